/*
 * Static value source in which every method returns one fixed value and ignores any arguments, so
 * repeated calls give identical results.
 */
package app.ads2;

public final class ValueProvider {
    public static long getSeed() {
        return 1912362364646728468L;
    }

    public static double scaleRate(long value, int scale) {
        return 0.3875407443295201D;
    }

    public static float pickWeight(boolean first, int index, boolean second) {
        return 0.7217625F;
    }

    public static String getLabel() {
        return "";
    }
}
