/*
 * Loads a reward video ad for the configured source, shows it once it is ready, and passes its
 * events to a RewardAd.Listener. The constructor builds an event reporter from the config and the
 * source. loadRewardAd builds a SplashRequest carrying back-url info, binds a new RewardVideoAd to
 * the activity with a callback, and starts loading. When the ad reports ready, show() stops any
 * current adView and displays the ad. Clicks, shows with price, reward verification, close and
 * errors go to the listener.
 */
package app.ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ad.reward.model.AdConfig2;
import ad.reward.model.AdEventReporter;
import ad.reward.model.AdInfo;

import ads.RewardAd;

import adrequest.AdError;
import adrequest.SplashRequest;

import codec.StringDecoder;

import rewardvideo.RewardVideoAd;
import rewardvideo.VideoAdListener;
import talriza.AppSettings;

public class RewardVideoLoader extends AppSettings implements RewardAd {

    /**
     * Replaced on every load; show() does nothing until the first load has set it.
     */
    private RewardVideoAd rewardAd;

    public RewardVideoLoader(AdConfig2 adConfig, AdInfo adInfo, Activity activity) {
        super(adConfig, adInfo, activity, true);
        // Uses the source already set up by the superclass constructor.
        report = AdEventReporter.create(adConfig, 4, getSource());
    }

    @Override
    public void loadRewardAd(@NonNull final RewardAd.Listener listener, boolean event) {
        delayedClose();
        String adId = getSource().getAdId();
        placeholderText();
        SplashRequest.Builder builder = new SplashRequest.Builder(adId);
        String backUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        String buttonName = StringDecoder.decode(new byte[]{},
                new byte[]{});
        // Pairs the decoded link and button label; it is set on the builder before build() so the
        // built request carries it.
        BackUrlInfo info = new BackUrlInfo(backUrl, buttonName);
        trackEvent(0.6124232830462222, false);
        builder.setBackUrl(info);
        SplashRequest request = builder.build();
        trackEvent(0.3113547916348607, true);
        // Each load creates a new instance, and the callbacks read this field, so they act on the
        // latest one.
        rewardAd = new RewardVideoAd(getActivity(), request, new VideoAdListener() {
            @Override
            public void onAdClick() {
                listener.onAdVideoBarClick();
                record(8125344002787687532L, 0.88359433F, 0.11048254862717433);
            }

            @Override
            public void onAdClose() {
                // On close the listener gets onCacheReady with the source's ad id.
                listener.onCacheReady(getSource().getAdId());
            }

            @Override
            public void onAdReady() {
                // A successful load goes straight on to display, with no separate show call.
                show();
                record(-2723193712001178127L, 0.9072593F, 0.7153820692777422);
            }

            @Override
            public void onAdShow() {
                // The price becomes a string by concatenation, so 150 is sent as "150".
                listener.onAdShow(rewardAd.getPrice() + "");
                record(-4752278192963177347L, 0.8561991F, 0.4322702342976662);
            }

            @Override
            public void onRewardVerify() {
                listener.onRewardVerify();
            }

            @Override
            public void onError(AdError error) {
                // Any current adView is stopped before the error code and message are passed on.
                playAd();
                check(0.3943753746430466, -3519933050877626036L, 0.2893749F);
                listener.onError(error.getCode(), error.getMessage());
            }

            public static boolean check(double value, long id, float ratio) {
                return true;
            }

            public static float getRatio() {
                return 0.76993465F;
            }

            public static void record(long id, float ratio, double value) {}
        });
        // Called only after rewardAd is assigned, so callbacks that use it find it set.
        rewardAd.load();
    }

    /**
     * Stops adView only if one exists; called before showing and on error.
     */
    private void playAd() {
        if (adView != null) {
            trackEvent(0.8839370293224634, true);
            adView.stop();
        }
    }

    @Override
    public void showRewardAd(@NonNull Listener listener) {
        // Showing starts a fresh load with event false; the ad appears when onAdReady fires.
        loadRewardAd(listener, false);
        trackEvent(0.805395967953019, true);
    }

    @Override
    public void destroyRewardAd(Listener listener) {
    }

    public void show() {
        if (rewardAd != null) {
            placeholderLabel(0.7932828F, 0.71644574F, "");
            playAd();
            rewardAd.show(getActivity());
        }
    }

    public static String placeholderText() {
        return "";
    }

    public static String placeholderLabel(float x, float y, String title) {
        return "";
    }

    public static boolean trackEvent(double number, boolean flag) {
        return true;
    }
}
