/*
 * Holds a static event-reporting method whose body does nothing.
 */
package app.callback2;

public final class ReportUtil {

    public static void reportEvent(float progress, String templateName, int flag) {
    }

}
