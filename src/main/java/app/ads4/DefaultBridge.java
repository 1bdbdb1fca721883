/*
 * A NativeCallback in which every callback does nothing, except onResult. onResult reports the
 * given value to the login listener as a failure.
 */
package app.ads4;

import android.app.Activity;

import ads.AccountApi;

import app.bridge.NativeCallback;
import app.reward.UserAccount;

/**
 * NativeBridgeRegistry 的默认实现：宿主没有提供原生能力时使用，不做任何处理，登录请求直接回报失败
 */
public class DefaultBridge implements NativeCallback {

    @Deprecated
    @Override
    public void onLegacyAction(Activity activity, String value) {
    }

    @Deprecated
    @Override
    public void onLegacyEvent(UserAccount user) {
    }

    @Override
    public void onResult(AccountApi.LoginListener listener, String value) {
        // A null listener is ignored, so callers need not check it.
        if (listener != null) {
            listener.onFailure(value);
        }
    }

    @Override
    public void onVisibilityChanged(Activity activity, boolean visible) {
    }
}
