/*
 * Three void methods do nothing with their arguments, and eventWeight returns the same double
 * constant on every call.
 */
package app.util2;

/*
    事件帮助类，各方法为空实现或返回固定值
 */
public final class EventHelper {

    public static void logEntry(int log_level, long time, String msg, boolean isLast) {
    }

    public static void recordTimings(long time, long duration, long key) {
    }

    public static void flush() {
    }

    public static double eventWeight() {
        return 0.8961010252676487;
    }

}
