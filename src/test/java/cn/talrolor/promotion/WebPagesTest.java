/*
 * Robolectric tests for the web screens, the bottom web tabs, the floating entry and a web
 * screen's feed ad. Most tests start a screen through open, which puts one string under the one
 * extra key, builds the screen and idles the main looper. page then reaches the ShadowWebView,
 * unwrapping an AdWebView first, so assertions can read the last loaded URL and the registered
 * JavaScript interfaces. tabHost hosts a WebViewFragment in a bare FragmentActivity for the tab
 * tests. Tests that change singletons (the selected navigation, the ad config, the ad request
 * model) either set them fully or restore them in finally, because later tests in the class see
 * the same objects.
 */
package cn.talrolor.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import ad.reward.model.UserInfoResponse;
import app.web.fragment.WebViewFragment;
import ads.BannerAd;
import java.util.Map;
import plib.core.common_main.ui.web.base_abstract.BaseWebViewActivity;
import plib.core.common_main.widget.advert.bean.AdvertViewModel;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import ad.reward.model.AdConfig3;
import adsdk.AdManager2;
import app.ads.widget.AdWebView;
import app.floatwindow.FloatWindowView;
import app.jsbridge.JsBridge;
import ad.reward.model.AppConfig;
import ads.ui.TabPagerView;
import app.module.ModuleManager;
import com.google.gson.Gson;
import pub.core.egret.ui.web.MyWebViewFragment;
import app.reward.popup.AnnouncementActivity;
import app.reward.popup.BrowserActivity;
import app.reward.sdk.core.popup.WebPageActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;
import pub.core.egret.ui.web.MyWebViewActivity;
import sdk.init.SdkManager;

