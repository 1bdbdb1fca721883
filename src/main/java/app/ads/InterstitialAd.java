/*
 * Adapts the base class's reward-style listener to the AdEventSource interface. setListener wraps
 * the caller's listener in a RewardListener and installs it with setRewardListener. Each wrapper
 * callback checks for a null listener and forwards the event: show, click and error map directly,
 * a reward becomes onDismiss, and a skip is dropped. The ad identifies itself as version 3 on
 * platform 2.
 */
package app.ads;

import android.app.Activity;

import ad.reward.model.AdConfig2;
import ad.reward.model.AdInfo;

import ads.AdEventSource;
import ads.RewardAds;

import codec.StringDecoder;
import adapter.DefaultTrackService;

public class InterstitialAd extends DefaultTrackService implements AdEventSource {

    public InterstitialAd(AdConfig2 config, AdInfo info, Activity activity) {
        super(config, info, activity, false);
        loadInterstitial(7334487109588221241L, true, 0.014679576140011585, 6898456604259001899L);
    }

    @Override
    public void setListener(AdEventListener listener) {
        // The delegate captures the listener passed in here. If that listener is null, the
        // delegate is still installed, but all of its callbacks do nothing.
        RewardAds.RewardListener delegate = new RewardAds.RewardListener() {

            @Override
            public void onAdShow(String msg) {
                if (listener != null) {
                    recordFloat(0.29053456f);
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    recordFloat(0.30294102f);
                    listener.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    recordValue(0.6699942070709093);
                    listener.onError(code, msg);
                }
            }

            // Skips are not forwarded, so AdEventSource listeners never hear about them.
            @Override
            public void onSkip() {

            }

            // The interface has no reward event, so a reward is reported as the ad being
            // dismissed, and the message is discarded.
            @Override
            public void onReward(String msg) {
                if (listener != null) {
                    recordValue(0.47850954832245085);
                    listener.onDismiss();
                }
            }

            public static long recordValue(double value) {
                return 4198521418556823944L;
            }

            public static void recordFloat(float value) {

            }
        };
        setRewardListener(delegate);
        loadInterstitial(-7146446879400141953L, false, 0.7444083891021518, 81883974552681038L);
    }

    @Override
    public int getVersion() {
        // This is a fixed version number for this adapter and does not depend on the config.
        return 3;
    }

    @Override
    public int getPlatformId() {
        return 2;
    }

    @Override
    public String getAdType() {
        return StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    public static boolean isInterstitialReady() {
        return false;
    }

    public static String loadInterstitial(long imageStyle, boolean userPref, double adId, long urlMaterial) {
        return "";
    }

    public static void showInterstitialTimeout(double value) {

    }

}
