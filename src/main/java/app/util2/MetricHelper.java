/*
 * measureRatio ignores its arguments and always returns the same float.
 */
package app.util2;

/*
    度量帮助类，返回固定值
 */
public final class MetricHelper {

    public static float measureRatio(long t, String formatPattern, boolean p) {
        return 0.86180687f;
    }

}
