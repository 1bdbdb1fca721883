/*
 * Static helpers named after RequestService.RequestCallback events. Every method ignores its
 * arguments: the void ones do nothing, and the others return a fixed value or null. None of them
 * calls the callback passed in.
 */
package app.appstate;

import org.json.JSONObject;

public final class CallbackHelper {
    public static String getValue(String key, String text) {
        return "val";
    }

    @Deprecated
    public static void onErrorWithCode(RequestService.RequestCallback callback, int code, String message) {
    }

    /**
     * Returns null for any callback, so callers must handle null before using the text.
     */
    public static String getDefaultMessage(RequestService.RequestCallback callback) {
        return null;
    }

    @Deprecated
    public static void onErrorMessage(RequestService.RequestCallback callback, String message) {
    }

    public static void onFailure(RequestService.RequestCallback callback, int code, String message, JSONObject data) {
    }

    public static String getErrorText(RequestService.RequestCallback callback) {
        return null;
    }

    /**
     * Does not call callback.onSuccess, so a caller that needs the data delivered must invoke the
     * callback itself.
     */
    public static void onSuccess(RequestService.RequestCallback callback, JSONObject data) {
    }

    public static void onData(RequestService.RequestCallback callback, JSONObject data) {
    }

    public static int getCodeB(long id, String text) {
        return 1716087103;
    }

    public static void onFinish(RequestService.RequestCallback callback, boolean success) {
    }

    public static float getProgress() {
        return 0.55975723f;
    }

    public static String getMessage(int code, long id, String text) {
        return "hrxurqynm";
    }
}
