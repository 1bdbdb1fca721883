/*
 * Shows a web page in an X5 WebView and styles its toolbar, status bar and buttons from a
 * WindowConfig that is parsed from JSON in the launching Intent. onCreate reads the URL and
 * config, picks a layout, wires the views and WebView clients, registers JS interfaces and local
 * broadcast receivers, registers share callbacks keyed by a digest of the URL, and then loads the
 * page. Links to the page's own host that start with one of two accepted prefixes stay in the
 * WebView; every other link goes to an external activity. Calls from JavaScript arrive through two
 * bridge objects and a jsbridge3 handler that tries each registered JsHost in turn. Listener
 * callbacks push scripts back into the page through loadUrl, and the closing flag makes handleBack
 * and onDestroy clear the share callbacks only once.
 */
package app.reward.sdk.core.popup;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import cn.talrolor.promotion.R;
import app.webshare.holder.WebViewTargetHolder;
import app.ads.widget.AdWebView;
import app.ads.widget.NetErrorView;
import app.ad.model.QuanoRaData;
import app.ad.model.AdInfoResponse;
import app.ad.model.AdClickInfo;
import ad.reward.model.WebPageConfig;
import ad.reward.model.WindowConfig;
import app.quanora.RewardDialogActivity;
import app.quanora.QuanoRaActivity;
import app.adbase.OrientationFixActivity;

import analytics.sensors.AdBridge;

import ad.ecpm.PageLauncher;
import ad.ecpm.DeviceInfoBuilder;
import ad.ecpm.UsageAccessChecker;
import app.launch.JsonUtil;
import u1983.DeviceIdUtil;

import app.jsbridge.WebJsBridge;
import app.jsbridge.JsBridge;

import ad.launch.PendingAdQueue;
import ad.launch.LockedHandler;
import ad.launch.MessageHelper;

import adapter.callbacks.ActivityCallback;

import app.jsbridge3.JsHost;
import app.jsbridge3.ResponseCallback;
import app.jsbridge3.JsMethodInvoker;
import app.jsbridge3.NetworkBridge;

import adsdk.AdManager2;

import codec.StringDecoder;

import drawable.LoadingDrawable;

import listener.JsEventListener;

/**
 * 基于 X5 WebView 的网页容器 Activity
 * <p>
 */
public class WebPageActivity extends OrientationFixActivity implements ActivityCallback, JsEventListener {

    private RelativeLayout toolbarLayout;
    private AdWebView webView;
    /**
     * Last AdClickInfo given to setWebConfig; onActivityResult passes it back to setWebConfig when
     * request code 17 returns.
     */
    private AdClickInfo webConfig;
    /**
     * Captured from outgoing request headers in shouldInterceptRequest and re-sent on same-host
     * navigations; null until a request carries that header or setUserAgent is called.
     */
    private String userAgent;
    private ImageView backButton;
    private ImageView closeButton;
    private ImageView refreshButton;
    private ImageView loadingView;
    private TextView titleView;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Posts delayed work: hiding the loading indicator after 5000 ms and showing a video ad after
     * the delay configured in onFailed.
     */
    private LockedHandler taskRunner;
    /**
     * Stays null when the Intent carries no config JSON, so every reader null-checks it; onError2
     * can replace it at runtime.
     */
    private WindowConfig pageConfig;
    private String pageUrl;
    /**
     * Hex digest of pageUrl, used as the PendingAdQueue key for share callbacks; stays null when
     * pageUrl is empty.
     */
    private String shareKey;
    private JsBridge jsBridge;
    private WebJsBridge videoAdManager;
    private WebViewTargetHolder.DownloadReceiver downloadReceiver;
    private WebViewTargetHolder.WxShareResultReceiver wxShareReceiver;
    private LoadingDrawable loadingDrawable;
    /**
     * Set once by onLoad; after that, each onResume loads a fixed script URL into the page.
     */
    private boolean pageLoaded;
    /**
     * Set on the first handleBack so JavaScript is disabled and share callbacks are cleared only
     * once, and so onDestroy skips clearing them again.
     */
    private boolean closing;
    /**
     * One request code shared by openImagePicker, handleFileChooserResult and onActivityResult to
     * recognise the picker result.
     */
    private static final int REQUEST_FILE_CHOOSER = 10000;
    /**
     * Single-Uri callback from the openFileChooser overloads; it is delivered and then nulled in
     * onActivityResult.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Multi-Uri callback from onShowFileChooser; when both callbacks are pending, this one is
     * served first.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private Context context;

    private app.jsbridge3.JsBridge jsBridgeManager;
    /**
     * Dispatch order follows insertion order: NetworkBridge is added first in initViews, and
     * addJsHandler appends further hosts without duplicates.
     */
    private final List<JsHost> jsHandlers = new ArrayList<>();

