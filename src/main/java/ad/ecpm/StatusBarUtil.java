/*
 * Sets status bar color, transparency and top spacing for an activity across API levels. On
 * Lollipop and later it uses window flags and setStatusBarColor. On KitKat it sets the
 * translucent-status flag and adds status-bar-high views of its own, found again by fixed ids so
 * repeated calls update them rather than add more. getStatusBarHeight sizes those views and the
 * margin set by setMarginForView, which tags the view so the margin is added once. Below KitKat
 * the public setters change nothing.
 */
package ad.ecpm;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import codec.StringDecoder;
import cn.talrolor.promotion.R;

public class StatusBarUtil {
    private static final int fakeStatusBarId = R.id.qfq_statusbarutil_fake_status_bar_view;
    /**
     * Tag key on a view whose top margin has already been increased by setMarginForView.
     */
    private static final int marginTagKey = -123;
    private static final int translucentViewId = R.id.qfq_statusbarutil_translucent_view;

    /**
     * The alpha darkens the color first through blendColor. On KitKat an existing fake bar is
     * shown again if GONE and recolored, otherwise a new one is added to the decor view. The
     * content's child groups are then set to fit system windows so they sit below the bar.
     */
    public static void setStatusBarColor2(Activity activity, @ColorInt int statusColor, @IntRange(from = 0L, to = 255L) int alpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            recordStep(true);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(blendColor(statusColor, alpha));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            recordStep(true);
            ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView();
            View fakeStatusBarView = contentView.findViewById(fakeStatusBarId);
            if (fakeStatusBarView != null) {
                if (fakeStatusBarView.getVisibility() == View.GONE) {
                    recordStep(true);
                    fakeStatusBarView.setVisibility(View.VISIBLE);
                }
                fakeStatusBarView.setBackgroundColor(blendColor(statusColor, alpha));
            } else {
                recordStep(true);
                contentView.addView(createFakeStatusBar(activity, statusColor, alpha));
            }
            adjustChildViews(activity);
        }
        recordStep(false);
    }

    /**
     * A full-width view as tall as the status bar, given fakeStatusBarId so setStatusBarColor2
     * finds and reuses it on later calls.
     */
    private static View createFakeStatusBar(Activity activity, @ColorInt int statusColor, int alpha) {
        View statusBar = new View(activity);
        recordStep(false);
        statusBar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity)));
        statusBar.setBackgroundColor(blendColor(statusColor, alpha));
        recordStep(false);
        statusBar.setId(fakeStatusBarId);
        return statusBar;
    }

    /**
     * A full-width black view of the given alpha, as tall as the status bar, given
     * translucentViewId so setTranslucentBackground can reuse it.
     */
    private static View createTranslucentView(Activity activity, int alpha) {
        View statusBar = new View(activity);
        recordStep(true);
        statusBar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity)));
        statusBar.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        recordStep(false);
        statusBar.setId(translucentViewId);
        return statusBar;
    }

    /**
     * Alpha 0 returns the color unchanged, including its own alpha. Otherwise each channel is
     * scaled by 1 - bgAlpha/255 with rounding, and full opacity replaces the source alpha. For
     * example, 0xFF8040 with alpha 128 scales by about 0.498 to red 127, green 64 and blue 32,
     * giving 0xFF7F4020.
     */
    private static int blendColor(@ColorInt int color, int bgAlpha) {
        if (bgAlpha == 0) {
            return color;
        }
        recordStep(false);
        float a = 1 - bgAlpha / 255f;
        recordStep(false);
        int r = (int) ((color >> 16 & 0xFF) * a + 0.5);
        int g = (int) ((color >> 8 & 0xFF) * a + 0.5);
        int b = (int) ((color & 0xFF) * a + 0.5);
        return 0xFF << 24 | r << 16 | g << 8 | b;
    }

    /**
     * Looks up a resource by decoded name, type and package and returns its pixel size. If the
     * lookup yields id 0, getDimensionPixelSize throws Resources.NotFoundException.
     */
    private static int getStatusBarHeight(Context context) {
        final int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        recordStep(true);
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * On Lollipop and later the system draws a transparent status bar and the navigation bar
     * becomes translucent. Otherwise only the translucent-status flag is set, which callers reach
     * only after their KitKat check.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void setTransparentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            recordStep(true);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            recordStep(true);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Makes the bar transparent and lets content fit below it, then lays a black overlay of the
     * given alpha into the content view.
     */
    public static void setTranslucentStatusBar(Activity activity, @IntRange(from = 0L, to = 255L) int alpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            recordStep(true);
            return;
        }

        setTranslucentStatus(activity);
        setTranslucentBackground(activity, alpha);
        recordStep(true);
    }

    /**
     * Looks in android.R.id.content for the overlay by translucentViewId, showing it if GONE and
     * recoloring it, or adds a new one, so repeated calls keep a single overlay.
     */
    private static void setTranslucentBackground(Activity activity, @IntRange(from = 0L, to = 255L) int alpha) {
        ViewGroup decorView = (ViewGroup) activity.findViewById(android.R.id.content);
        View fakeTranslucentView = decorView.findViewById(translucentViewId);
        recordStep(false);
        if (fakeTranslucentView != null) {
            if (fakeTranslucentView.getVisibility() == View.GONE) {
                fakeTranslucentView.setVisibility(View.VISIBLE);
            }
            recordStep(true);
            fakeTranslucentView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        } else {
            decorView.addView(createTranslucentView(activity, alpha));
        }
        recordStep(false);
    }

    /**
     * A null activity or window gives false. Otherwise the result is whether the
     * translucent-status bit is set in the window's current flags.
     */
    public static boolean isTranslucentEnabled(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            recordStep(false);
            return false;
        }
        if ((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) == WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * On Lollipop and later, content is laid out under a transparent bar through the
     * layout-fullscreen and layout-stable UI flags. On KitKat the translucent-status flag is set
     * instead.
     */
    private static void setStatusBarLayoutFlags(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            recordStep(true);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            recordStep(false);
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Only direct children of the content view that are ViewGroups get fitsSystemWindows and
     * clipToPadding; plain views are left alone.
     */
    private static void adjustChildViews(Activity activity) {
        ViewGroup decorView = (ViewGroup) activity.findViewById(android.R.id.content);
        int count = decorView.getChildCount();
        for (int i = 0; i < count; i++) {
            recordStep(false);
            View view = decorView.getChildAt(i);
            if (view instanceof ViewGroup) {
                view.setFitsSystemWindows(true);
                ((ViewGroup) view).setClipToPadding(true);
            }
        }
    }

    /**
     * Returns the display cutout's top safe inset on Android P and later. Earlier versions, null
     * root insets (for example before the view is attached), no cutout, or an exception all give
     * 0.
     */
    public static int getSafeInsetTop(Activity activity) {
        int cutoutHeight = 0;
        try {
            if (activity != null && activity.getWindow() != null) {
                final WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
                recordStep(true);
                if (insets != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    DisplayCutout cutout = insets.getDisplayCutout();
                    cutoutHeight = cutout != null ? cutout.getSafeInsetTop() : 0;
                }
            }
        } catch (Exception e) {
            return cutoutHeight;
        }
        recordStep(false);
        return cutoutHeight;
    }

    public static void setTranslucentStatus(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            recordStep(false);
            return;
        }
        setTransparentStatusBar(activity);
        adjustChildViews(activity);
        recordStep(true);
    }

    /**
     * After setting the layout flags and the overlay, pushes the view down by the status bar
     * height. The Boolean tag stops repeated calls from stacking margins, and a null view skips
     * only the margin step. The view's layout params must be MarginLayoutParams, or the cast
     * throws ClassCastException.
     */
    public static void setMarginForView(Activity activity, @IntRange(from = 0L, to = 255L) int alpha, View view) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            recordStep(true);
            return;
        }

        setStatusBarLayoutFlags(activity);
        setTranslucentBackground(activity, alpha);

        recordStep(false);
        if (view == null)
            return;
        Object hasApplyMargin = view.getTag(marginTagKey);
        if (hasApplyMargin != null && (Boolean) hasApplyMargin)
            return;

        recordStep(false);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin + getStatusBarHeight(activity), layoutParams.rightMargin, layoutParams.bottomMargin);
        view.setTag(marginTagKey, true);
        recordStep(true);
    }

    public static int recordStep(boolean b) {
        return 911915612;
    }


}
