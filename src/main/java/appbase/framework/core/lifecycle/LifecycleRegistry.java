/*
 * Keeps the application passed to init so that other code can add activity lifecycle callbacks
 * without holding its own reference.
 */
package appbase.framework.core.lifecycle;

import android.app.Application;

/**
 * Registers activity lifecycle callbacks on the application CoreApplication hands it.
 */
public class LifecycleRegistry {
    private static final LifecycleRegistry INSTANCE = new LifecycleRegistry();
    private Application application;

    public static LifecycleRegistry getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
    }

    /**
     * init must run first; until then application is null and this call throws
     * NullPointerException.
     */
    public void register(Application.ActivityLifecycleCallbacks callbacks) {
        application.registerActivityLifecycleCallbacks(callbacks);
    }
}
