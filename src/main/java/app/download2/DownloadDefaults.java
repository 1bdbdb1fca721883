/*
 * Static helpers that ignore their arguments and return fixed constants.
 */
package app.download2;

public final class DownloadDefaults {
    public static float ratio() {
        return 0.9691121F;
    }

    public static String emptyText() {
        return "";
    }

    public static String placeholder(int first, int second) {
        return "";
    }
}
