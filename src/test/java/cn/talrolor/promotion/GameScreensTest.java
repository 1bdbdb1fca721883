/*
 * Exercises the screens around the game. These are the start tasks after loading, the minors'
 * play-time limit, the notification prompt and its guide, the withdraw tip, the settings and game
 * tabs, the promotion service's stop action, a closed game screen's lifecycle following, and the
 * vendor push landing page. A GameStart helper shared by the class serves game files when a test
 * needs the engine. startedScreens drains Robolectric's record of launched activities, so a check
 * sees only what the step under test started. After each test the login session is set to null and
 * GameStart is reset, so a user set in one test does not reach the next.
 */
package cn.talrolor.promotion;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.bridge2.EgretGameManager;
import app.checkin2.LoginResponse;
import app.checkin2.UserSession;
import app.jsbridge4.AdJsBridge;
import cn.talrolor.promotion.message.mfr.MfrMessageActivity;
import cn.talrolor.promotion.tools.GameStart;
import com.tencent.mmkv.MMKV;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import pub.core.egret.dialog.withdraw.WxWithdrawTipDialog;
import pub.core.egret.event.InitGameLayoutEvent;
import pub.core.egret.manager.anti_addiction.AntiAddictionManager;
import pub.core.egret.share.ShareBoardActivityV2;
import pub.core.egret.ui.anti_addiction.AntiAddictionActivity;
import pub.core.egret.ui.anti_addiction.RealNameAuthActivity;
import pub.core.egret.ui.egret.EgretFragment;
import pub.core.egret.ui.push.NotificationGuideActivity;
import pub.core.egret.ui.push.NotificationPermissionDialog;
import pub.core.egret.ui.main.EgretGameActivity;
import pub.core.egret.ui.setting.UserSettingFragmentV1;

/** The game screen's own screens and the promotion notification service. */
@RunWith(RobolectricTestRunner.class)
public class GameScreensTest {
  /**
   * Created once for the class in gameServer and stopped in stop.
   */
  private static GameStart game;
  /**
   * Fetched before each test.
   */
  private Application app;

  @BeforeClass
  public static void gameServer() throws Exception {
    game = GameStart.serve();
  }

  @AfterClass
  public static void stop() throws Exception {
    game.stop();
  }

  @Before
  public void application() {
    app = RuntimeEnvironment.getApplication();
  }

  @After
  public void reset() throws Exception {
    UserSession.getInstance().setLoginResponse(null);
    game.resetForTest();
  }

