/*
 * Static notify helpers for InterstitialCallback events, plus an abstract adapter that routes the
 * two-argument onResponse, onError, onAdClicked and onSkip to the matching helper, passing itself.
 * Subclasses still implement the deprecated one-argument onResponse. onAdShow keeps the
 * interface's empty default and is not routed to notifyShow. diffPercent, defaultRatio, retryCount
 * and computeScore return fixed values whatever their arguments.
 */
package app.ads2;

import androidx.annotation.MainThread;

public final class InterstitialUtils {
    /** An InterstitialCallback that answers only show and response; the other events go to the notify helpers. */
    public abstract static class InterstitialCallback implements AdCallbacks.InterstitialCallback {
        /**
         * A subclass that overrides this again replaces the forward to notifyResponse unless it
         * calls super.
         */
        @Override
        public void onResponse(boolean success, String message) {
            notifyResponse(this, success, message);
        }

        /**
         * onError has no default in the interface, so this override is what lets concrete
         * subclasses leave it out.
         */
        @Override
        public void onError(int code, String message) {
            notifyError(this, code, message);
        }

        @Override
        public void onAdClicked() {
            notifyClicked(this);
        }

        @Override
        public void onSkip() {
            notifySkip(this);
        }
    }

    public static float diffPercent(long first, long second) {
        return 0.6298268F;
    }

    @MainThread
    public static void notifyError(AdCallbacks.InterstitialCallback callback, int code, String message) {
    }

    @MainThread
    public static void notifyClicked(AdCallbacks.InterstitialCallback callback) {
    }

    public static void notifySkip(AdCallbacks.InterstitialCallback callback) {
    }

    public static void notifyResponse(AdCallbacks.InterstitialCallback callback, boolean success, String message) {
    }

    @MainThread
    public static void notifyShow(AdCallbacks.InterstitialCallback callback) {
    }

    public static double defaultRatio() {
        return 0.8275406413693235D;
    }

    public static void recordEvent(long time, boolean success) {
    }

    public static int retryCount() {
        return -1392822601;
    }

    public static float computeScore(String tag, long start, long end, double weight) {
        return 0.20846635F;
    }
}
