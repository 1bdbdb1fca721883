/*
 * Contract for the SDK info module, looked up by PubService.getSdkService, which returns null when
 * none is registered.
 */
package app.appstate;

public interface SdkInfo extends SdkModule {
    @Override
    String getName();

    String getSdkVersion();

    String getHeader(String key);

    boolean isDebug();

    String getChannel();

    int getCode();

    int getLevel(int state);

    String getAppId();

    String getToken();

    String getSign(String content);

    long getTimeStamp();

    boolean isLogin();

    String getDeviceId();

    String getUserAgent(String referrer);

    boolean isOnline();

    boolean isReady();

    boolean isEnabled();

    boolean isOffline();

    /**
     * Returns a boolean, not a VideoService; use PubService.getVideoService for the module itself.
     */
    boolean getVideoService();
}
