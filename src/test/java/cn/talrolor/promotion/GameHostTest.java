package cn.talrolor.promotion;

import static org.junit.Assert.*;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ProgressBar;
import app.bridge2.EgretGameManager;
import app.jsbridge4.AdJsBridge;
import cn.talrolor.promotion.tools.GameStart;
import java.time.Duration;
import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The game in the launcher screen: started after the SDK start succeeds, its files from the game's
 * server (a stand-in on this machine), and its calls into the app through AdJsBridge.
 */
@RunWith(RobolectricTestRunner.class)
public class GameHostTest {
  private static GameStart game;
  private AdJsBridge bridge;

  @BeforeClass
  public static void gameServer() throws Exception {
    game = GameStart.serve();
  }

  @AfterClass
  public static void stop() throws Exception {
    game.stop();
  }

  @Before
  public void gameRuns() throws Exception {
    game.serveScript("js/main.js", "game();".getBytes(), null);
    game.open();
    GameStart.waitFor(() -> EgretGameManager.getInstance().isInitialized());
    assertTrue(EgretGameManager.getInstance().isInitialized());
    game.listen();
    bridge = (AdJsBridge) GameStart.bridges().get("");
  }

  @After
  public void reset() throws Exception {
    game.resetForTest();
  }

  /**
   * The game's own call goes through the engine to NativeCallbackBridge by method name; the names
   * are hidden strings (empty), so here the bridge method the dispatcher would pick is called as it
   * would call it, and what it answers must reach the game through the engine.
   */
  @Test
  public void theGamesHttpRequestIsAnsweredThroughTheEngine() throws Exception {
    game.server.put("api/level", "{\"level\":3}".getBytes());
    bridge.httpRequest("{\"method\":\"GET\",\"url\":\"" + game.server.getAddress() + "api/level\",\"headers\":{}}");
    GameStart.waitFor(() -> !game.toGame.isEmpty());
    JSONObject response = new JSONObject(new JSONObject(game.toGame.get(0)).getString("1"));
    assertTrue(response.getBoolean("isSuccess"));
    assertEquals(200, response.getInt("statusCode"));
    assertEquals("{\"level\":3}", response.getString("body"));
  }

  @Test
  public void aRequestThatCannotConnectStillAnswersTheGame() throws Exception {
    bridge.httpRequest("{\"method\":\"GET\",\"url\":\"http://127.0.0.1:1/x\",\"headers\":{}}");
    GameStart.waitFor(() -> !game.toGame.isEmpty());
    JSONObject response = new JSONObject(new JSONObject(game.toGame.get(0)).getString("1"));
    assertFalse(response.getBoolean("isSuccess"));
    assertFalse(response.getString("message").isEmpty());
  }

  /** The result words (played / not played) are hidden strings; each ad call must answer the game. */
  @Test
  public void everyAdTheGameAsksForAnswersIt() throws Exception {
    bridge.openVideoAd("t", "");
    GameStart.waitFor(() -> game.toGame.size() == 1);
    bridge.openMixVideoAd("t", "");
    GameStart.waitFor(() -> game.toGame.size() == 2);
    bridge.openInteractionAd("{}");
    GameStart.waitFor(() -> game.toGame.size() == 3);
    assertEquals(3, game.toGame.size());
  }

  @Test
  public void theBackKeyIsHandedToTheGame() throws Exception {
    game.screen.get().onBackPressed();
    assertEquals(1, game.toGame.size());
    assertFalse(game.screen.get().isFinishing());
  }

  @Test
  public void theGameFinishedSignalFillsTheLoadingBar() throws Exception {
    ProgressBar bar = game.screen.get().findViewById(R.id.progress_bar);
    assertTrue(bar.getProgress() < 100);
    bridge.onLoadGameFinished();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(100, bar.getProgress());
  }

  @Test
  public void aToastFromTheGameIsShown() {
    bridge.showToastWithType("", "hello");
    assertEquals("hello", ShadowToast.getTextOfLatestToast());
  }
}
