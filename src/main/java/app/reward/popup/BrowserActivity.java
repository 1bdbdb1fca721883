/*
 * Shows one web page inside a WebView for the reward and ad flows. startActivity puts a page
 * config and a URL into the Intent. onCreate reads them back, picks a layout, wires the toolbar,
 * the WebView clients, two JavaScript interface objects and a WebViewBridge handler, registers two
 * local receivers, queues PendingAdQueue callbacks keyed by a digest of the URL, and then loads
 * the page. Calls from the page come back through the ActivityCallback and JsEventListener
 * methods; these run scripts in the WebView or start other activities. The closing flag is shared
 * by closePage and onDestroy so that reportSessionEnd runs once per activity.
 */
package app.reward.popup;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import cn.talrolor.promotion.R;
import app.webshare.holder.WebViewTargetHolder;
import app.ads.widget.SwipeWebView;
import ad.reward.model.WebPageConfig;
import ad.reward.model.WindowConfig;
import app.ad.model.AdClickInfo;
import app.ad.model.AdInfoResponse;
import app.ad.model.QuanoRaData;
import app.quanora.RewardDialogActivity;
import app.quanora.QuanoRaActivity;
import app.adbase.OrientationFixActivity;
import analytics.sensors.AdBridge;
import ad.ecpm.DeviceInfoBuilder;
import app.launch.JsonUtil;
import ad.ecpm.PageLauncher;
import u1983.DeviceIdUtil;
import ad.ecpm.UsageAccessChecker;
import app.jsbridge.JsBridge;
import app.jsbridge.WebJsBridge;
import ad.launch.LockedHandler;
import ad.launch.MessageHelper;
import ad.launch.PendingAdQueue;
import adapter.callbacks.ActivityCallback;
import app.jsbridge3.JsHost;
import app.jsbridge3.JsMethodInvoker;
import app.jsbridge3.NetworkBridge;
import app.jsbridge3.ResponseCallback;
import app.jsbridge3.WebViewBridge;
import adsdk.AdManager2;
import codec.StringDecoder;
import drawable.LoadingDrawable;
import listener.JsEventListener;

/**
 * The public static accessors take the activity as an argument, so helper classes can read and
 * change its private fields and call its private methods.
 */
public class BrowserActivity extends OrientationFixActivity implements ActivityCallback, JsEventListener {

    /**
     * Used both to start the image picker and to pick out its result in onActivityResult, for the
     * Lollipop callback and the older single-URI callback alike.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;

    /**
     * Must be non-empty or onCreate finishes at once; its host decides which links stay in this
     * WebView, and its digest keys the PendingAdQueue entries.
     */
    private String pageUrl;
    /**
     * Written from the WebView's request thread in shouldInterceptRequest and sent again as a
     * header when the activity itself loads a same-host link.
     */
    private String referer;
    /**
     * Stays null until fetchShareInfo runs with a non-empty pageUrl; both PendingAdQueue keys are
     * built from it.
     */
    private String shareUrl;
    /**
     * Kept so that a return from request code 17 can run setShareData again with the same data.
     */
    private AdClickInfo shareData;
    /**
     * Older-WebView upload callback; it is used only when filePathCallback is null and is cleared
     * after one delivery.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Lollipop-and-later chooser callback; onActivityResult prefers it over uploadCallback.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Stays null when no config JSON arrives; then the back button does nothing, onKeyDown uses
     * the default handling, and applyPageConfig changes nothing. onError2 can replace it later.
     */
    private WindowConfig pageConfig;
    private SwipeWebView webView;
    private ImageView loadingView;
    private ImageView backButton;
    private ImageView closeButton;
    private TextView titleView;
    private ImageView refreshButton;
    private SwipeRefreshLayout swipeRefreshLayout;

