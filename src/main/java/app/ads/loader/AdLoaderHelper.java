/*
 * Turns ad placement codes into ad requests, hands them to the AdManager2 singleton and passes
 * each returned ad object's events on to caller listeners. Most loaders build an
 * ad.reward.model.AdConfig2 request from the placement code, an accepted size and the device id.
 * They choose a custom or plain loader from config.isCustomized(), report a null ad as a failure,
 * and otherwise start the ad with an anonymous listener that adapts its events. Four loaders retry
 * themselves from onError when the config reports isPreload(), after resetting the config's URLs.
 * Ads and dialogs shown in a ComponentActivity are released from ON_DESTROY lifecycle observers.
 * The dialog path shares three plain static HashMaps: a dialog cache, pending result callbacks and
 * the activity classes that already have a cleanup observer.
 */
package app.ads.loader;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;


import analytics.sensors.AdBridge;

import codec.StringDecoder;

import ads.feed.AbstractAdListener;
import ads.feed.AbstractFeedCallback;
import ads.feed.AdConfigBuilder;
import ads.feed.AdEventForwarder;
import ads.feed.BaseAdEventListener;
import ads.feed.BaseRewardListener;
import ads.feed.RewardAdListeners;
import ads.feed.JsonPayloadBuilder;
import ads.feed.SimpleVideoShowListener;
import ads.feed.StringResultListener;
import ads.feed.VideoResponseListener;
import ads.feed.VideoShowListener;

import ad.ecpm.AdEventTracker;

import app.checkin2.UserSession;

import ads.AdDialog;
import ads.AdEventSource;
import ads.AdManager2;
import ads.BannerAd;
import ads.FeedAd;
import ads.InterstitialAd;
import ads.NativeAd2;
import ads.PromptAd;
import ads.RewardAd;
import ads.RewardAds;
import ads.SplashAd;

import util.AdConfig2;
import app.util3.ScreenUtils;

import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * 广告加载助手
 */
public class AdLoaderHelper {

    /**
     * Log tag used by the Log.e calls in showRewardVideo and returned by getTag.
     */
    private static final String TAG = "";

    // 对话框缓存
    private static Map<String, AdDialog> dialogCache = new HashMap<>();
    // 回调映射
    private static Map<String, StringResultListener> callbackMap = new HashMap<>();
    // Activity注册映射
    private static Map<String, String> activityRegistry = new HashMap<>();

    /**
     * Returns the live dialog cache map itself, not a copy, so outside changes are seen by
     * loadAdWithCallback. Keys are the activity class name followed directly by the caller's key.
     */
    public static Map getDialogCache() {
        return dialogCache;
    }


    public static String getTag() {
        return TAG;
    }

    /**
     * Unpacks the payload into its ad type and its toString() JSON text and forwards both to
     * loadAdWithCallback. The payload must be non-null. A null key means the dialog is neither
     * cached nor tied to the activity lifecycle.
     */
    public static void launchAd(Activity activity, String key, JsonPayloadBuilder payload, StringResultListener callback) {
        AdLoaderHelper.loadAdWithCallback(activity, key,
                payload.getAdType(), payload.toString(), callback);
    }

    /**
     * Returns the live map of pending result callbacks, keyed by key plus title hash code. Each
     * entry is removed once its dialog reports a result or closes.
     */
    public static Map getCallbackMap() {
        return callbackMap;
    }

    /**
     * Returns the live registry of activity class names. A name's presence means an ON_DESTROY
     * cleanup observer has already been added for that class. The stored value is not used.
     */
    public static Map getActivityRegistry() {
        return activityRegistry;
    }

