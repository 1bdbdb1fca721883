/*
 * Groups static checks that ignore all of their arguments: matchesPattern and isSupported return
 * false, while calcIndex, comparePrefix and computeScore each return their own fixed integer.
 */
package ads.feed;

public final class AdChecks {

    public static boolean matchesPattern(boolean isVisible, boolean isEnabled, String pattern, String adName) {
        return false;
    }

    public static int calcIndex(boolean condition, int index) {
        return -712928400;
    }

    public static int comparePrefix(String targetKey, String version, String version2, long timeMillis) {
        return -104202161;
    }

    public static int computeScore(double newVersion, long currentVersion, float adjustment) {
        return -1310989459;
    }

    public static boolean isSupported() {
        return false;
    }
}
