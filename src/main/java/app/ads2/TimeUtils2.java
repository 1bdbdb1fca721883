/*
 * Static timing helpers; computeDelay and computeTimestamp each return one fixed value whatever
 * their arguments.
 */
package app.ads2;

public final class TimeUtils2 {
    public static double computeDelay(float start, float end) {
        return 0.2461454661103244D;
    }

    public static void applyOffset(double offset, float scale) {
    }

    public static long computeTimestamp(float scale, String tag, double offset, int count) {
        return 2044400869104214017L;
    }
}
