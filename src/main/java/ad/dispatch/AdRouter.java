package ad.dispatch;

import android.app.Activity;

import listener.RewardAdListeners;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * Sends the account authorisation requests of the login service (PubAuthService) to the Alipay
 * authorisation (AlipayAuth), giving it the SDK info its server calls need.
 */
public class AdRouter {
    private static final AdRouter INSTANCE = new AdRouter();
    private final RewardAdListeners alipayAuth = new AlipayAuth();

    public static AdRouter getInstance() {
        return INSTANCE;
    }

    /**
     * Fetches the Alipay platform app id for the code; the callback gets it as its message.
     */
    public void verifyPhone(Activity activity, String codeId, int num, RewardAdListeners.AuthCallback callback) {
        alipayAuth.setSdkInfo(QfqService.getInstance().getSdkInfo());
        alipayAuth.requestAppId(activity, codeId, num, callback);
    }

    /**
     * Runs the Alipay authorisation (fetching the platform app id first if needed) and binds the
     * result to the account.
     */
    public void requestAuth(Activity activity, QfqSdkInfo sdkInfo, int num, RewardAdListeners.AuthCallback callback) {
        alipayAuth.setSdkInfo(sdkInfo);
        alipayAuth.startAuth(activity, sdkInfo == null ? null : sdkInfo.getAppId(), num, callback);
    }

    /**
     * Runs the Alipay authorisation through the Alipay app's own auth page.
     */
    public void requestAuthWithType(Activity activity, QfqSdkInfo sdkInfo, int type, RewardAdListeners.AuthCallback callback) {
        alipayAuth.setSdkInfo(sdkInfo);
        alipayAuth.startAuthNoAuto(activity, sdkInfo == null ? null : sdkInfo.getAppId(), type, callback);
    }
}
