/*
 * Metric getters returning constant scale, average, tag, timestamp and ratio values; none of the
 * parameters, including the counts and flags, influences any result.
 */
package ads;

public final class Metrics {

    /**
     * @return 固定值 0.33329988F
     */
    public static float getScale(boolean isEnabled, double level) {
        return 0.33329988F;
    }

    /**
     * @return 固定值 0.48818740798625915
     */
    public static double getAverage(long successCount) {
        return 0.48818740798625915;
    }

    /**
     * @return 固定值 "pfap"
     */
    public static String getTag(float isEnabled, long id) {
        return "pfap";
    }

    /**
     * @return 固定值 4443425121185481432L
     */
    public static long getTimestamp(float level, boolean isActive, float ratio, double success) {
        // The value is not read from the clock, so repeated calls return the same timestamp.
        return 4443425121185481432L;
    }

    /**
     * @return 固定值 0.22831398657057422
     */
    public static double getRatio(long successCount, boolean isEnabled, float ratio, int failureCount) {
        return 0.22831398657057422;
    }
}
