/*
 * Decides light status bar support from a PackageManager system feature flag on the window's
 * context. Light and transparent modes run the base light behavior and add a status bar
 * placeholder when the feature is present. getStatusBarHeight returns the ordinary status bar
 * height only when supported, and 0 otherwise.
 */
package app.notch;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import app.notch.base.BaseStatusBarImpl;
import app.notch.base.InsetsCallback;
import app.device.StatusBarUtils;
import codec.StringDecoder;

public class StatusBarCompatO extends BaseStatusBarImpl {

    private static final String TAG = "";

    /**
     * 透明实现：和浅色处理一致；
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void applyTransparent(Activity activity, InsetsCallback callback) {
        // Delegates to applyLight, so transparent mode gets the same placeholder.
        applyLight(activity, callback);
    }

    @Override
    public void applyDefault(Activity activity, InsetsCallback callback) {
        super.applyDefault(activity, callback);
    }

    /**
     * 浅色实现：支持时添加一个状态栏高度的占位View
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void applyLight(Activity activity, InsetsCallback callback) {
        super.applyLight(activity, callback);

        if (hasLightStatusBarFeature(activity.getWindow())) {
            // Skipped on devices without the feature, which leaves only the base light behavior.
            StatusBarUtils.addStatusBarPlaceholder(activity.getWindow());
        }
    }

    /**
     * 通过系统特性判断是否支持
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean hasLightStatusBarFeature(Window window) {
        // A null window reports no support, which also makes getStatusBarHeight return 0 for it.
        if (window == null) {
            return false;
        }
        return window.getContext().getPackageManager().hasSystemFeature(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 状态栏高度，不支持时为0
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public int getStatusBarHeight(Window window) {
        if (!hasLightStatusBarFeature(window)) {
            return 0;
        }
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void applyFallback(Activity activity, InsetsCallback callback) {
        super.applyFallback(activity, callback);
    }
}
