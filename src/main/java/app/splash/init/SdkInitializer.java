package app.splash.init;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

/**
 * The app-wide lifecycle: started while any activity of the app is started, stopped when the app
 * goes to the background. It is androidx's ProcessLifecycleOwner; init sets it up once, the way
 * the library's own start-up provider does.
 */
public final class SdkInitializer {
    private static boolean initialized;

    public static synchronized void init(Context context) {
        if (!initialized) {
            initialized = true;
            new ProcessLifecycleOwnerInitializer().attachInfo(context, null);
        }
    }

    public static LifecycleOwner get() {
        return ProcessLifecycleOwner.get();
    }
}
