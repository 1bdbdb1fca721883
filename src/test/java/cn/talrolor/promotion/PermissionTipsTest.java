/*
 * Checks the permission tip screen that PermissionTipsActivity.show launches from a builder. The
 * tip must come up in portrait with the builder's title and message, and it must close on a tap
 * when dismiss-on-click is set. It must also never be launched a second time for the same key. The
 * launch is driven from a plain host activity, and the tip is then built from the intent the host
 * recorded.
 */
package cn.talrolor.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.TextView;
import cn.talrolor.promotion.tools.AppStart;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import plib.core.common.R;
import plib.core.common.ui.permission.PermissionTipsActivity;
import plib.core.common.widget.permission.PermissionTipView;

/** The permission explanation, shown once per key. */
@RunWith(RobolectricTestRunner.class)
public class PermissionTipsTest {
  @Test
  public void tipShowsItsTextsOnceForAKeyAndATapClosesIt() throws Exception {
    // Sets up providers as the app's start does, before any screen is built.
    AppStart.createProviders();
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    PermissionTipView.Builder builder = new PermissionTipView.Builder(host)
        .setTitle("Storage").setMessage("To save pictures").setKey("tip_storage").setDismissOnClick(true);
    PermissionTipsActivity.show(builder);
    Intent intent = shadowOf(host).getNextStartedActivity();
    // Robolectric records the start instead of running it, so the tip is built from that recorded
    // intent to see exactly what show passed along.
    ActivityController<PermissionTipsActivity> shown = Robolectric.buildActivity(PermissionTipsActivity.class, intent).setup();
    PermissionTipsActivity tip = shown.get();
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, tip.getRequestedOrientation());
    assertEquals("Storage", ((TextView) tip.findViewById(R.id.tv_title)).getText().toString());
    assertEquals("To save pictures", ((TextView) tip.findViewById(R.id.tv_message)).getText().toString());
    // A tap on the content root stands for a tap anywhere on the tip; with setDismissOnClick(true)
    // it has to finish the activity.
    tip.findViewById(android.R.id.content).performClick();
    assertTrue(tip.isFinishing());
    // The first tip is taken through its whole teardown before the second show, so the check below
    // sees the key's state once that tip is gone.
    shown.pause().stop().destroy();
    // Same builder and so the same key "tip_storage": no new start may be recorded.
    PermissionTipsActivity.show(builder);
    assertNull(shadowOf(host).getNextStartedActivity());
  }
}
