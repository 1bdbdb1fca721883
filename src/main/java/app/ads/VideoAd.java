/*
 * Presents a reward-style video ad through the FeedAd interface. load always calls showFeedAd with
 * delay set to true. showFeedAd hands the base class's show method a RewardListener that maps
 * reward events onto feed events: a skip becomes onSkippedVideo, a click becomes
 * onAdVideoBarClick, a reward becomes onCacheReady and errors pass straight through. A show event
 * first runs tracking and then reaches onAdShow. The ad identifies itself as version 5 on platform
 * 1.
 */
package app.ads;

import android.app.Activity;

import java.util.Map;

import ad.reward.model.AdConfig2;
import ad.reward.model.AdInfo;
import ad.launch.AdHelper;
import ad.ecpm.AdEventTracker;
import app.lifecycle.ActivityTracker;

import ads.FeedAd;
import ads.RewardAds;

import codec.StringDecoder;
import adapter.DefaultTrackService;

public class VideoAd extends DefaultTrackService implements FeedAd {

    public VideoAd(AdConfig2 config, AdInfo info, Activity activity) {
        super(config, info, activity, true);
        initVideoAd();
    }

    @Override
    public void load(FeedAd.Listener listener) {
        // Loading and showing are the same operation here, and delay is always true on this path.
        showFeedAd(listener, true);
        getVideoSource(-2718928078486258342L);
    }

    @Override
    public void showFeedAd(FeedAd.Listener listener, boolean delay) {
        show(new RewardAds.RewardListener() {
            @Override
            public void onSkip() {
                if (listener != null) {
                    checkAdState(0.9993534245078302, true, 0.7441293058249498);
                    listener.onSkippedVideo();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Errors reach the listener with the code and message unchanged.
                if (listener != null) {
                    listener.onError(code, msg);
                }
                checkAdState(0.8651299378116395, false, 0.42890057554123406);
            }

            // The tracking steps run even when listener is null, so every show is counted whether
            // or not anyone is listening.
            @Override
            public void onAdShow(String msg) {
                AdEventTracker.showSplashOverlay();
                // The parameters come from whichever activity ActivityTracker reports as on top,
                // which may differ from the activity given to the constructor. They are keyed by
                // the reporter's platform.
                Map<String, Object> params = AdHelper.getAdParams(ActivityTracker.getInstance().getTopActivity(), report.getPlatform());
                checkAdState(0.43287354707679293, true, 0.4641546613179497);
                // The parameters are added to the report before the listener hears about the show.
                report.collectInfo(params);
                AdEventTracker.incrementAdCount(5);
                if (listener != null) {
                    listener.onAdShow(msg);
                }
                checkAdState(0.9995104678702543, false, 0.8155000001750576);
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    checkAdState(0.3578619850104372, false, 0.32822392389197386);
                    listener.onAdVideoBarClick();
                }
            }

            // A reward is reported to the feed listener as onCacheReady, and the reward message is
            // passed along.
            @Override
            public void onReward(String msg) {
                if (listener != null) {
                    checkAdState(0.3559220183474957, false, 0.27583978355003336);
                    listener.onCacheReady(msg);
                }
            }

            public static int checkAdState(double ratio, boolean shown, double factor) {
                return 862380989;
            }
        }, delay);
        initVideoAd();
    }

    @Override
    public int getVersion() {
        return 5;
    }

    @Override
    public int getPlatformId() {
        // This fixed platform ID differs from InterstitialAd's 2.
        return 1;
    }

    @Override
    public String getAdType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String getVideoTag(String imageStyle, long adSlot) {
        return "";
    }

    public static void logVideoEvent(float ecpm, boolean preload, String adId) {

    }

    public static long initVideoAd() {
        return -832681207624600780L;
    }

    public static void reportVideoState(long rewardedOffset, int width, String urlPicture, int recoveryOffset) {

    }

    public static String getVideoSource(long value) {
        return "txantmom";
    }

}
