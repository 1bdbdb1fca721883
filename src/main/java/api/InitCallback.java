package api;

/**
 * Told the result of the SDK start (SdkManager.notifyInitResult): onError first with the error
 * message (null on success), then onResult.
 */
public interface InitCallback {
    void onResult(boolean success);

    default void onError(String msg) {
    }
}
