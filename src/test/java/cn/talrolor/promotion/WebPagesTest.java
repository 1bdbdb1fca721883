package cn.talrolor.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;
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
  static final String CONFIG = "{\"toolbar\":{\"title\":\"Notice\"},\"buttonInfo\":{\"hasClose\":true}}";

  static <T extends Activity> T open(Class<T> screen, String extra) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("", extra);
    T activity = Robolectric.buildActivity(screen, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  static ShadowWebView page(Object webView) {
    return shadowOf((android.webkit.WebView) (webView instanceof AdWebView ? ((AdWebView) webView).getView() : webView));
  }

  @Test
  public void browserScreenLoadsItsPageWithToolbarAndBridges() {
    BrowserActivity browser = open(BrowserActivity.class, CONFIG);
    assertEquals(CONFIG, page(browser.getWebView()).getLastLoadedUrl());
    assertTrue(page(browser.getWebView()).getJavascriptInterface("") instanceof JsBridge);
    assertEquals("Notice", ((TextView) browser.findViewById(R.id.title_tv)).getText().toString());
    browser.findViewById(R.id.close_iv).performClick();
    assertTrue(browser.isFinishing());
  }

  @Test
  public void browserFileChooserHandsThePickedFileToThePage() {
    BrowserActivity browser = open(BrowserActivity.class, CONFIG);
    Uri[][] picked = new Uri[1][];
    page(browser.getWebView()).getWebChromeClient().onShowFileChooser(browser.getWebView(), uris -> picked[0] = uris, null);
    ShadowActivity.IntentForResult request = shadowOf(browser).getNextStartedActivityForResult();
    shadowOf(browser).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/7")));
    assertEquals("content://media/7", picked[0][0].toString());
  }

  @Test
  public void x5ScreenLoadsItsPageOnTheWrappedSystemWebView() {
    WebPageActivity x5 = open(WebPageActivity.class, CONFIG);
    AdWebView webView = x5.findViewById(R.id.tbsWebview);
    assertEquals(CONFIG, page(webView).getLastLoadedUrl());
    assertTrue(page(webView).getJavascriptInterface("") instanceof JsBridge);
    assertEquals("Notice", ((TextView) x5.findViewById(R.id.title_tv)).getText().toString());
  }

  @Test
  public void gameWebScreenInstallsTheGameBridgeAndLoadsALocalFile() {
    MyWebViewActivity game = open(MyWebViewActivity.class, CONFIG);
    assertTrue(page(game.getWebView()).getJavascriptInterface("") instanceof app.jsbridge4.JsBridge);
    game.openUrl("file:///android_asset/game_page.html");
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("file:///android_asset/game_page.html", page(game.getWebView()).getLastLoadedUrl());
  }

  @Test
  public void bottomTabsMakeAWebTabPerNavigationEntryAndTheShownTabLoadsItsPage() {
    String tab = "{\"name\":\"QFQ_WEB\",\"url\":\"file:///android_asset/tab%d.html\",\"ext\":{\"statusbar\":{}}}";
    ModuleManager.getInstance().setSelectedNavigation(new Gson().fromJson(
        "{\"list\":[" + String.format(tab, 1) + "," + String.format(tab, 2) + "]}", AppConfig.BottomNavigationList.class));
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    TabPagerView pager = new TabPagerView(host);
    host.setContentView(pager);
    pager.setUp(host);
    shadowOf(Looper.getMainLooper()).idle();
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
  public void announcementLoadsTheNoticeAndItsCloseButtonFinishes() {
    AnnouncementActivity notice = open(AnnouncementActivity.class, "file:///android_asset/notice.html");
    assertEquals("file:///android_asset/notice.html",
        page(((com.tencent.smtt.sdk.WebView) notice.findViewById(R.id.web_view)).getView()).getLastLoadedUrl());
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
    AdManager2.setAdConfig(AdManager2.getInstance(), new AdConfig3().new AdConfigModel());
    try {
      AdManager2.getInstance().reportEvent("ad1", 1);
    } finally {
      AdManager2.setAdConfig(AdManager2.getInstance(), null);
    }
    assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof FloatWindowView);
    Robolectric.buildActivity(Activity.class).setup();
    assertFalse(content.getChildAt(content.getChildCount() - 1) instanceof FloatWindowView);
  }

  @Test
  public void webScreensHandALinkToAnotherSiteOutInsteadOfLoadingItWithTheirBridges() {
    BrowserActivity browser = open(BrowserActivity.class, CONFIG);
    WebPageActivity x5 = open(WebPageActivity.class, CONFIG);
    for (android.webkit.WebView view : new android.webkit.WebView[] {browser.getWebView(),
        (android.webkit.WebView) ((AdWebView) x5.findViewById(R.id.tbsWebview)).getView()}) {
      assertTrue(page(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://other.example/page"));
      // The screen's own page stays; the other site is not loaded in place where the bridges are.
      assertEquals(CONFIG, page(view).getLastLoadedUrl());
    }
  }
}
