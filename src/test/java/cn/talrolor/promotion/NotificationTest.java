/*
 * Robolectric tests of the notification-permission prompt and its follow-up guide. With
 * notifications reported off, tapping "go" closes the prompt and opens a settings screen. After a
 * delay, it then starts the guide, which finishes itself within five seconds. The daily check
 * started from a plain activity opens nothing. Before each test, start creates the app's providers
 * and switches notifications off through the NotificationManager shadow.
 */
package cn.talrolor.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import cn.talrolor.promotion.tools.AppStart;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import plib.core.common_main.R;
import plib.core.common_main.ui.notify.NotificationGuideActivity;
import plib.core.common_main.ui.notify.NotificationPermissionDialog;

/** The "enable notifications" prompt and the guide over the settings page. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
  @Before
  public void start() throws Exception {
    AppStart.createProviders();
    // Notifications are reported off, so the prompt's flow treats the permission as missing.
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class))
        .setNotificationsEnabled(false);
  }

  @Test
  public void goOpensTheSettingsThenTheGuideWhichLeavesAfterFiveSeconds() {
    NotificationPermissionDialog prompt = Robolectric.buildActivity(NotificationPermissionDialog.class).setup().get();
    prompt.findViewById(R.id.tv_go).performClick();
    assertTrue(prompt.isFinishing());
    // Only the presence of an action is checked, not which settings page it names.
    assertTrue(shadowOf(prompt).getNextStartedActivity().getAction() != null); // the app's notification settings
    // 800 ms of main-looper time lets the prompt's delayed start of the guide run after the
    // settings intent.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
    Intent guideIntent = shadowOf(prompt).getNextStartedActivity();
    assertEquals(NotificationGuideActivity.class.getName(), guideIntent.getComponent().getClassName());
    NotificationGuideActivity guide = Robolectric.buildActivity(NotificationGuideActivity.class, guideIntent).setup().get();
    // Five seconds of looper time bring the guide's own timer due, after which it is finishing.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    assertTrue(guide.isFinishing());
  }

  @Test
  public void dailyCheckStopsAtTheHiddenSwitches() {
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    // The switches are meta-data under hidden names, so neither is found and no prompt opens.
    NotificationPermissionDialog.showIfNeeded(host);
    // No started activity on the host means no prompt was opened.
    assertNull(shadowOf(host).getNextStartedActivity());
  }
}
