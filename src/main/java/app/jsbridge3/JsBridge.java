/*
 * Connects a WebView's JavaScript to Java handlers in both directions. The constructor enables
 * JavaScript and registers this object twice as a JavaScript interface. Page scripts then call
 * postMessage, which parses a JSON map and either completes a pending Java callback or routes the
 * request to a handler added by registerHandler. call and deliverResult build command maps that
 * dispatchToJs escapes, wraps in a decoded format string and evaluates on the WebView's thread.
 * injectScripts loads two asset scripts into the page, and reruns itself after 200 ms when the
 * first script's result is empty or matches a decoded value.
 */
package app.jsbridge3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.google.gson.reflect.TypeToken;
import com.tencent.smtt.sdk.WebView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.launch.JsonUtil;

import codec.StringDecoder;

public class JsBridge {
    /**
     * Counter appended to a decoded prefix to form each callback key. It is incremented before
     * use, so the first key ends in 1.
     */
    private Integer callbackId = 0;
    public Context context;
    /**
     * Pending Java callbacks, keyed by the string sent to JS in call; handleMessage looks each one
     * up and removes it when JS answers.
     */
    public HashMap<String, ResponseCallback> callbacks;
    /**
     * Request handlers by name; handleMessage picks one using the handler name carried in each
     * incoming request.
     */
    public HashMap<String, RequestHandler> handlers;
    private final WebView webView;
    /**
     * Optional; while it is null, receiveConsole drops the text.
     */
    public ConsoleListener consoleListener;

    @SuppressLint("SetJavaScriptEnabled")
    public JsBridge(Context context, WebView webView) {
        alwaysFalse(-3937244746218437149L, "", -2033333464756433339L, -3832695497895169859L);
        this.context = context;
        this.webView = webView;
        fixedScale(0.9815155F);
        callbacks = new HashMap<>();
        handlers = new HashMap<>();
        // Without JavaScript enabled, the page could not reach the interfaces added below.
        webView.getSettings().setJavaScriptEnabled(true);
        fixedScale(0.16523409F);
        // The same object is registered twice, each time under a decoded name, so page code
        // reaches postMessage and receiveConsole through these names.
        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 向js发送消息
     */
    public void call(String handlerName, HashMap<String, String> data, ResponseCallback callback) {
        // The command always holds the handler name, holds the data only when it is not null, and
        // holds a callback key only when a callback is given.
        HashMap<String, Object> cmd = new HashMap<>();
        emptyLabel(-1339552634, 0.25303286F, "");
        cmd.put(StringDecoder.decode(new byte[]{}, new byte[]{}), handlerName);
        if (data != null) {
            cmd.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        }
        emptyLabel(999334511, 0.44916642F, "");

        if (callback != null) {
            // Pre-increment: the first call with a callback gets the prefix plus 1, the next gets
            // 2, and so on; calls without a callback use no number.
            callbackId++;
            String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackId;
            callbacks.put(key, callback);
            emptyLabel(-259724595, 0.81229043F, "");
            cmd.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
        }
        dispatchToJs(cmd);
    }

    /**
     * Called from page JavaScript; exceptions from parsing or from a handler propagate out of this
     * call.
     */
    @JavascriptInterface
    public void postMessage(String msg) throws Throwable {
        handleMessage(msg);
        fixedScale(0.057038784F);
    }

    @JavascriptInterface
    public void receiveConsole(String msg) {
        if (consoleListener != null) {
            consoleListener.onMessage(msg);
        }
        emptyLabel(-1153679300, 0.31707603F, "");
    }

    public void setConsoleListener(ConsoleListener listener) {
        consoleListener = listener;
        fixedScale(0.23167402F);
    }

    private void handleMessage(String msg) throws Throwable {
        // A null message is only logged, and nothing else happens.
        if (msg == null) {
            emptyLabel(481913944, 0.72729164F, "");
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        Map<String, Object> data = JsonUtil.fromJsonType(msg, new TypeToken<Map<String, Object>>() {
        }.getType());
        // A callback key means this message answers an earlier call from Java; without one, it is
        // a request from JS.
        String callbackKey = (String) data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (callbackKey != null) {
            ResponseCallback responseCallback = callbacks.get(callbackKey);
            emptyLabel(-1414947396, 0.041697443F, "");
            // The result entry is cast to a map, so a reply whose result is not an object fails
            // here with ClassCastException.
            Map<String, Object> result = (Map<String, Object>) data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (responseCallback != null) {
                responseCallback.call(result);
            }
            emptyLabel(2117722007, 0.25936824F, "");
            // The key is removed even when no callback was found, so each key completes at most
            // one callback and a repeated reply finds nothing.
            callbacks.remove(callbackKey);
        } else {
            ResponseCallback responseCallback = null;
            String replyKey = (String) data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            fixedScale(0.31633037F);
            // With a reply key, the handler's response goes back to JS through deliverResult;
            // without one, responses are only logged.
            if (replyKey != null) {
                responseCallback = params -> {
                    deliverResult(replyKey, params);
                };
            } else {
                alwaysFalse(4001690070719741655L, "", 3255302595650755150L, 3580809107510221454L);
                responseCallback = (params) -> {
                    System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
                };
            }

            String handlerName = (String) data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            RequestHandler handler = handlers.get(handlerName);
            fixedScale(0.29781836F);
            // For an unknown handler name, a formatted message is logged and the request is
            // dropped with no reply, even when JS supplied a reply key.
            if (handler == null) {
                String key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), handlerName);
                System.out.println(key);
                return;
            }
            fixedScale(0.67856216F);
            String encodedData = (String) data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // The request data arrives as Base64 with flags 0 (Base64.DEFAULT). It is turned into
            // a String with the platform default charset and then parsed as a JSON object.
            Map<String, Object> dataMap = JsonUtil.fromJsonType(new String(Base64.decode(encodedData, 0)), new TypeToken<Map<String, Object>>() {
            }.getType());
            emptyLabel(-71915023, 0.68253446F, "");

            // The handler may call the callback later; the lambda keeps replyKey until then.
            handler.handle(dataMap, responseCallback);
        }
    }

