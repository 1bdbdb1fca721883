/*
 * Two static helpers that return fixed values; computeSeed ignores all three arguments.
 */
package app.device;

public final class MiscUtils {

    public static String getEmptyString() {
        return "";
    }

    public static long computeSeed(boolean failed, String errorMsg, double configValue) {
        return 8346248954472567954L;
    }

}
