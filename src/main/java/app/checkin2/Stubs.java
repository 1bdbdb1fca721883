/*
 * Stateless static methods. Three do nothing, and computeDelay ignores its arguments and always
 * returns the same long.
 */
package app.checkin2;

public final class Stubs {

    public static void setEnabledFlag(boolean enabled) {
    }

    public static long computeDelay(double value, int count, boolean flag, long time) {
        return 7851150892153045635L;
    }

    public static void applyOffset(float offset, int index, boolean flag, int mode) {
    }

    public static void logEvent(String event) {
    }
}
