/*
 * Turns each ad request described by an AdDialogBuilder into a call on an ad worker, and relays
 * the worker's listener events to the caller's AdCallbacks. Each entry point first checks the
 * builder's activity, and its container where one is needed. If these are unusable, or no worker
 * can be created, it reports failure through the callback and returns. Most methods build an
 * AdConfig2 from the builder's extra code and the device id, then get a worker from AdManager2,
 * AdLoaderHelper or AdBridge. Interstitial workers can be kept in a per-instance map so a later
 * call reuses them, and banner and interstitial workers are destroyed when a ComponentActivity
 * reaches ON_DESTROY. playVideo picks one of three video paths, and several error handlers retry
 * once by calling their own method again.
 */
package plib.core.common_main.service;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import app.ads.loader.AdLoaderHelper;
import app.sdk.module.splash.SplashManager;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ad.reward.model.AdConfig2;
import ad.reward.model.AdCacheInfo;

import analytics.sensors.AdBridge;

import app.ads2.AdCallbacks;
import app.ads2.MessageCallback;

import app.util3.ScreenUtils;

import codec.StringDecoder;

import ads.BannerAd;
import ads.RewardAd;
import ads.FullScreenAd;
import ads.FeedAd;
import ads.AdManager2;
import ads.InterstitialAd;
import ads.PromptAd;
import ads.AdEventSource;
import ads.RewardAds;

import app.appstate.AdHelper;
import app.appstate.PubService;
import app.appstate.AdService;

import ads2.AdDialogBuilder;

import ads2.RewardPayload;

import ui.util.StatusListener;

import ads.feed.BaseAdEventListener;
import ads.feed.AbstractAdListener;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Every use of a callback is null-checked, so callers may pass null for any callback. The only
 * mutable state is the interstitial cache, which is a plain HashMap and is not synchronized.
 */
public class PubAdLoaderService implements AdService {


    /**
     * Uses the runtime class's simple name, so a subclass logs under its own name rather than this
     * one.
     */
    private final String tag = getClass().getSimpleName();

