/*
 * Calls each bridge that web and game pages reach into the native side the way a page would, but
 * directly from Java, because Robolectric's WebView runs no script. Each test then checks what the
 * call left behind: a started Intent, views added or removed, a toast, the web view's last loaded
 * URL or reload count, or whether a screen finishes. Before every test a fresh BrowserActivity is
 * opened with the shared CONFIG through WebPagesTest.open, and its ad controller and registered
 * JavaScript interface are kept for the test. Bridge work that goes through the main looper is run
 * by idling it before asserting, and the one test that replaces the ad config puts null back in a
 * finally block.
 */
package cn.talrolor.promotion;

import static cn.talrolor.promotion.WebPagesTest.CONFIG;
import static cn.talrolor.promotion.WebPagesTest.open;
import static cn.talrolor.promotion.WebPagesTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import ad.reward.model.AdConfig3;
import adsdk.AdManager2;
import sdk.init.SdkManager;
import app.jsbridge.JsBridge;
import app.jsbridge.WebJsBridge;
import app.jsbridge3.NetworkBridge;
import app.jsbridge3.RequestHandler;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import app.quanora.CaptchaDialogActivity;
import app.redpack.popup.RewardPopupActivity;
import app.quanora.InteractionAdActivity;
import app.reward.popup.BrowserActivity;
import app.reward.popup.PageAdActivity;
import app.reward.sdk.core.popup.WebPageActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import pub.core.egret.ui.web.MyWebViewActivity;
import android.util.Base64;
import app.annotation.MethodMarker;
import app.bridge2.NativeCallbackBridge;
import java.util.ArrayList;
import java.util.List;

/** Each bridge purpose once, called as the page calls it (Robolectric's WebView runs no script). */
@RunWith(RobolectricTestRunner.class)
public class BridgesTest {
  /**
   * The screen under test; openPage builds a new one for every test, so no test sees another's
   * started intents or stored data.
   */
  private BrowserActivity browser;
  /**
   * The bridge object returned by BrowserActivity.getAdController for this screen.
   */
  private WebJsBridge web;
  /**
   * The object the screen's WebView holds as its JavaScript interface under the name ""; the cast
   * throws ClassCastException if that interface is of another type.
   */
  private JsBridge js;

  @Before
  public void openPage() {
    browser = open(BrowserActivity.class, CONFIG);
    web = BrowserActivity.getAdController(browser);
    js = (JsBridge) page(browser.getWebView()).getJavascriptInterface("");
  }

  /**
   * Idles the main looper first, because bridge calls post their activity starts there. Each call
   * takes one intent off the shadow's list of started activities, so a second call returns the
   * next start rather than the same one.
   */
  private Intent started() {
    shadowOf(Looper.getMainLooper()).idle();
    return shadowOf(browser).getNextStartedActivity();
  }

  @Test
  public void webBridgeOpensPagesAndDialogsInTheX5Screen() {
    // Type 0 opens a page in WebPageActivity, and the URL travels under the intent extra named "".
    web.openWebModuleWithType(0, "file:///android_asset/task.html");
    Intent intent = started();
    assertEquals(WebPageActivity.class.getName(), intent.getComponent().getClassName());
    assertEquals("file:///android_asset/task.html", intent.getStringExtra(""));
    // Only the dialog's URL is checked here; started() returns this second start, because the
    // page's intent was already taken.
    web.openDialogWithType(1, "file:///android_asset/dialog.html", "{}");
    assertEquals("file:///android_asset/dialog.html", started().getStringExtra(""));
  }

  @Test
  public void webBridgeSetsUpThePageToolbar() {
    // Only the toolbar title is given; the bridge applies it on the main thread, so the looper is
    // idled before the TextView is read.
    web.setupWebPageConfig("{\"toolbar\":{\"title\":\"Tasks\"}}");
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("Tasks", ((TextView) browser.findViewById(R.id.title_tv)).getText().toString());
  }

