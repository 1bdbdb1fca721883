/*
 * Implements AdFactory by handing each create method to a static loader in ad.launch.AdFactory.
 * The mapping does not follow the method names one to one; for example, createNativeAd calls
 * loadFullscreenAd and createInterstitialAd calls loadBannerAd. Two methods set param 1 on the
 * passed config before loading. requestAd builds its own reward ad config, gets a reward ad
 * through the factory registered in AdManager2 and forwards three kinds of callback to a
 * VideoListener.
 */
package talriza;

import android.app.Activity;

import ads.AdEventSource;
import ads.AdFactory;
import ads.AdManager2;
import ads.AdRegistry;
import ads.BannerAd;
import ads.FeedAd;
import ads.FullScreenAd;
import ads.InterstitialAd;
import ads.NativeAd2;
import ads.RewardAd;
import ads.RewardAds;
import ads.SplashAd;
import ads.VideoListener;
import ad.reward.model.AdConfig2;
import codec.StringDecoder;
import u1983.DeviceIdUtil;

public class JsonResponseCallback implements AdFactory {
    @Override
    public FeedAd createDrawAd(AdConfig2 adRequest, Activity activity) {
        return ad.launch.AdFactory.loadDefaultAd(adRequest, activity);
    }

    @Override
    public SplashAd createSplashAd(AdConfig2 adRequest, Activity activity) {
        return ad.launch.AdFactory.loadSourceAdByCode(adRequest, activity);
    }

    @Override
    public RewardAd createRewardAd(AdConfig2 adRequest, Activity activity) {
        return ad.launch.AdFactory.loadPreloadAd(adRequest, activity);
    }

    @Override
    public RewardAd createFullScreenAd(AdConfig2 adRequest, Activity activity) {
        // This changes the caller's config, so an object reused later keeps param 1.
        adRequest.setParam(1);
        return ad.launch.AdFactory.loadFeedAd(adRequest, activity);
    }

    @Override
    public NativeAd2 createNativeAd(AdConfig2 adRequest, Activity activity) {
        return ad.launch.AdFactory.loadFullscreenAd(adRequest, activity);
    }

    @Override
    public BannerAd createBannerAd(AdConfig2 adRequest, Activity activity) {
        return ad.launch.AdFactory.loadBannerAdForCode(adRequest, activity);
    }

    @Override
    public RewardAds createFeedAd(AdConfig2 adRequest, Activity activity) {
        return ad.launch.AdFactory.loadNamedNativeAd(adRequest, activity);
    }

    @Override
    public AdEventSource createPromptAd(AdConfig2 adRequest, Activity activity) {
        return ad.launch.AdFactory.loadInterstitialAdByCode(adRequest, activity);
    }

    @Override
    public BannerAd createInterstitialAd(AdConfig2 adRequest, Activity activity) {
        return ad.launch.AdFactory.loadBannerAd(adRequest, activity);
    }

    @Override
    public void requestAd(Activity activity, String adCode, final VideoListener listener) {
        // An empty code becomes null, so the builder receives no code rather than an empty one.
        if (DeviceIdUtil.isNullOrEmpty(adCode)) {
            adCode = null;
        }
        String deviceId = StringDecoder.decode(new byte[]{}, new byte[]{});
        String uniqueId = adsdk.AdManager2.getInstance().getDeviceId();
        // The device id from the adsdk AdManager2 singleton is used as the user id; when it is
        // null or empty, the string from StringDecoder takes its place.
        if (DeviceIdUtil.isNullOrEmpty(uniqueId)) {
            uniqueId = deviceId;
        }
        // The accepted view size is fixed at 1080 by 1920, whatever the activity's real size.
        AdConfig2 request = new AdConfig2.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(uniqueId)
                .build();
        // The ad comes from AdManager2.getAdFactory() rather than from this instance, so whichever
        // factory is registered there creates it.
        AdManager2.getAdFactory().createRewardAd(request, activity).showRewardAd(new RewardAd.Listener() {
            @Override
            public void onError(int errCode, String errMsg) {
                // Both the error and the load-error paths exist, but only onError reaches the
                // listener, as a video error.
                listener.onVideoError();
            }

            @Override
            public void onCacheReady(String channel) {
                // Cache ready and a skip both count as completion, so onVideoComplete may be
                // reported for a video the user skipped.
                listener.onVideoComplete();
            }

            @Override
            public void onAdShow(String channel) {
                listener.onVideoShow();
            }

            // Load errors, bar clicks, reward verification, installs and finished downloads are
            // ignored and never reach the listener.
            @Override
            public void onLoadError(int code, String msg) {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onSkippedVideo() {
                listener.onVideoComplete();
            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onDownloadFinished() {

            }
        });
    }

    @Override
    public AdEventSource createDialogAd(AdConfig2 adRequest, Activity activity) {
        return ad.launch.AdFactory.loadInterstitialAd(adRequest, activity);
    }

    @Override
    public SplashAd createSplashFallback(AdConfig2 adRequest, String adCode, Activity activity) {
        // As in createFullScreenAd, the caller's config is changed to param 1 before loading.
        adRequest.setParam(1);
        return ad.launch.AdFactory.loadSourceAd(adRequest, adCode, activity);
    }

    @Override
    public FeedAd createDrawFallback(AdConfig2 adRequest, Activity activity) {
        return ad.launch.AdFactory.loadSplashAdByCode(adRequest, activity);
    }

    @Override
    public InterstitialAd createNativeExpressAd(AdConfig2 adRequest, Activity activity) {
        return ad.launch.AdFactory.loadRewardedAd(adRequest, activity);
    }

    @Override
    public FullScreenAd createDialogLoader(Activity activity, String adCode, String sourceId) {
        // The code and source id are passed through unchecked, so an empty code is not turned into
        // null here as it is in requestAd.
        return ad.launch.AdFactory.createAdTask(activity, adCode, sourceId);
    }

    @Override
    public AdRegistry getAdLoader(Activity activity) {
        return ad.launch.AdFactory.newAdProvider(activity);
    }
}
