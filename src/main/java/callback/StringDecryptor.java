package callback;

import api.InitCallback;
import plib.core.common_main.ui.main.BaseMainActivity;

/**
 * Tells the main screen the SDK init result, with whether the user had agreed to the privacy
 * terms when the screen was set up.
 */
public class StringDecryptor implements InitCallback {

    private final BaseMainActivity activity;
    private final boolean agreed;

    public StringDecryptor(BaseMainActivity activity, boolean agreed) {
        this.activity = activity;
        this.agreed = agreed;
    }

    @Override
    public void onResult(boolean success) {
        activity.onSessionReady(agreed, success);
    }
}
