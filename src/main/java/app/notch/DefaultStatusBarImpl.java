/*
 * Fallback status bar handler that keeps the base behavior for default and light modes. It reports
 * no light status bar support and a height of 0, so callers add no extra spacing.
 */
package app.notch;

import android.app.Activity;
import android.view.Window;

import app.notch.base.BaseStatusBarImpl;
import app.notch.base.InsetsCallback;

/**
 * <p>Description : 默认处理
 * <p>
 */
public class DefaultStatusBarImpl extends BaseStatusBarImpl {
    @Override
    public void applyDefault(Activity activity, InsetsCallback callback) {
        super.applyDefault(activity, callback);
    }

    @Override
    public void applyLight(Activity activity, InsetsCallback callback) {
        super.applyLight(activity, callback);
    }

    @Override
    public boolean hasLightStatusBarFeature(Window window) {
        return false;
    }

    @Override
    public int getStatusBarHeight(Window window) {
        return 0;
    }
}