  /**
   * Empties the application's queue of started activities and returns each one's class name, or
   * its action when the intent has no component. Calling it also discards earlier launches, which
   * some tests do on purpose.
   */
  private List<String> startedScreens() {
    List<String> names = new ArrayList<>();
    for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
      names.add(i.getComponent() == null ? i.getAction() : i.getComponent().getClassName());
    }
    return names;
  }

  /** Once the game has loaded and the splash is done, the screen runs its start tasks. */
  @Test
  public void theGameStartAsksForRealNameAndStartsThePromotionService() throws Exception {
    // A served main.js lets the engine initialize once the screen opens.
    game.serveScript("js/main.js", "main();".getBytes(), null);
    // The calendar prompt already answered (its permission names are hidden strings, so asking would fail).
    MMKV.defaultMMKV().encode("", true);
    MainActivity screen = game.open();
    GameStart.waitFor(() -> EgretGameManager.getInstance().isInitialized());
    ((AdJsBridge) GameStart.bridges().get("")).onLoadGameFinished();
    // This call, together with onLoadGameFinished, is what the test supplies before the start
    // tasks run.
    screen.onStatusChanged(0);
    // Three seconds of main-looper time let delayed start tasks post their launches before the
    // checks.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    assertTrue(screen.loadingFinished);
    // getNextStartedService pops the oldest recorded start, so PromotionService must be the first
    // service launched.
    assertEquals(PromotionService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    assertTrue(startedScreens().contains(RealNameAuthActivity.class.getName()));
  }

  /** Tracking starts on the resumed game screen; its play counts, and the next screen gets the notice. */
  @Test
  public void aMinorsPlayTimeIsCountedAndTheNoticeComesOnceItIsUsedUp() {
    // Today's date fills the birth-date digits of the 18-digit ID number, so the user is born
    // today and counts as a minor.
    String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    LoginResponse user = new LoginResponse();
    user.idcard = "110105" + today + "0011";
    UserSession.getInstance().setLoginResponse(user);
    ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup();
    // Tracking is tied to the already resumed host activity.
    AntiAddictionManager.getInstance().init(host.get(), null);
    startedScreens(); // at night the notice comes at once
    // The looper advances 100 minutes. Pausing the host afterwards leaves the stored total at
    // 6000000 ms, checked within a 1000 ms delta.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(100));
    host.pause();
    // The total is kept under a key ending in today's yyyyMMdd date.
    assertEquals(100 * 60 * 1000L, MMKV.defaultMMKV().decodeLong("anti_addiction_play_time_" + today, 0L), 1000);
    // A newly created screen is where the notice is expected, now that the allowance is used up.
    Robolectric.buildActivity(Activity.class).setup();
    Intent notice = shadowOf(app).getNextStartedActivity();
    assertEquals(AntiAddictionActivity.class.getName(), notice.getComponent().getClassName());
    ActivityController<AntiAddictionActivity> shown = Robolectric.buildActivity(AntiAddictionActivity.class, notice).setup();
    // Back must not close the notice.
    shown.get().onBackPressed();
    assertFalse(shown.get().isFinishing());
  }

  /** The start queue's last task: a logged-in user with notifications off gets the prompt once a day. */
  @Test
  public void theNotificationPromptOpensOnceADayForALoggedInUserWithNotificationsOff() {
    LoginResponse user = new LoginResponse();
    user.userToken = "token";
    UserSession.getInstance().setLoginResponse(user);
    // Notifications are switched off through the shadow NotificationManager, which is the
    // condition for the prompt.
    shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    NotificationPermissionDialog.show(host);
    // The first call launches the prompt exactly once; the second call on the same day launches
    // nothing.
    assertEquals(List.of(NotificationPermissionDialog.class.getName()), startedScreens());
    NotificationPermissionDialog.show(host);
    assertEquals(List.of(), startedScreens());
  }

  @Test
  public void theNotificationPromptOpensSettingsThenAGuideThatClosesItself() {
    NotificationPermissionDialog prompt = Robolectric.buildActivity(NotificationPermissionDialog.class).setup().get();
    shadowOf((NotificationManager) prompt.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
    // The go button sends the user to settings, and the prompt must finish itself at once.
    prompt.findViewById(R.id.tv_go).performClick();
    assertTrue(prompt.isFinishing());
    // One second of looper time is advanced before checking, so a delayed guide launch is
    // included.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertTrue(startedScreens().contains(NotificationGuideActivity.class.getName()));
    NotificationGuideActivity guide = Robolectric.buildActivity(NotificationGuideActivity.class).setup().get();
    // The guide must finish on its own within five seconds of looper time.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    assertTrue(guide.isFinishing());
  }

  @Test
  public void cancellingTheWithdrawTipAnswersTheCaller() {
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    List<Boolean> results = new ArrayList<>();
    // Each answer's ok flag is collected, so the test can require exactly one false.
    WxWithdrawTipDialog.show(host, "", (ok, msg) -> results.add(ok));
    // The tip is built from the very intent that show started, as the system would build it.
    WxWithdrawTipDialog tip = Robolectric.buildActivity(WxWithdrawTipDialog.class, shadowOf(host).getNextStartedActivity()).setup().get();
    tip.findViewById(R.id.btn_negative).performClick();
    assertEquals(List.of(false), results);
    assertTrue(tip.isFinishing());
  }

  @Test
  public void theSettingsTabListsItsEntries() {
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    UserSettingFragmentV1 tab = UserSettingFragmentV1.newInstance();
    // commitNow attaches the tab synchronously; the idle that follows lets its list fill before
    // the count.
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
    shadowOf(Looper.getMainLooper()).idle();
    RecyclerView list = tab.getView().findViewById(R.id.recyclerView);
    // The settings list must hold exactly 5 entries.
    assertEquals(5, list.getAdapter().getItemCount());
  }

  @Test
  public void theGameTabStartsTheGameOnItsLayoutEvent() throws Exception {
    game.serveScript("js/main.js", "main();".getBytes(), null);
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    // The manager is started on the host before the tab exists, so the layout event finds it
    // ready.
    EgretGameManager.getInstance().start(host);
    EgretFragment tab = EgretFragment.newInstance();
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
    // The assertion runs straight after post, so the tab must start the engine during delivery on
    // the posting thread.
    EventBus.getDefault().post(new InitGameLayoutEvent());
    assertTrue(EgretGameManager.getInstance().isInitialized());
    assertSame(GameStart.engine().getRootFrameLayout(), ((android.view.ViewGroup) tab.getView().findViewById(R.id.game_container)).getChildAt(0));
  }

  @Test
  public void swipingTheNotificationAwayKeepsTheServiceFromStartingAgain() {
    // The stop-foreground action is delivered as a start command, after which the service must
    // have stopped itself.
    PromotionService service = Robolectric.buildService(PromotionService.class,
        new Intent(app, PromotionService.class).setAction(PromotionService.STOP_FOREGROUND_ACTION)).create().startCommand(0, 1).get();
    assertTrue(shadowOf(service).isStoppedBySelf());
    game.screen = Robolectric.buildActivity(MainActivity.class).setup();
    // onAfterInit is where the screen would start the service; after the swipe action it must
    // start none.
    game.screen.get().onAfterInit();
    // A null result means no service start was recorded.
    assertNull(shadowOf(app).getNextStartedService());
  }

  /** A game screen closed after its loading started no longer follows the other screens' lifecycle. */
  @Test
  public void aClosedGameScreenNoLongerFollowsOtherScreens() {
    game.screen = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity closed = game.screen.get();
    // Loading is marked as started before the screen is destroyed.
    closed.onStatusChanged(0);
    game.screen.pause().stop().destroy();
    // Cleared so GameStart holds no destroyed screen.
    game.screen = null;
    EgretGameActivity.pauseTimestamp = 1; // the app went to the background a moment ago
    try {
      // Creating and starting another activity fires lifecycle callbacks, and the closed screen
      // must not read them as a return from the background.
      Robolectric.buildActivity(Activity.class).create().start();
      assertFalse(EgretGameActivity.isResumedFromBackground(closed));
    } finally {
      // The static is restored even if the check fails, so later tests see 0.
      EgretGameActivity.pauseTimestamp = 0;
    }
  }

  @Test
  public void theVendorPushLandingPageOpensFromItsManifestEntry() throws Exception {
    Intent push = new Intent().setClassName(app, MfrMessageActivity.class.getName());
    assertTrue(app.getPackageManager().resolveActivity(push, 0).activityInfo.exported); // the push service is another app
    // Built from that explicit intent, the page must stay open rather than finish at once.
    assertFalse(Robolectric.buildActivity(MfrMessageActivity.class, push).setup().get().isFinishing());
  }
}
