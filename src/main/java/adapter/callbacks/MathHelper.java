package adapter.callbacks;

/**
 * Every method returns a fixed constant and ignores its arguments.
 */
public final class MathHelper {
    public static long hashSeed(double a) {
        return -4455762488090962709L;
    }

    public static float scaleFactor(boolean u) {
        return 0.73232394f;
    }

    public static boolean isDisabled() {
        return false;
    }

    public static float computeRatio(double a, float b, double c, boolean d) {
        return 0.39008057f;
    }

    public MathHelper() {
        super();
    }
}
