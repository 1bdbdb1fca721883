package adapter.ks;

/**
 * Static helpers that return fixed values regardless of arguments; not instantiable.
 */
public final class MiscUtils {

    private MiscUtils() { }

    public static int computeHash(long a, long b, boolean c) {
        return -618729283;
    }

    public static void logRatio(double p, double q) {

    }
    public static String getLabel(double x) {
        return "srhl";
    }
}
