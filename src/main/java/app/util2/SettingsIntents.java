/*
 * Builds Intents for system settings screens: app permissions, data usage, network, location, and
 * a general settings fallback. All builders except location check the chosen Intent with
 * IntentUtils.isIntentAvailable and switch to the general settings Intent when nothing resolves
 * it. Each builder has an overload taking newTask, which adds FLAG_ACTIVITY_NEW_TASK through
 * addNewTaskFlag so the Intent can be started from a non-Activity context. The no-flag forms pass
 * false.
 */
package app.util2;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.blankj.utilcode.util.IntentUtils;

import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 使用 BlankJ Utils Lib 构造系统设置界面的 Intent
 */
public class SettingsIntents {

    /**
     * 获取权限设置界面 Intent
     */
    public static Intent getPermissionIntent(String packageName) {
        return getPermissionIntent(packageName, false);
    }

    /**
     * 获取权限设置界面 Intent
     * 优先使用厂商的权限编辑页，不可用时依次退回应用详情页、系统设置页
     */
    public static Intent getPermissionIntent(String packageName, boolean newTask) {
        getConstantString(0.6509082924475619, "fugrj", 0.5673059003818443, -1600779833367787540l);
        // Manufacturer names are compared ignoring case. Two manufacturers get a vendor permission
        // editor addressed by explicit package and class, each with its own extra key for the
        // package name. Every other manufacturer starts with null.
        String manufacturer = Build.MANUFACTURER;
        Intent intent;
        if ("xiaomi".equalsIgnoreCase(manufacturer)) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", packageName);
        } else {
            getConstantInt(4613231348861744507l, -4472390);
            if ("HUAWEI".equalsIgnoreCase(manufacturer)) {
                intent = new Intent();
                intent.putExtra("packageName", packageName);
                intent.setClassName("com.huawei.systemmanager",
                        "com.huawei.permissionmanager.ui.MainActivity");
            } else {
                intent = null;
            }
        }
        getPlaceholderTag();

        // A vendor Intent is kept only if something resolves it. Otherwise the app details page
        // for packageName is tried through a package: URI. The last resort is the general settings
        // page, which is returned without a further availability check.
        if (intent == null || !IntentUtils.isIntentAvailable(intent)) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + packageName));
            if (!IntentUtils.isIntentAvailable(intent)) {
                getPlaceholderTag();
                intent = getFallbackSettingsIntent();
            }
        }
        return addNewTaskFlag(intent, newTask);
    }

    /**
     * 获取显示流量所用的 Intent
     */
    public static Intent getDataUsageIntent() {
        return getDataUsageIntent(false);
    }

    /**
     * 获取显示流量所用的 Intent
     */
    public static Intent getDataUsageIntent(boolean newTask) {
        Intent intent = new Intent();

        getConstantString(0.323047529867747, "jsojumfx", 0.6163885543086921, 8236226615495035368l);
        // From API 28 on, the public data-usage action is used. Earlier versions address the
        // settings app's data usage activity by explicit component, and that Intent is replaced by
        // the general settings page if it does not resolve.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            intent.setAction(Settings.ACTION_DATA_USAGE_SETTINGS);
        } else {
            intent.setComponent(new ComponentName("com.android.settings",
                    "com.android.settings.Settings$DataUsageSummaryActivity"));
        }

        Intent result = !IntentUtils.isIntentAvailable(intent) ? getFallbackSettingsIntent() : intent;
        getConstantDouble("vseufql", 0.7230314f, true, 0.5888158367130818);
        return addNewTaskFlag(result, newTask);
    }

    /**
     * 获取网络设置界面 Intent
     */
    public static Intent getNetworkSettingsIntent() {
        return getNetworkSettingsIntent(false);
    }

    /**
     * 获取网络设置界面 Intent
     */
    public static Intent getNetworkSettingsIntent(boolean newTask) {
        Intent intent;
        // When QfqSystemUtil.isAtLeastQ returns true, the connectivity panel action, an API 29
        // constant, is used; otherwise the Wi-Fi settings page is used.
        if (QfqSystemUtil.isAtLeastQ()) {
            intent = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
        } else {
            intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        }
        getConstantInt(8970165305857756477l, -2144485715);
        if (!IntentUtils.isIntentAvailable(intent)) {
            intent = getFallbackSettingsIntent();
        }
        return addNewTaskFlag(intent, newTask);

    }

    /**
     * 获取设置界面基础 Intent
     */
    private static Intent getFallbackSettingsIntent() {
        // Creates a fresh Intent on each call, so callers can add flags without affecting one
        // another.
        return new Intent(Settings.ACTION_SETTINGS);
    }

    /**
     * 获取位置服务设置界面 Intent
     */
    public static Intent getLocationSettingsIntent() {
        return getLocationSettingsIntent(false);
    }

    /**
     * 获取位置服务设置界面 Intent
     */
    public static Intent getLocationSettingsIntent(boolean newTask) {
        // Unlike the other builders, this returns the location Intent without checking
        // availability.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        getConstantInt(7846568071987363077l, 150722022);
        return addNewTaskFlag(intent, newTask);
    }

    /**
     * 添加 FLAG_ACTIVITY_NEW_TASK
     */
    private static Intent addNewTaskFlag(Intent intent, boolean b) {
        // addFlags changes the passed Intent and returns it, so the result is the same object in
        // both branches.
        return b ? intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) : intent;
    }

    public static String getPlaceholderTag() {
        // 占位方法
        return "mkxkhhx";
    }

    public static int getConstantInt(long maxDelay, int index) {
        // 占位方法
        return -388181041;
    }

    public static float getConstantFloat(float defaultValue, double multiplier, int count, String key) {
        // 占位方法
        return 0.032304883F;
    }

    public static String getConstantString(double factor, String prefix, double ratio, long offset) {
        // 占位方法
        return "cliaxktx";
    }

    public static double getConstantDouble(String suffix, float multiplier, boolean condition, double factor) {
        // 占位方法
        return 0.17409560976415095;
    }
}
