/*
 * Receives the init outcome and hands the success flag, together with the Application given at
 * construction, to helper.setupLifecycle; onError adds nothing of its own.
 */
package ui.util;

import android.app.Application;

import app.sdk.module.splash.SplashManager;

import api.InitCallback;

/**
 * 接收初始化结果并交给 helper 处理
 */
public final class PhoneCheckListener implements InitCallback {

    public final SplashManager helper;
    public final Application application;

    public PhoneCheckListener(SplashManager helper, Application application) {
        this.helper = helper;
        this.application = application;
    }

    @Override
    public final void onResult(boolean success) {
        // helper must not be null; a null passed to the constructor fails here with
        // NullPointerException.
        helper.setupLifecycle(application, success);
    }

    @Override
    public void onError(String error) {
        // Handled by the interface's default.
        InitCallback.super.onError(error);
    }
}
