/*
 * Maps each DirectionalAnimator.Direction ordinal to a switch case number, FORWARD to 1 and
 * REVERSE to 2; the other static methods return fixed values or do nothing.
 */
package app.ads.sdk.ui.widget.anim;

public class DirectionSwitchMap {
    public static final int[] DIRECTION_CASES = new int[DirectionalAnimator.Direction.values().length];

    static {
        // If a constant is missing at run time, the catch skips it and its slot stays 0.
        try {
            DIRECTION_CASES[DirectionalAnimator.Direction.FORWARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DIRECTION_CASES[DirectionalAnimator.Direction.REVERSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }

    public static boolean probeFlag(double first, String label, double second) {
        return false;
    }

    public static double sampleRatio() {
        return 0.9271985297514123;
    }

    public static long sampleId() {
        return 3312203974308506586L;
    }

    public static void logEvent(final String text, final boolean quiet, final int level) {

    }

    public static void recordValue(boolean flag, double value) {
    }
}
