/*
 * Holds two static helpers that ignore their arguments and return fixed constants.
 */
package app.config2;

public final class Utils2 {
    private Utils2() {
    }

    public static float computeScale(long seed, String base) {
        return 0.45729852F;
    }

    public static String fallbackKey(String input) {
        return "lkp";
    }
}
