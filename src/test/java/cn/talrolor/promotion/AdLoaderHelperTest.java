package cn.talrolor.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;
import androidx.activity.ComponentActivity;
import com.google.gson.Gson;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import ad.reward.model.AdCacheInfo;
import ad.reward.model.AdConfig2;
import ad.reward.model.AdConfig3;
import app.ads.RequestQueue;
import app.ads.loader.AdLoaderHelper;
import ads.AdEventSource;
import ads.AdManager2;
import ads.FullScreenAd;
import ads.feed.AdConfigBuilder;
import ads.feed.SimpleVideoShowListener;
import cn.talrolor.promotion.tools.AppStart;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;
import sdk.init.SdkManager;
import vch.qqf.common.loader.QfqAdLoader;
import ad.ecpm.AdErrorCode;
import ad.reward.model.AdInfo;
import app.ads.CsjSplashAdapter;
import app.ads.ValueHolder;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import android.app.Activity;
import java.util.Map;
import ads.AdDialog;

/**
 * Each ad type from AdLoaderHelper (the entry the pages and the host SDK call) to the caller's listener through
 * the SDK stand-ins; the bidding choice and the request queue's cache. app.ads is instrumented so that the
 * queue reads Robolectric's clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.ads")
public class AdLoaderHelperTest {
  /**
   * The ad config as the server answers it: one platform with a slot per ad type. The platform's name is a
   * hidden string (empty here), so the first channel every AdFactory branch names (CSJ) is chosen.
   */
  private static final String AD_CONFIG = "{\"status\":0,\"model\":{\"switchTo\":1,\"platform\":[{\"channel\":\"\","
      + "\"feed\":\"0\",\"splash\":\"1\",\"interaction\":\"3\",\"reward\":\"4\",\"fullscreen\":\"5\"}]}}";
  /** The same platform without a reward slot. */
  private static final String NO_REWARD_CONFIG = AD_CONFIG.replace(",\"reward\":\"4\"", "");

  private static int testsRun;
  private final List<String> calls = new ArrayList<>();
  private ComponentActivity page;
  private FrameLayout box;

  @Before
  public void sdkStartedWithAdConfig() throws Exception {
    AppStart.createProviders();
    // What the host SDK's start and the ad config request deliver (the server's address is a hidden string).
    SdkManager.getInstance().notifyInitResult(true, "");
    // The request queue keys its cache by a hidden format string, so every ad type shares one entry: an ad
    // prefetched by an earlier test would go to the next type that loads. Let it run out first (the clock
    // may start afresh in each test, so go past every earlier test's time).
    ShadowSystemClock.advanceBy(Duration.ofHours(2L * ++testsRun));
    answerAdConfig(AD_CONFIG);
    page = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    box = new FrameLayout(page);
    page.setContentView(box);
  }

  private static void answerAdConfig(String json) {
    adsdk.AdManager2.setAdConfig(adsdk.AdManager2.getInstance(), new Gson().fromJson(json, AdConfig3.class).getModel());
  }

  /** What the window manager tells a page once its window is on screen (Robolectric leaves it hidden). */
  private void showWindow() {
    ReflectionHelpers.callInstanceMethod(box.getRootView().getParent(), "dispatchAppVisibility",
        ReflectionHelpers.ClassParameter.from(boolean.class, true));
    idle();
  }

  private void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  private SimpleVideoShowListener video() {
    return new SimpleVideoShowListener() {
      @Override public void onVideoShow() { calls.add("show"); }
      @Override public void onResponse(boolean state, String msg) { calls.add("response " + state); }
    };
  }

  private AdEventSource.AdEventListener interaction() {
    return new AdEventSource.AdEventListener() {
      @Override public void onAdShow() { calls.add("show"); }
      @Override public void onAdClicked() { calls.add("click"); }
      @Override public void onDismiss() { calls.add("dismiss"); }
      @Override public void onError(int code, String msg) { calls.add("error " + code); }
    };
  }

  private QfqAdLoader.QfqSplashGoCallback splash() {
    return new QfqAdLoader.QfqSplashGoCallback() {
      @Override public void onAdShow(String posId, String adCode) { calls.add("show " + posId); }
      @Override public void onClick() { calls.add("click"); }
      @Override public void onClose() { calls.add("close"); }
      @Override public void onError() { calls.add("error"); }
    };
  }

  @Test
  public void aPromptOfAKindItCannotShowAnswersItsOwnListener() {
    analytics.sensors.AdBridge.createAdapter().showPrompt(page, 3, "{}", new ads.PromptAd.Listener() {
      @Override public void onDialogClose() { calls.add("close"); }
      @Override public void onDialogAction(String result) { calls.add("action"); }
    });
    assertEquals(List.of("action"), calls);
  }

  @Test
  public void splashShowsInTheContainerAndCloses() {
    showWindow();
    AdLoaderHelper.loadSplashAdWithGo(page, box, "s", splash());
    idle();
    assertEquals(1, box.getChildCount());
    assertEquals(List.of("show s", "close"), calls);
  }

  @Test
  public void aSplashOnAHiddenWindowReportsAnError() {
    AdLoaderHelper.loadSplashAdWithGo(page, box, "s", splash());
    idle();
    assertEquals(0, box.getChildCount());
    assertEquals(List.of("error"), calls);
  }

  @Test
  public void aSplashWithoutACallbackShowsAndCloses() {
    // The no-ad path takes a null callback; so must the ad's show and close.
    showWindow();
    AdLoaderHelper.loadSplashAdWithGo(page, box, "s", null);
    idle();
    assertEquals(1, box.getChildCount());
  }

  @Test
  public void rewardVideoPlaysAndTheRewardReachesTheCaller() {
    // loadFullScreenAd is the reward path (RewardVideoAdapter); the caller hears "true" once the video closes.
    AdLoaderHelper.loadFullScreenAd(page, new AdConfigBuilder().setTitle("r"), video());
    idle();
    assertEquals(List.of("show", "response true"), calls);
  }

  @Test
  public void fullScreenVideoPlays() {
    // showRewardVideo is the full-screen path (VideoAd over CSJ's full-screen video).
    AdLoaderHelper.showRewardVideo(page, new AdConfigBuilder().setTitle("f"), video());
    idle();
    assertEquals(List.of("show", "response true"), calls);
  }

  @Test
  public void interstitialShowsAndIsDismissed() {
    AdLoaderHelper.loadInterstitialAd(page, 1, "i", false, interaction());
    idle();
    assertEquals(List.of("show", "dismiss"), calls);
  }

  @Test
  public void bannerShowsInTheContainer() {
    // AdLoaderHelper.showNativeAd sizes the banner by the screen width, whose service name is a hidden
    // string (no window manager: it stops there); the banner itself is the façade call it makes next.
    ads.BannerAd banner = AdManager2.getInstance().loadBannerAd(
        new AdConfig2.Builder().adCode("b").adViewAcceptedSize(600, 0).build(), page);
    banner.loadAd(box, new ads.BannerAd.Listener() {
      @Override public void onAdShow() { calls.add("show"); }
      @Override public void onError(int code, String msg) { calls.add("error " + code); }
      @Override public void onAdClicked() { calls.add("click"); }
    }, false);
    idle();
    assertTrue(box.getChildCount() > 0);
    assertEquals(List.of("show"), calls);
  }

  @Test
  public void biddingPlaysTheCodeThatHasAnAd() {
    // The reward code (first) has no slot, so only the full-screen code (second) loads and plays. When both
    // load, the stand-ins bid the same eCPM and the loader picks one at random.
    answerAdConfig(NO_REWARD_CONFIG);
    final AdCacheInfo[] closed = new AdCacheInfo[1];
    AdManager2.getInstance().getFullScreenAd(page, "m4", "m5").show(new FullScreenAd.Listener() {
      @Override public void onClick() { calls.add("click"); }
      @Override public void onAdShow(String appid) { calls.add("show"); }
      @Override public void onError(int code, String msg) { calls.add("error " + code); }
      @Override public void onAdClose(AdCacheInfo info) { closed[0] = info; calls.add("close"); }
      @Override public void onSkippedVideo() { calls.add("skip"); }
    });
    idle();
    assertEquals(List.of("show", "close"), calls);
    assertEquals(5, closed[0].getShowAdType());
  }

  @Test
  public void aPreloadedAdIsCachedUntilItExpiresAndAShownOneFetchesTheNext() {
    AdLoaderHelper.preloadAd(page, "f", false);
    idle();
    assertTrue(RequestQueue.isCached("", 5, "5"));
    ShadowSystemClock.advanceBy(Duration.ofSeconds(2998));
    assertFalse(RequestQueue.isCached("", 5, "5"));
    AdLoaderHelper.showRewardVideo(page, new AdConfigBuilder().setTitle("f"), video());
    idle();
    assertEquals(List.of("show", "response true"), calls);
    assertTrue(RequestQueue.isCached("", 5, "5"));
  }

  @Test
  public void aSlotMissingFromTheConfigAnswersNoAd() {
    answerAdConfig(NO_REWARD_CONFIG);
    AdLoaderHelper.loadFullScreenAd(page, new AdConfigBuilder().setTitle("r"), video());
    idle();
    assertEquals(List.of("response false"), calls);
  }

  @Test
  public void contentAdShowsInTheContainer() {
    AdLoaderHelper.loadCpuAd(page, box, "c", new QfqAdLoader.QfqCpuAdCallback() {
      @Override public void onAdShow() { calls.add("show"); }
      @Override public void onAdError(int code, String message) { calls.add("error"); }
    });
    idle();
    assertEquals(1, box.getChildCount());
    assertEquals(List.of("show"), calls);
  }

  @Test
  public void feedStopsWhereItsChannelNameIsHidden() {
    // AdFactory.loadFullscreenAd takes the feed slot from getOriginalAd, which names its channel by a hidden
    // string: no slot, and the caller hears "no ad".
    AdLoaderHelper.loadFeedAdWithPadding(page, 1, box, 600, 300, "feed", new QfqAdLoader.QfqFeedCallback() {
      @Override public void onAdShow() { calls.add("show"); }
      @Override public void onAdError(int code, String message) { calls.add("error " + code); }
    });
    idle();
    assertEquals(List.of("error 404"), calls);
  }

  @Test
  public void withoutTheSdkStartEveryTypeAnswersNoAd() {
    SdkManager.getInstance().notifyInitResult(false, "");
    AdLoaderHelper.loadFullScreenAd(page, new AdConfigBuilder().setTitle("r"), video());
    AdLoaderHelper.loadInterstitialAd(page, 1, "i", false, interaction());
    System.out.println("SPLASH0 " + box.isAttachedToWindow() + " " + box.getWindowVisibility() + " " + page.getWindow().getDecorView().getWindowVisibility() + " " + page.isFinishing());
    AdLoaderHelper.loadSplashAdWithGo(page, box, "s", splash());
    System.out.println("SPLASH1 " + box.isAttachedToWindow() + " " + box.getWindowVisibility());
    idle();
    assertEquals(List.of("response false", "error 404", "error"), calls);
  }

  @Test
  public void aSplashAdapterReportsTheErrorOfEachLoad() {
    CsjSplashAdapter adapter = new CsjSplashAdapter(new AdConfig2.Builder().adCode("s").build(),
        new AdInfo("1", "", 0), page);
    RequestQueue.Callback2<ValueHolder<CSJSplashAd>> callback = new RequestQueue.Callback2<ValueHolder<CSJSplashAd>>() {
      @Override public void onSuccess2(String message, ValueHolder<CSJSplashAd> ad) { }
      @Override public void error(int code, String msg) { calls.add("error " + code); }
    };
    for (int load = 0; load < 2; load++) {
      adapter.execute(callback);
      ReflectionHelpers.callInstanceMethod(adapter, "notifyError",
          ReflectionHelpers.ClassParameter.from(AdErrorCode.class, AdErrorCode.SPLASH_LOAD_ERROR),
          ReflectionHelpers.ClassParameter.from(CSJAdError.class, new CSJAdError(1, "no fill")),
          ReflectionHelpers.ClassParameter.from(RequestQueue.Callback2.class, callback));
    }
    assertEquals(List.of("error 1001", "error 1001"), calls);
  }

  @Test
  @SuppressWarnings("unchecked")
  public void theDialogLoaderReusesTheDialogKeptForThePageAndKey() {
    String cacheKey = page.getClass().getName() + "dlg";
    Map<String, AdDialog> cache = AdLoaderHelper.getDialogCache();
    cache.put(cacheKey, new AdDialog() {
      @Override public void show(Activity activity, int type, String title, Listener listener) { calls.add("show " + title); }
      @Override public void dismiss() { }
    });
    try {
      AdLoaderHelper.loadAdWithCallback(page, "dlg", 1, "t", null);
      assertEquals(List.of("show t"), calls);
    } finally {
      cache.remove(cacheKey);
    }
  }
}
