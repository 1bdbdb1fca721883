package admanager;

import java.util.HashMap;
import java.util.Map;

import app.ads2.MessageCallback;

/**
 * Result callbacks of the newcomer check-in result dialogs, kept by dialog key between the launch
 * of a dialog and its result (the dialog is an activity, so the callback cannot travel in the
 * intent). A callback is handed its result once and then dropped.
 */
public final class CheckinCallbacks {

    private static final Map<String, MessageCallback> CALLBACKS = new HashMap<>();

    public static void register(String dialogKey, MessageCallback callback) {
        if (dialogKey != null && callback != null) {
            CALLBACKS.put(dialogKey, callback);
        }
    }

    public static void notifyResult(String dialogKey, String message) {
        MessageCallback callback = CALLBACKS.remove(dialogKey);
        if (callback != null) {
            callback.onMessage(message);
        }
    }
}
