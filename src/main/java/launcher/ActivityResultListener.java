package launcher;

import android.content.Intent;

/**
 * Receives the result of an activity started through {@link ActivityLauncher}.
 */
public interface ActivityResultListener {

    void onActivityResult(int resultCode, Intent data);
}
