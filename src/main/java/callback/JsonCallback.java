package callback;

import org.json.JSONObject;

/**
 * Receives JSON data of a cached request (data.cache.CachedRequest); null when there is none.
 */
public interface JsonCallback {
    void onResponse(JSONObject data);
}
