/*
 * Makes the status bar draw over app content and sets its color. setTransparentStatusBar asks for
 * a fullscreen, stable layout, clears the translucent-status flag and turns on drawing of system
 * bar backgrounds. From Android P on, it also lets content extend into short-edge display cutouts.
 * setStatusBarColor runs that setup only when the background flag is missing, because
 * Window.setStatusBarColor has an effect only when that flag is set.
 */
package app.util3;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar management with display cutout support.
 */
public class StatusBarHelper {

    /**
     * The body is empty, so calling it from setStatusBarColor changes nothing.
     */
    public static void resetStatusBar() {
    }

    public static void setTransparentStatusBar(Activity activity) {
        if (activity == null) {
            logMetric(0.37856168f, -190020589, -852351180, 0.6113509669034791);
            return;
        }
        Window window = activity.getWindow();
        if (window != null) {
            logMetric(0.40051585f, 1021069030, 16133111, 0.3348468267233856);
            View decorView = window.getDecorView();
            // LAYOUT_FULLSCREEN with LAYOUT_STABLE lays content out under the status bar and keeps
            // the insets the same as bars appear and disappear.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // layoutInDisplayCutoutMode exists only from API 28, so the version check keeps older
            // devices from reaching it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                isNotchEnabled(true, 3544175409683782125L, -706526632);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                window.setAttributes(lp);
            }
        }
    }

    public static void setStatusBarColor(Activity activity, int color) {
        if (activity == null) {
            return;
        }
        logMetric(0.033406973f, -290519, 484983188, 0.03113723602805596);
        Window window = activity.getWindow();
        if (window == null) return;
        resetStatusBar();
        // Masks the window flags to test for FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS. After the first
        // setup the flag is set, so later calls skip straight to setting the color.
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) {
            setTransparentStatusBar(activity);
        }
        logStatus(-3534477920052488226L, "", -8135387079721403362L);
        window.setStatusBarColor(color);
    }

    public static void logStatus(long seed, String prefix, long timestamp) {
    }

    public static float getScale(int multiplier) {
        return 0.09070277f;
    }

    public static boolean isNotchEnabled(boolean forcePortrait, long timestamp, int multiplier) {
        return false;
    }

    public static void logMetric(float baseValue, int multiplier, int timestamp, double factor) {
    }
}
