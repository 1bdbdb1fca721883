// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): the vendor SDK is not on the build's
// class path, so this plain version carries only the members the app calls.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import java.util.Collections;
import java.util.List;

/** Mediation facts of a loaded ad: one bid of eCPM "0" for the slot's code id; always ready, no dislike. */
class MediationManagerStandIn implements MediationSplashManager, MediationRewardManager, MediationNativeManager,
        MediationFullScreenManager {
    private final MediationAdEcpmInfo ecpm;
    private final boolean express;

    MediationManagerStandIn(AdSlot adSlot, boolean express) {
        this.ecpm = new MediationAdEcpmInfo("", "", adSlot.getCodeId(), "0", "");
        this.express = express;
    }

    @Override
    public MediationAdEcpmInfo getBestEcpm() {
        return ecpm;
    }

    @Override
    public MediationAdEcpmInfo getShowEcpm() {
        return ecpm;
    }

    @Override
    public List<MediationAdEcpmInfo> getCacheList() {
        return Collections.singletonList(ecpm);
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void destroy() {
    }

    @Override
    public boolean isExpress() {
        return express;
    }

    @Override
    public boolean hasDislike() {
        return false;
    }
}
