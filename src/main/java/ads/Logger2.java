/*
 * Event logging entry point whose body records nothing from its four arguments.
 */
package ads;

public final class Logger2 {

    public static void logEvent(int eventType, boolean isCached, int attempts, boolean isSync) {
    }
}
