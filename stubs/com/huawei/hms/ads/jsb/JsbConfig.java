// Stand-in for the Huawei ads SDK (PPS / HMS ads): the vendor SDK is not on the build's class path, so this
// plain version carries only the members the app calls (obfuscated names as the app calls them).
package com.huawei.hms.ads.jsb;

/** JS bridge settings: ഥ() user info on, ค() logging on, उ() GRS app name, ཛྷ() GRS region. */
public class JsbConfig {
    private final boolean enableUserInfo;
    private final boolean enableLog;
    private final String appName;
    private final String region;

    public JsbConfig(boolean enableUserInfo, boolean enableLog, String appName, String region) {
        this.enableUserInfo = enableUserInfo;
        this.enableLog = enableLog;
        this.appName = appName;
        this.region = region;
    }

    public boolean ഥ() {
        return enableUserInfo;
    }

    public boolean ค() {
        return enableLog;
    }

    public String उ() {
        return appName;
    }

    public String ཛྷ() {
        return region;
    }
}
