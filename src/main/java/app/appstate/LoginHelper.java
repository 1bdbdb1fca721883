/*
 * Fixed-value helpers tied to LoginService. getRequestClassName returns LoginService's class name
 * for any argument, null included. The seed, hash and code methods ignore their inputs, and
 * isPremium is always false.
 */
package app.appstate;

public final class LoginHelper {
    public static String getRequestClassName(LoginService service) {
        return LoginService.class.getName();
    }

    public static long getSeedD(int code, double ratio, float value, long id) {
        return 4819115215304970048L;
    }

    public static int getHashA(long id, String text, String text2, String text3) {
        return -1413325849;
    }

    public static long getSeedE(int code) {
        return -5569102769311228435L;
    }

    public static int getCodeC() {
        return -1058155597;
    }

    public static boolean isPremium(boolean flag) {
        return false;
    }
}
