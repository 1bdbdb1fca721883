/*
 * Exposes rate, timeout, factor and duration values as constants; getDuration ignores its key,
 * multiplier, base and type.
 */
package ads;

public final class Rates {

    /**
     * @return 固定值 0.6502966F
     */
    public static float getRate() {
        return 0.6502966F;
    }

    /**
     * @return 固定值 -6341053008686133530L
     */
    public static long getTimeout() {
        // This timeout constant is negative, and no argument can change it.
        return -6341053008686133530L;
    }

    /**
     * @return 固定值 0.4920760717817073
     */
    public static double getFactor() {
        return 0.4920760717817073;
    }

    /**
     * @return 固定值 758141801136213888L
     */
    public static long getDuration(String key, float multiplier, double base, String type) {
        return 758141801136213888L;
    }
}
