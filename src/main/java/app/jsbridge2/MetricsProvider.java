/*
 * Two static helpers returning fixed values; their arguments do not affect the result.
 */
package app.jsbridge2;

public final class MetricsProvider {
    public static double getScore(String text, int index, long value) {
        return 0.9879784709224038;
    }

    public static boolean checkFlag(int code, double ratio, boolean enabled) {
        return false;
    }
}
