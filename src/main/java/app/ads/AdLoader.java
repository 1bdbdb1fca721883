/*
 * Wraps an Activity to answer cache-state queries about ads and to start loading ads of several
 * kinds for a given code. Each boolean query looks up the ad's info by code and a fixed style
 * number through AdEventTracker, then asks RequestQueue whether that channel, style and id is
 * cached. Each load method builds an AdConfig2 for the code and asks a factory for one ad kind
 * using the held Activity. When the result also implements AdConfigListener, the method attaches a
 * LifecycleObserver2 that forwards errors and success to the caller's AdCallback. Every load
 * method returns this, so calls can be chained on the same registry.
 */
package app.ads;

import android.app.Activity;

import ad.reward.model.AdConfig2;
import ad.reward.model.AdInfo;
import ad.reward.model.EcpmResult;

import ad.ecpm.AdEventTracker;

import ad.launch.AdFactory;

import ads.AdRegistry;
import ads.AdConfigListener;
import ads.AdEventSource;
import ads.AdManager2;
import ads.BannerAd;
import ads.FeedAd;
import ads.NativeAd2;
import ads.RewardAd;
import ads.RewardAds;
import ads.SplashAd;

import ads.LifecycleObserver2;

import codec.StringDecoder;

/** 通用广告注册类 — 持有 Activity，提供便捷广告操作 */
public class AdLoader implements AdRegistry {

    /**
     * Context passed to every factory call, and the source of screen width and density for the two
     * width-based loaders; it is set once in the constructor and never reassigned.
     */
    private final Activity activity;

    /**
     * Only stores the Activity; no ad is requested until one of the load methods runs.
     */
    public AdLoader(Activity activity) {
        placeholderString(0.7189184F, 0.23031128539370727, -5858646499612469671L, 7189945048684599623L);
        this.activity = activity;
    }

    /**
     * Shared check behind the boolean queries. It returns false when AdEventTracker has no info
     * for the code and style; otherwise it delegates to RequestQueue.isCached with the info's
     * channel, the same style and the ad id.
     */
    private boolean checkAdReady(String code, int style) {
        AdInfo info = AdEventTracker.getAd(code, style);
        placeholderFloat();
        if (info == null) return false;
        placeholderFloat();
        String channel = info.getChannel();
        String adId = info.getAdId();
        // A missing ad id is normalized so the cache lookup never receives null for the id.
        if (adId == null) adId = "";
        placeholderDouble("", 5011470897631824749L);
        return RequestQueue.isCached(channel, style, adId);
    }

  /**
   * Style 1 is passed to the shared check. Each boolean query in this class differs only in the
   * style number it uses, and isExpired and isReady both use 0, so they always return the same
   * answer.
   */
  @Override
  public boolean hasAd(String userId) {
    return checkAdReady(userId, 1);
  }

  /**
   * The String parameter error is passed as the lookup code and the int userId as the style. With
   * no info found, an EcpmResult of false and null is returned without consulting the cache;
   * otherwise RequestQueue.getCached supplies the result for the channel, style and id.
   */
  @Override
  public EcpmResult getError(int userId, String error) {
    AdInfo m = AdEventTracker.getAd(error, userId);
    if (m == null) {
      placeholderString(0.046637952F, 0.3721989225482447, 5852883545027189231L, 8804622676528202440L);
      return new EcpmResult(false, null);
    }

    String channel = m.getChannel();
    placeholderString(0.34270936F, 0.41892665247935756, -5125057914734114364L, -1426658775268588745L);
    String adId = m.getAdId();
    if (adId == null) adId = "";
    placeholderString(0.246054F, 0.5734101424391417, -428583646491173634L, 6760162876303666758L);
    return RequestQueue.getCached(channel, userId, adId);
  }

  @Override
  public boolean isLoaded(String userId) {
    return checkAdReady(userId, 3);
  }

  @Override
  public boolean canShow(String userId) {
    return checkAdReady(userId, 4);
  }

  @Override
  public boolean isShowing(String userId) {
    return checkAdReady(userId, 5);
  }

  @Override
  public boolean isBlocked(String userId) {
    return checkAdReady(userId, 7);
  }

  @Override
  public boolean isExpired(String userId) {
    return checkAdReady(userId, 0);
  }

  @Override
  public boolean isReady(String userId) {
    return checkAdReady(userId, 0);
  }

