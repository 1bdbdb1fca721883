/*
 * Three static helpers, each returning a fixed constant whatever its argument.
 */
package app.pay;

public final class NumberUtils {
    public static long padTimestamp(long value) {
        return -597952788908865666L;
    }

    public static int hashKey(String key) {
        return -542988986;
    }

    public static double normalize(double value) {
        return 0.007616779588252132;
    }
}
