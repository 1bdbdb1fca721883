/*
 * Answers a page script with whether a promoted app has run since its ad was clicked.
 * handleUsageCheck finds the activity through the JsEventListener. Without usage-access
 * permission, it sends the user to the system settings and remembers the click weakly. If the host
 * calls again with the same AdClickInfo and permission is still missing, it answers 0. With
 * permission, it queries UsageStatsManager and answers 1 or 0 through evaluateScript.
 */
package ad.ecpm;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.List;

import app.ad.model.AdClickInfo;
import listener.JsEventListener;

/**
 * 检查被推广的应用在点击之后是否运行过（需要“有权查看使用情况”权限），结果回调给页面 js
 */
public class UsageAccessChecker {

    // 从权限设置页返回时，宿主用这个请求码再次调用 handleUsageCheck
    public static final int REQUEST_CODE = 17;

    /**
     * Click info of the pending settings request. It is compared by identity, so only the same
     * object counts as a retry, and it is held weakly so it does not outlive that object.
     */
    private static WeakReference<AdClickInfo> requested;

    public static void handleUsageCheck(AdClickInfo info, JsEventListener host) {
        if (info == null || host == null) {
            return;
        }
        Fragment fragment = host.getFragment();
        if (fragment == null && host instanceof Fragment) {
            fragment = (Fragment) host;
        }
        // The fragment's activity is preferred. It is null when the fragment is detached, and a
        // null activity ends the call without any answer.
        Activity activity = fragment != null ? fragment.getActivity() : host.getCurrentActivity();
        if (activity == null) {
            return;
        }
        if (!hasUsagePermission(activity)) {
            // 已经去设置页请求过一次仍未授权，直接回调未运行
            if (requested != null && requested.get() == info) {
                requested = null;
                host.evaluateScript(info.callback, 0);
                return;
            }
            requested = new WeakReference<>(info);
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            if (fragment != null) {
                // Started from the fragment when there is one, so the result reaches the
                // fragment's onActivityResult.
                fragment.startActivityForResult(intent, REQUEST_CODE);
            } else {
                activity.startActivityForResult(intent, REQUEST_CODE);
            }
            return;
        }
        requested = null;
        // timestamp is taken as seconds and multiplied by 1000. The long literal keeps the product
        // from overflowing int.
        host.evaluateScript(info.callback, hasRunSince(activity, info.pkgName, info.timestamp * 1000L) ? 1 : 0);
    }

    public static boolean hasUsagePermission(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (appOps == null) {
            return false;
        }
        // Only MODE_ALLOWED counts; MODE_DEFAULT or any other mode is treated as no permission.
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    private static boolean hasRunSince(Context context, String pkgName, long sinceMillis) {
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (manager == null || pkgName == null) {
            return false;
        }
        // Daily buckets from the click time to now. Each bucket's lastTimeUsed is checked again,
        // because a bucket can start before sinceMillis.
        List<UsageStats> stats = manager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, sinceMillis, System.currentTimeMillis());
        if (stats == null) {
            return false;
        }
        for (UsageStats usageStats : stats) {
            if (pkgName.equals(usageStats.getPackageName()) && usageStats.getLastTimeUsed() >= sinceMillis) {
                return true;
            }
        }
        return false;
    }
}