    private Context context;
    /**
     * Set only once, by the first onLoad; after that each onResume runs a script in the page.
     */
    private boolean pageReady;
    /**
     * Searched in insertion order by handleInterceptedRequest. NetworkBridge is added first in
     * initViews, so it is offered every request before any interceptor added through
     * addUrlInterceptor.
     */
    private final List<JsHost> urlInterceptors = new ArrayList<>();
    private WebJsBridge adController;
    private JsBridge jsBridge;
    private WebViewTargetHolder.DownloadReceiver downloadReceiver;
    private WebViewTargetHolder.WxShareResultReceiver wxShareReceiver;
    /**
     * Becomes true on the first closePage, so onDestroy skips a second reportSessionEnd.
     */
    private boolean closing;
    /**
     * Runs the delayed tasks: hiding the loading view and showing video ads after a delay.
     */
    private LockedHandler taskExecutor;
    private LoadingDrawable loadingDrawable;
    private WebViewBridge webViewHelper;
    private RelativeLayout toolbarLayout;

    /**
     * Builds a WebPageConfig with fixed settings (orientation 1, no refresh, back shown, close
     * hidden, toolbar status 1). Only the title and URL come from the argument. The built config
     * and the raw URL go into the Intent as two extras.
     */
    public static void startActivity(Activity host, WebPageConfig windowConfig) {

        Intent intent = new Intent();
        WebPageConfig.Builder builder = new WebPageConfig.Builder();
        // A null or empty title becomes "", so the builder never receives null.
        WebPageConfig.Builder titleBuilder = builder.title(JsonUtil.isEmpty(windowConfig.getTitle()) ? "" : windowConfig.getTitle());
        WebPageConfig.Builder urlBuilder = titleBuilder.url(windowConfig.getUrl());
        WebPageConfig.Builder orientBuilder = urlBuilder.orientation(1);
        WebPageConfig.Builder refreshBuilder = orientBuilder.hasRefresh(false);
        WebPageConfig.Builder backBuilder = refreshBuilder.hasBack(true);
        WebPageConfig.Builder closeBuilder = backBuilder.hasClose(false);
        WebPageConfig.Builder barBuilder = closeBuilder.toolbarStatus(1);
        barBuilder.statusBarColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // readIntentExtras reads these two extras back under the same StringDecoder keys with
        // getStringExtra.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), builder.build());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), windowConfig.getUrl());
        intent.setClass(host, BrowserActivity.class);
        host.startActivity(intent);

    }

