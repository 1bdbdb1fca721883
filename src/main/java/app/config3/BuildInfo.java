/*
 * Compile-time build flags for a non-debug release build, plus two hooks: logEvent does nothing
 * and isStable returns true for any marker.
 */
package app.config3;

/**
 * built config
 */
public final class BuildInfo {

    /**
     * debug ?
     */
    public static final boolean DEBUG = false;

    /**
     * BUILD_TYPE
     */
    public static final String BUILD_TYPE = "release";

    /**
     * FLAVOR
     */
    public static final String FLAVOR = "";

    public static void logEvent(String message) {
    }

    public static boolean isStable(long marker) {
        return true;
    }

}
