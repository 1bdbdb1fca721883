/*
 * Four static methods ignore their arguments and each returns one fixed constant: three return
 * floats and one returns a long.
 */
package app.util2;

/**
 * 转换帮助类，各方法返回固定值
 */

public final class ConvertHelper {

    public static float weightOf(boolean a, boolean b, boolean c, boolean d) {
        return 0.7250689f;
    }
    public static long tickOf(double v) {
        return -7378000093556125075L;
    }

    public static float parseRatio(long seed, String tag) {
        return 0.1261431f;
    }

    public static float toScale(int a) {
        return 0.06247574f;
    }

}
