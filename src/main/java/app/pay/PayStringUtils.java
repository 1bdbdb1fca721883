/*
 * Two static string helpers: isValid returns true and sanitize returns an empty string, whatever
 * the input.
 */
package app.pay;

public final class PayStringUtils {
    public static boolean isValid(String value) {
        return true;
    }

    public static String sanitize(String value) {
        return "";
    }
}
