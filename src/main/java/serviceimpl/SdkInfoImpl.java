package serviceimpl;

import android.webkit.WebSettings;

import com.blankj.utilcode.util.AppUtils;

import org.json.JSONObject;

import ad.ecpm.AdEventTracker;
import ad.ecpm.DeviceInfoBuilder;
import ad.launch.ServerClock;
import analytics.sensors.AdBridge;
import api.SdkConfig;
import app.appstate.PubService;
import app.appstate.SdkInfo;
import app.checkin2.LoginResponse;
import app.checkin2.UserSession;
import app.util3.ConfigAccessor;
import plib.core.common.bean.sdk.PubSdkConfigInfo;
import sdk.init.SdkManager;

/**
 * The SDK's state as the screens read it (PubService.getSdkService): start result, login, config
 * and server switches, taken from SdkManager, its SdkConfig and the user session.
 */
public class SdkInfoImpl implements SdkInfo {
    @Override
    public String getName() {
        return SdkInfoImpl.class.getName();
    }

    @Override
    public String getVersion() {
        return AppUtils.getAppVersionName();
    }

    @Override
    public String getSdkVersion() {
        return AdBridge.getSdkVersion();
    }

    /**
     * A header value the app put in the custom config of its SDK config, or null.
     */
    @Override
    public String getHeader(String key) {
        PubSdkConfigInfo configInfo = PubService.getInstance().getConfigInfo();
        JSONObject customConfig = configInfo == null ? null : configInfo.getCustomConfig();
        return customConfig == null ? null : customConfig.optString(key, null);
    }

    @Override
    public boolean isDebug() {
        SdkConfig config = SdkManager.getInstance().getSdkConfig();
        return config != null && config.isDebug();
    }

    @Override
    public String getChannel() {
        SdkConfig config = SdkManager.getInstance().getSdkConfig();
        return config == null ? null : config.getAppChannel();
    }

    @Override
    public int getCode() {
        return AppUtils.getAppVersionCode();
    }

    /**
     * The count kept for the check-in scene (4 manual, 5 automatic); -1 for other scenes.
     */
    @Override
    public int getLevel(int state) {
        return AdEventTracker.loadAdCount(state);
    }

    @Override
    public String getAppId() {
        SdkConfig config = SdkManager.getInstance().getSdkConfig();
        return config == null ? null : config.getAppId();
    }

    @Override
    public String getToken() {
        return UserSession.getInstance().getToken();
    }

    @Override
    public String getSign(String content) {
        return DeviceInfoBuilder.digestHex(content);
    }

    @Override
    public long getTimeStamp() {
        return ServerClock.now();
    }

    /**
     * True once the login answer kept by the user session is usable.
     */
    @Override
    public boolean isLogin() {
        LoginResponse response = UserSession.getInstance().getLoginResponse();
        return response != null && response.isValid();
    }

    @Override
    public String getDeviceId() {
        return AdBridge.getDeviceId();
    }

    @Override
    public String getUserAgent(String referrer) {
        return WebSettings.getDefaultUserAgent(PubService.getInstance().getApplication());
    }

    /**
     * True when requests go to the release servers.
     */
    @Override
    public boolean isOnline() {
        SdkConfig config = SdkManager.getInstance().getSdkConfig();
        return config == null || !config.isTestEnv();
    }

    /**
     * True once the SDK start has succeeded.
     */
    @Override
    public boolean isReady() {
        return SdkManager.getInstance().isInitSuccess();
    }

    /**
     * True when the server has opened the app's money features.
     */
    @Override
    public boolean isEnabled() {
        return ConfigAccessor.isSubscribed();
    }

    /**
     * True while the money features are closed.
     */
    @Override
    public boolean isOffline() {
        return !isEnabled();
    }

    /**
     * True when the server switch for ads (and so reward videos) is on.
     */
    @Override
    public boolean getVideoService() {
        return ConfigAccessor.getAdEnabled() == 1;
    }
}
