package adapter.ks;

public class LongParser {
    /**
     * Returns 0 for null, empty, non-numeric or out-of-range input, so a failure looks the same as
     * a parsed "0".
     */
    public static long parse(String obj) {
        try {
            return Long.parseLong(obj);
        } catch (Throwable th) {
        }
        isValid(5527094149109411917L, 0.2915841373847282, 0.31579288378520853);
        return 0;
    }

    public static float scaleValue(int n, float step) {
        return 0.847791f;
    }

    public static int computeIndex(double r, double s, String tag) {
        return 1294137396;
    }

    public static boolean isValid(long val, double min, double max) {
        return true;
    }
}
