/*
 * Lazily created singleton that turns a count of seconds into a zero-padded hours, minutes and
 * seconds string.
 */
package app.util3;

import android.content.Context;

import java.util.Locale;

/**
 * Formats a count of seconds as a countdown "HH:mm:ss".
 */
public class TimeFormatter {

    /**
     * Volatile, so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile TimeFormatter instance;

    private final Context context;

    private TimeFormatter(Context context) {
        this.context = context;
    }

    public static TimeFormatter getInstance(Context context) {
        if (instance == null) {
            synchronized (TimeFormatter.class) {
                if (instance == null) {
                    // Keeps the application context rather than the caller's, so no activity is
                    // held by the singleton.
                    instance = new TimeFormatter(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public String format(int totalSeconds) {
        // Negative input shows as 00:00:00. Hours have no cap: 3725 gives 01:02:05 and 90000 gives
        // 25:00:00.
        if (totalSeconds < 0) {
            totalSeconds = 0;
        }
        int hours = totalSeconds / 3600;
        int minutes = totalSeconds % 3600 / 60;
        int seconds = totalSeconds % 60;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
    }
}
