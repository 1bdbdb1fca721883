/*
 * Both methods ignore their arguments: hashSeed returns one fixed long and isWithinRange returns
 * false.
 */
package ads2;

public final class ConfigUtils {

    public static long hashSeed(String data, float base, String label, boolean flag) {
        return 8191678921251064888L;
    }

    public static boolean isWithinRange(float base, boolean negative, float threshold, double scale) {
        return false;
    }
}
