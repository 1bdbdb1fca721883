/*
 * Declares one creator per ad kind, each taking an AdConfig2 and the host Activity, plus a
 * dialog-loader creator keyed by name and category, a per-Activity registry lookup, and a
 * requestAd call that reports to a VideoListener. AdManager2 forwards its creation calls here.
 * Several creators return a type whose name differs from the method name, so the declared return
 * type decides what the caller gets.
 */
package ads;

import android.app.Activity;

import ad.reward.model.AdConfig2;

public interface AdFactory {
  FeedAd createDrawAd(AdConfig2 adConfig, Activity activity);

  RewardAds createFeedAd(AdConfig2 adConfig, Activity activity);

  AdEventSource createPromptAd(AdConfig2 adConfig, Activity activity);

  /**
   * Takes no AdConfig2; AdManager2 passes its adCode as dialogName and its sourceId as category.
   */
  FullScreenAd createDialogLoader(Activity activity, String dialogName, String category);

  AdEventSource createDialogAd(AdConfig2 adConfig, Activity activity);

  RewardAd createFullScreenAd(AdConfig2 adConfig, Activity activity);

  FeedAd createDrawFallback(AdConfig2 adConfig, Activity activity);

  /**
   * The only creator with a string between the config and the Activity;
   * AdManager2.requestSplashWithKey fills it with its adCode.
   */
  SplashAd createSplashFallback(AdConfig2 adConfig, String shopManager, Activity activity);

  RewardAd createRewardAd(AdConfig2 adConfig, Activity activity);

  SplashAd createSplashAd(AdConfig2 adConfig, Activity activity);

  AdRegistry getAdLoader(Activity activity);

  BannerAd createInterstitialAd(AdConfig2 adConfig, Activity activity);

  InterstitialAd createNativeExpressAd(AdConfig2 adConfig, Activity activity);

  void requestAd(Activity activity, String version, VideoListener videoListener);

  BannerAd createBannerAd(AdConfig2 adConfig, Activity activity);

  NativeAd2 createNativeAd(AdConfig2 adConfig, Activity activity);
}
