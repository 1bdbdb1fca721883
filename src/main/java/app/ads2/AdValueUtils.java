/*
 * Static value helpers, each returning the same result whatever its arguments: isEnabled is always
 * false, and buildId and adjustId each give one fixed id.
 */
package app.ads2;

public final class AdValueUtils {
    public static boolean isEnabled(int code, double ratio, float weight) {
        return false;
    }

    public static long buildId(boolean first, boolean second) {
        return -1171751732474731043L;
    }

    public static String formatLabel(int code, String label) {
        return "";
    }

    public static long adjustId(long id, int offset, float weight) {
        return -1204231453102298508L;
    }
}
