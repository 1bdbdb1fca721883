package cn.talrolor.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;
import ad.ecpm.UrlConfig;
import cn.talrolor.promotion.tools.AppStart;
import cn.talrolor.promotion.tools.LocalServer;
import codec.StringDecoder;
import org.json.JSONObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ProcessLifecycleOwner;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import app.ads5.WithdrawManager;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;
import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.bean.day_withdraw.DayWithdrawListModel;
import plib.core.newcomer.manager.NewcomerManager;
import plib.core.newcomer.ui.NewcomerRewardDialog;
import plib.core.newcomer.ui.NpYuanBaoRewardDialog;
import plib.core.newcomer.ui.VideoRewardTempActivity;
import plib.core.newcomer.ui.base_abstract.BaseNewcomerCheckinDialog;
import plib.core.newcomer.ui.v1.NewcomerCheckinDialogV1;
import plib.core.newcomer.ui.v1.NewcomerRewardResultDialogV1;
import plib.core.newcomer.ui.NpYuanBaoRewardTempDialog;
import pub.core.egret.ui.main.EgretGameActivity;
import sdk.init.SdkManager;
import vch.qqf.common.utils.QfqStringUtil;

/** The newcomer popups as NewcomerManager drives them from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class NewcomerTest {
  private LocalServer server;
  private List<String> requests;

  @Before
  public void start() throws Exception {
    // A fresh manager per test (it is a process-wide singleton).
    Constructor<NewcomerManager> fresh = NewcomerManager.class.getDeclaredConstructor();
    fresh.setAccessible(true);
    Field instance = NewcomerManager.class.getDeclaredField("instance");
    instance.setAccessible(true);
    instance.set(null, fresh.newInstance());
    BaseNewcomerCheckinDialog.sDialogOpen = false;
    // The server answers with the model's fields, but not under the envelope key, a hidden string.
    server = new LocalServer("{\"checkinIsOpen\":true}");
    requests = server.paths;
    UrlConfig.setBasePath(server.url());
    AppStart.createProviders();
  }

  @After
  public void stop() {
    server.close();
  }

  private static void idle(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }
  }

  /** The SDK's start answer, which the hidden server address keeps from coming, and a screen the manager is bound to. */
  private static Activity readyHost() {
    SdkManager.getInstance().notifyInitResult(true, null);
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    NewcomerManager.getInstance().attachActivity(host);
    return host;
  }

  /** Puts in the model the server's answer carries (under a hidden key), then opens a popup as the manager does. */
  private static Intent open(Activity host, String modelJson, String opener) throws Exception {
    Field data = NewcomerManager.class.getDeclaredField("rewardLiveData");
    data.setAccessible(true);
    NewcomerRewardModel model = QfqStringUtil.fromJson(modelJson, NewcomerRewardModel.class);
    model.recordRefreshTime();
    ((MutableLiveData<NewcomerRewardModel>) data.get(NewcomerManager.getInstance())).setValue(model);
    Method method = NewcomerManager.class.getDeclaredMethod(opener);
    method.setAccessible(true);
    method.invoke(NewcomerManager.getInstance());
    return shadowOf(host).getNextStartedActivity();
  }

  @Test
  public void mainScreenStartBindsTheManagerAndItsLaunchTaskHandsOn() throws Exception {
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    EgretGameActivity game = (EgretGameActivity) Robolectric.buildActivity(
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
    game.onStatusChanged(1); // the splash reports it is done
    game.startGame();
    Field queue = EgretGameActivity.class.getDeclaredField("pendingTasks");
    queue.setAccessible(true);
    List<?> tasks = (List<?>) queue.get(game);
    idle(tasks::isEmpty);
    assertFalse(NewcomerManager.getInstance().isActivityGone());
    // The SDK hasn't started (hidden server address), so launch answers at once without a model and the queue goes on.
    assertTrue(tasks.isEmpty());
  }

  /** The main screen binds the manager before the SDK has started; its launch task runs once it has. */
  @Test
  public void launchAfterALateSdkStartOpensTheQueuedCheckinPopup() throws Exception {
    SdkManager.getInstance().notifyInitResult(false, null);
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    NewcomerManager.getInstance().attachActivity(host);
    SdkManager.getInstance().notifyInitResult(true, null);
    LifecycleRegistry app = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
    Lifecycle.State before = app.getCurrentState();
    app.setCurrentState(Lifecycle.State.RESUMED); // the app is in front
    // the model under the reply's keys (hidden strings, opaque here)
    try (LocalServer withModel = new LocalServer(new JSONObject().put(StringDecoder.decode(new byte[]{}, new byte[]{-99, 80}), 0)
        .put(StringDecoder.decode(new byte[]{}, new byte[]{38, 3}), new JSONObject("{\"checkinIsOpen\":true,"
            + "\"isAutoEjectWindow\":true,\"checkinRemain\":1}")).toString())) {
      UrlConfig.setBasePath(withModel.url());
      NewcomerManager.getInstance().launch(host, null);
      idle(() -> shadowOf(host).peekNextStartedActivity() != null);
    }
    assertEquals(NewcomerCheckinDialogV1.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    app.setCurrentState(before);
  }

  @Test
  public void checkinRefreshAsksTheServerAndToastsWithoutAModel() throws Exception {
    Activity host = readyHost();
    NewcomerManager.getInstance().refresh();
    idle(() -> requests.size() >= 2);
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    assertEquals(2, requests.size()); // the attach request and the check-in request
    // The model's envelope key is a hidden string: no model, no popup (a toast says so).
    assertNull(NewcomerManager.getInstance().getCurrentModel());
    assertNull(shadowOf(host).getNextStartedActivity());
  }

  @Test
  public void ingotPopupLeadsToTheClaimWhichFailsWithoutTheHiddenAmount() throws Exception {
    Activity host = readyHost();
    Intent popup = open(host, "{\"firstStatus\":1,\"npYuanbao\":25000,\"yuanbaoVideoType\":-1}", "openYuanBaoDialog");
    assertEquals(NpYuanBaoRewardDialog.class.getName(), popup.getComponent().getClassName());
    NpYuanBaoRewardDialog dialog = Robolectric.buildActivity(NpYuanBaoRewardDialog.class, popup).setup().get();
    assertEquals("2.5", ((TextView) dialog.findViewById(plib.core.newcomer.R.id.tv_money)).getText().toString());
    dialog.findViewById(plib.core.newcomer.R.id.btn_positive).performClick();
    Intent temp = shadowOf(dialog).getNextStartedActivity();
    assertEquals(NpYuanBaoRewardTempDialog.class.getName(), temp.getComponent().getClassName());
    assertTrue(dialog.isFinishing());
    // No ad for type -1: the claim goes to the server, whose amount sits under hidden keys.
    int before = requests.size();
    NpYuanBaoRewardTempDialog claim = Robolectric.buildActivity(NpYuanBaoRewardTempDialog.class, temp).setup().get();
    idle(claim::isFinishing);
    assertEquals(before + 1, requests.size());
    assertTrue(claim.isFinishing());
    assertNull(shadowOf(claim).getNextStartedActivity());
  }

  @Test
  public void ingotPopupWithoutAModelClosesAndHandsOn() {
    // As after the process was restarted with the popup on top: no model in the manager.
    readyHost();
    NpYuanBaoRewardDialog dialog = Robolectric.buildActivity(NpYuanBaoRewardDialog.class).setup().get();
    assertTrue(dialog.isFinishing());
  }

  @Test
  public void checkinPopupOfTheMainScreenEntryStopsAtItsHiddenHintColour() throws Exception {
    Activity host = readyHost();
    Intent popup = open(host, "{\"checkinIsOpen\":true,\"checkinCoinList\":[1,2,3,4,5,6,7],\"checkinKeepDays\":1,"
        + "\"checkinRemain\":1,\"ischeckin\":true}", "openCheckinDialog");
    assertEquals(NewcomerCheckinDialogV1.class.getName(), popup.getComponent().getClassName());
    ActivityController<NewcomerCheckinDialogV1> checkin = Robolectric.buildActivity(NewcomerCheckinDialogV1.class, popup);
    try {
      checkin.setup();
      org.junit.Assert.fail();
    } catch (RuntimeException hiddenColour) {
      // The scrolling hint's colour is a hidden string, which Color.parseColor can't read.
    }
    // It got that far: the seven days are drawn from the model.
    View day2 = checkin.get().findViewById(plib.core.newcomer.R.id.ll_day2);
    assertEquals("2", ((TextView) day2.findViewById(plib.core.newcomer.R.id.tv_day_coin)).getText().toString());
  }

  @Test
  public void checkinPopupCountdownOverAnHourCarriesTheHoursIntoItsMinutes() throws Exception {
    Activity host = readyHost();
    Intent popup = open(host, "{\"checkinIsOpen\":true,\"checkinCoinList\":[1,2,3,4,5,6,7],\"checkinKeepDays\":1,"
        + "\"checkinRemain\":1,\"ischeckin\":true,\"checkinCountdown\":3660}", "openCheckinDialog");
    ActivityController<NewcomerCheckinDialogV1> checkin = Robolectric.buildActivity(NewcomerCheckinDialogV1.class, popup);
    try { checkin.setup(); } catch (RuntimeException hiddenColour) { } // the countdown started before it
    ShadowLooper.idleMainLooper(); // the first tick
    // 61 minutes and 0 seconds, as the popup joins them with its separator and pad (hidden strings, opaque here)
    String separator = StringDecoder.decode(new byte[]{113}, new byte[]{75, 117});
    String pad = StringDecoder.decode(new byte[]{-102}, new byte[]{});
    assertEquals("61" + separator + pad + "0", ((TextView) checkin.get().findViewById(plib.core.newcomer.R.id.tv_check_in_info))
        .getText().toString());
  }

  @Test
  public void aSecondCheckinPopupClosesAndLeavesTheOpenOnesFlagSet() {
    readyHost();
    BaseNewcomerCheckinDialog.sDialogOpen = true; // as the popup that is open set it
    NewcomerCheckinDialogV1 second = Robolectric.buildActivity(NewcomerCheckinDialogV1.class).create().get();
    assertTrue(second.isFinishing());
    assertTrue(BaseNewcomerCheckinDialog.sDialogOpen);
    BaseNewcomerCheckinDialog.sDialogOpen = false;
  }

  /** A popup destroyed without closing, as on a rotation, lets the screen made in its place stay open. */
  @Test
  public void aCheckinPopupRecreatedWithoutClosingStaysOpen() throws Exception {
    Activity host = readyHost();
    Intent popup = open(host, "{\"checkinIsOpen\":true,\"checkinCoinList\":[1,2,3,4,5,6,7]}", "openCheckinDialog");
    ActivityController<NewcomerCheckinDialogV1> first = Robolectric.buildActivity(NewcomerCheckinDialogV1.class, popup);
    try { first.create(); } catch (RuntimeException hiddenColour) { }
    first.get().onDestroy(); // as on a rotation (the controller can't: the start stopped at the hidden colour)
    ActivityController<NewcomerCheckinDialogV1> again = Robolectric.buildActivity(NewcomerCheckinDialogV1.class, popup);
    try { again.create(); } catch (RuntimeException hiddenColour) { }
    assertFalse(again.get().isFinishing());
    BaseNewcomerCheckinDialog.sDialogOpen = false;
  }

  /** Once the app went to the background with nothing to do, the next eject result follows the app's lifecycle again. */
  @Test
  public void theManagerFollowsTheAppAgainAfterABackgroundWithNothingToDo() throws Exception {
    readyHost();
    LifecycleRegistry app = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
    Lifecycle.State before = app.getCurrentState();
    app.setCurrentState(Lifecycle.State.STARTED);
    Method register = NewcomerManager.class.getDeclaredMethod("registerLifecycle");
    register.setAccessible(true);
    register.invoke(NewcomerManager.getInstance());
    int observers = app.getObserverCount();
    app.setCurrentState(Lifecycle.State.CREATED); // to the background: no tasks, no countdowns
    register.invoke(NewcomerManager.getInstance());
    assertEquals(observers, app.getObserverCount());
    app.setCurrentState(before);
  }

  @Test
  public void checkinNotReadyKeepsTheRunningCountdownWhenItIsTheLonger() throws Exception {
    readyHost();
    ShadowSystemClock.advanceBy(Duration.ofHours(1)); // the phone has been on a while
    NewcomerRewardModel model = QfqStringUtil.fromJson(
        "{\"checkinIsOpen\":true,\"checkinRemain\":1,\"checkinCountdown\":60}", NewcomerRewardModel.class);
    model.recordRefreshTime();
    Field deadline = NewcomerManager.class.getDeclaredField("nextDeadline");
    deadline.setAccessible(true);
    long now = SystemClock.elapsedRealtime();
    deadline.setLong(NewcomerManager.getInstance(), now + 90_000L);
    Method eject = NewcomerManager.class.getDeclaredMethod("handleEjectWindow", NewcomerRewardModel.class);
    eject.setAccessible(true);
    eject.invoke(NewcomerManager.getInstance(), model);
    assertEquals(now + 90_000L, deadline.getLong(NewcomerManager.getInstance()));
    ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // the server's countdown is in seconds
    assertEquals(59, model.getCheckinCountdown());
  }

  @Test
  public void cashRewardPopupClaimsAndShowsTheResultWhichHandsOn() throws Exception {
    Activity host = readyHost();
    Intent popup = open(host, "{\"firstStatus\":1,\"firstReward\":3000,\"npVideoType\":-1}", "openRewardDialog");
    assertEquals(NewcomerRewardDialog.class.getName(), popup.getComponent().getClassName());
    NewcomerRewardDialog dialog = Robolectric.buildActivity(NewcomerRewardDialog.class, popup).setup().get();
    int before = requests.size();
    dialog.findViewById(plib.core.newcomer.R.id.ll_countdown).performClick(); // no video for type -1: claim at once
    idle(dialog::isFinishing);
    assertEquals(before + 1, requests.size());
    Intent result = shadowOf(dialog).getNextStartedActivity();
    assertEquals(NewcomerRewardResultDialogV1.class.getName(), result.getComponent().getClassName());
    NewcomerRewardResultDialogV1 shown = Robolectric.buildActivity(NewcomerRewardResultDialogV1.class, result).setup().get();
    shown.findViewById(plib.core.newcomer.R.id.tv_countdown).performClick();
    assertTrue(shown.isFinishing());
  }

  @Test
  public void cashRewardCloseButtonGoesThroughTheAdServiceAndCloses() throws Exception {
    Activity host = readyHost();
    Intent popup = open(host, "{\"firstStatus\":1,\"firstReward\":3000,\"npVideoType\":-1,\"isNpCloseBtn\":true}",
        "openRewardDialog");
    NewcomerRewardDialog dialog = Robolectric.buildActivity(NewcomerRewardDialog.class, popup).setup().get();
    View close = dialog.findViewById(plib.core.newcomer.R.id.iv_close);
    assertEquals(View.INVISIBLE, close.getVisibility());
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // the close button shows after 2 s
    assertEquals(View.VISIBLE, close.getVisibility());
    close.performClick(); // a full-screen ad from the registered ad service, then the popup closes
    idle(dialog::isFinishing);
    assertTrue(dialog.isFinishing());
    assertNull(shadowOf(dialog).getNextStartedActivity());
  }

  @Test
  public void videoRewardSpinnerShowsItsTextAndLeavesAfterItsTurn() {
    readyHost();
    VideoRewardTempActivity spinner = Robolectric.buildActivity(VideoRewardTempActivity.class,
        new Intent().putExtra("", "3000")).setup().get();
    assertEquals("3000", ((TextView) spinner.findViewById(plib.core.newcomer.R.id.tv_content)).getText().toString());
    ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
    assertTrue(spinner.isFinishing());
  }

  @Test
  public void dayWithdrawListStopsAtTheHiddenKeyAndItsDialogWakesTheWaitingCallbacks() throws Exception {
    Activity host = readyHost();
    List<Integer> answers = new CopyOnWriteArrayList<>();
    // As the manager's activate task asks for the day-withdraw list.
    WithdrawManager.getInstance().refreshWithdrawList(host, (ok, status, message) -> answers.add(status));
    idle(() -> !answers.isEmpty());
    assertEquals(Integer.valueOf(-4), answers.get(0)); // no list: it sits under a hidden key
    // The dialog as WithdrawManager opens it with a list; closing it answers whoever waits.
    DayWithdrawListModel list = QfqStringUtil.fromJson(
        "{\"currentDay\":1,\"list\":[{\"coin\":0.3},{\"coin\":0.5}]}", DayWithdrawListModel.class);
    WithdrawManager.getInstance().addCallback((ok, status, message) -> answers.add(status));
    ActivityController<DayWithdrawDialog> dialog = Robolectric.buildActivity(DayWithdrawDialog.class,
        new Intent(host, DayWithdrawDialog.class).putExtra("", list)).setup();
    assertEquals(2, ((android.view.ViewGroup) dialog.get().findViewById(plib.core.common_main.R.id.ll_days)).getChildCount());
    dialog.get().findViewById(plib.core.common_main.R.id.iv_close).performClick();
    dialog.pause().stop().destroy();
    assertEquals(Integer.valueOf(1), answers.get(1));
  }
}
