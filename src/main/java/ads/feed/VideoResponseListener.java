package ads.feed;

public interface VideoResponseListener {
    /** Called when the video is skipped. */
    void onVideoSkip();

    /**
     * Reports the result of a request.
     *
     * @param state result flag
     * @param msg accompanying message
     */
    void onResponse(boolean state, String msg);
}
