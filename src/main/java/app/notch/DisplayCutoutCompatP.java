/*
 * Handles displays with a cutout on API 28 and up. The default mode always lets content extend
 * into the short-edge cutout area. The light mode runs the base behavior and then, if a cutout is
 * detected, switches the window to never use the cutout area, adding no placeholder. Cutout
 * detection and the top safe inset both come from the decor view's root window insets, so they
 * report false or 0 before the view is attached.
 */
package app.notch;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.notch.base.BaseStatusBarImpl;
import app.notch.base.InsetsCallback;

/**
 * 刘海屏处理实现
 */
public class DisplayCutoutCompatP extends BaseStatusBarImpl {

    /**
     * 允许内容延伸到短边刘海区域
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void applyDefault(Activity activity, InsetsCallback callback) {
        super.applyDefault(activity, callback);

        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 有刘海时，内容不延伸到刘海区域
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void applyLight(Activity activity, InsetsCallback callback) {
        super.applyLight(activity, callback);

        if (!hasLightStatusBarFeature(activity.getWindow())) {
            return;
        }

        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // With NEVER the window is laid out clear of the cutout, which is why no placeholder view
        // is added here.
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
        activity.getWindow().setAttributes(lp);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public boolean hasLightStatusBarFeature(Window window) {
        View decorView = window.getDecorView();

        WindowInsets windowInsets = decorView.getRootWindowInsets();
        if (null == windowInsets) {
            return false;
        }

        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        // A non-null cutout with an empty bounding-rect list still counts as present.
        if (null == displayCutout || null == displayCutout.getBoundingRects()) {
            return false;
        }

        return true;
    }


    /**
     * 刘海屏的顶部安全高度
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public int getStatusBarHeight(Window window) {
        View decorView = window.getDecorView();

        WindowInsets windowInsets = decorView.getRootWindowInsets();
        if (null == windowInsets) {
            return 0;
        }

        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        if (null == displayCutout || null == displayCutout.getBoundingRects()) {
            return 0;
        }

        // Pixels between the top edge and the area free of the cutout.
        return displayCutout.getSafeInsetTop();
    }


}
