/*
 * Exercises the check-in screens, the reward animation and the "Me" tab against the shared
 * UserSession, using a plain FragmentActivity as host. start creates the providers and clears the
 * session's check-in data and pending flag, because UserSession is one instance whose values carry
 * over between tests. status builds a sample open check-in. stopsIn runs a screen's setup and
 * names the first non-JDK method on the innermost cause's stack, so a test can assert where a
 * screen stops. The tab test adds the fragment, saves an account through the session and taps the
 * coin icon to reach the device info screen.
 */
package cn.talrolor.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.checkin.CheckInPacketActivity;
import app.checkin.CheckinRewardActivity;
import app.checkin.NewcomerRewardActivity;
import app.checkin.VideoRewardActivity;
import app.checkin2.UserSession;
import app.info.activity.AppInfoActivity;
import app.module.NativeFragmentModule;
import app.reward.CheckinInfo;
import app.reward.UserAccount;
import cn.talrolor.promotion.tools.AppStart;
import java.time.Duration;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Check-in: the status request, the newcomer reward, the red packet, the check-in dialog and the "Me" tab. */
@RunWith(RobolectricTestRunner.class)
public class CheckinTest {
  /**
   * Plain FragmentActivity that serves as the starting context and, in the tab test, as the
   * fragment's host.
   */
  private Activity host;

  @Before
  public void start() throws Exception {
    AppStart.createProviders();
    host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    // Both LiveData values are reset: the session is shared, so a value left by an earlier test
    // would change what these screens see.
    UserSession.getInstance().getCheckinLiveData().setValue(null);
    UserSession.getInstance().pendingCheckin.setValue(null);
  }

  /**
   * Builds an open check-in with keepDays kept days and remain left, seven coin amounts from 10 to
   * 70, and a first reward of 500.
   */
  private static CheckinInfo status(int keepDays, int remain) {
    CheckinInfo info = new CheckinInfo();
    info.setCheckinIsOpen(true);
    info.setCheckinKeepDays(keepDays);
    info.setCheckinRemain(remain);
    info.setCheckinCoinList(Arrays.asList(10, 20, 30, 40, 50, 60, 70));
    info.setFirstReward(500);
    return info;
  }

  @Test
  public void statusRequestWithoutTheServersSignedFlagsOpensNothingAndLeavesTheCheckinPending() {
    // The money features are on only when the server's signed config says so; it never came here.
    UserSession.getInstance().refreshCheckin(host, 7);
    // Without the signed config, the session marks the check-in as pending and the host starts no
    // screen.
    assertEquals(Boolean.TRUE, UserSession.getInstance().pendingCheckin.getValue());
    assertNull(shadowOf(host).getNextStartedActivity());
  }

  @Test
  public void newcomerRewardAndRedPacketCloseWithoutAStatus() {
    // Built without any check-in status, each screen finishes during setup.
    assertTrue(Robolectric.buildActivity(NewcomerRewardActivity.class).setup().get().isFinishing());
    assertTrue(Robolectric.buildActivity(CheckInPacketActivity.class).setup().get().isFinishing());
  }

  @Test
  public void rewardAnimationTurnsForTwoSecondsThenCloses() {
    // The empty-named extra carries the text shown in tv_content.
    ActivityController<VideoRewardActivity> video = Robolectric.buildActivity(VideoRewardActivity.class,
        new Intent().putExtra("", "+20")).setup();
    assertEquals("+20", ((android.widget.TextView) video.get().findViewById(R.id.tv_content)).getText().toString());
    // 2100 ms is just past two seconds, which leaves the close timer room to fire before the
    // check.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
    assertTrue(video.get().isFinishing());
  }

  @Test
  public void checkinDialogIsStartedForAResult() {
    // start2 uses the host as the caller and 9 as the request code, which is read back from the
    // recorded result request.
    CheckinRewardActivity.start2(host, 9);
    org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
    assertEquals(CheckinRewardActivity.class.getName(), started.intent.getComponent().getClassName());
    assertEquals(9, started.requestCode);
  }

  /**
   * Runs open and, on a RuntimeException, follows getCause down to the innermost throwable. It
   * returns "Class.method" for that throwable's first frame outside java.*, and "no stop" if
   * nothing was thrown. For example, a failure inside Color.parseColor yields
   * "android.graphics.Color.parseColor", because "android." does not start with "java.". Checked
   * exceptions and Errors are not caught.
   */
  private static String stopsIn(Runnable open) {
    try {
      open.run();
    } catch (RuntimeException e) {
      Throwable cause = e;
      while (cause.getCause() != null) {
        cause = cause.getCause();
      }
      for (StackTraceElement at : cause.getStackTrace()) {
        if (!at.getClassName().startsWith("java.")) {
          return at.getClassName() + "." + at.getMethodName();
        }
      }
    }
    return "no stop";
  }

  @Test
  public void checkinDialogAndNewcomerRewardRunUpToTheirHiddenStrings() {
    // A status of two kept days and one remaining is set before the dialog starts, so the dialog
    // has a status to show.
    UserSession.getInstance().getCheckinLiveData().setValue(status(2, 1));
    // The winner ticker's colour is a hidden string (empty).
    assertEquals("android.graphics.Color.parseColor",
        stopsIn(() -> Robolectric.buildActivity(CheckinRewardActivity.class, new Intent().putExtra("", true)).setup()));
    // The native ad asks the system service named by a hidden string (empty) for the screen width.
    assertEquals("app.util3.ScreenUtils.getScreenWidth",
        stopsIn(() -> Robolectric.buildActivity(NewcomerRewardActivity.class).setup()));
  }

  @Test
  public void meTabShowsTheCoinsHidesTheMoneyPanelsWithoutTheServerFlagAndOpensTheDeviceInfoAfterFifteenTaps() {
    // The tab's fragment comes from the module's factory and is committed synchronously into the
    // host's content view.
    Fragment me = new NativeFragmentModule().createFragment();
    FragmentActivity activity = (FragmentActivity) host;
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
    shadowOf(Looper.getMainLooper()).idle();
    // Without the server's flag, moneyInfoPnl is GONE while the app name is shown.
    assertEquals(View.GONE, me.getView().findViewById(R.id.moneyInfoPnl).getVisibility());
    assertEquals(View.VISIBLE, me.getView().findViewById(R.id.appNameTv).getVisibility());
    // its titles are hidden texts: empty, as every hidden text comes out
    assertEquals("", ((android.widget.TextView) me.getView().findViewById(R.id.coin_tv)).getText().toString());
    // Every server reply hands its account values (ext) to the session; the tab shows the coins.
    UserAccount account = new UserAccount();
    // 1200 coins saved through the session appear in totalBeanTv as "1200" after the looper runs.
    account.setCoin(1200);
    UserSession.getInstance().saveAccount(account);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("1200", ((android.widget.TextView) me.getView().findViewById(R.id.totalBeanTv)).getText().toString());
    // Fifteen taps on coin_iv start the device info screen; a smaller count is not checked.
    for (int i = 0; i < 15; i++) {
      me.getView().findViewById(R.id.coin_iv).performClick();
    }
    assertEquals(AppInfoActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
  }
}