    @Override
    public Activity getCurrentActivity() {
        return this;
    }

    /**
     * No fragment hosts this page, so the ActivityCallback contract is met with null here and with
     * this Activity in the other two getters.
     */
    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public Activity getActivity2() {
        return this;
    }

    /**
     * 启动网页容器页面
     *
     * @param activity 触发启动的 Activity
     * @param config   页面配置（标题、地址）
     */
    public static void startActivity(Activity activity, WebPageConfig config) {
        // Builds a fresh config that keeps only the caller's title (an empty string when missing)
        // and URL, with orientation 1, the back button shown, refresh and close hidden, and
        // toolbar status 1.
        Intent intent = new Intent();
        WebPageConfig.Builder builder = new WebPageConfig.Builder();
        builder.title(JsonUtil.isEmpty(config.getTitle()) ? "" : config.getTitle()).url(config.getUrl());
        WebPageConfig pageConfig = builder
                .orientation(1)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .build();
        // The URL also goes in its own extra because readIntentParams reads pageUrl separately,
        // and onCreate finishes at once when it is empty.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), pageConfig);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getUrl());
        intent.setClass(activity, WebPageActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 处理多文件选择的返回结果
     */
    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        // Acts only for request 10000 while a multi-file callback is pending; on cancel or missing
        // data, results stays null and the page receives null.
        if (requestCode == REQUEST_FILE_CHOOSER && null != filePathCallback) {
            Uri results[] = null;
            if (resultCode == RESULT_OK && intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // Each clip item gives one Uri; for example, three picked images give an array of
                // length 3.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // When the intent also has a data string, the array is replaced by a one-element
                // array holding that parsed Uri.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
            filePathCallback.onReceiveValue(results);
            // Cleared after delivery so the same callback is never invoked twice.
            filePathCallback = null;
        }
    }

    /**
     * 注册各种广播接收器
     */
    private void registerReceivers() {
        // Both receivers are inner classes of one holder bound to this WebView and JsBridge, so
        // their broadcasts are forwarded into this page.
        WebViewTargetHolder targetHolder = new WebViewTargetHolder(webView, jsBridge);
        downloadReceiver = targetHolder.new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Registered with LocalBroadcastManager, so only broadcasts sent inside this app arrive;
        // onDestroy unregisters both receivers.
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, filter);
        //分享结果回调给WebView
        wxShareReceiver = targetHolder.new WxShareResultReceiver();
        IntentFilter wxSuccessFilter = new IntentFilter();
        wxSuccessFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, wxSuccessFilter);
    }

    /**
     * 注销与当前页面关联的分享回调
     */
    private void clearShareCache() {
        // Passes null to scheduleNotify for the prefixed share key before the callbacks registered
        // by requestShareInfo are removed.
        PendingAdQueue.getInstance().scheduleNotify(StringDecoder.decode(new byte[]{}, new byte[]{}) + shareKey, null);
        // Removal needs a non-null shareKey and a non-empty pageUrl, which matches the only case
        // in which requestShareInfo added the callbacks.
        if (!(shareKey == null || DeviceIdUtil.isNullOrEmpty(pageUrl))) {
            PendingAdQueue.getInstance().remove(shareKey);
            PendingAdQueue.getInstance().remove(StringDecoder.decode(new byte[]{}, new byte[]{}) + shareKey);
        }
    }

    /**
     * 关闭页面：首次关闭时禁用 JS 并注销分享回调
     */
    private void handleBack() {
        // On the first call, JavaScript is turned off so the page runs no more script during
        // teardown and the share callbacks are dropped; finish runs on every call.
        if (!closing) {
            closing = true;
            webView.getSettings().setJavaScriptEnabled(false);
            clearShareCache();
        }
        finish();
    }

