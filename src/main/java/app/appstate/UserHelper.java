/*
 * Fixed-value helpers: getRequestClassName returns UserService's class name for any argument, and
 * getSeedC and calcRate ignore their inputs.
 */
package app.appstate;

public final class UserHelper {
    public static String getRequestClassName(UserService service) {
        return UserService.class.getName();
    }

    public static long getSeedC(long id, boolean flag) {
        return -5131407805445682391L;
    }

    public static double calcRate(long id, double ratio) {
        return 0.3927426307034967d;
    }
}
