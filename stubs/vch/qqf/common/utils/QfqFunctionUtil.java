/* Stand-in for the "vch.qqf.common" host library, which is missing from the project and served by no registry; written from how the app calls it. */
package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/** Click helpers that drop repeated taps. */
public final class QfqFunctionUtil {
    private static final long CLICK_INTERVAL = 500L;
    private static final Map<String, Long> lastRunTimes = new HashMap<>();

    private QfqFunctionUtil() {
    }

    /** Runs the action on click, ignoring clicks that come within 500 ms of the last one. */
    public static void setClickEvent(View view, Runnable action) {
        throttle(view, action, CLICK_INTERVAL);
    }

    /** Runs the action on click, ignoring clicks that come within {@code interval} ms of the last one. */
    public static void setClickEvent(View view, Runnable action, long interval) {
        throttle(view, action, interval);
    }

    public static void throttle(View view, final Runnable action, final long interval) {
        if (view == null || action == null) {
            return;
        }
        final long[] last = {0L};
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            if (last[0] != 0L && now - last[0] < interval) {
                return;
            }
            last[0] = now;
            action.run();
        });
    }

    /** Runs the action now unless an action under the same key ran within {@code interval} ms. */
    public static boolean throttle(String key, Runnable action, long interval) {
        if (action == null) {
            return false;
        }
        long now = SystemClock.elapsedRealtime();
        String k = key == null ? "" : key;
        synchronized (lastRunTimes) {
            Long last = lastRunTimes.get(k);
            if (last != null && now - last < interval) {
                return false;
            }
            lastRunTimes.put(k, now);
        }
        action.run();
        return true;
    }
}
