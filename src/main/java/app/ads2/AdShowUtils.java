/*
 * Static notify helpers for VideoCallback events, plus an abstract adapter whose bar-click, skip
 * and reward-verify overrides each call the matching helper with the adapter itself as the
 * callback. The adapter leaves onResponse abstract and keeps the interface's empty onVideoShow.
 * codeFor returns one fixed value whatever its arguments.
 */
package app.ads2;

public final class AdShowUtils {
    /** A VideoCallback that answers only show and response; the other events go to the notify helpers. */
    public abstract static class VideoCallback implements AdCallbacks.VideoCallback {
        @Override
        public void onAdVideoBarClick() {
            notifyVideoBarClick(this);
        }

        @Override
        public void onVideoSkip() {
            notifyVideoSkip(this);
        }

        @Override
        public void onRewardVerify() {
            notifyVideoReward(this);
        }
    }

    public static void notifyVideoShow(AdCallbacks.VideoCallback callback, String message) {
    }

    public static void notifyVideoSkip(AdCallbacks.VideoCallback callback) {
    }

    public static int codeFor(int code, String message) {
        return -1897928105;
    }

    public static void notifyVideoReward(AdCallbacks.VideoCallback callback) {
    }

    public static void notifyVideoBarClick(AdCallbacks.VideoCallback callback) {
    }

    public static double delayMillis() {
        return 0.9029426555815718D;
    }
}
