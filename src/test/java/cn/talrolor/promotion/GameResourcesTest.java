/*
 * Drives the game's file download under Robolectric with a GameStart helper that the whole class
 * shares. GameStart serves a resource list and files, and opens MainActivity. Each test then waits
 * on ResourceUpdater's state or on EgretGameManager's initialization. The tests cover a good
 * download that reaches the engine, a failed checksum and its retry, a missing list, a package
 * whose unpacking fails, and result reports arriving from many threads. The server starts once per
 * class and resetForTest runs after each test.
 */
package cn.talrolor.promotion;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.FrameLayout;
import app.bridge2.EgretGameManager;
import app.download2.ResourceUpdater;
import cn.talrolor.promotion.tools.GameStart;
import java.io.File;
import java.nio.file.Files;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import pub.core.egret.EgretConfigure;
import pub.core.egret.storage.GameInfo;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.atomic.AtomicInteger;

/** The game's files: resource.json and the files it lists, fetched from the game's server (a stand-in here). */
@RunWith(RobolectricTestRunner.class)
public class GameResourcesTest {
  /**
   * Shared by every test in the class; set in gameServer and stopped in stop.
   */
  private static GameStart game;

  @BeforeClass
  public static void gameServer() throws Exception {
    game = GameStart.serve();
  }

  @AfterClass
  public static void stop() throws Exception {
    game.stop();
  }

  @After
  public void reset() throws Exception {
    game.resetForTest();
  }

  @Test
  public void theGamesFilesAreFetchedCheckedAndTheGameStartsFromThem() throws Exception {
    // The cached copy must equal these bytes, showing the file landed under its relative path in
    // the updater's cache dir.
    byte[] script = "main();".getBytes();
    game.serveScript("js/main.js", script, null);
    MainActivity screen = game.open();
    GameStart.waitFor(() -> EgretGameManager.getInstance().isInitialized());
    assertTrue(EgretGameManager.getInstance().isInitialized());
    File cache = ResourceUpdater.getInstance().getCacheDir();
    assertArrayEquals(script, Files.readAllBytes(new File(cache, "js/main.js").toPath()));
    // The engine must preload from the updater's resource dir and load the configure's decorated
    // prefix. This ties the download to the engine start.
    assertEquals(ResourceUpdater.getInstance().getResourceDir(), GameStart.engine().config.preloadPath);
    assertEquals(EgretConfigure.getInstance().getDecoratedPrefix(), GameStart.engine().getGameUrl());
    FrameLayout container = screen.findViewById(R.id.game_container);
    // assertSame: the container's first child must be the engine's own root layout object.
    assertSame(GameStart.engine().getRootFrameLayout(), container.getChildAt(0));
  }

  /** The small script fails its check; a large good file finishes after it, and the failure stands. */
  @Test
  public void aFileThatFailsItsCheckStopsTheGameUntilRetrySucceeds() throws Exception {
    byte[] script = "main();".getBytes();
    // main.js is served as "broken" but listed with the md5 of the good script, so its check
    // fails. lib.js is 8 << 20 = 8388608 zero bytes, passed with a null checksum argument, so it
    // finishes after that failure.
    game.serveScripts(game.script("js/main.js", "broken".getBytes(), GameStart.md5(script)),
        game.script("js/lib.js", new byte[8 << 20], null));
    MainActivity screen = game.open();
    // The state must still read 1025 after lib.js completes, so a later success must not overwrite
    // the failed state.
    GameStart.waitFor(() -> ResourceUpdater.getInstance().getState() == 1025);
    assertEquals(1025, ResourceUpdater.getInstance().getState());
    assertFalse(EgretGameManager.getInstance().isInitialized());
    View progress = screen.findViewById(R.id.progress_container);
    // The click listener on the progress area is how the stopped screen offers a retry.
    assertTrue(progress.hasOnClickListeners());

    // The good bytes are put on the server before the click, so the retry fetches a file that
    // passes its md5 check.
    game.server.put("js/main.js", script);
    progress.performClick();
    GameStart.waitFor(() -> EgretGameManager.getInstance().isInitialized());
    assertTrue(EgretGameManager.getInstance().isInitialized());
  }

  @Test
  public void aMissingResourceListKeepsTheGameStopped() throws Exception {
    // Nothing was served for this test, so the updater must stop at state 1280 and the engine must
    // stay uninitialized.
    MainActivity screen = game.open();
    GameStart.waitFor(() -> ResourceUpdater.getInstance().getState() == 1280);
    assertEquals(1280, ResourceUpdater.getInstance().getState());
    assertFalse(EgretGameManager.getInstance().isInitialized());
    assertTrue(screen.findViewById(R.id.progress_container).hasOnClickListeners());
  }

  /**
   * A resource package is unpacked after the folder it lands in is cleared; that folder's name is a
   * hidden string (empty), so the package itself is cleared and the unpacking fails.
   */
  @Test
  public void aResourcePackageFailsItsUnpackingAndStopsTheGame() throws Exception {
    // A four-byte body beginning with PK, listed in resource.json under the app id with size 4 and
    // its full URL.
    game.server.put("res/resource.zip", new byte[] {'P', 'K', 5, 6});
    game.server.put(GameStart.APP_ID + "/resource.json", ("{\"resourceChecksum\":{\"path\":\"/res/resource.zip\",\"hash\":\"x\",\"size\":4,\"url\":\""
        + game.server.getAddress() + "res/resource.zip\"}}").getBytes());
    MainActivity screen = game.open();
    // The test expects state 1026 here, distinct from the check failure's 1025.
    GameStart.waitFor(() -> ResourceUpdater.getInstance().getState() == 1026);
    assertEquals(1026, ResourceUpdater.getInstance().getState());
    assertFalse(EgretGameManager.getInstance().isInitialized());
    assertTrue(screen.findViewById(R.id.progress_container).hasOnClickListeners());
  }

  /** Files that finish together are all kept for the retry. */
  @Test
  public void filesThatFinishTogetherAreAllKeptForRetry() throws Exception {
    ResourceUpdater updater = ResourceUpdater.getInstance();
    // Reflection reaches the private counter and list, so results can be fed in without any
    // download.
    Field count = ResourceUpdater.class.getDeclaredField("pendingCount");
    count.setAccessible(true);
    Field pending = ResourceUpdater.class.getDeclaredField("pendingDetails");
    pending.setAccessible(true);
    // 5 threads of 2000 reports each make 10000 onResult calls.
    int threads = 5, each = 2000;
    ((AtomicInteger) count.get(updater)).set(threads * each + 1); // one file stays outstanding
    // The barrier releases all five threads together so their onResult calls overlap as much as
    // possible.
    CyclicBarrier start = new CyclicBarrier(threads);
    Thread[] workers = new Thread[threads];
    for (int t = 0; t < threads; t++) {
      workers[t] = new Thread(() -> {
        try {
          start.await();
          for (int i = 0; i < each; i++) {
            // Each call reports a fresh Detail with result code 513.
            updater.onResult(new GameInfo.Detail(), 513);
          }
        } catch (Exception ignored) {
        }
      });
      workers[t].start();
    }
    for (Thread w : workers) {
      w.join();
    }
    // Exactly 10000 kept details means no concurrent report was lost.
    assertEquals(threads * each, ((List<?>) pending.get(updater)).size());
  }
}