    public static void dismissPage(WebPageActivity page) {
        // dismissPage, finishFromBridge and finishPage all delegate to exitWithAnimation from the
        // base Activity.
        page.exitWithAnimation();
    }

    private void applyPageTransition() {
        // Called in onCreate before setContentView so the enter and exit animation resources apply
        // to this Activity's opening transition.
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    /**
     * 初始化 WebView & Views
     */
    private void initViews() {
        // Views are looked up by id, so setContentView must already have run; the IDs must exist
        // in both layouts that setLayoutByConfig can choose.
        toolbarLayout = (RelativeLayout) findViewById(R.id.toolbar_rl);
        webView = (AdWebView) findViewById(R.id.tbsWebview);
        // Created before the WebView clients are set because onPageStarted and onPageFinished
        // inject its scripts.
        jsBridgeManager = new app.jsbridge3.JsBridge(getActivity2(), webView);
        jsHandlers.add(new NetworkBridge());
        // A single decoded handler name routes every jsbridge3 call to dispatchJsCall.
        jsBridgeManager.registerHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), this::dispatchJsCall);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyPageConfig can turn it on when the config asks for
        // it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        backButton = (ImageView) findViewById(R.id.back_iv);
        closeButton = (ImageView) findViewById(R.id.close_iv);
        titleView = (TextView) findViewById(R.id.title_tv);
        refreshButton = (ImageView) findViewById(R.id.refresh_iv);
        loadingView = (ImageView) findViewById(R.id.loadingIv);
        // The error view must be attached before its reloadButton gets the retry listener below.
        webView.errorView = (NetErrorView) findViewById(R.id.netErrorView);
        backButton.setOnClickListener(createBackClickListener());
        closeButton.setOnClickListener(createCloseClickListener());
        refreshButton.setOnClickListener(createRefreshClickListener());
        webView.errorView.reloadButton.setOnClickListener(createRetryClickListener());

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                // Scripts are injected again at finish as well as at start; the loading indicator
                // is hidden and any pull-to-refresh spinner is stopped.
                if (jsBridgeManager != null) jsBridgeManager.injectScripts();
                WebPageActivity.setLoadingVisible(WebPageActivity.this, View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(webView, url);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                if (jsBridgeManager != null) {
                    jsBridgeManager.injectScripts();
                }
                // A new load shows the indicator and hides the error view, so a retry clears a
                // previous error screen.
                WebPageActivity.setLoadingVisible(WebPageActivity.this, View.VISIBLE);
                WebPageActivity.this.webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(webView, url, bitmap);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // The request-based error callback passes the error code and failing URL to
                // AdWebView.onLoadError, the same path as the legacy overload below.
                WebPageActivity.this.webView.onLoadError(context, webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
            }

            @TargetApi(21)
            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, errorResponse);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                webResourceRequest.getUrl().toString();
                Map<String, String> headers = webResourceRequest.getRequestHeaders();
                // Stores the header value under the decoded name in userAgent, then returns the
                // default handling so the request itself is not changed.
                if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    userAgent = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Stays inside only when the URL starts with one of the two decoded prefixes and
                // its host equals the host of pageUrl; for example, with pageUrl on a.example, a
                // link to a.example/x loads here and one to b.example goes out.
                if ((url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))
                        && TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(pageUrl).getHost())) {
                    // 同一站点的页面在 WebView 内加载，并带上记录下来的请求头；其他站点交给外部应用，不让它们调用桥接
                    HashMap<String, String> headers = new HashMap<>();
                    // Both branches load with the headers map, which carries the recorded header
                    // only when userAgent is non-empty and is otherwise empty.
                    if (!TextUtils.isEmpty(userAgent)) {
                        headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userAgent);
                        view.loadUrl(url, headers);
                    } else {
                        view.loadUrl(url, headers);
                    }
                    return true;
                } else {
                    // Builds an external view intent for the URL; the BROWSABLE category and the
                    // null component and selector leave the choice of handler to the system.
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    // When no activity can handle the URL, PageLauncher opens a decoded fallback
                    // instead; both branches return true, so the WebView never loads the foreign
                    // URL itself.
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        PageLauncher.launch(WebPageActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                    return true;
                }
            }

            /**
             * Web页出现异常，中断加载
             * @param view View
             * @param errorCode 错误码
             * @param description 描述
             * @param failingUrl 异常Url
             */
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // The legacy error overload reports the same code and failing URL as the
                // request-based one.
                WebPageActivity.this.webView.onLoadError(context, errorCode, failingUrl);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                // The three openFileChooser overloads cover older WebView signatures; each stores
                // the single-Uri callback and opens the image picker.
                uploadMessage = uploadMsg;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                uploadMessage = uploadMsg;
                openImagePicker();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallbackBck, FileChooserParams fileChooserParams) {
                filePathCallback = filePathCallbackBck;
                openImagePicker();
                // Returning true promises the WebView that filePathCallback will be invoked;
                // onActivityResult delivers it.
                return true;
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                uploadMessage = uploadMsg;
                openImagePicker();
            }
        });
        // Needs videoAdManager and jsBridge, which onCreate builds before calling initViews.
        registerJsInterfaces();
    }

    /**
     * 解析传入的 Intent 参数，得到并设定页面配置项
     */
    private void readIntentParams(@Nullable Bundle savedInstanceState) {
        String paramJson = null;
        // A saved state supplies the config JSON and URL under the same decoded keys that the
        // Intent uses.
        if (savedInstanceState != null) {
            paramJson = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            pageUrl = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            Intent intent = getIntent();
            paramJson = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            pageUrl = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // The config arrives as a JSON string and is parsed with Gson; when it is empty,
        // pageConfig keeps its old value, which is null at creation.
        if (!DeviceIdUtil.isNullOrEmpty(paramJson)) {
            pageConfig = new Gson().fromJson(paramJson, WindowConfig.class);
        }
    }

    /**
     * Static accessors and setters let other classes read or replace this page's private state;
     * each setter returns the value it stored.
     */
    public static WebJsBridge getVideoAdManager(WebPageActivity webPageActivity) {
        return webPageActivity.videoAdManager;
    }

    /**
     * 根据页面配置选择布局（有无 Toolbar）
     */
    private void setLayoutByConfig() {
        // A config with a toolbar section picks the toolbar layout; a missing config or a config
        // without a toolbar picks the other layout.
        if (null != pageConfig && null != pageConfig.getToolbar()) {
            setContentView(R.layout.qfq_activity_broswer2_x5);
        } else {
            setContentView(R.layout.qfq_activity_broswer_x5);
        }
    }

    public static app.jsbridge3.JsBridge getJsBridgeManager(WebPageActivity webPageActivity) {
        return webPageActivity.jsBridgeManager;
    }

    public static Context getContext(WebPageActivity webPageActivity) {
        return webPageActivity.context;
    }

    /**
     * 初始化页面并加载页面
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so that callbacks in anonymous classes can pass this Activity to onLoadError and
        // AnimationUtils.
        context = this;
        // The bridges and handler must exist before initViews registers the JS interfaces and
        // before any delayed task is posted.
        jsBridge = new JsBridge(this);
        videoAdManager = new WebJsBridge(this);
        taskRunner = new LockedHandler();

        // Passing null makes the config and URL come from the launching Intent, even when the
        // Activity is re-created.
        readIntentParams(null);
        // Without a URL there is nothing to show, so the page closes before any layout is set.
        if (DeviceIdUtil.isNullOrEmpty(pageUrl)) {
            finish();
            return;
        }
        applyPageTransition();
        setLayoutByConfig();
        initViews();
        applyPageConfig(pageConfig);

        // After re-creation, the page is finished when AdManager2 holds no token; finish only
        // schedules closing, so the steps below still run.
        if (savedInstanceState != null && AdManager2.getInstance().getToken2() == null) {
            finish();
        }
        // Receivers and share callbacks are registered before the first load so results that
        // arrive during loading reach this page.
        registerReceivers();
        requestShareInfo();
        loadInitialUrl();
    }

    private void loadInitialUrl() {
        webView.loadUrl(pageUrl);
    }

    /**
     * Toolbar 返回按钮点击逻辑（配置相关）
     */
    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing when pageConfig is null. With button info, it first goes back in
                // history, then either lets the page intercept back through a decoded script or
                // closes the page.
                if (null != pageConfig) {
                    if (pageConfig.getButtonInfo() != null) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                // requestClose runs handleBack, which disables JS, clears shares
                                // and finishes; finishPage then runs the exit animation.
                                WebPageActivity.requestClose(WebPageActivity.this);
                                finishPage(WebPageActivity.this);
                            }
                        }
                    } else {
                        // Without button info, there is no intercept option: the button goes back
                        // in history or closes the page.
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            WebPageActivity.requestClose(WebPageActivity.this);
                            finishFromBridge(WebPageActivity.this);
                        }
                    }
                }
            }
        };
    }

    public static void finishFromBridge(WebPageActivity webPageActivity) {
        webPageActivity.exitWithAnimation();
    }

    private View.OnClickListener createRetryClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reloads the current page from the error view's retry button; onPageStarted hides
                // the error view again.
                webView.reload();
            }
        };
    }

    public static String setUserAgent(WebPageActivity webPageActivity, String userAgent) {
        webPageActivity.userAgent = userAgent;
        return userAgent;
    }

    /**
     * 依次交给已注册的 JsHost 处理，无人处理时抛出异常
     */
    private void dispatchJsCall(Map map, ResponseCallback responseCallback) throws Throwable {
        // Tries each JsHost in order and stops at the first for which JsMethodInvoker.invoke
        // returns true; with an empty list or no taker, it throws IllegalArgumentException back to
        // the bridge.
        boolean handled = false;
        Iterator<JsHost> iterator = jsHandlers.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            } else if (JsMethodInvoker.invoke(iterator.next(), map, responseCallback)) {
                handled = true;
                break;
            }
        }
        if (!handled) {
            throw new IllegalArgumentException();
        }
    }

    public static void setLoadingVisible(WebPageActivity webPageActivity, int i) {
        // Static entry used by the anonymous WebView client and the delayed hide task to reach the
        // private updateLoadingAnimation.
        webPageActivity.updateLoadingAnimation(i);
    }

    private void requestShareInfo() {
        // 注册分享相关的回调
        if (!DeviceIdUtil.isNullOrEmpty(pageUrl)) {
            // The key depends only on pageUrl; clearShareCache uses the same shareKey to remove
            // these callbacks later.
            shareKey = DeviceInfoBuilder.digestHex(pageUrl);
            PendingAdQueue.getInstance().add(shareKey, new PendingAdQueue.ResultCallback() {
                @Override
                public void onResult(String result) {
                    // The share result is spliced between decoded script fragments together with
                    // pageUrl and loaded into the page.
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + result + StringDecoder.decode(new byte[]{}, new byte[]{}) + pageUrl + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            // The second callback, under the prefixed key, loads one fixed decoded script and
            // ignores its argument.
            PendingAdQueue.getInstance().add(StringDecoder.decode(new byte[]{}, new byte[]{}) + shareKey, new PendingAdQueue.ResultCallback() {
                @Override
                public void onResult(String str) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    public static String getPageUrl(WebPageActivity webPageActivity) {
        return webPageActivity.pageUrl;
    }

    public static void requestClose(WebPageActivity webPageActivity) {
        webPageActivity.handleBack();
    }

    public static void launchImagePicker(WebPageActivity webPageActivity) {
        webPageActivity.openImagePicker();
    }

    public static WindowConfig getPageConfig(WebPageActivity webPageActivity) {
        return webPageActivity.pageConfig;
    }

    public static void finishPage(WebPageActivity webPageActivity) {
        webPageActivity.exitWithAnimation();
    }

    public static ValueCallback setUploadMessage(WebPageActivity webPageActivity, ValueCallback valueCallback) {
        webPageActivity.uploadMessage = valueCallback;
        return valueCallback;
    }

    public static ValueCallback setFilePathCallback(WebPageActivity webPageActivity, ValueCallback valueCallback) {
        webPageActivity.filePathCallback = valueCallback;
        return valueCallback;
    }

    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close runs handleBack and then the exit animation, whether or not the WebView
                // has history.
                WebPageActivity.requestClose(WebPageActivity.this);
                WebPageActivity.this.dismissPage(WebPageActivity.this);
            }
        };
    }

    private View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Spins the clicked refresh button once while the page reloads; the animation does
                // not wait for loading to finish.
                Animation rotateAnim = AnimationUtils.loadAnimation(WebPageActivity.this.getContext(WebPageActivity.this),
                        R.anim.qfq_360_anim_rotate);
                view.startAnimation(rotateAnim);
                webView.reload();
            }
        };
    }

    /**
     * 打开图片选择页面
     */
    private void openImagePicker() {
        // Opens an image picker with a decoded action, the external images URI and a decoded type;
        // the result returns under request 10000.
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A failure to start the picker is swallowed, so the page's pending file callback
            // stays set and is not answered.
            startActivityForResult(intent, REQUEST_FILE_CHOOSER);
        } catch (Exception e) {
        }
    }

    private void updateLoadingAnimation(int anim) {
        try {
            // Visibility is set first, then read back, so the animation starts only when the view
            // really is visible.
            loadingView.setVisibility(anim);
            if (loadingView.getVisibility() == View.VISIBLE) {
                // The drawable is created lazily once and reused for every later show.
                if (null == loadingDrawable) {
                    loadingDrawable = new LoadingDrawable(this.getResources(),
                            R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                //开始动画
                loadingDrawable.start();
                // Each show posts its own hide 5000 ms later, so the indicator disappears even
                // when onPageFinished never comes.
                taskRunner.postDelayed2(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed task moves to the UI thread before changing the view.
                        WebPageActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                WebPageActivity.this.setLoadingVisible(WebPageActivity.this, View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else {
                //停止动画
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            // Any exception while toggling the indicator is printed and otherwise ignored.
            e.printStackTrace();
        }
    }

    public static String getUserAgent(WebPageActivity webPageActivity) {
        return webPageActivity.userAgent;
    }

    public static AdWebView getAdWebView(WebPageActivity webPageActivity) {
        return webPageActivity.webView;
    }

    public static SwipeRefreshLayout getSwipeLayout(WebPageActivity webPageActivity) {
        return webPageActivity.swipeRefreshLayout;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REQUEST_FILE_CHOOSER) {
            // Ignores a picker result when no callback is pending, for example after a duplicate
            // result.
            if (uploadMessage == null && filePathCallback == null) {
                return;
            }
            // A cancelled pick or a missing intent gives null, which the page receives as no file
            // chosen.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            // The multi-file callback has priority; the single-Uri callback is served only when no
            // multi-file callback is pending.
            if (null != filePathCallback) {
                handleFileChooserResult(requestCode, resultCode, intent);
            } else if (null != uploadMessage) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else if (requestCode == 17) {
            // Request 17 re-runs setWebConfig with the stored AdClickInfo, which repeats the
            // usage-access check.
            setWebConfig(webConfig);
        }
    }

    @Override
    public void onBackPressed() {
        // The back key reaches this method only when onKeyDown does not consume it, which happens
        // when the config has no button info.
        handleBack();
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // The WebView is detached from its parent before being stopped, cleared and destroyed.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareReceiver);
        }
        // Share callbacks are cleared here only when handleBack has not already done so.
        if (!closing) clearShareCache();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only configs with button info change the back key; in any other case the event goes to
        // super and then to onBackPressed.
        if (pageConfig != null && pageConfig.getButtonInfo() != null) {
            // With the intercept flag, back always sends a decoded script to the page and is
            // consumed, even when history exists.
            if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return true;
            } else {
                if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // With no history left, the page closes through handleBack and then plays the
                    // exit animation.
                    handleBack();
                    this.exitWithAnimation();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            // Once onLoad has fired, every resume notifies the page through a decoded script.
            if (pageLoaded) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void registerJsInterfaces() {
        // Exposes the video-ad bridge and the general bridge to page JavaScript under two decoded
        // names.
        webView.addJavascriptInterface(videoAdManager, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onError2(String cfgParams) {
        // An empty config is ignored and the current one kept; otherwise the new JSON replaces
        // pageConfig and is applied on the UI thread.
        if (DeviceIdUtil.isNullOrEmpty(cfgParams)) {
            return;
        } else {
            pageConfig = new Gson().fromJson(cfgParams, WindowConfig.class);
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyPageConfig(WebPageActivity.this.pageConfig);
            }
        });
    }

    @Override
    public void evaluateScript(String callbackName, int value) {
        // Builds a call from decoded fragments around the callback name and value; for example,
        // ("cb", 3) gives prefix + cb + middle + 3 + suffix, which is loaded on the UI thread.
        final String script = StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackName + StringDecoder.decode(new byte[]{}, new byte[]{}) + value + StringDecoder.decode(new byte[]{}, new byte[]{});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(script);
            }
        });
    }


    @Override
    public void onClose() {
        // onClose, onEvent, onResult and onShow forward listener events into the page through
        // MessageHelper.
        MessageHelper.sendEmpty(webView);
    }

    public WebView getWebView() {
        return webView;
    }

    @Override
    public void onEvent(String eventName, String eventData) {
        MessageHelper.sendFormatted(webView, eventName, eventData);
    }

    @Override
    public void onResult(boolean loaded, String value) {
        MessageHelper.sendFlagged(webView, loaded, value);
    }


    public void addJsHandler(JsHost jsHost) {
        // Containment uses equals, so a host already present is not added again; the order of
        // additions is the dispatch order.
        if (!jsHandlers.contains(jsHost)) {
            jsHandlers.add(jsHost);
        }
    }

    public void setWebConfig(AdClickInfo adClickInfo) {
        this.webConfig = adClickInfo;
        // Stores the click info first so that a later result for request 17 can run the same check
        // again.
        UsageAccessChecker.handleUsageCheck(adClickInfo, this);
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    @Override
    public void onLoad() {
        // Only the first call loads the decoded script; the flag then stays true for the life of
        // the page.
        if (!pageLoaded) {
            pageLoaded = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    @Override
    public void onShow() {
        MessageHelper.sendDefault(webView);
    }

    @Override
    public void onFailed(int i, String json) {
        // Type 1 parses an AdInfoResponse and opens RewardDialogActivity; type 2 parses a
        // QuanoRaData and opens QuanoRaActivity; any other type is ignored.
        if (i == 1) {
            if (!DeviceIdUtil.isNullOrEmpty(json)) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    final AdInfoResponse info = new AdInfoResponse();
                    info.jsonToObject(jsonObject);
                    if (!DeviceIdUtil.isNullOrEmpty(json)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
                        intent.setClass(this, RewardDialogActivity.class);
                        startActivity(intent);
                    }
                    // The video ad shows after adConfig.time seconds; for example, a time of 3
                    // posts it 3000 ms later.
                    taskRunner.postDelayed2(new Runnable() {
                        @Override
                        public void run() {
                            videoAdManager.showVideoAdWithType(info.adConfig.adType, info.adConfig.adCode, null);
                        }
                    }, info.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        } else if (i == 2) {
            if (!DeviceIdUtil.isNullOrEmpty(json)) {
                // A parse failure is swallowed, so neither the activity nor the delayed ad is
                // started.
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    final QuanoRaData info = new QuanoRaData();
                    info.jsonToObject(jsonObject);
                    if (!DeviceIdUtil.isNullOrEmpty(json)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
                        intent.setClass(this, QuanoRaActivity.class);
                        startActivity(intent);
                    }
                    taskRunner.postDelayed2(new Runnable() {
                        @Override
                        public void run() {
                            videoAdManager.showVideoAdWithType(info.adConfig.adType, info.adConfig.adCode, null);
                        }
                    }, info.adConfig.time * 1000);

                } catch (Exception e) {

                }
            }
        }
    }

    public void applyPageConfig(WindowConfig params) {
        try {
            // A null config changes nothing. Any exception, such as an unparsable colour, stops
            // the remaining steps, and those already applied stay.
            if (null != params) {
                if (null != params.getToolbar()) {
                    if (DeviceIdUtil.isNullOrEmpty(params.getToolbar().getToolbarBgColor())) {
                        // An empty toolbar colour falls back to the SDK background colour;
                        // otherwise the string goes through Color.parseColor.
                        toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        toolbarLayout.setBackgroundColor(Color.parseColor(params.getToolbar().getToolbarBgColor()));
                    }
                    // A missing title hides the title view instead of showing empty text.
                    if (!DeviceIdUtil.isNullOrEmpty(params.getToolbar().getTitle())) {
                        titleView.setText(params.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    } else {
                        titleView.setVisibility(View.GONE);
                    }
                    // 状态栏样式调整
                    if (DeviceIdUtil.isNullOrEmpty(params.getToolbar().getToolbarBgColor())) {
                        // The status bar uses a decoded default colour when no toolbar colour is
                        // set, or the toolbar colour when one is given.
                        DeviceIdUtil.setStatusBarStyle(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    } else {
                        DeviceIdUtil.setStatusBarStyle(this, false, params.getToolbar().getToolbarBgColor(), false);
                    }
                    // 按钮配置
                    if (params.getButtonInfo() != null) {
                        // 是否显示返回按钮
                        if (params.getButtonInfo().isHasBack()) {
                            // In toolbar mode, hidden buttons use INVISIBLE, so they keep their
                            // space in the toolbar row.
                            backButton.setVisibility(View.VISIBLE);
                        } else {
                            backButton.setVisibility(View.INVISIBLE);
                        }
                        // 是否显示关闭按钮
                        if (params.getButtonInfo().isHasClose()) {
                            closeButton.setVisibility(View.VISIBLE);
                        } else {
                            closeButton.setVisibility(View.INVISIBLE);
                        }
                        // 是否显示重载按钮
                        if (params.getButtonInfo().isHasRefresh()) {
                            refreshButton.setVisibility(View.VISIBLE);
                        } else {
                            refreshButton.setVisibility(View.INVISIBLE);
                        }
                        // Toolbar 模式下关闭下拉刷新
                        if (swipeRefreshLayout != null) {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                } else {
                    // 处理状态栏是否透传及颜色定制
                    if (null != params.getStatusbar()) {
                        // A penetrable status bar is drawn over the page with the configured dark
                        // flag, and the toolbar is pushed down by a top margin from AdBridge that
                        // depends on full-screen mode.
                        if (params.getStatusbar().isPenetrable()) {
                            // 设置成透传样式
                            DeviceIdUtil.setStatusBarStyle(this, true, null, params.getStatusbar().isDark());
                            // The cast assumes the toolbar sits inside a FrameLayout in this
                            // layout.
                            FrameLayout.LayoutParams toolbarLayoutLayoutParam = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            toolbarLayoutLayoutParam.topMargin = AdBridge.isFullScreen(this) ? AdBridge.getWindowStyle(this) : AdBridge.getWindowInset(this);
                            toolbarLayout.setLayoutParams(toolbarLayoutLayoutParam);
                        } else {
                            // A non-penetrable status bar takes its colour only when one is
                            // configured, and the toolbar margin is reset to 0.
                            if (!DeviceIdUtil.isNullOrEmpty(params.getStatusbar().getStatusbarColor())) {
                                DeviceIdUtil.setStatusBarStyle(this, false, params.getStatusbar().getStatusbarColor(), false);
                            }
                            FrameLayout.LayoutParams toolbarLayoutLayoutParam = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            toolbarLayoutLayoutParam.topMargin = 0;
                            toolbarLayout.setLayoutParams(toolbarLayoutLayoutParam);
                        }
                    }

                    // 按钮配置
                    if (params.getButtonInfo() != null) {
                        // 是否显示返回按钮
                        if (params.getButtonInfo().isHasBack()) {
                            // Without a toolbar section, hidden buttons use GONE, so they take no
                            // space.
                            backButton.setVisibility(View.VISIBLE);
                        } else {
                            backButton.setVisibility(View.GONE);
                        }
                        // 是否显示关闭按钮
                        if (params.getButtonInfo().isHasClose()) {
                            closeButton.setVisibility(View.VISIBLE);
                        } else {
                            closeButton.setVisibility(View.GONE);
                        }
                        // 是否显示重载按钮
                        if (params.getButtonInfo().isHasRefresh()) {
                            refreshButton.setVisibility(View.VISIBLE);
                        } else {
                            refreshButton.setVisibility(View.GONE);
                        }
                        // 是否处理跟webview一样的下拉刷新
                        if (swipeRefreshLayout != null) {
                            // When the config asks for pull-to-refresh, it is enabled and loads a
                            // decoded script into the page on each pull; otherwise it is turned
                            // off.
                            if (params.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                });
                            } else {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
