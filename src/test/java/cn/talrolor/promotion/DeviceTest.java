/*
 * Checks the helpers the app's screens use for screen geometry, device identity, image loading,
 * shared state, file storage, background work and hashing, each against Robolectric's simulated
 * system. Screen tests build an OrientationFixActivity with setup() so that it has a window and a
 * decor view to inspect. Tests that use another thread start or wait for that work first, then
 * idle or advance the main looper so the results posted there are delivered before the asserts.
 * Network tests serve their content from a local HttpServer on a free port and stop it in a
 * finally block.
 */
package cn.talrolor.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Looper;
import android.view.DisplayCutout;
import android.view.ViewGroup;
import android.view.WindowInsets;
import org.robolectric.util.ReflectionHelpers;
import android.widget.ImageView;
import ad.ecpm.ImageLoader;
import app.adbase.OrientationFixActivity;
import app.bus.LiveActionHub;
import app.util2.ScreenUtils;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.time.Duration;
import android.os.Handler;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import u1983.DeviceIdUtil;
import android.os.Environment;
import android.content.Context;
import android.content.ContextWrapper;
import ad.ecpm.CacheStore;
import ad.reward.model.AdEventReporter;
import app.device.ThreadUtils;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import static org.junit.Assert.assertNull;
import android.view.View;
import app.notch.DisplayCutoutCompatP;
import app.util2.DigestUtil;

/** Device and screen helpers as the app's screens use them. */
@RunWith(RobolectricTestRunner.class)
public class DeviceTest {
  /**
   * The Robolectric application, used as the context for helpers that need no screen.
   */
  private final Application app = RuntimeEnvironment.getApplication();

