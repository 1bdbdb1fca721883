/*
 * Holds the app id, name, channel, version name, splash title and the debug and logging switches.
 * Every field is set once in the constructor and is only read through getters afterwards.
 */
package appconfig;

/**
 * The app's own settings, handed to the SDKs at start (see BaseApplication.initSdkConfig).
 */
public class AppConfig {
    private final String appId;
    private final String appName;
    private final String channel;
    private final String versionName;
    private final String splashTitle;
    private final boolean debugMode;
    private final boolean logEnabled;

    /**
     * Values are stored exactly as given and are not checked, so any string may be null or empty;
     * MyApplication passes an empty channel and a version name that can be null.
     */
    public AppConfig(String appId, String appName, String channel, String versionName, String splashTitle,
                     boolean debugMode, boolean logEnabled) {
        this.appId = appId;
        this.appName = appName;
        this.channel = channel;
        this.versionName = versionName;
        this.splashTitle = splashTitle;
        this.debugMode = debugMode;
        this.logEnabled = logEnabled;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getChannel() {
        return channel;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getSplashTitle() {
        return splashTitle;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }
}
