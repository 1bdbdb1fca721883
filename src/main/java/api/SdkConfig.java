package api;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdRequest;

/**
 * The settings SdkManager starts the SDK with: app identity, channel, switches for ads, login and
 * the splash login views, and a free-form custom config.
 */
public class SdkConfig {
    private String appId;
    private String appName;
    private String appChannel;
    private String sdkKey;
    private String weChatAppId;
    private boolean debug;
    private boolean logEnabled;
    private boolean adEnabled = true;
    private boolean loginRequired;
    private boolean loginEnabled = true;
    private boolean wxLoginEnabled;
    private boolean userInfoShown;
    private boolean privacyAccepted;
    private boolean agreementRequired;
    private boolean defaultResource;
    private boolean testEnv;
    private boolean devMode;
    private boolean privacyCheckEnabled;
    private JSONObject customConfig = new JSONObject();

    public String getAppId() {
        return appId;
    }

    public SdkConfig setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public String getAppName() {
        return appName;
    }

    public SdkConfig setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    // Used only when no name was configured.
    public void setDefaultAppName(String appName) {
        this.appName = appName;
    }

    public String getAppChannel() {
        return appChannel;
    }

    public SdkConfig setAppChannel(String appChannel) {
        this.appChannel = appChannel;
        return this;
    }

    public String getSdkKey() {
        return sdkKey;
    }

    public String getWeChatAppId() {
        return weChatAppId;
    }

    public SdkConfig setWeChatAppId(String weChatAppId) {
        this.weChatAppId = weChatAppId;
        return this;
    }

    public boolean isDebug() {
        return debug;
    }

    public SdkConfig setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public SdkConfig setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
        return this;
    }

    public boolean isAdEnabled() {
        return adEnabled;
    }

    public boolean isLoginRequired() {
        return loginRequired;
    }

    public boolean isLoginEnabled() {
        return loginEnabled;
    }

    public boolean isWxLoginEnabled() {
        return wxLoginEnabled;
    }

    public boolean isUserInfoShown() {
        return userInfoShown;
    }

    public boolean isAgreementRequired() {
        return agreementRequired;
    }

    public boolean isDefaultResource() {
        return defaultResource;
    }

    // Requests go to the test servers instead of the release ones.
    public boolean isTestEnv() {
        return testEnv;
    }

    public SdkConfig setTestEnv(boolean testEnv) {
        this.testEnv = testEnv;
        return this;
    }

    // The server addresses are chosen here (test or release) instead of being read from the app.
    public boolean isDevMode() {
        return devMode;
    }

    public SdkConfig setDevMode(boolean devMode) {
        this.devMode = devMode;
        return this;
    }

    // Dialogs ask for the privacy consent box to be ticked on every channel.
    public boolean isPrivacyCheckEnabled() {
        return privacyCheckEnabled;
    }

    public SdkConfig setPrivacyCheckEnabled(boolean privacyCheckEnabled) {
        this.privacyCheckEnabled = privacyCheckEnabled;
        return this;
    }

    public boolean isPrivacyAccepted() {
        return privacyAccepted;
    }

    public void setPrivacyAccepted(boolean privacyAccepted) {
        this.privacyAccepted = privacyAccepted;
    }

    public JSONObject getCustomConfig() {
        return customConfig;
    }

    public void putConfig(String key, Object value) {
        try {
            customConfig.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The request the ad/web SDK is started with, built from this config.
     */
    public AdRequest getCallback(Context context) {
        return new AdRequest.Builder()
                .setAppId(appId)
                .setTitle(appName)
                .setExtra(appChannel)
                .setSupportDeepLink(true)
                .build();
    }
}
