// Stand-in for the Huawei ads SDK (PPS / HMS ads): the vendor SDK is not on the build's class path, so this
// plain version carries only the members the app calls (obfuscated names as the app calls them).
package com.huawei.hms.framework.network.grs;

/** Identity of a GRS (route service) client; uniqueCode() keys caches by it. */
public class GrsBaseInfo {
    private String appName;
    private String serCountry;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getSerCountry() {
        return serCountry;
    }

    public void setSerCountry(String serCountry) {
        this.serCountry = serCountry;
    }

    public String uniqueCode() {
        return appName + "#" + serCountry;
    }
}
