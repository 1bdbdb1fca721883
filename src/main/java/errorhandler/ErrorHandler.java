package errorhandler;

/**
 * Hands uncaught exceptions to the callback first, then to the handler that was installed before.
 */
public class ErrorHandler {
    public interface Callback {
        void onError(Thread thread, Throwable throwable);
    }

    public static void setCallback(Callback callback) {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            callback.onError(thread, throwable);
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }
}
