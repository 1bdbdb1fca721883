/*
 * Keeps the ad-gating flags in memory and answers each load request that has a callback
 * asynchronously on the main thread, with state 1 or 0.
 */
package app.lifecycle.registry;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class RiskController implements AppLifecycleRegistry {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean started;
    private boolean locked;
    private boolean pendingRequest;
    private boolean cachedAd;
    private int coin;

    @Override
    public boolean checkState(boolean strict) {
        // True when locked, or in strict mode while a request still waits for its answer; e.g.
        // strict=false with a pending request and no lock gives false.
        return locked || (strict && pendingRequest);
    }

    @Override
    public boolean hasPendingRequest() {
        return pendingRequest;
    }

    @Override
    public boolean isLocked() {
        return locked;
    }

    @Override
    public boolean hasCachedAd() {
        return cachedAd;
    }

    @Override
    public int getCoin() {
        return coin;
    }

    @Override
    public boolean isStarted() {
        return started;
    }

    @Override
    public boolean startIfNeeded(boolean force) {
        // Once started this returns true; before that, force=false returns false and leaves it
        // stopped, while force=true starts it.
        if (started || !force) {
            return started;
        }
        start();
        return true;
    }

    @Override
    public void start() {
        started = true;
    }

    @Override
    public void load(Activity activity, String key, StateCallback callback) {
        report(activity, callback);
    }

    @Override
    public void loadSplash(Activity activity, String key, StateCallback callback) {
        report(activity, callback);
    }

    private void report(Activity activity, StateCallback callback) {
        if (callback == null) {
            return;
        }
        // Stays true until the posted task runs, which is what a strict checkState sees in the
        // meantime.
        pendingRequest = true;
        mainHandler.post(() -> {
            pendingRequest = false;
            // State 1 needs an activity and no lock at the moment the task runs, not at the moment
            // of the call; otherwise 0.
            callback.onState(activity != null && !locked ? 1 : 0);
        });
    }
}
