package talriza;

import android.app.Activity;

import account.AccountStore;
import adload.AdLoaders;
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
import com.sdk.ad.reward.model.AdRequest;
import crypt.StringDecoder;
import ad.ecpm.SystemUtils;

public class JsonResponseCallback implements AdFactory {
    @Override
    public FeedAd createDrawAd(AdRequest adRequest, Activity activity) {
        return AdLoaders.loadDefaultAd(adRequest, activity);
    }

    @Override
    public SplashAd createSplashAd(AdRequest adRequest, Activity activity) {
        return AdLoaders.loadSourceAdByCode(adRequest, activity);
    }

    @Override
    public RewardAd createRewardAd(AdRequest adRequest, Activity activity) {
        return AdLoaders.loadPreloadAd(adRequest, activity);
    }

    @Override
    public RewardAd createFullScreenAd(AdRequest adRequest, Activity activity) {
        adRequest.setParam(1);
        return AdLoaders.loadFeedAd(adRequest, activity);
    }

    @Override
    public NativeAd2 createNativeAd(AdRequest adRequest, Activity activity) {
        return AdLoaders.loadFullscreenAd(adRequest, activity);
    }

    @Override
    public BannerAd createBannerAd(AdRequest adRequest, Activity activity) {
        return AdLoaders.loadBannerAdForCode(adRequest, activity);
    }

    @Override
    public RewardAds createFeedAd(AdRequest adRequest, Activity activity) {
        return AdLoaders.loadNamedNativeAd(adRequest, activity);
    }

    @Override
    public AdEventSource createPromptAd(AdRequest adRequest, Activity activity) {
        return AdLoaders.loadInterstitialAdByCode(adRequest, activity);
    }

    @Override
    public BannerAd createInterstitialAd(AdRequest adRequest, Activity activity) {
        return AdLoaders.loadBannerAd(adRequest, activity);
    }

    @Override
    public void requestAd(Activity activity, String adCode, final VideoListener listener) {
        if (SystemUtils.isNullOrEmpty(adCode)) {
            adCode = null;
        }
        String deviceId = StringDecoder.decode(new byte[]{}, new byte[]{});
        String uniqueId = AccountStore.getInstance().getDeviceId();
        if (SystemUtils.isNullOrEmpty(uniqueId)) {
            uniqueId = deviceId;
        }
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(uniqueId)
                .build();
        AdManager2.getAdFactory().createRewardAd(request, activity).showRewardAd(new RewardAd.Listener() {
            @Override
            public void onError(int errCode, String errMsg) {
                listener.onVideoError();
            }

            @Override
            public void onCacheReady(String channel) {
                listener.onVideoComplete();
            }

            @Override
            public void onAdShow(String channel) {
                listener.onVideoShow();
            }

            @Override
            public void onLoadFailed(int code, String msg) {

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
    public AdEventSource createDialogAd(AdRequest adRequest, Activity activity) {
        return AdLoaders.loadInterstitialAd(adRequest, activity);
    }

    @Override
    public SplashAd createSplashFallback(AdRequest adRequest, String adCode, Activity activity) {
        adRequest.setParam(1);
        return AdLoaders.loadSourceAd(adRequest, adCode, activity);
    }

    @Override
    public FeedAd createDrawFallback(AdRequest adRequest, Activity activity) {
        return AdLoaders.loadSplashAdByCode(adRequest, activity);
    }

    @Override
    public InterstitialAd createNativeExpressAd(AdRequest adRequest, Activity activity) {
        return AdLoaders.loadRewardedAd(adRequest, activity);
    }

    @Override
    public FullScreenAd createDialogLoader(Activity activity, String adCode, String sourceId) {
        return AdLoaders.createAdTask(activity, adCode, sourceId);
    }

    @Override
    public AdRegistry getAdLoader(Activity activity) {
        return AdLoaders.newAdProvider(activity);
    }
}
