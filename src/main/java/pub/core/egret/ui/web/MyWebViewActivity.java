/*
 * Web page activity that exposes a JsBridge to the page's JavaScript and handles the bridge's
 * WebJsRunner calls. Scripts run through openUrl, and back-press calls map to exitWebPage and
 * setBackHandled. A WeChat binding request observes SharedBooleanState and reports each result to
 * the page along with the given json. Ad view requests are ignored.
 */
package pub.core.egret.ui.web;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.jsbridge2.WebJsRunner;
import app.jsbridge4.JsBridge;
import app.wechat.SharedBooleanState;

import codec.StringDecoder;

import plib.core.common_main.ui.web.base_abstract.BaseWebViewActivity;

import pub.core.egret.event.ShowAdvertViewEvent;

/**
 * @Description: 游戏内打开的 web 页面，挂载游戏 js 桥
 */
public class MyWebViewActivity extends BaseWebViewActivity implements WebJsRunner {

    private JsBridge jsBridge;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = getWebView();
        // Without a WebView, no bridge is created, and later binding results are skipped by the
        // jsBridge null check.
        if (webView != null) {
            jsBridge = new JsBridge(this, this);
            webView.addJavascriptInterface(jsBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void runJavaScript(String script) {
        openUrl(script);
    }

    @Override
    public void onBackPressedFinished() {
        exitWebPage();
    }

    @Override
    public void registerOnBackPressedListen() {
        setBackHandled();
    }

    @Override
    public void registerBindWechatListen(String json) {
        // Earlier observers of this screen are removed first, so repeated requests report each
        // result only once. A null value counts as false.
        SharedBooleanState.getInstance().removeObservers(this);
        SharedBooleanState.getInstance().observe(this, result -> {
            if (jsBridge != null) {
                jsBridge.reportAuthResult(result != null && result, null, json);
            }
        });
    }

    @Override
    public void callOnShowAdvertView(ShowAdvertViewEvent showAdvertViewEvent) {
    }
}
