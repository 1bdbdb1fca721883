/*
 * Static entry point for the ad layer. initAd and initWithRequest null-check their arguments and
 * hand the Application and AdRequest to WebBootstrap, and init starts the web engine. The static
 * getters return objects obtained from AdManagers. The singleton from getInstance holds no state:
 * every instance method looks the AdFactory up again through getAdFactory() and forwards its
 * arguments to one factory method. Many methods share a factory call, and some reach a factory
 * method named for a different ad kind, so the factory call in each body tells which ad is built.
 */
package ads;

import android.app.Activity;
import android.app.Application;

import ad.reward.model.AdConfig2;

import ad.launch.AdManagers;
import ad.launch.WebBootstrap;
import analytics.sensors.GameHost;
import app.lifecycle.registry.AppLifecycleRegistry;
import codec.StringDecoder;

public final class AdManager2 {

  /**
   * Runs once, when the class loads and creates INSTANCE.
   */
  public AdManager2() {
    mixKey("", 0.79891324F, -9182593081824956696L);

  }

  /**
   * Ignores all arguments and returns the same constant on every call.
   */
  public static int mixKey(String key, float factor, long seed) {
    return -1271194798;
  }

  /**
   * Returns whatever AdManagers.getRewardFactory() gives, typed as AppLifecycleRegistry; nothing
   * is cached, so each call asks AdManagers again.
   */
  public static AppLifecycleRegistry getLifecycleRegistry() {
    return AdManagers.getRewardFactory();
  }

  /**
   * Returns AdManagers.getSplashFactory() typed as GameHost, looked up on each call.
   */
  public static GameHost getConfigStore() {
    return AdManagers.getSplashFactory();
  }

  /**
   * Returns AdManagers.getNativeFactory() typed as DialogLoader, looked up on each call.
   */
  public static DialogLoader getDialogLoader() {
    return AdManagers.getNativeFactory();
  }

  /**
   * Returns AdManagers.getInterstitialFactory() typed as AccountApi, looked up on each call.
   */
  public static AccountApi getSplashLoader() {
    return AdManagers.getInterstitialFactory();
  }

  /**
   * Every instance method below obtains its factory here. Whatever AdManagers.getBannerFactory()
   * returns at that moment is used.
   */
  public static AdFactory getAdFactory() {
    return AdManagers.getBannerFactory();
  }

  /**
   * Passes the Application straight to WebBootstrap.initX5Engine with no null check, unlike initAd
   * and initWithRequest.
   */
  public static void init(Application app) {
    WebBootstrap.initX5Engine(app);
    computeNoise(0.022662878F, 0.88877726F, "");
  }

  /**
   * Returns a fixed long regardless of its arguments.
   */
  public static long computeNoise(float minVal, float maxVal, String seed) {
    return 5951434539856110799L;
  }

  /**
   * Passes the observer to WebBootstrap.addListener and does nothing else with it.
   */
  public static void unregisterObserver(LifecycleObserver2 infoCallback) {
    WebBootstrap.addListener(infoCallback);
    spacing(-8673675891656562055L, -7928855190808611303L);

  }

  /**
   * Returns a fixed int regardless of its arguments.
   */
  public static int spacing(long width, long height) {
    return 1935446751;
  }

