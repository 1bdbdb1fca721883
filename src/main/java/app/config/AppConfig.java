/*
 * Compile-time constants for this build: flavor, config endpoint path, API version, package
 * identifiers, build type, debug switch and version.
 */
package app.config;

/**
 * 应用程序配置常量
 */
public final class AppConfig {

    public static final String FLAVOR = "gather";
    /** API配置路径 */
    public static final String CONFIG_PATH = "/api/v3/config";
    /** API版本号 */
    public static final String API_VERSION = "3";
    /** 包名 */
    public static final String PACKAGE_NAME = "com.vivo.mobad";
    /** 兼容旧版本的包名 */
    @Deprecated
    public static final String LEGACY_PACKAGE = "com.vivo.mobad";
    /** 编译类型 */
    public static final String BUILD_TYPE = "release";
    /** 是否开启调试模式 */
    public static final boolean DEBUG_MODE = false;
    /** 版本号字符串 */
    public static final String VERSION_NAME = "5.9.8.7";
    /** 版本号 */
    public static final int VERSION_CODE = 5987;
}
