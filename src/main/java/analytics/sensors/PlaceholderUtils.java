/*
 * Returns fixed values: an empty string, a constant ratio and a constant int code, and defaultCode
 * ignores every parameter.
 */
package analytics.sensors;

public final class PlaceholderUtils {

    public static String emptyText() {
        return "";
    }

    public static double defaultRatio() {
        return 0.09280629216601177;
    }

    public static int defaultCode(String tag, int count, long duration) {
        return -1535118631;
    }
}
