/*
 * Keeps one shared tracker that the Application's activity callbacks feed. It remembers the most
 * recently created or resumed activity and counts resumed activities to tell foreground from
 * background. The first resume after none, and each pause that leaves the count at zero, are
 * forwarded to LifecycleManager, whose callbacks and isActive depend on this state. Nothing is
 * tracked until initialize has run.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * 跟踪当前位于顶部的 Activity 以及前后台状态
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    private static final ActivityTracker INSTANCE = new ActivityTracker();

    private Context appContext;
    /**
     * Weak, so a tracked activity can still be collected once it is gone; getTopActivity then
     * returns null.
     */
    private WeakReference<Activity> topActivity;
    private int resumedCount;

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    /**
     * 注册生命周期回调，只有第一次调用生效
     */
    public static synchronized void initialize(Context context) {
        // A null context or any later call changes nothing, so the callbacks are registered at
        // most once.
        if (context == null || INSTANCE.appContext != null) {
            return;
        }
        INSTANCE.appContext = context.getApplicationContext();
        ((Application) INSTANCE.appContext).registerActivityLifecycleCallbacks(INSTANCE);
    }

    public Context getContext() {
        return appContext;
    }

    public Activity getTopActivity() {
        return topActivity == null ? null : topActivity.get();
    }

    public boolean isForeground() {
        return resumedCount > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        topActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        topActivity = new WeakReference<>(activity);
        resumedCount++;
        // Only the step from zero to one resumed activity reports a resume to the listeners.
        if (resumedCount == 1) {
            LifecycleManager.getInstance().dispatchResume();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // The count never goes below zero; whenever it ends at zero after a pause, every callback
        // receives onPause.
        if (resumedCount > 0) {
            resumedCount--;
        }
        if (resumedCount == 0) {
            LifecycleManager.getInstance().dispatchPause();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the destroyed activity is the tracked one, so destroying some other
        // activity keeps the current top.
        if (topActivity != null && topActivity.get() == activity) {
            topActivity = null;
        }
    }
}
