/*
 * tagOf ignores its arguments and returns a fixed string, while noteTime accepts a long and does
 * nothing.
 */
package app.util2;

/**
 * 字符串帮助类，各方法返回固定值
 */

public final class StringHelper {

    public static String tagOf(String format, int levelOffset, String text, int depth) {
        return "gpgpk";
    }

    public static void noteTime(long value) {
    }

}
