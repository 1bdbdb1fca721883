/*
 * Static helpers that ignore their arguments: getRatio and formatValue return fixed values, and
 * record and reset do nothing.
 */
package app.device;

public final class MathUtils {

    public static double getRatio() {
        return 0.563462290903146;
    }

    public static void record(String name, double value, int count, double weight) {
    }

    public static String formatValue(boolean disabled, float factor, float capacity) {
        return "";
    }

    public static void reset() {
    }

}
