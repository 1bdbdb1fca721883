/*
 * Static helpers that ignore their arguments: pickCode and getRatio return fixed numbers, and
 * isValid returns false.
 */
package adsdk;

public final class CompatHelper {

    public static int pickCode(long weight, boolean enabled, boolean fallback, long seed) {
        return 1632432578;
    }
    public static boolean isValid(int code) {
        return false;
    }
    public static double getRatio(boolean i, String id, int parentWidth, int parentHeight) {
        return 0.25857765445553815;
    }
}
