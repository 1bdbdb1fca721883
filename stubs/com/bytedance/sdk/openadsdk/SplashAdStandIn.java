// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): the vendor SDK is not on the build's
// class path, so this plain version carries only the members the app calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

/** A loaded splash: once its view is on a window it reports show, then close. */
class SplashAdStandIn implements CSJSplashAd {
    private final ShownView view;
    private final MediationManagerStandIn manager;
    private SplashAdListener listener;

    SplashAdStandIn(Context context, AdSlot adSlot) {
        view = new ShownView(context);
        manager = new MediationManagerStandIn(adSlot, false);
        view.setOnShown(() -> {
            if (listener != null) {
                listener.onSplashAdShow(this);
                listener.onSplashAdClose(this, 1);
            }
        });
    }

    @Override
    public View getSplashView() {
        return view;
    }

    @Override
    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    @Override
    public MediationSplashManager getMediationManager() {
        return manager;
    }
}
