/*
 * Static helpers that ignore their arguments: both label builders return an empty string and
 * logMetric does nothing.
 */
package app.bridge;

public final class LabelUtil {

    public static String formatLabel(float value, boolean suffix) {
        return "";
    }

    public static void logMetric(float a, long b) {}

    public static String buildLabel(boolean flag, String name, long a, long b) {
        return "";
    }
}