    /**
     * Sets the visibility and then checks what the view reports. When it is visible, the drawable
     * is created once and reused, started, and a hide is scheduled five seconds later. Each call
     * with VISIBLE schedules its own hide, so each page start adds one more pending task. Any
     * exception here is printed and dropped; for example, a GONE call before any VISIBLE call
     * finds loadingDrawable still null.
     */
    private void setLoadingVisibility(int visibility) {
        try {
            loadingView.setVisibility(visibility);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // Hide the loading indicator after five seconds at the latest
                taskExecutor.postDelayed2(new Runnable() {
                    @Override
                    public void run() {
                        // The view change is posted to the main thread whichever thread the
                        // delayed task runs on.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(View.GONE);
                            }
                        });
                    }
                }, 5000);

            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads the config JSON and URL from the saved bundle when one is given, otherwise from the
     * launching Intent; onCreate passes null, so the Intent is read. Gson parses the JSON only
     * when it is non-empty; otherwise pageConfig keeps its old value.
     */
    private void readIntentExtras(@Nullable Bundle savedInstanceState) {
        String configJson;
        if (savedInstanceState != null) {
            configJson = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            pageUrl = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            Intent intent = getIntent();
            configJson = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            pageUrl = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (!DeviceIdUtil.isNullOrEmpty(configJson)) {
            Gson gson = new Gson();
            pageConfig = gson.fromJson(configJson, WindowConfig.class);
        }

    }

    /**
     * exitActivity, finishFromToolbar and finishFromBackKey all do the same thing: call
     * exitWithAnimation on the given activity.
     */
    public static void exitActivity(BrowserActivity browserActivity) {
        browserActivity.exitWithAnimation();
    }

    /**
     * Must run after setupContentView because every view is looked up here. webViewHelper is
     * created before the clients that call loadScripts, and errorView is assigned before its
     * reload button gets a listener.
     */
    private void initViews() {

        toolbarLayout = findViewById(R.id.toolbar_rl);
        webView = findViewById(R.id.tbsWebview);
        webViewHelper = new WebViewBridge(getActivity2(),webView);
        urlInterceptors.add(new NetworkBridge());
        // The handler passes each call to the interceptors; if none handles it,
        // handleInterceptedRequest throws IllegalArgumentException back to WebViewBridge.
        webViewHelper.registerHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), (params, callback) -> {
            handleInterceptedRequest(params,callback);
        });
        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyPageConfig enables it only when the config asks
        // for it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout,false);
        backButton = findViewById(R.id.back_iv);
        closeButton = findViewById(R.id.close_iv);
        titleView = findViewById(R.id.title_tv);
        refreshButton = findViewById(R.id.refresh_iv);
        loadingView = findViewById(R.id.loadingIv);
        webView.errorView = findViewById(R.id.netErrorView);

        backButton.setOnClickListener(createBackListener());
        closeButton.setOnClickListener(createCloseListener());
        refreshButton.setOnClickListener(createRefreshListener());
        webView.errorView.reloadButton.setOnClickListener(createReloadListener());
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // loadScripts runs on both page start and page finish, so the helper's scripts are
                // loaded early and again after the document has finished.
                if (webViewHelper != null){
                    webViewHelper.loadScripts();
                }
                setLoadingVisibility(View.GONE);
                // Ends a pull-to-refresh spinner once the reloaded page has finished.
                swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (webViewHelper != null){
                    webViewHelper.loadScripts();
                }
                setLoadingVisibility(View.VISIBLE);
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // The newer callback passes the WebResourceError's code and the request URL to the
                // same onLoadError handler as the older overload below.
                webView.onLoadError(context, error.getErrorCode(), request.getUrl().toString());
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                webView.onLoadError(context, errorCode, failingUrl);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops the load of any resource whose certificate fails; no proceed
                // path exists.
                handler.cancel();
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                request.getUrl().toString();
                // Runs on a WebView worker thread for every resource request, not only for main
                // frames, so referer holds the value from the most recent request that carried
                // that header.
                Map<String, String> headers = request.getRequestHeaders();
                if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    referer = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A link stays in this WebView only when it starts with one of the two prefixes
                // and has the same host as pageUrl. For example, with pageUrl on host a.example, a
                // link on b.example with a matching prefix still goes to the external branch.
                if (!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && !url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || !TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(pageUrl).getHost())) {
                    // Other schemes, and pages of other hosts (which must not reach the bridges), are handed to an external app
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                    // When no installed app resolves the Intent, PageLauncher opens a fixed page;
                    // true is returned in both cases, so the WebView itself never loads the link.
                    if (intent.resolveActivity(getPackageManager()) == null) {

                        PageLauncher.launchPage(BrowserActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {

                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                    return true;
                } else {

                    // Same-host links are loaded here rather than by the WebView, so the captured
                    // referer can be added as a header; returning true keeps the WebView from
                    // loading the URL a second time.
                    Map<String, String> headers = new HashMap<String, String>();
                    if (!TextUtils.isEmpty(referer)) {
                        headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
                        view.loadUrl(url, headers);
                    } else {
                        view.loadUrl(url, headers);
                    }
                    return true;
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams fileChooserParams) {
                // The Lollipop path keeps the callback for handleFileChooserResult; returning true
                // tells the WebView the chooser is being handled.
                filePathCallback = callback;
                openImagePicker();
                return true;
            }

            @SuppressWarnings("unused")
            public void openFileChooser(ValueCallback<Uri> callback) {
                uploadCallback = callback;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback callback, String acceptType) {
                uploadCallback = callback;
                openImagePicker();
            }

            @SuppressWarnings("unused")
            public void openFileChooser(ValueCallback<Uri> callback, String filetype, String preferredCategory) {
                uploadCallback = callback;
                openImagePicker();
            }
        });
        // Added before loadPageUrl, so the first page load already sees both interface objects.
        attachJsInterfaces();
    }

    /**
     * Called in onCreate before the layout is set; it replaces the default enter animation with
     * the right-slide and fade pair.
     */
    private void overrideActivityTransition() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    /**
     * One WebViewTargetHolder serves both inner receivers, so both act on the same WebView and
     * JsBridge. LocalBroadcastManager delivers only broadcasts sent within this app process;
     * onDestroy unregisters both receivers.
     */
    private void registerReceivers() {
        WebViewTargetHolder holder = new WebViewTargetHolder(webView, jsBridge);
        downloadReceiver = holder.new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, filter);
        wxShareReceiver = holder.new WxShareResultReceiver();
        IntentFilter filter2 = new IntentFilter();
        filter2.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, filter2);
    }

    /**
     * Offers the request to each interceptor in list order and stops at the first one for which
     * JsMethodInvoker reports the call handled. An empty list, or no match, ends in
     * IllegalArgumentException.
     */
    private void handleInterceptedRequest(Map params,ResponseCallback callback) throws Throwable {
        boolean handled = false;
        for (JsHost interceptor : urlInterceptors) {
            if(JsMethodInvoker.invoke(interceptor, params, callback)){
                handled = true;
                break;
            }
        }
        if(!handled){
            throw new IllegalArgumentException();
        }
    }

    public static WebJsBridge getAdController(BrowserActivity browserActivity) {
        return browserActivity.adController;
    }

    public static WebViewBridge getWebViewHelper(BrowserActivity browserActivity){
        return browserActivity.webViewHelper;
    }

    public static Context getContext(BrowserActivity browserActivity) {
        return browserActivity.context;
    }

    /**
     * Handles only the Lollipop callback. With clip data, one URI is taken per item; a data string
     * then replaces that array with a single URI. For example, three picked images with clip data
     * and no data string give three URIs. A cancel or a null Intent delivers null.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || filePathCallback == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK && intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }

            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // The callback is answered even with null, so the WebView is released and the page can
        // open a chooser again; clearing the field stops a second delivery.
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }

    /**
     * When the config has button info, the WebView goes back through its history. With no history,
     * the page gets a script if back interception is on; otherwise the activity closes through
     * finishFromBackKey. Without button info, it goes back through history or closes through
     * finishFromToolbar. With no config at all, the click does nothing.
     */
    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pageConfig != null) {
                    if (pageConfig.getButtonInfo() != null) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                                // Loads a fixed script URL, so the page decides what back means
                                // instead of the activity closing.
                                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                closePage();
                                finishFromBackKey(BrowserActivity.this);
                            }
                        }
                    } else {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            closePage();
                            finishFromToolbar(BrowserActivity.this);
                        }
                    }
                }
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // closePage already calls finish; exitActivity then runs the base class's exit
                // animation.
                closePage();
                exitActivity(BrowserActivity.this);
            }
        };
    }

    /**
     * The layout with the second toolbar is chosen only when the config has a toolbar section, so
     * readIntentExtras must have run before this and initViews after it.
     */
    private void setupContentView() {
        if (pageConfig != null && pageConfig.getToolbar() != null) {
            setContentView(R.layout.qfq_activity_broswer2);
        } else {
            setContentView(R.layout.qfq_activity_broswer);
        }

    }

    public static void finishFromToolbar(BrowserActivity browserActivity) {
        browserActivity.exitWithAnimation();
    }

    /**
     * Sends an Intent for images from MediaStore's external content with the request code that
     * onActivityResult checks. Any exception is dropped, and the stored callback then stays set.
     */
    private void openImagePicker() {
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception e) {}
    }

    /**
     * Returns the value just stored, like the other static setters here.
     */
    public static String setReferer(BrowserActivity browserActivity, String referer) {
        browserActivity.referer = referer;
        return browserActivity.referer;
    }

    /**
     * The last step of onCreate, after the clients, interfaces and PendingAdQueue callbacks are
     * all in place.
     */
    private void loadPageUrl() {
        webView.loadUrl(pageUrl);
    }

    public static void applyLoadingVisibility(BrowserActivity browserActivity, int view) {
        browserActivity.setLoadingVisibility(view);
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rotation animation runs on the button that was clicked, while the WebView
                // reloads its current page.
                Animation animation = AnimationUtils.loadAnimation(getContext(BrowserActivity.this), R.anim.qfq_360_anim_rotate);
                v.startAnimation(animation);
                webView.reload();
            }
        };
    }

    /**
     * Always schedules a notify on the prefixed key with null data; if shareUrl is still null,
     * Java string concatenation gives the prefix followed by "null". The two callbacks from
     * fetchShareInfo are removed only when shareUrl is set and pageUrl is non-empty.
     */
    private void reportSessionEnd() {
        PendingAdQueue.getInstance().scheduleNotify(StringDecoder.decode(new byte[]{}, new byte[]{}) + shareUrl, null);
        if (shareUrl != null && !DeviceIdUtil.isNullOrEmpty(pageUrl)) {
            PendingAdQueue.getInstance().remove(shareUrl);
            PendingAdQueue.getInstance().remove(StringDecoder.decode(new byte[]{}, new byte[]{}) + shareUrl);
        }
    }

    public static String getPageUrl(BrowserActivity browserActivity) {
        return browserActivity.pageUrl;
    }

    public static void closePageFromBack(BrowserActivity browserActivity) {
        browserActivity.closePage();
    }

    public static void openImagePickerFrom(BrowserActivity browserActivity) {
        browserActivity.openImagePicker();
    }

    public static WindowConfig getPageConfig(BrowserActivity browserActivity) {
        return browserActivity.pageConfig;
    }

    public static void finishFromBackKey(BrowserActivity browserActivity) {
        browserActivity.exitWithAnimation();
    }

    /**
     * Stores the callback and returns it.
     */
    public static ValueCallback setUploadCallback(BrowserActivity browserActivity, ValueCallback uploadMsg) {
        browserActivity.uploadCallback = uploadMsg;
        return browserActivity.uploadCallback;
    }

    public static ValueCallback setFilePathCallback(BrowserActivity browserActivity, ValueCallback filePathCallback) {
        browserActivity.filePathCallback = filePathCallback;
        return browserActivity.filePathCallback;
    }

    /**
     * The first call turns off JavaScript and reports the session end; every call then finishes
     * the activity, so closing twice is harmless.
     */
    private void closePage() {
        if (!closing) {
            closing = true;
            webView.getSettings().setJavaScriptEnabled(false);
            reportSessionEnd();
        }
        finish();
    }

    /**
     * Uses digestHex of pageUrl as shareUrl and registers two results under it. The plain key gets
     * a script built from the result and the page URL; the prefixed key gets a fixed script.
     * reportSessionEnd removes both.
     */
    private void fetchShareInfo() {
        if (!DeviceIdUtil.isNullOrEmpty(pageUrl)) {
            shareUrl = DeviceInfoBuilder.digestHex(pageUrl);
            PendingAdQueue.getInstance().add(shareUrl, new PendingAdQueue.ResultCallback() {
                @Override
                public void onResult(String result) {
                    // The result and the page URL are placed between three fixed pieces to make
                    // one script URL.
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + result + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPageUrl(BrowserActivity.this) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            PendingAdQueue.getInstance().add(StringDecoder.decode(new byte[]{}, new byte[]{}) + shareUrl, new PendingAdQueue.ResultCallback() {

                @Override
                public void onResult(String result) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }

    }

    public static String getReferer(BrowserActivity browserActivity) {
        return browserActivity.referer;
    }

    public static SwipeWebView getWebViewFrom(BrowserActivity browserActivity) {
        return browserActivity.webView;
    }

    /**
     * Used by the error view's reload button; it reloads the page that failed.
     */
    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        };
    }

    public static SwipeRefreshLayout getSwipeRefreshFrom(BrowserActivity browserActivity) {
        return browserActivity.swipeRefreshLayout;
    }

    /**
     * For the picker request, it returns early when nothing is waiting. The Lollipop callback is
     * preferred; otherwise the single URI, or null on cancel or missing data, goes to the older
     * callback, which is then cleared.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (uploadCallback == null && filePathCallback == null) {
                return;
            }
            // Only used by the older callback; the Lollipop path reads the Intent itself in
            // handleFileChooserResult.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (uploadCallback != null) {
                uploadCallback.onReceiveValue(result);
                uploadCallback = null;
            }
        } else if (requestCode == 17) {
            // Re-run the pending share check after returning from the settings screen
            setShareData(shareData);
        }
    }

    /**
     * Closes the page without stepping back through WebView history. This is reached when
     * onKeyDown does not consume the back key, for example when there is no config or no button
     * info.
     */
    @Override
    public void onBackPressed() {
        closePage();
    }

    /**
     * The order matters: read the extras, set the layout, find the views and install the clients,
     * apply the config, register the receivers and queue callbacks, and only then load.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        jsBridge = new JsBridge(this);
        adController = new WebJsBridge(this);
        taskExecutor = new LockedHandler();
        // Passing null makes the Intent the source even when the activity is recreated.
        readIntentExtras(null);
        // Finishing here happens before any view exists, so onDestroy finds webView null and skips
        // the WebView teardown.
        if (DeviceIdUtil.isNullOrEmpty(pageUrl)) {
            finish();
            return;
        }
        overrideActivityTransition();
        setupContentView();
        initViews();
        applyPageConfig(pageConfig);
        // A recreated activity with no token from AdManager2 is finished, but finish does not
        // return. Receivers are still registered and the page is still loaded before the activity
        // ends.
        if (savedInstanceState != null && AdManager2.getInstance().getToken2() == null) {
            finish();
        }
        registerReceivers();
        fetchShareInfo();
        loadPageUrl();
    }

    /**
     * The WebView is removed from its parent before it is stopped and destroyed. The receivers are
     * then unregistered, and the session end is reported here only if closePage never ran.
     */
    @Override
    public void onDestroy() {
        if (webView != null) {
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
        if (!closing) {
            reportSessionEnd();
        }
        super.onDestroy();
    }

    /**
     * Acts only when the config has button info. For the back key, page interception is checked
     * first, then WebView history, then closing. Any other key, or a missing config, falls through
     * to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (pageConfig != null) {
            if (pageConfig.getButtonInfo() != null) {
                if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return true;
                } else if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                    closePage();
                    exitWithAnimation();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * After the page has signalled onLoad, each return to the foreground runs a fixed script in
     * it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            if (pageReady) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    /**
     * Parses a new page config from the JSON and applies it on the main thread; null or empty
     * input leaves the current config in place.
     */
    @Override
    public void onError2(String configJson) {
        if (DeviceIdUtil.isNullOrEmpty(configJson)) {
            return;
        }
        Gson gson = new Gson();
        pageConfig = gson.fromJson(configJson, WindowConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyPageConfig(getPageConfig(BrowserActivity.this));
            }
        });
    }

    /**
     * Joins three fixed pieces around the callback name and status. For example, name "done" with
     * status 200 gives prefix + "done" + separator + "200" + suffix. The load is posted to the
     * main thread.
     */
    @Override
    public void evaluateScript(String callbackName, int statusCode) {
        String script = StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackName + StringDecoder.decode(new byte[]{}, new byte[]{}) + statusCode + StringDecoder.decode(new byte[]{}, new byte[]{});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(script);
            }
        });

    }

    /**
     * onClose, onEvent, onResult and onShow each forward to a MessageHelper method that sends a
     * message into this WebView.
     */
    @Override
    public void onClose() {
        MessageHelper.sendEmpty(webView);
    }

    /**
     * Two objects are exposed under two separate names; pages loaded after this call can reach
     * both.
     */
    public void attachJsInterfaces() {
        webView.addJavascriptInterface(adController, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onEvent(String event, String jsonData) {
        MessageHelper.sendFormatted(webView, event, jsonData);
    }

    @Override
    public void onResult(boolean status, String jsonData) {
        MessageHelper.sendFlagged(webView, status, jsonData);

    }

    /**
     * Skips an interceptor that is already present (by equals); new ones go to the end, after
     * NetworkBridge.
     */
    public void addUrlInterceptor(JsHost interceptor) {
        if (!urlInterceptors.contains(interceptor)) {
            urlInterceptors.add(interceptor);
        }
    }

    /**
     * Keeps the data before the check, so a return with request code 17 can repeat the check with
     * it.
     */
    public void setShareData(AdClickInfo data) {
        shareData = data;
        UsageAccessChecker.handleUsageCheck(data, this);
    }

    /**
     * Acts only on the first call: it marks the page ready and runs a fixed script on the main
     * thread.
     */
    @Override
    public void onLoad() {
        if (!pageReady) {
            pageReady = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    public WebView getWebView() {
        return webView;
    }

    @Override
    public void onShow() {
        MessageHelper.sendDefault(webView);
    }

    /**
     * Task type 1 parses an AdInfoResponse and opens RewardDialogActivity; task type 2 parses
     * QuanoRaData and opens QuanoRaActivity. Both then show a video ad after adConfig.time
     * seconds, so a time of 3 waits 3000 ms. Empty input returns early, a parse failure is dropped
     * with nothing started, and other types are ignored.
     */
    @Override
    public void onFailed(int taskType, String result) {
        if (taskType == 1) {
            if (DeviceIdUtil.isNullOrEmpty(result)) {
                return;
            }
            try {
                JSONObject adInfoJson = new JSONObject(result);
                AdInfoResponse adInfo = new AdInfoResponse();
                adInfo.jsonToObject(adInfoJson);
                if (!DeviceIdUtil.isNullOrEmpty(result)) {
                    Intent intent = new Intent();
                    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo);
                    intent.setClass(this, RewardDialogActivity.class);
                    startActivity(intent);
                }
                // Show the video ad after the configured delay in seconds
                taskExecutor.postDelayed2(new Runnable() {
                    @Override
                    public void run() {
                        // The ad type and code come from the parsed config and go to the
                        // WebJsBridge created in onCreate.
                        getAdController(BrowserActivity.this).showVideoAdWithType(adInfo.adConfig.adType, adInfo.adConfig.adCode, null);
                    }
                }, adInfo.adConfig.time * 1000);

            } catch (Exception e) {

            }

        } else if (taskType == 2) {
            if (DeviceIdUtil.isNullOrEmpty(result)) {
                return;
            }
            try {
                JSONObject adInfoJson = new JSONObject(result);
                final QuanoRaData config = new QuanoRaData();
                config.jsonToObject(adInfoJson);
                if (!DeviceIdUtil.isNullOrEmpty(result)) {
                    Intent intent = new Intent();
                    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), config);
                    intent.setClass(this, QuanoRaActivity.class);
                    startActivity(intent);
                }
                // Like the type 1 path, the delay is in seconds and is turned into milliseconds by
                // multiplying by 1000.
                taskExecutor.postDelayed2(new Runnable() {
                    @Override
                    public void run() {
                        getAdController(BrowserActivity.this).showVideoAdWithType(config.adConfig.adType, config.adConfig.adCode, null);
                    }
                }, config.adConfig.time * 1000);
                
            } catch (Exception e) {

            }
        }
    }

    /**
     * With a toolbar section, it sets colours, the title, the status bar and the buttons; hidden
     * buttons there become INVISIBLE, and pull-to-refresh stays off. Without one, it applies the
     * status bar section and the buttons, which become GONE, and may turn on pull-to-refresh. Any
     * exception stops the rest of the steps and is printed.
     */
    public void applyPageConfig(WindowConfig pageConfig) {
        try {
            if (pageConfig != null) {
                if (pageConfig.getToolbar() != null) {
                    if (DeviceIdUtil.isNullOrEmpty(pageConfig.getToolbar().getToolbarBgColor())) {
                        toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        // Color.parseColor accepts forms such as "#RRGGBB"; any other text throws
                        // IllegalArgumentException, caught at the end, so the title and buttons
                        // then keep their old state.
                        int bgColor = Color.parseColor(pageConfig.getToolbar().getToolbarBgColor());
                        toolbarLayout.setBackgroundColor(bgColor);
                    }
                    if (!DeviceIdUtil.isNullOrEmpty(pageConfig.getToolbar().getTitle())) {
                        titleView.setText(pageConfig.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    } else {
                        titleView.setVisibility(View.GONE);
                    }

                    if (DeviceIdUtil.isNullOrEmpty(pageConfig.getToolbar().getToolbarBgColor())) {
                        // Without a toolbar colour, the status bar uses a fixed colour string
                        // instead of the resource colour used for the toolbar.
                        DeviceIdUtil.setStatusBarStyle(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    } else {
                        DeviceIdUtil.setStatusBarStyle(this, false, pageConfig.getToolbar().getToolbarBgColor(), false);
                    }

                    if (pageConfig.getButtonInfo() != null) {
                        if (pageConfig.getButtonInfo().isHasBack()) {
                            backButton.setVisibility(View.VISIBLE);
                        } else {
                            backButton.setVisibility(View.INVISIBLE);
                        }
                        if (pageConfig.getButtonInfo().isHasClose()) {
                            closeButton.setVisibility(View.VISIBLE);
                        } else {
                            closeButton.setVisibility(View.INVISIBLE);
                        }

                        if (pageConfig.getButtonInfo().isHasRefresh()) {
                            refreshButton.setVisibility(View.VISIBLE);
                        } else {
                            refreshButton.setVisibility(View.INVISIBLE);
                        }
                        if (swipeRefreshLayout != null) {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                } else {
                    if (pageConfig.getStatusbar() != null) {
                        if (pageConfig.getStatusbar().isPenetrable()) {
                            boolean isDark = pageConfig.getStatusbar().isDark();
                            DeviceIdUtil.setStatusBarStyle(this, true, null, isDark);
                            // The cast needs the toolbar's parent to be a FrameLayout. The top
                            // margin pushes the toolbar down by the height AdBridge gives,
                            // choosing between two measures depending on whether the window is
                            // full screen.
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();

                            // Push the toolbar below the translucent status bar
                            int statusBarHeight = AdBridge.isFullScreen(this) ? AdBridge.getWindowStyle(this) : AdBridge.getWindowInset(this);
                            layoutParams.topMargin = statusBarHeight;
                            toolbarLayout.setLayoutParams(layoutParams);
                        } else {
                            if (!DeviceIdUtil.isNullOrEmpty(pageConfig.getStatusbar().getStatusbarColor())) {
                                DeviceIdUtil.setStatusBarStyle(this, false, pageConfig.getStatusbar().getStatusbarColor(), false);
                            }
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            // An opaque status bar needs no offset, so any margin set by an
                            // earlier config is cleared.
                            layoutParams.topMargin = 0;
                            toolbarLayout.setLayoutParams(layoutParams);
                        }
                    }
                    if (pageConfig.getButtonInfo() != null) {
                        if (pageConfig.getButtonInfo().isHasBack()) {
                            backButton.setVisibility(View.VISIBLE);
                        } else {
                            backButton.setVisibility(View.GONE);
                        }
                        if (pageConfig.getButtonInfo().isHasClose()) {
                            closeButton.setVisibility(View.VISIBLE);
                        } else {
                            closeButton.setVisibility(View.GONE);
                        }
                        if (pageConfig.getButtonInfo().isHasRefresh()) {
                            refreshButton.setVisibility(View.VISIBLE);
                        } else {
                            refreshButton.setVisibility(View.GONE);
                        }
                        if (swipeRefreshLayout != null) {
                            if (pageConfig.getButtonInfo().hasPullToRefresh()) {
                                // Enables the swipe gesture; each pull loads a fixed script
                                // instead of reloading the page.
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

    /**
     * Returns true whatever the arguments are.
     */
    public static boolean trackEvent(long id, float feature, boolean c, boolean b) {
        return true;
    }

    /**
     * Returns the same fixed number on every call.
     */
    public static int trackStep(long id) {
        return 1308196765;
    }

    /**
     * Returns the same fixed value on every call.
     */
    public static double trackFlag(boolean c, long id, boolean f) {
        return 0.7454272932420406;
    }

    @Override
    public Activity getCurrentActivity() {
        return this;
    }

    @Override
    public Fragment getFragment() {
        // No Fragment hosts this page, so callers of ActivityCallback get null here.
        return null;
    }

    @Override
    public Activity getActivity2() {
        return this;
    }
}
