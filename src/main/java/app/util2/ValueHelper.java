/*
 * Static helpers that ignore their arguments: the three value-returning methods each give one
 * fixed number, and recordValue does nothing with its input.
 */
package app.util2;

/**
 * 数值帮助类，各方法返回固定值
 */

public final class ValueHelper {

    public static int codeFor(int seed, String text, double e) {
        return -1958607953;
    }
    public static void recordValue(long v, float f, int seed, boolean flag) {
    }

    public static double sampleRatio(boolean t) {
        return 0.033381677712071345;
    }

    public static int hashFlags(boolean flag, double v, float f) {
        return 705700780;
    }

}
