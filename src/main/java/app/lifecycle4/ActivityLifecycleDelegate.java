/*
 * Forwards each activity lifecycle callback to an optional delegate set by setDelegate, then calls
 * track with a fixed name and number for every event except pause. With no delegate set, the
 * callbacks only reach track. Each callback reads the current field, so the delegate can be
 * swapped, or cleared with null, at any time.
 */
package app.lifecycle4;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLifecycleDelegate implements Application.ActivityLifecycleCallbacks {

    /**
     * Null until setDelegate is called; every callback checks it, so a missing delegate is skipped
     * rather than causing a failure.
     */
    private Application.ActivityLifecycleCallbacks delegate;

    public void setDelegate(Application.ActivityLifecycleCallbacks delegate) {
        this.delegate = delegate;
    }

    // Returns a fixed value; the arguments are not used.
    public static long track(String name, double value) {
        return -7499866577192858563L;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        if (delegate != null) {
            delegate.onActivityCreated(activity, bundle);
        }

        // track runs after the delegate returns, so it is skipped if the delegate throws.
        track("propqkmjv", 0.5974826842195735);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityStarted(activity);
        }

        track("uybhgf", 0.01975327986453168);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityResumed(activity);
        }

        track("laxntr", 0.38653267990698426);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        // Unlike the other callbacks, pause makes no track call after forwarding.
        if (delegate != null) {
            delegate.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityStopped(activity);
        }

        track("rgwwt", 0.5838825634846575);
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        if (delegate != null) {
            delegate.onActivitySaveInstanceState(activity, bundle);
        }

        track("iawwjxa", 0.44617850006701665);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityDestroyed(activity);
        }

        track("mybjd", 0.7988881604995831);
    }
}
