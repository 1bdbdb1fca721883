/*
 * Calls the app's Android components the way the system would under Robolectric: the init
 * provider's activity tracking, two FileProvider authorities, the apk-open receiver,
 * ActivityLauncher's result callback, the OAID lookup over a device-id binder, and two binder
 * stubs. ActivityTracker is a singleton and FileProvider caches roots statically, so the tests
 * that depend on them clear that state before AppStart.createProviders. IdentifierService answers
 * the device-id service's binder calls. requestOaid registers that service for binding and then
 * idles the main looper so the helper's callback can run.
 */
package cn.talrolor.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.ServiceConnection;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import androidx.core.content.FileProvider;
import ad.ecpm.OaidHelper;
import app.ad.model.PackageDownload;
import app.adbase.OrientationFixActivity;
import app.ipc.AppInfoService;
import app.lifecycle.ActivityTracker;
import app.platform.runtime.components.download.ApkOpenReceiver;
import cn.talrolor.promotion.tools.AppStart;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import launcher.ActivityLauncher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/** The receivers, providers and binder interfaces, each doing its work when the system calls it. */
@RunWith(RobolectricTestRunner.class)
public class ComponentsTest {
  /**
   * Robolectric's application, used as the context throughout and as the context the tracker is
   * expected to hold.
   */
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void initProviderTracksTheTopActivity() throws Exception {
    // it starts once per process: forget the Application of an earlier test
    ReflectionHelpers.setField(ActivityTracker.getInstance(), "appContext", null);
    AppStart.createProviders();
    ActivityController<OrientationFixActivity> screen =
        Robolectric.buildActivity(OrientationFixActivity.class).setup();
    // Each screen becomes the top activity once its setup finishes: first this one, then next.
    assertSame(screen.get(), ActivityTracker.getInstance().getTopActivity());
    OrientationFixActivity next = Robolectric.buildActivity(OrientationFixActivity.class).setup().get();
    assertSame(next, ActivityTracker.getInstance().getTopActivity());
    // The tracker's context is the Application, not one of the activities.
    assertSame(app, ActivityTracker.getInstance().getContext());
  }

