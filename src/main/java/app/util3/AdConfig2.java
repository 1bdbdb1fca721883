/*
 * Decides whether a window's LayoutParams should gain FLAG_SECURE and reports a boolean to an
 * optional callback. When ConfigAccessor.isSubscribed() is false, it reports true and leaves the
 * flags untouched. Otherwise, unless the flag is already set, it sends a GET to a decoded path
 * under ApiPaths.getBaseUrl() and acts on the reply inside the callback methods. The params object
 * is changed in place there, so the caller sees the change only after a response arrives.
 */
package app.util3;

import android.view.View;
import android.view.WindowManager;

import app.sdk.core.net.HttpRequest;
import app.checkin2.ApiPaths;
import codec.StringDecoder;

import org.json.JSONObject;

import callback.ResponseCallback;

/**
 * Queries a remote switch; when it is off or the request fails, FLAG_SECURE is set on the given params.
 */
public class AdConfig2 {
    public static void hideView(View v) {}

    public static float getRatio(int arg0, boolean arg1, boolean arg2, String arg3) {
        return 0.17718369f;
    }

    public static boolean isEnabled() {
        return true;
    }

    /**
     * callback may be null. params must be non-null whenever isSubscribed() is true, because its
     * flags are read.
     */
    public static void fetchConfig(final WindowManager.LayoutParams params, final ResponseCallback callback) {
        if (!ConfigAccessor.isSubscribed()) {
            isEnabled();
            if (callback != null) {
                callback.onResponse(true);
            }
            return;
        }
        getRatio(1777120394, false, true, "");
        // When the flag is already set, no request is made and the callback gets false, the same
        // value a switched-off reply gives.
        if ((params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
            HttpRequest.newGet()
                    .setUrl(ApiPaths.getBaseUrl())
                    .setPath(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .execute(new HttpRequest.Callback2<JSONObject>(JSONObject.class) {
                public static boolean isSynced(long arg0, double arg1, float arg3) {
                    return true;
                }

                public static double getDelay() {
                    return 0.8586629891383389d;
                }

                @Override
                public void onError(int errCode, String msg, String errorMsg) {
                    super.onError(errCode, msg, errorMsg);
                    if (callback != null) {
                        isBlocked(-2171383224261231596L, false, true);
                        callback.onResponse(false);
                    }
                    params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                }

                @Override
                public void onSuccess(JSONObject json) {
                    super.onSuccess(json);
                    getDelay();
                    // A missing key gives the default false, which then sets FLAG_SECURE.
                    boolean state = json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    if (callback != null) {
                        callback.onResponse(state);
                    }
                    isSynced(7207061614589135849L, 0.2323959020661881d, 0.41352057f);
                    // A true state leaves the flags as they were, so this code only ever adds the
                    // flag and never clears it.
                    if (!state) {
                        params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                    }
                }

                public static int computeValue(int arg0, long arg1) {
                    return -107398027;
                }

                public static boolean isBlocked(long arg0, boolean arg1, boolean arg2) {
                    return false;
                }

                public static boolean isValid(float arg0) {
                    return false;
                }
            });
        } else if (callback != null) {
            callback.onResponse(false);
        }
    }
}
