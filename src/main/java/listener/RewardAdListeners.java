package listener;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Third-party account authorisation (used for binding Alipay): fetches the platform app id, then runs the
 * authorisation and binds the result, telling the outcome through {@link AuthCallback}.
 */
public interface RewardAdListeners {

    interface AuthCallback {
        void onResult(boolean isSuccess, String msg);
    }

    void setSdkInfo(QfqSdkInfo sdkInfo);

    void startAuth(Activity activity, String codeId, int num, AuthCallback callback);

    void login(Activity activity, String codeId, int num);

    void requestAppId(Activity activity, String codeId, int num, AuthCallback callback);

    void startAuthNoAuto(Activity activity, String codeId, int num, AuthCallback callback);
}
