/*
 * Routes login, account binding, payment and authorization requests to AdRouter, PayManager and
 * WeChatHelper, and turns each outcome into a call on the caller's callback. login checks
 * readiness for two request kinds, then fetches config asynchronously and lets dispatchAuthAction
 * pick requestLogin, openAuthView, launchWebAuth or a tip dialog. openAuthView and launchWebAuth
 * return before any result exists: bindAuthLifecycle subscribes to SharedBooleanState, and
 * handleAuthCheck passes on the first emitted value and unsubscribes. Successful results that pass
 * through finishAuth, or through onAuthCallback with type 2, set the cached user's status to 1 and
 * refresh the profile.
 */
package plib.core.common_main.service;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.appstate.LoginHelper;
import app.appstate.LoginService;
import app.appstate.PubService;
import app.checkin2.UserSession;
import app.pay.PayManager;
import app.pay.PayResultListener;
import sdk.init.SdkManager;
import app.util2.ToastHelper;
import app.wechat.SharedBooleanState;
import app.wechat.WeChatHelper;

import ad.dispatch.AdRouter;

import codec.StringDecoder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import plib.core.common_main.ui.dialog.withdraw.WxWithdrawTipDialog;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.service.QfqService;

/**
 * Implements LoginService; every public entry point reports through the supplied callback and
 * returns nothing, so callers must wait for the callback to learn the outcome.
 */
public class PubAuthService implements LoginService {

    @Override
    public String getName() {
        return LoginHelper.getRequestClassName(this);
    }

