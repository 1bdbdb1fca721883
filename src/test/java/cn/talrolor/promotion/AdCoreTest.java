/*
 * Robolectric tests that drive the ad core from user consent to each ad listener. Before each test
 * the ad singletons are reset and a ServerAnswers server is installed that answers by call name.
 * Consent is then given through PrivacyActivity. Each test calls startSdk, or startAndLogin for a
 * logged-in user, and asks an entry point for an ad on a screen() made visible. Listener callbacks
 * are appended to events in the order they arrive. idleUntil waits for the awaited call or
 * callback and drains the main looper before the test asserts the whole list. After each test the
 * server is uninstalled and the ad state is reset again, so no test depends on the order in which
 * the tests run.
 */
package cn.talrolor.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import ad.ecpm.AdEventTracker;
import ad.launch.AdLoader;
import ad.reward.model.AdCacheInfo;
import ad.reward.model.AdConfig2;
import ads.AdEventSource;
import ads.AdManager2;
import ads.BannerAd;
import ads.FeedAd;
import ads.FullScreenAd;
import ads.RewardAd;
import ads.RewardAds;
import ads.SplashAd;
import app.ads.RequestQueue;
import cn.talrolor.promotion.tools.AppStart;
import cn.talrolor.promotion.tools.LocalServer;
import cn.talrolor.promotion.tools.ServerAnswers;
import com.sdk.base.privacy.PrivacyActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sdk.init.SdkManager;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.service.QfqService;
import adsdk.AdSdkInitializer;

/**
 * The ad core from the start: consent, the ad config from the server, the ad SDK start, the login, then
 * each ad type from the facade to its listener (the ad SDKs are stand-ins that load and play an ad).
 */
@RunWith(RobolectricTestRunner.class)
public class AdCoreTest {
  /** The server's ad config: one platform (its name is a hidden string) with app id p1; code c1 uses slot 9 (the slot list separator is
   * a hidden string, so a slot id of more than one character would be split), full-screen slot f. */
  static final String CONFIG = "{\"status\":0,\"model\":{\"platform\":[{\"channel\":\"\",\"id\":\"p1\",\"appKey\":\"k1\",\"fullscreen\":\"f\"}],"
      + "\"position\":[{\"code\":\"c1\",\"csj\":\"9\",\"priority2020\":{\"csj\":1}}]}}";
  /**
   * The answer to reportDeviceIds: status 0, user id u1, and a coin count of 5 under ext. The
   * login test reads these two values back from the account.
   */
  static final String USER = "{\"status\":0,\"ext\":{\"coin\":5},\"model\":{\"id\":\"u1\",\"time\":\"\"}}";

  private ServerAnswers server;
  /**
   * Callbacks in arrival order; assertions compare the full list, so an extra, missing or
   * reordered callback fails the test.
   */
  private final List<String> events = new ArrayList<>();

