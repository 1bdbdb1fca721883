package callbacks;

import app.ads2.AdCallbacks;

/**
 * Hands the outcome (success only) of the dialog ad shown by PubService.showDialog back to the
 * page that asked for it.
 */
public class SplashDialogCallback implements AdCallbacks.InterstitialCallback {
    public interface Listener {
        void onResult(boolean isSuccess);
    }

    private final Listener listener;

    public SplashDialogCallback(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(boolean success) {
        listener.onResult(success);
    }

    @Override
    public void onError(int code, String message) {
    }
}
