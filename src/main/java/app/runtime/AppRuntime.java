/*
 * Hands out the application context held by ActivityTracker; it is null until
 * ActivityTracker.initialize has run with a non-null context.
 */
package app.runtime;

import android.content.Context;

import app.lifecycle.ActivityTracker;

/**
 * 运行时环境：提供应用级 Context
 */
public class AppRuntime {

    private static final AppRuntime INSTANCE = new AppRuntime();

    public static AppRuntime getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return ActivityTracker.getInstance().getContext();
    }
}
