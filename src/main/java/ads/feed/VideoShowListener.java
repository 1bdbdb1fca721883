package ads.feed;

public interface VideoShowListener extends VideoResponseListener {

    /**
     * Called when the video is shown.
     */
    void onVideoShow(String message);
}
