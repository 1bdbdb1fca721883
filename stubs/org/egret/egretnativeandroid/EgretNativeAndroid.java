/* Stand-in for the Egret native game runtime, which no package registry serves: a plain engine object with no JS/GL runtime. */
package org.egret.egretnativeandroid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import org.egret.runtime.launcherInterface.INativePlayer;

import java.util.HashMap;
import java.util.Map;

/**
 * The engine object the game screen drives. It gives the View the game lives in, keeps the
 * start/pause/resume/exit state, and holds the native functions registered by name. Calls the game
 * makes by name ({@link #dispatchJsCall}) go to the registered function on the main looper; messages
 * sent to the game ({@link #callExternalInterface}) are handed to the game-side listeners by name.
 * There is no script runtime or GL surface in the stand-in, so it needs no OpenGL ES version.
 */
public class EgretNativeAndroid {

    /** Engine settings read when the game starts. */
    public static class Config {
        public boolean showFPS;
        public int fpsLogTime = 30;
        public boolean disableNativeRender;
        public boolean clearCache;
        public String preloadPath;
        public long loadingTimeout;
    }

    public final Config config = new Config();

    private final Context context;
    private final FrameLayout rootFrameLayout;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, INativePlayer.INativeInterface> externalInterfaces = new HashMap<>();
    private final Map<String, INativePlayer.INativeInterface> gameListeners = new HashMap<>();
    private String gameUrl;
    private boolean running;
    private boolean paused;

    public EgretNativeAndroid(Context context) {
        this.context = context;
        this.rootFrameLayout = new FrameLayout(context);
    }

    /** The stand-in draws with plain views, so every device meets its needs. */
    public boolean checkGlEsVersion() {
        return true;
    }

    /** Starts the game at the given entry URL; false when there is no URL to start. */
    public boolean initialize(String url) {
        if (url == null || url.isEmpty()) {
            return false;
        }
        gameUrl = url;
        running = true;
        paused = false;
        return true;
    }

    public FrameLayout getRootFrameLayout() {
        return rootFrameLayout;
    }

    public String getGameUrl() {
        return gameUrl;
    }

    public boolean isRunning() {
        return running;
    }

    public boolean isPaused() {
        return paused;
    }

    public void pause() {
        if (running) {
            paused = true;
        }
    }

    public void resume() {
        if (running) {
            paused = false;
        }
    }

    public void exitGame() {
        running = false;
        paused = false;
        externalInterfaces.clear();
        gameListeners.clear();
        rootFrameLayout.removeAllViews();
    }

    /** Registers the native function the game reaches under {@code name}. */
    public void setExternalInterface(String name, INativePlayer.INativeInterface nativeInterface) {
        if (nativeInterface == null) {
            externalInterfaces.remove(name);
        } else {
            externalInterfaces.put(name, nativeInterface);
        }
    }

    /** A call made by the game: runs the native function registered under {@code name}, if any. */
    public boolean dispatchJsCall(final String name, final String message) {
        final INativePlayer.INativeInterface target = externalInterfaces.get(name);
        if (target == null || !running) {
            return false;
        }
        mainHandler.post(() -> target.callback(message));
        return true;
    }

    /** Registers the game-side function that receives what the app sends under {@code name}. */
    public void setGameListener(String name, INativePlayer.INativeInterface listener) {
        if (listener == null) {
            gameListeners.remove(name);
        } else {
            gameListeners.put(name, listener);
        }
    }

    /** Sends {@code value} to the game function {@code name}. */
    public void callExternalInterface(String name, String value) {
        if (!running) {
            return;
        }
        INativePlayer.INativeInterface listener = gameListeners.get(name);
        if (listener != null) {
            listener.callback(value);
        }
    }
}
