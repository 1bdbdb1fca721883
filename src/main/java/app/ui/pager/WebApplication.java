package app.ui.pager;

import android.app.Application;
import android.content.Context;

/**
 * Application base that keeps the running instance reachable from code without a Context
 * (sInstance and instance name the same object).
 */
public class WebApplication extends Application {
    public static WebApplication sInstance;
    public static WebApplication instance;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        sInstance = this;
        instance = this;
    }
}
