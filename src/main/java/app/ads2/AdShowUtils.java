package app.ads2;

public final class AdShowUtils {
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
