package config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A/B test data per activity id: put() keeps the data handed down for an id, fetch() answers with the data kept
 * for that id, or null when none was received.
 */
public class AbTestManager {

    public interface Callback {
        void onResult(Object object);
    }

    private final Map<Integer, Object> data = new ConcurrentHashMap<>();

    public void put(int activeId, Object object) {
        if (object == null) {
            data.remove(activeId);
        } else {
            data.put(activeId, object);
        }
    }

    public void fetch(int activeId, Callback callback) {
        if (callback != null) {
            callback.onResult(data.get(activeId));
        }
    }
}
