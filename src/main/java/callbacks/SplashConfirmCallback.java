package callbacks;

import app.ads2.AdCallbacks;

/**
 * Hands the result (success and message) of the dialog ad shown by PubService.showConfirmDialog
 * back to the page that asked for it.
 */
public class SplashConfirmCallback implements AdCallbacks.InterstitialCallback {
    public interface Listener {
        void onResult(boolean isSuccess, String msg);
    }

    private final Listener listener;

    public SplashConfirmCallback(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(boolean success, String message) {
        listener.onResult(success, message);
    }

    @Override
    public void onResponse(boolean success) {
    }

    @Override
    public void onError(int code, String message) {
    }
}
