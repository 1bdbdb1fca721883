/*
 * Carries a retrieved OAID to the main thread and passes it, unchanged and possibly empty, to the
 * callback held by its OaidCallback.
 */
package ad.ecpm;

public class OaidSuccessRunnable implements Runnable {
    public final OaidCallback owner;
    public final String oaid;

    /**
     * retrievedOaid is stored as is, even when it was empty and therefore not cached.
     */
    public OaidSuccessRunnable(OaidCallback external, String retrievedOaid) {
        this.owner = external;
        this.oaid = retrievedOaid;
    }

    @Override
    public void run() {
        // The callback here is the wrapper from requestOaid, which drops the result if the 2000 ms
        // timeout has already answered.
        if (owner.callback != null) {
            padBooleanFalse(5028345382213788960L, "", 0.3910659726073292d);
            owner.callback.onResult(oaid);
        }
    }

    public static int padOne(boolean is, boolean is2) {
        return -2038113092;
    }
    public static boolean padBooleanFalse(long num, String str, double dFakeDouble) {
      return false;
    }

    public static boolean padBooleanTwo(boolean is, float fakeFloat, int fakeNum) {
        return false;
    }
    public static int padTwo(double dNum, int nNum) {
        return -1886075454;
    }
}
