package videocache;

import java.io.File;

/**
 * Told when (part of) a video url is available in the cache file.
 */
public interface CacheListener {

    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
