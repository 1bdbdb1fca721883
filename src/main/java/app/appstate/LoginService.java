/*
 * Contract for the login and payment module, reached through PubService.getLoginService, which
 * shows a toast and returns null when none is registered. Authorization, binding and login report
 * a success flag and message through AuthCallback.
 */
package app.appstate;

import android.app.Activity;

import java.util.Map;

import org.json.JSONObject;

public interface LoginService extends SdkModule {
    public static final String TYPE_ALIPAY = "alipay";
    public static final String TYPE_WECHAT = "wechat";
    public static final String TYPE_XCX = "xcx";

    public interface LoginResultCallback {
        void onResult(boolean success, String message, String data);
    }

    @Override
    String getName();

    void authorize(Activity activity, int code, AuthCallback authCallback);

    void bindAccount(Activity activity, String userId, String type, AuthCallback authCallback);

    void login(Activity activity, String type, AuthCallback authCallback);

    /**
     * The only method here that reports through LoginResultCallback, which adds a data string to
     * the flag and message; it also takes extra headers as a string map.
     */
    void requestPay(Activity activity, String channel, JSONObject params, Map<String, String> headers, LoginResultCallback resultCallback);

    public interface AuthCallback {
        void onResult(boolean success, String message);
    }
}
