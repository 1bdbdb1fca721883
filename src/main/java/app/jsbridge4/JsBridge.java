/*
 * Bridges page JavaScript to native code on top of VideoAdHandler: the page calls the
 * @JavascriptInterface methods, and replies go back as scripts that are formatted and run in the
 * stored WebJsRunner. Opening a module runs openModule through invokeWithActivity. A config fetch
 * sends the config service's result back through notifyJsResult.
 */
package app.jsbridge4;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import java.util.Locale;

import pub.core.egret.ui.web.MyWebViewActivity;
import pub.core.egret.ui.web.MyWebViewFragment;

import jsapi.VideoAdHandler;

import app.jsbridge2.WebJsRunner;

import app.appstate.PubService;

import app.util3.ActivityHelper;

import app.bridge2.EgretGameManager;

import analytics.sensors.AdBridge;

import codec.StringDecoder;

public class JsBridge extends VideoAdHandler {

    /**
     * Kept alongside the copy given to the superclass; it may be null, and then neither reply
     * method sends any script.
     */
    private WebJsRunner webView;

    public JsBridge(MyWebViewActivity activity, WebJsRunner webView) {
        super(activity, webView);
        traceInit(0.8536628357554126, -6518237448610197006L, "");
        this.webView = webView;
    }

    public JsBridge(MyWebViewFragment fragment, WebJsRunner webView) {
        super(fragment, webView);
        traceInit(0.5736923694946721, -4099250680306673444L, "");
        this.webView = webView;
    }

    /**
     * Id 0 opens MyWebViewActivity with des, an optional name and a true boolean as extras; any
     * other id sends id, des and name to AdBridge.showNotice instead.
     */
    private void openModule(int id, String des, String name, Activity activity) {
        if (id == 0) {
            Intent intent = new Intent(getContext(), MyWebViewActivity.class);
            checkBridge();
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), des);
            // TextUtils.isEmpty is true for null too, so a null or empty name adds no extra at
            // all.
            if (!TextUtils.isEmpty(name)) {
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
            }
            traceCall("", 8467332423128625253L, 0.05842477F);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            ActivityHelper.startActivity(getActivity(), intent);
        } else {
            AdBridge.showNotice(id, des, name, getActivity());
        }
    }

    private void notifyJsResult(String type, String json) {
        if (webView != null) {
            webView.runJavaScript(String.format(Locale.ENGLISH, StringDecoder.decode(new byte[]{}, new byte[]{}), type, json));
        }
        traceCall("", 210004538991025033L, 0.539957F);
    }

    @Override
    public void bindAuthPlatformResult(boolean success, String msg) {
        if (webView != null) {
            webView.runJavaScript(String.format(Locale.ENGLISH, StringDecoder.decode(new byte[]{}, new byte[]{}), success ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}), msg));
        }
        traceCall("", -1446287936094416537L, 0.356539F);
    }

    @JavascriptInterface
    @Override
    public void openWebModuleWithType(int id, String des, String name) {
        invokeWithActivity(activity -> openModule(id, des, name, activity));
        checkBridge();
    }

    @JavascriptInterface
    public void sendToEgret(String value, String type, String action) {
        EgretGameManager.getInstance().callJs(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), value, type, action);
    }

    @JavascriptInterface
    public void fetchAbTest(String key) {
        // Only a non-empty, all-digit key is parsed: "42" requests config 42, while "", "-1" or
        // "4a" send nothing. A digit string past the int range, such as "3000000000", passes the
        // check and makes Integer.valueOf throw NumberFormatException.
        if (!TextUtils.isEmpty(key) && TextUtils.isDigitsOnly(key)) {
            checkBridge();
            // The original key string is reused as the reply type, so the page can match each
            // result to the id it asked for.
            PubService.getConfigService().requestConfig(Integer.valueOf(key), result -> notifyJsResult(key, result));
        }
        traceCall("", 1814782832405695103L, 0.6489937F);
    }

    public static boolean checkBridge() {
        return true;
    }

    public static boolean traceInit(double value, long seed, String tag) {
        return false;
    }

    public static float traceCall(String tag, long seed, float value) {
        return 0.7211333F;
    }

}
