package ads;

public interface FeedAd {
  void load(Listener listener);

  /**
   * 显示广告。
   */
  void showFeedAd(Listener listener, boolean showStatus);



  /**
   * 广告事件的监听器。
   */
  interface Listener {

    void onCacheReady(String tid);
    /**
     * 广告显示。
     */
    void onAdShow(String keywordId);


    /**
     * 广告错误。
     *
     * @param errorCode    错误码
     * @param errorMessage 错误信息
     */
    void onError(int errorCode, String errorMessage);

    /**
     * 跳过广告。
     */
    void onSkippedVideo();

    void onAdVideoBarClick();
  }
}
