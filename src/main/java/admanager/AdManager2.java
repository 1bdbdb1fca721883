/*
 * Gives the newcomer popups one place to preload and show ads. The many preload-style methods all
 * reduce to two helpers. One preloads the activity's default ad place. The other preloads a given
 * place unless the type is -1. Both do nothing without an activity or when ads are skipped.
 * showRewardAd and its three aliases choose one of three paths: answer the callbacks at once, show
 * an interstitial through loadInterstitialAd, or play a video through a full-screen or type-based
 * load. Scene and token are accepted but not passed on.
 */
package admanager;

import android.app.Activity;

import ads.feed.VideoShowListener;
import ads.AdEventSource;
import app.ads.loader.AdLoaderHelper;
import app.ads2.AdCallbacks;
import app.appstate.PubService;

/**
 * Ad helper of the newcomer popups (check-in, reward and ingot dialogs), over the app's ad layer
 * (AdLoaderHelper).
 * A video type of -1 means "no ad", type 3 plays an interstitial, any other type a video (see
 * AdLoaderHelper.showAdByType). Every "is..." query tells whether ads are skipped on a debug build
 * (PubService.isIgnoreAdOnDebug): the popups then go on without an ad.
 * The methods taking only an activity preload that activity's default ad, so it is ready when the
 * popup flow reaches it.
 */
public class AdManager2 {

    /**
     * Video type meaning no ad; both preloading and showing stop on it.
     */
    private static final int TYPE_NONE = -1;
    /**
     * Video type routed to the interstitial path instead of a video.
     */
    private static final int TYPE_INTERSTITIAL = 3;

    private static final AdManager2 INSTANCE = new AdManager2();

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    /**
     * Single source for every "is..." query below, so at any moment they all return the same
     * value.
     */
    private boolean isIgnoreAd() {
        return PubService.getInstance().isIgnoreAdOnDebug();
    }

    public boolean isIgnoreAdOnDebug() {
        return isIgnoreAd();
    }

    public boolean isAdDisabled() {
        return isIgnoreAd();
    }

    public boolean isFeedAdDisabled() {
        return isIgnoreAd();
    }

    public boolean isVideoDisabled() {
        return isIgnoreAd();
    }

    public boolean isNoVideoAd() {
        return isIgnoreAd();
    }

    /**
     * Like every query here, this returns whether ads are skipped on a debug build, not whether an
     * ad has loaded.
     */
    public boolean isAdReady() {
        return isIgnoreAd();
    }

    public boolean isReady() {
        return isIgnoreAd();
    }

    public boolean isLoading() {
        return isIgnoreAd();
    }

    public boolean isAdShowing() {
        return isIgnoreAd();
    }

    public boolean isAdCached() {
        return isIgnoreAd();
    }

    public boolean isCloseAdEnabled() {
        return isIgnoreAd();
    }

    public boolean isStrategyLimited() {
        return isIgnoreAd();
    }

    // ---- preloading the activity's default ad ----

    private void preloadDefault(Activity activity) {
        if (activity == null || isIgnoreAd()) {
            return;
        }
        // A null code asks AdLoaderHelper for the activity's default ad place.
        AdLoaderHelper.preloadAd(activity, null, false);
    }

    public void preloadInterstitial(Activity activity) {
        preloadDefault(activity);
    }

    public void preload(Activity activity) {
        preloadDefault(activity);
    }

    public void loadAd(Activity activity) {
        preloadDefault(activity);
    }

    public void bindActivity(Activity activity) {
        preloadDefault(activity);
    }

    /**
     * Preloads the default ad like the other activity-only methods; nothing is dismissed here.
     */
    public void dismissAd(Activity activity) {
        preloadDefault(activity);
    }

    public void onAdShown(Activity activity) {
        preloadDefault(activity);
    }

    public void notifyVideoShown(Activity activity) {
        preloadDefault(activity);
    }

    public void releaseAd(Activity activity) {
        preloadDefault(activity);
    }

    public void showVideoAd(Activity activity) {
        preloadDefault(activity);
    }

    // ---- preloading an ad place ----

    private void preloadCode(Activity activity, int videoType, String adCode) {
        // Type -1 preloads nothing, even when a code is given.
        if (activity == null || videoType == TYPE_NONE || isIgnoreAd()) {
            return;
        }
        AdLoaderHelper.preloadAd(activity, adCode, false);
    }

    public void preloadAd(Activity activity, int videoType, String adCode, String scene, String token) {
        preloadCode(activity, videoType, adCode);
    }

    public void reloadReward(Activity activity, int videoType, String adCode, String scene, String token) {
        preloadCode(activity, videoType, adCode);
    }

    public void loadRewardAd(Activity activity, int videoType, String adCode, String scene, String token) {
        preloadCode(activity, videoType, adCode);
    }

    public void showVideoAd(Activity activity, int videoType, String adCode, String scene, String token) {
        preloadCode(activity, videoType, adCode);
    }

    public void showAd(Activity activity, int videoType, String adCode, String scene, String token) {
        preloadCode(activity, videoType, adCode);
    }

