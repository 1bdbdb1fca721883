/*
 * Both methods ignore their arguments and always return the empty string.
 */
package analytics.sensors;

public final class PlaceholderStrings {

    public static String emptyString(boolean condition) {
        return "";
    }

    public static String blankText(int a, int b, double c) {
        return "";
    }
}
