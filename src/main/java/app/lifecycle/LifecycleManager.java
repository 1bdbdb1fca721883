/*
 * Holds the app-wide foreground/background listeners and relays to them, in registration order on
 * the calling thread, the resume and pause events that ActivityTracker dispatches.
 */
package app.lifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 应用前后台切换的回调管理，状态来自 ActivityTracker
 */
public class LifecycleManager {

    private static final LifecycleManager INSTANCE = new LifecycleManager();

    /**
     * Copy-on-write, so a callback may add or remove callbacks while a dispatch loop runs without
     * disturbing that loop.
     */
    private final List<LifecycleCallback> callbacks = new CopyOnWriteArrayList<>();

    public static LifecycleManager getInstance() {
        return INSTANCE;
    }

    /**
     * 应用处于后台（没有可见的 Activity）时为 true，此时事件需等到 onResume 再分发
     */
    public boolean isActive() {
        return !ActivityTracker.getInstance().isForeground();
    }

    public void addCallback(LifecycleCallback callback) {
        // Null and already added callbacks are ignored, so each listener is told once per event.
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeCallback(LifecycleCallback callback) {
        callbacks.remove(callback);
    }

    void dispatchResume() {
        for (LifecycleCallback callback : callbacks) {
            callback.onResume();
        }
    }

    void dispatchPause() {
        for (LifecycleCallback callback : callbacks) {
            callback.onPause();
        }
    }

    public interface LifecycleCallback {
        void onResume();

        void onPause();
    }
}
