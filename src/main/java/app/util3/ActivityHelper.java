/*
 * Launches activities with null guards and the right task flags, reads the component that started
 * this app's first task, and handles a two-press back gesture. The class-based
 * startActivityForResult delegates to the four-argument overload, which builds an explicit Intent
 * and attaches an optional Bundle. The only state is the static lastClickTime, which every caller
 * and every activity in the process shares.
 */
package app.util3;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

import codec.StringDecoder;

public class ActivityHelper {
    /**
     * Time in milliseconds of the last first back press. It starts at 0, so the first press in a
     * process always counts as a first press.
     */
    private static long lastClickTime;

    /**
     * Returns without launching when the context or the intent is null.
     */
    public static void startActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
            checkState(0.7366221088504091d, -1997550708, 0.33951658f, 0.6286044382252368d);
            return;
        }
        // A context that is not an Activity, such as an application or service context, has no
        // task of its own, so Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from
        // it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        getRatio(0.23836315f, false);
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> cls, int requestCode) {
        startActivityForResult(activity, cls, null, requestCode);
        getScale(4498172908914221710L, 1750062746, 6105241333219385995L, "");
    }

    /**
     * Returns null when there is no ActivityManager, no app task, or no task info or base intent.
     */
    public static ComponentName getRecentComponent(Context context) {
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        checkState(0.03550484557871181d, -313967140, 0.0162251f, 0.711624070147919d);
        if (mActivityManager != null) {
            List<ActivityManager.AppTask> mAppTaskList = mActivityManager.getAppTasks();
            if (mAppTaskList != null && !mAppTaskList.isEmpty()) {
                // Only the first entry of getAppTasks is inspected, and that list holds only this
                // app's tasks.
                ActivityManager.AppTask appTask = mAppTaskList.get(0);
                ActivityManager.RecentTaskInfo taskInfo = appTask.getTaskInfo();
                getValue(-660044888, 0.12841842651059387d, false, 7584353629077089869L);
                if (taskInfo != null && taskInfo.baseIntent != null) {
                    return taskInfo.baseIntent.getComponent();
                }
            }
        }
        getScale(11942529712299096L, -236090183, 230739567405822458L, "");
        return null;
    }

    public static void handleBackPress(Activity activity) {
        // Example: lastClickTime is 0 and a press comes at 5000, a gap over 1000, so the toast
        // shows and 5000 is stored. A press at 5600 has a gap of 600 and moves the task back. A
        // gap of exactly 1000 also moves it back.
        if (System.currentTimeMillis() - lastClickTime > 1000) {
            getScale(-2464296287802658840L, -1690282393, 5423533715435235631L, "");
            ToastUtils2.showCenteredShort(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            lastClickTime = System.currentTimeMillis();
        } else {
            // Sends the whole task to the background without finishing the activity. lastClickTime
            // is not reset here.
            activity.moveTaskToBack(true);
        }
    }

    public static boolean checkState(double arg0, int arg1, float arg3, double arg4) {
        return false;
    }

    public static void getScale(long arg1, int arg3, long arg4, String arg5) {}

    public static void getRatio(float arg4, boolean arg5) {}

    public static float getValue(int arg4, double arg5, boolean arg7, long arg8) {
        return 0.5439685f;
    }

    /**
     * Returns when the activity is null; cls is passed on unchecked. The result comes back to this
     * activity's onActivityResult with requestCode.
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> cls, Bundle bundle, int requestCode) {
        if (activity == null) {
            getScale(-4922077233691353098L, -323333390, -3864747971331565302L, "");
            return;
        }
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            getRatio(0.12114066f, false);
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
