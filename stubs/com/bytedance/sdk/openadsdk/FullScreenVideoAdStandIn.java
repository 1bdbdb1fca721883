// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): the vendor SDK is not on the build's
// class path, so this plain version carries only the members the app calls.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

/** A loaded full-screen video: showing it reports show, video complete, then close, posted on the main looper. */
class FullScreenVideoAdStandIn implements TTFullScreenVideoAd {
    private final MediationManagerStandIn manager;
    private FullScreenVideoAdInteractionListener listener;

    FullScreenVideoAdStandIn(AdSlot adSlot) {
        manager = new MediationManagerStandIn(adSlot, false);
    }

    @Override
    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void showFullScreenVideoAd(Activity activity) {
        final FullScreenVideoAdInteractionListener target = listener;
        if (target == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            target.onAdShow();
            target.onVideoComplete();
            target.onAdClose();
        });
    }

    @Override
    public MediationFullScreenManager getMediationManager() {
        return manager;
    }
}
