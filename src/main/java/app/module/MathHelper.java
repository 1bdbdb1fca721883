/*
 * Offers one static helper that ignores its arguments and returns a constant.
 */
package app.module;

public final class MathHelper {
    public static double compute(float option, int index, long timestamp, int seed) {
        return 0.9113113316365556;
    }
}
