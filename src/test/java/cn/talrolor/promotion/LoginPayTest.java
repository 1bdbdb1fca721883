/*
 * Checks the login and pay paths. These include the WeChat entry screen's handling of auth,
 * mini-program, share and pay answers, and the login service's refusals and pay requests. They
 * also cover phone-number login failures and the pay order refresh. Each test begins with
 * LocalBroadcastManager's singleton cleared, providers created through AppStart and a new host
 * activity. Tests that need a server point UrlConfig at a LocalServer or install ServerAnswers,
 * and the base path is emptied afterwards. Results come back through callbacks collected into
 * lists. They are awaited with LocalServer.await when they may arrive later.
 */
package cn.talrolor.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ad.ecpm.UrlConfig;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.appstate.PubService;
import app.auth.AuthCallback;
import app.auth.AuthListener;
import app.wechat.SharedBooleanState;
import app.wxauth.WechatLoginActivity;
import cn.talrolor.promotion.tools.AppStart;
import cn.talrolor.promotion.tools.LocalServer;
import cn.talrolor.promotion.tools.ServerAnswers;
import com.alicom.fusion.auth.AlicomFusionBusiness;
import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.sdk.ad.reward.wxapi.PayResultActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import app.auth.AuthFlowHelper;
import java.util.concurrent.CopyOnWriteArrayList;

/** WeChat login callback, phone-number login, and pay through the registered login service. */
@RunWith(RobolectricTestRunner.class)
public class LoginPayTest {
  /**
   * A fresh activity for each test, passed as the context to login, pay and broadcast calls.
   */
  private Activity host;

  @Before
  public void start() throws Exception {
    // A fresh process: no receiver that earlier test classes' pages left registered.
    java.lang.reflect.Field broadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance");
    broadcasts.setAccessible(true);
    // Nulling the static makes the next getInstance build a new manager with no receivers.
    broadcasts.set(null, null);
    AppStart.createProviders();
    host = Robolectric.buildActivity(Activity.class).setup().get();
  }

  @After
  public void noServer() {
    // An empty base path undoes the LocalServer URL that some tests set.
    UrlConfig.setBasePath("");
  }

  /** The callback WeChat would deliver to its entry screen. */
  private static WechatLoginActivity weChatAnswers(BaseResp resp) {
    // Built but not set up, so onResp runs without onCreate having handled any intent.
    WechatLoginActivity entry = Robolectric.buildActivity(WechatLoginActivity.class).get();
    entry.onResp(resp);
    return entry;
  }

  @Test
  public void weChatEntryIsTheWxapiAliasAndClosesWhenWeChatIsMissing() {
    Intent wxEntry = new Intent().setClassName(RuntimeEnvironment.getApplication(),
        RuntimeEnvironment.getApplication().getPackageName() + ".wxapi.WXEntryActivity");
    // The wxapi.WXEntryActivity name under the app's package must be a manifest alias whose target
    // is WechatLoginActivity.
    assertEquals(WechatLoginActivity.class.getName(),
        RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(wxEntry, 0).activityInfo.targetActivity);
    // Started through that alias where WeChat is absent, the entry must finish itself at once.
    assertTrue(Robolectric.buildActivity(WechatLoginActivity.class, wxEntry).setup().get().isFinishing());
  }

  @Test
  public void authCodeIsSentToTheServerAndAnAnswerWithoutAUserFailsTheLogin() throws Exception {
    // The server answers {}, a body with no user in it.
    try (LocalServer server = new LocalServer("{}")) {
      UrlConfig.setBasePath(server.url());
      // Set to true first, so the test can see the login flow set it back to false when it ends.
      SharedBooleanState.getInstance().setBooleanValue(true);
      SendAuth.Resp resp = new SendAuth.Resp();
      // errCode 0 is the SDK's success code, so the auth code goes on to the server.
      resp.errCode = 0;
      resp.code = "auth-code";
      WechatLoginActivity entry = weChatAnswers(resp);
      assertTrue(entry.isFinishing());
      LocalServer.await(() -> !SharedBooleanState.getInstance().getBooleanValue());
      // Exactly one request shows the code was sent once.
      assertEquals(1, server.paths.size());
      assertFalse(SharedBooleanState.getInstance().getBooleanValue());
    }
  }

