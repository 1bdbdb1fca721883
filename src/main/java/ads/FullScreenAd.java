package ads;

import ad.reward.model.AdCacheInfo;

public interface FullScreenAd {
  void load(Listener listener, boolean showStatus);

  /**
   * 显示广告。
   */
  void show(Listener listener);



  /**
   * 广告事件的监听器。
   */
  interface Listener {

    void onClick();
    /**
     * 广告显示。
     */
    void onAdShow(String appid);


    /**
     * 广告错误。
     *
     * @param errorCode    错误码
     * @param errorMessage 错误信息
     */
    void onError(int errorCode, String errorMessage);

    /**
     * 广告关闭。
     */
    void onAdClose(AdCacheInfo cv);

    /**
     * 跳过广告。
     */
    void onSkippedVideo();
  }
}
