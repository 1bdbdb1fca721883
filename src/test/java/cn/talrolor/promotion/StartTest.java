/*
 * Replays a fresh-install start. The launcher activity named by the package manager opens
 * DefaultSplashActivity, which asks PrivacyActivity for a result with request code 70 while the
 * game's root view stays invisible. answerPrivacy plays the privacy page's answer back into the
 * splash. The two tests then follow consent, where the SDK start fails and the splash shows its
 * retry button, and refusal, where splash and game both finish.
 */
package cn.talrolor.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import java.lang.reflect.Method;
import bradafen.ewexnwxt9.lvcsucsfcu6.qtiohiiou5.DefaultSplashActivity;
import cn.talrolor.promotion.tools.AppStart;
import com.sdk.base.privacy.PrivacyActivity;
import org.junit.Before;
import sdk.init.SdkManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The start as a phone runs it: providers, the launcher game screen, the splash it opens, the privacy page. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
  /**
   * The launcher activity; its root view shows whether the game has been revealed.
   */
  private Activity game;
  /**
   * Controller kept so later checks read the live splash.
   */
  private ActivityController<DefaultSplashActivity> splash;
  /**
   * Kept so its intent can build the privacy page and its result can be routed back to the splash.
   */
  private ShadowActivity.IntentForResult privacyRequest;

  @Before
  public void freshInstallStart() throws Exception {
    AppStart.createProviders();
    // The launch intent comes from the package manager, so the test follows whatever the manifest
    // names as launcher rather than a fixed class.
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    game = Robolectric.buildActivity(
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
    Intent splashIntent = shadowOf(game).getNextStartedActivity();
    assertEquals(DefaultSplashActivity.class.getName(), splashIntent.getComponent().getClassName());
    splash = Robolectric.buildActivity(DefaultSplashActivity.class, splashIntent).setup();
    // The splash asks for consent with startActivityForResult, and that recorded request is what
    // answerPrivacy answers.
    privacyRequest = shadowOf(splash.get()).getNextStartedActivityForResult();
    assertEquals(PrivacyActivity.class.getName(), privacyRequest.intent.getComponent().getClassName());
    assertEquals(70, privacyRequest.requestCode);
    assertEquals(View.INVISIBLE, game.findViewById(R.id.root).getVisibility());
  }

  /**
   * The privacy page answers through its own finishWithResult. Its onCreate can't run here: the texts
   * and colours it draws are hidden strings, which decode to nothing.
   */
  private void answerPrivacy(int resultCode) throws Exception {
    // Built without setup, so onCreate never runs; finishWithResult is private and reached by
    // reflection.
    PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, privacyRequest.intent).get();
    Method answer = PrivacyActivity.class.getDeclaredMethod("finishWithResult", int.class);
    answer.setAccessible(true);
    answer.invoke(privacy, resultCode);
    assertTrue(privacy.isFinishing());
    // Robolectric doesn't hand results between activities by itself, so the page's code and intent
    // are delivered to the splash by hand, then the looper runs what the splash posts in reply.
    shadowOf(splash.get()).receiveResult(privacyRequest.intent,
        shadowOf(privacy).getResultCode(), shadowOf(privacy).getResultIntent());
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void consentStartsTheSdkAndTheSplashReportsTheUnreachableServer() throws Exception {
    answerPrivacy(Activity.RESULT_OK);
    assertTrue(PrivacyActivity.isPrivacyConfirmed(game));
    // The SDK start ends off the main thread, so the test polls up to 50 times at 100 ms (about 5
    // s), idling the main looper each time, until the retry button shows.
    for (int i = 0; i < 50 && splash.get().findViewById(R.id.btn_wx_login).getVisibility() != View.VISIBLE; i++) {
      Thread.sleep(100);
      shadowOf(Looper.getMainLooper()).idle();
    }
    // The server's address is a hidden string, so the SDK start fails and the splash offers its retry button.
    assertFalse(SdkManager.getInstance().isInitSuccess());
    assertEquals(View.VISIBLE, splash.get().findViewById(R.id.btn_wx_login).getVisibility());
    // the ad's container can fill the screen; the progress bar shows under it
    View content = splash.get().findViewById(android.R.id.content);
    // splash_container is as tall as the content, while pb_splash still gets a non-zero height.
    assertEquals(content.getHeight(), splash.get().findViewById(R.id.splash_container).getHeight());
    assertTrue(splash.get().findViewById(R.id.pb_splash).getHeight() > 0);
    assertFalse(splash.get().isFinishing());
    // Without a started SDK the splash stays open and the game stays hidden.
    assertEquals(View.INVISIBLE, game.findViewById(R.id.root).getVisibility());
  }

  @Test
  public void refusalFinishesTheSplashAndTheGameWithoutConsent() throws Exception {
    answerPrivacy(Activity.RESULT_CANCELED);
    // On refusal the splash finishes, no consent is stored, and the game finishes too.
    assertTrue(splash.get().isFinishing());
    assertFalse(PrivacyActivity.isPrivacyConfirmed(game));
    assertTrue(game.isFinishing());
  }
}
