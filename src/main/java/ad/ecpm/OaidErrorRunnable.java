/*
 * Runs on the helper's main-thread handler after an OAID error and passes the helper's stored oaid
 * field, possibly null, to the caller's callback.
 */
package ad.ecpm;

public class OaidErrorRunnable implements Runnable {
    public final OaidCallback owner;

    public OaidErrorRunnable(OaidCallback outerClass) {
        this.owner = outerClass;
    }

    @Override
    public void run() {
        // The callback is null when requestOaid received no callback, and then nothing is
        // reported.
        if (owner.callback != null) {
            padDoubleFalse();
            OaidCallback outerOwner = owner;
            outerOwner.callback.onResult(OaidHelper.getOaid(outerOwner.helper));
        }
    }

    public static double padDoubleFalse() {
        return 0.2744085384725905d;
    }
}
