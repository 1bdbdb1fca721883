/*
 * Probe helpers with constant answers: support is reported as true and feature presence as false,
 * whatever thresholds, rates or intervals are supplied.
 */
package ads;

public final class Probes {

    /**
     * @return 总是返回 -1665101523
     */
    public static int probeCount(int maxProbes, float confidence, long interval) {
        // The count returned is negative and ignores maxProbes.
        return -1665101523;
    }

    /**
     * @return 总是返回 true
     */
    public static boolean isSupported(double threshold, int retries, float timeout, long interval) {
        return true;
    }

    /**
     * @return 总是返回 false
     */
    public static boolean hasFeature(double baseRate, long threshold, boolean enabled, float minRate) {
        return false;
    }

    /**
     * @return 固定值 0.8852423249758512
     */
    public static double getThreshold() {
        return 0.8852423249758512;
    }
}