    /**
     * 显示横幅广告
     */
    public static void showBannerAd(final Activity activity, String posId, ViewGroup container, final InterstitialAd.Listener listener) {
        // Requests an interstitial ad from AdManager2.loadInterstitialAd and shows it in the given
        // container. The accepted width is the full screen width and the height is 0, which leaves
        // the height to the ad.
        InterstitialAd interstitialAd;
        // 构建广告请求
        ad.reward.model.AdConfig2 request = new ad.reward.model.AdConfig2.Builder()
                .adCode(posId)
                .adViewAcceptedSize(ScreenUtils.getScreenWidth(activity), 0)
                .userId(AdBridge.getDeviceId())
                .build();
        interstitialAd = AdManager2.getInstance().loadInterstitialAd(request, activity);
        // A null ad from the manager is reported at once as error 404, and nothing is shown or
        // observed.
        if (interstitialAd == null) {
            if (listener != null) {
                listener.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The ad is shown before the observer is attached. A plain Activity gets no observer, so
        // this method never destroys the ad in that case.
        interstitialAd.showAd(container, listener);
        final InterstitialAd finalAd = interstitialAd;
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity)activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    // The observer removes itself before destroying the ad, so the lifecycle no
                    // longer holds the anonymous observer or the ad it captured.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // 必须从自己的 lifecycle 中移除监听器，防止内存泄露
                        source.getLifecycle().removeObserver(this);
                        // 销毁广告对象
                        finalAd.destroy();
                    }
                }
            });
        }
    }

    /**
     * 显示原生广告
     */
    public static void showNativeAd(final Activity activity, 
            AdConfigBuilder config, BaseRewardListener listener) {
        // The container comes from the config. A null config, a null or finishing activity, or a
        // missing container ends the call without notifying the listener.
        ViewGroup container = null;
        if (config != null) {
            container = config.getContainer();
        }
        if (activity == null
                || activity.isFinishing()
                || container == null) {
            sampleRate();
            return;
        }
        BannerAd bannerAd = null;
        String title = config.getAdCode();
        String message = StringDecoder.decode(new byte[]{}, new byte[]{24, -49}) + title;
        toggleState(true);

        // An empty ad code falls back to the activity's simple class name, so a MainActivity
        // caller requests the placement "MainActivity".
        String placementId = title;
        if (TextUtils.isEmpty(placementId)) {
            placementId = activity.getClass().getSimpleName();
        }
        // Width is the screen width minus 76dp. On a 1080px screen where 76dp is 228px, that gives
        // 852px, and height 0 leaves the height to the ad.
        ad.reward.model.AdConfig2 request = new ad.reward.model.AdConfig2.Builder()
                .adCode(placementId)
                .adViewAcceptedSize(ScreenUtils.getScreenWidth(activity)
                        - ScreenUtils.dpToPx(activity, 76.0F), 0)
                .userId(AdBridge.getDeviceId())
                .build();
        // Customized configs load through loadBannerAdCustom and all others through loadBannerAd.
        // Both results are handled the same way below.
        if (config.isCustomized()) {
            bannerAd = AdManager2.getInstance().loadBannerAdCustom(request, activity);
        } else {
            bannerAd = AdManager2.getInstance().loadBannerAd(request, activity);
        }
        final BannerAd finalBannerAd = bannerAd;

        final ViewGroup finalContainer = container;
        // Wraps the caller's listener. A click clears the container when isShowLogo() is set. An
        // error either passes straight through, or, when the config is preload, clears its URLs
        // and runs showNativeAd again with the same config and listener. That retry repeats on
        // every error for as long as isPreload() stays true.
        AdEventForwarder forwarder = new AdEventForwarder(listener) {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                if (config.isShowLogo()) {
                    finalContainer.removeAllViews();
                }
            }

            @Override
            public void onError(int i, String s) {
                if (!config.isPreload()) {
                    super.onError(i, s);
                    return;
                }
                config.clearUrls();
                showNativeAd(activity, config, listener);
            }
        };
        sampleRate();

        // A null banner is sent through the forwarder rather than the raw listener, so the preload
        // retry also applies when the manager returns nothing.
        if (bannerAd == null) {
            forwarder.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        toggleState(true);
        // isVisible() is passed to the ad's own loadAd together with the container and the
        // forwarder.
        bannerAd.loadAd(finalContainer, forwarder, config.isVisible());

        // The container layout is adjusted right after the load starts, before any ad event has
        // arrived.
        AdConfig2.adjustLayout(finalContainer);
        traceEvent("", 5684400939929611121L);

        // Same self-removing ON_DESTROY cleanup as showBannerAd. It is only added once a banner
        // exists.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        lifecycleOwner.getLifecycle().removeObserver(this);
                        finalBannerAd.destroy();
                    }
                }
            });
        }
        toggleState(false);
    }

    /**
     * 加载百度信息流广告
     */
    public static void loadCpuWebAd(Activity activity, ViewGroup container,
            String slotId, int adId, QfqAdLoader.QfqCpuAdCallback callback) {
        CpuAdView view;
        // Builds a fresh random user id for each call. Every occurrence of a decoded substring is
        // stripped from a random UUID string, which starts at 36 characters, and the first 16
        // characters are kept. substring throws if fewer than 16 characters remain.
        String userId = UUID.randomUUID().toString();
        String uid = userId.replace(
                StringDecoder.decode(new byte[]{22}, new byte[]{59, -61}), "");
        uid = uid.substring(0, 16);
        // The content request uses the regular landing-page font size and the random id as its
        // custom user id, so repeated calls never share an id.
        CPUWebAdRequestParam request = new CPUWebAdRequestParam.Builder()
                .setLpFontSize(CpuLpFontSize.REGULAR)
                .setCustomUserId(uid)
                .build();
        // Of the status callbacks, only onAdImpression (as onAdShow) and loadDataError (as
        // onAdError with code 0) reach the caller's callback. A null callback is skipped.
        view = new CpuAdView(activity, slotId, adId, request,
                new CpuAdView.CpuAdViewInternalStatusListener() { // 监听广告状态变化
            public void onContentImpression(String title) {
                String message = StringDecoder.decode(new byte[]{}, new byte[]{-64, 119}) + title;
            }

            public void onAdImpression(String adData) {
                if (callback != null) {
                    callback.onAdShow();
                }
                String message = StringDecoder.decode(new byte[]{}, new byte[]{-11, 81}) + adData;
            }

            public void loadDataError(String error) {
                if (callback != null) {
                    callback.onAdError(0, error);
                }
                String message = StringDecoder.decode(new byte[]{}, new byte[]{-73, 57}) + error;
            }

            public void onAdClick() {
                StringDecoder.decode(new byte[]{}, new byte[]{97, 87});
            }

            public void onContentClick() {
                StringDecoder.decode(new byte[]{}, new byte[]{-102, -102});
            }

            // A null map is ignored. Seven keys are read, and each value is appended only if it
            // has the expected type: String for the first three and Integer for the last four.
            // Missing or differently typed values are skipped.
            public void onLpContentStatus(Map<String, Object> map) {
                if (map != null) {
                    Object firstText = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Object secondText = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Object thirdText = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Object firstNumber = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Object secondNumber = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Object thirdNumber = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Object fourthNumber = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    StringBuilder builder = new StringBuilder();
                    if (firstText instanceof String) {
                        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(firstText);
                    }
                    if (secondText instanceof String) {
                        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(secondText);
                    }
                    if (thirdText instanceof String) {
                        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(thirdText);
                    }
                    if (firstNumber instanceof Integer) {
                        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(firstNumber);
                    }
                    if (secondNumber instanceof Integer) {
                        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(secondNumber);
                    }
                    if (thirdNumber instanceof Integer) {
                        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(thirdNumber);
                    }
                    if (fourthNumber instanceof Integer) {
                        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(fourthNumber);
                    }
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{-14, 127}) + builder.toString();
                }
            }

            public void onExitLp() {
                StringDecoder.decode(new byte[]{}, new byte[]{-69, 39});
            }
        });
        // Data is requested before the view is attached. The container is then cleared, so this
        // CpuAdView becomes its only child.
        view.requestData();
        container.removeAllViews();
        container.addView(view);
    }

    /**
     * 加载全屏视频广告
     */
    public static void loadFullScreenAd(Activity activity, 
            AdConfigBuilder config, VideoResponseListener listener) {
        // Null inputs are reported at once through onResponse(false, null). A null listener is
        // tolerated everywhere in this method.
        if (activity == null || config == null) {
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        
        String placementId = config.getAdCode();
        String message = StringDecoder.decode(new byte[]{}, new byte[]{-96, -111}) + placementId;
        // Fixed 1080x1920 accepted size, and the orientation is copied from the config unchanged.
        ad.reward.model.AdConfig2 request = new ad.reward.model.AdConfig2.Builder()
                .adCode(placementId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdBridge.getDeviceId())
                .orientation(config.getOrientation())
                .build();
        RewardAd rewardAd;
        // Customized configs use loadRewardAdCustom. Either result type is RewardAd and is handled
        // identically.
        if (config.isCustomized()) {
            rewardAd = AdManager2.getInstance().loadRewardAdCustom(request, activity);
        } else {
            rewardAd = AdManager2.getInstance().loadRewardAd(request, activity);
        }
        
        // A missing ad counts as failure, just like the null-input case.
        if (rewardAd == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{-90, -57});
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }

        toggleState(true);
        // Maps ad events onto the listener. A ready cache reports success with the ad code, a load
        // error reports failure, and a skip calls onVideoSkip. The isVisible() flag is passed to
        // loadRewardAd together with this listener.
        rewardAd.loadRewardAd(new BaseAdEventListener() {
            @Override
            public void onCacheReady(String adCode) {
                super.onCacheReady(adCode);
                if (listener != null) {
                    listener.onResponse(true, adCode);
                }
            }

            @Override
            public void onLoadError(int i, String s) {
                super.onLoadError(i, s);
                if (listener != null) {
                    listener.onResponse(false, null);
                }
            }

            // SimpleVideoShowListener is checked first, so a listener implementing both types gets
            // only the no-argument onVideoShow. Other listener types get no show event.
            @Override
            public void onAdShow(String adCode) {
                super.onAdShow(adCode);
                if (listener != null) {
                    if (listener instanceof SimpleVideoShowListener) {
                        ((SimpleVideoShowListener) listener).onVideoShow();
                    } else if (listener instanceof VideoShowListener) {
                        ((VideoShowListener) listener).onVideoShow(adCode);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            // Without preload, an error reports failure. With preload, the image URLs are reset to
            // null and the whole load runs again with the same config, repeating for as long as
            // isPreload() stays true.
            @Override
            public void onError(int i, String s) {
                super.onError(i, s);
                if (!config.isPreload()) {
                    if (listener != null) {
                        listener.onResponse(false, null);
                    }
                    return;
                }
                config.setImageUrls(null, null);
                loadFullScreenAd(activity, config, listener);
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }
        }, config.isVisible());
    }

    /**
     * 加载全屏插屏广告
     */
    public static void loadInteractionAd(final Activity activity, 
            final int type, AdConfigBuilder config, final AdEventSource.AdEventListener listener) {
        // config must be non-null because it is read before any check. The request carries only
        // the code and the interaction type, with no size or user id.
        String posId = config.getAdCode();
        ad.reward.model.AdConfig2 request = new ad.reward.model.AdConfig2.Builder()
                .adCode(posId)
                .interactionType(type)
                .build();
        
        AdEventSource ad;
        // Customized configs use loadEventSourceCustom and all others use loadEventSource.
        if (config.isCustomized()) {
            ad = AdManager2.getInstance().loadEventSourceCustom(request, activity);
        } else {
            ad = AdManager2.getInstance().loadEventSource(request, activity);
        }

        // A missing ad source is reported as error 404 to a non-null listener.
        if (ad == null) {
            if (listener != null) {
                listener.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Forwards click, show and dismiss to the caller when one is given. On error with preload
        // set, the URLs are cleared and the load runs again with the same type and config.
        ad.setListener(new AdEventSource.AdEventListener() {
            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onError(int i, String s) {
                if (!config.isPreload()) {
                    if (listener != null) {
                        listener.onError(i, s);
                    }
                    return;
                }
                config.clearUrls();
                loadInteractionAd(activity, type, config, listener);
            }
        });
    }

    /**
     * 显示视频广告
     */
    public static void showAdByType(Activity activity, int type, 
            String posId, VideoResponseListener listener) {
        // Only type 5 selects the reward-video path. Any other value, for example 3, goes to the
        // full-screen path.
        boolean isVideo = type == 5;
        loadAdBySwitch(activity, isVideo, posId, listener);
    }

    /**
     * 显示原生广告（根据广告位）
     */
    public static void showNativeAdByCode(Activity activity, 
            ViewGroup container, String posId, BaseRewardListener listener) {
        // Builds a fresh config with the container and, through setTitle, the placement code, then
        // reuses showNativeAd. All other config flags keep the builder's defaults.
        AdConfigBuilder config = new AdConfigBuilder();
        toggleState(false);
        showNativeAd(activity, config.setContainer(container).setTitle(posId), listener);
    }

    /**
     * 加载开屏插屏广告
     */
    public static void loadSplashInteraction(final Activity activity,
                                             AdConfigBuilder config,
                                             final IAdCallback.IInteractionAdCallback callback) {
        // Null inputs answer onResponse(false, null) at once.
        if (activity == null || config == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{111, 16});
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        
        final String placementId = config.getAdCode();
        String message = StringDecoder.decode(new byte[]{}, new byte[]{77, 103}) + placementId;
        // Fixed 1080x1920 accepted size plus the device id. Unlike loadFullScreenAd, no
        // orientation is set.
        ad.reward.model.AdConfig2 request = new ad.reward.model.AdConfig2.Builder()
                .adCode(placementId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdBridge.getDeviceId())
                .build();
        
        RewardAds rewardAds = AdManager2.getInstance().loadRewardAds(request, activity);
        if (rewardAds == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{68, -115});
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        // Success is reported only from onReward. Showing the ad alone does not count. Errors
        // report false, while skip, click and show are forwarded as they are.
        rewardAds.show(new RewardAds.RewardListener() {
            @Override
            public void onReward(String adCode) {
                StringDecoder.decode(new byte[]{}, new byte[]{86, 109});
                if (callback != null) {
                    callback.onResponse(true, adCode);
                }
            }

            @Override
            public void onError(int i, String s) {
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), i, s);
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onSkip() {
                if (callback != null) {
                    callback.onSkip();
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onAdShow(String adCode) {
                String message = StringDecoder.decode(new byte[]{}, new byte[]{88, -86}) + placementId;
                if (callback != null) {
                    callback.onAdShow(adCode);
                }
            }
        }, config.isVisible());
    }

    /**
     * 显示可配置JSON对话框
     */
    private static void showJsonDialog(Activity activity, int type, int displayType,
            String title, String content, int layout, String buttonText, 
            String inputHint, String balanceText, VideoResponseListener callback) {
        // Builds a JSON description for a prompt dialog and shows it through
        // AdBridge.createAdapter(). A null activity reports failure to the callback and returns.
        String message = StringDecoder.decode(new byte[]{}, new byte[]{82, -23}) + title;
        sampleRate();
        if (activity == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            recordFlags(false, "", -6666978145380139155L, true);
            return;
        }
        
        // The top-level object always holds a nested object with a constant 3, the display type
        // and the title, plus a final nested object with the formatted startup count.
        JsonObject config = new JsonObject();

        JsonObject data = new JsonObject();
        data.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        data.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), displayType);
        data.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
        config.add(StringDecoder.decode(new byte[]{}, new byte[]{}), data);

        recordFlags(true, "", -86569801119274114L, false);
        // Type 1 adds a nested object with content, layout and button text. Type 2 adds the input
        // hint and balance text as top-level properties. Any other type adds neither.
        if (type == 1) {
            JsonObject button = new JsonObject();
            button.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), content);
            button.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), layout);
            button.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), buttonText);
            config.add(StringDecoder.decode(new byte[]{}, new byte[]{}), button);
        }
        if (type == 2) {
            config.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), inputHint);
            traceEvent("", -4065422407481183275L);
            config.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), balanceText);
        }
        JsonObject button = new JsonObject();
        // The session count is formatted both as an integer and as count divided by 10000. The
        // cast to float avoids integer division, so 12345 gives 1.2345 rather than 1.
        // Locale.ENGLISH keeps the decimal point a '.' on every device locale.
        int startupCount = UserSession.getInstance().getCount();
        toggleState(false);
        button.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(
                Locale.ENGLISH,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                startupCount, (float) startupCount / 10000));
        config.add(StringDecoder.decode(new byte[]{}, new byte[]{}), button);
        final PromptAd dialog = AdBridge.createAdapter();
        // Both callbacks dismiss the dialog first. A dialog action reports onResponse(false,
        // null), and closing the dialog reports onResponse(true, null).
        dialog.showPrompt(activity, type, config.toString(), new PromptAd.Listener() {
            @Override
            public void onDialogAction(String result) {
                String message = StringDecoder.decode(new byte[]{}, new byte[]{11, 117})
                        + result + StringDecoder.decode(new byte[]{-92}, new byte[]{-7, -26});
                dialog.dismiss();
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onDialogClose() {
                StringDecoder.decode(new byte[]{}, new byte[]{-94, 30});
                dialog.dismiss();
                if (callback != null) {
                    callback.onResponse(true, null);
                }
            }
        });
        markState(-998809117);
    }

    /**
     * 加载Feed广告
     */
    public static void loadFeedAd(Activity activity, int type, ViewGroup container, 
            String posId, QfqAdLoader.QfqFeedCallback callback) {
        // Passes width and height 0 so loadFeedAdInternal derives both. This path also sets
        // autoRemove through loadFeedAdWithPadding.
        loadFeedAdWithPadding(activity, type, container, 0, 0, posId, callback);
    }

    /**
     * 加载广告（带回调）
     */
    public static void loadAdWithCallback(final Activity activity, 
            final String key, int type, final String title, StringResultListener callback) {
        final AdDialog dialog;
        // The cache key is the activity class name joined directly to the key, so
        // "com.x.MainActivity" and "home" give "com.x.MainActivityhome". An empty or null key
        // always creates a new dialog and skips both the cache and the lifecycle cleanup.
        if (!TextUtils.isEmpty(key) && dialogCache.containsKey(activity.getClass().getName() + key)) {
            dialog = dialogCache.get(activity.getClass().getName() + key);
        } else {
            dialog = AdBridge.createDialog();
        }
        markState(-1445944647);

        // A newly created dialog is cached only if the key is absent, so the first dialog for a
        // key is reused on later calls.
        if (!TextUtils.isEmpty(key)) {
            final String className = activity.getClass().getName();
            String cacheKey = className + key;
            if (!dialogCache.containsKey(cacheKey)) {
                toggleState(false);
                dialogCache.put(cacheKey, dialog);
            }
            // One observer is added per activity class name, not per instance. A second live
            // instance of the same class adds none. When the first instance is destroyed, its
            // observer drops every cached dialog for that class name.
            if (!activityRegistry.containsKey(className) && activity instanceof ComponentActivity) {
                markState(-1475653177);
                activityRegistry.put(className, "");
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            lifecycleOwner.getLifecycle().removeObserver(this);
                            activityRegistry.remove(className);
                            // Iterator.remove is used so entries can be deleted during the loop
                            // without a ConcurrentModificationException. startsWith also matches
                            // keys of any class whose name begins with this class name.
                            Iterator<Map.Entry<String, AdDialog>> iterator = dialogCache.entrySet().iterator();
                            while (iterator.hasNext()) {
                                Map.Entry<String, AdDialog> entry = iterator.next();
                                if (entry.getKey().startsWith(className)) {
                                    entry.getValue().dismiss();
                                    iterator.remove();
                                }
                            }
                            StringDecoder.decode(new byte[]{}, new byte[]{113, -76});
                            String message = StringDecoder.decode(new byte[]{}, new byte[]{-114, 38})
                                    + dialogCache.size();
                        }
                    }
                });
            }
        }
        recordFlags(false, "", -8722508732871432431L, false);
        // The callback key is key plus the title's hash code, so "home" and a hash of 98 give
        // "home98", and a null key gives the prefix "null". title must be non-null. While a key is
        // pending, later callbacks with the same key and title are not stored.
        final String callbackKey = key + title.hashCode();
        if (callback != null && !callbackMap.containsKey(callbackKey)) {
            callbackMap.put(callbackKey, callback);
        }

        final AdDialog dialogRef = dialog;
        // The cached or new dialog is shown with the type and the title text. Its listener settles
        // the pending callback at most once, because the entry is removed after delivery.
        dialog.show(activity, type, title, new AdDialog.Listener() {
            // The response is persisted before the callback runs. An empty or null result is
            // delivered as "".
            public void onDialogAction(String response, String result) {
                AdBridge.persistValue(response);
                if (callbackMap.containsKey(callbackKey)) {
                    StringResultListener listener = callbackMap.get(callbackKey);
                    listener.onStringResult(TextUtils.isEmpty(result) ? "" : result);
                    callbackMap.remove(callbackKey);
                }
                String message = StringDecoder.decode(new byte[]{}, new byte[]{-115, -117})
                        + result + StringDecoder.decode(new byte[]{}, new byte[]{-43, 23})
                        + callbackKey;
            }

            // Closing the dialog delivers "" if nothing was delivered yet. Only uncached dialogs
            // (empty key) are dismissed here. Cached ones stay until their activity class is
            // destroyed.
            public void onDialogClose() {
                if (callbackMap.containsKey(callbackKey)) {
                    StringResultListener listener = callbackMap.get(callbackKey);
                    listener.onStringResult("");
                    callbackMap.remove(callbackKey);
                }
                if (TextUtils.isEmpty(key) && dialogRef != null) {
                    dialogRef.dismiss();
                }
                String message = StringDecoder.decode(new byte[]{}, new byte[]{110, -127}) + callbackKey;
            }
        });
    }

    /**
     * 加载开屏广告（带Go回调）
     */
    public static void loadSplashAdWithGo(final Activity activity, ViewGroup container,
            final String posId, final QfqAdLoader.QfqSplashGoCallback callback) {
        // Splash request with a fixed 1080x1920 size and no user id.
        ad.reward.model.AdConfig2 request = new ad.reward.model.AdConfig2.Builder()
                .adCode(posId)
                .adViewAcceptedSize(1080, 1920)
                .build();
        final SplashAd splashAd = AdManager2.getInstance().loadSplashAd(request, activity);
        // A missing splash ad calls callback.onError() and skips both showing and the lifecycle
        // cleanup.
        if (splashAd == null) {
            sampleRate();
            StringDecoder.decode(new byte[]{}, new byte[]{-86, -113});
            if (callback != null) {
                callback.onError();
            }
            return;
        }
        toggleState(false);
        // Close, skip and timeout all end as callback.onClose(). onAdShow reports the requested
        // posId in place of the SDK's ad id.
        splashAd.show(container, new SplashAd.Listener() {
            @Override
            public void onAdShow(String adId, String adCode) {
                if (callback != null) {
                    callback.onAdShow(posId, adCode);
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onClick();
                }
            }

            @Override
            public void onAdClose() {
                if (callback != null) {
                    callback.onClose();
                }
            }

            @Override
            public void onSkip() {
                if (callback != null) {
                    callback.onClose();
                }
            }

            @Override
            public void onTimeout() {
                if (callback != null) {
                    callback.onClose();
                }
            }

            @Override
            public void onError(int i, String s) {
                if (callback != null) {
                    callback.onError();
                }
            }
        });
        
        // The splash ad is destroyed on ON_DESTROY only for a ComponentActivity, and the observer
        // removes itself first.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, 
                        @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        lifecycleOwner.getLifecycle().removeObserver(this);
                        splashAd.destroy();
                        StringDecoder.decode(new byte[]{}, new byte[]{53, 9});
                    }
                }
            });
        }
    }

    /**
     * 根据类型加载广告
     */
    public static void loadAdByType(Activity activity, AdConfigBuilder config, 
            VideoResponseListener listener) {
        // Layout 5 selects reward video and anything else goes full screen. Unlike showAdByType,
        // the caller's own config, with its preload and customized flags, is passed on.
        boolean isVideo = config.getLayout() == 5;
        if (isVideo) {
            toggleState(true);
            showRewardVideo(activity, config, listener);
        } else {
            loadFullScreenAd(activity, config, listener);
        }
        toggleState(true);
    }

    /**
     * 加载全屏视频广告（简化版）
     */
    public static void loadFullScreenByCode(Activity activity, 
            String posId, VideoResponseListener listener) {
        // Uses a fresh config holding only the placement code, so preload retry and custom loading
        // keep the builder defaults.
        loadFullScreenAd(activity, new AdConfigBuilder().setTitle(posId), listener);
    }

    /**
     * 显示视频广告
     */
    public static void showRewardVideo(final Activity activity, 
            AdConfigBuilder config, final VideoResponseListener listener) {
        // Null inputs are logged and answered with onResponse(false, null) before any request is
        // built.
        if (activity == null || config == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (listener != null) {
                listener.onResponse(false, null);
            }
            recordFlags(false, "", -6020262967523419448L, true);
            return;
        }
        
        final String placementId = config.getAdCode();
        String message = StringDecoder.decode(new byte[]{}, new byte[]{90, -77}) + placementId;
        // The orientation constant comes from isVertical(). The size is fixed at 1080x1920 and the
        // device id is attached.
        ad.reward.model.AdConfig2 request = new ad.reward.model.AdConfig2.Builder()
                .adCode(placementId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdBridge.getDeviceId())
                .orientation(config.isVertical() ? ad.reward.model.AdConfig2.VIDEO_ORIENTATION_VERTICAL
                        : ad.reward.model.AdConfig2.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        
        FeedAd feedAd;
        // Customized configs use loadFeedAd and all others use loadFeedAdPlain. Both return the
        // FeedAd that is loaded below.
        if (config.isCustomized()) {
            feedAd = AdManager2.getInstance().loadFeedAd(request, activity);
        } else {
            recordFlags(false, "", -533505703061869819L, false);
            feedAd = AdManager2.getInstance().loadFeedAdPlain(request, activity);
        }
        
        // A null ad is logged and reported as failure. No retry happens on this path, even with
        // preload set.
        if (feedAd == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }

        sampleRate();
        // Mirrors loadFullScreenAd's listener: a ready cache reports success, a show is dispatched
        // by listener subtype, and a skip calls onVideoSkip. There is no separate load-error
        // override here.
        feedAd.load(new AbstractAdListener() {
            @Override
            public void onCacheReady(String adCode) {
                super.onCacheReady(adCode);
                if (listener != null) {
                    listener.onResponse(true, adCode);
                }
            }

            @Override
            public void onAdShow(String adCode) {
                super.onAdShow(adCode);
                if (listener != null) {
                    if (listener instanceof SimpleVideoShowListener) {
                        ((SimpleVideoShowListener) listener).onVideoShow();
                    } else if (listener instanceof VideoShowListener) {
                        ((VideoShowListener) listener).onVideoShow(adCode);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            // With preload set, errors clear the URLs and run showRewardVideo again with the same
            // config. Otherwise the listener receives onResponse(false, null).
            @Override
            public void onError(int i, String s) {
                super.onError(i, s);
                if (!config.isPreload()) {
                    if (listener != null) {
                        listener.onResponse(false, null);
                    }
                    return;
                }
                config.clearUrls();
                showRewardVideo(activity, config, listener);
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }
        });
    }

    /**
     * 加载信息流广告
     */
    public static void loadFeedAdInternal(final Activity activity, final int type,
            final ViewGroup container, final boolean autoRemove,
            int padding, int gap, String posId, final QfqAdLoader.QfqFeedCallback callback) {
        // A null or finishing activity returns without notifying the callback.
        if (activity == null || activity.isFinishing()) {
            traceEvent("", -465789031797303907L);
            return;
        }
        
        // A padding of 0 or less means the width is derived as the screen width minus 76dp.
        if (padding <= 0) {
            padding = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dpToPx(activity, 76.0F);
        }
        traceEvent("", 3900817649251916710L);
        
        // A gap of 0 or less makes the height half the width, so a width of 852 gives a height of
        // 426.
        int height = gap;
        if (height <= 0) {
            height = padding / 2;
        }
        
        // An empty placement code falls back to the activity's simple class name, as in
        // showNativeAd.
        String targetId = posId;
        if (TextUtils.isEmpty(posId)) {
            traceEvent("", -5671880685454052119L);
            targetId = activity.getClass().getSimpleName();
        }
        ad.reward.model.AdConfig2 request = new ad.reward.model.AdConfig2.Builder()
                .adCode(targetId)
                .adViewAcceptedSize(padding, height)
                .userId(AdBridge.getDeviceId())
                .build();
        NativeAd2 nativeAd = AdManager2.getInstance().loadNativeAd(request, activity);
        sampleRate();
        // A missing native ad is reported as error 404 and nothing is loaded.
        if (nativeAd == null) {
            if (callback != null) {
                callback.onAdError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        toggleState(true);
        nativeAd.loadNativeAd(new NativeAd2.Listener() {
            @Override
            public void onError(int i, String s) {
                if (callback != null) {
                    callback.onAdError(i, s);
                }
            }

            @Override
            public <T> void onAdShow(T t) {
                if (container.getVisibility() != View.VISIBLE) {
                    container.setVisibility(View.VISIBLE);
                }
                RewardAdListeners.bindFeedAd(activity, type, container, (TTFeedAd) t,
                        nativeAd, callback);
                AdEventTracker.addAdView(container);
                if (callback != null) {
                    callback.onAdShow();
                }
                if (callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                    ((QfqAdLoader.QfqNativeFeedCallback) callback).onAdShow(t);
                }
            }

            @Override
            public void onAdClicked() {
                if (autoRemove) {
                    container.removeAllViews();
                }
                if (callback instanceof AbstractFeedCallback) {
                    ((AbstractFeedCallback) callback).reportEvent();
                }
            }
        });
        toggleState(true);
        // The layout is adjusted right after the load starts, before any show event arrives.
        AdConfig2.adjustLayout(container);
    }

    /**
     * 预加载广告
     */
    public static void preloadAd(Activity activity, String posId, boolean flag) {
        // Delegates to app.util3.AdLoader.loadAdDefault with the activity and placement code. The
        // flag is not passed on.
        app.util3.AdLoader.loadAdDefault(activity, posId);
    }

    /**
     * 根据开关决定加载视频或全屏广告
     */
    public static void loadAdBySwitch(Activity activity, 
            boolean isVideo, String posId, VideoResponseListener listener) {
        // true routes to the reward-video path and false to the full-screen path. Both use a
        // config built from posId alone.
        if (isVideo) {
            loadRewardVideoByCode(activity, posId, listener);
        } else {
            loadFullScreenByCode(activity, posId, listener);
        }
        toggleState(false);
    }

    /**
     * 加载视频广告（简化版）
     */
    public static void loadRewardVideoByCode(Activity activity, 
            String posId, VideoResponseListener listener) {
        // Wraps the placement code in a fresh config and reuses showRewardVideo with default
        // flags.
        showRewardVideo(activity, new AdConfigBuilder().setTitle(posId), listener);
        toggleState(false);
    }

    /**
     * 加载信息流广告（基础版）
     */
    public static void loadFeedAdWithGroup(Activity activity, int type,
            ViewGroup container, boolean autoRemove, String posId, 
            QfqAdLoader.QfqFeedCallback callback) {
        // Leaves the size to loadFeedAdInternal's defaults, with autoRemove as the caller chooses.
        loadFeedAdInternal(activity, type, container, autoRemove, 0, 0, posId, callback);
    }

    /**
     * 显示简单对话框
     */
    public static void showDialogSimple(Activity activity, JsonPayloadBuilder builder) {
        // The null key makes the dialog uncached, so it is dismissed when closed. The null
        // callback means no result is delivered.
        launchAd(activity, null, builder, null);
        toggleState(false);
    }

    /**
     * 显示JSON对话框类型1
     */
    public static void showJsonDialogType1(Activity activity, int type, String title,
            String content, int layout, String buttonText, VideoResponseListener listener) {
        // Fixes the dialog type at 1, and the caller's type argument becomes the display type. The
        // type-2 fields are null.
        showJsonDialog(activity, 1, type, title, content, layout, buttonText, null, null, listener);
    }

    /**
     * 显示插屏广告（简化版）
     */
    public static void showInterstitial(Activity activity, int type, 
            String posId, boolean useDetail) {
        // Loads through loadInterstitialAd with a listener that only builds strings, so none of
        // the ad's events reach the caller.
        loadInterstitialAd(activity, type, posId, useDetail, new AdEventSource.AdEventListener() {
            @Override
            public void onAdShow() {
                StringDecoder.decode(new byte[]{}, new byte[]{18, 66});
            }

            @Override
            public void onAdClicked() {
                StringDecoder.decode(new byte[]{}, new byte[]{47, -3});
            }

            @Override
            public void onDismiss() {
                StringDecoder.decode(new byte[]{}, new byte[]{-21, 84});
            }

            @Override
            public void onError(int i, String s) {
                String message = StringDecoder.decode(new byte[]{}, new byte[]{39, -52}) + i
                        + StringDecoder.decode(new byte[]{}, new byte[]{25, -27}) + s;
            }
        });
        toggleState(true);
    }

    /**
     * 加载信息流广告（指定高度）
     */
    public static void loadFeedAdFull(final Activity activity, final int type,
            final ViewGroup container, int gap, String posId, 
            final QfqAdLoader.QfqFeedCallback callback) {
        // Width 0 lets loadFeedAdInternal derive it from the screen, and the caller's gap sets the
        // height. autoRemove is true.
        loadFeedAdWithPadding(activity, type, container, 0, gap, posId, callback);
        recordFlags(false, "", -779651158842748966L, true);
    }

    /**
     * 加载百度CPU广告
     */
    public static void loadCpuAd(Activity activity, ViewGroup container, 
            String posId, QfqAdLoader.QfqCpuAdCallback callback) {
        // Fixes adId at 1022 and forwards the rest to loadCpuWebAd.
        loadCpuWebAd(activity, container, posId, 1022, callback);
    }

    /**
     * 加载信息流广告（带尺寸）
     */
    public static void loadFeedAdWithPadding(final Activity activity, final int type,
            final ViewGroup container, int width, int height, String posId,
            final QfqAdLoader.QfqFeedCallback callback) {
        // Always passes autoRemove true, so a click on the feed ad clears the container.
        loadFeedAdInternal(activity, type, container, true, width, height, posId, callback);
        recordFlags(false, "", -6263271066843469802L, true);
    }

    /**
     * 加载信息流广告（带高度）
     */
    public static void loadFeedAdBounded(final Activity activity, final int type,
            final ViewGroup container, final boolean autoRemove, int height,
            String posId, final QfqAdLoader.QfqFeedCallback callback) {
        // Width is derived from the screen, while height and autoRemove come from the caller.
        loadFeedAdInternal(activity, type, container, autoRemove, 0, height, posId, callback);
        markState(-139416437);
    }

    /**
     * 显示JSON对话框类型2
     */
    public static void showRewardDialogWithId(Activity activity, 
            int layout, String title, String content, String buttonText,
            VideoResponseListener listener) {
        // Dialog type 2. content fills the input-hint slot and buttonText fills the balance slot,
        // while the type-1 fields stay null or 0.
        showJsonDialog(activity, 2, layout, title, null, 0, null, 
                content, buttonText, listener);
    }

    /**
     * 加载插屏广告
     */
    public static void loadInterstitialAd(Activity activity, int type, 
            String posId, boolean useDetail, AdEventSource.AdEventListener listener) {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{56, 62}) + posId;
        toggleState(false);
        // useDetail opens the interaction page through AdBridge, and in that branch the listener
        // is not passed on, so it gets no events. Otherwise an interstitial is loaded from a fresh
        // config holding only posId.
        if (useDetail) {
            AdBridge.openInteractionPage(activity, type, posId);
        } else {
            AdConfigBuilder config = new AdConfigBuilder().setTitle(posId);
            recordFlags(false, "", 4084915227683241396L, true);
            loadInteractionAd(activity, type, config, listener);
        }
    }

    /** 无操作的占位方法 */
    public static void recordFlags(boolean enabled, String tag, long value, boolean flag) {}

    /** 无操作的占位方法 */
    public static void markState(int state) {}

    /** 无操作的占位方法，返回固定值 */
    public static double sampleRate() {
        return 0.6134544107198593;
    }

    /** 无操作的占位方法，返回固定值 */
    public static double toggleState(boolean enabled) {
        return 0.30038205956555564;
    }

    /** 无操作的占位方法 */
    public static void traceEvent(String tag, long value) {}

}
