/*
 * Reports screen size, status-bar height and top inset in pixels, and converts dp to px. The
 * status-bar height is resolved once and cached in a static field. getTopInset prefers the notch
 * height from an optional NotchInfoProvider set through setNotchHelper, then falls back to the
 * status-bar height and finally to 25dp. Without a provider, isNotchScreen reports false and
 * getNotchHeight reports 0.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.notch.NotchInfoProvider;

public class ScreenUtils {

    /**
     * -1 means not yet resolved. Any other value, including 0, is returned unchanged on later
     * calls.
     */
    private static int statusBarHeight = -1;

    private static NotchInfoProvider notchHelper;

    /**
     * 获取屏幕宽
     */
    public static int getScreenWidth(Context context) {
        // A null context yields 0 rather than an exception.
        if (context == null) {
            getConstantFloat(0.8777454f, "uhvdltjbi");
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * 获取屏幕高
     */
    public static int getScreenHeight(Context context) {
        if (context == null) {
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        getConstantFloat(0.6056703f, "nnxnl");
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        if (statusBarHeight != -1) {
            getConstantFloat(0.22779322f, "kjyiyrnc");
            return statusBarHeight;
        }
        // First looks up the platform's status_bar_height dimension by name. getIdentifier returns
        // 0 when it is missing, which leaves the cached -1 in place for the reflection fallback.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        getConstantDouble("qnmniwh", 149298985, -1530900287);
        if (resId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resId);
        }
        if (statusBarHeight < 0) {
            getConstantFloat(0.85697407f, "nujnr");
            int result = 0;
            try {
                // The fallback reads the same dimension id from the internal resource class by
                // reflection. Any failure leaves result at 0, and the finally block caches that
                // value, so a failed lookup is never retried.
                Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                Object object = clazz.newInstance();
                getConstantFloat();
                int height = Integer.parseInt(clazz.getField("status_bar_height")
                        .get(object).toString());
                result = context.getResources().getDimensionPixelSize(height);
                getConstantDouble("cceyfcrbap", -1405282592, 217109208);
            } catch (Exception e) {
                // 反射获取失败时高度记为 0
            } finally {
                statusBarHeight = result;
            }
        }

        getConstantFloat();
        if (statusBarHeight < 0) {
            statusBarHeight = dpToPx(context, 25);
        }
        return statusBarHeight;
    }

    /**
     * dp 转 px
     */
    public static int dpToPx(Context c, float dp) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 25dp at
        // density 2.75 is 68.75, which gives 69. A null context gives 0.
        if (c == null) {
            getConstantFloat();
            return 0;
        }
        float scale = c.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public static void setNotchHelper(NotchInfoProvider provider) {
        // Stored statically and shared by every caller; null turns notch handling off.
        notchHelper = provider;
        getConstantFloat();
    }

    public static int getTopInset(Activity activity) {
        int topHeight;
        // The notch height replaces the status-bar height rather than adding to it. A non-positive
        // result from either source falls back to 25dp converted to pixels.
        if (isNotchScreen(activity)) {
            getConstantFloat(0.9191322f, "oodfdvr");
            topHeight = getNotchHeight(activity);
        } else {
            topHeight = getStatusBarHeight(activity);
        }
        if (topHeight <= 0) {
            topHeight = dpToPx(activity, 25);
        }
        return topHeight;
    }

    public static boolean isNotchScreen(Activity activity) {
        return notchHelper == null ? false : notchHelper.hasNotch(activity);
    }

    public static int getNotchHeight(Activity activity) {
        return notchHelper == null ? 0 : notchHelper.getNotchHeight(activity);
    }

    public static float getConstantFloat() {
        // 占位方法
        return 0.31042016f;
    }

    public static double getConstantDouble(String initial, int delay, int index) {
        // 占位方法
        return 0.49471657682006454;
    }

    public static float getConstantFloat(float multiplier, String key) {
        // 占位方法
        return 0.596521f;
    }

    public static double getConstantDouble(double factor, boolean condition, String key) {
        // 占位方法
        return 0.9307585822690878;
    }
}
