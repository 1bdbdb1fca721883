package cn.talrolor.promotion.tools;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;
import app.bridge2.EgretGameManager;
import app.download2.ResourceUpdater;
import cn.talrolor.promotion.MainActivity;
import gameserver.GameResourceServer;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import pub.core.egret.EgretConfigure;
import sdk.init.SdkManager;

/**
 * The game screen's start with the game's server on this machine: the stand-in server, the
 * game.server setting (read when the Application starts), the SDK start result, the engine.
 */
public final class GameStart {
  public static final String APP_ID = "cn.talrolor.promotion";
  public final GameResourceServer server;
  public ActivityController<MainActivity> screen;
  /** What the app sent to the game (decoded payloads). */
  public final List<String> toGame = new CopyOnWriteArrayList<>();

  /** Call from @BeforeClass: the Application made for each test then takes the address. */
  public static GameStart serve() throws Exception {
    GameStart g = new GameStart(new GameResourceServer(0));
    System.setProperty("game.server", g.server.getAddress());
    // One EgretConfigure per process, as on a phone; each test starts a fresh Application.
    Field f = EgretConfigure.class.getDeclaredField("instance");
    f.setAccessible(true);
    f.set(null, null);
    return g;
  }

  private GameStart(GameResourceServer server) {
    this.server = server;
  }

  public void stop() throws Exception {
    server.stop();
    System.clearProperty("game.server");
    Field f = EgretConfigure.class.getDeclaredField("instance");
    f.setAccessible(true);
    f.set(null, null);
  }

  public void resetForTest() throws Exception {
    org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
    com.tencent.mmkv.MMKV.defaultMMKV().clearAll();
    toGame.clear();
    server.clear();
    if (screen != null) {
      screen.pause().stop().destroy();
      screen = null;
    }
    EgretGameManager.getInstance().reset();
    ResourceUpdater.getInstance().release();
    Field f = EgretConfigure.class.getDeclaredField("instance");
    f.setAccessible(true);
    f.set(null, null);
  }

  /** Serves resource.json listing the one script given, with its MD5 (or the hash given). */
  public void serveScript(String path, byte[] content, String hash) throws Exception {
    serveScripts(script(path, content, hash));
  }

  /** Serves resource.json listing the scripts given (each from {@link #script}). */
  public void serveScripts(String... scripts) {
    server.put(APP_ID + "/resource.json", ("{\"scriptChecksums\":[" + String.join(",", scripts) + "]}")
        .getBytes(StandardCharsets.UTF_8));
  }

  /** Serves one script and gives its resource.json entry, with its MD5 (or the hash given). */
  public String script(String path, byte[] content, String hash) throws Exception {
    server.put(path, content);
    return "{\"path\":\"/" + path + "\",\"hash\":\"" + (hash != null ? hash : md5(content))
        + "\",\"size\":" + content.length + ",\"url\":\"" + server.getAddress() + path + "\"}";
  }

  public static String md5(byte[] content) throws Exception {
    StringBuilder hex = new StringBuilder();
    for (byte b : MessageDigest.getInstance("MD5").digest(content)) {
      hex.append(String.format("%02x", b));
    }
    return hex.toString();
  }

  /** The launcher screen, and the SDK start's result as its server would give it. */
  public MainActivity open() throws Exception {
    AppStart.createProviders();
    screen = Robolectric.buildActivity(MainActivity.class).setup();
    SdkManager.getInstance().notifyInitResult(true, null);
    return screen.get();
  }

  public static void waitFor(BooleanSupplier done) throws Exception {
    LocalServer.await(done);
    shadowOf(Looper.getMainLooper()).idle();
  }

  public static EgretNativeAndroid engine() throws Exception {
    Field f = EgretGameManager.class.getDeclaredField("egretView");
    f.setAccessible(true);
    return (EgretNativeAndroid) f.get(EgretGameManager.getInstance());
  }

  /** The game's side of the engine: it listens for what the app sends it. */
  public void listen() throws Exception {
    engine().setGameListener("", m -> toGame.add(new String(Base64.decode(m, Base64.DEFAULT), StandardCharsets.UTF_8)));
  }

  /** The objects the game reaches through the native bridge, by the name they were registered under. */
  @SuppressWarnings("unchecked")
  public static Map<String, Object> bridges() throws Exception {
    Field b = EgretGameManager.class.getDeclaredField("nativeBridge");
    b.setAccessible(true);
    Object bridge = b.get(EgretGameManager.getInstance());
    Field o = bridge.getClass().getDeclaredField("nativeObjects");
    o.setAccessible(true);
    return (Map<String, Object>) o.get(bridge);
  }
}
