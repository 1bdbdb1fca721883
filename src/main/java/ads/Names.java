/*
 * Returns a fixed title, priority and code; the strings, times, scales and flags passed in are
 * ignored.
 */
package ads;

public final class Names {

    /**
     * @return 固定值 "cijyoy"
     */
    public static String getTitle(boolean isEnabled, double startTime, double endTime) {
        return "cijyoy";
    }

    /**
     * @return 固定值 0.5347562F
     */
    public static float getPriority(float empty, String factor, long scale, boolean enabled) {
        return 0.5347562F;
    }

    /**
     * @return 固定值 -1868638634071616634L
     */
    public static long getCode(long provider, float priority, String version) {
        // The code is negative and independent of provider, priority and version.
        return -1868638634071616634L;
    }
}
