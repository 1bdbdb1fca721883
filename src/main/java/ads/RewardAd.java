/*
 * Contract for a rewarded video: loadRewardAd takes a non-null Listener and a flag, showRewardAd
 * takes a non-null Listener, and destroyRewardAd also takes a Listener. The Listener covers cache
 * ready, show, reward verification, download and install progress, skip, bar clicks and two error
 * paths, onError and onLoadError. Only onCacheReady and onError are annotated for the main thread.
 */
package ads;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface RewardAd {
  void loadRewardAd(@NonNull Listener gid, boolean d1);

  /**
   * 显示广告。
   */
  void showRewardAd(@NonNull Listener listener);

  /**
   * 销毁广告实例。
   */
  void destroyRewardAd(Listener d1);

  /**
   * 广告事件的监听器。
   */
  interface Listener {
    @MainThread
    void onCacheReady(String cb);

    /**
     * 广告显示。
     */
    void onAdShow(String tid);

    /**
     * 广告错误。
     *
     * @param errorCode    错误码
     * @param errorMessage 错误信息
     */
    @MainThread
    void onError(int errorCode, String errorMessage);

    void onRewardVerify();

    void onLoadError(int a,String b);
    void onSkippedVideo();
    void onDownloadFinished();
    void onInstalled();

    void onAdVideoBarClick();
  }
}