    public void showAd(Activity activity, String adCode, String scene) {
        // Passes type 0, so the -1 check never blocks this overload.
        preloadCode(activity, 0, adCode);
    }

    // ---- showing an ad ----

    /**
     * Shows the ad of the given type. Without an ad (type -1, ads skipped, no activity) onNoAd runs
     * when given; otherwise the callbacks get the answer PubAdLoaderService gives for a missing ad.
     */
    public void showRewardAd(Activity activity, int videoType, String adCode, String scene, String token,
                             boolean fullScreen, Runnable onNoAd,
                             final AdCallbacks.VideoCallback videoCallback,
                             final AdCallbacks.InterstitialCallback interstitialCallback) {
        // All three no-ad cases share one answer path. isIgnoreAd is read again below, so the
        // callbacks get true only when ads are skipped, and false for a missing activity or type
        // -1.
        if (activity == null || videoType == TYPE_NONE || isIgnoreAd()) {
            if (onNoAd != null) {
                // onNoAd takes the place of the callbacks: when it is given, neither callback
                // hears anything.
                onNoAd.run();
            } else if (videoType == TYPE_INTERSTITIAL && interstitialCallback != null) {
                // Both onResponse forms are called in turn, as on the dismiss and error paths
                // below.
                interstitialCallback.onResponse(isIgnoreAd(), null);
                interstitialCallback.onResponse(isIgnoreAd());
            } else if (videoCallback != null) {
                videoCallback.onResponse(isIgnoreAd(), null);
            }
            return;
        }
        // Type 3 always takes the interstitial path, whatever fullScreen says.
        if (videoType == TYPE_INTERSTITIAL) {
            AdLoaderHelper.loadInterstitialAd(activity, videoType, adCode, false, new AdEventSource.AdEventListener() {
                @Override
                public void onAdShow() {
                    if (interstitialCallback != null) {
                        interstitialCallback.onAdShow();
                    }
                }

                @Override
                public void onAdClicked() {
                    if (interstitialCallback != null) {
                        interstitialCallback.onAdClicked();
                    }
                }

                @Override
                public void onDismiss() {
                    // A dismissed interstitial counts as success, so true goes to both onResponse
                    // forms.
                    if (interstitialCallback != null) {
                        interstitialCallback.onResponse(true, null);
                        interstitialCallback.onResponse(true);
                    }
                }

                @Override
                public void onError(int code, String message) {
                    if (interstitialCallback != null) {
                        // onError comes first, then both onResponse forms with false, so a
                        // listener learns the cause before the result.
                        interstitialCallback.onError(code, message);
                        interstitialCallback.onResponse(false, null);
                        interstitialCallback.onResponse(false);
                    }
                }
            });
            return;
        }
        // Adapter that forwards each video event to videoCallback when one was given. The
        // interstitial callback is not used on this path.
        VideoShowListener listener = new VideoShowListener() {
            @Override
            public void onVideoShow(String message) {
                if (videoCallback != null) {
                    videoCallback.onVideoShow(message);
                }
            }

            @Override
            public void onVideoSkip() {
                if (videoCallback != null) {
                    videoCallback.onVideoSkip();
                }
            }

            @Override
            public void onResponse(boolean state, String msg) {
                if (videoCallback != null) {
                    videoCallback.onResponse(state, msg);
                }
            }
        };
        // The full-screen path loads by code alone and ignores the video type. Otherwise,
        // showAdByType picks the ad format from the type.
        if (fullScreen) {
            AdLoaderHelper.loadFullScreenByCode(activity, adCode, listener);
        } else {
            AdLoaderHelper.showAdByType(activity, videoType, adCode, listener);
        }
    }

    public void showRewardAd(Activity activity, int videoType, String adCode, String scene, String token,
                             Runnable onNoAd, AdCallbacks.VideoCallback videoCallback,
                             AdCallbacks.InterstitialCallback interstitialCallback) {
        // Without a full-screen flag, it defaults to false.
        showRewardAd(activity, videoType, adCode, scene, token, false, onNoAd, videoCallback, interstitialCallback);
    }

    public void showRewardVideo(Activity activity, int videoType, String adCode, String scene, String token,
                                boolean fullScreen, Runnable onNoAd, AdCallbacks.VideoCallback videoCallback,
                                AdCallbacks.InterstitialCallback interstitialCallback) {
        // Identical to the full showRewardAd; loadRewardAd below is the same too.
        showRewardAd(activity, videoType, adCode, scene, token, fullScreen, onNoAd, videoCallback, interstitialCallback);
    }

    public void loadRewardAd(Activity activity, int videoType, String adCode, String scene, String token,
                             boolean fullScreen, Runnable onNoAd, AdCallbacks.VideoCallback videoCallback,
                             AdCallbacks.InterstitialCallback interstitialCallback) {
        showRewardAd(activity, videoType, adCode, scene, token, fullScreen, onNoAd, videoCallback, interstitialCallback);
    }
}
