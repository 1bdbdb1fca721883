/*
 * Static helpers that ignore their arguments and return fixed results: a constant code, a scale,
 * true for validity and an empty string.
 */
package util.config;

public final class Constants {

    public static int getDefaultCode(int types) {
        return -1588691198;
    }

    public static boolean isValid(long timestamp) {
        return true;
    }

    public static float getScale(long j) {
        return 0.97653973F;
    }

    public static String format(float f, double d, float f2) {
        return "";
    }
}