  @Test
  public void miniProgramReturnRelaunchesTheGameAndAnAnswerWithoutAUserLeavesItLoggedOut() throws Exception {
    try (LocalServer server = new LocalServer("{}")) {
      UrlConfig.setBasePath(server.url());
      SharedBooleanState.getInstance().setBooleanValue(true);
      WechatLoginActivity entry = weChatAnswers(new WXLaunchMiniProgram.Resp());
      assertTrue(entry.isFinishing());
      // Returning from the mini-program must relaunch MainActivity.
      assertEquals(MainActivity.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
      LocalServer.await(() -> !SharedBooleanState.getInstance().getBooleanValue());
      assertEquals(1, server.paths.size());
      assertFalse(SharedBooleanState.getInstance().getBooleanValue());
      // Because the answer held no user, nobody may be logged in.
      assertFalse(PubService.getUserService().isLoggedIn());
    }
  }

  @Test
  public void loginServiceRefusesALoginWithoutAKind() {
    List<Boolean> results = new ArrayList<>();
    PubService.getLoginService().login(host, "", (success, msg) -> results.add(success));
    // The result is checked without waiting, so the refusal is delivered synchronously.
    assertEquals(List.of(false), results);
  }

  @Test
  public void cancelledAuthFailsTheLoginAndShareResultIsBroadcast() {
    SharedBooleanState.getInstance().setBooleanValue(true);
    SendAuth.Resp cancelled = new SendAuth.Resp();
    // -2 is the SDK's user-cancel code.
    cancelled.errCode = -2;
    assertTrue(weChatAnswers(cancelled).isFinishing());
    assertFalse(SharedBooleanState.getInstance().getBooleanValue());

    List<Intent> results = new ArrayList<>();
    LocalBroadcastManager.getInstance(host).registerReceiver(new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        results.add(intent);
      }
    }, new IntentFilter(codec.StringDecoder.decode(new byte[]{}, new byte[]{})));
    SendMessageToWX.Resp shared = new SendMessageToWX.Resp();
    shared.errCode = 0;
    weChatAnswers(shared);
    // LocalBroadcastManager delivers through the main looper, so the looper is idled before
    // counting.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, results.size());
    // The extra is read with -1 as its default; a successful share must arrive as 1.
    assertEquals(1, results.get(0).getIntExtra("", -1));
  }

  @Test
  public void phoneNumberCheckFailsToTheListenerWhenTheServerCannotBeReached() throws Exception {
    List<String> errors = new ArrayList<>();
    // Only onError records anything, so the error count is the whole outcome.
    AuthCallback fusion = new AuthCallback(new AlicomFusionBusiness(), host, "scene", null, new AuthListener() {
      @Override public boolean onCancel() { return false; }
      @Override public void onError(String msg) { errors.add(msg); }
      @Override public void onContinue(String msg) { }
      @Override public void onResume(String msg) { }
      @Override public boolean canRetry() { return false; }
    });
    // The verify success leads to a server call, and with no server base path set that call must
    // fail to the listener exactly once.
    fusion.onVerifySuccess("sdk-token", "", new AlicomFusionEvent("600000", "ok"));
    LocalServer.await(() -> !errors.isEmpty());
    assertEquals(1, errors.size());
  }

  @Test
  public void payThroughTheLoginServiceStaysUnpaid() throws Exception {
    Map<String, String> order = new HashMap<>();
    order.put("", "order-info");
    List<Boolean> results = new ArrayList<>();
    // The empty-channel answer may come later, hence the await.
    PubService.getLoginService().requestPay(host, "", null, order, (success, code, msg) -> results.add(success));
    LocalServer.await(() -> !results.isEmpty());
    assertEquals(1, results.size());
    assertFalse(results.get(0));

    PubService.getLoginService().requestPay(host, "no-such-channel", null, order, (success, code, msg) -> results.add(success));
    // The unknown channel is counted without waiting, so it must be refused synchronously.
    assertEquals(2, results.size());
    assertFalse(results.get(1));
  }

  @Test
  public void weChatPayAnswerReachesTheWaitingPayer() {
    // The pay entry is set up first so it exists to take WeChat's answer.
    PayResultActivity payEntry = Robolectric.buildActivity(PayResultActivity.class).setup().get();
    Map<String, String> order = new HashMap<>();
    order.put("", "order-info");
    List<String> answers = new ArrayList<>();
    // startPay registers the callback that the entry's answer must reach.
    app.pay.PayManager.getInstance().startPay(host, "", order, (success, code, msg) -> answers.add(success + ":" + code));
    // The answer (type 5, cancelled by the user) that WeChat would deliver to its pay entry screen.
    payEntry.onResp(new BaseResp() {
      { errCode = BaseResp.ErrCode.ERR_USER_CANCEL; }
      @Override public int getType() { return 5; }
    });
    assertTrue(payEntry.isFinishing());
    assertEquals(1, answers.size());
    // The callback writes success and code, so a cancelled pay arrives as false with the cancel
    // code -2.
    assertEquals("false:-2", answers.get(0));
  }

  @Test
  public void refreshedPayOrdersReplaceTheEarlierList() throws Exception {
    // the order list's key and the kept order ids are hidden strings (empty here)
    ServerAnswers server = ServerAnswers.install();
    // Each reportInstall request gets the same one-order answer. Two refreshes would leave two
    // entries if orders were appended, so a size of 1 shows the list is replaced.
    server.answers.put("reportInstall", "{\"\":[{\"orderId\":\"\",\"orderData\":\"d1\"}]}");
    try {
      app.pay.PayManager.getInstance().refreshOrders();
      // Idling after each refresh applies its answer before the next one starts.
      shadowOf(Looper.getMainLooper()).idle();
      app.pay.PayManager.getInstance().refreshOrders();
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(1, app.pay.PayManager.getInstance().getOrderList().size());
    } finally {
      server.uninstall();
      // The shared singleton's list is emptied so later tests start without orders.
      app.pay.PayManager.getInstance().getOrderList().clear();
    }
  }

  @Test
  public void phoneNumberLoginWithoutCredentialsFailsToTheListener() throws Exception {
    // No SDK config has been set, so no credentials are fetched for the one-tap login.
    List<String> errors = new CopyOnWriteArrayList<>();
    // startAuth runs with no SDK config, so the flow must end in exactly one onError.
    AuthFlowHelper.startAuth(host, "scene", new AuthListener() {
      @Override public boolean onCancel() { return false; }
      @Override public void onError(String msg) { errors.add(msg); }
      @Override public void onContinue(String msg) { }
      @Override public void onResume(String msg) { }
      @Override public boolean canRetry() { return false; }
    });
    // Waits until the first error arrives, so the count is taken after the flow has failed.
    LocalServer.await(() -> !errors.isEmpty());
    assertEquals(1, errors.size());
  }
}
