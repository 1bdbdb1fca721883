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

import codec.StringCodec;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import plib.core.common_main.ui.dialog.withdraw.WxWithdrawTipDialog;

import vch.qqf.common.QfqStatistics;

public class PubAuthService implements LoginService {

    @Override
    public String getName() {
        return LoginHelper.getRequestClassName(this);
    }

    @Override
    public String getVersion() {
        return StringCodec.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void login(Activity activity, String requestClassName, AuthCallback callback) {
        if (TextUtils.isEmpty(requestClassName)) {
            if (callback != null) callback.onResult(false, StringCodec.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // 1. 获取 AuthCode
        final String authCode = SdkManager.getInstance().getAuthCode(activity);

        // 2. 检查 SDK 是否准备好
        boolean isFirstKind = StringCodec.decode(new byte[]{}, new byte[]{}).equals(requestClassName);
        boolean isSecondKind = StringCodec.decode(new byte[]{}, new byte[]{}).equals(requestClassName);

        if (isFirstKind || isSecondKind) {
            if (!isAuthReady(activity, authCode, callback)) {
                return; // SDK 未准备好，已回调
            }
        }

        // 3. 获取配置并分发事件
        PubService.getConfigService().loadConfig(obj ->
                dispatchAuthAction(activity, requestClassName, callback, authCode, obj)
        );
    }

    @Override
    public void bindAccount(Activity activity, String authCode, String accountType, AuthCallback callback) {
        if (callback == null) return;

        if (accountType.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
            AdRouter.getInstance().verifyPhone(activity, authCode, 2, (function, msg) ->
                    callback.onResult(function, msg));
        } else if (accountType.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
            String sdkAuthCode = SdkManager.getInstance().getAuthCode(activity);
            if (TextUtils.isEmpty(sdkAuthCode)) {
                callback.onResult(false, StringCodec.decode(new byte[]{}, new byte[]{}));
                return;
            }
            callback.onResult(true, sdkAuthCode);
        } else {
            callback.onResult(false, StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void requestPay(Activity activity, String channel, JSONObject extras, Map<String, String> params, PayCallback callback) {

        Map<String, String> parameters = params != null ? params : new HashMap<>();
                if (extras != null) {
                    Iterator<String> keys = extras.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        parameters.put(key, extras.optString(key));

                    }
                }

        PayResultListener listener = (success, resCode, resMsg) -> {
            if (!success) {
                if (TextUtils.equals(resCode, PayResultListener.RESULT_CANCEL)) {
                    resMsg = StringCodec.decode(new byte[]{}, new byte[]{});
                }
                else if (TextUtils.equals(resCode, PayResultListener.RESULT_FAIL)) {
                    resMsg = StringCodec.decode(new byte[]{}, new byte[]{});
                }
                else if (TextUtils.equals(resCode, PayResultListener.RESULT_TIMEOUT)) {
                    resMsg = StringCodec.decode(new byte[]{}, new byte[]{});
                }
                else if (TextUtils.equals(resCode, PayResultListener.RESULT_NETWORK)) {
                    resMsg = StringCodec.decode(new byte[]{}, new byte[]{});
                }
                else if (TextUtils.equals(resCode, PayResultListener.RESULT_REFUSED)) {
                    resMsg = StringCodec.decode(new byte[]{}, new byte[]{});
                }
                else if (TextUtils.equals(resCode, PayResultListener.RESULT_UNKNOWN)) {
                    resMsg = StringCodec.decode(new byte[]{}, new byte[]{});
                }
                else if (TextUtils.equals(resCode, PayResultListener.RESULT_ERROR)) {
                    resMsg = StringCodec.decode(new byte[]{}, new byte[]{});
                }
            }
            if (callback != null) callback.onResult(success, resCode, resMsg);
        };

        PayManager.getInstance().startPay(activity, channel, parameters, listener);
    }

    @Override
    public void authorize(Activity activity, int type, AuthCallback callback) {
        if (type == 1 || type == 10) {
            String id = SdkManager.getInstance().getAuthCode(activity);
            // 必须先检查 ID
            if (!isAuthReady(activity, id, callback)) return;

            if (type == 10) {
                launchWebAuth(activity, id, callback);
                return;
            }
            openAuthView(activity, id, callback);
            return;
        }

        if (type == 3) {
            String id = SdkManager.getInstance().getAuthCode(activity);
            if (!isAuthReady(activity, id, callback)) return;
            launchWebAuth(activity, id, callback);
            return;
        }
        if (type == 2) {
            requestLogin(activity, callback);
            return;
        }

        AdRouter.getInstance().requestAuthWithType(activity, PubService.getInstance().getConfigInfo().getSdkService(), type, (function, s) -> {
            onAuthCallback(type, callback, function, s);
        });
    }

    private void dispatchAuthAction(Activity activity, String key, AuthCallback callback, String authCode, JSONObject configObj) {
        boolean isEnabled = configObj != null && configObj.optBoolean(StringCodec.decode(new byte[]{}, new byte[]{}));

        if (isEnabled) {
            if (key.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                requestLogin(activity, callback);
            } else if (key.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                openAuthView(activity, authCode, callback);
            } else if (key.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                launchWebAuth(activity, authCode, callback);
            } else {
                if (callback != null)
                    callback.onResult(false, StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            WxWithdrawTipDialog.showTip(activity, key, (function, res) -> {
                if (callback != null) callback.onResult(function, res);
            });
        }
    }

    public void launchWebAuth(Activity activity, String appId, AuthCallback callback) {

        ToastHelper.show(StringCodec.decode(new byte[]{}, new byte[]{}));

        if (WeChatHelper.findWxApp(activity, appId) == null) {
            if (callback != null) callback.onResult(false, StringCodec.decode(new byte[]{}, new byte[]{}));
            return;
        }

        String linkUrl = null;
        try {
            linkUrl = StringCodec.decode(new byte[]{}, new byte[]{})
                    + URLEncoder.encode(UserSession.getInstance().getUid(), StringCodec.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        if (linkUrl == null) {
            if (callback != null) callback.onResult(false, StringCodec.decode(new byte[]{}, new byte[]{}));
            return;
        }

        bindAuthLifecycle(activity, callback);
        WeChatHelper.launchMiniProgram(activity, appId, StringCodec.decode(new byte[]{}, new byte[]{}), linkUrl);
    }

    public boolean isAuthReady(Context context, String authCode, AuthCallback callback) {
        if (TextUtils.isEmpty(authCode)) {
            QfqStatistics.create(StringCodec.decode(new byte[]{}, new byte[]{}))
                    .params(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}))
                    .send();
            if (callback != null) callback.onResult(false, StringCodec.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        if (WeChatHelper.findWxApp(context, authCode) == null) {
            QfqStatistics.create(StringCodec.decode(new byte[]{}, new byte[]{}))
                    .params(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}))
                    .send();
            if (callback != null) callback.onResult(false, StringCodec.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        return true;
    }

    public void requestLogin(Activity activity, AuthCallback callback) {
        AdRouter.getInstance().requestAuth(activity, PubService.getInstance().getConfigInfo().getSdkService(), 2,
                (function, s) -> finishAuth(callback, function, s));
    }

    private void bindAuthLifecycle(Activity activity, AuthCallback callback) {
        if (!(activity instanceof FragmentActivity)) {
            if (callback != null) callback.onResult(false, StringCodec.decode(new byte[]{}, new byte[]{}));
            return;
        }

        FragmentActivity fragmentActivity = (FragmentActivity) activity;

        fragmentActivity.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    SharedBooleanState.getInstance().removeObservers(fragmentActivity);
                }
            }
        });

        SharedBooleanState.getInstance().removeObservers(fragmentActivity);
        SharedBooleanState.getInstance().observe(fragmentActivity, function ->
                handleAuthCheck(fragmentActivity, callback, function));
    }

    private void handleAuthCheck(FragmentActivity fragmentActivity, AuthCallback callback, Boolean result) {
        SharedBooleanState.getInstance().removeObservers(fragmentActivity);
        getName();
        // The result text is built but not used further.
        String text = StringCodec.decode(new byte[]{}, new byte[]{}) + result;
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
        if (WeChatHelper.findWxApp(activity, appId) == null) {
            if (callback != null) callback.onResult(false, StringCodec.decode(new byte[]{}, new byte[]{}));
            return;
        }

        bindAuthLifecycle(activity, callback);
        WeChatHelper.sendAuth(activity, appId);
    }

    private void reportResult(boolean isSuccess, String msg) {
        getName();
        if (isSuccess) {
            StringCodec.decode(new byte[]{}, new byte[]{});
        } else {
            // The result text is built but not used further.
            String text = StringCodec.decode(new byte[]{}, new byte[]{}) + msg;
        }
    }

    private void updateUserStatus(boolean isLogin) {
        if (isLogin && UserSession.getInstance().getUser() != null) {
            UserSession.getInstance().getUser().status = 1;
            SdkManager.getInstance().setListener(null);
        }
    }
}
