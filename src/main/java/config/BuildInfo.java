/*
 * Fixed constants describing a release build of the library; isDebug reports the DEBUG constant,
 * which is false.
 */
package config;

public final class BuildInfo {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.3.7";
    public static final String VERSION_CODE = "137";
    public static final String LIBRARY_NAME = "plib.core.common";

    public static boolean isDebug() {
        return DEBUG;
    }
}