  @Before
  public void consentedUser() throws Exception {
    // Reset first, so anything the consent or the SDK start builds comes from this test's config
    // and not from a previous test's singletons or queue.
    freshAdState();
    AppStart.createProviders();
    // Installed before consent, so every request made from the consent step onward reaches these
    // answers.
    server = ServerAnswers.install();
    server.answers.put("fetch", "{}");
    server.answers.put("reportDeviceIds", USER);
    // get() without setup() gives an instance whose lifecycle never runs, so only the private
    // result path below is exercised.
    PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).get();
    // finishWithResult is private and is reached by reflection; RESULT_OK is the agreeing answer.
    Method answer = PrivacyActivity.class.getDeclaredMethod("finishWithResult", int.class);
    answer.setAccessible(true);
    answer.invoke(privacy, Activity.RESULT_OK);
  }

  @After
  public void restore() throws Exception {
    // Uninstall first, then clear the singletons, so nothing built after this point can talk to
    // this test's server.
    server.uninstall();
    freshAdState();
  }

  /**
   * The ad singletons outlive a test in this JVM. The ad cache's key is a hidden format string, so every
   * ad shares one cache slot: a loaded ad of one test would be handed to the next.
   */
  private static void freshAdState() throws Exception {
    // Setting the static instance field to null makes the next test's facade access start from a
    // fresh object.
    Field instance = adsdk.AdManager2.class.getDeclaredField("instance");
    instance.setAccessible(true);
    instance.set(null, null);
    // The queue's static entries map holds loaded ads across tests; it is cleared in place rather
    // than replaced.
    Field entries = RequestQueue.class.getDeclaredField("entries");
    entries.setAccessible(true);
    ((Map<?, ?>) entries.get(null)).clear();
  }

  /** What the splash does once the user has agreed: the SDK start, which fetches the ad config. */
  private void startSdk(String config) {
    // A null config leaves reportDeviceInfoReport without an answer; this is how tests check the
    // core's behaviour when no ad config arrives.
    if (config != null) {
      server.answers.put("reportDeviceInfoReport", config);
    }
    SdkManager.getInstance().initSdk(RuntimeEnvironment.getApplication());
    // Waits until the server has seen the config request. idleUntil then drains the main looper,
    // so the start's posted results are in place before the caller asserts.
    idleUntil(() -> server.calls.contains("reportDeviceInfoReport"));
  }

  /** The server login a returning user's saved token makes (the sign-in SDKs are stand-ins). */
  private void startAndLogin() {
    startSdk(CONFIG);
    // Logs in with a saved token; the server's reportDeviceIds answer, USER, supplies the account.
    SdkManager.getInstance().login(RuntimeEnvironment.getApplication(), "token");
    // isInitSuccess stays false after startSdk alone (see the first test), so it marks the end of
    // the login.
    idleUntil(() -> SdkManager.getInstance().isInitSuccess());
  }

  /**
   * Wraps LocalServer.await, then idles the main looper so that callbacks posted by the awaited
   * work have also run.
   */
  private static void idleUntil(BooleanSupplier done) {
    try {
      LocalServer.await(done);
    } catch (InterruptedException e) {
      // Turns an interrupted wait into a test failure instead of a checked exception every caller
      // would have to declare.
      throw new AssertionError(e);
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** A screen the user sees: Robolectric never tells the window that it became visible, so this does. */
  private static Activity screen() throws Exception {
    // setup() runs the activity to resumed; a FrameLayout content view gives android.R.id.content
    // a container that ads can be added to.
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    activity.setContentView(new FrameLayout(activity));
    // The decor view's parent is the window's root object; handleAppVisibility is private and is
    // called by reflection with true.
    Object root = activity.getWindow().getDecorView().getParent();
    Method appVisible = root.getClass().getDeclaredMethod("handleAppVisibility", boolean.class);
    appVisible.setAccessible(true);
    appVisible.invoke(root, true);
    // Drains the visibility change before the screen is handed out. The helper test shows a splash
    // on a still-hidden window ends in an error.
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  /**
   * Every request here uses a 1080 by 1920 accepted size; only the code changes between tests.
   */
  private static AdConfig2 request(String code) {
    return new AdConfig2.Builder().adCode(code).adViewAcceptedSize(1080, 1920).build();
  }

  /**
   * After startSdk, the facade's config holds platform p1 and the login state is 1, but
   * isInitSuccess is false because no login has been made yet.
   */
  @Test
  public void consentFetchesTheAdConfigAndTheStartedAdSdkLetsTheLoginRun() {
    startSdk(CONFIG);
    assertEquals("p1", adsdk.AdManager2.getInstance().getAdConfig().getPlatform().get(0).getId());
    // The SDK start succeeded, so the start went on to the login from the saved token (there is none).
    assertEquals(1, SdkManager.getInstance().getLoginState());
    assertFalse(SdkManager.getInstance().isInitSuccess());
  }

  @Test
  public void configWithoutAnAppIdFailsTheAdSdkStart() {
    // Removing "id":"p1", leaves the platform without an app id, so the login state stays 0 and
    // the start never counts as successful.
    startSdk(CONFIG.replace("\"id\":\"p1\",", ""));
    assertEquals(0, SdkManager.getInstance().getLoginState());
    assertFalse(SdkManager.getInstance().isInitSuccess());
  }

  @Test
  public void withoutTheServerConfigTheFacadeHandsOutNoAd() throws Exception {
    // No config answer: getAdConfig is null, and even a successful login afterwards leaves
    // createRewardAd returning null.
    startSdk(null);
    assertNull(adsdk.AdManager2.getInstance().getAdConfig());
    SdkManager.getInstance().login(RuntimeEnvironment.getApplication(), "token");
    idleUntil(() -> SdkManager.getInstance().isInitSuccess());
    assertNull(AdManager2.getInstance().createRewardAd(request("c1"), screen()));
  }

  @Test
  public void untilTheLoginSucceedsTheFacadeHandsOutNoAd() throws Exception {
    // With config but no login, both the reward ad and the splash come back null.
    startSdk(CONFIG);
    assertNull(AdManager2.getInstance().createRewardAd(request("c1"), screen()));
    assertNull(AdManager2.getInstance().requestSplash(request("c1"), screen()));
  }

  @Test
  public void adChoiceTakesTheSlotOfTheCodeFromTheConfig() {
    startSdk(CONFIG);
    // Code c1 maps to slot "9" through its position entry; c9 has no position entry in CONFIG, so
    // getAd returns null.
    assertEquals("9", AdEventTracker.getAd("c1", 4).getAdId());
    assertNull(AdEventTracker.getAd("c9", 4));
  }

  @Test
  public void loginThroughTheAccountServiceKeepsTheUserAndStartsTheRiskController() {
    // The account's id u1 and coin 5 come from USER, and the login also starts the lifecycle
    // registry.
    startAndLogin();
    assertEquals("u1", AdManager2.getSplashLoader().getAccount().getId());
    assertEquals(5, AdManager2.getSplashLoader().getAccount().getCoin());
    assertTrue(AdManager2.getLifecycleRegistry().isStarted());
  }

  @Test
  public void rewardAdFromTheFacadeShowsRewardsAndCloses() throws Exception {
    startAndLogin();
    AdManager2.getInstance().createRewardAd(request("c1"), screen()).showRewardAd(new RewardAd.Listener() {
      // onCacheReady is recorded as "close" and ends the wait; the expected order is show, reward,
      // close.
      @Override public void onCacheReady(String cb) { events.add("close"); }
      @Override public void onAdShow(String tid) { events.add("show"); }
      @Override public void onError(int errorCode, String errorMessage) { events.add("error " + errorCode); }
      @Override public void onRewardVerify() { events.add("reward"); }
      @Override public void onLoadError(int a, String b) { events.add("load error " + a); }
      @Override public void onSkippedVideo() { }
      @Override public void onDownloadFinished() { }
      @Override public void onInstalled() { }
      @Override public void onAdVideoBarClick() { }
    });
    idleUntil(() -> events.contains("close"));
    assertEquals(Arrays.asList("show", "reward", "close"), events);
  }

  @Test
  public void splashFromTheFacadeShowsInItsContainerAndCloses() throws Exception {
    startAndLogin();
    Activity activity = screen();
    ViewGroup container = activity.findViewById(android.R.id.content);
    AdManager2.getInstance().requestSplash(request("c1"), activity).show(container, new SplashAd.Listener() {
      @Override public void onAdShow(String appid, String adShowTime) { events.add("show"); }
      @Override public void onError(int errorCode, String errorMessage) { events.add("error " + errorCode); }
      @Override public void onAdClose() { events.add("close"); }
      @Override public void onAdClicked() { }
      @Override public void onSkip() { }
      @Override public void onTimeout() { }
    });
    idleUntil(() -> events.contains("close"));
    assertEquals(Arrays.asList("show", "close"), events);
    // After the close the container still holds exactly one child view.
    assertEquals(1, container.getChildCount());
  }

  @Test
  public void splashFlowLoadsTheSplashAdAndReportsItsClose() throws Exception {
    startAndLogin();
    AdLoader loader = new AdLoader();
    loader.setCallback(new AdLoader.Callback2() {
      @Override public void onClose(boolean isVideo) { events.add("close " + isVideo); }
      @Override public void onFinish() { events.add("timeout"); }
      @Override public void onReport(String msg) { events.add("failed"); }
    });
    // Code c1 with a 3000 timeout. Any first callback ends the wait, and it must be
    // onClose(false): no timeout, no report and no second event.
    loader.show(screen(), "c1", 3000);
    idleUntil(() -> !events.isEmpty());
    assertEquals(Arrays.asList("close false"), events);
  }

  @Test
  public void fullScreenVideoFromTheFacadeShowsAndCloses() throws Exception {
    startAndLogin();
    // createFeedAd with false yields the full-screen video; onCacheReady again marks the close.
    AdManager2.getInstance().createFeedAd(request("c1"), screen()).showFeedAd(new FeedAd.Listener() {
      @Override public void onCacheReady(String tid) { events.add("close"); }
      @Override public void onAdShow(String keywordId) { events.add("show"); }
      @Override public void onError(int errorCode, String errorMessage) { events.add("error " + errorCode); }
      @Override public void onSkippedVideo() { }
      @Override public void onAdVideoBarClick() { }
    }, false);
    idleUntil(() -> events.contains("close"));
    assertEquals(Arrays.asList("show", "close"), events);
  }

  @Test
  public void interstitialFromTheFacadeShowsAndCloses() throws Exception {
    startAndLogin();
    // The ad is only given a listener here. The wait on "close" shows that show and dismiss arrive
    // without any further call.
    AdManager2.getInstance().createEventSource(request("c1"), screen()).setListener(new AdEventSource.AdEventListener() {
      @Override public void onAdShow() { events.add("show"); }
      @Override public void onAdClicked() { }
      @Override public void onDismiss() { events.add("close"); }
      @Override public void onError(int errorCode, String msg) { events.add("error " + errorCode); }
    });
    idleUntil(() -> events.contains("close"));
    assertEquals(Arrays.asList("show", "close"), events);
  }

  @Test
  public void bannerFromTheFacadeShowsInItsContainer() throws Exception {
    startAndLogin();
    Activity activity = screen();
    ViewGroup container = activity.findViewById(android.R.id.content);
    AdManager2.getInstance().newBannerAd(request("c1"), activity).showAd(container, new BannerAd.Listener() {
      @Override public void onAdShow() { events.add("show"); }
      @Override public void onError(int errorCode, String errorMessage) { events.add("error " + errorCode); }
      @Override public void onAdClicked() { }
    });
    // The wait ends at "show", because the banner has no close callback in this listener.
    idleUntil(() -> events.contains("show"));
    assertEquals(Arrays.asList("show"), events);
  }

  @Test
  public void biddingBetweenTwoCodesShowsTheWinnerAndCloses() throws Exception {
    startAndLogin();
    // Only c1 has a position in CONFIG while c2 is also offered; the result must be a single show
    // followed by a single close.
    AdManager2.getInstance().createFullScreenAd(screen(), "c1", "c2").show(new FullScreenAd.Listener() {
      @Override public void onClick() { }
      @Override public void onAdShow(String appid) { events.add("show"); }
      @Override public void onError(int errorCode, String errorMessage) { events.add("error " + errorCode); }
      @Override public void onAdClose(AdCacheInfo cv) { events.add("close"); }
      @Override public void onSkippedVideo() { }
    });
    idleUntil(() -> events.contains("close"));
    assertEquals(Arrays.asList("show", "close"), events);
  }

  @Test
  public void csjFullScreenAdapterPlaysTheNativeCodeAndRewards() throws Exception {
    startAndLogin();
    // Waits on "reward", and show must come before it with no error between.
    AdManager2.getInstance().newRewardAds(request("c1"), screen()).show(new RewardAds.RewardListener() {
      @Override public void onAdShow(String adUnitId) { events.add("show"); }
      @Override public void onReward(String adUnitId) { events.add("reward"); }
      @Override public void onSkip() { }
      @Override public void onAdClicked() { }
      @Override public void onError(int errorCode, String msg) { events.add("error " + errorCode); }
    }, false);
    idleUntil(() -> events.contains("reward"));
    assertEquals(Arrays.asList("show", "reward"), events);
  }

  @Test
  public void hostLibraryGetsTheAppsAdLoaderWhichPlaysAVideo() throws Exception {
    startAndLogin();
    // The cast picks QfqVideoCallback as the lambda's interface; success true is the only event
    // expected.
    QfqService.getInstance().getSdkInfo().getQfqAdLoader().loadVideo(screen(), 5, "c1",
        (QfqAdLoader.QfqVideoCallback) success -> events.add("finished " + success));
    idleUntil(() -> !events.isEmpty());
    assertEquals(Arrays.asList("finished true"), events);
  }

  @Test
  public void hostLibraryStatisticsGoToTheServerAsSensorsEvents() {
    startSdk(CONFIG);
    // Clearing after the start keeps only the calls made by the statistics send, which must be
    // exactly one reportSensor.
    server.calls.clear();
    vch.qqf.common.QfqStatistics.create("page").params("name", "splash").send();
    assertEquals(Arrays.asList("reportSensor"), server.calls);
  }

  @Test
  public void adEventReporterSendsEachMethodNameOnceAcrossItsCopies() {
    startSdk(CONFIG);
    server.calls.clear();
    ad.reward.model.AdEventReporter reporter = ad.reward.model.AdEventReporter.create(request("c1"), 4,
        AdEventTracker.getAd("c1", 4)).methodName("show");
    // The first report and its copy share the method name "show", and the copy renamed "close" is
    // new. Two reportData calls mean the repeated name was sent once.
    reporter.report();
    reporter.clone().report();
    reporter.clone().methodName("close").report();
    assertEquals(Arrays.asList("reportData", "reportData"), server.calls);
  }

  @Test
  public void adEventWithoutANameIsReported() {
    startSdk(CONFIG);
    server.calls.clear();
    talriza.AppSettings settings = new talriza.AppSettings(request("c1"), AdEventTracker.getAd("c1", 4), null, false);
    settings.report = ad.reward.model.AdEventReporter.create(request("c1"), 4, AdEventTracker.getAd("c1", 4));
    // A null event name still leads to exactly one reportData call.
    settings.reportEvent(settings.report, "type", null, "value");
    assertEquals(Arrays.asList("reportData"), server.calls);
  }

  @Test
  public void aFourPartHostEventIsReportedUnderItsOwnName() throws Exception {
    // ServerAnswers records call names only, so this one call's report is caught here (restore puts the transport back).
    List<Object> sent = new ArrayList<>();
    Field api = network.NetworkClient.class.getDeclaredField("api");
    api.setAccessible(true);
    // Replaces the client's private api field with a dynamic proxy of ReportApi. Each call records
    // its first argument and returns null.
    api.set(network.NetworkClient.getInstance(), java.lang.reflect.Proxy.newProxyInstance(network.ReportApi.class.getClassLoader(),
        new Class<?>[] {network.ReportApi.class}, (proxy, method, args) -> {
          sent.add(args[0]);
          return null;
        }));
    // Four parts: code, code id, class name and method name. The asserts read them back from the
    // first captured report in that order.
    vch.qqf.common.report.QfqReportEvent.getLoader().reportEvent("open", "2", "1", "page");
    app.report.json.AdEventReport report = (app.report.json.AdEventReport) sent.get(0);
    assertEquals(Arrays.asList("open", "2", "1", "page"),
        Arrays.asList(report.getCode(), report.getCodeId(), report.getClassName(), report.getMethodName()));
  }

  @Test
  public void alipayAuthFailsWhenTheServerGivesNoAppId() throws Exception {
    startAndLogin();
    // Port 0 lets the system choose a free port, which is read back for the base path.
    com.sun.net.httpserver.HttpServer appServer =
        com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
    appServer.createContext("/", exchange -> {
      // Every request gets status 500 and, with length -1, no body.
      exchange.sendResponseHeaders(500, -1);
      exchange.close();
    });
    appServer.start();
    ad.ecpm.UrlConfig.setBasePath("http://127.0.0.1:" + appServer.getAddress().getPort() + "/");
    try {
      ad.dispatch.AdRouter.getInstance().requestAuth(screen(), QfqService.getInstance().getSdkInfo(), 2,
          (success, message) -> events.add("auth " + success));
      idleUntil(() -> !events.isEmpty());
    } finally {
      // Restored in finally, so a failed wait cannot leave later code pointed at a stopped server.
      ad.ecpm.UrlConfig.setBasePath("");
      appServer.stop(0);
    }
    assertEquals(Arrays.asList("auth false"), events);
  }

  /**
   * Only the title is set, and toString must still return a value without throwing.
   */
  @Test
  public void adMaterialWithoutAppInfoCanBePrinted() {
    ad.reward.model.AdMaterial material = new ad.reward.model.AdMaterial();
    material.title = "t";
    assertTrue(material.toString() != null);
  }

  /** A start refused for an empty app id does not block the next start with a valid id (the TTAdSdk stand-in
   * starts once an app id was given). */
  @Test
  public void adSdkStartAfterAnEmptyAppIdStartsWithTheValidId() {
    startSdk(null);
    AdSdkInitializer initializer = new AdSdkInitializer(RuntimeEnvironment.getApplication());
    AdSdkInitializer.InitCallback callback = new AdSdkInitializer.InitCallback() {
      @Override public void onSuccess() { events.add("started"); }
      @Override public void onFailed(int errorCode, String errorMsg) { events.add("failed " + errorCode); }
    };
    // The empty app id must fail with -1. The next call with p1 must then succeed, and the idle
    // delivers both callbacks in that order.
    initializer.init("app", "", false, callback);
    initializer.init("app", "p1", false, callback);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(Arrays.asList("failed -1", "started"), events);
  }
}
