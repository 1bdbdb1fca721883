package cn.talrolor.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import ad.reward.model.AdConfig2;
import ads.AdManager2;
import ads.RewardAd;
import cn.talrolor.promotion.tools.AppStart;
import cn.talrolor.promotion.tools.ServerAnswers;
import com.sdk.base.privacy.PrivacyActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sdk.init.SdkManager;

/** The ad core from the start: consent, the ad config, the SDK start, then each ad type from the facade. */
@RunWith(RobolectricTestRunner.class)
public class AdCoreTest {
  /** Ad config as the server sends it: CSJ (channel names are hidden strings) with app id p1, code c1. */
  static final String CONFIG = "{\"status\":0,\"model\":{\"platform\":[{\"channel\":\"\",\"id\":\"p1\",\"appKey\":\"k1\"}],"
      + "\"position\":[{\"code\":\"c1\",\"csj\":\"s1\",\"priority2020\":{\"csj\":1}}]}}";
  static final String USER = "{\"status\":0,\"ext\":{\"coin\":5},\"model\":{\"id\":\"u1\",\"time\":\"\"}}";

  private ServerAnswers server;
  private final List<String> events = new ArrayList<>();

  @Before
  public void consentedStart() throws Exception {
    AppStart.createProviders();
    server = ServerAnswers.install();
    server.answers.put("fetch", "{}");
    server.answers.put("reportDeviceInfoReport", CONFIG);
    server.answers.put("reportDeviceIds", USER);
    PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).get();
    Method answer = PrivacyActivity.class.getDeclaredMethod("finishWithResult", int.class);
    answer.setAccessible(true);
    answer.invoke(privacy, Activity.RESULT_OK);
    // What the splash does once the user has agreed.
    SdkManager.getInstance().initSdk(RuntimeEnvironment.getApplication());
    idleUntil(() -> adsdk.AdManager2.getInstance().getAdConfig() != null && SdkManager.getInstance().getLoginState() != 0);
  }

  /** The server login a returning user's saved token makes (the sign-in SDKs are stand-ins). */
  private void login() {
    SdkManager.getInstance().login(RuntimeEnvironment.getApplication(), "token");
    idleUntil(() -> SdkManager.getInstance().isInitSuccess());
  }

  private static void idleUntil(BooleanSupplier done) {
    for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static AdConfig2 request(String code) {
    return new AdConfig2.Builder().adCode(code).adViewAcceptedSize(1080, 1920).build();
  }

  @Test
  public void rewardAdFromTheFacadeShowsRewardsAndCloses() {
    login();
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    RewardAd ad = AdManager2.getInstance().createRewardAd(request("c1"), activity);
    assertNotNull(ad);
    ad.showRewardAd(new RewardAd.Listener() {
      @Override public void onCacheReady(String cb) { events.add("close"); }
      @Override public void onAdShow(String tid) { events.add("show"); }
      @Override public void onError(int errorCode, String errorMessage) { events.add("error " + errorCode); }
      @Override public void onRewardVerify() { events.add("reward"); }
      @Override public void onLoadError(int a, String b) { events.add("loadError"); }
      @Override public void onSkippedVideo() { }
      @Override public void onDownloadFinished() { }
      @Override public void onInstalled() { }
      @Override public void onAdVideoBarClick() { }
    });
    idleUntil(() -> events.contains("close"));
    assertEquals(java.util.Arrays.asList("show", "reward", "close"), events);
  }
}
