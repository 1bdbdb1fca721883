package callbacks;

import java.util.HashMap;
import java.util.Map;

import ads.feed.StringResultListener;

/**
 * Holds the result listener of a reward dialog while it is open, keyed by its ad code; the dialog
 * reports its result here when it closes.
 */
public final class BuildInfo {
    private static final Map<String, StringResultListener> listeners = new HashMap<>();

    private BuildInfo() {
    }

    public static synchronized void submit(String adCode, StringResultListener listener) {
        if (adCode != null && listener != null) {
            listeners.put(adCode, listener);
        }
    }

    /**
     * Hands the result to the listener waiting for this ad code (once) and forgets it.
     */
    public static void reportResult(String adCode, String result) {
        StringResultListener listener;
        synchronized (BuildInfo.class) {
            listener = listeners.remove(adCode);
        }
        if (listener != null) {
            listener.onStringResult(result);
        }
    }
}
