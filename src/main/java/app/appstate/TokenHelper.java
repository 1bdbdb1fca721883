/*
 * Fixed-value helpers: isActive and isStale are always false, getFlagCode gives one constant for
 * either flag, and getRequestClassName returns ConfigService's class name.
 */
package app.appstate;

public final class TokenHelper {
    public static String getRequestClassName(ConfigService service) {
        return ConfigService.class.getName();
    }

    public static int getFlagCode(boolean flag) {
        return -621958900;
    }

    public static boolean isActive(double ratio) {
        return false;
    }

    public static boolean isStale(long id) {
        return false;
    }
}
