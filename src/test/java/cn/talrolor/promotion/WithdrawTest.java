/*
 * Robolectric tests for the withdraw flow. The WithdrawManager tests point UrlConfig at a
 * LocalServer that answers every request with one fixed body. They then poll with await or settle,
 * because responses arrive on another thread and are handled on the main looper. The guide tests
 * drive the quiz, withdraw and receipt screens by clicking views and reading the intents they
 * start.
 */
package cn.talrolor.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ad.ecpm.UrlConfig;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import app.ads5.WithdrawManager;
import cn.talrolor.promotion.tools.AppStart;
import cn.talrolor.promotion.tools.LocalServer;
import cn.talrolor.promotion.ui.withdraw.guide_np.AnswerResultAndWithdrawActivity;
import cn.talrolor.promotion.ui.withdraw.guide_np.AnswerWithdrawResultActivity;
import cn.talrolor.promotion.ui.withdraw.guide_np.QuestionGuideActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Withdraw: the day-withdraw list, and the newcomer guide quiz → bind WeChat and withdraw → receipt. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {
  /**
   * A plain Activity, built fresh for each test, used as the context passed to WithdrawManager and
   * as the place where started intents are read.
   */
  private Activity host;

  @Before
  public void start() throws Exception {
    AppStart.createProviders();
    host = Robolectric.buildActivity(Activity.class).setup().get();
  }

  @After
  public void noServer() {
    // Clears the base path after each test, so a later request never targets a server that was
    // already closed.
    UrlConfig.setBasePath("");
  }

  @Test
  public void emptyWithdrawListWakesTheWaitingCallbacksAndOpensNoDialog() throws Exception {
    try (LocalServer server = new LocalServer("{}")) {
      UrlConfig.setBasePath(server.url());
      List<Integer> codes = new ArrayList<>();
      // Success is recorded as 0 and failure as its status, so one list shows both whether the
      // callback fired and how.
      WithdrawManager.getInstance().refreshWithdrawList(host, (ok, status, msg) -> codes.add(ok ? 0 : status));
      // await polls up to 100 times, 50 ms apart (about 5 seconds), idling the main looper each
      // time.
      LocalServer.await(() -> !codes.isEmpty());
      assertEquals(1, server.paths.size());
      // Exactly one callback fired, and it reported failure.
      assertEquals(List.of(-4), codes);
      assertNull(shadowOf(host).getNextStartedActivity());
    }
  }

  @Test
  public void startWithdrawWithAnEmptyListOpensNothing() throws Exception {
    try (LocalServer server = new LocalServer("{}")) {
      UrlConfig.setBasePath(server.url());
      List<Integer> codes = new ArrayList<>();
      // This callback is registered before the start; the test expects it never to be woken.
      WithdrawManager.getInstance().addCallback((ok, status, msg) -> codes.add(status));
      WithdrawManager.getInstance().startWithdraw(host);
      LocalServer.await(() -> server.paths.size() == 1);
      // settle waits about half a second more, so the response handling has run before the test
      // checks that nothing happened.
      LocalServer.settle();
      // The message is a hidden string (empty), so no toast shows; no dialog opens, no waiting callback is woken.
      assertEquals(0, ShadowToast.shownToastCount());
      assertNull(shadowOf(host).getNextStartedActivity());
      assertTrue(codes.isEmpty());
    }
  }

  @Test
  public void quizRightAnswerLeadsToTheWithdrawScreenWithTheAmount() {
    // The amount 3 given as npWithdraw must reach the next screen under the extra withdraw.
    QuestionGuideActivity quiz = Robolectric.buildActivity(QuestionGuideActivity.class,
        new Intent().putExtra("npWithdraw", 3)).setup().get();
    quiz.findViewById(R.id.iv_correct).performClick();
    // Advancing the main looper clock by 3 seconds runs the delayed step that opens the withdraw
    // screen.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    Intent next = shadowOf(quiz).getNextStartedActivity();
    assertEquals(AnswerResultAndWithdrawActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(3, next.getIntExtra("withdraw", 0));
    assertTrue(quiz.isFinishing());
    // A quiz started without the extra finishes at once.
    assertTrue(Robolectric.buildActivity(QuestionGuideActivity.class).setup().get().isFinishing());
  }

  @Test
  public void bindWithoutAWeChatAppIdStopsAndCloseSendsTheWithdrawThatTheServerRefuses() throws Exception {
    AnswerResultAndWithdrawActivity withdraw = Robolectric.buildActivity(AnswerResultAndWithdrawActivity.class,
        new Intent().putExtra("withdraw", 3)).setup().get();
    // With no app ID set up, binding stops at a toast and the screen stays open.
    withdraw.findViewById(R.id.iv_action).performClick();
    assertEquals("请联系客服绑定微信APPId", ShadowToast.getTextOfLatestToast());
    assertFalse(withdraw.isFinishing());
    try (LocalServer server = new LocalServer("{\"result\":true}")) {
      UrlConfig.setBasePath(server.url());
      // The close button sends the withdraw request. A body of only result true is treated as a
      // failed request: one path is hit, a failure toast shows and no screen opens.
      withdraw.findViewById(R.id.iv_close).performClick();
      LocalServer.await(withdraw::isFinishing);
      assertEquals(List.of("/application/per-with-draw-add"), server.paths);
      assertEquals("请求失败, 请稍后再试", ShadowToast.getTextOfLatestToast());
      assertNull(shadowOf(withdraw).getNextStartedActivity());
    }
  }

  @Test
  public void aWithdrawThatFailsShowsWhy() throws Exception {
    AnswerResultAndWithdrawActivity withdraw = Robolectric.buildActivity(AnswerResultAndWithdrawActivity.class,
        new Intent().putExtra("withdraw", 3)).setup().get();
    // A body that is not JSON makes the request fail, and the toast includes the body text.
    try (LocalServer server = new LocalServer("busy")) {
      UrlConfig.setBasePath(server.url());
      withdraw.findViewById(R.id.iv_close).performClick();
      LocalServer.await(withdraw::isFinishing);
      assertTrue(ShadowToast.getTextOfLatestToast().contains("busy"));
    }
  }

  @Test
  public void receiptShowsTheAmountAndClosesOnOk() {
    // With amounts in ten-thousandths, 30000 / 10000 = 3, shown with two decimals as 3.00.
    AnswerWithdrawResultActivity receipt = Robolectric.buildActivity(AnswerWithdrawResultActivity.class,
        new Intent().putExtra("withdraw", 30000).putExtra("withdrawTime", 1L)).setup().get();
    // Amounts come in ten-thousandths of a yuan.
    assertTrue(((TextView) receipt.findViewById(R.id.tv_money)).getText().toString().endsWith("3.00"));
    receipt.findViewById(R.id.tv_positive).performClick();
    assertTrue(receipt.isFinishing());
  }
}
