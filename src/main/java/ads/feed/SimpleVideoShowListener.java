package ads.feed;

public interface SimpleVideoShowListener extends VideoResponseListener {

    /**
     * Called when the video is shown.
     */
    void onVideoShow();
}
