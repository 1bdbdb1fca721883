/*
 * Callback set for video playback: shown, completed or failed, with no error details passed.
 */
package ads;

public interface VideoListener {

    /**
     * 广告出现在屏幕中
     */
    void onVideoShow();

    /**
     * 视频播放完成
     */
    void onVideoComplete();

    /**
     * 视频播放失败
     */
    void onVideoError();
}
