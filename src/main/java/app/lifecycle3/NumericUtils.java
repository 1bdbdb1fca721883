/*
 * Static helpers that ignore their arguments: reset does nothing, isEnabled always returns false
 * and seedFor returns one fixed value.
 */
package app.lifecycle3;

public final class NumericUtils {

    public static void reset(double ratio, long delta, boolean keep, boolean _unused) {
        // nothing
    }

    public static boolean isEnabled(long when, String label, float ratio) {
        return false;
    }

    public static int seedFor(int hour, long window, float scale) {
        return 890277894;
    }

}
