// Stand-in for the Tencent GDT ad SDK (com.qq.e): the vendor SDK is not on the build's class path, so this
// plain version carries only the members the app calls.
package com.qq.e.comm.managers.setting;

/** Process-wide GDT switches. */
public final class GlobalSetting {
    private static boolean enableCollectAppInstallStatus = true;

    private GlobalSetting() {
    }

    public static void setEnableCollectAppInstallStatus(boolean enable) {
        enableCollectAppInstallStatus = enable;
    }
}
