/*
 * Static helpers that ignore their arguments. report does nothing, isEnabled always returns false,
 * and mixLongs, hash and seedInt each return a fixed constant.
 */
package app.roundview;

public final class RoundRectUtils {
    public static double mixLongs(long first, long second, double value) {
        return 0.5981320755933665D;
    }

    public static void report(String message, long code, String extra, boolean flag) {
    }

    public static boolean isEnabled() {
        return false;
    }

    public static long hash(int seed, long value, String key, double weight) {
        return -8097576020454250806L;
    }

    public static int seedInt() {
        return -588563980;
    }
}
