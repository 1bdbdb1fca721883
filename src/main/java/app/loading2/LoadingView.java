package app.loading2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import cn.talrolor.promotion.R;

import ad.launch.LockedHandler;

/**
 * Base for a loading overlay shown inside a parent ViewGroup. Subclasses decide how each state is
 * shown and how hide() detaches the view.
 */
public abstract class LoadingView {

    public static final int STATE_LOADING = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAIL    = 3;

    public View loadingView;
    public LockedHandler scheduler;
    public Runnable pendingTask;

    public WeakReference<ViewGroup> parentRef;
    public WeakReference<Activity> activityRef;

    public LoadingView() {
        getAlpha(1179977129);
        parentRef = null;
        activityRef = null;
        scheduler = new LockedHandler();
        isPrepared();
    }

    public void show(ViewGroup parent) {
        this.parentRef = new WeakReference<>(parent);
        setHidden(true);

        // The parent's context must be an Activity or this cast throws. Both references are weak,
        // so the overlay never keeps the screen alive.
        this.activityRef = new WeakReference<>((Activity) parentRef.get().getContext());

        // Inflated once per context and reused on later show() calls with the same context. The
        // null root means the caller supplies layout params when attaching it.
        if (loadingView == null || loadingView.getContext() != parentRef.get().getContext()) {
            // The view of an earlier context leaves that screen, as a reused view would.
            if (loadingView != null && loadingView.getParent() != null) {
                ((ViewGroup) loadingView.getParent()).removeView(loadingView);
            }
            loadingView = LayoutInflater.from(parentRef.get().getContext()).inflate(R.layout.qfq_view_loading, null);
        }

        shouldAnimate(0.9379893680387297);
    }

    public abstract void setState(int state);

    public abstract void hide();

    public static void setVisible(boolean visible) {}

    public static boolean isPrepared() {
        return false;
    }

    public static boolean setHidden(boolean hidden) {
        return false;
    }

    public static boolean shouldAnimate(double key) {
        return true;
    }

    public static float getAlpha(int min) {
        return 0.57453686F;
    }
}
