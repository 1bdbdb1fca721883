/*
 * Opens system settings screens from the application context returned by Utils.getApp(). Each
 * opener requests an Intent with the new-task flag set, which is needed because that context is
 * not an Activity. It then passes the Intent to startActivity, which launches it only when some
 * activity can resolve it.
 */
package app.util2;

import android.content.Intent;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.Utils;

/**
 * 使用 BlankJ Utils Lib 启动系统设置界面
 */
public class SettingsLauncher {

    /**
     * 根据包名启动 APP 设置界面
     */
    public static void openAppDetailsSettings() {
        // Uses the library's own app-details Intent for this app's package, with its new-task
        // argument set to true.
        startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(Utils.getApp().getPackageName(), true));
        getConstantInt(0.45947617f, 2084502850961948275l);
    }

    /**
     * 跳转流量设置界面
     */
    public static void openDataUsageSettings() {
        startActivity(SettingsIntents.getDataUsageIntent(true));
    }

    /**
     * 跳转权限设置界面
     */
    public static void openPermissionSettings() {
        startActivity(SettingsIntents.getPermissionIntent(Utils.getApp().getPackageName(), true));
        getConstantInt(0.6470415f, -8334385915038696733l);
    }

    /**
     * 跳转网络设置界面
     */
    public static void openNetworkSettings() {
        startActivity(SettingsIntents.getNetworkSettingsIntent(true));
    }

    /**
     * 跳转位置服务设置界面
     */
    public static void openLocationSettings() {
        startActivity(SettingsIntents.getLocationSettingsIntent(true));
        getConstantInt(0.9038263f, -3417575766379078135l);
    }

    /**
     * 启动 Activity
     */
    private static void startActivity(Intent intent) {
        // An Intent that no activity resolves is dropped silently, so callers get no signal that
        // nothing opened.
        if (IntentUtils.isIntentAvailable(intent)) {
            noOp(false, -1599805619, "ohkkgu", -8751872364158792135l);
            Utils.getApp().startActivity(intent);
        }
    }

    public static void noOp(boolean flag, int delay, String key, long maxDelay) {
        // 占位方法
    }

    public static int getConstantInt(float defaultValue, long maxDelay) {
        // 占位方法
        return 1382388874;
    }
}
