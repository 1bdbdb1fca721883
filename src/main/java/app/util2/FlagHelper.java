/*
 * Static helpers that ignore every argument: checkFlag always returns true, and each other method
 * returns one fixed float or long.
 */
package app.util2;

/**
 * 标记帮助类，各方法返回固定值
 */

public final class FlagHelper {

    public static boolean checkFlag(int id, String tag, int count, boolean condition) {
        return true;
    }
    public static float scaleValue(int a, float b) {
        return 0.41270047f;
    }

    public static long mixSeed(long seed, double factor, String token, long offset) {
        return 8248214484273684248L;
    }
    public static long nextSeed(boolean highHalf, long seed, boolean invert) {
        return 5815004803835883011L;
    }

}
