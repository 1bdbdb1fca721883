/*
 * Hosts an Egret native game view inside a FrameLayout and relays messages between Java and the
 * game's JavaScript. start creates the view and registers its external interfaces, including a
 * NativeCallbackBridge wrapping an AdJsBridge whose sender routes ad, privacy and JS messages back
 * to the activity or into callJs. launchGame then initializes that view once, attaches it to the
 * layout and sends an opening message, so start must run first. Outgoing messages are built as
 * JSON by buildPayload, Base64-encoded and passed to an external interface only while the view
 * exists and initialized is true. exitGame clears the bridge registry and drops the view, and
 * reset also replaces the shared instance; getSeed and getScale return constants that every call
 * site discards.
 */
package app.bridge2;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.json.JSONException;
import org.json.JSONObject;

import pub.core.egret.EgretConfigure;
import pub.core.egret.event.ShowAdvertViewEvent;
import pub.core.egret.ui.main.EgretGameActivity;

import app.download2.ResourceUpdater;

import app.jsbridge2.JsSender;

import app.jsbridge4.AdJsBridge;

import progress.ProgressListener;

import callback.ResponseCallback;

import codec.StringDecoder;

public class EgretGameManager {
    public static final int NO_ID = -2;
    /**
     * Eagerly created shared instance; reset replaces it, so code still holding an old reference
     * keeps the exited manager.
     */
    private static EgretGameManager instance = new EgretGameManager();
    /**
     * Null until start runs and again after exitGame; every method that uses it checks for null
     * first.
     */
    private EgretNativeAndroid egretView;
    /**
     * Holds the result of initialize in launchGame and is cleared by exitGame; callJs and
     * sendMessage send nothing while it is false.
     */
    private boolean initialized;
    /**
     * Progress listeners, deduplicated by addListener and notified in insertion order by
     * dispatchEvent.
     */
    private List<ProgressListener> listeners;
    private NativeCallbackBridge nativeBridge;

    public EgretGameManager() {
        getSeed();
        this.initialized = false;
        this.listeners = new ArrayList<>();
    }

