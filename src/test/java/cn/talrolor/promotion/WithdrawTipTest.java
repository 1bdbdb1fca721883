/*
 * Robolectric tests for the bind prompt that the login service starts. Before each test, a login
 * request goes to PubService's login service; the tests check the dialog intent it starts and
 * build the dialog from that same intent. Each test then records the login callback's answer to
 * confirm or cancel in results and checks that the dialog finishes.
 */
package cn.talrolor.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import app.appstate.LoginService;
import app.appstate.PubService;
import cn.talrolor.promotion.tools.AppStart;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import plib.core.common_main.R;
import plib.core.common_main.ui.dialog.withdraw.WxWithdrawTipDialog;

/** The bind prompt the registered login service shows before a withdraw. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTipTest {
  /**
   * Every answer the login callback gives, in order; each test expects exactly one.
   */
  private final List<Boolean> results = new ArrayList<>();
  private WxWithdrawTipDialog tip;

  @Before
  public void loginAsksToBind() throws Exception {
    AppStart.createProviders();
    Activity page = Robolectric.buildActivity(Activity.class).setup().get();
    // As a page asks the login service to bind an account; with no server config it shows the tip.
    PubService.getLoginService().login(page, LoginService.TYPE_WECHAT, (ok, message) -> results.add(ok));
    // The dialog is built from the started intent itself, so it gets whatever extras the login
    // service put there.
    Intent intent = shadowOf(page).getNextStartedActivity();
    assertEquals(WxWithdrawTipDialog.class.getName(), intent.getComponent().getClassName());
    tip = Robolectric.buildActivity(WxWithdrawTipDialog.class, intent).setup().get();
  }

  @Test
  public void confirmAsksTheLoginServiceWhichFailsWithoutWeChat() {
    // Confirm hands the request on to the login service, and its answer comes back only after the
    // main looper idles.
    tip.findViewById(R.id.btn_positive).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, results.size());
    assertFalse(results.get(0));
    assertTrue(tip.isFinishing());
  }

  @Test
  public void cancelAnswersNoAndBackIsIgnored() {
    // Back is ignored, so only the two buttons close the dialog.
    tip.onBackPressed();
    assertFalse(tip.isFinishing());
    tip.findViewById(R.id.btn_negative).performClick();
    assertEquals(1, results.size());
    assertFalse(results.get(0));
    assertTrue(tip.isFinishing());
  }
}
