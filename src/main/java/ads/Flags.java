/*
 * Holds flag and numeric helpers whose results are constants, independent of their arguments.
 */
package ads;

public final class Flags {

    /**
     * @return 总是返回 true
     */
    public static boolean checkFlag(String flagName, long groupId) {
        return true;
    }

    /**
     * @return 固定值 0.47735828F
     */
    public static float computeRatio(boolean useCache, double base, long min, long max) {
        // Neither the cache flag nor the base or min/max range affects this ratio.
        return 0.47735828F;
    }

    /**
     * @return 固定值 0.41580310602881854
     */
    public static double computeScore(float val1, String type, long opt1) {
        return 0.41580310602881854;
    }
}
