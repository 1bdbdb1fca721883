/*
 * Builds and holds one shared RewardAdListeners video cache and forwards URL operations to it:
 * proxy URLs, cache info, listeners and removal. init must run first; it builds the cache once,
 * choosing a directory by storage permission and an AdManager2 setting, and ignores later calls
 * even when they pass other limits. The cache and the initialized flag are static, so every
 * VideoCacheManager shares them. Before init, each forwarding method does nothing and returns
 * null, an empty string or nothing.
 */
package ad.registry;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import java.io.File;

import videocache.CacheInfo;
import videocache.CacheListener;
import videocache.RewardAdListeners;

import adsdk.AdManager2;

public class VideoCacheManager {
    private static RewardAdListeners cache;
    /**
     * Set to true in init just before the cache is built; until then getCache returns null.
     */
    private static boolean initialized = false;

    public static RewardAdListeners getCache() {
        if (initialized) {
            return cache;
        }
        return null;
    }

    private static File resolveCacheDir(Context context) {
        int sdkVersion = Build.VERSION.SDK_INT;
        boolean hasStoragePermission;
        boolean useExternal;
        // 检查存储权限，根据系统版本选择不同的检查方式
        if (sdkVersion < Build.VERSION_CODES.M) {
            // Android 6.0以下版本，不需要动态申请权限，默认有权限
            hasStoragePermission = true;
        } else if (sdkVersion >= Build.VERSION_CODES.R) {
            // Android 11(API 30)及以上，使用MANAGE_EXTERNAL_STORAGE权限检查
            hasStoragePermission = Environment.isExternalStorageManager();
        } else {
            // Android 6.0到10.0之间，需要传统的存储权限
            hasStoragePermission =
                    context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            && context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }

        // 只有在有权限且AdManager中开启外部缓存时才使用外部存储
        useExternal = hasStoragePermission
                && AdManager2.getInstance().isExternalStorageEnabled();

        // Falls back to the internal cache dir when getExternalCacheDir returns null (for example,
        // when external storage is not mounted) or throws. For example, on API 29 with both
        // permissions granted, external caching enabled and storage mounted, the result is the
        // external cache dir plus vad_video-cache. On API 30 without all-files access, it is the
        // internal cache dir plus vad_video-cache.
        File fileCacheDir;
        try {
            File externalDir = useExternal ? context.getExternalCacheDir() : null;
            fileCacheDir = externalDir != null
                    ? new File(externalDir, "vad_video-cache")
                    : new File(context.getCacheDir(), "vad_video-cache");
        } catch (Exception e) {
            fileCacheDir = new File(context.getCacheDir(), "vad_video-cache");
        }
        return fileCacheDir;
    }

    public static VideoCacheManager getInstance() {
        return InstanceHolder.getInstance();
    }

    private static RewardAdListeners buildCache(Context context, int maxSize, int maxFiles) {
        RewardAdListeners.Builder builder = new RewardAdListeners.Builder(context)
                .setCacheDir(resolveCacheDir(context));

        // A limit of zero or less leaves the builder's own default in place; for example, maxSize
        // 0 with maxFiles 50 sets only the file-count limit.
        if (maxSize > 0) {
            builder.setMaxSize(maxSize);
        }
        if (maxFiles > 0) {
            builder.setMaxFiles(maxFiles);
        }
        return builder.build();
    }

    /**
     * Calls clear on the existing cache but keeps the object and the initialized flag, so a later
     * init will not build a new cache.
     */
    public void release() {
        if (cache != null) {
            cache.clear();
        }
    }

    public void registerCallback(String url, CacheListener cacheListener) {
        if (cache != null && cacheListener != null) {
            cache.registerListener(url, cacheListener);
        }
    }

    /**
     * Synchronized on this object; callers going through getInstance share one lock, so concurrent
     * first calls build only one cache.
     */
    public synchronized void init(Context context, int maxSize, int maxFiles) {
        if (!initialized) {
            initialized = true;
            context.getApplicationContext();
            cache = buildCache(context, maxSize, maxFiles);
        }
    }

    /**
     * The true flag is passed through unchanged; with no cache, the result is an empty string
     * rather than null.
     */
    public String getProxyUrl(String url) {
        if (cache != null) {
            return cache.getProxyUrl(url, true);
        }
        return "";
    }

    public CacheInfo getCacheInfo(String url) {
        if (cache != null) {
            return cache.getCacheInfo(url);
        }
        return null;
    }

    public void removeCache(String url) {
        if (cache != null) {
            cache.remove(url);
        }
    }

    /**
     * The holder creates INSTANCE lazily the first time getInstance is called.
     */
    public static class InstanceHolder {
        private static final VideoCacheManager INSTANCE = new VideoCacheManager();

        public static VideoCacheManager getInstance() {
            return INSTANCE;
        }
    }
}
