/*
 * Static helpers that take a SplashCallback for its error, click and show events, plus timeout,
 * ratio, hash and tag helpers that return fixed values whatever their arguments.
 */
package app.ads2;

import androidx.annotation.MainThread;

public final class BannerUtils {
    @MainThread
    public static void reportError(AdCallbacks.SplashCallback callback, int code, String message) {
        // Same pattern as the banner error helper: code 404 with message "x" gives
        // "onError[error:404, msg:x]".
        String.format("onError[error:%d, msg:%s]", code, message);
    }

    @MainThread
    public static void notifyClicked(AdCallbacks.SplashCallback callback) {
    }

    public static void scaleFactor(float factor) {
    }

    public static int hashSeed(long seed, int count) {
        return -1403847881;
    }

    @MainThread
    public static void notifyShow(AdCallbacks.SplashCallback callback) {
    }

    public static long defaultTimeout() {
        return 2939821048431221941L;
    }

    public static String formatTag(long id, int count, float first, float second) {
        return "";
    }

    public static double defaultRatio() {
        return 0.918666032009053D;
    }
}
