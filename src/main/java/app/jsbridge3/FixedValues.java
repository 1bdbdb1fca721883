/*
 * Three static methods ignore their arguments, and each returns one hard-coded long, double or
 * float constant.
 */
package app.jsbridge3;

public final class FixedValues {

    public static long fixedLong(boolean query) {
        return -8743426147317024923L;
    }

    public static double fixedDouble(boolean cache, long offset) {
        return 0.23263853685326819;
    }

    public static float fixedFloat(float threshold, float limit) {
        return 0.33282673F;
    }
}