/**
 * The web screens open the page they are given with their bridges installed. The screens' extra keys are
 * hidden strings that all come out equal, so a screen reads its page address and its page config from the
 * same extra: a config JSON is the one value both reads take (a plain address fails the config parse).
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
  /**
   * The tests expect this string back as the last loaded URL and its toolbar title as the title
   * text, because the screen reads both from the same extra.
   */
  static final String CONFIG = "{\"toolbar\":{\"title\":\"Notice\"},\"buttonInfo\":{\"hasClose\":true}}";

  /**
   * setup runs create, start and resume; the idle then runs what the screen posted, so callers can
   * assert on the loaded page at once.
   */
  static <T extends Activity> T open(Class<T> screen, String extra) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("", extra);
    T activity = Robolectric.buildActivity(screen, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  static ShadowWebView page(Object webView) {
    // An AdWebView is not an android.webkit.WebView itself, so its inner view from getView is
    // shadowed instead; any other object is cast as is and throws ClassCastException if it is not
    // a WebView.
    return shadowOf((android.webkit.WebView) (webView instanceof AdWebView ? ((AdWebView) webView).getView() : webView));
  }

  @Test
  public void browserScreenLoadsItsPageWithToolbarAndBridges() {
    BrowserActivity browser = open(BrowserActivity.class, CONFIG);
    assertEquals(CONFIG, page(browser.getWebView()).getLastLoadedUrl());
    // The bridge is checked by its type: the browser screen installs app.jsbridge.JsBridge.
    assertTrue(page(browser.getWebView()).getJavascriptInterface("") instanceof JsBridge);
    assertEquals("Notice", ((TextView) browser.findViewById(R.id.title_tv)).getText().toString());
    browser.findViewById(R.id.close_iv).performClick();
    assertTrue(browser.isFinishing());
  }

  @Test
  public void browserFileChooserHandsThePickedFileToThePage() {
    BrowserActivity browser = open(BrowserActivity.class, CONFIG);
    Uri[][] picked = new Uri[1][];
    // The lambda stores the Uri array the chooser delivers, and the params are null. The screen
    // must start an activity for result here, which the next line pops.
    page(browser.getWebView()).getWebChromeClient().onShowFileChooser(browser.getWebView(), uris -> picked[0] = uris, null);
    ShadowActivity.IntentForResult request = shadowOf(browser).getNextStartedActivityForResult();
    // receiveResult routes RESULT_OK with one content URI back through the screen's result
    // handling. The assertion then expects that URI as the first element handed to the page's
    // callback.
    shadowOf(browser).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/7")));
    assertEquals("content://media/7", picked[0][0].toString());
  }

  @Test
  public void x5ScreenLoadsItsPageOnTheWrappedSystemWebView() {
    WebPageActivity x5 = open(WebPageActivity.class, CONFIG);
    // This screen hosts its page in an AdWebView, so page unwraps it to the system WebView before
    // the checks.
    AdWebView webView = x5.findViewById(R.id.tbsWebview);
    assertEquals(CONFIG, page(webView).getLastLoadedUrl());
    assertTrue(page(webView).getJavascriptInterface("") instanceof JsBridge);
    assertEquals("Notice", ((TextView) x5.findViewById(R.id.title_tv)).getText().toString());
  }

  @Test
  public void gameWebScreenInstallsTheGameBridgeAndLoadsALocalFile() {
    MyWebViewActivity game = open(MyWebViewActivity.class, CONFIG);
    // The game screen installs the bridge from app.jsbridge4, a different JsBridge class from the
    // one imported above.
    assertTrue(page(game.getWebView()).getJavascriptInterface("") instanceof app.jsbridge4.JsBridge);
    game.openUrl("file:///android_asset/game_page.html");
    // The load is checked only after an idle, so a load the screen posts rather than runs at once
    // is still seen.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("file:///android_asset/game_page.html", page(game.getWebView()).getLastLoadedUrl());
  }

  @Test
  public void bottomTabsMakeAWebTabPerNavigationEntryAndTheShownTabLoadsItsPage() {
    // %d becomes the tab number, so the two entries load tab1.html and tab2.html.
    String tab = "{\"name\":\"QFQ_WEB\",\"url\":\"file:///android_asset/tab%d.html\",\"ext\":{\"statusbar\":{}}}";
    ModuleManager.getInstance().setSelectedNavigation(new Gson().fromJson(
        "{\"list\":[" + String.format(tab, 1) + "," + String.format(tab, 2) + "]}", AppConfig.BottomNavigationList.class));
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    TabPagerView pager = new TabPagerView(host);
    host.setContentView(pager);
    // setUp runs after setContentView, so the pager is attached to the host before it adds its
    // fragments.
    pager.setUp(host);
    shadowOf(Looper.getMainLooper()).idle();
    // Two navigation entries give two pages; with no defaultIndex, the first is the one shown and
    // the second is not visible.
    assertEquals(2, pager.getPageSize());
    MyWebViewFragment shown = (MyWebViewFragment) pager.getModuleAt(0).getFragment();
    assertTrue(shown.isVisible());
    assertFalse(pager.getModuleAt(1).getFragment().isVisible());
    assertTrue(page(shown.getWebViewInstance()).getJavascriptInterface("") instanceof app.jsbridge4.JsBridge);
    // What web/bridge/JsBridge.reloadPage hands the tab: its module's url and ext.
    shown.loadPage("file:///android_asset/tab1.html", "{}");
    assertEquals("file:///android_asset/tab1.html", page(shown.getWebViewInstance()).getLastLoadedUrl());
  }

  @Test
  public void aPreloadedTabBeforeTheDefaultTabIsAddedHidden() {
    // The second %d is supportPreloading: tab 1 gets 1 and tab 2 gets 0. With defaultIndex 1, tab
    // 2 is the default.
    String tab = "{\"name\":\"QFQ_WEB\",\"url\":\"file:///android_asset/tab%d.html\",\"ext\":{\"statusbar\":{}},\"supportPreloading\":%d}";
    ModuleManager.getInstance().setSelectedNavigation(new Gson().fromJson("{\"defaultIndex\":1,\"list\":["
        + String.format(tab, 1, 1) + "," + String.format(tab, 2, 0) + "]}", AppConfig.BottomNavigationList.class));
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    TabPagerView pager = new TabPagerView(host);
    host.setContentView(pager);
    pager.setUp(host);
    shadowOf(Looper.getMainLooper()).idle();
    // The preloaded tab comes before the default one, so it is added (isAdded) but stays hidden
    // until chosen.
    assertTrue(pager.getModuleAt(0).getFragment().isAdded());
    assertFalse(pager.getModuleAt(0).getFragment().isVisible());
    assertTrue(pager.getModuleAt(1).getFragment().isVisible());
  }

  @Test
  public void announcementLoadsTheNoticeAndItsCloseButtonFinishes() {
    // The notice screen is given a plain address, not a config, and loads it as is.
    AnnouncementActivity notice = open(AnnouncementActivity.class, "file:///android_asset/notice.html");
    assertEquals("file:///android_asset/notice.html",
        page(((com.tencent.smtt.sdk.WebView) notice.findViewById(R.id.web_view)).getView()).getLastLoadedUrl());
    // Back is swallowed; only the close button finishes this screen.
    notice.onBackPressed();
    assertFalse(notice.isFinishing());
    notice.findViewById(R.id.iv_close).performClick();
    assertTrue(notice.isFinishing());
  }

  @Test
  public void floatingEntryJoinsTheShownScreenAfterTheSdkStartAndTheFirstAdEvent() {
    // The SDK start would deliver this result; its server address is hidden, so the test delivers it.
    SdkManager.getInstance().notifyInitResult(true, null);
    Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
    ViewGroup content = screen.findViewById(android.R.id.content);
    // AdConfigModel is an inner class, so it needs an AdConfig3 instance. The finally resets the
    // config to null, so later tests do not report events against it.
    AdManager2.setAdConfig(AdManager2.getInstance(), new AdConfig3().new AdConfigModel());
    try {
      AdManager2.getInstance().reportEvent("ad1", 1);
    } finally {
      AdManager2.setAdConfig(AdManager2.getInstance(), null);
    }
    // The floating entry is expected as the last child of the shown screen's content view.
    assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof FloatWindowView);
    // Building a second activity makes it the shown screen, so the entry leaves the first screen's
    // content.
    Robolectric.buildActivity(Activity.class).setup();
    assertFalse(content.getChildAt(content.getChildCount() - 1) instanceof FloatWindowView);
  }

  @Test
  public void webScreensHandALinkToAnotherSiteOutInsteadOfLoadingItWithTheirBridges() {
    BrowserActivity browser = open(BrowserActivity.class, CONFIG);
    WebPageActivity x5 = open(WebPageActivity.class, CONFIG);
    for (android.webkit.WebView view : new android.webkit.WebView[] {browser.getWebView(),
        (android.webkit.WebView) ((AdWebView) x5.findViewById(R.id.tbsWebview)).getView()}) {
      // true means the client handled the URL and the WebView must not load it; the next check
      // confirms the loaded URL is unchanged.
      assertTrue(page(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://other.example/page"));
      // The screen's own page stays; the other site is not loaded in place where the bridges are.
      assertEquals(CONFIG, page(view).getLastLoadedUrl());
    }
  }

  /**
   * Builds the host through setup, then adds the fragment with commitNow, so its view exists when
   * this returns. The tag "tab" lets tests find the fragment again after a recreate, and the
   * controller is returned so tests can recreate or destroy the host.
   */
  static ActivityController<FragmentActivity> tabHost(String extra) {
    WebViewFragment tab = new WebViewFragment();
    Bundle args = new Bundle();
    args.putString("", extra);
    tab.setArguments(args);
    ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
    host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab, "tab").commitNow();
    return host;
  }

  @Test
  public void webScreensAndTheWebTabKeepTheirPageWhenRecreatedAfterARotation() {
    // A screen recreated with no signed-in token finishes on purpose; a token keeps it open.
    UserInfoResponse before = AdManager2.getInstance().getAdRequestModel();
    // The token "t" is set on the shared ad request model; the old model is put back in finally.
    AdManager2.getInstance().setAdRequest(new Gson().fromJson("{\"ext\":{\"token\":\"t\"}}", UserInfoResponse.class));
    try {
      for (Class<? extends Activity> screen : java.util.Arrays.asList(BrowserActivity.class, WebPageActivity.class)) {
        Activity again = Robolectric.buildActivity(screen,
            new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("", CONFIG)).setup().recreate().get();
        assertFalse(again.isFinishing());
        assertEquals(CONFIG, page(again.findViewById(R.id.tbsWebview)).getLastLoadedUrl());
      }
      // The tab's config hides its refresh button.
      ActivityController<FragmentActivity> host = tabHost(CONFIG).recreate();
      assertEquals(View.GONE, host.get().getSupportFragmentManager().findFragmentByTag("tab").getView()
          .findViewById(R.id.refresh_iv).getVisibility());
    } finally {
      AdManager2.getInstance().setAdRequest(before);
    }
  }

  @Test
  public void aWebTabWithoutItsOwnPageOrConfigOpensTheLastPageStored() {
    // A signed-in user: the tab loads its page at once.
    UserInfoResponse before = AdManager2.getInstance().getAdRequestModel();
    // A model with a time field counts as signed in here; it is swapped in and restored in
    // finally.
    AdManager2.getInstance().setAdRequest(new Gson().fromJson("{\"model\":{\"time\":\"\"},\"ext\":{}}", UserInfoResponse.class));
    try {
      // The last page is stored in the default MMKV store before the tab is built, so the tab can
      // read it while it starts.
      com.tencent.mmkv.MMKV.defaultMMKV().encode("", "file:///android_asset/last.html");
      WebViewFragment tab = (WebViewFragment) tabHost("").get().getSupportFragmentManager().findFragmentByTag("tab");
      assertEquals("file:///android_asset/last.html", page(tab.getWebViewInstance()).getLastLoadedUrl());
    } finally {
      AdManager2.getInstance().setAdRequest(before);
    }
  }

  @Test
  public void webTabLetsGoOfItsBroadcastReceiversWhenDestroyed() {
    // The private receiver map is read by reflection. It is the live map, so its size follows
    // later registrations and removals.
    Map<?, ?> registered = ReflectionHelpers.getField(LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()), "mReceivers");
    int before = registered.size();
    ActivityController<FragmentActivity> host = tabHost(CONFIG);
    // Hosting the tab registers two receivers, and destroy must remove both, bringing the count
    // back to the starting size.
    assertEquals(before + 2, registered.size());
    host.destroy();
    assertEquals(before, registered.size());
  }

  @Test
  public void webScreensThatTakeTheBackKeyLeaveOtherKeysAlone() {
    // One screen intercepts back through its config, the other through setBackHandled; both must
    // still return false for other keys.
    WebPageActivity x5 = open(WebPageActivity.class, "{\"buttonInfo\":{\"hasInterceptBackBtn\":true}}");
    BaseWebViewActivity web = open(BaseWebViewActivity.class, CONFIG);
    web.setBackHandled();
    KeyEvent volume = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP);
    // false from onKeyDown leaves the volume key to the default handling, so volume still works on
    // these screens.
    assertFalse(x5.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, volume));
    assertFalse(web.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, volume));
  }

  @Test
  public void webScreenAdShownAfterThePageClosedItIsLeftAlone() {
    BaseWebViewActivity web = open(BaseWebViewActivity.class, CONFIG);
    // The ad kinds are hidden strings (both empty): an empty kind is the feed ad.
    AdvertViewModel feed = new AdvertViewModel();
    feed.adType = "";
    web.showAdvert(feed);
    // The ad's listener is captured by reflection before the close, so the test can fire a show
    // callback late.
    BannerAd.Listener listener = ReflectionHelpers.getField(BaseWebViewActivity.getFeedAdView(web), "listener");
    AdvertViewModel close = new AdvertViewModel();
    close.adType = "";
    close.closeAdvert = true;
    // closeAdvert true removes the feed ad view from the screen.
    web.showAdvert(close);
    // A show arriving after the close must not bring the feed ad view back, so it is still null
    // after this call.
    listener.onAdShow();
    assertNull(BaseWebViewActivity.getFeedAdView(web));
  }
}
