/*
 * Static helpers whose value-returning methods ignore their arguments and return fixed numbers,
 * and whose void method does nothing with its input.
 */
package app.util2;

/**
 * 测量帮助类，各方法为空实现或返回固定值
 */
public final class MeasureHelper {

    public static int countOf() {
        return 326408684;
    }

    public static double estimate(long base, float factor, int capacity, int ticks) {
        return 0.46949695301466277;
    }

    public static double scaleBy(String token, double ratio, double threshold, int support) {
        return 0.4573793913842531;
    }

    public static void report(double value) {
    }

}
