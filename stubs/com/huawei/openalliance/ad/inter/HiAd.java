// Stand-in for the Huawei ads SDK (PPS / HMS ads): the vendor SDK is not on the build's class path, so this
// plain version carries only the members the app calls (obfuscated names as the app calls them).
package com.huawei.openalliance.ad.inter;

import android.content.Context;

/** Keeps the settings the app makes. */
public class HiAd implements IHiAd {
    private static HiAd instance;
    private boolean logEnabled;
    private int logLevel;
    private boolean appInstalledNotify;
    private int appActivateStyle;
    private boolean userInfoEnabled;
    private String grsAppName;
    private String grsRegion;

    public static synchronized IHiAd getInstance(Context context) {
        if (instance == null) {
            instance = new HiAd();
        }
        return instance;
    }

    @Override
    public void initLog(boolean enable, int level) {
        logEnabled = enable;
        logLevel = level;
    }

    @Override
    public void setAppInstalledNotify(boolean notify) {
        appInstalledNotify = notify;
    }

    @Override
    public void setAppActivateStyle(int style) {
        appActivateStyle = style;
    }

    @Override
    public void enableUserInfo(boolean enable) {
        userInfoEnabled = enable;
    }

    @Override
    public void initGrs(String appName) {
        grsAppName = appName;
    }

    @Override
    public void initGrs(String appName, String region) {
        grsAppName = appName;
        grsRegion = region;
    }
}
