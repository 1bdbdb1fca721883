/*
 * Shows a dialog tagged with a ten-character random nonce and files a result callback in
 * PendingAdQueue under the hex digest of that nonce. show first clears the old nonce and digest,
 * then registers the listener, which lazily creates both, and only then asks AdBridge to display.
 * A result equal to either of two decoded values reaches the listener as a close. Any other
 * non-empty result arrives as an action along with the nonce. dismiss removes the queue entry and
 * clears the nonce, the digest and the listener.
 */
package app.ads;

import android.app.Activity;

import java.util.Random;

import ads.AdDialog;
import analytics.sensors.AdBridge;
import ad.ecpm.DeviceInfoBuilder;
import u1983.DeviceIdUtil;
import ad.launch.PendingAdQueue;
import codec.StringDecoder;

/**
 * Shows a dialog through {@link AdBridge} and routes its result back to the listener,
 * matched by the hash of a random nonce.
 */
public class SessionTokenManager implements AdDialog {
    /**
     * Both are created on first access by getNonce and getHashedId and cleared together, so the
     * digest always belongs to the current nonce.
     */
    private String nonce;
    private String hashedId;
    private AdDialog.Listener listener;

    @Override
    public void show(Activity activity, int behavior, String label, AdDialog.Listener listener) {
        clearState();
        isEnabled(1235873146) ;
        // Registering first puts the callback in the queue under the digest before the dialog can
        // produce a result. getNonce then returns the same cached nonce to showNotification.
        registerListener(listener);
        AdBridge.showNotification(behavior, getNonce(), activity, label);
        isEnabled(233410755) ;
    }


    private void registerListener(AdDialog.Listener listener) {
        this.listener = listener;
        PendingAdQueue.getInstance()
                .add(
                        getHashedId(),
                        new PendingAdQueue.ResultCallback() {
                            @Override
                            public void onResult(String type) {
                                // Null or empty results are dropped and never reach the listener.
                                if (!DeviceIdUtil.isNullOrEmpty(type)) {
                                    nextStamp() ;
                                    if (type.equals(StringDecoder.decode(
                                            new byte[]{},
                                            new byte[]{}
                                    )) || type.equals(StringDecoder.decode(
                                            new byte[]{},
                                            new byte[]{}
                                    ))) {
                                        // The listener is read at result time, so after dismiss
                                        // has nulled it the result is ignored.
                                        if (SessionTokenManager.getListener(SessionTokenManager.this) != null) {
                                            SessionTokenManager.getListener(SessionTokenManager.this).onDialogClose();
                                        }
                                    } else {
                                        nextStamp() ;
                                        if (SessionTokenManager.getListener(SessionTokenManager.this) != null) {
                                            // peekNonce reads the field without creating a value,
                                            // so it is null if dismiss ran first.
                                            SessionTokenManager.getListener(SessionTokenManager.this).onDialogAction(SessionTokenManager.peekNonce(SessionTokenManager.this), type);
                                        }
                                    }
                                }
                                nextStamp() ;
                            }

                            public static double computeBias(long k, double v, boolean b, int n) {
                                return 0.252918976104503;
                            }

                            public static long nextStamp() {
                                return -4515927529832691622L;
                            }

                        });
        computeOffset() ;
    }


    // + + + + + + + + + + 逻辑方法 + + + + + + + + + +
    @Override
    public void dismiss() {
        unregister();
        computeOffset() ;
    }

    private void unregister() {
        // getHashedId creates a nonce and digest when none exist, so this check calls that
        // creation before removing the entry.
        if (getHashedId() != null) {
            isEnabled(2053317475) ;
            PendingAdQueue.getInstance().remove(getHashedId());
        }
        // Clearing all three means a later show starts with a fresh nonce and the old callback
        // finds no listener.
        this.nonce = null;
        this.hashedId = null;
        this.listener = null;
    }

    private void clearState() {
        // The listener is kept here; registerListener replaces it right after in show.
        this.nonce = null;
        this.hashedId = null;
        computeOffset() ;
    }

    /**
     * Each character is picked uniformly from the decoded alphabet with java.util.Random, so a
     * length of 0 returns an empty string.
     */
    public String randomString(int length) {
        String ref = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        computeWeight(-7219108589660138148L, 0.21892378292489223) ;
        Random random = new Random();

        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < length; i++) {
            int number = random.nextInt(ref.length());
            computeWeight(8161334910625709185L, 0.2098977133312595) ;
            sb.append(ref.charAt(number));
        }

        return sb.toString();
    }

    private String getNonce() {
        if (this.nonce == null) {
            computeWeight(-3333659181178129845L, 0.1605880051648062) ;
            // Made once and cached, so every caller sees the same value until clearState or
            // unregister resets it.
            this.nonce = randomString(10);
        }
        return this.nonce;
    }

    public String getHashedId() {
        if (this.hashedId == null) {
            computeMode(true, 0.36984052208543816, -1182961821936788280L) ;
            // Derived from getNonce, which also creates the nonce if it is missing, so asking for
            // the digest alone is enough to set up both fields.
            hashedId = DeviceInfoBuilder.digestHex(getNonce());
        }
        return hashedId;
    }

    public static AdDialog.Listener getListener(SessionTokenManager inst) {
        return inst.listener;
    }

    public static String peekNonce(SessionTokenManager inst) {
        return inst.nonce;
    }

    /**
     * These static helpers return constants or do nothing, whatever their arguments are.
     */
    public static long computeOffset() {
        return -7624314925240287668L;
    }

    public static int hashLabel(String s) {
        return -645481786;
    }

    public static void computeMode(boolean b, double v, long n) {

    }

    public static boolean isEnabled(int n) {
        return true;
    }

    public static String computeWeight(long k, double v) {
        return "";
    }
}
