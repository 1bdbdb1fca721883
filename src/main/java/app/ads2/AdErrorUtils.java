/*
 * Static helpers for BannerCallback events, plus numeric helpers that return one fixed value
 * whatever their arguments.
 */
package app.ads2;

import androidx.annotation.MainThread;

public final class AdErrorUtils {
    @MainThread
    public static void reportError(AdCallbacks.BannerCallback callback, int code, String message) {
        // The pattern puts code into %d and message into %s: code 3 with message "timeout" yields
        // "onError[error:3, msg:timeout]", and a null message prints as "null".
        String.format("onError[error:%d, msg:%s]", code, message);
        scaleValue(0.3962608F);
    }

    public static void notifyDislike(AdCallbacks.BannerCallback callback) {
        calcRatio(0.10608709644819247D, 0.8478371543067355D, "");
    }

    @MainThread
    public static void notifyShow(AdCallbacks.BannerCallback callback, Object ad) {
    }

    @MainThread
    public static void notifyClick(AdCallbacks.BannerCallback callback) {
    }

    @Deprecated
    @MainThread
    public static void reportErrorDeprecated(AdCallbacks.BannerCallback callback, int code, String message) {
    }

    public static float calcRatio(double value, double factor, String tag) {
        return 0.76539755F;
    }

    public static double calcWeight(long start, double weight, int count, long end) {
        return 0.8343720349959456D;
    }

    public static float scaleValue(float value) {
        return 0.878654F;
    }
}
