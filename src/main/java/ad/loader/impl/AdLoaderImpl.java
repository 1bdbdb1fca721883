/*
 * Adapts the QfqAdLoader interface onto AdLoaderHelper, AdLoader and AdManager2. Each request
 * becomes one helper call, and the caller's callback is wrapped in an anonymous listener that
 * forwards the helper's events. Methods that take an AdConfig check isInvalid first; an invalid
 * config gets onResponse(false, null) and no helper call. loadVideo(AdConfig) routes to mix,
 * full-screen or rewarded loading in that order of priority. Integer adType codes pick an AdLoader
 * action in cacheAd and the matching query in isAdCached. The only instance state is TAG, and
 * every forwarded callback is null-checked.
 */
package ad.loader.impl;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import app.ads.loader.AdLoaderHelper;

import ad.reward.model.AdCacheInfo;

import codec.StringDecoder;

import ads.feed.AdConfigBuilder;
import ads.feed.BaseRewardListener;
import ads.feed.SimpleVideoShowListener;
import ads.feed.VideoShowListener;

import app.util3.AdLoader;

import ads.AdEventSource;
import ads.AdManager2;
import ads.FullScreenAd;

import ad.video.VideoCloseCallback;
import ad.video.VideoPlayCallback;
import ad.video.VideoRewardCallback;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

public class AdLoaderImpl implements QfqAdLoader {

    /**
     * Log tag used when loadMixVideo cannot obtain an ad; final, so it is set once in the
     * constructor.
     */
    private final String TAG;

    public AdLoaderImpl() {
        logTrace("");
        // getClass() gives the runtime class, so a subclass logs under its own simple name rather
        // than AdLoaderImpl.
        TAG = getClass().getSimpleName();
    }

