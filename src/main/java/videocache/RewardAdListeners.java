/*
 * Keeps a disk cache of videos, each file named by the MD5 hex of its url. getProxyUrl returns the
 * local file's uri when the file exists; otherwise it queues the url for download on one
 * background thread and returns the url unchanged. A finished download is renamed into place,
 * recorded in the CacheStore, and the dir is trimmed. Listeners registered for that url are then
 * told once on the main thread. Trimming evicts the oldest-modified files first, and each hit
 * refreshes a file's time.
 */
package videocache;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.EncryptUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cache.CacheFactory;
import cache.CacheStore;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * File cache for ad videos. A url asked for through {@link #getProxyUrl} is downloaded in the
 * background into the cache dir; once complete the local file is handed out instead of the url.
 * The dir is kept under the size and file-count limits by deleting the least recently used files.
 */
public class RewardAdListeners {

    private final File cacheDir;
    private final long maxSize;
    private final int maxFiles;
    private final CacheStore store;
    /**
     * One client and a single-thread executor make downloads run one at a time, in the order they
     * were queued.
     */
    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A url's list is removed when it is notified, so each listener hears at most once per
     * download.
     */
    private final Map<String, List<CacheListener>> listeners = new ConcurrentHashMap<>();
    /**
     * Urls queued or downloading; this stops a url being queued twice while its first download is
     * pending.
     */
    private final Set<String> loading = ConcurrentHashMap.newKeySet();

    private RewardAdListeners(Builder builder) {
        this.cacheDir = builder.cacheDir;
        this.maxSize = builder.maxSize;
        this.maxFiles = builder.maxFiles;
        this.store = CacheFactory.create(builder.context);
        // Created here so downloads can write into it without checking.
        cacheDir.mkdirs();
    }

    private File fileFor(String url) {
        // The MD5 hex gives a fixed-length name with no path characters, and the same url always
        // maps to the same file.
        return new File(cacheDir, EncryptUtils.encryptMD5ToString(url));
    }

    public boolean isCached(String url) {
        // Only the final file counts; a partial .download file does not make a url cached.
        return url != null && fileFor(url).exists();
    }

    /**
     * the cached file's uri when the video is cached (and allowed), else the url itself while it is being cached
     */
    public String getProxyUrl(String url, boolean allowCachedFileUri) {
        if (url == null) {
            return null;
        }
        File file = fileFor(url);
        // With allowCachedFileUri false, an existing file is ignored and the url is queued for
        // download again.
        if (allowCachedFileUri && file.exists()) {
            // Touching the file's time moves it to the back of trim's eviction order, which sorts
            // by lastModified.
            file.setLastModified(System.currentTimeMillis());
            store.updateTime(url, System.currentTimeMillis());
            return Uri.fromFile(file).toString();
        }
        // Returns the remote url at once, so the caller plays from the network while the file is
        // fetched.
        startCaching(url);
        return url;
    }

    public CacheInfo getCacheInfo(String url) {
        CacheInfo info = DefaultJsonCallbacks.get(url);
        // The in-memory entry wins; only when it is absent is the persistent store asked.
        return info != null ? info : store.find(url);
    }

    public void registerListener(String url, CacheListener listener) {
        // Registering does not start a download; getProxyUrl does that.
        List<CacheListener> list = listeners.get(url);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            listeners.put(url, list);
        }
        list.add(listener);
    }

    public void remove(String url) {
        if (url == null) {
            return;
        }
        // Only the file and the in-memory info are dropped here.
        fileFor(url).delete();
        DefaultJsonCallbacks.remove(url);
    }

    public void clear() {
        // Empties the dir only; the in-memory infos and store records are not touched.
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    private void startCaching(final String url) {
        // add returns false when the url is already queued, so repeat calls do nothing until that
        // download ends.
        if (!loading.add(url)) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    download(url);
                } finally {
                    // Removed in finally, so a failed download frees the url and the next
                    // getProxyUrl tries again.
                    loading.remove(url);
                }
            }
        });
    }

    private void download(String url) {
        File target = fileFor(url);
        // Writing to a side file and then renaming means a half-written video never exists under
        // the final name that isCached and getProxyUrl check.
        File temp = new File(cacheDir, target.getName() + ".download");
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            // A non-2xx answer or a missing body leaves no file and no record, and the url stays
            // uncached.
            if (!response.isSuccessful() || body == null) {
                return;
            }
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            // When the rename fails, the partial data is dropped and listeners are not told.
            if (!temp.renameTo(target)) {
                temp.delete();
                return;
            }
            // The response's Content-Type, e.g. video/mp4, or an empty string when the server sent
            // none.
            String mime = body.contentType() == null ? "" : body.contentType().toString();
            CacheInfo info = new CacheInfo(url, target.length(), mime, System.currentTimeMillis());
            store.store(url, info);
            // Trim runs after the new file is in place, so the new file itself is deleted if it
            // still breaks a limit once every older file is gone.
            trim();
            notifyAvailable(target, url);
        } catch (Exception e) {
            // Any network or IO error drops the partial file, while listeners for the url stay
            // registered.
            temp.delete();
        }
    }

    private void notifyAvailable(final File file, final String url) {
        // The list is taken out first, so listeners registered after this point wait for a later
        // download.
        final List<CacheListener> list = listeners.remove(url);
        if (list == null) {
            return;
        }
        // Posted to the main looper so listeners may touch views; the percentage is always 100
        // because only complete files are reported.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (CacheListener listener : list) {
                    listener.onCacheAvailable(file, url, 100);
                }
            }
        });
    }

    private void trim() {
        File[] files = cacheDir.listFiles();
        if (files == null) {
            return;
        }
        List<File> list = new ArrayList<>(Arrays.asList(files));
        // Oldest lastModified first; getProxyUrl hits refresh this time, which makes eviction
        // least recently used.
        list.sort(new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        long total = 0;
        for (File file : list) {
            total += file.length();
        }
        int count = list.size();
        for (File file : list) {
            // Deletes files until both limits hold. E.g. with maxSize 100 MB and files of 60, 30
            // and 40 MB, oldest first, only the 60 MB file goes, leaving 70 MB.
            if (total <= maxSize && count <= maxFiles) {
                break;
            }
            total -= file.length();
            count--;
            file.delete();
        }
    }

    public static class Builder {
        private final Context context;
        private File cacheDir;
        /**
         * 512 MiB; the product 536870912 fits in an int, so no long literal is needed.
         */
        private long maxSize = 512 * 1024 * 1024;
        /**
         * No file-count limit unless setMaxFiles is called.
         */
        private int maxFiles = Integer.MAX_VALUE;

        public Builder(Context context) {
            // Only the application context is kept, so a passed Activity is not retained; the
            // default dir is video-cache under the app's cache dir.
            this.context = context.getApplicationContext();
            this.cacheDir = new File(context.getCacheDir(), "video-cache");
        }

        public Builder setCacheDir(File cacheDir) {
            this.cacheDir = cacheDir;
            return this;
        }

        public Builder setMaxSize(long maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public Builder setMaxFiles(int maxFiles) {
            this.maxFiles = maxFiles;
            return this;
        }

        /**
         * Each build makes a new executor thread, HTTP client and loading set. Two instances can
         * therefore download the same url at the same time.
         */
        public RewardAdListeners build() {
            return new RewardAdListeners(this);
        }
    }
}
