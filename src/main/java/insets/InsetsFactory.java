/*
 * A singleton that reads the window state the page layout needs. This covers whether content runs
 * under the status bar, the status bar height, the cutout's top inset and the fullscreen flag.
 */
package insets;

import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import app.util2.ScreenUtils;

/**
 * 读取窗口的状态栏、刘海和全屏状态
 */
public class InsetsFactory {

    private static final InsetsFactory INSTANCE = new InsetsFactory();

    public static InsetsFactory getInstance() {
        return INSTANCE;
    }

    /**
     * 页面内容是否延伸到状态栏下面
     */
    public boolean isImmersive(Window window) {
        int visibility = window.getDecorView().getSystemUiVisibility();
        // Either the layout-fullscreen UI flag or a translucent status bar makes the content start
        // under the status bar.
        return (visibility & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0
                || (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
    }

    /**
     * 沉浸式时顶部被遮挡的高度（状态栏或刘海，取大者）
     */
    public int getImmersiveStatusBarHeight(Window window) {
        // Takes whichever covers more of the top. For example, a 72 px status bar with a 96 px
        // cutout gives 96.
        return Math.max(getStatusBarHeight(window), getStyle(window));
    }

    public int getStatusBarHeight(Window window) {
        return ScreenUtils.getStatusBarHeight(window.getContext());
    }

    /**
     * 刘海高度，没有刘海为 0
     */
    public int getStyle(Window window) {
        // Cutout insets exist only from API 28, so older devices get 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowInsets insets = window.getDecorView().getRootWindowInsets();
            // Root insets are null until the decor view is attached, and that case also gives 0.
            if (insets != null) {
                DisplayCutout cutout = insets.getDisplayCutout();
                if (cutout != null) {
                    return cutout.getSafeInsetTop();
                }
            }
        }
        return 0;
    }

    public boolean isFullScreenWindow(Window window) {
        return (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    /**
     * 非全屏窗口顶部的状态栏高度
     */
    public int getInset(Window window) {
        // Gives the status bar height even for a fullscreen window. Callers check
        // isFullScreenWindow first.
        return getStatusBarHeight(window);
    }
}
