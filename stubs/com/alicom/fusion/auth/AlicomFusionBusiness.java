/* Stand-in for the Alibaba Cloud communication "fusion auth" (one-tap login) SDK, which no package registry serves: the token is never accepted, so login always fails. */
package com.alicom.fusion.auth;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

/**
 * Holds the token and callback. There is no carrier service here, so once both are set the token
 * check reports failure, and a started scene finishes at once with a failure event. Callbacks run
 * on the main looper.
 */
public class AlicomFusionBusiness {
    public static final String CODE_SDK_UNAVAILABLE = "600000";
    private static final String MSG_SDK_UNAVAILABLE = "one-tap login is not available";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;
    private String schemeCode;
    private AlicomFusionAuthToken token;
    private AlicomFusionAuthCallBack callBack;
    private String currentScene;

    public void initWithToken(Context context, String schemeCode, AlicomFusionAuthToken token) {
        this.context = context;
        this.schemeCode = schemeCode;
        this.token = token;
        reportTokenFailure();
    }

    public void setAlicomFusionAuthCallBack(AlicomFusionAuthCallBack callBack) {
        this.callBack = callBack;
        reportTokenFailure();
    }

    public void updateToken(AlicomFusionAuthToken token) {
        this.token = token;
    }

    public void startSceneWithTemplateId(Activity activity, String templateId, AlicomFusionAuthUICallBack uiCallBack) {
        currentScene = templateId;
        final AlicomFusionAuthCallBack cb = callBack;
        if (cb != null) {
            mainHandler.post(() -> cb.onTemplateFinish(new AlicomFusionEvent(CODE_SDK_UNAVAILABLE, MSG_SDK_UNAVAILABLE)));
        }
    }

    public void continueSceneWithTemplateId(String templateId, boolean isSuccess) {
    }

    public void stopSceneWithTemplateId(String templateId) {
        if (templateId != null && templateId.equals(currentScene)) {
            currentScene = null;
        }
    }

    public void destroy() {
        callBack = null;
        currentScene = null;
    }

    private void reportTokenFailure() {
        final AlicomFusionAuthCallBack cb = callBack;
        final AlicomFusionAuthToken t = token;
        if (cb == null || context == null) {
            return;
        }
        mainHandler.post(() -> cb.onSDKTokenAuthFailure(t, new AlicomFusionEvent(CODE_SDK_UNAVAILABLE, MSG_SDK_UNAVAILABLE)));
    }
}
