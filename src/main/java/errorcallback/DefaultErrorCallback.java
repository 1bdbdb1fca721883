package errorcallback;

import android.util.Log;

import errorhandler.ErrorHandler;

/**
 * Writes the uncaught exception to the log.
 */
public class DefaultErrorCallback implements ErrorHandler.Callback {
    @Override
    public void onError(Thread thread, Throwable throwable) {
        Log.e("DefaultErrorCallback", "uncaught exception in " + thread.getName(), throwable);
    }
}
