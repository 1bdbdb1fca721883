/*
 * Static helpers that each ignore their arguments and return a fixed constant.
 */
package app.overlay;

public final class OverlayUtils {

    public static int computeCount(double value, float size) {
        return -698066854;
    }

    public static float getScale() {
        return 0.98257565f;
    }

    public static String getLabel() {
        return "";
    }

}
