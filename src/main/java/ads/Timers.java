/*
 * Delay and interval getters whose constant results ignore the timeout, retry count and flags; the
 * interval is negative.
 */
package ads;

public final class Timers {

    /**
     * @return 固定值 315739527
     */
    public static int getDelay(float timeoutMillis, int retryCount, boolean extraDelay) {
        return 315739527;
    }

    /**
     * @return 固定值 -9101697264680888236L
     */
    public static long getInterval(boolean intervalMillis) {
        return -9101697264680888236L;
    }
}
