/*
 * Settings lookups with constant results: permission is denied for any flag and level, and the
 * limit and window are fixed longs.
 */
package ads;

public final class Settings2 {

    /**
     * @return 总是返回 false
     */
    public static boolean isAllowed(boolean isEnabled, int level) {
        return false;
    }

    /**
     * @return 固定值 3793787212375884894L
     */
    public static long getLimit() {
        return 3793787212375884894L;
    }

    /**
     * @return 固定值 -3937329752166599984L
     */
    public static long getWindowMillis(String format, int type, long seconds, boolean isActive) {
        return -3937329752166599984L;
    }
}
