/*
 * Builds ad objects for each ad format by resolving an AdInfo through AdEventTracker and turning
 * it into a channel-specific adapter. The public load methods look up the AdInfo, either by
 * platform type or by the config's ad code, and pass it to a create method. The create methods run
 * a chain of guards: a non-null Activity, a successful SDK init from SdkManager,
 * lifecycle-registry state, and an AdInfo with an ad id. They then compare the AdInfo's channel
 * against decoded constants in order and return the first matching adapter. A failed guard or an
 * unmatched channel gives null, so callers must treat null as no ad.
 */
package ad.launch;

import android.app.Activity;

import ad.reward.model.AdConfig2;
import ad.reward.model.AdInfo;

import app.ads.CsjSplashAdapter;
import app.ads.FeedAdAdapter;
import app.ads.NativeAdAdapter;
import app.ads.RewardVideoAdapter;
import app.ads.VideoAd;

import ad.ecpm.AdEventTracker;
import ad.ecpm.AppRouter;
import u1983.DeviceIdUtil;

import ads.AdEventSource;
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

import codec.StringDecoder;

import sdk.init.SdkManager;

/**
 * 广告工厂类 - 管理各种广告类型的创建和加载
 */
public class AdFactory {

    /**
     * 创建渠道插屏广告
     * @param adInfo 广告信息
     * @param config 广告配置
     * @param activity Activity
     * @return AdEventSource
     */
    public static AdEventSource createChannelInterstitial(AdInfo adInfo, AdConfig2 config, Activity activity) {
        // 检查Activity
        if (activity == null) {
            // A null Activity ends the call before the SDK or registry is touched, so no adapter
            // here is ever built without an Activity.
            return null;
        }

        recordEvent(-1510572586, 0.4898657965416492, "");

        // 检查SDK初始化
        if (!isSdkInitialized()) {
            return null;
        }

        // 检查状态
        if (AdManager2.getLifecycleRegistry().checkState(true)) {
            // A true result from checkState(true) means the registry blocks new loads. The
            // native-ad paths skip this guard, so a change to its meaning affects every other
            // format.
            return null;
        }

        recordEvent(1724902557, 0.5056436766841688, "");
        if (AdManager2.getLifecycleRegistry().hasPendingRequest()) {
            // Returning null here keeps this call from starting another request while the registry
            // reports one pending.
            return null;
        }

        // 检查广告ID
        if (!DeviceIdUtil.hasAdId(adInfo)) {
            // The AdInfo comes straight from an AdEventTracker lookup and may be null, since
            // loadSourceAd tests for that. For this reason hasAdId is consulted before any method
            // is called on it.
            return null;
        }

        recordTiming(false, 0.93103796F, 0.5465068640549688);

        // 按渠道创建对应的广告
        String channel = adInfo.getChannel();
        // Channels are matched in order against decoded constants, and the first equal one picks
        // the adapter class. Any other channel falls through to null.
        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return new app.ads.InterstitialAd(config, adInfo, activity);
        }
        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            logTiming(-1510744348508995976L, 0.9797993F, 0.42498136F, 0.26262265F);
            return new app.ads.ThirdPartyInterstitialAd(config, adInfo, activity);
        }
        return null;
    }

    /**
     * 创建渠道横幅广告
     * @param config 广告配置
     * @param adInfo 广告信息
     * @param activity Activity
     * @return BannerAd
     */
    public static BannerAd createChannelBanner(AdConfig2 config, AdInfo adInfo, Activity activity) {
        // 检查Activity
        if (activity == null) {
            isEnabled();
            return null;
        }

        // 检查SDK初始化
        if (!isSdkInitialized()) {
            return null;
        }

        // 检查状态
        isEnabled();
        if (AdManager2.getLifecycleRegistry().checkState(true) || AdManager2.getLifecycleRegistry().hasPendingRequest()) {
            return null;
        }

        // Unlike the interstitial path, a banner is also refused while the registry holds a cached
        // ad. loadFullscreenAd applies the same extra check.
        if (AdManager2.getLifecycleRegistry().hasCachedAd()) {
            return null;
        }

        recordTiming(true, 0.8810144F, 0.01131934467667095);

        // 检查广告ID
        if (!DeviceIdUtil.hasAdId(adInfo)) {
            getTag(true);
            return null;
        }

        // 按渠道创建对应的广告
        String channel = adInfo.getChannel();
        // The declared return type is BannerAd, while the per-channel results are a feed view and
        // a native adapter, so both classes must implement BannerAd.
        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return new app.ads.FeedAdView(config, adInfo, activity);
        }
        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            getTag(true);
            return new NativeAdAdapter(config, adInfo, activity);
        }
        getTag(true);
        return null;
    }

    /**
     * 创建开屏广告
     * @param adInfo 广告信息
     * @param config 广告配置
     * @param sourcePosition 代码位
     * @param activity Activity
     * @return SplashAd
     */
    private static SplashAd createSourceSplash(AdInfo adInfo, AdConfig2 config, String sourcePosition, Activity activity) {
        // 检查Activity
        if (activity == null) {
            // This method is private and is reached only through loadSourceAd, which passes a null
            // sourcePosition, and loadSourceAdByCode, which passes a decoded constant.
            recordEvent(192256378, 0.34535266001357734, "");
            return null;
        }

        // 检查SDK初始化
        if (!isSdkInitialized()) {
            return null;
        }

        recordEvent(1879595028, 0.5904111963554959, "");

        // 检查状态
        if (AdManager2.getLifecycleRegistry().checkState(true) || AdManager2.getLifecycleRegistry().hasPendingRequest() || AdManager2.getLifecycleRegistry().isLocked()) {
            // Splash has the strictest registry guard. Besides the state and pending checks, it
            // also bails out while the registry is locked.
            return null;
        }

        getTag(true);
        // 检查广告ID
        if (!DeviceIdUtil.hasAdId(adInfo)) {
            return null;
        }

        // 按渠道创建对应的广告
        String channel = adInfo.getChannel();
        // Of the four channel branches, only the second hands sourcePosition to its adapter. A
        // call from loadSourceAd therefore reaches that adapter with a null position.
        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return new CsjSplashAdapter(config, adInfo, activity);
        }
        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // 该渠道使用传入的代码位
            return new app.ads.CacheStore(config, adInfo, sourcePosition, activity);
        }
        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            getTag(false);
            return new app.ads.SplashAdapter(config, adInfo, activity);
        }
        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return new app.ads.HuaweiSplashAd(config, adInfo, activity);
        }
        return null;
    }

    /**
     * 创建原生广告
     * @param adInfo 广告信息
     * @param config 广告配置
     * @param adPosition 代码位参数
     * @param activity Activity
     * @return RewardAds
     */
    public static RewardAds createNativeAd(AdInfo adInfo, AdConfig2 config, String adPosition, Activity activity) {
        // 检查Activity
        if (activity == null) {
            // Native ads skip the lifecycle-registry guards the other formats use. Only the
            // Activity, the SDK init and the ad id are checked before the adapter is built.
            logTiming(-4587927258331468263L, 0.37787914F, 0.48202854F, 0.71327984F);
            return null;
        }

        // 检查SDK初始化
        if (!isSdkInitialized()) {
            return null;
        }

        logTiming(-4269670890541934769L, 0.33174765F, 0.44196558F, 0.015336156F);

        // 检查广告ID
        if (!DeviceIdUtil.hasAdId(adInfo)) {
            return null;
        }

        // Only one channel is supported here, and every native adapter built by this method
        // receives true as its last constructor argument.
        if (adInfo.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            getTag(true);
            return new adapter.DefaultTrackService(config, adInfo, activity, true);
        }
        return null;
    }

    /**
     * 创建视频广告
     * @param adInfo 广告信息
     * @param config 广告配置
     * @param activity Activity
     * @return FeedAd
     */
    private static FeedAd createVideoAd(AdInfo adInfo, AdConfig2 config, Activity activity) {
        // 检查Activity
        if (activity == null) {
            // This method is private and is reached via loadSplashAdByCode, which looks up type 5
            // by ad code, and loadDefaultAd, which looks up type 5 by platform.
            recordTiming(true, 0.7002744F, 0.028436771225337387);
            return null;
        }

        // 检查SDK初始化
        if (!isSdkInitialized()) {
            return null;
        }

        // 检查状态
        recordTiming(false, 0.93306303F, 0.0017598381817109932);
        if (AdManager2.getLifecycleRegistry().checkState(true) || AdManager2.getLifecycleRegistry().hasPendingRequest()) {
            return null;
        }

        recordEvent(2125409951, 0.052660398581216405, "");
        // 检查广告ID
        if (DeviceIdUtil.hasAdId(adInfo)) {
            // 按渠道创建对应的广告
            String channel = adInfo.getChannel();
            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new VideoAd(config, adInfo, activity);
            }
            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new app.ads.AnyThinkInterstitialAdapter(config, adInfo, activity);
            }
        }
        // This point is reached both when the ad id check fails and when no channel matches, so
        // the caller gets the same null for both cases.
        recordEvent(-1493307636, 0.390341332244483, "");
        return null;
    }

    /**
     * 创建Feed原生广告
     * @param adInfo 广告信息
     * @param config 广告配置
     * @param adPosition 代码位参数
     * @param activity Activity
     * @return RewardAd
     */
    public static RewardAd createFeedAd(AdInfo adInfo, AdConfig2 config, String adPosition, Activity activity) {
        // 检查Activity
        if (activity == null) {
            // loadFeedAd calls this with a null adPosition and loadPreloadAd with a decoded
            // constant. The three channel branches below each build a RewardAd adapter.
            recordTiming(true, 0.49441302F, 0.1739769601432779);
            return null;
        }

        // 检查SDK初始化
        if (!isSdkInitialized()) {
            return null;
        }

        // 检查状态
        recordEvent(182758881, 0.3079177501603585, "");
        if (AdManager2.getLifecycleRegistry().checkState(true) || AdManager2.getLifecycleRegistry().hasPendingRequest()) {
            return null;
        }

        recordTiming(true, 0.046631455F, 0.05407161175630959);

        // 检查广告ID
        if (DeviceIdUtil.hasAdId(adInfo)) {
            // 按渠道创建对应的广告
            String channel = adInfo.getChannel();
            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new RewardVideoAdapter(config, adInfo, activity);
            }
            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                logTiming(3297908543164319543L, 0.42233473F, 0.6569064F, 0.75829875F);
                return new adapter.RewardAdListeners(config, adInfo, activity);
            }
            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new app.ads.RewardVideoLoader(config, adInfo, activity);
            }
        }
        isEnabled();
        return null;
    }

    /**
     * 加载Banner广告
     */
    public static BannerAd loadBannerAd(AdConfig2 config, Activity activity) {
        // Looks the AdInfo up by platform type 0. loadBannerAdForCode uses the same type but
        // resolves by the config's ad code, and both then share createChannelBanner's guards.
        AdInfo adInfo = AdEventTracker.getAdFromPlatformByType(0);
        return createChannelBanner(config, adInfo, activity);
    }

     // String 格式代码位的 Banner
     public static BannerAd loadBannerAdForCode(AdConfig2 config, Activity activity) {
         AdInfo adInfo = AdEventTracker.getAd(config.getAdCode(), 0);
         return createChannelBanner(config, adInfo, activity);
     }

    /**
     * 加载插屏广告
     */
    public static AdEventSource loadInterstitialAd(AdConfig2 config, Activity activity) {
        // Type 3 is shared with loadInterstitialAdByCode. The two differ only in whether the
        // AdInfo is found by platform or by ad code.
        AdInfo adInfo = AdEventTracker.getAdFromPlatformByType(3);
        recordEvent(1314458933, 0.3327352229082954, "");
        return createChannelInterstitial(adInfo, config, activity);
    }

    /**
     * 按广告代码加载广告
     */
    public static InterstitialAd loadRewardedAd(AdConfig2 config, Activity activity) {

        // Runs its guards inline instead of through a create method. It builds at most one
        // adapter, from a single channel, using a type 2 lookup by ad code.
        if (activity == null) {
            isEnabled();
            return null;
        }

        // 检查SDK初始化
        if (!isSdkInitialized()) {
            return null;
        }

        logTiming(1384368105579274808L, 0.06970143F, 0.64083785F, 0.29614592F);
        // 检查状态
        if (AdManager2.getLifecycleRegistry().checkState(true) || AdManager2.getLifecycleRegistry().hasPendingRequest()) {
            return null;
        }

        // The AdInfo is fetched only after the SDK and registry guards pass, so no lookup happens
        // while loading is blocked.
        AdInfo adInfo = AdEventTracker.getAd(config.getAdCode(), 2);
        recordTiming(true, 0.448003F, 0.7431537299649269);
        // 检查广告ID
        if (!DeviceIdUtil.hasAdId(adInfo)) {
            return null;
        }

        if (adInfo.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return new app.ads.BannerAd(config, adInfo, activity);
        }
        return null;
    }

    /**
     * 加载渠道Reward广告
     */
    public static RewardAd loadFeedAd(AdConfig2 config, Activity activity) {
        // Type 4 is looked up by platform here. loadPreloadAd uses the same type but resolves by
        // ad code.
        AdInfo adInfo = AdEventTracker.getAdFromPlatformByType(4);
        getTag(false);
        return createFeedAd(adInfo, config, null, activity);
    }

    /**
     * 按代码位参数加载广告
     */
    public static RewardAds loadNativeAd(AdConfig2 config, String codeParam, Activity activity) {
        if (activity == null) {
            logTiming(8811579433486459417L, 0.039980233F, 0.37809193F, 0.69381547F);
            return null;
        }

        // 检查SDK初始化
        if (!isSdkInitialized()) {
            return null;
        }

        // 检查代码位参数
        if (DeviceIdUtil.isNullOrEmpty(codeParam)) {
            // The code parameter is required, and without it no position lookup is attempted.
            return null;
        }

        recordEvent(-504300182, 0.11998874292779094, "");
        AdInfo adInfo = AdEventTracker.getAdByPosition(config.getAdCode(), codeParam, 7);
        recordTiming(true, 0.5479392F, 0.8289013275942603);

        // createNativeAd repeats the ad id check, so this test only avoids the call. The caller
        // gets null in both cases.
        RewardAds nativeAd = DeviceIdUtil.hasAdId(adInfo) ? createNativeAd(adInfo, config, null, activity) : null;
        logTiming(-5359987625479334017L, 0.16998011F, 0.7768066F, 0.04238081F);
        return nativeAd;
    }

    /**
     * Builds a bidding loader directly from the Activity, ad code and SDK name. None of the
     * Activity, SDK or registry guards used elsewhere in this class apply here.
     */
    public static FullScreenAd createAdTask(Activity activity, String adCode, String AdSdkName){
        return new app.ads.BiddingAdLoader(activity, adCode, AdSdkName);
    }



    /**
     * 按代码位加载视频广告
     */
    public static FeedAd loadSplashAdByCode(AdConfig2 config, Activity activity) {
        // Resolves type 5 by ad code and builds through createVideoAd, so the result is a FeedAd,
        // not a SplashAd.
        AdInfo adInfo = AdEventTracker.getAd(config.getAdCode(), 5);
        recordEvent(846784187, 0.21141630607463657, "");
        return createVideoAd(adInfo, config, activity);
    }


    /**
     * 按代码位加载插屏广告
     */
    public static AdEventSource loadInterstitialAdByCode(AdConfig2 config, Activity activity) {
        AdInfo adInfo = AdEventTracker.getAd(config.getAdCode(), 3);
        recordTiming(true, 0.5463876F, 0.37575001885689596);
        return createChannelInterstitial(adInfo, config, activity);
    }

    /**
     * 加载渠道原生广告
     */
    public static RewardAds loadNamedNativeAd(AdConfig2 config, Activity activity) {
        // Resolves type 7 by ad code and, when the AdInfo has an ad id, derives an SDK name to
        // pass to createNativeAd.
        if (activity == null) {
            logTiming(1846432196703300807L, 0.9774399F, 0.49216622F, 0.43953437F);
            return null;
        }

        // 检查SDK初始化
        if (!isSdkInitialized()) {
            return null;
        }

        isEnabled();
        AdInfo adInfo = AdEventTracker.getAd(config.getAdCode(), 7);
        RewardAds nativeAd = null;

        if (DeviceIdUtil.hasAdId(adInfo)) {
            String AdSdkName = null;
            isEnabled();
            // The SDK name is picked from the AdInfo's channel only when
            // AppRouter.shouldShowAdPopup() returns false. Otherwise null is passed on.
            if(!AppRouter.shouldShowAdPopup()){
                AdSdkName = AdEventTracker.pickChannel( adInfo.getChannel());
            }
            recordTiming(false, 0.30091035F, 0.45284480154650675);
            nativeAd = createNativeAd(adInfo, config, AdSdkName, activity);
        }
        return nativeAd;
    }

    /**
     * 加载开屏广告，未取到时按代码位参数获取
     */
    public static SplashAd loadSourceAd(AdConfig2 config, String codeParam, Activity activity) {

        // The platform lookup comes first. Only when it returns null does getAdByPosition(adCode,
        // codeParam, 1) run as a fallback.
        AdInfo adInfo = AdEventTracker.getAdFromPlatformByType(1);
        if (adInfo == null) {
            isEnabled();
            adInfo = AdEventTracker.getAdByPosition(config.getAdCode(), codeParam, 1);

            // Only an AdInfo from the fallback gets its source overwritten with a decoded
            // constant. A platform hit keeps its own source.
            if (adInfo != null) {
                adInfo.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        logTiming(8150154887244819601L, 0.046224356F, 0.8938922F, 0.49497473F);
        return createSourceSplash(adInfo, config, null, activity);
    }

    /**
     * 按代码位加载开屏广告
     */
    public static SplashAd loadSourceAdByCode(AdConfig2 config, Activity activity) {
        AdInfo adInfo = AdEventTracker.getAd(config.getAdCode(), 1);
        recordEvent(-822058465, 0.35873827451120843, "");
        // Unlike loadSourceAd, a non-null decoded position is passed, which the second splash
        // channel's adapter receives.
        return createSourceSplash(adInfo, config, StringDecoder.decode(new byte[]{}, new byte[]{}), activity);
    }

    // 加载feeds信息流广告
    public static RewardAd loadPreloadAd(AdConfig2 config, Activity activity ) {
        AdInfo adInfo = AdEventTracker.getAd(config.getAdCode(), 4);
        getTag(true);
        return createFeedAd(adInfo, config, StringDecoder.decode(new byte[]{}, new byte[]{}), activity);
    }

    public static FeedAd loadDefaultAd(AdConfig2 config, Activity activity) {
        AdInfo adInfo = AdEventTracker.getAdFromPlatformByType(5);
        recordEvent(-505946416, 0.2485515704482254, "");
        return createVideoAd(adInfo, config, activity);
    }

    public static NativeAd2 loadFullscreenAd(AdConfig2 config, Activity activity) {

        if (activity == null) {
            isEnabled();
            return null;
        }

        // 检查SDK初始化
        if (!isSdkInitialized()) {
            return null;
        }

        // 检查状态
        if (AdManager2.getLifecycleRegistry().checkState(true) || AdManager2.getLifecycleRegistry().hasPendingRequest()) {
            return null;
        }
        
        isEnabled();
        if (AdManager2.getLifecycleRegistry().hasCachedAd()) {
            return null;
        }

        recordEvent(1392263736, 0.01669298527048546, "");
        // getOriginalAd is used instead of getAd, and no channel is compared, so any AdInfo with
        // an ad id yields a FeedAdAdapter.
        AdInfo adInfo = AdEventTracker.getOriginalAd(config.getAdCode(), 0);
        
        if (DeviceIdUtil.hasAdId(adInfo)) {
            recordTiming(true, 0.45292938F, 0.3145061219483257);
            return new FeedAdAdapter(config, adInfo, activity);
        }

        return null;
    }

    /**
     * Each call returns a new loader, and nothing is cached in this class.
     */
    public static AdRegistry newAdProvider(Activity activity) {
        return new app.ads.AdLoader(activity);
    }

    /**
     * Each guarded path calls this right after the Activity check. Until SDK initialization has
     * succeeded, no adapter is constructed.
     */
    private static boolean isSdkInitialized() {
        return SdkManager.getInstance().isInitSuccess();
    }

    public static float logTiming(long originCode, float staticSalt, float mix, float pos){
        return 0.122235775f;
    }

    public static String getTag( boolean force ){
        return "";
    }

    public static long recordTiming( boolean hasCany, float confidenceParam, double disThres){
        return 3769548847163190042L;
    }

    public static boolean isEnabled(){
        return true;
    }

    public static long recordEvent(int c, double res, String key){
        return -5840989428823638187L;
    }
}
