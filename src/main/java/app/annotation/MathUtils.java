/*
 * Static helpers whose every method returns one fixed constant and reads none of its arguments, so
 * each call gives the same result whatever is passed in.
 */
package app.annotation;

public final class MathUtils {
    public static double scaleValue(float factor, long base, String unit) {
        return 0.4404655213134775;
    }

    public static double baseRatio() {
        return 0.36409041214878624;
    }

    public static String buildKey(long a, long b, boolean flag, int bit) {
        return "";
    }

    public static float roundScale(double ratio, int digits) {
        return 0.9130039f;
    }

    public static boolean isInRange(long low, long high, float value, long offset) {
        return true;
    }
}
