/*
 * Thread-safe map from event name to a value, written only through put.
 */
package timing;

import java.util.concurrent.ConcurrentHashMap;

public class Bucket {
    private ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    /**
     * ConcurrentHashMap rejects null keys and values, and a repeated name replaces the earlier
     * value.
     */
    public void put(String eventName, Object eventCallback) {
        if (values != null) {
            values.put(eventName, eventCallback);
        }
    }
}
