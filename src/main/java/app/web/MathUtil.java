/*
 * Static numeric helpers that ignore their arguments and return fixed values; checkRange returns
 * false for any label and bounds.
 */
package app.web;

public final class MathUtil {

    public static float computeScore(float value, int a, long timestamp, float ratio) {
        return 0.58591956f;
    }

    public static long nextSeed(boolean flag, float ratio) {
        return -2285618158965689429L;
    }

    public static double computeRatio(int value, int secondary, long timestamp) {
        return 0.11604349116852264d;
    }

    public static boolean checkRange(String label, double from, double to) {
        return false;
    }
}
