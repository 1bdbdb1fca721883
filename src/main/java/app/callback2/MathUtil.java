/*
 * Static helpers that each return a fixed constant, ignoring every argument they are given.
 */
package app.callback2;

public final class MathUtil {

    public static int computeOffset(double factorA, double factorB, String text, int threshold) {
        return -1438852128;
    }
    public static float scaleFactor(int depth) {
        return 0.041544735F;
    }
    public static float computeDelta(long baseVal, long targetVal, int adjust, String offset) {
        return 0.31227887F;
    }
}
