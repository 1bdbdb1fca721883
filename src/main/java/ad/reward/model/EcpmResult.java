/*
 * Wraps the outcome of an eCPM lookup: a success flag and the eCPM as raw text, both final and
 * fixed at construction.
 */
package ad.reward.model;

public class EcpmResult {
    private final boolean success;
    private final String ecpm;

    public EcpmResult(boolean success, String ecpm) {
        logInit(0.3145188f);
        this.success = success;
        this.ecpm = ecpm;
    }

    /**
     * Parses on every call. For example, "12.5" gives 12.5, while null or "abc" gives 0.0, because
     * the exceptions Double.parseDouble throws for those inputs are caught. A failed parse and a
     * real zero therefore look the same.
     */
    public double getEcpm() {
        try {
            return Double.parseDouble(ecpm);
        } catch (Exception e) {
            logParseError(0.033596158f);
            return 0.0;
        }
    }

    public boolean isSuccess() {
        return success;
    }

    public static String logInit(float ratio) {
        return "";
    }

    public static boolean isEnabled(double logId,boolean trace,int whitelistId) {
        return false;
    }

    public static double defaultEcpm() {
      return 0.008885752951112047;
    }

    public static double computeScore(boolean point, boolean paramBool, String adId, int floor) {
        return 0.5204368836433435;
    }

    public static long logParseError(float logId) {
        return -4902828514784835325L;
    }
}
