/*
 * Bottom-tab web page fragment that builds its arguments from a module config and exposes a
 * JsBridge to the page once the base view exists. It handles the bridge's WebJsRunner calls:
 * scripts go through openUrl, and back-press calls map to goBack and requestBack. WeChat binding
 * results are reported to the page with the given json, and ad view requests are ignored.
 */
package pub.core.egret.ui.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import app.jsbridge2.WebJsRunner;
import app.jsbridge4.JsBridge;
import app.wechat.SharedBooleanState;

import codec.StringDecoder;

import plib.core.common_main.ui.web.base_abstract.BaseWebViewFragment;

import pub.core.egret.event.ShowAdvertViewEvent;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * @Description: 底部 tab 中的 web 页面，挂载游戏 js 桥
 */
public class MyWebViewFragment extends BaseWebViewFragment implements WebJsRunner {

    private JsBridge jsBridge;

    public static MyWebViewFragment newInstance(QfqModuleConfig config) {
        MyWebViewFragment fragment = new MyWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getUrl());
        // ext is stored only when its JSON is non-empty, so a config without ext leaves that
        // argument absent.
        String ext = QfqStringUtil.toJson(config.getExt());
        if (!TextUtils.isEmpty(ext)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), ext);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The bridge is attached after super.onCreateView so the base class has already built the
        // WebView. If it has none, no bridge is made and later binding results are skipped.
        WebView webView = getWebViewInstance();
        if (webView != null) {
            jsBridge = new JsBridge(this, this);
            webView.addJavascriptInterface(jsBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void runJavaScript(String script) {
        openUrl(script);
    }

    @Override
    public void onBackPressedFinished() {
        goBack();
    }

    @Override
    public void registerOnBackPressedListen() {
        requestBack();
    }

    @Override
    public void registerBindWechatListen(String json) {
        // Observers are tied to this fragment's lifecycle. Earlier ones are removed so each result
        // reaches the page once, and a null result counts as false.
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