  /** The app sets its notch helper at start; from Android P it reads the cut-out the system reports. */
  @Test
  public void topInsetIsTheCutoutsSafeHeightOnANotchedScreen() {
    OrientationFixActivity activity = Robolectric.buildActivity(OrientationFixActivity.class).setup().get();
    // With no cut-out reported, the top inset falls back to the status bar height.
    assertFalse(ScreenUtils.isNotchScreen(activity));
    assertEquals(ScreenUtils.getStatusBarHeight(activity), ScreenUtils.getTopInset(activity));

    // The cut-out's safe inset is 90 pixels at the top, with a bounding rectangle from x 400 to
    // 680 and y 0 to 90.
    DisplayCutout cutout = new DisplayCutout(Insets.of(0, 90, 0, 0), null, new Rect(400, 0, 680, 90), null, null);
    // The insets are placed in the view root's mLastWindowInsets, and the checks that follow read
    // the 90 from them.
    Object root = ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView(), "getViewRootImpl");
    ReflectionHelpers.setField(root, "mLastWindowInsets", new WindowInsets.Builder().setDisplayCutout(cutout).build());
    assertTrue(ScreenUtils.isNotchScreen(activity));
    assertEquals(90, ScreenUtils.getTopInset(activity));
  }

  @Test
  public void deviceIdIsMadeOnceAndKept() {
    String id = DeviceIdUtil.getOrCreateDeviceId(app);
    // no OAID to derive it from: random hex (the date prefix's pattern is a hidden string)
    assertTrue(id, id.matches("[0-9a-f]{8}"));
    // A second call returns the same id, so the first one is stored rather than made anew.
    assertEquals(id, DeviceIdUtil.getOrCreateDeviceId(app));
  }

  @Test
  public void imageLoaderShowsTheServersImage() throws Exception {
    // A 4 by 3 PNG, small enough to serve in one response, with the byte count sent as
    // Content-Length.
    Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
    AtomicInteger hits = new AtomicInteger();
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      hits.incrementAndGet();
      exchange.getResponseHeaders().add("Content-Type", "image/png");
      exchange.sendResponseHeaders(200, png.size());
      try (OutputStream os = exchange.getResponseBody()) {
        os.write(png.toByteArray());
      }
    });
    server.start();
    try {
      OrientationFixActivity activity = Robolectric.buildActivity(OrientationFixActivity.class).setup().get();
      ImageView icon = new ImageView(activity);
      activity.addContentView(icon, new ViewGroup.LayoutParams(40, 40));
      ImageLoader.load(activity, icon, "http://127.0.0.1:" + server.getAddress().getPort() + "/coin.png");
      // The image is polled for up to 150 rounds of 20 ms, about 3 seconds, and the main looper is
      // idled each round so that work posted there can run.
      for (int i = 0; i < 150 && icon.getDrawable() == null; i++) {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertNotNull(icon.getDrawable());
      // Exactly one request shows that the image was fetched once.
      assertEquals(1, hits.get());
    } finally {
      server.stop(0);
    }
  }

  @Test
  public void liveActionHubDeliversStateAndRunsRegisteredActions() throws Exception {
    OrientationFixActivity activity = Robolectric.buildActivity(OrientationFixActivity.class).setup().get();
    List<Boolean> states = new ArrayList<>();
    LiveActionHub hub = LiveActionHub.getInstance();
    hub.observe(activity, states::add);
    // The state is set from another thread and joined; the idle that follows delivers it to the
    // observer on the main thread.
    Thread worker = new Thread(() -> hub.setState(true));
    worker.start();
    worker.join();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of(true), states);
    assertTrue(hub.isActive());
    List<String> runs = new ArrayList<>();
    hub.addAction("open://task", () -> runs.add("task"));
    // triggerAction reports true only for a registered key, but the action does not run during the
    // call; it runs once the main looper is idled.
    assertTrue(hub.triggerAction("open://task"));
    assertFalse(hub.triggerAction("open://none"));
    assertEquals(List.of(), runs);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of("task"), runs);
  }

  @Test
  public void adReportFileInDownloadsIsReadBackOnlyAsAnAdReport() throws Exception {
    File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    // The Downloads folder may not exist in the test file system, so it is created before anything
    // is written.
    downloads.mkdirs();
    CacheStore store = new CacheStore(app);
    Map<String, Object> info = new HashMap<>();
    info.put("platform", "csj");
    info.put("x", 3);
    info.put("visible", true);
    assertTrue(store.writeObjectToDownloads("report.bin",
        AdEventReporter.create().platform("csj").methodName("show").collectInfo(info)));
    assertEquals("csj", store.readObjectFromDownloads("report.bin").getPlatform());
    // another saved object under the same name is not read as a report (it threw ClassCastException before)
    try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(downloads, "report.bin")))) {
      out.writeObject(new Date(0));
    }
    // A file holding some other serialized object reads back as null rather than throwing.
    assertNull(store.readObjectFromDownloads("report.bin"));
  }

  /** Work posted for a screen is dropped when that screen's pending work is cancelled. */
  @Test
  public void cancellingAScreensWorkRemovesWhatWasPostedForIt() {
    Context screen = new ContextWrapper(app) {
      @Override public int hashCode() { return 1000; } // outside the small cached Integer range
    };
    Runnable work = () -> { };
    // The work is timed far enough ahead that it is still queued when the cancel runs.
    ThreadUtils.postAtTimeBackground(screen, work, 60_000);
    ThreadUtils.cancelAll(screen);
    // The private static background handler is read by reflection to inspect its queue directly.
    Handler background = ReflectionHelpers.getStaticField(ThreadUtils.class, "backgroundHandler");
    assertFalse(background.hasCallbacks(work));
  }

  /** Main-thread work posted for a screen is dropped when that screen's delayed cancel comes due. */
  @Test
  public void aDelayedCancelDropsTheScreensMainThreadWork() throws Exception {
    Context screen = new ContextWrapper(app);
    List<String> runs = new ArrayList<>();
    ThreadUtils.postAtTimeMain(screen, () -> runs.add("work"), 60_000);
    // The cancel is asked for with a delay of 0, and it takes effect through background work
    // rather than during this call.
    ThreadUtils.cancelDelayed(screen, 0);
    CountDownLatch cancelled = new CountDownLatch(1);
    // A background task posted after the cancel counts down the latch; waiting up to 5 seconds for
    // it gives the cancel time to run before the main looper is advanced.
    ThreadUtils.postToBackground(cancelled::countDown);
    assertTrue(cancelled.await(5, TimeUnit.SECONDS));
    // Two minutes is past the work's 60 000 mark, so the work would have run by now had it still
    // been queued.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
    assertEquals(List.of(), runs);
  }

  /** The transparent status bar keeps the content laid out under it when it also hides the navigation bar. */
  @Test
  public void aTransparentStatusBarKeepsItsLayoutFlagsWhenTheNavigationIsHidden() {
    OrientationFixActivity activity = Robolectric.buildActivity(OrientationFixActivity.class).setup().get();
    new DisplayCutoutCompatP().applyTransparent(activity, null);
    int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
    // Only these three bits are checked, so other flags the helper sets do not affect the result.
    int wanted = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
    assertEquals(wanted, flags & wanted);
  }

  @Test
  public void md5CheckMatchesAStringWithItsOwnDigest() {
    // The digest of a string matches only that string: "idiom" passes and "other" fails.
    assertTrue(DigestUtil.isSameMd5(DigestUtil.md5("idiom"), "idiom"));
    assertFalse(DigestUtil.isSameMd5(DigestUtil.md5("idiom"), "other"));
  }
}
