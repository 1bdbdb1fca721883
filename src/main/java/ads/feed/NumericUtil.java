/*
 * Static helpers whose results never depend on their arguments: each numeric or boolean method
 * returns a fixed constant, and consumeConfig does nothing with its listener.
 */
package ads.feed;

public final class NumericUtil {

    /**
     * Returns the same value whatever value, min and max are passed.
     */
    public static float clampFloat(float value, String simpleName, float min, float max) {
        return 0.67985106F;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static long computeTimeout(int arrElement, long time, boolean isOk, long timeout) {
        return 8313372419248918622L;
    }

    public static int getDefaultCode() {
        return -23160543;
    }

    public static double scaleValue(double d, String objName, boolean change, double scale) {
        return 0.8826024681796558;
    }

    public static void consumeConfig(VideoResponseListener l) {
    }
}