  @Test
  public void fileProvidersServeTheAppsFiles() throws Exception {
    // FileProvider keeps each authority's roots in a static cache: drop those of earlier tests' app dirs
    Field roots = FileProvider.class.getDeclaredField("sCache");
    roots.setAccessible(true);
    ((Map<?, ?>) roots.get(null)).clear();
    AppStart.createProviders();
    File file = new File(app.getFilesDir(), "shared.txt");
    try (FileOutputStream out = new FileOutputStream(file)) {
      out.write("shared".getBytes("UTF-8"));
    }
    // Each authority must map the files dir. It gives a content uri under its own name, and a
    // query returns one row with the name and a 6-byte size, the length of "shared" in UTF-8.
    for (String authority : new String[] {"cn.talrolor.promotion.appfileprovider", "cn.talrolor.promotion.myfileprovider"}) {
      Uri uri = FileProvider.getUriForFile(app, authority, file);
      assertEquals(authority, uri.getAuthority());
      try (Cursor c = app.getContentResolver().query(uri, null, null, null, null)) {
        assertTrue(c.moveToFirst());
        assertEquals("shared.txt", c.getString(c.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)));
        assertEquals(6, c.getLong(c.getColumnIndexOrThrow(OpenableColumns.SIZE)));
      }
    }
  }

  /** The apk's path is built from hidden strings, so no downloaded apk is found and no installer opens. */
  @Test
  public void apkOpenReceiverOpensNothingWithoutTheDownloadedApk() {
    PackageDownload download = new PackageDownload();
    // A package name is set but no apk was downloaded; the download travels under the empty extra
    // key.
    download.pkName = "com.example.game";
    Intent broadcast = new Intent(app, ApkOpenReceiver.class).putExtra("", download);
    new ApkOpenReceiver().onReceive(app, broadcast);
    assertNull(shadowOf(app).getNextStartedActivity());
  }

  @Test
  public void activityResultFragmentHandsTheResultToTheListenerOnce() {
    OrientationFixActivity activity = Robolectric.buildActivity(OrientationFixActivity.class).setup().get();
    List<Integer> results = new ArrayList<>();
    Intent install = new Intent(Intent.ACTION_VIEW);
    // Starts ACTION_VIEW for a result; the lambda records each result code delivered to it.
    ActivityLauncher.startActivityForResult(activity, install, (resultCode, data) -> results.add(resultCode));
    ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(Intent.ACTION_VIEW, started.intent.getAction());
    // The same result is delivered twice, yet only the first reaches the listener, and the
    // launcher's callbacks are empty afterwards.
    shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
    shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
    assertEquals(List.of(Activity.RESULT_OK), results);
    assertEquals(0, ActivityLauncher.callbacks.size());
  }

  /** The device's identifier service as its maker ships it, answering through its binder interface. */
  private static final class IdentifierService extends Binder {
    /**
     * Answer to the support query: true is written as 1, false as 0.
     */
    private final boolean support;

    IdentifierService(boolean support) {
      this.support = support;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
      // Each call must carry this interface token; enforceInterface throws if the caller wrote a
      // different one.
      data.enforceInterface("com.zui.deviceidservice.IDeviceidInterface");
      reply.writeNoException();
      // Code 1 returns the id string and every other code returns the support flag as an int, each
      // after the no-exception marker that the proxy reads first.
      if (code == 1) {
        reply.writeString("oaid-1234");
      } else {
        reply.writeInt(support ? 1 : 0);
      }
      return true;
    }
  }

  /**
   * Binds the service to the component only when one is given; with null there is nothing to bind.
   * result[0] starts as "none" and keeps it if no callback runs, so "none" means no answer while
   * null means the helper answered null.
   */
  private String requestOaid(Binder service) {
    ComponentName component = new ComponentName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
    if (service != null) {
      shadowOf(app.getPackageManager()).addServiceIfNotPresent(component);
      shadowOf(app).setComponentNameAndServiceForBindService(component, service);
    }
    String[] result = {"none"};
    new OaidHelper().requestOaid(app, oaid -> result[0] = oaid);
    shadowOf(Looper.getMainLooper()).idle();
    return result[0];
  }

  @Test
  public void oaidIsReadThroughTheDeviceIdServiceInterface() {
    assertEquals("oaid-1234", requestOaid(new IdentifierService(true)));
    // One unbound connection shows the helper released the binding after reading.
    assertTrue(shadowOf(app).getUnboundServiceConnections().size() == 1);
    // kept: the next start reads it without binding again
    assertEquals("oaid-1234", new OaidHelper().loadOaid());
  }

  @Test
  public void oaidIsNullWhereTheServiceIsMissingOrTurnedOff() {
    // A missing service and a service that reports no support both answer null, not "none": the
    // callback ran in each case.
    assertNull(requestOaid(null));
    assertNull(requestOaid(new IdentifierService(false)));
  }

  /** The identifier service answers (turned off) after the 2 s wait: the caller already had its answer and gets no second. */
  @Test
  public void aLateOaidAnswerIsNotASecondResult() {
    ComponentName component = new ComponentName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
    shadowOf(app.getPackageManager()).addServiceIfNotPresent(component);
    // bindService only records the connection and never connects, so the test decides when the
    // answer arrives.
    List<ServiceConnection> bound = new ArrayList<>();
    Context slow = new ContextWrapper(app) {
      // getApplicationContext returns this wrapper, so the helper's bind goes through the override
      // rather than the real application.
      @Override public Context getApplicationContext() { return this; }
      @Override public boolean bindService(Intent service, ServiceConnection conn, int flags) { return bound.add(conn); }
    };
    List<String> results = new ArrayList<>();
    new OaidHelper().requestOaid(slow, results::add);
    // Two seconds pass with no connection, so the helper delivers its answer, null.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    // The late connection then arrives, and results must still hold that single null.
    bound.get(0).onServiceConnected(component, new IdentifierService(false));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(Arrays.asList((String) null), results);
  }

  @Test
  public void appInfoAndAdServiceInterfacesCarryCallsAcrossTheBinder() throws Exception {
    // Each stub returns fixed values; the interfaces from asInterface must hand them back
    // unchanged, including the key passed in.
    AppInfoService.AppInfoStub appInfo = new AppInfoService.AppInfoStub() {
      @Override public String getVersion() { return "2.1"; }
      @Override public boolean isEnabled() { return true; }
      @Override public IBinder asBinder() { return this; }
    };
    AppInfoService appInfoProxy = AppInfoService.AppInfoStub.asInterface(appInfo);
    assertEquals("2.1", appInfoProxy.getVersion());
    assertTrue(appInfoProxy.isEnabled());

    ads.ipc.AdService.Stub adService = new ads.ipc.AdService.Stub() {
      @Override public boolean isEnabled() { return false; }
      @Override public String lookup(String key) { return "found " + key; }
      @Override public String getStatus() { return "ok"; }
      @Override public String getInfo() { return "info"; }
      @Override public String findStatus(String key) { return "status " + key; }
      @Override public IBinder asBinder() { return this; }
    };
    ads.ipc.AdService adsProxy = ads.ipc.AdService.Stub.asInterface(adService);
    assertFalse(adsProxy.isEnabled());
    // lookup and findStatus prefix the key, so "slot" must come back as "found slot" and "status
    // slot".
    assertEquals("found slot", adsProxy.lookup("slot"));
    assertEquals("ok", adsProxy.getStatus());
    assertEquals("info", adsProxy.getInfo());
    assertEquals("status slot", adsProxy.findStatus("slot"));
  }
}
