// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): the vendor SDK is not on the build's
// class path, so this plain version carries only the members the app calls.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

/** A loaded banner: once its view is on a window it reports render success, then show. */
class ExpressAdStandIn implements TTNativeExpressAd {
    private final ShownView view;
    private final MediationManagerStandIn manager;
    private ExpressAdInteractionListener listener;

    ExpressAdStandIn(Context context, AdSlot adSlot) {
        view = new ShownView(context);
        manager = new MediationManagerStandIn(adSlot, true);
        view.setOnShown(() -> {
            if (listener != null) {
                listener.onRenderSuccess(view, view.getWidth(), view.getHeight());
                listener.onAdShow(view, 1);
            }
        });
    }

    @Override
    public View getExpressAdView() {
        return view;
    }

    @Override
    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    @Override
    public MediationNativeManager getMediationManager() {
        return manager;
    }

    @Override
    public void destroy() {
    }
}
