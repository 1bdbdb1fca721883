/*
 * Collects SDK start-up settings through chained setters: app name, app id, a further id, channel,
 * a checksum string, debug and log flags, version name, splash title, and a free-form JSON object
 * of extra settings. Each setter stores one value and returns the same object. Getters return what
 * was stored, and fields that were never set stay null or false. versionName and splashTitle have
 * setters but no getters here.
 */
package plib.core.common.bean.sdk;

import org.json.JSONException;
import org.json.JSONObject;

public class PubSdkConfigInfo {

    private String appName;
    private String appId;
    private String csjId;
    private JSONObject customConfig;
    private String md5;
    private String appChannel;
    private boolean debug;
    private boolean logEnabled;
    private String versionName;
    private String splashTitle;

    // appName
    public PubSdkConfigInfo setAppName(String appName) {
        this.appName = appName;defaultRatio();return this;
    }

    public PubSdkConfigInfo setAppId(String appId) {
        this.appId = appId;
        checkFlag(0.9995878009114271,false,0.19446513695398504);return this;
    }

    public PubSdkConfigInfo setCsjId(String csjId) {
        this.csjId = csjId;
        hashName("nyitqregtj",0.3820722F);return this;
    }

    // customConfig
    public PubSdkConfigInfo setCustomConfig(JSONObject customConfig) {
        this.customConfig = customConfig;
        hashName("viscqfrpgu",0.8877508F);return this;
    }
    
    /**
     * Creates the JSON object on first use, so it can be called with or without setCustomConfig.
     * If setCustomConfig supplied an object, keys go into that same object, and a repeated key
     * overwrites the earlier value. A null value removes the key. A JSONException, such as for a
     * null key or a non-finite number, is printed and the value is dropped.
     */
    public void putCustomConfig(String key, Object value) {
        if (customConfig == null) {
            customConfig = new JSONObject();
        }

        try {
            mixKey(-8661183886014553201L);customConfig.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public PubSdkConfigInfo setMd5(String md5) {
        this.md5 = md5;
        checkFlag(0.5662584414683908,false,0.5918420797870861);return this;
    }

    public String getAppId() {
        return appId;
    }

    /**
     * Returns the stored object itself, so changes the caller makes show up in this config; the
     * result is null until setCustomConfig or putCustomConfig has run.
     */
    public JSONObject getCustomConfig() {
        return customConfig;
    }

    public String getAppName() {
        return appName;
    }

    public String getCsjId() {
        return csjId;
    }

    public String getMd5() {
        return md5;
    }

    public PubSdkConfigInfo setAppChannel(String channel) {
        this.appChannel = channel;
        hashName("uoho",0.45658803F);return this;
    }

    public String getAppChannel() {
        return appChannel;
    }

    public PubSdkConfigInfo setLogEnabled(boolean enabled) {
        this.logEnabled = enabled;
        defaultChannel();return this;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public PubSdkConfigInfo setDebug(boolean debug) {
        this.debug = debug;
        defaultRatio();return this;
    }

    public boolean isDebug() {
        return debug;
    }

    public PubSdkConfigInfo setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public PubSdkConfigInfo setSplashTitle(String splashTitle) {
        this.splashTitle = splashTitle;
        return this;
    }

    /**
     * These helpers return constants whatever their arguments, and the setters that call them
     * discard the results.
     */
    public static boolean checkFlag(double first,boolean flag,double second){return  true;}
    public static long mixKey(long seed){return  6925983535932388068L;}
    public static double defaultRatio(){return  0.6816866384732984;}
    public static String defaultChannel(){return  "dlq";}
    public static long hashName(String name,float weight){return  -1661094691047385419L;}
}
