/*
 * Two-way message bridge between native code and page JavaScript in a WebView. The constructor
 * enables JavaScript and exposes this object to the page, whose postMessage calls reach
 * handleMessage. There a JSON message either completes an earlier native call by callback id or is
 * routed to a handler registered by name, with a callback that replies through respond. Outgoing
 * traffic from call and respond goes through dispatch, which serializes a map, escapes it into a
 * script and evaluates it on the WebView's thread. loadScripts injects asset scripts and retries
 * through onPageLoaded.
 */
package app.jsbridge3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.launch.JsonUtil;

import codec.StringDecoder;

public class WebViewBridge {
    private final WebView webView;
    /**
     * Incremented only by calls that pass a callback, and combined with a decoded prefix to form
     * the keys of callbacks.
     */
    private Integer callbackId = 0;
    public Context context;
    /**
     * Pending native-to-JS calls awaiting a reply, keyed by callback id and removed when the reply
     * arrives.
     */
    public HashMap<String, ResponseCallback> callbacks;
    public HashMap<String, RequestHandler> handlers;

    public ConsoleListener listener;
    //负责 JS 与 Native 的通信
    @SuppressLint("SetJavaScriptEnabled")
    public WebViewBridge(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
        this.callbacks = new HashMap<>();
        this.handlers = new HashMap<>();

        // JavaScript must be enabled for the exposed interfaces and the evaluated scripts to run.
        webView.getSettings().setJavaScriptEnabled(true);

        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[] { }, new byte[] {  })); // this 是需要将自己对象传递过去

        // The same object is exposed a second time under another decoded name.
        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[] { }, new byte[] {  }));
    }

    //响应回调
    private void respond(String data, Map params) {
        // Wraps the handler's result with the request's response id so the page can match it; the
        // keys are decoded strings.
        Map resp = new HashMap();
        resp.put(StringDecoder.decode(new byte[] { }, new byte[] {  }), data);
        resp.put(StringDecoder.decode(new byte[] { }, new byte[] {  }), params);
        //JSON 传递给 webview 执行JavaScript
        dispatch(resp);
    }

    //对从web端传过来的数据进行处理。两种可能
    //一个是调用 JS 之后回调 Native 回来的数据
    //一个是 JS 主动调用 Native 注册的方法
    private void handleMessage(String message) throws Throwable{
        if(message == null) {
            System.out.println(StringDecoder.decode(new byte[] { }, new byte[] {  }));
        } else {
            // The message must be a JSON object; casting errors and parse exceptions propagate out
            // through postMessage.
            Map<String, Object> map = (Map) JsonUtil.fromJsonType(message, new TypeToken<Map<String, Object>>(){}.getType());

            String callbackId = (String) map.get(StringDecoder.decode(new byte[] {  }, new byte[] { }));
            // A callback id marks a reply to call(); its entry is removed whether or not a
            // callback was found, so each id is used at most once.
            if(callbackId != null) {
                ResponseCallback callback = callbacks.get(callbackId);
                Map data = (Map)map.get(StringDecoder.decode(new byte[] {  }, new byte[] { }));
                if(callback != null) {
                    callback.call(data);
                }

                callbacks.remove(callbackId);
            } else {
                String responseId = (String)map.get(StringDecoder.decode(new byte[] {  }, new byte[] { }));
                // Without a response id the handler's result is only printed, not sent back.
                ResponseCallback callback = responseId != null ? (data) -> {this.respond(responseId, data);} : (data) -> {System.out.println(StringDecoder.decode(new byte[] {  }, new byte[] { }));};
                String handlerName = (String)map.get(StringDecoder.decode(new byte[] {  }, new byte[] { }));
                RequestHandler handler = handlers.get(handlerName);
                if(null == handler) {
                    // An unknown handler name is only printed; nothing is sent back to the page.
                    String handlerError = String.format(StringDecoder.decode(new byte[] {  }, new byte[] { }), handlerName);
                    System.out.println(handlerError);
                } else {
                    String data = (String)map.get(StringDecoder.decode(new byte[] {  }, new byte[] { }));
                    // The payload is a Base64 string decoded with default flags, then parsed as a
                    // JSON object; new String uses the platform charset, UTF-8 on Android.
                    byte[] bytes = Base64.decode(data, 0);
                    Map params = (Map)JsonUtil.fromJsonType(new String(bytes), new TypeToken<Map<String, Object>>(){}.getType());
                    handler.handle(params, callback);
                    return;
                }
            }

            return;
        }
    }
    //读取资源文件(字符串)
    private String readAsset(Context context, String name) {
        // Lines are concatenated without separators, so the result holds no newline characters;
        // any failure, such as a missing asset, yields an empty string.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getResources().getAssets().open(name)))) {
            StringBuilder builder = new StringBuilder();

            String line;
            while((line = reader.readLine()) != null) {
                builder.append(line);
            }

            return builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private void dispatch(Map<String, Object> event) {
        String eventString = new JSONObject(event).toString();
        // 转义
        eventString = eventString.replace(StringDecoder.decode(new byte[] { }, new byte[] {  }), StringDecoder.decode(new byte[] { }, new byte[] {  }));
        eventString = eventString.replace(StringDecoder.decode(new byte[] { }, new byte[] {  }), StringDecoder.decode(new byte[] { }, new byte[] {  }));
        eventString = eventString.replace(StringDecoder.decode(new byte[] { }, new byte[] {  }), StringDecoder.decode(new byte[] { }, new byte[] {  }));
        // Literal newline, carriage-return and form-feed characters are each replaced with a
        // decoded sequence before the text is embedded in a script.
        eventString = eventString.replace("\n", StringDecoder.decode(new byte[] { }, new byte[] {  }));
        eventString = eventString.replace("\r", StringDecoder.decode(new byte[] { }, new byte[] {  }));
        eventString = eventString.replace("\f", StringDecoder.decode(new byte[] { }, new byte[] {  }));
        eventString = eventString.replace(StringDecoder.decode(new byte[] { }, new byte[] {  }), StringDecoder.decode(new byte[] { }, new byte[] {  }));
        eventString = eventString.replace(StringDecoder.decode(new byte[] { }, new byte[] {  }), StringDecoder.decode(new byte[] { }, new byte[] {  }));
        //传入 JS 事件源
        String url = String.format(StringDecoder.decode(new byte[] { }, new byte[] {  }), eventString);
        // Posting moves evaluation to the WebView's thread, needed because dispatch can run on the
        // JavaScript bridge thread via postMessage.
        webView.post(() -> {
            evaluate(url);
        });
    }

    private void evaluate(String script) {
        try {
            webView.evaluateJavascript(script, null);
        } catch (Throwable e) {
            // Any failure to evaluate is swallowed, so a dropped message leaves no trace beyond an
            // empty printed line.
            System.out.println();
        }

    }

    private void onPageLoaded(String value) {
        // The value is the result of the injected script; while it is empty or equals a decoded
        // value, loadScripts reruns every 200 ms.
        if (TextUtils.isEmpty(value) || TextUtils.equals(value, StringDecoder.decode(new byte[] { }, new byte[] {  }))) {
            webView.postDelayed(this::loadScripts, 200L);
        }

    }

    //能理解到，这个类的这个方法是主动地调用了 JS 中的方法
    public void call(String handlerName, HashMap<String, String> data, ResponseCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[] { }, new byte[] {  }), handlerName);
        if (data != null) {
            map.put(StringDecoder.decode(new byte[] { }, new byte[] {  }), data);
        }
        // Only calls with a callback consume an id: the first gives the prefix plus 1, the next
        // the prefix plus 2.
        if (callback != null) {
            // 自增
            callbackId += 1;
            String cbId = StringDecoder.decode(new byte[] { }, new byte[] {  })  + callbackId;
            callbacks.put(cbId, callback);
            map.put(StringDecoder.decode(new byte[] { }, new byte[] {  }), cbId);
        }

        dispatch(map);
    }

    @JavascriptInterface
    public void postMessage(String message) throws Throwable {
        this.handleMessage(message);
    }

    @JavascriptInterface
    public void receiveConsole(String message) {
        // Without a listener, console messages are dropped.
        if (listener != null) {
            listener.onMessage(message);
        }

    }

    public void setListener(ConsoleListener listener) {
        this.listener = listener;
    }

    public void loadScripts() {
        String content = this.readAsset(context, StringDecoder.decode(new byte[] { }, new byte[] {  }));
        // The first asset's result goes to onPageLoaded, which decides whether to retry this whole
        // method.
        webView.evaluateJavascript(content, (value) -> {
            this.onPageLoaded(value);
        });

        String js = this.readAsset(context, StringDecoder.decode(new byte[] { }, new byte[] {  }));
        // The second asset's text is appended to a decoded prefix and loaded as a URL.
        webView.loadUrl(StringDecoder.decode(new byte[] { }, new byte[] {  }) + js);
    }
    //handleMessage 里面会调用这里的处理方法
    public void registerHandler(String handlerName, RequestHandler handler) {
        // Registering an existing name replaces the earlier handler.
        handlers.put(handlerName, handler);
    }
    public void unregisterHandler(String handlerName) {
        this.handlers.remove(handlerName);
    }

    // 忽略参数，返回固定值
    public static float constantFloat(float value) {
        return 0.004775524F;
    }

    // 忽略参数，始终返回 false
    public static boolean constantFalse(float value) {
        return false;
    }
}
