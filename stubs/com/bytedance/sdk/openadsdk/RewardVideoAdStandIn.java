// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): the vendor SDK is not on the build's
// class path, so this plain version carries only the members the app calls.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

/** A loaded reward video: showing it reports show, video complete, reward, then close, posted on the main looper. */
class RewardVideoAdStandIn implements TTRewardVideoAd {
    private final MediationManagerStandIn manager;
    private RewardAdInteractionListener listener;

    RewardVideoAdStandIn(AdSlot adSlot) {
        manager = new MediationManagerStandIn(adSlot, false);
    }

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
        final RewardAdInteractionListener target = listener;
        if (target == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            target.onAdShow();
            target.onVideoComplete();
            target.onRewardVerify(true, 0, "", 0, "");
            target.onRewardArrived(true, 0, new Bundle());
            target.onAdClose();
        });
    }

    @Override
    public MediationRewardManager getMediationManager() {
        return manager;
    }
}
