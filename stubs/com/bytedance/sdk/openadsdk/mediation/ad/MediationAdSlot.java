// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): the vendor SDK is not on the build's
// class path, so this plain version carries only the members the app calls.
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the settings of an ad request, built through Builder, where the volume defaults to 1.0 and
 * useSurfaceView to true. Of the stored values, only the extra-object map can be read back. A slot
 * keeps the builder's own map rather than a copy, so a later setExtraObject on the same builder
 * also shows up in slots already built from it.
 */
public class MediationAdSlot {
    private final Map<String, Object> extraObject;
    private final boolean bidNotify;
    private final boolean muted;
    private final float volume;
    private final boolean useSurfaceView;
    private final boolean splashShakeButton;
    private final boolean allowShowCloseBtn;
    private final int rewardAmount;
    private final String rewardName;
    private final MediationSplashRequestInfo mediationSplashRequestInfo;

    private MediationAdSlot(Builder b) {
        extraObject = b.extraObject;
        bidNotify = b.bidNotify;
        muted = b.muted;
        volume = b.volume;
        useSurfaceView = b.useSurfaceView;
        splashShakeButton = b.splashShakeButton;
        allowShowCloseBtn = b.allowShowCloseBtn;
        rewardAmount = b.rewardAmount;
        rewardName = b.rewardName;
        mediationSplashRequestInfo = b.mediationSplashRequestInfo;
    }

    public Map<String, Object> getExtraObject() {
        return extraObject;
    }

    public static class Builder {
        private final Map<String, Object> extraObject = new HashMap<>();
        private boolean bidNotify;
        private boolean muted;
        private float volume = 1.0F;
        private boolean useSurfaceView = true;
        private boolean splashShakeButton;
        private boolean allowShowCloseBtn;
        private int rewardAmount;
        private String rewardName;
        private MediationSplashRequestInfo mediationSplashRequestInfo;

        public Builder setExtraObject(String key, Object value) {
            extraObject.put(key, value);
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            this.bidNotify = bidNotify;
            return this;
        }

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public Builder setVolume(float volume) {
            this.volume = volume;
            return this;
        }

        public Builder setUseSurfaceView(boolean useSurfaceView) {
            this.useSurfaceView = useSurfaceView;
            return this;
        }

        public Builder setSplashShakeButton(boolean splashShakeButton) {
            this.splashShakeButton = splashShakeButton;
            return this;
        }

        public Builder setAllowShowCloseBtn(boolean allowShowCloseBtn) {
            this.allowShowCloseBtn = allowShowCloseBtn;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            return this;
        }

        public Builder setRewardName(String rewardName) {
            this.rewardName = rewardName;
            return this;
        }

        public Builder setMediationSplashRequestInfo(MediationSplashRequestInfo info) {
            this.mediationSplashRequestInfo = info;
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot(this);
        }
    }
}
