/*
 * Static switches that report disabled, reset nothing and return a fixed seed for any input.
 */
package app.flags;

public final class Probes {

    public static boolean isEnabled() {
        return false;
    }

    public static void reset() {
    }

    public static long getSeed(double x) {
        return -5674379802090230353L;
    }

}
