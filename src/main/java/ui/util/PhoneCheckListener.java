package ui.util;

import android.app.Application;

import app.client.core.init.AppInitHelper;

import callback.InitCallback;
import callback.ResultBroadcaster;

/**
 * 接收初始化结果并交给 helper 处理
 */
public final class PhoneCheckListener implements InitCallback {

    public final AppInitHelper helper;
    public final Application application;

    public PhoneCheckListener(AppInitHelper helper, Application application) {
        this.helper = helper;
        this.application = application;
    }

    /**
     * Success and failure both go to setupLifecycle; only the flag differs.
     */
    @Override
    public final void onResult(boolean success) {
        helper.setupLifecycle(application, success);
    }

    @Override
    public void onError(String error) {
        // The error is broadcast with this listener as the source.
        ResultBroadcaster.broadcast(this, error);
    }
}
