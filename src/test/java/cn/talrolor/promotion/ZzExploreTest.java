package cn.talrolor.promotion;

import android.app.Activity;
import android.os.Looper;
import cn.talrolor.promotion.tools.AppStart;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ZzExploreTest {
  @Test
  public void explore() throws Exception {
    AppStart.createProviders();
    String[] names = {"app.checkin.CheckinRewardActivity", "app.checkin.CheckInPacketActivity", "app.checkin.NewcomerRewardActivity",
      "app.checkin.VideoRewardActivity", "app.wxauth.WechatLoginActivity", "com.sdk.ad.reward.wxapi.PayResultActivity",
      "cn.talrolor.promotion.ui.withdraw.guide_np.QuestionGuideActivity", "cn.talrolor.promotion.ui.withdraw.guide_np.AnswerResultAndWithdrawActivity",
      "cn.talrolor.promotion.ui.withdraw.guide_np.AnswerWithdrawResultActivity", "reward.dialog.RewardResultDialog",
      "app.ui.SettingsActivity", "app.ui.PermissionActivity", "app.info.activity.AppInfoActivity", "app.risk.RiskActivity"};
    for (String n : names) {
      try {
        Activity a = Robolectric.buildActivity(Class.forName(n).asSubclass(Activity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("EXPLORE OK " + n + " finishing=" + a.isFinishing());
      } catch (Throwable t) {
        System.out.println("EXPLORE FAIL " + n + " " + t);
        Throwable c = t; while (c.getCause() != null) c = c.getCause();
        System.out.println("  cause " + c);
        StackTraceElement[] st = c.getStackTrace();
        for (int i = 0; i < Math.min(8, st.length); i++) System.out.println("    at " + st[i]);
      }
    }
  }
}
