package callback;

import app.ads2.AdCallbacks;
import plib.core.common_main.ui.main.BaseMainActivity;

/**
 * Result of an ad the main screen shows in its start-up queue: when the ad is done the main
 * screen goes on with its next queued task.
 */
public class DialogCallback implements AdCallbacks.InterstitialCallback {

    private final BaseMainActivity activity;

    public DialogCallback(BaseMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean success, String message) {
        activity.onRetryResult(success, message);
    }

    @Override
    public void onResponse(boolean success) {
        activity.onRetryNext(success);
    }

    @Override
    public void onError(int code, String message) {
    }
}
