/*
 * Writes this app's version name and code, its first install and last update times in epoch
 * milliseconds, and the installer package name into the given json.
 */
package ad.ecpm;

import android.content.Context;
import android.content.pm.PackageInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds this app's package details (version, install and update times) to a report.
 */
public class PackageUtil {

    public static void fillPackageInfo(Context context, JSONObject jsonObject) {
        if (context == null || jsonObject == null) {
            return;
        }
        // Any failure, including an unknown package, keeps the keys written so far and returns
        // quietly.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            jsonObject.put("version_name", info.versionName);
            jsonObject.put("version_code", info.versionCode);
            jsonObject.put("first_install_time", info.firstInstallTime);
            jsonObject.put("last_update_time", info.lastUpdateTime);
            jsonObject.put("installer", context.getPackageManager().getInstallerPackageName(context.getPackageName()));
        } catch (Exception ignored) {
        }
    }
}
