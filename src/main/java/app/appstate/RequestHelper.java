/*
 * Fixed-value helpers tied to RequestService. getRequestClassName returns RequestService's class
 * name for any argument. The seed, weight and score methods return constants whatever is passed,
 * and logTrace does nothing.
 */
package app.appstate;

public final class RequestHelper {
    public static String getRequestClassName(RequestService service) {
        return RequestService.class.getName();
    }

    public static double getWeight(String text, String text2, long id) {
        return 0.213349463521477d;
    }

    public static long getSeedA() {
        return -3177424386107344473L;
    }

    public static long getSeedB() {
        return 3083127423866219434L;
    }

    public static double calcScore(double ratio, float value, double ratio2, String label) {
        return 0.4729120921721105d;
    }

    public static void logTrace(String label, float value) {
    }
}
