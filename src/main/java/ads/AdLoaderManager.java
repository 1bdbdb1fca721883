package ads;

import android.content.Context;

/**
 * Holds the application context the ad loaders work with; set up once the device info was sent.
 * The listener, when given, is told that the loaders are ready.
 */
public class AdLoaderManager {

    private static final AdLoaderManager INSTANCE = new AdLoaderManager();

    private Context context;

    public static AdLoaderManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, LifecycleObserver2 listener) {
        if (context != null) {
            this.context = context.getApplicationContext();
        }
        if (listener != null) {
            if (this.context != null) {
                listener.onSuccess();
            } else {
                listener.onError(-1, "no context");
            }
        }
    }

    public synchronized Context getContext() {
        return context;
    }
}
