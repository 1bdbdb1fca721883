/*
 * Provides a switch check that ignores its namespace argument and always reports enabled.
 */
package app.util;

/**
 * 应用工具类
 */
public final class AppUtils {
    /**
     * 获取开关状态，始终返回 true
     */
    public static boolean isEnabled(String namespace) {
        return true;
    }


}