  @Test
  public void webBridgeShowsAndHidesLoadingAndToasts() {
    ViewGroup content = browser.findViewById(android.R.id.content);
    // The child count is taken as a baseline, so the checks below depend only on the one view the
    // loading indicator adds and removes.
    int views = content.getChildCount();
    web.showLoading("Loading", null);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(views + 1, content.getChildCount());
    web.hideLoading();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(views, content.getChildCount());
    // The toast text is checked without idling, so type 1 shows it during the call itself.
    web.showToastWithType(1, "Saved");
    assertEquals("Saved", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void webBridgeOpensTheInteractionAdWhichFinishesWithoutAnAd() {
    // A null third argument must still start the screen.
    web.openInteractionDialog("code1", 1, null);
    Intent intent = started();
    assertEquals(InteractionAdActivity.class.getName(), intent.getComponent().getClassName());
    // Opened again by the test with "code1", the interaction screen finishes during setup because
    // no ad arrives for it.
    assertTrue(open(InteractionAdActivity.class, "code1").isFinishing());
  }

  @Test
  public void webBridgeOpensTheCaptchaDialogSizedToTheScreen() {
    web.openCaptchaDialog();
    Intent intent = started();
    assertEquals(CaptchaDialogActivity.class.getName(), intent.getComponent().getClassName());
    CaptchaDialogActivity dialog = Robolectric.buildActivity(CaptchaDialogActivity.class, intent).setup().get();
    android.util.DisplayMetrics screen = dialog.getResources().getDisplayMetrics();
    // The dialog is the screen width less 60 dp, rounded to the nearest pixel; at density 1.0 on a
    // 320-pixel-wide screen that is 320 - (int) 60.5 = 260.
    assertEquals(screen.widthPixels - (int) (60 * screen.density + 0.5f), dialog.findViewById(R.id.root).getLayoutParams().width);
  }

  @Test
  public void webBridgeVideoWithoutAnAdTellsThePage() {
    // The ad SDK is given the config callback built for this screen before the video is asked for.
    AdManager2.getInstance().setSdkConfig(SdkManager.getInstance().getSdkConfig().getCallback(browser));
    // Type 4 asks for a reward video for code "code1"; the listener argument may be null.
    web.showVideoAdWithType(4, "code1", null);
    shadowOf(Looper.getMainLooper()).idle();
    // The video is asked for; with no ad config there is none, and the page gets its "no video" event (a hidden
    // script, empty here).
    assertEquals("", page(browser.getWebView()).getLastLoadedUrl());
  }

  @Test
  public void webBridgeFullScreenVideoWithoutAnAdTellsThePage() {
    AdManager2.getInstance().setSdkConfig(SdkManager.getInstance().getSdkConfig().getCallback(browser));
    // Type 5 is the full-screen video path, the only difference from the test above.
    web.showVideoAdWithType(5, "code1", null);
    shadowOf(Looper.getMainLooper()).idle();
    // As with the reward video: no ad, and the page gets its close event (a hidden script, empty here).
    assertEquals("", page(browser.getWebView()).getLastLoadedUrl());
  }

  @Test
  public void webBridgeCallsForAHostThatIsGoneAreDropped() {
    // The bridge keeps its host weakly; a null reference is what a collected host leaves.
    WebJsBridge gone = new WebJsBridge(null);
    // The test passes only if none of these three calls throws with no host behind the bridge.
    gone.onQfqReady();
    gone.pullVideoWithDialog(1, "");
    gone.showVideoAdWithType(4, "code1", null);
  }

  @Test
  public void jsBridgeStoresReadsAndRemovesPageData() {
    // Page data is kept per key: a written value reads back unchanged, and after removal the key
    // reads as null, not as an empty string.
    js.writeData("level", "7");
    assertEquals("7", js.readData("level"));
    js.removeData("level");
    assertNull(js.readData("level"));
  }

  @Test
  public void jsBridgeOpensInnerPagesAndExits() {
    // Only the target screen and the URL are checked; the package and ad arguments leave no
    // visible trace here.
    js.openInnerUrl("file:///android_asset/inner.html", "pkg", "ad1");
    Intent intent = started();
    assertEquals(WebPageActivity.class.getName(), intent.getComponent().getClassName());
    assertEquals("file:///android_asset/inner.html", intent.getStringExtra(""));
    // exit() finishes the browser screen that hosts the bridge.
    js.exit();
    assertTrue(browser.isFinishing());
  }

  @Test
  public void jsBridgeOpensThePopUpAds() {
    // The pop-up page's URL is read from the JSON key "".
    js.openPageAd("{\"\":\"file:///android_asset/ad.html\"}");
    Intent intent = started();
    assertEquals(PageAdActivity.class.getName(), intent.getComponent().getClassName());
    assertEquals("file:///android_asset/ad.html", intent.getStringExtra(""));
    PageAdActivity pageAd = Robolectric.buildActivity(PageAdActivity.class, intent).setup().get();
    // The page ad screen starts its AnimationDrawable in setup, without waiting for the page to
    // load.
    assertTrue(((AnimationDrawable) ((ImageView) pageAd.findViewById(R.id.adGet)).getDrawable()).isRunning());
    js.openPopAdWindow("{\"\":\"code1\"}");
    intent = started();
    assertEquals(RewardPopupActivity.class.getName(), intent.getComponent().getClassName());
    // Sized with the ad sizes, it asks for an ad for its code; none comes, so it closes.
    assertTrue(Robolectric.buildActivity(RewardPopupActivity.class, intent).setup().get().isFinishing());
  }

  @Test
  public void jsBridgeReportsInstalledApps() {
    // Robolectric's package manager knows the app's own package, so only that one reports as
    // installed.
    assertTrue(js.hasInstall(browser.getPackageName(), null));
    assertFalse(js.hasInstall("not.installed.app", null));
  }

  @Test
  public void gameBridgeOpensItsWebScreenAndHandsBackTheBackKey() {
    MyWebViewActivity game = open(MyWebViewActivity.class, CONFIG);
    // The game screen registers a different bridge class, app.jsbridge4.JsBridge, under the same
    // interface name.
    app.jsbridge4.JsBridge bridge = (app.jsbridge4.JsBridge) page(game.getWebView()).getJavascriptInterface("");
    // Type 0 from the game bridge opens another MyWebViewActivity, not the X5 screen.
    bridge.openWebModuleWithType(0, "file:///android_asset/game2.html", "Game");
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(MyWebViewActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    // Once the page registers for the back key, a back press is handed to the page and the screen
    // stays open until the page answers with onBackPressedFinished.
    bridge.registerOnBackPressedListen();
    shadowOf(Looper.getMainLooper()).idle();
    game.onBackPressed();
    assertFalse(game.isFinishing());
    bridge.onBackPressedFinished();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(game.isFinishing());
  }

  @Test
  public void openInnerWebStartsTheBrowserWhichFinishesWithoutItsUrl() {
    // This bridge is built directly around the browser screen rather than taken from a WebView.
    new web.bridge.JsBridge(browser).openInnerWeb("file:///android_asset/inner.html", "Inner");
    Intent intent = started();
    assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
    // The url, the title and the flag go under one hidden key: the flag, put last, is what the screen finds.
    assertTrue(Robolectric.buildActivity(BrowserActivity.class, intent).setup().get().isFinishing());
  }

  @Test
  public void messageBusHandlersPassCallsToTheHostsAndRefuseCallsNoHostAnswers() throws Throwable {
    // The X5 screen is opened too, so both message buses are tested against their own hosts.
    WebPageActivity x5 = open(WebPageActivity.class, CONFIG);
    // The method name and its arguments share one hidden key, so a call reaches a host without arguments.
    Map<String, Object> call = new HashMap<>();
    call.put("", "doGet");
    // Both screens keep their message-bus handler under the key "".
    for (RequestHandler bus : new RequestHandler[] {BrowserActivity.getWebViewHelper(browser).handlers.get(""),
        WebPageActivity.getJsBridgeManager(x5).handlers.get("")}) {
      try {
        // The answer callback fails the test if anything is answered; handle must throw
        // IllegalArgumentException instead, and the fail() after it catches a call that returns
        // normally.
        bus.handle(call, answer -> fail());
        fail();
      } catch (IllegalArgumentException refused) {
        // no host has a doGet() without arguments
      }
    }
  }

  @Test
  public void networkBridgeProxiesThePagesHttpCalls() throws Exception {
    // Port 0 lets the system pick a free port, which is read back from getAddress() for the URL.
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      // The server echoes the method and the body, so "GET:" means an empty GET body and
      // "POST:{...}" shows that the body was sent unchanged.
      byte[] body = (exchange.getRequestMethod() + ":" + new String(exchange.getRequestBody().readAllBytes())).getBytes();
      exchange.sendResponseHeaders(200, body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    server.start();
    try {
      String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/api";
      NetworkBridge network = new NetworkBridge();
      assertEquals("GET:", network.doGet(url));
      assertEquals("POST:{\"a\":1}", network.doPost(url, "{\"a\":1}"));
      // A URL that cannot be parsed gives null rather than an exception.
      assertNull(network.doGet("no address"));
    } finally {
      server.stop(0);
    }
  }

  @Test
  public void webBridgeRefreshesThePageAndStopsTheRefresh() throws Exception {
    // With false the bridge reloads the page once, which the shadow counts as one reload.
    web.pullToRefreshNative(false);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, page(browser.getWebView()).getReloadInvocations());
    // The layout is put into the refreshing state first, so the stop has something to undo.
    browser.getSwipeRefreshLayout().setRefreshing(true);
    // The page calls the bridge on the web view's own thread, not the main one.
    java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> web.stopPullToRefresh()).get();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(browser.getSwipeRefreshLayout().isRefreshing());
  }

  @Test
  public void webBridgeFlagsFollowTheAdConfig() {
    // With no ad config set, the flags read as 0 and false.
    assertEquals(0, web.getFt());
    assertFalse(web.isAdPopConfirm());
    // AdConfigModel is an inner class, so it needs an AdConfig3 instance to be created.
    AdConfig3.AdConfigModel config = new AdConfig3().new AdConfigModel();
    config.setFt("0");
    config.setAft("0");
    AdManager2.setAdConfig(AdManager2.getInstance(), config);
    try {
      // read as the app reads them: "0" is off (and the signed flags can't be checked: the digest's name is hidden)
      assertEquals(0, web.getFt());
      assertEquals(0, web.getAft());
      assertFalse(web.isAdPopConfirm());
      // The bridge reads the config it was given each time, so a change made after setAdConfig is
      // seen on the next call.
      config.setAdPopConfirm(1);
      assertTrue(web.isAdPopConfirm());
    } finally {
      // Null is put back so later tests start with no ad config.
      AdManager2.setAdConfig(AdManager2.getInstance(), null);
    }
  }

  @Test
  public void jsBridgeRewardVideoAsksForAnAdInsteadOfTellingThePageAtOnce() {
    // The ad SDK runs with the request the program builds from its SDK config: videos are on.
    AdManager2.getInstance().setSdkConfig(SdkManager.getInstance().getSdkConfig().getCallback(browser));
    js.showRewardVideo("code1", "{}");
    shadowOf(Looper.getMainLooper()).idle();
    // The page is told (a hidden script, empty here) only once the video's reward comes; no ad config, no video.
    assertNotEquals("", page(browser.getWebView()).getLastLoadedUrl());
  }

  /**
   * FirstGameObject records the first argument of each ping it receives, so the test can count
   * which calls reached it.
   */
  public static class FirstGameObject {
    public final List<String> calls = new ArrayList<>();
    @MethodMarker public void ping(String a, String b, String c) { calls.add(a); }
  }

  /**
   * SecondGameObject has a ping of the same name, so a call must be routed by its target and not
   * by the method name alone.
   */
  public static class SecondGameObject {
    @MethodMarker public void ping(String a, String b, String c) { }
    @MethodMarker public void pong(String a, String b, String c) { }
  }

  @Test
  public void aGameCallReachesTheObjectItNamesWhenAnotherObjectHasAMethodOfTheSameName() {
    NativeCallbackBridge bridge = new NativeCallbackBridge(browser);
    FirstGameObject first = new FirstGameObject();
    bridge.register("ping", first);
    bridge.register("pong", new SecondGameObject());
    // The call's keys are hidden strings (all ""), so target, method, id and the three params read one value.
    bridge.callback(Base64.encodeToString("{\"\":\"pong\"}".getBytes(), Base64.DEFAULT));
    bridge.callback(Base64.encodeToString("{\"\":\"ping\"}".getBytes(), Base64.DEFAULT));
    assertEquals(1, first.calls.size());
  }
}