    // Builds the JSON payload; extra params are stored under numbered keys starting at 1.
    private String buildPayload(String callback, String action, String eventId, String[] extras) {
        JSONObject payload = new JSONObject();
        try {
            getSeed();
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), action);
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventId);
            // Null or empty extras add no numbered keys; with three extras the keys are the prefix
            // followed by 1, 2 and 3, and a null or empty entry is stored as an empty string.
            if (extras != null && extras.length > 0) {
                getScale(false);
                int index = 0;
                while (index < extras.length) {
                    String keyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
                    int next = index + 1;
                    payload.put(keyPrefix + next, TextUtils.isEmpty(extras[index]) ? "" : extras[index]);
                    index = next;
                }
            }
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
            // On a JSON error the partly filled object is still returned, so callers always
            // receive a string.
            return payload.toString();
        }

        getSeed();
        return payload.toString();
    }

    public static EgretGameManager getInstance() {
        return instance;
    }

    public void onPause() {
        if (this.egretView != null) {
            this.egretView.pause();
        }

        getSeed();
    }

    public void start(Activity activity) {
        // The activity is captured by the anonymous JsSender below, whose callbacks act only while
        // it is neither finishing nor destroyed and is an EgretGameActivity.
        this.egretView = new EgretNativeAndroid(activity);
        getScale(true);
        this.nativeBridge = new NativeCallbackBridge(activity);
        this.nativeBridge.register(StringDecoder.decode(new byte[]{}, new byte[]{}), new AdJsBridge(activity, new JsSender() {
            public int resolveTag(String text) {
                return -292770884;
            }

            @Override
            public void callOnShowAdvertView(ShowAdvertViewEvent event) {
                if (!activity.isFinishing() && !activity.isDestroyed() && activity instanceof EgretGameActivity) {
                    resolveTag("");
                    ((EgretGameActivity) activity).onShowAdvert(event);
                }
            }

            @Override
            public void registerBindWechatListen(String value) {
                if (!activity.isFinishing() && !activity.isDestroyed() && activity instanceof EgretGameActivity) {
                    resolveTag("");
                    ((EgretGameActivity) activity).initPrivacy(value);
                }
            }

            @Override
            public void sendToJs(String dispatchId, String eventId, String... params) {
                // Goes through the shared instance rather than this outer object, so after reset
                // the message reaches the new manager, which sends nothing until start and
                // launchGame run again.
                EgretGameManager.getInstance().callJs(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), dispatchId, eventId, params);
                resolveTag("");
            }

            @Override
            public void onBackPressedFinished() {
            }

            @Override
            public void registerOnBackPressedListen() {
            }
        }));
        getScale(false);
        // These interfaces and the bridge are registered here, before launchGame initializes the
        // view.
        this.egretView.setExternalInterface(StringDecoder.decode(new byte[]{}, new byte[]{}), new NativeCallback(StringDecoder.decode(new byte[]{}, new byte[]{})));
        this.egretView.setExternalInterface(StringDecoder.decode(new byte[]{}, new byte[]{}), new NativeCallback(StringDecoder.decode(new byte[]{}, new byte[]{})));
        this.egretView.setExternalInterface(StringDecoder.decode(new byte[]{}, new byte[]{}), new NativeCallback(StringDecoder.decode(new byte[]{}, new byte[]{})));
        this.egretView.setExternalInterface(StringDecoder.decode(new byte[]{}, new byte[]{}), this.nativeBridge);
        getSeed();
    }

    public boolean isInitialized() {
        return this.initialized;
    }

    public void launchGame(FrameLayout layout, ResponseCallback callback) {
        // The unsynchronized check skips the lock once initialized; the second check inside the
        // lock stops concurrent callers from initializing twice.
        if (!this.initialized) {
            getScale(false);
            synchronized (this) {
                if (!this.initialized) {
                    // The layout becomes visible even when the view is missing or the OpenGL ES
                    // check fails, in which case nothing more happens and the callback is not
                    // called.
                    layout.setVisibility(0);
                    if (this.egretView != null && this.egretView.checkGlEsVersion()) {
                        getScale(true);
                        this.egretView.config.showFPS = false;
                        this.egretView.config.preloadPath = ResourceUpdater.getInstance().getResourceDir();
                        this.initialized = this.egretView.initialize(EgretConfigure.getInstance().getDecoratedPrefix());
                        // The callback learns the outcome before any view is attached; on failure
                        // the method returns here and initialized stays false, so a later call can
                        // try again.
                        if (callback != null) {
                            callback.onResponse(this.initialized);
                        }

                        if (!this.initialized) {
                            return;
                        }

                        getScale(false);
                        // Old children are removed so the layout shows only the game's root frame.
                        layout.removeAllViews();
                        layout.addView(this.egretView.getRootFrameLayout());
                        // Sent only after initialized has become true, since sendMessage drops
                        // messages otherwise.
                        this.sendMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                        // Released only after preloadPath has been read from it and the view
                        // initialized.
                        ResourceUpdater.getInstance().release();
                        getScale(false);
                    }
                }
            }
        }
    }

    /**
     * Every registered listener receives the same state through onErrorCode; with none registered
     * nothing is notified.
     */
    public void dispatchEvent(int state) {
        Iterator<ProgressListener> iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onErrorCode(state);
        }

        getScale(false);
    }

    public void exitGame() {
        // Cleared first so callJs and sendMessage stop sending before the view is torn down.
        this.initialized = false;
        getSeed();
        if (this.egretView != null) {
            if (this.nativeBridge != null) {
                this.nativeBridge.clearRegistry();
            }
            // Any exception from the engine's exit is swallowed so the view reference below is
            // still cleared.
            try {
                this.egretView.exitGame();
                getSeed();
            } catch (Exception exception) {
            }

            this.egretView = null;
        }
    }

    public void addListener(ProgressListener listener) {
        // Null listeners and ones already present by equals are ignored.
        if (listener != null && !this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }

        getScale(false);
    }

    // Sends the Base64-encoded JSON payload to the given external JS function.
    public void callJs(String externalFunctionName, String callback, String dispatchId, String eventId, String... params) {
        // params become the numbered extras, so the first param is stored under index 1.
        String payload = this.buildPayload(callback, dispatchId, eventId, params);
        // Flag 0 is Base64.DEFAULT, which inserts line breaks into long output; getBytes uses the
        // platform default charset.
        String encoded = new String(Base64.encode(payload.getBytes(), 0));
        try {
            getScale(true);
            // Dropped without notice before launchGame succeeds or after exitGame.
            if (this.egretView != null && this.initialized) {
                this.egretView.callExternalInterface(externalFunctionName, encoded);
            }
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        }

        getScale(false);
    }

    public void resume() {
        if (this.egretView != null) {
            // The view is resumed even when not initialized, but the message that follows is then
            // dropped by sendMessage.
            this.egretView.resume();
            getScale(true);
            this.sendMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        }
    }

    public void sendMessage(String externalFunctionName, String callback, String action, String data) {
        // Null or empty data sends no extras; otherwise data becomes the single extra under index
        // 1, and the event id is always empty.
        String payload = this.buildPayload(callback, action, "", TextUtils.isEmpty(data) ? null : new String[]{data});
        getScale(false);
        String encoded = new String(Base64.encode(payload.getBytes(), 0));
        try {
            if (this.egretView != null && this.initialized) {
                this.egretView.callExternalInterface(externalFunctionName, encoded);
            }
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
            return;
        }

        getScale(true);
    }

    public void reset() {
        // exitGame runs on the old instance before it is replaced, so the new manager starts with
        // no view, no listeners and initialized false.
        this.exitGame();
        instance = new EgretGameManager();
        getScale(true);
    }

    public static long getSeed() {
        return 8282776245972988390L;
    }

    public static float getScale(boolean overlayShown) {
        return 0.011420071f;
    }
}
