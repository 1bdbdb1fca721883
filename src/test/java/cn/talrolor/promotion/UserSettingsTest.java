/*
 * Robolectric tests for the two settings screens. Each test builds its activity through setup,
 * idles the main looper so work posted during start has run, and then reads views by id. The first
 * test checks the list, the seven-tap logo threshold and the started intent. The second checks
 * that the profile page hides the money row but still fills its list.
 */
package cn.talrolor.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.info.activity.AppInfoActivity;
import cn.talrolor.promotion.tools.AppStart;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import plib.core.common_main.R;
import plib.core.common_main.ui.setting.UserSettingActivity;
import plib.core.common_main.ui.setting.UserSettingActivityV2;

/** The settings screens: the list, the logo's taps, the profile page. */
@RunWith(RobolectricTestRunner.class)
public class UserSettingsTest {
  /**
   * Runs before each test because the runner gives every test a fresh Application, so the
   * providers must be created again each time.
   */
  @Before
  public void start() throws Exception {
    AppStart.createProviders();
  }

  @Test
  public void settingsListAndSevenLogoTapsOpenTheAppInfoPage() {
    // Started as the page's switchTab starts it.
    UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
    // Work the screen posts while starting has not run yet, so the list would still be empty
    // without this idle.
    shadowOf(Looper.getMainLooper()).idle();
    RecyclerView list = settings.findViewById(R.id.recyclerView);
    assertEquals(5, list.getAdapter().getItemCount());
    assertTrue(list.getChildCount() > 1); // each row its own height, not the whole list's
    View logo = settings.findViewById(R.id.iv_logo);
    // Six taps must start nothing: the check below pops the next started intent and expects null,
    // so the seventh tap is the first that counts.
    for (int i = 0; i < 6; i++) {
      logo.performClick();
    }
    assertEquals(null, shadowOf(settings).getNextStartedActivity());
    // The intent popped after six taps was null, so the one read next can only come from this
    // seventh tap.
    logo.performClick();
    assertEquals(AppInfoActivity.class.getName(),
        shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void profilePageHidesTheMoneyWhileTheMoneyFeaturesAreClosed() {
    UserSettingActivityV2 profile = Robolectric.buildActivity(UserSettingActivityV2.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    // The money row is GONE, yet the list below still has its five rows.
    assertEquals(View.GONE, profile.findViewById(R.id.ll_money).getVisibility());
    assertEquals(5, ((RecyclerView) profile.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
  }
}
