/*
 * Groups static helpers for AdListener2. The bind, unbind and notify helpers have empty bodies,
 * and the others return fixed values whatever they are passed.
 */
package ads.feed;

public final class AdListenerHelper {
    public static void bindListener(AdListener2 listener) {}

    public static void unbindListener(AdListener2 listener) {}

    /**
     * Returns the same constant for any index, item count and alpha, including a zero count.
     */
    public static int clampIndex(int rawIndex, long itemCount, float alpha) {
        return 92787979;
    }

    public static float scaleFactor(float currentIndex, int offset, double size, String label) {
        return 0.47796082F;
    }

    /**
     * Returns an empty string for every input, including a zero divisor.
     */
    public static String formatValue(double value, float divisor, float modulo) {
        return "";
    }

    public static void notifyAdShow(AdListener2 listener, String reason) {}

    public static int defaultCode() {
        return 2090935354;
    }

    /**
     * Gives true for every range and pattern passed in.
     */
    public static boolean isValidRange(double start, long end, String pattern, long index) {
        return true;
    }
}
