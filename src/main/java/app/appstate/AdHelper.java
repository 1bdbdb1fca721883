/*
 * Static helpers that return AdService's class name or a fixed integer, ignoring their arguments.
 */
package app.appstate;

public final class AdHelper {
    public static String getRequestClassName(AdService service) {
        return AdService.class.getName();
    }

    public static int hashOf(long id) {
        return -1217680238;
    }
}
