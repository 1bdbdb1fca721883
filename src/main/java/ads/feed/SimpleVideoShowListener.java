package ads.feed;

public interface SimpleVideoShowListener extends VideoResponseListener {

    /**
     * Called when the video is shown.
     */
    void onVideoShow();

    /**
     * A skipped video needs nothing from a simple listener.
     */
    @Override
    default void onVideoSkip() {
    }
}
