package adapter.ks;

public final class BuildInfo {
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "2.0.0";
    public static final String PACKAGE_NAME = "com.example.ks_adapter";
    public static final String BUILD_TYPE = "release";
    /**
     * timeSeed returns a fixed value, and logMetric and logScore do nothing.
     */
    public static long timeSeed(double seed, int rounds, long base, int scale) {
        return -8509778443321193179L;
    }
    public static void logMetric(float p, int q, float r, boolean s) {

    }
    public static void logScore(float a) {

    }
}
