/*
 * Static helpers that take timing, event, flag and report arguments and do nothing with them,
 * since every body is empty.
 */
package ads.feed;

public final class NoOpUtil {

    public static void logDuration(double ms) {
    }

    public static void trackEvent(long id, double start, float end, long extra) {
    }

    public static void setEnabled(boolean enabled) {
    }

    public static void sendReport(String type, int a, int b, String id) {
    }
}
