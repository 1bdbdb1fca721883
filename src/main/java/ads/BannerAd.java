/*
 * Contract for a banner placed in a caller-supplied ViewGroup. loadAd and showAd both take the
 * container and a non-null listener, and destroy releases the instance. The show, error and click
 * callbacks are annotated to run on the main thread.
 */
package ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface BannerAd {

  void loadAd(ViewGroup adContainer, @NonNull Listener listener, boolean showStatus);

  /**
   * 显示广告。
   */
  void showAd(ViewGroup adContainer, @NonNull Listener listener);

  /**
   * 销毁广告实例。
   */
  void destroy();

  /**
   * 广告事件的监听器。
   */
  interface Listener {

    /**
     * 广告显示。
     */
    @MainThread
    void onAdShow();

    /**
     * 广告错误。
     *
     * @param errorCode    错误码
     * @param errorMessage 错误信息
     */
    @MainThread
    void onError(int errorCode, String errorMessage);

    /**
     * 广告被点击。
     */
    @MainThread
    void onAdClicked();
  }
}
