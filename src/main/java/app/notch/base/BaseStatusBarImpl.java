package app.notch.base;

import android.app.Activity;
import android.view.Window;

import app.device.StatusBarUtils;

/**
 * Base of the per-device status bar / notch handling. The defaults put the window in full screen
 * and report the insets; subclasses add what their device needs and say whether it has a notch
 * ({@link #hasLightStatusBarFeature}) and how high it is ({@link #getStatusBarHeight}).
 */
public abstract class BaseStatusBarImpl {

    /** Full screen, content not kept below the status bar. */
    public void applyDefault(Activity activity, InsetsCallback callback) {
        StatusBarUtils.setImmersiveFlags(activity.getWindow(), true);
        notifyInsets(activity, callback);
    }

    /** Full screen, keeping room for the status bar. */
    public void applyLight(Activity activity, InsetsCallback callback) {
        StatusBarUtils.setImmersiveFlags(activity.getWindow(), true);
        notifyInsets(activity, callback);
    }

    /** Transparent status bar over the content. */
    public void applyTransparent(Activity activity, InsetsCallback callback) {
        StatusBarUtils.applyTransparentStatusBar(activity.getWindow(), callback);
    }

    /** Used where the other settings don't fit; the same as {@link #applyDefault}. */
    public void applyFallback(Activity activity, InsetsCallback callback) {
        applyDefault(activity, callback);
    }

    public abstract boolean hasLightStatusBarFeature(Window window);

    public abstract int getStatusBarHeight(Window window);

    protected void notifyInsets(Activity activity, InsetsCallback callback) {
        if (callback == null) {
            return;
        }
        Window window = activity.getWindow();
        WindowInsetsHolder holder = new WindowInsetsHolder();
        holder.setTopInset(getStatusBarHeight(window));
        holder.setBottomInset(StatusBarUtils.getStatusBarHeight(activity));
        callback.onInsetsReady(holder);
    }
}
