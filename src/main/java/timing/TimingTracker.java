/*
 * Records event timestamps per session. track finds or creates the session's Bucket through
 * getTracker and stores the current wall-clock time under the event name. One eagerly created
 * instance is shared through getInstance.
 */
package timing;

import android.text.TextUtils;

import java.util.HashMap;

public class TimingTracker {

    private static volatile TimingTracker instance = new TimingTracker();
    private HashMap<String, Bucket> trackers = new HashMap<>();

    private TimingTracker() {
    }

    public static TimingTracker getInstance() {
        return instance;
    }

    public void track(String sessionId, String eventName) {
        Bucket tracker = getTracker(sessionId);
        if (tracker != null) {
            // Tracking the same event again overwrites its earlier time.
            tracker.put(eventName, System.currentTimeMillis());
        }
    }

    public Bucket getTracker(String sessionId) {
        // A null or empty sessionId yields null, so track records nothing.
        if (trackers == null || TextUtils.isEmpty(sessionId)) {
            return null;
        }
        Bucket tracker = trackers.get(sessionId);
        // Buckets are created on first use, so every non-empty id gets one.
        if (tracker == null) {
            tracker = new Bucket();
            trackers.put(sessionId, tracker);
        }
        return tracker;
    }


}
