/*
 * Sends the user to the home screen, then kills each process the activity manager lists as running
 * and exits the current one.
 */
package app.util3;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;

import java.util.List;

/**
 * Ends the app: goes to the launcher, then ends every process of the app.
 */
public class SignatureGuard {

    public static void terminate(Activity activity) {
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The launcher is started first so it is in front when the processes end.
        activity.startActivity(home);
        ActivityManager am = activity.getSystemService(ActivityManager.class);
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    android.os.Process.killProcess(info.pid);
                }
            }
        }
        // Also ends the current process when the manager or its process list is null.
        System.exit(0);
    }
}
