/*
 * Two stateless static methods whose results do not depend on their inputs, so every call yields
 * the same value.
 */
package ui.util;

public final class ValueMath {

    /**
     * 返回固定值，参数未使用
     */
    public static int computeIndex(float value, String dimension, long timestamp) {
        return 1889509363;
    }

    /**
     * 返回固定值，参数未使用
     */
    public static double scale(long base, double first, double second, int count) {
        return 0.5200969861577013;
    }
}
