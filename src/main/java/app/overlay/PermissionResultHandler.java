/*
 * Adapts the SDK's init callback. onResult passes the flag and the stored listener to
 * applyPermissionResult, which sets up the overlay only when the flag is true. onError keeps the
 * interface's default behaviour.
 */
package app.overlay;

import api.InitCallback;

public final class PermissionResultHandler implements InitCallback {
    public final FloatViewManager manager;
    public final OverlayListener listener;

    public PermissionResultHandler(FloatViewManager FloatViewManager, OverlayListener OverlayListener) {
        this.manager = FloatViewManager;
        this.listener = OverlayListener;
    }

    @Override
    public final void onResult(boolean has) {
        this.manager.applyPermissionResult(this.listener, has);
    }

    @Override
    public void onError(String Callback) {
        InitCallback.super.onError(Callback);
    }
}