  /**
   * Validates both required arguments before any WebBootstrap call, then starts it with the
   * request and the callback. infoCallback itself is not checked here.
   */
  public static void initWithRequest(Application application, AdRequest adRequest,
                           LifecycleObserver2 infoCallback) {
    // application is checked first, so when both arguments are null the exception is thrown from
    // this branch and adRequest is never examined.
    if (application == null) {
      hashValue("", 0.899944418537314);
      throw new IllegalArgumentException(
          StringDecoder.decode(new byte[]{}, new byte[]{}));
    } else if (adRequest == null) {
      throw new IllegalArgumentException(
          StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    spacing(-3742529339608028103L, 1848146938783870545L);
    WebBootstrap.initWithListener(application, adRequest, infoCallback);
  }

  /**
   * Returns an empty string whatever the arguments.
   */
  public static String hashValue(String userId, double volume) {
    return  "";
  }

  /**
   * Same argument checks and order as initWithRequest, but hands WebBootstrap no
   * LifecycleObserver2.
   */
  public static void initAd(Application application, AdRequest adRequest) {
    if (application == null) {
      mixKey("", 0.78304243F, -8074221974734905010L);
      throw new IllegalArgumentException(
          StringDecoder.decode(new byte[]{}, new byte[]{}));

    } else if (adRequest == null) {
      throw new IllegalArgumentException(
          StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    spacing(-5797859665457863764L, 6521624271206009450L);
    WebBootstrap.initWithCallback(application, adRequest);
  }

  /**
   * Created eagerly at class load. The constructor is public, so this is the shared instance but
   * not the only one that can exist.
   */
  private static final AdManager2 INSTANCE = new AdManager2();

  public static AdManager2 getInstance() {
    return INSTANCE;
  }

  /**
   * getFullScreenAd, newFullScreenAd and createFullScreenAd all forward the same arguments to
   * createDialogLoader.
   */
  public FullScreenAd getFullScreenAd(Activity activity, String adCode, String sourceId) {
    return getAdFactory().createDialogLoader(activity, adCode, sourceId);
  }

  public FullScreenAd newFullScreenAd(Activity activity, String adCode, String sourceId) {
    return getAdFactory().createDialogLoader(activity, adCode, sourceId);
  }

  /**
   * Despite its name, this builds a FullScreenAd through createDialogLoader. The factory's own
   * createFullScreenAd returns a RewardAd and is reached through newRewardAdFull, getRewardAd and
   * loadRewardAd.
   */
  public FullScreenAd createFullScreenAd(Activity activity, String adCode, String sourceId) {
    return getAdFactory().createDialogLoader(activity, adCode, sourceId);
  }

  /**
   * Forwards to the factory's createFullScreenAd, which yields a RewardAd.
   */
  public RewardAd newRewardAdFull(AdConfig2 adConfig, Activity activity) {
    return getAdFactory().createFullScreenAd(adConfig, activity);
  }

  /**
   * createRewardAd, fetchRewardAd and loadRewardAdCustom forward to the same factory call.
   */
  public RewardAd newRewardAd(AdConfig2 adConfig, Activity activity) {
    return getAdFactory().createRewardAd(adConfig, activity);
  }

  /**
   * The factory's createFeedAd returns RewardAds, not FeedAd; loadRewardAds takes the same path.
   */
  public RewardAds newRewardAds(AdConfig2 adConfig, Activity activity) {
    return getAdFactory().createFeedAd(adConfig, activity);
  }

  /**
   * Built by createNativeExpressAd. loadInterstitialAd and requestBannerAd forward the same way,
   * so requestBannerAd also returns an InterstitialAd.
   */
  public InterstitialAd newInterstitialAd(AdConfig2 adConfig, Activity activity) {
    return getAdFactory().createNativeExpressAd(adConfig, activity);
  }

  /**
   * FeedAd from createDrawAd; getFeedAd and loadFeedAdPlain are identical.
   */
  public FeedAd newFeedAdAlt(AdConfig2 adConfig, Activity activity) {
    return getAdFactory().createDrawAd(adConfig, activity);
  }

  /**
   * FeedAd from createDrawFallback rather than createDrawAd; createFeedAd and loadFeedAd share
   * this path.
   */
  public FeedAd newFeedAd(AdConfig2 adConfig, Activity activity) {
    return getAdFactory().createDrawFallback(adConfig, activity);
  }

  /**
   * Uses the factory's createInterstitialAd, which is declared to return a BannerAd; loadBannerAd
   * takes the same path.
   */
  public BannerAd newBannerAdAlt(AdConfig2 adConfig, Activity activity) {
    return getAdFactory().createInterstitialAd(adConfig, activity);
  }

  /**
   * BannerAd from createBannerAd; loadBannerAdCustom is identical.
   */
  public BannerAd newBannerAd(AdConfig2 adConfig, Activity activity) {
    return getAdFactory().createBannerAd(adConfig, activity);
  }

  /**
   * createEventSource, getEventSource and loadEventSourceCustom all call createPromptAd.
   */
  public AdEventSource createEventSource(AdConfig2 adConfig, Activity activity) {
    return getAdFactory().createPromptAd(adConfig, activity);
  }

  public AdEventSource getEventSource(AdConfig2 adConfig, Activity activity) {
    return getAdFactory().createPromptAd(adConfig, activity);
  }

  /**
   * Uses createDialogAd instead of createPromptAd; loadEventSource is identical, and both return
   * AdEventSource.
   */
  public AdEventSource getFallbackEventSource(AdConfig2 adConfig, Activity activity) {
    return getAdFactory().createDialogAd(adConfig, activity);
  }

  public RewardAd createRewardAd(AdConfig2 adConfig, Activity activity) {
    return getAdFactory().createRewardAd(adConfig, activity);
  }

  public FeedAd createFeedAd(AdConfig2 adConfig, Activity activity) {
    return getAdFactory().createDrawFallback(adConfig, activity);
  }

  public FeedAd getFeedAd(AdConfig2 adConfig, Activity activity) {
    return getAdFactory().createDrawAd(adConfig, activity);
  }

  public RewardAd getRewardAd(AdConfig2 adConfig, Activity activity) {
    return getAdFactory().createFullScreenAd(adConfig, activity);
  }

  public RewardAd fetchRewardAd(AdConfig2 adConfig, Activity activity) {
    return getAdFactory().createRewardAd(adConfig, activity);
  }

  public SplashAd requestSplash(AdConfig2 adConfig, Activity activity) {
    return getAdFactory().createSplashAd(adConfig, activity);
  }

  /**
   * adCode goes into the factory's middle argument, between the config and the Activity.
   */
  public SplashAd requestSplashWithKey(AdConfig2 adConfig, String adCode, Activity activity) {
    return getAdFactory().createSplashFallback(adConfig, adCode, activity);
  }

  public AdRegistry getAdRegistry(Activity activity) {
    return getAdFactory().getAdLoader(activity);
  }

  public InterstitialAd loadInterstitialAd(AdConfig2 adConfig, Activity activity) {
    return getAdFactory().createNativeExpressAd(adConfig, activity);
  }

  public BannerAd loadBannerAdCustom(AdConfig2 adConfig, Activity activity) {
    return getAdFactory().createBannerAd(adConfig, activity);
  }

  public BannerAd loadBannerAd(AdConfig2 adConfig, Activity activity) {
    return getAdFactory().createInterstitialAd(adConfig, activity);
  }

  public RewardAd loadRewardAdCustom(AdConfig2 adConfig, Activity activity) {
    return getAdFactory().createRewardAd(adConfig, activity);
  }

  public RewardAd loadRewardAd(AdConfig2 adConfig, Activity activity) {
    return getAdFactory().createFullScreenAd(adConfig, activity);
  }

  public AdEventSource loadEventSourceCustom(AdConfig2 adConfig, Activity activity) {
    return getAdFactory().createPromptAd(adConfig, activity);
  }

  public AdEventSource loadEventSource(AdConfig2 adConfig, Activity activity) {
    return getAdFactory().createDialogAd(adConfig, activity);
  }

  public RewardAds loadRewardAds(AdConfig2 adConfig, Activity activity) {
    return getAdFactory().createFeedAd(adConfig, activity);
  }

  public SplashAd loadSplashAd(AdConfig2 adConfig, Activity activity) {
    return getAdFactory().createSplashAd(adConfig, activity);
  }

  public FeedAd loadFeedAd(AdConfig2 adConfig, Activity activity) {
    return getAdFactory().createDrawFallback(adConfig, activity);
  }

  public FeedAd loadFeedAdPlain(AdConfig2 adConfig, Activity activity) {
    return getAdFactory().createDrawAd(adConfig, activity);
  }

  /**
   * The only method here that reaches createNativeAd.
   */
  public NativeAd2 loadNativeAd(AdConfig2 adConfig, Activity activity) {
    return getAdFactory().createNativeAd(adConfig, activity);
  }

  public InterstitialAd requestBannerAd(AdConfig2 adConfig, Activity activity) {
    return getAdFactory().createNativeExpressAd(adConfig, activity);
  }
}
