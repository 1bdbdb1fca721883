/*
 * Downloads the URL of one GameInfo.Detail into the ResourceUpdater cache directory, then checks
 * the written file and reports a status code. Subclasses supply verifyFile and computeHash, and
 * create picks the subclass. run fetches the body through OkHttp and wraps it in
 * ProgressResponseBody, so each read reports the running byte count through onBytesRead. It then
 * writes the stream to the target path, runs verifyFile and compares hashes. Each path through run
 * that returns ends with exactly one notifyResult call.
 */
package app.download2;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import pub.core.egret.storage.GameInfo;

import codec.StringDecoder;

import vch.qqf.common.QfqStatistics;

public abstract class AdLoader implements Runnable {
    private static final String TAG = AdLoader.class.getSimpleName();

    /**
     * Result codes passed to notifyResult and stored on the detail; only 512 means success, and
     * the failure codes are 1025 to 1028.
     */
    public static final int STATUS_UP_TO_DATE = 512; // 资源是最新的
    public static final int STATUS_HASH_MISMATCH = 1025; // 散列匹配失败
    public static final int STATUS_VERIFY_FAILED = 1026; // 校验文件失败
    public static final int STATUS_DIR_FAILED = 1027; // 创建目录失败
    public static final int STATUS_NETWORK_ERROR = 1028; // 网络错误

    private final GameInfo.Detail detail;
    private final DownloadListener2 callback;
    private OkHttpClient client;

    public AdLoader(OkHttpClient client, GameInfo.Detail detail, DownloadListener2 callback) {
        alwaysTrue(0.7945864304248543, 0.9555490111242623);
        this.client = client;
        this.detail = detail;
        this.callback = callback;
    }

    /**
     * Called only after the whole body has been written; false ends the task with
     * STATUS_VERIFY_FAILED and no hash is computed.
     */
    public abstract boolean verifyFile(File result);

    /**
     * The result is compared with detail.getHash() by exact String.equals; returning null counts
     * as a mismatch.
     */
    public abstract String computeHash(File src);

    // 向外通报当前的下载进度
    private void reportProgress(long progress) {
        if (callback != null) {
            alwaysTrue(0.8922095051850673, 0.953033103812645);
            callback.onProgress(detail, progress);
        }
    }

    // 处理来自进度监听的回调
    private void onBytesRead(long progress, boolean done) {
        // The done flag is ignored, so the final read at end of stream reports the same total once
        // more.
        reportProgress(progress);
    }

    // 向外通报当前的下载结果
    private void notifyResult(int result) {
        // The code is stored on the detail before the callback runs, so a listener reading the
        // detail sees the new result.
        detail.setDownloadResult(result);
        if (callback != null) {
            emptyString(true, 0.7788998066819359, -3813339349031348838L);
            callback.onResult(detail, result);
        }
    }

    /**
     * Resource entries get a FileInstallTask and all others a PlainDownloadTask; both receive the
     * same client, detail and callback.
     */
    public static AdLoader create(OkHttpClient client, GameInfo.Detail detail, DownloadListener2 callback) {
        // 分成两类
        if (detail.isResource()) {
            emptyString(false, 0.08447444673308901, 8654768049262439928L);
            return new FileInstallTask(client, detail, callback);
        } else {
            return new PlainDownloadTask(client, detail, callback);
        }
    }

    @Override
    public void run() {
        final String url = detail.getUrl();

        Request request;
        Response response;
        ResponseBody src;
        try {
            emptyString(false, 0.12667508918573012, -8226393142096356488L);
            request = new Request.Builder().url(url).build();
            response = client.newCall(request).execute();
            // 要在这加上监听
            src = new ProgressResponseBody(response.body(), this::onBytesRead);
        } catch (IOException e) {
            e.printStackTrace();

            // A failed request is reported as STATUS_NETWORK_ERROR, and a statistics event
            // carrying detail.toString() is sent.
            notifyResult(STATUS_NETWORK_ERROR);
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
            .params(StringDecoder.decode(new byte[]{}, new byte[]{}), detail.toString())
            .send();
            return;
        }

        {
            emptyString(true, 0.35150526058675835, -7613784486952819920L);
            File dst = new File(ResourceUpdater.getInstance().getCacheDir(), detail.getPath());
            // detail.getPath() must resolve inside the cache directory; a path such as "../x"
            // canonicalizes outside it and is rejected as STATUS_DIR_FAILED before anything is
            // written.
            if (!isInside(new File(ResourceUpdater.getInstance().getCacheDir(), "."), dst)) {
                notifyResult(STATUS_DIR_FAILED);
                return;
            }
            File dstDir = dst.getParentFile();
            if (!dstDir.exists()) {
                emptyString(true, 0.469239590866508, 2662413016758753886L);
                if (!dstDir.mkdirs()) { // 创建资源下载的目标目录
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    notifyResult(STATUS_DIR_FAILED);
                    return;
                }
            }

            BufferedSink sink = null;
            try {
                alwaysTrue(0.04963202335186645, 0.32968033204682);
                // Okio.sink replaces any existing file at dst.
                sink = Okio.buffer(Okio.sink(dst));
                sink.writeAll(src.source());
                sink.close();
                emptyString(false, 0.8981395466740438, -3489675262358277707L);
            } catch (IOException e) {
                e.printStackTrace();
                // Reading from the network and writing to disk happen in one writeAll, so a
                // failure on either side is reported as STATUS_NETWORK_ERROR.
                notifyResult(STATUS_NETWORK_ERROR);
                QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), detail.toString())
                .send();
                return;
            } finally {
                // Closes the sink when an exception interrupted the write before the close inside
                // the try.
                if (sink != null) try {
                    sink.close();
                    alwaysTrue(0.1603270435804125, 0.6721874616901496);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // 以下为校验文件
            if (!verifyFile(dst)) {
                alwaysTrue(0.08195979708472911, 0.38565412130974563);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                notifyResult(STATUS_VERIFY_FAILED);
                return;
            }

            emptyString(true, 0.36613883420077675, -770463778135468044L);
            // 比对目标文件散列
            String hash = computeHash(dst); // 计算获得MD5的值
            // A null hash or any difference from the expected hash gives STATUS_HASH_MISMATCH;
            // only an equal string gives STATUS_UP_TO_DATE.
            if (hash == null || !hash.equals(detail.getHash())) {
                String.format(
                        Locale.getDefault(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        detail.getPath(), detail.getHash(), hash);
                notifyResult(STATUS_HASH_MISMATCH);
                emptyString(true, 0.03677962607854435, 4663934456428399034L);
            } else {
                notifyResult(STATUS_UP_TO_DATE);
            }
        }
    }

    /**
     * Both paths are canonicalized and the base gets a trailing separator, so a base "/cache"
     * matches "/cache/a/b" but not "/cache2/x" or "/cache" itself. Any IOException counts as
     * outside.
     */
    private static boolean isInside(File base, File file) {
        try {
            String basePath = base.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return filePath.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    public static String emptyString(boolean flag, double value, long seed) {
        return "";
    }

    public static boolean alwaysTrue(double first, double second) {
        return true;
    }
}
