package ads.feed;

/**
 * Callback receiving a string.
 */
public interface StringResultListener {
    void onStringResult(String data);
}