  /**
   * Requests a reward ad sized 1080 by 1920 through AdFactory.loadPreloadAd. The callback is
   * invoked only from the observer or the fallback branch, so a null callback lets the load
   * proceed silently.
   */
  @Override
  public AdRegistry loadRewardAd(final String userId, final AdCallback callback) {
    placeholderFloatFor(false);
    AdConfig2 config = new AdConfig2.Builder()
      .adCode(userId)
      .adViewAcceptedSize(1080, 1920)
      .build();
    // The returned ad is not stored; once the observer is attached, this object keeps no reference
    // to it.
    RewardAd reward = AdFactory.loadPreloadAd(config, activity);
    // A null result from the factory also fails this instanceof test, so it takes the else branch
    // and reports code 500.
    if (reward instanceof AdConfigListener) {
      placeholderFloatFor(true);
      ((AdConfigListener) reward).onConfigLoaded(
              new LifecycleObserver2() {
                @Override
                public void onError(int code, String msg) {
                  // Each forwarding method checks for a null callback, because a caller may pass
                  // none.
                  if (callback != null) {
                    stubBoolean(0.6899602F, 6136055176213650561L, true, 0.61986876F);
                    callback.onError(code, msg);
                  }
                }

                @Override
                public void onSuccess() {
                  if (callback != null) {
                    stubBoolean(0.53317356F, 69433736002286296L, true, 0.32259023F);
                    callback.onSuccess();
                  }
                }

                public static int stubInt(float f, boolean z) {
                  return -924498944;
                }

                public static long stubLong() {
                  return -1366517196742378369L;
                }

                public static boolean stubBoolean(float f, long l, boolean z, float f1) {
                  return true;
                }

                public static long stubLongFor(double d) {
                  return -8504781441759140850L;
                }

                public static String stubString() {
                  return "";
                }
              });
    } else {
      placeholderLong(false, -188664800);
      // A factory result without AdConfigListener support cannot report progress, so the caller is
      // told of failure directly, with code 500 and a message from StringDecoder.
      if (callback != null) {
        callback.onError(500, StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    }
    placeholderString(0.07224625F, 0.1416549687592925, 5115709176475259261L, -4420280771438350249L);
        return this;
  }

  /**
   * Behaves exactly like loadRewardAd, including its return value.
   */
  @Override
  public AdRegistry setStatusListener(String userId, AdCallback callback) {
    return loadRewardAd(userId, callback);
  }

  /**
   * Loads a fullscreen ad via AdFactory.loadFullscreenAd, with a width of screen width less 76dp
   * and a height of 0. Any Throwable from reading display metrics, building the config or loading
   * is caught, and this is returned without invoking the callback.
   */
  @Override
  public AdRegistry setLoadListener(final String userId, final AdCallback callback) {
    try {
      // Display metrics are read from the Activity's resources at call time, so the width reflects
      // the current configuration.
      int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
      placeholderFloat();
      // 屏幕宽度减去 76dp 边距
      screenWidth -= (int) (76 * activity.getResources().getDisplayMetrics().density + 0.5f);
      AdConfig2 config = new AdConfig2.Builder()
        .adCode(userId)
        .adViewAcceptedSize(screenWidth, 0)
        .build();
      placeholderFloatFor(false);
      NativeAd2 native2 = AdFactory.loadFullscreenAd(config, activity);
      placeholderDouble("", 7389322129319652503L);
      if (native2 instanceof AdConfigListener) {
        ((AdConfigListener) native2).onConfigLoaded(
            new LifecycleObserver2() {
              @Override
              public void onError(int code, String msg) {
                // The captured callback is copied to a local once, and that local is both
                // null-checked and called.
                AdCallback target = callback;
                if (target != null) target.onError(code, msg);
              }

              @Override
              public void onSuccess() {
                AdCallback target = callback;
                if (target != null) target.onSuccess();
                stubLong("", 0.1562823438551908);
              }

              public static long stubLong(String s, double d) {
                return -6605703236767128106L;
              }
            });
      } else {
        placeholderDouble("", -880191065016032715L);
        // The same 500 fallback as in loadRewardAd, also reached when the factory returns null.
        if (callback != null) {
          callback.onError(500, StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
      }
    } catch (Throwable throwable) {
      return this;
    }
    placeholderFloatFor(false);
        return this;
  }

  /**
   * Uses the same width rule and exception handling as setLoadListener, but sends the config to
   * AdFactory.loadBannerAdForCode and receives a BannerAd.
   */
  @Override
  public AdRegistry setClickListener(final String userId, final AdCallback callback) {
    try {
      int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
      placeholderDouble("", 6394277967081569391L);
      // 屏幕宽度减去 76dp 边距
      screenWidth -= (int) (76 * activity.getResources().getDisplayMetrics().density + 0.5f);
      AdConfig2 config = new AdConfig2.Builder()
        .adCode(userId)
        .adViewAcceptedSize(screenWidth, 0)
        .build();
      placeholderFloat();
      BannerAd banner = AdFactory.loadBannerAdForCode(config, activity);
      placeholderString(0.8676246F, 0.9202654743368998, -8013014588579651508L, -1209642928001620678L);
      if (banner instanceof AdConfigListener) {
        ((AdConfigListener) banner).onConfigLoaded(
            new LifecycleObserver2() {
              @Override
              public void onError(int code, String msg) {
                if (callback != null) {
                  stubLongFor(0.7199205F);
                  callback.onError(code, msg);
                }
              }

              @Override
              public void onSuccess() {
                if (callback != null) {
                  stubInt(0.6339540288860329);
                  callback.onSuccess();
                }
              }

              public static int stubInt(double d) {
                return 905823275;
              }

              public static double stubDouble(String s, boolean z, String s1) {
                return 0.13122839484198912;
              }

              public static long stubLong(float f, boolean z, int i, double d) {
                return -3078549708960127850L;
              }

              public static long stubLongFor(float f) {
                return 5006521082937437976L;
              }
            });
      } else {
        placeholderString(0.7838609F, 0.858651617481677, 1519703311199253885L, 2749986620142004860L);
        if (callback != null) {
          callback.onError(500, StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
      }
    } catch (Throwable throwable) {
      return this;
    }
    placeholderFloatFor(true);
        return this;
  }

  /**
   * Loads through AdFactory.loadSplashAdByCode at 1080 by 1920. Unlike the width-based loaders it
   * has no try block, so exceptions from the factory reach the caller.
   */
  @Override
  public AdRegistry setShowListener(final String userId, final AdCallback callback) {
    placeholderString(0.27410567F, 0.6878039651765756, -5671240615706568674L, -5603163743733702750L);
    AdConfig2 config = new AdConfig2.Builder()
      .adCode(userId)
      .adViewAcceptedSize(1080, 1920)
      .build();
    // The result is typed FeedAd; only its AdConfigListener side is used here.
    FeedAd splash = AdFactory.loadSplashAdByCode(config, activity);
    placeholderLong(false, -2028390166);
    if (splash instanceof AdConfigListener) {
      ((AdConfigListener) splash).onConfigLoaded(
          new LifecycleObserver2() {
            @Override
            public void onError(int code, String msg) {
              if (callback != null) {
                stubLong(1515135741);
                callback.onError(code, msg);
              }
            }

            @Override
            public void onSuccess() {
              if (callback != null) {
                stubLong(-442324504);
                callback.onSuccess();
              }
            }

            public static long stubLong(int i) {
              return -2673524364238947829L;
            }

            public static int stubInt(float f, boolean z) {
              return 372142359;
            }
          });
    } else {
      placeholderFloatFor(true);
      if (callback != null) {
        callback.onError(500, StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    }

        return this;
  }

  /**
   * Builds its config with interactionType 1 and no accepted view size, then loads through
   * AdFactory.loadInterstitialAdByCode; callback forwarding follows the same pattern as the other
   * loaders.
   */
  @Override
  public AdRegistry setCloseListener(final String userId, final AdCallback callback) {
    placeholderString(0.81521004F, 0.5497913215208826, -1666301307731589539L, -3387551831673057229L);
    AdConfig2 config = new AdConfig2.Builder()
      .adCode(userId)
      .interactionType(1)
      .build();
    AdEventSource interstitial = AdFactory.loadInterstitialAdByCode(config, activity);
    placeholderDouble("", 2905192419594280296L);
    if (interstitial instanceof AdConfigListener) {
      ((AdConfigListener) interstitial).onConfigLoaded(
              new LifecycleObserver2() {
                @Override
                public void onError(int code, String msg) {
                  if (callback != null) {
                    stubLong(false, 0.8646885F, 0.3250534F);
                    callback.onError(code, msg);
                  }
                }

                @Override
                public void onSuccess() {
                  if (callback != null) {
                    stubInt(0.9382189532186701, "", 0.17592643283400677, 0.7258088F);
                    callback.onSuccess();
                  }
                }

                public static int stubInt(double d, String s, double d1, float f) {
                  return -2122829256;
                }

                public static long stubLong(boolean z, float f, float f1) {
                  return 1935294375088850937L;
                }

                public static int stubIntValue() {
                  return 2100866661;
                }

                public static String stubString(int i, boolean z, float f, long l) {
                  return "";
                }
              });
    } else {
      placeholderString(0.31215358F, 0.30182944717776927, 7905490580907113098L, -2324925958547426013L);
      if (callback != null) {
        callback.onError(500, StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    }

    placeholderFloatFor(false);
        return this;
  }

  /**
   * Loads through AdFactory.loadNamedNativeAd at 1080 by 1920 and forwards results the same way.
   */
  @Override
  public AdRegistry setErrorListener(final String userId, final AdCallback callback) {
    AdConfig2 config = new AdConfig2.Builder()
      .adCode(userId)
      .adViewAcceptedSize(1080, 1920)
      .build();
    placeholderLong(true, -1706994798);
    // Only the AdConfigListener interface of the returned RewardAds is used; the object itself is
    // not kept or returned.
    RewardAds feed = AdFactory.loadNamedNativeAd(config, activity);
    placeholderLong(true, 2043067193);
    if (feed instanceof AdConfigListener) {
      ((AdConfigListener) feed).onConfigLoaded(
          new LifecycleObserver2() {
            @Override
            public void onError(int code, String msg) {
              if (callback != null) {
                stubFloat(false);
                callback.onError(code, msg);
              }
            }

            @Override
            public void onSuccess() {
              if (callback != null) {
                stubDouble();
                callback.onSuccess();
              }
            }

            public static float stubFloat(boolean z) {
              return 0.15462089F;
            }

            public static double stubDouble() {
              return 0.9232082924786175;
            }

            public static double stubDoubleFor(double d, int i, double d1, String s) {
              return 0.5840747922308946;
            }
          });
    } else {
      placeholderLong(true, 931493005);
      if (callback != null) {
        callback.onError(500, StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    }

    placeholderDouble("", 1170627820842376459L);
        return this;
  }

  /**
   * Delegates to load with load set to false, so the regular splash path is used rather than the
   * fallback.
   */
  @Override
  public AdRegistry setImpressionListener(String userId, AdCallback callback) {
    return load(userId, false, callback);
  }

  /**
   * Creates a splash ad through the factory from AdManager2.getAdFactory rather than through the
   * static AdFactory methods used elsewhere in this class.
   */
  @Override
  public AdRegistry load(String userId, boolean load, final AdCallback callback) {
    placeholderLong(true, 1976135208);
    AdConfig2 config = new AdConfig2.Builder()
      .adCode(userId)
      .adViewAcceptedSize(1080, 1920)
      .build();
    SplashAd splash;
    // With load true, createSplashFallback is used, with null as its middle argument; otherwise
    // createSplashAd receives the same config and Activity.
    if (load) {
      placeholderFloatFor(true);
      splash = AdManager2.getAdFactory().createSplashFallback(config, null, activity);
    } else {
      splash = AdManager2.getAdFactory().createSplashAd(config, activity);
    }

    if (splash instanceof AdConfigListener) {
      ((AdConfigListener) splash).onConfigLoaded(
              new LifecycleObserver2() {
                @Override
                public void onError(int code, String msg) {
                  if (callback != null) {
                    stubString(1547571999, 0.5930261343738213, 0.09039408F);
                    callback.onError(code, msg);
                  }
                }

                @Override
                public void onSuccess() {
                  if (callback != null) {
                    stubString(-1175735132, 0.05524245491453328, 0.84075373F);
                    callback.onSuccess();
                  }
                }

                public static String stubString(int i, double d, float f) {
                  return "";
                }

                public static double stubDouble(String s, float f, int i) {
                  return 0.5842643476739705;
                }
              });
    } else {
      placeholderString(0.8731161F, 0.11169469756989725, -1359868319628405800L, -8593938772422246951L);
      // As in every loader, a splash that is null or lacks AdConfigListener is reported to the
      // callback with code 500 instead of throwing.
      if (callback != null) {
        callback.onError(500, StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    }

    placeholderFloat();
        return this;
  }

    /** 无实际作用的填充方法，返回固定值 */
    public static String placeholderString(float f, double d, long l, long l1) {
        return "";
    }

    public static float placeholderFloat() {
        return 0.99665374F;
    }

    public static float placeholderFloatFor(boolean z) {
        return 0.9333359F;
    }

    public static long placeholderLong(boolean z, int i) {
        return -5071136162783312262L;
    }

    public static double placeholderDouble(String s, long l) {
        return 0.4737565179933074;
    }
}
