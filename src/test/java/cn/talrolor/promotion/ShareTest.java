/*
 * Exercises sharing with WeChat absent: ShareHelper still copies the link text to the clipboard
 * and shows a toast, and WeChatShareManager recycles the image it was given. A private thumbnail
 * step is called through reflection with a local file URI. Further tests cover ClickThrottle's
 * per-key cooldown on the main looper's fake clock, BaseApiCallback's toast of a server error
 * message, and the reward result popup's launch. The last test checks that the web view holders'
 * receivers simply return when their page is gone.
 */
package cn.talrolor.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.feed.JsonPayloadBuilder;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import app.promotion.share.BaseApiCallback;
import app.promotion.share.ClickThrottle;
import app.promotion.share.ShareHelper;
import app.ad.model.PackageDownload;
import app.webshare.holder.WebViewCallbackHolder;
import app.webshare.holder.WebViewTargetHolder;
import app.wechat.WeChatShareBase;
import app.wechat.WeChatShareManager;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import cn.talrolor.promotion.tools.AppStart;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import retrofit2.Response;
import reward.dialog.RewardResultDialog;

/** Share to WeChat (not installed here), its click throttle and server-message callback, and the reward result popup. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
  private Activity host;

  @Before
  public void start() throws Exception {
    AppStart.createProviders();
    host = Robolectric.buildActivity(Activity.class).setup().get();
  }

  @Test
  public void shareCopiesTheLinkTextFirstAndSendsNothingWithoutWeChat() {
    // The copy happens ahead of any WeChat check, so the clipboard is filled even though nothing
    // is sent.
    ShareHelper.getInstance().share(host, ShareHelper.SCENE_SESSION, "Title", "Desc", "http://127.0.0.1/s", null);
    ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
    assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("http://127.0.0.1/s"));
    // The toast is ShareHelper's copy-success message.
    assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    // The clip holds exactly the text buildContent makes from title, description and link, not
    // only the link the contains check found.
    assertEquals(ShareHelper.buildContent("Title", "Desc", "http://127.0.0.1/s"),
        clipboard.getPrimaryClip().getItemAt(0).getText().toString());
  }

  @Test
  public void imageShareRecyclesTheBitmapWhenWeChatIsMissing() {
    Bitmap board = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
    // The bitmap is handed over to the manager: when it can't share, it recycles it, so a caller
    // must not use the bitmap after passing it in.
    WeChatShareManager.getInstance().shareImage(host, board, WeChatShareManager.SCENE_SESSION);
    assertTrue(board.isRecycled());
  }

  /** A shared image already the thumbnail's size (150 px) is packed as the thumbnail on the download thread. */
  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE) // the platform's own scaling and packing
  public void anImageOfTheThumbnailSizeBecomesTheThumbnail() throws Exception {
    File image = new File(host.getCacheDir(), "thumb.png");
    // A 150 by 150 PNG is written to the cache dir so the download step can read it through a file
    // URI.
    try (FileOutputStream out = new FileOutputStream(image)) {
      Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    WXMediaMessage msg = new WXMediaMessage();
    // downloadThumbAndSend is private, so it is looked up by its exact parameter list and made
    // accessible. It is run on the test thread, with empty strings for the two String arguments
    // the test doesn't use.
    Method download = WeChatShareBase.class.getDeclaredMethod("downloadThumbAndSend",
        String.class, WXMediaMessage.class, Context.class, String.class, int.class, String.class);
    download.setAccessible(true);
    download.invoke(WeChatShareManager.getInstance(), image.toURI().toString(), msg, host, "", WeChatShareManager.SCENE_SESSION, "");
    // Non-empty thumbData shows the image was packed as the thumbnail.
    assertTrue(msg.thumbData.length > 0);
  }

  @Test
  public void throttledClickRunsOncePerCooldown() {
    AtomicInteger runs = new AtomicInteger();
    Object key = new Object();
    // Two calls with the same key inside the 800 ms cooldown: only the first one runs.
    ClickThrottle.runThrottled(key, runs::incrementAndGet, 800L);
    ClickThrottle.runThrottled(key, runs::incrementAndGet, 800L);
    assertEquals(1, runs.get());
    // 900 ms of looper time passes the 800 ms cooldown, so the third call with the same key runs
    // again.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
    ClickThrottle.runThrottled(key, runs::incrementAndGet, 800L);
    assertEquals(2, runs.get());
  }

  @Test
  public void serverErrorMessageIsShown() {
    // The call is passed as null; only the 400 error response is read, and its JSON message "busy"
    // becomes the toast.
    new BaseApiCallback<Object>() { }.onResponse(null, Response.error(400,
        ResponseBody.create(MediaType.parse("application/json"), "{\"message\":\"busy\"}")));
    assertEquals("busy", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void rewardResultIsOpenedKeyedByItsAdCode() {
    // The result callback does nothing here; only the launch intent is checked, and cover id 20 is
    // just some payload.
    RewardResultDialog.launchWithCallback(host, new JsonPayloadBuilder().setCoverId(20), "ad-code", result -> { });
    Intent opened = shadowOf(host).getNextStartedActivity();
    assertEquals(RewardResultDialog.class.getName(), opened.getComponent().getClassName());
    // The payload and the ad code travel under extra names that are hidden strings (both empty),
    // so the ad code overwrites the payload and the popup closes at once.
    assertEquals("ad-code", opened.getStringExtra(""));
  }

  @Test
  public void shareAndDownloadResultsForAPageThatIsGoneAreDropped() {
    // The holders keep the page's web view and bridge weakly; null references are what a collected page leaves.
    WebViewCallbackHolder gone = new WebViewCallbackHolder(null, null);
    // Each receiver gets an empty intent, or one carrying an empty PackageDownload, and has to
    // return without throwing while the holder's references are null.
    gone.new WxShareResultReceiver().onReceive(host, new Intent());
    gone.new DownloadReceiver().onReceive(host, new Intent().putExtra("", new PackageDownload()));
    new WebViewTargetHolder(null, null).new WxShareResultReceiver().onReceive(host, new Intent());
  }
}
