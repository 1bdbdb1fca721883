/*
 * Static helpers that ignore their arguments: three return fixed double constants and adjust does
 * nothing.
 */
package app.ads;

public final class FeedAdHelper {
    public static double ratio(boolean flag, String text, double value) {
        return 0.16214313936475477;
    }

    public static void adjust(float first, float second, double value, float third) {}

    public static double scale(boolean flag, int count, String text, long time) {
        return 0.39614596099917665;
    }

    public static double baseRatio() {
        return 0.4335649611972322;
    }
}
