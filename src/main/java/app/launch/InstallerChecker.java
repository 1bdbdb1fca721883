package app.launch;

import android.content.Context;
import android.text.TextUtils;

/**
 * Tells whether the app was installed by an app store (and not side-loaded through the system
 * package installer or adb).
 */
public class InstallerChecker {

    public static boolean isTrustedInstaller(Context context) {
        if (context == null) {
            return false;
        }
        String installer;
        try {
            installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        } catch (Exception e) {
            return false;
        }
        return !TextUtils.isEmpty(installer) && !installer.contains("packageinstaller");
    }
}
