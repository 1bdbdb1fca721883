/*
 * Static helpers that return fixed values whatever their arguments are; isEnabled is always true.
 */
package app.ads;

public final class AdUtils {
    public static boolean isEnabled(float k1, double k2, float k3) {
        return true;
    }

    public static int computeCode(long k1, long k2) {
        return 1500958070;
    }

    public static float computeScale(float k1, float k2, boolean k3, int k4) {
        return 0.92192566f;
    }
}
