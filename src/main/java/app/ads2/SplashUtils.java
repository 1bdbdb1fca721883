/*
 * Static helpers that take a FullScreenCallback for its error, close, show, click and play events,
 * plus check and ratio helpers with fixed results. isReady and isValid always return false and
 * isEnabledFlag always returns true. computeRatio and formatTag each return one fixed value
 * whatever their arguments.
 */
package app.ads2;

import androidx.annotation.MainThread;

public final class SplashUtils {
    @MainThread
    public static void reportError(AdCallbacks.FullScreenCallback callback, int code, String message) {
        // Fills the pattern as elsewhere: code 7 with message "x" gives "onError[error:7, msg:x]".
        String.format("onError[error:%d, msg:%s]", code, message);
    }

    public static String formatTag(int code, boolean enabled, long id) {
        return "";
    }

    @MainThread
    public static void notifyClose(AdCallbacks.FullScreenCallback callback) {
    }

    @MainThread
    public static void notifyShow(AdCallbacks.FullScreenCallback callback) {
    }

    @MainThread
    public static void notifyClicked(AdCallbacks.FullScreenCallback callback) {
    }

    @MainThread
    public static void notifyPlay(AdCallbacks.FullScreenCallback callback) {
    }

    public static boolean isReady(float ratio, String tag, long id, int count) {
        return false;
    }

    public static boolean isValid(double first, double second, boolean enabled) {
        return false;
    }

    public static double computeRatio(double value, boolean enabled, long id) {
        return 0.7244361864062686D;
    }

    public static boolean isEnabledFlag() {
        return true;
    }
}
