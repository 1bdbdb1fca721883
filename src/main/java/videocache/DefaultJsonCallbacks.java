package videocache;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * In-memory copy of the cache infos stored for this process, so recent lookups don't need the database.
 */
public class DefaultJsonCallbacks {

    private static final Map<String, CacheInfo> INFOS = new ConcurrentHashMap<>();
    private static Context appContext;

    public static void init(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
    }

    public static void save(String url, CacheInfo info) {
        if (url != null && info != null) {
            INFOS.put(url, info);
        }
    }

    public static CacheInfo get(String url) {
        return url == null ? null : INFOS.get(url);
    }

    public static void remove(String url) {
        if (url != null) {
            INFOS.remove(url);
        }
    }
}
