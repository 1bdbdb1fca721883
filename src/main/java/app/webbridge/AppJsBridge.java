package app.webbridge;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

import app.jsbridge2.JsSender;

/**
 * Base of the native bridges a page or the game calls: keeps the host activity (weakly) and the
 * sender that answers back to JS.
 */
public class AppJsBridge {
    private final WeakReference<Activity> activityRef;
    private final JsSender jsSender;

    public AppJsBridge(Activity activity, JsSender jsSender) {
        this.activityRef = new WeakReference<>(activity);
        this.jsSender = jsSender;
    }

    public Activity getActivity() {
        return activityRef.get();
    }

    public Context getContext() {
        Activity activity = activityRef.get();
        return activity == null ? null : activity.getApplicationContext();
    }

    public JsSender getJsSender() {
        return jsSender;
    }

    /**
     * True when the host activity is gone, finishing or destroyed.
     */
    public boolean isActivityDestroy() {
        Activity activity = activityRef.get();
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
