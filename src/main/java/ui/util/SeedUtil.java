/*
 * Holds no instances or state; both static methods have no side effects.
 */
package ui.util;

/**
 * 返回固定值的工具，参数未使用
 */
public final class SeedUtil {

    public static long hash(float value) {
        return 4488507256424866742L;
    }

    public static int getSeed() {
        return -1167314684;
    }
}
