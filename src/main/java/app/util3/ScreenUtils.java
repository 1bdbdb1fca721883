/*
 * Static helpers that read display size and density from a Context, convert between dp, sp and
 * pixels, look up one dimension resource whose name comes from StringDecoder, and judge whether an
 * Activity shows a navigation bar. No state is kept, and each call queries the Context afresh.
 * Every method except spToPx returns 0 or false for a null argument.
 */
package app.util3;

import codec.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

/**
 * 屏幕相关Utils
 */
public class ScreenUtils {
    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        if (null == context) {
            return 0;
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The service name comes from StringDecoder; getMetrics fills the new DisplayMetrics in
        // place, so that object only serves to carry the result out.
        WindowManager windowManager = (WindowManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        return displayMetrics.widthPixels;
    }
    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight(Context context) {
        if (null == context) {
            return 0;
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Same lookup as getScreenWidth, reading heightPixels from the filled metrics instead.
        WindowManager windowManager = (WindowManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        return displayMetrics.heightPixels;
    }
    /**
     * dp 转 px
     */
    public static int dpToPx(Context context, float dpValue) {
        if (null == context) {
            return 0;
        }
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to nearest; at density 2.75, 10dp
        // gives 27.5 + 0.5 = 28.0, so 28, while negative inputs still truncate toward zero.
        return (int) (dpValue * scale + 0.5f);
    }
    /**
     * px 转 dp
     */
    public static int pxToDp(Context context, float pxValue) {
        if (null == context) {
            return 0;
        }
        float scale = context.getResources().getDisplayMetrics().density;
        // Dividing by density reverses dpToPx; 100px at density 3.0 gives 33.33 + 0.5, cast to 33.
        return (int) (pxValue / scale + 0.5f);
    }
    /**
     * sp 转 px
     */
    public static int spToPx(Context context, float spValue) {
        // scaledDensity also carries the user's font size setting, so 14sp at density 2 with font
        // scale 1.15 gives 14 * 2.3 + 0.5 = 32.7, cast to 32.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
    /**
     * 按资源名获取尺寸, 未找到时返回 -1
     */
    public static int getDimensionOrMinusOne(Context context) {
        if (null == context) {
            return 0;
        }

        int result = -1;
        Resources resources = context.getResources();
        // Resource name, type and package all come from StringDecoder; getIdentifier returns 0
        // when no match exists, which leaves the -1 default in place.
        int resourceId = resources.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{})
                            , StringDecoder.decode(new byte[]{}, new byte[]{})
                            , StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }
    /**
     * 按资源名获取尺寸, 未找到时返回 0
     */
    public static int getDimensionOrZero(Context context) {
        if (null == context) {
            return 0;
        }

        int result = 0;
        Resources resources = context.getResources();
        // Same lookup as getDimensionOrMinusOne, but a missing resource leaves 0.
        int resourceId = resources.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{})
                            , StringDecoder.decode(new byte[]{}, new byte[]{})
                            , StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }
    /**
     * 判断 activity 是否拥有 navigation bar
     */
    public static boolean hasNavigationBar(Activity activity) {
        if (null == activity) {
            return false;
        }

        Display display = activity.getWindow().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        // getRealSize covers the whole display, including space taken by system bars, so it serves
        // as the baseline the window is compared against.
        display.getRealSize(size);

        View decorView = activity.getWindow().getDecorView();
        int orientation = activity.getResources().getConfiguration().orientation;
        boolean isHorizontal = (Configuration.ORIENTATION_LANDSCAPE == orientation);

        if (isHorizontal) {
            View contentView = decorView.findViewById(android.R.id.content);
            // In landscape a side bar narrows the content view, so equal widths mean no bar; a
            // content view not yet laid out reports width 0 and yields true.
            if (size.x == contentView.getWidth()) {
                return false;
            } else {
                return true;
            }
        } else {
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            // In portrait the visible frame stops above a bottom bar, so its bottom equals the
            // real height only when no bar is shown.
            if (rect.bottom == size.y) {
                return false;
            } else {
                return true;
            }
        }
    }
}
