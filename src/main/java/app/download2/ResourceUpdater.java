/*
 * Process-wide singleton that fetches the resource manifest over HTTP, plans what to download and
 * runs the downloads on a five-thread pool. It reports state, total size and progress to one
 * listener on the main thread. checkUpdate starts only from the idle state. A valid manifest goes
 * to DownloadPlanner on the pool, whose callback feeds downloadDetails, which resets size tracking
 * and starts one download task per entry. The task that finishes a batch, counted down by
 * pendingCount, decides the final state. release shuts the pool down and drops the instance, so a
 * later getInstance builds a new one.
 */
package app.download2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import sdk.init.SdkManager;

import codec.StringDecoder;

import progress.ProgressListener;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

import pub.core.egret.EgretConfigure;
import pub.core.egret.storage.GameInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class ResourceUpdater implements DownloadListener2, DownloadPlanner.UpdateListener {
  public interface ResourceService {
    /**
     * Both requests send the current time as the "_" query parameter, so each fetch has a distinct
     * URL.
     */
    @GET("resource.json")
    Call<GameInfo> fetchResource(@Query("_") long param);

    @GET("{code}/resource.json")
    Call<GameInfo> fetchResourceByCode(@Path("code") String code, @Query("_") long param);
  }
  /**
   * State values reach the listener through onErrorCode, and download results are compared against
   * them too.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface StatusCode {
    int STATE_IDLE = 0;
    int STATE_REQUESTING = 1;
    int STATE_SIZED = 2;
    int STATE_UNCHANGED = 512;
    int STATE_ERROR = 513;
    int STATE_DOWNLOADING = 1025;
    int STATE_PROGRESS = 1026;
    int STATE_COMPLETE = 1027;
    int STATE_NOTIFY_READY = 1028;
    int STATE_FAILED = 1024;
    int STATE_RETRY = 1280;
    int STATE_RETRY_LATER = 1281;
  }
  private static final String EMPTY = "";

  /**
   * Double-checked locking on the volatile field creates one instance; the constructor reads the
   * configured prefix, so configuration must be ready before the first call.
   */
  public static ResourceUpdater getInstance() {
    if (instance == null) {
      synchronized (ResourceUpdater.class) {
        if (instance == null) {
          instance = new ResourceUpdater();
        }
      }
    }
    return instance;
  }

  private static volatile ResourceUpdater instance;

  private ProgressListener listener;
  private ResourceService service;
  private OkHttpClient httpClient;
  private ExecutorService executor;
  private Handler mainHandler;

  /**
   * Bytes received per entry path, reset at the start of each download batch; onProgress sums them
   * for the overall percentage.
   */
  private ConcurrentHashMap<String, Long> downloadedSizes;
  /**
   * Entries whose download result was anything other than unchanged, written from download threads
   * and reused by retryDownload.
   */
  private List<GameInfo.Detail> pendingDetails = new CopyOnWriteArrayList<>();
  /**
   * Number of download tasks still outstanding in the current batch.
   */
  private AtomicInteger pendingCount;

  private long totalSize = 0L;
  /**
   * Last applied status code; checkUpdate proceeds only while it is STATE_IDLE.
   */
  private int state;
  private boolean enabled = true;

  /**
   * Incremented on each unsuccessful manifest response; the fourth and later ones report
   * STATE_ERROR instead of STATE_RETRY.
   */
  private int retryCount = 0;

  /**
   * Computed once and kept static, so it survives release and a new instance.
   */
  private static String cachePath;

  private ResourceUpdater() {
    downloadedSizes = new ConcurrentHashMap<>();
    pendingCount = new AtomicInteger(0);
    mainHandler = new Handler(Looper.getMainLooper());

    // NO_PROXY makes requests connect directly, ignoring any system proxy settings.
    httpClient = new OkHttpClient.Builder().connectTimeout(10,TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS).writeTimeout(60,TimeUnit.SECONDS)
            .proxy(Proxy.NO_PROXY)
            .build();
    Retrofit retrofit = new Retrofit.Builder().client(httpClient)
        .baseUrl(EgretConfigure.getInstance().getPrefix())
        .addConverterFactory(GsonConverterFactory.create()).build();
    service = retrofit.create(ResourceService.class);
    executor = Executors.newFixedThreadPool(5);
  }

  public void setListener(ProgressListener listener) {
    this.listener = listener;
  }

  public int getState() {
    return state;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  /**
   * Pending main-thread notifications are dropped and the pool stops taking tasks; shutdown,
   * unlike shutdownNow, lets running downloads finish.
   */
  public void release() {
    mainHandler.removeCallbacksAndMessages(null);
    pendingDetails.clear();
    downloadedSizes.clear();

    if (executor != null && !executor.isShutdown()) {
      executor.shutdown();
    }
    instance = null;
  }

  public void checkUpdate() {

    // Being disabled sets STATE_ERROR, after which checkUpdate does nothing until state returns to
    // idle, as retryDownload does when no entries are pending.
    if (!enabled) {
      state = StatusCode.STATE_ERROR;
      applyState(state);
      return;
    }

    // Any other state means a check or download is under way or has ended, so repeated calls are
    // ignored.
    if (state != StatusCode.STATE_IDLE) {

      return;
    }

    // Set before the request without notifying the listener.
    state = StatusCode.STATE_REQUESTING;

    Call<GameInfo> call;
    // With default resource settings the manifest is fetched from the base URL; otherwise it is
    // fetched under the app id path segment.
    if (SdkManager.getInstance().getSettings().isDefaultResource()) {
      call = service.fetchResource(System.currentTimeMillis());
    } else {
      call = service.fetchResourceByCode(EgretConfigure.getInstance().getAppId(),
          System.currentTimeMillis());
    }

    call.enqueue(new Callback<GameInfo>() {
      @Override
      public void onResponse(Call<GameInfo> call, Response<GameInfo> response) {
        GameInfo gameInfo = response.body();
        if (!response.isSuccessful() || gameInfo == null) {
          String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + response.message();
          retryCount++;
          // The retry state is only reported and stays in state, so checkUpdate will not fetch
          // again until retryDownload resets it to idle.
          applyState(retryCount > 3 ? StatusCode.STATE_ERROR : StatusCode.STATE_RETRY);
          return;
        }
        List<GameInfo.Detail> preAssets = new ArrayList<>();

        List<GameInfo.Detail> scriptDatailList = gameInfo.getScriptChecksums();
        if (scriptDatailList != null && !scriptDatailList.isEmpty()) {
          preAssets.addAll(scriptDatailList);
        }

        GameInfo.Detail resourceDetail = gameInfo.getResourceChecksum();
        if (resourceDetail != null) {
          // Flagging the single resource checksum sends it to DownloadPlanner's directory-hash
          // check instead of the per-file scan; it is added last.
          resourceDetail.setResource(true);
          preAssets.add(resourceDetail);
        }

        if (preAssets.isEmpty()) {
          applyState(StatusCode.STATE_ERROR);
        } else {
          StringDecoder.decode(new byte[]{}, new byte[]{});
          // Planning, which hashes local files, runs on the pool, and its result returns through
          // onDetailsLoaded on a pool thread.
          executor.submit(new DownloadPlanner(preAssets, ResourceUpdater.this::onDetailsLoaded));
        }
      }

      @Override
      public void onFailure(Call<GameInfo> call, Throwable throwable) {

        String err = StringDecoder.decode(new byte[]{}, new byte[]{}) + throwable.getMessage();

        // Transport failures go straight to STATE_ERROR and do not touch retryCount.
        applyState(StatusCode.STATE_ERROR);
      }
    });

  }

  @Override
  public void onProgress(GameInfo.Detail detail, long currentSize) {
    Long preSize = downloadedSizes.get(detail.getPath());
    preSize = preSize == null ? 0L : preSize;
    currentSize = Math.min(detail.getSize(), currentSize);
    if (preSize < currentSize) {
      downloadedSizes.put(detail.getPath(), currentSize);
    }
    long sum = 0;
    // The whole map is summed on every report, from whichever thread delivered it.
    for (Long t : downloadedSizes.values()) {
      sum += t == null ? 0 : t;
    }
    dispatchProgress((int)(sum * 100.0f / totalSize));
  }

  @Override
  public void onResult(GameInfo.Detail detail, int result) {
    handleDownloadResult(result, detail);
  }

  @Override
  public void onDetailsLoaded(boolean success, List<GameInfo.Detail> details) {
    if (!success) {
      applyState(StatusCode.STATE_FAILED);
      return;
    }
    downloadDetails(details);
  }

  private void downloadDetails(List<GameInfo.Detail> details) {
    // Clearing first lets retryDownload pass in a copy of this list, which the new batch's results
    // then refill.
    pendingDetails.clear();
    if (details == null) {
      StringDecoder.decode(new byte[]{}, new byte[]{});
      state = StatusCode.STATE_ERROR;
      applyState(state);
      return;
    }

    // Totals and per-path counters restart for each batch; duplicate paths share one counter, but
    // each one's size is added to totalSize.
    totalSize = 0L;
    downloadedSizes.clear();
    for (GameInfo.Detail detail : details) {
      downloadedSizes.put(detail.getPath(), 0L);
      totalSize += detail.getSize();
    }

    // dispatchTotalSize also sets state to STATE_SIZED.
    dispatchTotalSize(totalSize);

    // Must be set before any task starts, since each result decrements it.
    pendingCount.set(details.size());

    // An empty plan, with nothing queued, ends in STATE_ERROR.
    if (pendingCount.get() == 0) {
      StringDecoder.decode(new byte[]{}, new byte[]{});
      applyState(StatusCode.STATE_ERROR);
      return;
    }

    StringDecoder.decode(new byte[]{}, new byte[]{});
    for (GameInfo.Detail detail : details) {
      String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + detail.getPath();
      // This object is passed to each task as its listener, so progress and results come back
      // through onProgress and onResult.
      executor.execute(AdLoader.create(httpClient, detail, this));
    }
  }

  /**
   * Runs on download threads, and decrementAndGet lets only the call that completes the batch
   * decide the outcome. With no results other than unchanged, the batch reports STATE_UNCHANGED.
   * Otherwise the first non-null recorded entry's getDownloadResult becomes the state, falling
   * back to this call's result.
   */
  private void handleDownloadResult(int result, GameInfo.Detail detail) {
    if (result != StatusCode.STATE_UNCHANGED) {
      pendingDetails.add(detail);
    }
    if (pendingCount.decrementAndGet() > 0) {
      return; // 任务还未全部完成
    }

    if (pendingDetails.isEmpty()) {
      applyState(StatusCode.STATE_UNCHANGED);
      return;
    }

    boolean failed = false;
    for (int i = 0; i < pendingDetails.size(); i++) {
      GameInfo.Detail detail1 = pendingDetails.get(i);
      if (detail1 != null) {
        applyState(detail1.getDownloadResult());
        failed = true;
        break;
      }
    }

    if (!failed) {
      applyState(result);
    }
  }

  /**
   * The state is set on the calling thread, and the listener reads the field later on the main
   * thread, so it sees the value current at that moment.
   */
  private void applyState(int state) {
    this.state = state;
    mainHandler.post(this::notifyStateChanged);
  }

  private void notifyStateChanged() {
    if (listener != null) {
      listener.onErrorCode(state);
    }
  }

  /**
   * Progress is posted rather than delivered directly, so the listener always receives it on the
   * main thread.
   */
  private void dispatchProgress(int progress) {
    mainHandler.post(() -> notifyProgress(progress));
  }

  private void notifyProgress(int progress) {
    if (listener != null) {
      listener.onProgressUpdate(progress);
    }
  }

  private void dispatchTotalSize(long totalSize) {
    state = StatusCode.STATE_SIZED;
    mainHandler.post(() -> notifyTotalSize(totalSize));
  }

  private void notifyTotalSize(long totalSize) {
    if (listener != null) {
      listener.onDownloadSize(totalSize);
    }
  }

  public File getCacheDir() {
    if (TextUtils.isEmpty(cachePath)) {
      String participantUrl = EgretConfigure.getInstance().getDecoratedPrefix();
      String cacheDir2 = participantUrl.substring(0, participantUrl.lastIndexOf('/') + 1);
      cachePath = getResourceDir() + StringDecoder.decode(new byte[]{}, new byte[]{})
          + cacheDir2.replaceFirst(StringDecoder.decode(new byte[]{}, new byte[]{}),
              StringDecoder.decode(new byte[]{}, new byte[]{}))
          .replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
              StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    File file = new File(cachePath);
    if (!file.exists()) {
      file.mkdirs();
    }
    return file;
  }

  /**
   * Returns storagePath/channel and creates it on first use; if it is absent and cannot be created
   * the result is EMPTY, which getCacheDir still builds on.
   */
  public String getResourceDir() {
    EgretConfigure config = EgretConfigure.getInstance();
    String storagePath = config.getStoragePath();
    String channel = config.getChannel();
    File resourceDir = new File(storagePath, channel);
    if (!resourceDir.exists() && !resourceDir.mkdirs()) {
      return EMPTY;
    }
    return resourceDir.getAbsolutePath();
  }

  /**
   * With nothing recorded from the last batch, the whole check restarts from idle. Otherwise only
   * entries whose result was not unchanged are downloaded again, from a copy because
   * downloadDetails clears the list.
   */
  public void retryDownload() {
    if (pendingDetails.isEmpty()) {
      state = 0;
      checkUpdate();
    } else {
      List<GameInfo.Detail> details = new ArrayList<>(pendingDetails);
      downloadDetails(details);
    }


  }
}