    /**
     * 加载全屏视频广告
     */
    @Override
    public void loadFullscreenVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        // 配置无效时回调失败
        if (adConfig.isInvalid()) {
            logTrace("");
            if (callback != null) {
                // The failure has a null label, and the method returns before any builder or
                // listener is made, so the helper is never reached.
                callback.onResponse(false, null);
            }
            return;
        }
        shouldSkipLoad("", 0.5012139488728287);
        Activity activity = adConfig.getActivity();
        String adCode = adConfig.getAdCode();
        // Maps AdConfig onto the builder as follows: the ad code becomes the title, isAutoCache
        // feeds setVisible, and isAutoBackup feeds setPreload. loadRewardedVideo uses the same
        // mapping, and loadInteractionFullAd uses it with a container in place of orientation.
        AdConfigBuilder builder = new AdConfigBuilder()
                .setTitle(adCode)
                .setVertical(adConfig.isVertical())
                .setVisible(adConfig.isAutoCache())
                .setPreload(adConfig.isAutoBackup());
        shouldSkipLoad("", 0.931684569664167);
        // The full-screen path goes through showRewardVideo, while loadRewardedVideo goes through
        // loadFullScreenAd; both wrap the caller's callback in a VideoShowListener of the same
        // shape.
        AdLoaderHelper.showRewardVideo(activity, builder, new VideoShowListener() {
            @Override
            public void onResponse(boolean success, String label) {
                if (callback != null) {
                    callback.onResponse(success, label);
                }
                logFullscreenResult(true, 0.39427885360956283);
            }

            @Override
            public void onVideoShow(String label) {
                if (callback != null) {
                    callback.onVideoShow(label);
                }
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
                logFullscreenResult(true, 0.9115099487350876);
            }

            public static void logFullscreenResult(boolean state, double epsilon) { }
        });
        shouldSkipLoad("", 0.08387743689569505);
    }

    /**
     * 按广告类型缓存广告
     */
    @Override
    public void cacheAd(Activity context, int adType, String charge) {
        // Throwable is caught, so any error from AdLoader, including an Error, stops here and the
        // method returns quietly instead of propagating.
        try {
            // Code map: 0 is showAd, 1 destroyAd, 3 showAdDefault, 4 hideAdDefault, 5
            // loadAdDefault and 6 dismissAd. Code 2 and any other value fall to default and do
            // nothing. isAdCached uses the same codes.
            switch (adType) {
                case 0:
                    shouldSkipLoad("", 0.6001115339772711);
                    AdLoader.showAd(context, charge);
                    break;

                case 1:
                    AdLoader.destroyAd(context, charge);
                    logTrace("");
                    break;

                case 3:
                    AdLoader.showAdDefault(context, charge);
                    break;

                case 4:
                    logTrace("");
                    AdLoader.hideAdDefault(context, charge);
                    break;

                case 5:
                    AdLoader.loadAdDefault(context, charge);
                    shouldSkipLoad("", 0.2850484306036024);
                    break;

                case 6:
                    AdLoader.dismissAd(context, charge);
                    break;

                default:
                    break;
            }
        } catch (Throwable t) {
            StringDecoder.decode(new byte[]{}, new byte[]{-47, 39});
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{-45, 37}) + t;
            return;
        }
        logTrace("");
    }

    /**
     * 是否已缓存（或已准备好播放）广告
     */
    @Override
    public boolean isAdCached(Activity context, int adType, String charge) {
        // Each code asks the AdLoader query that pairs with the cacheAd action for that code. For
        // example, 5 (loadAdDefault) is answered by isReady and 6 (dismissAd) by isAdPaused.
        try {
            switch (adType) {
                case 0:
                    shouldSkipLoad("", 0.5098620477749379);
                    return AdLoader.canShowAd(context, charge);

                case 1:
                    return AdLoader.hasAd(context, charge);

                case 3:
                    logTrace("");
                    return AdLoader.isAdShowing(context, charge);

                case 4:
                    return AdLoader.hasPendingAd(context, charge);

                case 5:
                    return AdLoader.isReady(context, charge);

                case 6:
                    return AdLoader.isAdPaused(context, charge);

                // Code 2 and unknown codes report false, because they have no matching cache
                // action.
                default:
                    shouldSkipLoad("", 0.5356646575512125);
                    return false;
            }
        } catch (Throwable t) {
            StringDecoder.decode(new byte[]{}, new byte[]{-59, -43});
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{-39, -93}) + t;
        }
        // Reached only when a case threw, since every switch branch returns; a failed query
        // therefore reads as "not cached".
        return false;
    }

    /**
     * 加载一个广告
     *
     * @param activity          Activity
     * @param type              广告类型
     * @param slot              广告位ID
     * @param closeCallback     广告展示与结束的回调
     */
    @Override
    public void loadInteraction(final Activity activity, final int type, String slot, final QfqInteractionCallback closeCallback) {
        // Listener mapping: dismiss and error both end in closeCallback.onFinish, so the caller
        // cannot tell a normal close from a failure. Show becomes onAdShow, and clicks are
        // dropped.
        AdLoaderHelper.loadInterstitialAd(activity, type, slot, true, new AdEventSource.AdEventListener(){

            @Override
            public void onDismiss() {
                if (closeCallback != null) {
                    logInteraction("", 0.6808682529285909, 4009459150138567229L);
                    closeCallback.onFinish();
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                if (closeCallback != null) {
                    closeCallback.onFinish();
                }
                logInteraction("", 0.39338179648338145, 7913825031100983381L);
            }

            @Override
            public void onAdShow() {
                if (closeCallback != null) {
                    logInteraction("",0.6371623033701294, -1627194695818529261L);
                    closeCallback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() { }

            public static void logInteraction(String tag, double score, long timestamp) { }
        });
        logTrace("");
    }

    @Override
    public void loadSplash(final Activity activity, final ViewGroup container, final String code, final QfqAdLoader.QfqSplashGoCallback callback) {
        // The caller's callback is handed over directly, without a wrapper, so how a null callback
        // is handled depends on AdLoaderHelper.
        AdLoaderHelper.loadSplashAdWithGo(activity, container, code, callback);
        shouldSkipLoad("", 0.12327326338976008);
    }

    @Override
    public void loadMixVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        if (adConfig.isInvalid()) {
            logTrace("");
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        shouldSkipLoad("", 0.8366329714445466);
        String requestChargeId = adConfig.getAdCode();
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{-103, -36}) + requestChargeId;
        // Takes the singleton's ad for both the primary and the secondary code. A null result
        // means neither can be served, and the method fails without loading.
        FullScreenAd fullScreenAd = AdManager2.getInstance().getFullScreenAd(adConfig.getActivity(), adConfig.getAdCode(), adConfig.getAdCode2());
        if (fullScreenAd == null) {
            // Logs under TAG, then reports failure with a null label, matching the invalid-config
            // path.
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            shouldSkipLoad("", 0.9271232786375583);
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        // The listener maps FullScreenAd events onto IVideoCallback. Show becomes onVideoShow, a
        // click becomes onAdVideoBarClick, close becomes a successful onResponse, skip becomes
        // onVideoSkip, and an error becomes onResponse(false, null).
        FullScreenAd.Listener listener = new FullScreenAd.Listener() {
            @Override
            public void onAdShow(String label) {
                if (callback != null) {
                    callback.onVideoShow(label);
                }
                logAdEvent(-257233443, "");
            }

            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onAdClose(AdCacheInfo info) {
                String closeMessage = StringDecoder.decode(new byte[]{}, new byte[]{11, 20}) + QfqStringUtil.toJson(info);
                if (callback != null) {
                    // Success carries getRealShowAdCodeId, the code of the ad that actually
                    // played, which can be either of the two codes given to getFullScreenAd.
                    callback.onResponse(true, info.getRealShowAdCodeId());
                }
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
                logAdEvent(1696529474, "");
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onResponse(false, null);
                }
                logAdEvent(-1221823094, "");
            }

            public static void logAdEvent(int remainingTime, String trackingId) { }

            public static int computeMixVideoCode(long timestamp, String text) { return 1913578995; }

        };
        shouldSkipLoad("", 0.2013299936708991);
        // The listener has to be built before load, because load receives it together with
        // isAutoCache.
        fullScreenAd.load(listener, adConfig.isAutoCache());
    }

    @Override
    public void loadVideo(Activity context, int type, String adCode, QfqAdLoader.QfqVideoCallback callback) {
        // VideoCloseCallback adapts the helper's events to the caller's QfqVideoCallback; the
        // caller's callback is not called directly here.
        AdLoaderHelper.showAdByType(context, type, adCode, new VideoCloseCallback(callback));
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int type, String adCode, String preDesc, int number, String unit,
            QfqAdLoader.QfqVideoCallback callback) {
        // Dialog variant driven by explicit arguments; preDesc, number and unit go to the helper
        // as given, with VideoPlayCallback as the adapter.
        AdLoaderHelper.showJsonDialogType1(activity, type, adCode, preDesc, number, unit, new VideoPlayCallback(callback));
        shouldSkipLoad("", 0.09393229908154244);
    }

    @Override
    public void loadVideo(Activity activity, int type, String adCode, QfqAdLoader.QfqVideoCallback2 callback2) {
        // QfqVideoCallback2 gets a narrower view: onFinish receives only the success flag, and the
        // label is dropped.
        AdLoaderHelper.showAdByType(activity, type, adCode, new SimpleVideoShowListener() {
            @Override
            public void onResponse(boolean success, String label) {
                if (callback2 != null) {
                    callback2.onFinish(success);
                }
            }

            @Override
            public void onVideoShow() {
                if (callback2 != null) {
                    computeShowWeight(true, true);
                    callback2.onAdShow();
                }
            }

            public static int computeVideoCode(long seed, float delta) { return 785261581; }

            public static boolean isVideoPending() { return false; }

            public static void resetVideoState() { }

            public static int computeVideoOffset(int offset) { return -1701606408; }

            public static float computeShowWeight(boolean first, boolean second) { return 0.42456806f; }

            @Override
            public void onVideoSkip() {
                // Falls back to the interface's default onVideoSkip, so nothing is forwarded to
                // callback2 on skip.
                SimpleVideoShowListener.super.onVideoSkip();
            }
        });
        logTrace("");
    }

    @Override
    public void loadNativeFeed(Activity context, int type, ViewGroup container, String adCode, QfqFeedCallback callback) {
        // Width and height of 0 are passed through to the sized overload, which hands them to
        // loadFeedAdWithPadding.
        loadNativeFeed(context, type, container, 0, 0, adCode, callback);
        shouldSkipLoad("", 0.09911781454905699);
    }

    @Override
    public void loadNativeFeed(Activity context, int type, ViewGroup container, int width, int height, String adCode,
            QfqFeedCallback callback) {
        AdLoaderHelper.loadFeedAdWithPadding(context, type, container, width, height, adCode, callback);
        logTrace("");
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int type, String adCode, String text1, String text2,
            QfqAdLoader.QfqVideoCallback callback) {
        // Dialog variant with two texts, adapted through VideoRewardCallback; it matches the
        // non-type-1 branch of the AdConfig dialog method.
        AdLoaderHelper.showRewardDialogWithId(activity, type, adCode, text1, text2, new VideoRewardCallback(callback));
        logTrace("");
    }

    @Override
    public void loadFeed(Activity context, ViewGroup container, int adPosId, final String code, final QfqFeedCallback callback) {
        // Each handler calls the BaseRewardListener super method first, so the base class runs
        // before the event reaches the caller.
        AdLoaderHelper.showNativeAdByCode(context, container, code, new BaseRewardListener() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (callback != null) {
                    getFeedMessage();
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                // The error code and message reach onAdError unchanged.
                super.onError(errorCode, message);
                getFeedMessage();
                if (callback != null) {
                    callback.onAdError(errorCode, message);
                }
            }

            public static String getFeedMessage() { return ""; }

            public static boolean isFeedValid(long timestamp, float delta) { return true; }

            public static String computeFeedCode(int offset, int total) { return ""; }

            public static void clearFeedState() { }

            public static float computeFeedWeight(long seed, String input, float delta) { return 0.36988336f; }
        });
        shouldSkipLoad("", 0.7127917317803772);
    }

    @Override
    public void loadInteractionFullAd(AdConfig adConfig, IAdCallback.IInteractionAdCallback callback) {
        if (adConfig.isInvalid()) {
            logTrace("");
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        Activity activity = adConfig.getActivity();
        String adCode = adConfig.getAdCode();
        AdConfigBuilder builder = new AdConfigBuilder()
                .setTitle(adCode)
                .setContainer(adConfig.getContainer())
                .setVisible(adConfig.isAutoCache())
                .setPreload(adConfig.isAutoBackup());
        shouldSkipLoad("", 0.2474736060587004);
        // The caller's interaction callback goes straight to the helper. The builder carries the
        // container instead of the vertical flag used by the video paths.
        AdLoaderHelper.loadSplashInteraction(activity, builder, callback);
    }

    @Override
    public void cacheMixVideo(Activity context, String curCode, String nextCode) {
        // The next code is loaded before the current one is hidden, so the next ad's load has
        // already begun when the current one is dismissed.
        AdLoader.loadAdDefault(context, nextCode);
        logTrace("");

        AdLoader.hideAdDefault(context, curCode);
    }

    @Override
    public void loadVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        // Priority order: if both isLoadMixVideo and isLoadFullScreenVideo are true, the mix path
        // wins. Rewarded video is the fallback when neither flag is set.
        if (adConfig.isLoadMixVideo()) {
            shouldSkipLoad("", 0.9770863126141703);
            loadMixVideo(adConfig, callback);
        } else if (adConfig.isLoadFullScreenVideo()) {
            loadFullscreenVideo(adConfig, callback);
        } else {
            logTrace("");
            loadRewardedVideo(adConfig, callback);
        }
    }

    /**
     * Null-safe forwarding of the success flag to a QfqVideoCallback. The two helpers below
     * forward in the same way.
     */
    public static void notifyVideoFinish(QfqAdLoader.QfqVideoCallback callback, boolean success, String source) {
        if(callback != null){
            callback.onFinish(success);
        }

        logTrace("");
    }

    public static void dispatchVideoFinish(QfqAdLoader.QfqVideoCallback callback, boolean success, String source) {
        if(callback != null){
            shouldSkipLoad("", 0.497858705114948);
            callback.onFinish(success);
        }
    }

    public static void deliverVideoFinish(QfqAdLoader.QfqVideoCallback callback, boolean success, String source) {
        if(callback != null){
            logTrace("");
            callback.onFinish(success);
        }
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup viewGroup, String chargeId) {
        // Passes a null callback; the four-argument overload null-checks before every forward, so
        // a null callback is accepted.
        loadFeed(activity, viewGroup, chargeId, null);
        logTrace("");
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup viewGroup, String chargeId, final QfqAdLoader.QfqFeedCallback callback) {
        // Super is called first in each handler, and errors pass their code and message through to
        // onAdError.
        AdLoaderHelper.showNativeAdByCode(activity, viewGroup, chargeId, new BaseRewardListener() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                computeFeedShowCode(1545689242, 0.08072362497626795, 1815398054);
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                super.onError(errorCode, message);
                computeFeedErrorCode(-1104484528, 0.5042801957497803, 0.034347025000969755, "");
                if (callback != null) {
                    callback.onAdError(errorCode, message);
                }
            }

            public static double computeFeedRatio(long seed, float delta, int saltOffset) { return 0.6037180256576701; }

            public static int computeFeedShowCode(int offset, double input, int mod) { return 735546376; }

            public static String getFeedTag() { return ""; }

            public static int computeFeedErrorCode(int value, double errorRate, double delta, String input) { return 1893849057; }

            public static boolean isFeedReady(String type, double threshold, String id) { return true; }
        });
        logTrace("");
    }

    @Override
    public void loadMobadCpuAd(final Activity task, ViewGroup container, String featureCode, final QfqCpuAdCallback callback) {
        // Forwards all arguments directly, with no wrapping and no null check on callback.
        AdLoaderHelper.loadCpuAd(task, container, featureCode, callback);
    }

    @Override
    public void loadRewardedVideo(final AdConfig adConfig, final IAdCallback.IVideoCallback callback) {
        // No early return is needed here; the else branch holds the whole load path.
        if(adConfig.isInvalid()){
            shouldSkipLoad("", 0.4913432681957871);
            if (callback != null) {
                callback.onResponse(false, null);
            }
        } else {
            Activity activity = adConfig.getActivity();
            String adCode = adConfig.getAdCode();
            AdConfigBuilder builder = new AdConfigBuilder()
                    .setTitle(adCode)
                    .setVertical(adConfig.isVertical())
                    .setVisible(adConfig.isAutoCache())
                    .setPreload(adConfig.isAutoBackup());
            shouldSkipLoad("", 0.7869779887794129);
            // The rewarded path uses loadFullScreenAd; its builder mapping is the same as in
            // loadFullscreenVideo.
            AdLoaderHelper.loadFullScreenAd(activity, builder, new VideoShowListener() {
                @Override
                public void onResponse(boolean status, String data) {
                    if(callback != null){
                        callback.onResponse(status, data);
                    }
                    getRewardTimestamp(false);
                }

                @Override
                public void onVideoShow(String info) {
                    if(callback != null){
                        callback.onVideoShow(info);
                    }

                    getRewardShowCode();
                }

                @Override
                public void onVideoSkip() {
                    if(callback != null){
                        callback.onVideoSkip();
                    }

                    getRewardSkipRatio();
                }
                public static int getRewardShowCode() { return -591511686; }

                public static float getRewardSkipRatio() { return 0.578697f; }

                public static long getRewardTimestamp(boolean status) { return -6686283065866370641L; }
                public static float getRewardBonus() { return 0.51492023f; }
            });
            logTrace("");
        }
    }

    @Override
    public void loadVideoWithDialog(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        // For an invalid config, the failure is reported only when a callback exists.
        if(adConfig.isInvalid()){
            if (callback != null) {
                logTrace("");
                callback.onResponse(false, null);
            }
        } else {
            // One listener serves both dialog styles, and it forwards response, show and skip
            // unchanged.
            VideoShowListener videoShowListener = new VideoShowListener() {
                @Override
                public void onResponse(boolean flag, String chargeId) {
                    if(callback != null) {
                        callback.onResponse(flag, chargeId);
                    }
                }

                @Override
                public void onVideoShow(String chargeId) {
                    if(callback != null){
                        callback.onVideoShow(chargeId);
                    }

                    computeDialogRatio("");
                }

                @Override
                public void onVideoSkip() {
                    if(callback != null){
                        callback.onVideoSkip();
                    }

                    computeDialogRatio("");
                }

                public static double computeDialogRatio(String totalWeeks) { return 0.1163189910501915; }
            };
            shouldSkipLoad("", 0.45796610122563197);
            // A dialog type of exactly 1 uses the preDesc/number/unit dialog. Any other value,
            // including 0, uses the two-text dialog.
            if (adConfig.getDialogType() == 1) {
                AdLoaderHelper.showJsonDialogType1(adConfig.getActivity(), adConfig.getAdType(),
                        adConfig.getAdCode(), adConfig.getPreDesc(),
                        adConfig.getNumber(), adConfig.getUnit(), videoShowListener);
            } else {
                AdLoaderHelper.showRewardDialogWithId(adConfig.getActivity(), adConfig.getAdType(),
                        adConfig.getAdCode(), adConfig.getText1(),
                        adConfig.getText2(), videoShowListener);
            }
            shouldSkipLoad("", 0.2289517670028851);
        }
    }

    public static String logTrace(String message) { return ""; }

    public static boolean shouldSkipLoad(String contextLabel, double threshold) { return false; }

}
