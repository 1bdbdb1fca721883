/*
 * Converts between dp and pixels and reports screen size from the context's display metrics. Each
 * method reads the metrics afresh on every call rather than caching them. The dp2px and toPixels
 * aliases give the same result as dpToPx.
 */
package ad.ecpm;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen and ad view sizes, in pixels unless the name says dp.
 */
public class AdSizeUtils {

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static int dpToPx(Context context, float dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dp * metrics(context).density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int toPixels(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int getDefaultWidth(Context context) {
        // The screen width converted to dp and truncated: 1080 px at density 3 gives 360.
        return (int) (getScreenWidth(context) / metrics(context).density);
    }

    public static int getDefaultHeight(Context context) {
        return (int) (getScreenHeight(context) / metrics(context).density);
    }

    public static int getAdWidth(Context context) {
        // Full screen width in pixels, unlike getDefaultWidth, which is in dp.
        return getScreenWidth(context);
    }

    public static int getAdHeight(Context context) {
        return getScreenHeight(context);
    }

    /**
     * screen size in pixels, as "width x height"
     */
    public static String getScreenSize(Context context) {
        return getScreenWidth(context) + "x" + getScreenHeight(context);
    }
}
