/*
 * Adapts BannerAd.Listener callbacks to a BaseRewardListener by passing each of the three
 * callbacks, with its arguments, to the target. When the target is null, every callback does
 * nothing.
 */
package ads.feed;

import ads.BannerAd;

/**
 * Forwards {@link BannerAd.Listener} callbacks to a
 * {@link BaseRewardListener}, if one is set.
 */
public class AdEventForwarder implements BannerAd.Listener {

    /**
     * Set once by the constructor and allowed to be null, which is why each callback checks it
     * before forwarding.
     */
    private final BaseRewardListener target;

    public AdEventForwarder(BaseRewardListener target) {
        // The returned ratio is discarded, so the constructor only stores the target.
        fixedRatio(0.77193946F, -8301692839243843950L);
        this.target = target;
    }

    @Override
    public void onAdShow() {
        // fixedToken runs only when a target exists, and its return value is ignored before the
        // call is passed on.
        if (target != null) {
            fixedToken();
            target.onAdShow();
        }
    }

    @Override
    public void onAdClicked() {
        if (target != null) {
            fixedToken();
            target.onAdClicked();
        }
    }

    @Override
    public void onError(int code, String message) {
        if (target != null) {
            fixedToken();
            target.onError(code, message);
        }
    }

    /**
     * Returns a fixed double whatever value and seed are passed.
     */
    public static double fixedRatio(float value, long seed) {
        return 0.28480848895037614;
    }

    public static long fixedToken() {
        return -2200068273730262070L;
    }
}
