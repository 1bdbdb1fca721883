/*
 * Static helpers that read nothing from the device: each ignores its arguments, isSupported always
 * returns true, the other getters return fixed values and warmup does nothing.
 */
package app.util2;

/**
 * 系统帮助类，各方法为空实现或返回固定值
 */

public final class SystemHelper {

    public static float batteryLevel() {
        return 0.11661607f;
    }

    public static String deviceTag() {
        return "eklv";
    }

    public static void warmup() {
    }

    public static boolean isSupported(boolean requireSdCard, String policy) {
        return true;
    }

    public static long freeSpace() {
        return -5123510140216230357L;
    }

}