    @Override
    public String getVersion() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void login(Activity activity, String requestClassName, AuthCallback callback) {
        // An empty request name fails at once with a decoded message, before any app id lookup or
        // config fetch.
        if (TextUtils.isEmpty(requestClassName)) {
            if (callback != null) callback.onResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // 1. 获取 AuthCode
        final String authCode = SdkManager.getInstance().getWeChatAppId(activity);

        // 2. 检查 SDK 是否准备好
        boolean isFirstKind = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(requestClassName);
        // Only these two request kinds are checked for readiness before the config fetch; any
        // other name goes straight to fetchConfig.
        boolean isSecondKind = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(requestClassName);

        // When isAuthReady fails it has already sent a statistics event and reported failure to
        // the callback, so login only has to return.
        if (isFirstKind || isSecondKind) {
            if (!isAuthReady(activity, authCode, callback)) {
                return; // SDK 未准备好，已回调
            }
        }

        // 3. 获取配置并分发事件
        PubService.getConfigService().fetchConfig(obj ->
                dispatchAuthAction(activity, requestClassName, callback, authCode, obj)
        );
    }

    @Override
    public void bindAccount(Activity activity, String authCode, String accountType, AuthCallback callback) {
        // With no callback there is nowhere to report, so nothing runs, not even the phone
        // verification.
        if (callback == null) return;

        if (accountType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Phone verification runs with mode 2, and its result and message are forwarded
            // unchanged.
            AdRouter.getInstance().verifyPhone(activity, authCode, 2, (function, msg) ->
                    callback.onResult(function, msg));
        } else if (accountType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // For this account type the app id itself is the result string on success; an empty id
            // fails with a decoded message.
            String sdkAuthCode = SdkManager.getInstance().getWeChatAppId(activity);
            if (TextUtils.isEmpty(sdkAuthCode)) {
                callback.onResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            callback.onResult(true, sdkAuthCode);
        } else {
            callback.onResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void requestPay(Activity activity, String channel, JSONObject extras, Map<String, String> params, LoginResultCallback callback) {

        // When params is non-null, extras are written into that same caller-owned map, so a key
        // present in both ends up with the extras value.
        Map<String, String> parameters = params != null ? params : new HashMap<>();
                if (extras != null) {
                    Iterator<String> keys = extras.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        parameters.put(key, extras.optString(key));

                    }
                }

        // On failure, each known result code swaps resMsg for a fixed decoded message; an
        // unrecognised code keeps the message from PayManager, and a success passes through
        // untouched.
        PayResultListener listener = (success, resCode, resMsg) -> {
            if (!success) {
                if (TextUtils.equals(resCode, PayResultListener.RESULT_CANCEL)) {
                    resMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                else if (TextUtils.equals(resCode, PayResultListener.RESULT_FAIL)) {
                    resMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                else if (TextUtils.equals(resCode, PayResultListener.RESULT_TIMEOUT)) {
                    resMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                else if (TextUtils.equals(resCode, PayResultListener.RESULT_NETWORK)) {
                    resMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                else if (TextUtils.equals(resCode, PayResultListener.RESULT_REFUSED)) {
                    resMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                else if (TextUtils.equals(resCode, PayResultListener.RESULT_UNKNOWN)) {
                    resMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                else if (TextUtils.equals(resCode, PayResultListener.RESULT_ERROR)) {
                    resMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
            // The original resCode is always passed on, so callers can branch on the code rather
            // than the rewritten text.
            if (callback != null) callback.onResult(success, resCode, resMsg);
        };

        PayManager.getInstance().startPay(activity, channel, parameters, listener);
    }

    @Override
    public void authorize(Activity activity, int type, AuthCallback callback) {
        // Types 1 and 10 share one readiness check. For example, type 10 with an empty app id
        // fails in isAuthReady and launchWebAuth never runs.
        if (type == 1 || type == 10) {
            String id = SdkManager.getInstance().getWeChatAppId(activity);
            // 必须先检查 ID
            if (!isAuthReady(activity, id, callback)) return;

            if (type == 10) {
                launchWebAuth(activity, id, callback);
                return;
            }
            openAuthView(activity, id, callback);
            return;
        }

        // Type 3 follows the same path as type 10.
        if (type == 3) {
            String id = SdkManager.getInstance().getWeChatAppId(activity);
            if (!isAuthReady(activity, id, callback)) return;
            launchWebAuth(activity, id, callback);
            return;
        }
        // Type 2 skips the app id check and goes through AdRouter with finishAuth.
        if (type == 2) {
            requestLogin(activity, callback);
            return;
        }

        // Every other type is handed to AdRouter with the SDK info; onAuthCallback reports the
        // result and only updates user status for type 2.
        AdRouter.getInstance().requestAuthWithType(activity, QfqService.getInstance().getSdkInfo(), type, (function, s) -> {
            onAuthCallback(type, callback, function, s);
        });
    }

    private void dispatchAuthAction(Activity activity, String key, AuthCallback callback, String authCode, JSONObject configObj) {
        // A missing config or a false flag sends the request to the tip dialog instead of any auth
        // flow.
        boolean isEnabled = configObj != null && configObj.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (isEnabled) {
            if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                requestLogin(activity, callback);
            } else if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                openAuthView(activity, authCode, callback);
            } else if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                launchWebAuth(activity, authCode, callback);
            } else {
                if (callback != null)
                    callback.onResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            // The dialog's result is forwarded to the caller unchanged.
            WxWithdrawTipDialog.start(activity, key, (function, res) -> {
                if (callback != null) callback.onResult(function, res);
            });
        }
    }

    public void launchWebAuth(Activity activity, String appId, AuthCallback callback) {

        // The toast appears before the API check, so it shows even when the launch then fails.
        ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (WeChatHelper.getApi(activity, appId) == null) {
            if (callback != null) callback.onResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        String linkUrl = null;
        try {
            // The link is a decoded prefix followed by the URL-encoded uid; if the encoding is
            // rejected, linkUrl stays null and the check below reports failure.
            linkUrl = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + URLEncoder.encode(UserSession.getInstance().getUid(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        if (linkUrl == null) {
            if (callback != null) callback.onResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // The observer is registered before the mini program opens, so a state change made when
        // the user comes back is caught.
        bindAuthLifecycle(activity, callback);
        WeChatHelper.launchMiniProgram(activity, appId, StringDecoder.decode(new byte[]{}, new byte[]{}), linkUrl);
    }

    public boolean isAuthReady(Context context, String authCode, AuthCallback callback) {
        // Both failure cases send a statistics event and report failure, and the boolean return
        // lets callers stop without reporting a second time.
        if (TextUtils.isEmpty(authCode)) {
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .send();
            if (callback != null) callback.onResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        if (WeChatHelper.getApi(context, authCode) == null) {
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .send();
            if (callback != null) callback.onResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        return true;
    }

    public void requestLogin(Activity activity, AuthCallback callback) {
        // Uses mode 2; finishAuth reports the result, updates user status and then calls the
        // callback.
        AdRouter.getInstance().requestAuth(activity, QfqService.getInstance().getSdkInfo(), 2,
                (function, s) -> finishAuth(callback, function, s));
    }

    private void bindAuthLifecycle(Activity activity, AuthCallback callback) {
        // Observing needs a lifecycle owner, so any other Activity type is reported as a failure
        // and no observer is attached.
        if (!(activity instanceof FragmentActivity)) {
            if (callback != null) callback.onResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        FragmentActivity fragmentActivity = (FragmentActivity) activity;

        fragmentActivity.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                // Clears the observers when the activity is destroyed, so SharedBooleanState no
                // longer holds onto it.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    SharedBooleanState.getInstance().removeObservers(fragmentActivity);
                }
            }
        });

        // Removing earlier observers first means only the most recent callback for this activity
        // receives the next value.
        SharedBooleanState.getInstance().removeObservers(fragmentActivity);
        SharedBooleanState.getInstance().observe(fragmentActivity, function ->
                handleAuthCheck(fragmentActivity, callback, function));
    }

    private void handleAuthCheck(FragmentActivity fragmentActivity, AuthCallback callback, Boolean result) {
        // Unsubscribing before reporting makes the result reach the callback once, even if the
        // state changes again.
        SharedBooleanState.getInstance().removeObservers(fragmentActivity);
        getName();
        // The result text is built but not used further.
        String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + result;
        // The message passed on is always null here; only the boolean carries the outcome.
        if (callback != null) callback.onResult(result, null);
    }

    private void finishAuth(AuthCallback  callback, boolean success, String msg) {
        reportResult(success, msg);
        updateUserStatus(success);
        if (callback != null) callback.onResult(success, msg);
    }
    private void onAuthCallback(int type, AuthCallback callback, boolean success, String msg) {
        reportResult(success, msg);
        if(2 == type){
            updateUserStatus(success);
        }
        if (callback != null) callback.onResult(success, msg);
    }

    public void openAuthView(Activity activity, String appId, AuthCallback callback) {
        if (WeChatHelper.getApi(activity, appId) == null) {
            if (callback != null) callback.onResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        bindAuthLifecycle(activity, callback);
        WeChatHelper.sendAuth(activity, appId);
    }

    private void reportResult(boolean isSuccess, String msg) {
        getName();
        if (isSuccess) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            // The result text is built but not used further.
            String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
        }
    }

    private void updateUserStatus(boolean isLogin) {
        // Only a success with a cached user marks status 1; fetchProfile gets a null listener, so
        // its result is not awaited.
        if (isLogin && UserSession.getInstance().getUser() != null) {
            UserSession.getInstance().getUser().status = 1;
            SdkManager.getInstance().fetchProfile(null);
        }
    }
}
