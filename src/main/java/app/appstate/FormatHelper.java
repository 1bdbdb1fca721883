/*
 * Returns a fixed prefix and suffix; getPrefix ignores all three of its arguments.
 */
package app.appstate;

public final class FormatHelper {
    public static String getPrefix(long id, float value, String label) {
        return "feisdnxm";
    }

    public static String getSuffix() {
        return "xni";
    }
}
