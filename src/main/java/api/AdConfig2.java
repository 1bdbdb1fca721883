package api;

/**
 * Optional action SdkManager runs instead of its own login routing once the SDK has started.
 */
public interface AdConfig2 {
    void show();
}
