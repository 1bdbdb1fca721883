package adapter.callbacks;

import android.app.Activity;

/**
 * Event listener; getActivity2 supplies the Activity that callers work against.
 */
public interface ActivityCallback {
    void onError2(String str);

    void onClose();

    void onEvent(String eventName, String eventData);

    void onFailed(int i, String str);

    void onLoad();

    void onShow();

    void onResult(boolean z, String str);

    Activity getActivity2();
}