    /**
     * Returns true for a null, finishing or destroyed activity. Only showAd uses it; the other
     * methods rely on AdDialogBuilder.isActivityInvalid instead.
     */
    private boolean isActivityDestroyed(Activity activity) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            return false;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return true;
    }

    /**
     * Filled only by loadFull when the builder is enabled. The key is
     * String.valueOf(builder.hashCode()), so builders with equal hash codes share one worker.
     * Entries are removed only by the ON_DESTROY observer that loadFull registers.
     */
    private Map<String, InterstitialAd> adCache = new HashMap<>(); // 缓存对象

    @Override
    public String getVersion() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void showGDT(@NonNull AdDialogBuilder ad, AdCallbacks.VideoCallback callback) {
        if (ad.isActivityInvalid()) {
            if (callback != null) {
                callback.onResponse(PubService.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        String adConfigAdCode = ad.getExtra();
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + ad.getExtra();


        // The accepted size is fixed at 1080x1920 whatever the screen is. isAnimated selects
        // vertical orientation, and otherwise horizontal is used.
        AdConfig2 adConfig = new AdConfig2.Builder()
                .adCode(adConfigAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdBridge.getDeviceId())
                .orientation(ad.isAnimated() ? AdConfig2.VIDEO_ORIENTATION_VERTICAL : AdConfig2.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        RewardAd adWorker;
        // isDefaultText selects the newRewardAdFull factory instead of newRewardAd. Both may
        // return null, which is handled just below.
        if (ad.isDefaultText()) {
            adWorker = AdManager2.getInstance().newRewardAdFull(adConfig, ad.getActivity());
        } else {
            adWorker = AdManager2.getInstance().newRewardAd(adConfig, ad.getActivity());
        }
        if (adWorker == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (callback != null) {
                callback.onResponse(PubService.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        // onCacheReady is the success signal and carries the SDK message to onResponse. Reward
        // verification, shows and skips go to their own callback methods.
        BaseAdEventListener adListener = new BaseAdEventListener() {
            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // The retry re-enters showGDT with the same builder and callback. It repeats the
                // validity check, builds a new worker and listener, and runs with isClickable
                // evaluated afresh after the texts are cleared.
                if (ad.isClickable()) {
                    // Retry once without the button texts
                    ad.setButtonTexts(null, null);
                    showGDT(ad, callback);
                } else {
                    if (callback != null) {
                        callback.onResponse(PubService.getInstance().isIgnoreAdOnDebug(), null);
                    }
                }
            }

            @Override
            public void onAdShow(String msg) {
                super.onAdShow(msg);
                if (callback != null) {
                    callback.onVideoShow(msg);
                }
            }

            @Override
            public void onRewardVerify() {
                super.onRewardVerify();
                if (callback != null) {
                    callback.onRewardVerify();
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onCacheReady(String msg) {
                super.onCacheReady(msg);
                if (callback != null) {
                    // Success is reported when the video is cached, before it is shown. Callers
                    // that need the reward must wait for onRewardVerify.
                    callback.onResponse(true, msg);
                }
            }

            // Load errors never retry, unlike onError, and report through the same debug-flag
            // response used for the early exits.
            @Override
            public void onLoadError(int code, String message) {
                super.onLoadError(code, message);
                if (callback != null) {
                    callback.onResponse(PubService.getInstance().isIgnoreAdOnDebug(), null);
                }
            }
        };
        // The worker is told whether to show the icon, and events flow back through adListener.
        adWorker.loadRewardAd(adListener, ad.isShowIcon());
    }

    @Override
    public void showFull(@NonNull AdDialogBuilder ad, AdCallbacks.InterstitialCallback callback) {
        if (ad.isActivityInvalid()) {
            if (callback != null) {
                callback.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
                callback.onResponse(false, null);
                callback.onResponse(false);
            }
            return;
        }
        String adConfigAdCode = ad.getExtra();
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + adConfigAdCode;

        // No orientation is set here, unlike showGDT and loadGDT. The AdConfig2 builder's default
        // applies.
        AdConfig2 adConfig = new AdConfig2.Builder()
                .adCode(adConfigAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdBridge.getDeviceId())
                .build();
        RewardAds adWorker = AdManager2.getInstance().newRewardAds(adConfig, ad.getActivity());
        if (adWorker == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (callback != null) {
                callback.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
                callback.onResponse(false, null);
                callback.onResponse(false);
            }
            return;
        }
        // The listener is attached to the worker here. All later results arrive through it, and
        // onReward is the only path that reports success.
        adWorker.setRewardListener(new RewardAds.RewardListener() {
            @Override
            public void onAdShow(String msg) {
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + adConfigAdCode;
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                if (callback != null) {
                    callback.onError(errorCode, message);
                    callback.onResponse(false, null);
                    callback.onResponse(false);
                }
            }

            @Override
            public void onSkip() {
                if (callback != null) {
                    callback.onSkip();
                }
            }

            @Override
            public void onReward(String msg) {
                if (callback != null) {
                    // A reward calls both onResponse overloads in the same order used for
                    // failures: the two-argument form first, then the one-argument form.
                    callback.onResponse(true, msg);
                    callback.onResponse(true);
                }
            }
        });
    }

    @Override
    public void prefetch(@NonNull AdDialogBuilder ad) {
        if (ad.isActivityInvalid()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + ad.getExtra();
        AdLoaderHelper.preloadAd(ad.getActivity(), ad.getExtra(), ad.isFinishOnClose());
    }

    @Override
    public void loadFull(AdDialogBuilder ad, AdCallbacks.FullScreenCallback callback) {
        ViewGroup adViewContainer = ad.getContainer();
        if (ad.isActivityInvalid() || adViewContainer == null) {
            if (callback != null) {
                callback.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        String code = StringDecoder.decode(new byte[]{}, new byte[]{}) + ad.getExtra();

        // The width follows the activity's screen width, and the height is passed as 0.
        AdConfig2.Builder builder = new AdConfig2.Builder()
                .adCode(ad.getExtra())
                .adViewAcceptedSize(ScreenUtils.getScreenWidth(ad.getActivity()), 0);
        AdConfig2 adConfig = builder.userId(AdBridge.getDeviceId()).build();
        InterstitialAd adWorker;

        // A reused cached ad is not bound to the activity lifecycle again
        boolean observeLifecycle = true;
        // An enabled builder reuses a worker cached under its hash. A reused worker is destroyed
        // before showAd is called on it again, and it stays in the map under the same key.
        if (ad.isEnabled()) {
            // For example, a builder whose hashCode is 12345 is cached under the key "12345".
            String cacheKey = String.valueOf(ad.hashCode());
            if (adCache.containsKey(cacheKey)) {
                adWorker = adCache.get(cacheKey);
                adWorker.destroy();
                // The observer registered when this worker was first created still covers
                // ON_DESTROY, so registering again would destroy it twice.
                observeLifecycle = false;
            } else {
                adWorker = AdManager2.getInstance().newInterstitialAd(adConfig, ad.getActivity());
                if (adWorker != null) {
                    // Only non-null workers are stored, so a failed creation is attempted again on
                    // the next call instead of being cached.
                    adCache.put(cacheKey, adWorker);
                }
            }
        } else {
            adWorker = AdManager2.getInstance().newInterstitialAd(adConfig, ad.getActivity());
        }

        if (adWorker == null) {
            if (callback != null) {
                callback.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        adWorker.showAd(ad.getContainer(), new InterstitialAd.Listener() {
            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                if (callback != null) {
                    callback.onError(errorCode, message);
                }
            }

            // The container is cleared on finish only for full-screen builders. onAdClose below
            // always clears it.
            @Override
            public void onAdFinish() {
                if (callback != null) {
                    callback.onComplete();
                }
                if (ad.isFullScreen()) {
                    adViewContainer.removeAllViews();
                }
            }

            @Override
            public void onAdClose() {
                if (callback != null) {
                    callback.onAdClose();
                }
                adViewContainer.removeAllViews();
            }
        });
        // Cleanup only happens for ComponentActivity hosts. With a plain Activity, the worker and
        // its cache entry outlive the screen.
        if (observeLifecycle && ad.getActivity() instanceof ComponentActivity) {
            InterstitialAd finalAdWorker = adWorker;
            ((ComponentActivity) ad.getActivity()).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source,
                                           @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer unregisters itself first, so a second ON_DESTROY from the
                        // same owner cannot run cleanup again.
                        source.getLifecycle().removeObserver(this);
                        if (finalAdWorker != null) {
                            finalAdWorker.destroy();
                        }
                        // values().remove drops a single entry whose value is this worker, which
                        // is the entry put under the builder's key.
                        adCache.values().remove(finalAdWorker); // 清理缓存
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + adCache.size();
                    }
                }
            });
        }
        // onAdClickByView does nothing in this class. Calling it after the load lets a subclass
        // attach its own handling to the container.
        onAdClickByView(ad.getContainer());
    }

    @Override
    public void showSplashAd(Context context, String appId, AdCallbacks.ErrorCallback callback) {
        if (callback != null) {
            SplashManager.getInstance().addListener(new StatusListener() {
                @Override
                public void onEvent(String source, String adType, String eventType) {
                    callback.onPayload(source, adType, eventType);
                }

                @Override
                public void onStatusChanged(int code) {
                    callback.onError(code);
                }
            });
        }
        SplashManager.launchSplashAd(context, appId);
    }

    @Override
    public void showAd(Activity activity, String key, RewardPayload add, MessageCallback callback) {
        if (isActivityDestroyed(activity)) {
            if (callback != null) {
                callback.onMessage("");
            }
            return;
        }

        AdLoaderHelper.loadAdWithCallback(activity, key, add.getType(), add.toString(), message -> {
                    if (callback != null) {
                        callback.onMessage(message);
                    }
                }
        );
    }

    @Override
    public void playVideo(AdDialogBuilder ad, AdCallbacks.VideoCallback callback) {
        if (ad.isFullScreen()) {
            preloadVideo(ad, callback);
        } else if (ad.isFeedVideo()) {
            loadGDT(ad, callback);
        } else {
            showGDT(ad, callback);
        }
    }

    @Override
    public void preloadVideo(@NonNull AdDialogBuilder ad, AdCallbacks.VideoCallback callback) {
        if (ad.isActivityInvalid()) {
            if (callback != null) {
                callback.onResponse(PubService.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + ad.getExtra();

        FullScreenAd adWorker = AdManager2.getInstance().newFullScreenAd(ad.getActivity(), ad.getExtra(), ad.getPlacement());
        if (adWorker == null) {
            Log.e(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.onResponse(PubService.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        adWorker.load(new FullScreenAd.Listener() {
            @Override
            public void onAdClose(AdCacheInfo adCacheInfo) {
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + QfqStringUtil.toJson(adCacheInfo);
                if (callback != null) {
                    callback.onResponse(true, adCacheInfo.getRealShowAdCodeId());
                }
            }

            @Override
            public void onAdShow(String msg) {
                if (callback != null) {
                    callback.onVideoShow(msg);
                }
            }

            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        }, ad.isShowIcon());
    }

    @Override
    public void loadGDT(@NonNull AdDialogBuilder ad, AdCallbacks.VideoCallback callback) {
        if (ad.isActivityInvalid()) {
            if (callback != null) {
                callback.onResponse(PubService.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        String adConfigAdCode = ad.getExtra();
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + ad.getExtra();
        AdConfig2 adConfig = new AdConfig2.Builder()
                .adCode(adConfigAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdBridge.getDeviceId())
                .orientation(ad.isAnimated() ? AdConfig2.VIDEO_ORIENTATION_VERTICAL : AdConfig2.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        FeedAd adWorker;
        if (ad.isDefaultText()) {
            adWorker = AdManager2.getInstance().newFeedAdAlt(adConfig, ad.getActivity());
        } else {
            adWorker = AdManager2.getInstance().newFeedAd(adConfig, ad.getActivity());
        }
        if (adWorker == null) {
            Log.e(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.onResponse(PubService.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        AbstractAdListener adListener = new AbstractAdListener() {
            @Override
            public void onAdShow(String msg) {
                super.onAdShow(msg);
                if (callback != null) {
                    callback.onVideoShow(msg);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // The retry clears all texts instead of only the button texts, then repeats the
                // whole load with a new worker and listener.
                if (ad.isClickable()) {
                    // Retry once with the texts cleared
                    ad.clearTexts();
                    loadGDT(ad, callback);
                } else {
                    if (callback != null) {
                        callback.onResponse(PubService.getInstance().isIgnoreAdOnDebug(), null);
                    }
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onCacheReady(String msg) {
                super.onCacheReady(msg);
                if (callback != null) {
                    callback.onResponse(true, msg);
                }
            }
        };
        adWorker.showFeedAd(adListener, ad.isShowIcon());
    }

    @Override
    public void playCSJ(@NonNull AdDialogBuilder ad, AdCallbacks.VideoCallback callback) {
        if (ad.isActivityInvalid()) {
            if (callback != null) {
                callback.onResponse(PubService.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + ad.getExtra();

        // The mode decides which optional sections go into the payload: 1 adds a nested
        // text/action/button object, 2 adds the image URL and secondary data, and any other mode
        // adds neither.
        int type = ad.getMode();

        JSONObject data = new JSONObject();
        JSONObject data2 = new JSONObject();
        // A JSONException is only printed, so the payload may be partly filled when it is shown;
        // the dialog is still opened with whatever was written.
        try {
            // The nested object holds a fixed 3, the layout type and the ad code, and is attached
            // to the outer payload below.
            data2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
            data2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getLayoutType());
            data2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getExtra());

            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data2);
            if (type == 1) {
                JSONObject data3 = new JSONObject();
                data3.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getText());
                data3.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getActionCode());
                data3.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getButtonLabel());

                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data3);

            } else if (type == 2) {

                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getImageUrl());
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getSecondaryData());
            }


            JSONObject tail = new JSONObject();
            // The format receives the coin balance and that balance divided by 10000 as a float.
            // For example, 25000 coins give 2.5.
            int level = PubService.getUserService().getCoinBalance();
            // Locale.ENGLISH keeps the formatted number independent of the device locale.
            String balance = String.format(Locale.ENGLISH, StringDecoder.decode(new byte[]{}, new byte[]{}), level, (level / 10000.0F));
            tail.put(StringDecoder.decode(new byte[]{}, new byte[]{}), balance);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tail);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The adapter comes from AdBridge and is used without a null check. Both listener paths
        // dismiss it before notifying the callback.
        PromptAd adWorker = AdBridge.createAdapter();
        adWorker.showPrompt(ad.getActivity(), type, data.toString(), new PromptAd.Listener() {
            @Override
            public void onDialogClose() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                adWorker.dismiss();
                if (callback != null) {
                    callback.onResponse(true, null);
                }
            }

            @Override
            public void onDialogAction(String action) {
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + action + StringDecoder.decode(new byte[]{}, new byte[]{});
                adWorker.dismiss();
                if (callback != null) {
                    callback.onResponse(PubService.getInstance().isIgnoreAdOnDebug(), null);
                }
            }
        });
    }

    @Override
    public void showCSJ(AdDialogBuilder ad, AdCallbacks.InterstitialCallback callback) {
        if (ad.isActivityInvalid()) {
            if (callback != null) {
                callback.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
                callback.onResponse(false);
                callback.onResponse(false, null);
            }
            return;
        }
        AdLoaderHelper.loadInterstitialAd(ad.getActivity(), ad.getPriority(), ad.getExtra(), ad.isSkipNext(), new AdEventSource.AdEventListener() {
            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            // A dismissal is the success signal, reported through both onResponse overloads.
            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onResponse(true);
                    callback.onResponse(true, null);
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                if (callback != null) {
                    callback.onError(errorCode, message);
                    callback.onResponse(false);
                    callback.onResponse(false, null);
                }
            }
        });
    }

    @Override
    public void loadBanner(@NonNull AdDialogBuilder ad, AdCallbacks.SplashCallback callback) {
        Activity activity = ad.getActivity();
        ViewGroup container = ad.getContainer();
        if (ad.isActivityInvalid() || container == null) {
            if (callback != null) {
                callback.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // For example, an empty extra inside MainActivity uses "MainActivity" as the ad code.
        String extra = TextUtils.isEmpty(ad.getExtra()) ? activity.getClass().getSimpleName() : ad.getExtra();
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + extra;

        // The accepted width is the screen width minus 76 dp. For example, on a 1080 px screen
        // where 76 dp converts to 228 px, the banner gets 852 px; the height is passed as 0.
        int wh = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dpToPx(activity, 76.0F);
        AdConfig2 adConfig2 = new AdConfig2.Builder().adCode(extra).adViewAcceptedSize(wh, 0).userId(AdBridge.getDeviceId()).build();
        BannerAd adWorker;

        if (ad.isDefaultText()) {
            adWorker = AdManager2.getInstance().newBannerAdAlt(adConfig2, activity);
        } else {
            adWorker = AdManager2.getInstance().newBannerAd(adConfig2, activity);
        }
        if (adWorker == null) {
            if (callback != null) {
                callback.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        BannerAd.Listener adListener = new BannerAd.Listener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                // Cancelable banners are removed from the container as soon as they are clicked,
                // before the callback is told.
                if (ad.isCancelable()) {
                    container.removeAllViews();
                }
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                // The retry calls loadBanner again, which registers another destroy observer and
                // calls onAdClickByView again for the new worker.
                if (ad.isClickable()) {
                    // Retry once with the texts cleared
                    ad.clearTexts();
                    loadBanner(ad, callback);
                } else {
                    if (callback != null) {
                        callback.onError(errorCode, message);
                    }
                }
            }
        };
        adWorker.loadAd(container, adListener, ad.isShowIcon());
        onAdClickByView(ad.getContainer());

        // Each successful call registers its own observer, which unregisters itself and destroys
        // exactly the worker made by that call.
        if (activity instanceof ComponentActivity) {
            BannerAd finalAdWorker = adWorker;
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        finalAdWorker.destroy();
                    }

                }
            });
        }
    }

    @Override
    public void onAdShow(@NonNull AdDialogBuilder ad, AdCallbacks.SplashCallback callback) {
        ViewGroup container = ad.getContainer();
        if (ad.isActivityInvalid() || container == null) {
            if (callback != null) {
                callback.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdLoaderHelper.loadCpuWebAd(ad.getActivity(), container, ad.getTitle(), ad.getTimeout(), new QfqAdLoader.QfqCpuAdCallback() {
            @Override
            public void onAdError(int errorCode, String message) {
                if (callback != null) {
                    callback.onError(errorCode, message);
                }
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }
        });
        onAdClickByView(ad.getContainer());
    }

    @Override
    public void loadCSJ(@NonNull AdDialogBuilder ad, AdCallbacks.BannerCallback callback) {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + ad.getExtra();
        Activity activity = ad.getActivity();
        ViewGroup container = ad.getContainer();
        if (ad.isActivityInvalid() || container == null) {
            if (callback != null) {
                callback.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdLoaderHelper.loadFeedAdInternal(activity, ad.getGravity(), container, ad.isCancelable(), ad.getCount(), ad.getRowCount(), ad.getExtra(), new QfqAdLoader.QfqNativeFeedCallback() {
            @Override
            public void onAdError(int errorCode, String message) {
                if (callback != null) {
                    callback.onError(errorCode, message);
                }
            }

            @Override
            public <T> void onAdShow(T t) {
                if (callback != null) {
                    TTNativeAd feedAd = (TTFeedAd) t;
                    callback.onAdShow(feedAd.getInteractionType(), feedAd.getButtonText());
                    callback.onAdShow(t);
                }
            }

            @Override
            public void onDislike() {
                if (callback != null) {
                    callback.onDislike();
                }
            }

            @Override
            public void onAdShow() {

            }
        });
    }


    @Override
    public String getName() {
        return AdHelper.getRequestClassName(this);
    }

    @Override
    public void onAdClickByView(View view) {
    }

    /**
     * This method and the four below ignore their arguments and return the same fixed constant of
     * their type on every call.
     */
    public static long stubLong(String s, long l, long l1) {
        return 545652797988003600L;
    }
    public static int stubIntA(double d) {
        return 628549925;
    }
    public static int stubIntB(int i, boolean z, long l, long l1) {
        return 1378374291;
    }
    public static double stubDouble(String s) {
        return 0.319265891709657;
    }
    public static float stubFloat(boolean z) {
        return 0.33476323F;
    }
}
