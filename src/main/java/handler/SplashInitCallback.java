package handler;

import api.InitCallback;
import app.splash.base.BaseSplashActivity;

/**
 * Passes the SDK start result on to the splash screen.
 */
public final class SplashInitCallback implements InitCallback {
    public final BaseSplashActivity activity;

    public SplashInitCallback(BaseSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success) {
        activity.setLoginState(success);
    }
}