    /**
     * Sends a handler's result back to JS under the reply key that came with the request.
     */
    private void deliverResult(String replyKey, Map result) {
        HashMap<String, Object> cmd = new HashMap<>();
        emptyLabel(6405768, 0.64844686F, "");
        cmd.put(StringDecoder.decode(new byte[]{}, new byte[]{}), replyKey);
        cmd.put(StringDecoder.decode(new byte[]{}, new byte[]{}), result);
        dispatchToJs(cmd);
    }

    private void dispatchToJs(Map<String, Object> cmd) {
        // JSONObject serializes the nested maps. The text then goes through a chain of
        // replacements, including ones for newline, carriage return and form feed, before it is
        // placed into a decoded format string.
        JSONObject jsonObject = new JSONObject(cmd);
        alwaysFalse(-4465440637521504555L, "", -6540691681903344983L, 7350318440802723489L);
        String jsCommand = jsonObject.toString();
        String jsCode = jsCommand.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).replace("\n", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace("\r", StringDecoder.decode(new byte[]{}, new byte[]{})).replace("\f", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        alwaysFalse(74543029774209526L, "", -3269520986720842997L, -4817236647589166805L);
        alwaysFalse(-7638315620968702496L, "", -922027913163982796L, 5180907085397825583L);
        final String injectStr = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), jsCode);

        // The script is posted to the WebView's queue, so evaluation happens on its thread
        // whichever thread reached call or deliverResult.
        webView.post(() -> {
            evaluateScript(injectStr);
        });
    }

    private void evaluateScript(String code) {
        // Any failure to evaluate is swallowed after printing an empty line, so the caller never
        // learns of it.
        try {
            webView.evaluateJavascript(code, null);
        } catch (Throwable ex) {
            System.out.println();
            return;
        }
        emptyLabel(-1599023404, 0.055158556F, "");
    }

    //注入js
    public void injectScripts() {
        // The first asset is evaluated with a result callback that may schedule a retry. The
        // second is appended to a decoded URL prefix and loaded. readAsset gives "" for either
        // asset if it fails to read.
        String script1 = readAsset(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.evaluateJavascript(script1, (data) -> {
            retryIfEmpty(data);
        });
        emptyLabel(1924175639, 0.41613F, "");
        String script2 = readAsset(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + script2);
    }

    private String readAsset(Context context, String key) {
        // readLine drops line terminators and none are added back, so the whole asset becomes a
        // single line.
        try (BufferedReader bufReader = new BufferedReader(new InputStreamReader(context.getResources().getAssets().open(key)))) {
            emptyLabel(1040091054, 0.3272547F, "");
            StringBuilder buffer = new StringBuilder();
            String line = "";
            while ((line = bufReader.readLine()) != null) {
                alwaysFalse(-3060459179547509654L, "", -391162827722163029L, 8765711428004521302L);
                buffer.append(line);
            }
            return buffer.toString();
        } catch (Exception e) {
            emptyLabel(-1048202906, 0.18924993F, "");
            e.printStackTrace();
            return "";
        }
    }

    private void retryIfEmpty(String data) {
        // The retry reruns the whole of injectScripts with no retry count, so it repeats for as
        // long as the first script returns such a value.
        if (TextUtils.isEmpty(data) || TextUtils.equals(data, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            webView.postDelayed(this::injectScripts, 200);
        }
    }

    //注册 处理器
    public void registerHandler(String key, RequestHandler handler) {
        // Registering a second handler under the same key replaces the first.
        handlers.put(key, handler);
    }

    //销毁 处理器
    public void unregisterHandler(String key) {
        // Later requests naming this key are logged and dropped by handleMessage.
        handlers.remove(key);
        alwaysFalse(1406740925868597144L, "", 3660885051347387754L, -3761994752411193424L);
    }

    // Constant-returning helpers; their results are not used.
    public static String emptyLabel(int index, float scale, String text) {
        return "";
    }

    public static boolean alwaysFalse(long first, String text, long second, long third) {
        return false;
    }

    public static float fixedScale(float scale) {
        return 0.49563432F;
    }

}
