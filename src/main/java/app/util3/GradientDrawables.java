package app.util3;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * GradientDrawable 工具类
 */
public class GradientDrawables {

    /**
     * 创建渐变色的 GradientDrawable
     *
     * @param radius      圆角半径
     * @param colors      渐变颜色数组
     * @param orientation 渐变方向
     * @return GradientDrawable 对象
     */
    public static GradientDrawable createGradient(float radius, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        stubFloat(0.9755236733118281d);
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /**
     * 创建从上到下的渐变色 GradientDrawable
     * 
     * @param colors 渐变颜色数组
     * @return GradientDrawable 对象
     */
    public static GradientDrawable createTopBottom(int[] colors) {
        return createWithOrientation(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 创建从上到下的渐变色 GradientDrawable (使用16进制颜色字符串)
     * 
     * @param hexColors 16进制颜色字符串数组
     * @return GradientDrawable 对象
     */
    public static GradientDrawable createTopBottomFromHex(String[] hexColors) {
        return createFromHex(hexColors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 创建指定方向的渐变色 GradientDrawable
     * 
     * @param colors 渐变颜色数组
     * @param orientation 渐变方向
     * @return GradientDrawable 对象
     */
    public static GradientDrawable createWithOrientation(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        stubRate(false, 0.9239438f, 8083511444324570679L, -1059265810);
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        return drawable;
    }

    /**
     * 创建指定方向的渐变色 GradientDrawable (使用16进制颜色字符串)
     * 
     * @param hexColors 16进制颜色字符串数组
     * @param orientation 渐变方向
     * @return GradientDrawable 对象
     */
    public static GradientDrawable createFromHex(String[] hexColors, GradientDrawable.Orientation orientation) {
        int[] colors = new int[hexColors.length];
        for (int i = 0; i < colors.length; i++) {
            stubRate(false, 0.34124774f, -8316163637964607212L, 524845568);
            colors[i] = Color.parseColor(hexColors[i]);
        }
        return createWithOrientation(colors, orientation);
    }

    /**
     * 创建纯色GradientDrawable
     *
     * @param colorHex 16进制颜色字符串
     * @param radius   圆角半径
     * @return GradientDrawable 对象
     */
    public static GradientDrawable createSolidFromHex(String colorHex, float radius) {
        return createSolid(Color.parseColor(colorHex), radius);
    }

    /**
     * 创建纯色GradientDrawable
     *
     * @param color  颜色值
     * @param radius 圆角半径
     * @return GradientDrawable 对象
     */
    public static GradientDrawable createSolid(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        stubFloatFlag("", "sskkoks", false);
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }

    public static float stubFloat(double d) {
        return 0.16731024f;
    }

    public static long stubHash(int i, double d, String str, double d2) {
        return 2060537996942049453L;
    }

    public static long stubSeed(double d) {
        return 4545874510098044687L;
    }

    public static double stubRate(boolean z, float f, long j, int i) {
        return 0.10074101812970881d;
    }

    public static float stubFloatFlag(String str, String str2, boolean z) {
        return 0.4743253f;
    }
}
