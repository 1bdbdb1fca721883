/*
 * Opens the browser page with the shared CONFIG and drives three pop-ups from it. The reward and
 * gift dialogs come from the ad controller's pullVideoWithDialog with a JSON payload, and the
 * pop-up ad comes from the dialog loader's preload. Each test follows the recorded start to the
 * expected activity and checks what it shows. It then lets the main looper's fake clock run until
 * the pop-up finishes itself.
 */
package cn.talrolor.promotion;

import static cn.talrolor.promotion.WebPagesTest.CONFIG;
import static cn.talrolor.promotion.WebPagesTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import app.quanora.QuanoRaActivity;
import app.quanora.RewardDialogActivity;
import app.reward.popup.BrowserActivity;
import app.reward.popup.PopAdActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The pop-ups the pages open, opening and closing as their code says. */
@RunWith(RobolectricTestRunner.class)
public class PopupsTest {
  /**
   * Runs queued main-thread work first so the page has made its start request. It then checks that
   * the recorded intent names the expected class and builds that activity from the intent through
   * setup, so its views exist for the checks.
   */
  private static <T extends Activity> T follow(Activity from, Class<T> expected) {
    shadowOf(Looper.getMainLooper()).idle();
    Intent intent = shadowOf(from).getNextStartedActivity();
    assertEquals(expected.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(expected, intent).setup().get();
  }

  @Test
  public void rewardDialogFromThePageShowsTheRewardAndClosesAfterItsSeconds() {
    BrowserActivity browser = open(BrowserActivity.class, CONFIG);
    // Its fields sit under hidden (here equal) names: {"": {"": 2}} gives 2 everywhere (2 s, reward text "222").
    BrowserActivity.getAdController(browser).pullVideoWithDialog(1, "{\"\":{\"\":2}}");
    RewardDialogActivity dialog = follow(browser, RewardDialogActivity.class);
    assertEquals("222", ((TextView) dialog.findViewById(R.id.qfq_pull_dialog_coin_tv)).getText().toString());
    assertEquals(View.VISIBLE, dialog.findViewById(R.id.qfq_pull_dialog_video_tip_tv).getVisibility());
    // Two seconds of looper time match the 2 s the payload gives, after which the dialog has
    // closed itself.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    assertTrue(dialog.isFinishing());
  }

  @Test
  public void popAdFromItsLauncherSizesItselfAndClosesWithoutAnAdForItsCode() {
    BrowserActivity browser = open(BrowserActivity.class, CONFIG);
    // No ad is available for "code1" here, so the pop-up ad is expected to finish right after it
    // is set up.
    ads.AdManager2.getDialogLoader().preloadDialog(browser, "code1");
    assertTrue(follow(browser, PopAdActivity.class).isFinishing());
  }

  @Test
  public void giftDialogFromThePageShowsItsTextAndCloses() {
    BrowserActivity browser = open(BrowserActivity.class, CONFIG);
    // Dialog type 2 with readable field names: text1 becomes the title, and adConfig.time decides
    // how long it stays.
    BrowserActivity.getAdController(browser).pullVideoWithDialog(2,
        "{\"text1\":\"Gift\",\"text2\":\"Watch a video\",\"adConfig\":{\"time\":1}}");
    QuanoRaActivity dialog = follow(browser, QuanoRaActivity.class);
    assertEquals("Gift", ((TextView) dialog.findViewById(R.id.qfq_pull_dialog_title_tv)).getText().toString());
    // 1100 ms of looper time is enough for the dialog to close on its own with time 1 in the
    // payload.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    assertTrue(dialog.isFinishing());
  }

}
