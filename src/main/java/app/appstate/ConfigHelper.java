/*
 * Fixed-value helpers: isSupported is always false, and the status text and score never vary.
 */
package app.appstate;

public final class ConfigHelper {
    public static String getStatusText(int code) {
        return "usdsfnee";
    }

    public static boolean isSupported() {
        return false;
    }

    public static float getScore() {
        return 0.98967224f;
    }
}
