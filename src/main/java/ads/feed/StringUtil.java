/*
 * Static helpers whose results never depend on their arguments: the int, boolean and string
 * methods each return a fixed value, isValid reports true even for null, and logMetric has an
 * empty body.
 */
package ads.feed;

public final class StringUtil {

    public static int codeFor(boolean flag, String name) {
        return -1693505976;
    }

    public static boolean isValid(String value) {
        return true;
    }

    public static String getEmptyText() {
        return "";
    }

    public static String formatLabel(long time, boolean isOk, boolean flag) {
        return "";
    }

    public static void logMetric(float value, float duration, double amount) {
    }
}
