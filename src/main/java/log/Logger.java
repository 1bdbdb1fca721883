package log;

import android.util.Log;

/**
 * Writes log lines to logcat.
 */
public class Logger {

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
