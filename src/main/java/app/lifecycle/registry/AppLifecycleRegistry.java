package app.lifecycle.registry;

import android.app.Activity;

/**
 * Risk/lifecycle state the ad factories consult before creating an ad, reached via AdManager2.getLifecycleRegistry().
 */
public interface AppLifecycleRegistry {

    boolean checkState(boolean strict);

    boolean hasPendingRequest();

    boolean isLocked();

    boolean hasCachedAd();

    int getCoin();

    boolean isStarted();

    boolean startIfNeeded(boolean force);

    void start();

    void load(Activity activity, String key, StateCallback callback);

    void loadSplash(Activity activity, String key, StateCallback callback);

    interface StateCallback {
        void onState(int state);
    }
}
