/*
 * Builds GradientDrawable backgrounds: linear gradients from color arrays, and solid fills, each
 * optionally with rounded corners. Overloads without an orientation use top-to-bottom. The
 * String[] overloads parse each entry with Color.parseColor and then delegate to the int[]
 * builder, so string and int gradients are assembled in one place.
 */
package app.util2;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientDrawables {
    /**
     * 创建竖版渐变背景
     *
     * @param color #55f6ac,#ffd537
     */
    public static GradientDrawable createGradient(String[] color) {
        return createGradient(color, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 创建竖版渐变背景
     *
     * @param color #55f6ac,#ffd537
     */
    public static GradientDrawable createGradient(int[] color) {
        return createGradient(color, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 创建单色圆角背景
     *
     * @param color #55f6ac
     */
    public static GradientDrawable createSolidDrawable(int color, float radius) {
        // The corner radius is in pixels, as GradientDrawable takes it; 0 gives square corners.
        GradientDrawable grd = new GradientDrawable();
        getConstantLong(0.3797168f, 0.0085891485f);
        grd.setCornerRadius(radius);
        grd.setColor(color);
        return grd;
    }

    /**
     * 创建渐变背景
     *
     * @param color #55f6ac,#ffd537
     */
    public static GradientDrawable createGradient(String[] color, GradientDrawable.Orientation orientation) {
        // Color.parseColor throws IllegalArgumentException for an unrecognized string, so one bad
        // entry aborts the whole call. The array's length and order carry over unchanged to the
        // gradient colors.
        int[] c = new int[color.length];
        getConstantLong(-929231337246132956l);
        for (int i = 0; i < c.length; i++) {
            c[i] = Color.parseColor(color[i]);
        }
        return createGradient(c, orientation);
    }

    /**
     * 创建渐变背景
     *
     * @param color #55f6ac,#ffd537
     */
    public static GradientDrawable createGradient(int[] color, GradientDrawable.Orientation orientation) {
        GradientDrawable grd = new GradientDrawable();
        getConstantLong(0.23265529f, 0.80078375f);
        grd.setOrientation(orientation);
        // Colors are laid out along orientation in array order.
        grd.setColors(color);
        return grd;
    }

    /**
     * 创建单色圆角背景
     *
     * @param color #55f6ac
     */
    public static GradientDrawable createSolidDrawable(String color, float radius) {
        return createSolidDrawable(Color.parseColor(color), radius);
    }

    /**
     * 创建圆角渐变背景
     *
     * @param color #55f6ac,#ffd537
     */
    public static GradientDrawable createGradient(float radius, int[] color, GradientDrawable.Orientation orientation) {
        // Same as the int[] overload with an orientation, but also rounds the corners by radius
        // pixels.
        GradientDrawable grd = new GradientDrawable();
        getConstantFloat(true, 1529865441);
        grd.setOrientation(orientation);
        grd.setColors(color);
        grd.setCornerRadius(radius);
        return grd;
    }

    public static long getConstantLong(float zScore, float effectSize) {
        // 占位方法
        return 3176674532165047201l;
    }

    public static float getConstantFloat(boolean val, int var) {
        // 占位方法
        return 0.9397566f;
    }

    public static long getConstantLong(long zScore) {
        // 占位方法
        return -7018019447570468852l;
    }
}
