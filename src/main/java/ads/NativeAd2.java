/*
 * Contract for a self-rendered native ad. loadNativeAd delivers results to a Listener whose
 * callbacks are annotated for the main thread. registerViewForInteraction takes the Activity, a
 * root ViewGroup, three view lists, and the openadsdk interaction listener and view binder.
 * destroy releases the instance. onAdShow is generic in T, so the type of object it receives is
 * decided by the implementation and not checked by this interface.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;

import java.util.List;

public interface NativeAd2 {

  void loadNativeAd(Listener adConfig);

  /**
   * 注册参与交互的视图。
   */
  void registerViewForInteraction(Activity activity, ViewGroup view, List<View> viewList2,
                                  List<View> viewList3, List<View> viewList4,
                                  TTNativeAd.AdInteractionListener adInteractionListener,
                                  IMediationViewBinder iMediationViewBinder);
  void destroy();



  /**
   * 广告事件的监听器。
   */
  interface Listener {
    /**
     * 广告显示。
     */
    @MainThread
    <T> void onAdShow(T listener);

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
