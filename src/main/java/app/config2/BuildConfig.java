package app.config2;

public final class BuildConfig {
	/** Whether is Debug Version */
	public static final boolean DEBUG = false;
	/** Build Type: debug/release */
	public static final String BUILD_TYPE = "release";
	public static final String SDK_PACKAGE = "com.tramini.sdk";
}
