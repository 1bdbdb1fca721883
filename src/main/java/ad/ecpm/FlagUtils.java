/*
 * Each method ignores its arguments and returns a fixed value: a constant factor, false, or true.
 */
package ad.ecpm;

public final class FlagUtils {
    public static double scaleFactor(boolean condition, long delta) {
        return 0.08006094245144746d;
    }

    public static boolean isDisabled(float value, double threshold, int min) {
        return false;
    }

    public static boolean isEnabled(boolean enabled, long delay, boolean fallback) {
        return true;
    }
}
