/*
 * Hosts a web page inside a fragment with a toolbar, a loading indicator, pull-to-refresh and an
 * error view, and connects the page to native code through JavaScript interfaces and a message
 * bridge. onCreate reads the page URL and an optional JSON window config from the arguments, and
 * the URL is saved in MMKV so a later open with no config falls back to it. onCreateView builds
 * the views, applies the config, registers local broadcast receivers and queues share callbacks
 * keyed by a digest of the URL. It then loads the first page at once if an account exists, or
 * after the login listener reports success. Native events such as ad results, visibility changes
 * and script requests are pushed back into the page through loadUrl and MessageHelper.
 * File-chooser requests from the page open an image picker, whose result is returned through the
 * stored callback in onActivityResult.
 */
package app.web.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import com.app.sdk.R;
import app.webshare.holder.WebViewTargetHolder;
import app.ads.widget.AdWebView;
import app.ad.model.AdClickInfo;
import app.ad.model.AdInfoResponse;
import app.ad.model.QuanoRaData;
import ad.reward.model.WindowConfig;
import ad.reward.model.UserProfile;
import app.quanora.RewardDialogActivity;
import app.quanora.QuanoRaActivity;
import app.util2.ScreenUtils;
import app.checkin2.ApiPaths;
import ad.ecpm.DeviceInfoBuilder;
import u1983.DeviceIdUtil;
import app.util3.ToastUtils2;
import ad.ecpm.UsageAccessChecker;
import app.jsbridge.WebJsBridge;
import ad.launch.LockedHandler;
import ad.launch.MessageHelper;
import ad.launch.PendingAdQueue;
import adapter.callbacks.ActivityCallback;
import ads.AccountApi;
import app.jsbridge3.JsBridge;
import app.jsbridge3.JsHost;
import app.jsbridge3.JsMethodInvoker;
import app.jsbridge3.NetworkBridge;
import app.jsbridge3.ResponseCallback;
import adsdk.AdManager2;
import codec.StringDecoder;
import listener.JsEventListener;
import drawable.LoadingDrawable;

@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class WebViewFragment extends Fragment implements ActivityCallback, JsEventListener {
    /**
     * One request code serves both file-chooser callbacks, so onActivityResult tells them apart by
     * which callback field is non-null, not by code.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;
    /**
     * MMKV key for the last page URL; readArguments and loadPage write it and getInitialUrl reads
     * it.
     */
    private static final String LAST_URL_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Kept by attachPluginHost so a result for request code 17 can run the same check again with
     * the same object.
     */
    private AdClickInfo adClickInfo;
    private LockedHandler handler;
    /**
     * Multi-URI callback from onShowFileChooser; it must receive exactly one value, after which it
     * is cleared so the next chooser starts fresh.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private app.jsbridge.JsBridge nativeBridge;
    private LoadingDrawable loadingDrawable;
    /**
     * Guard for loadInitialUrl: true once the first page has been requested, and reset only by
     * loadPage.
     */
    private boolean isPageLoaded;
    private JsBridge jsBridge;
    private WebJsBridge adManager;
    private ImageView closeIv;
    private ImageView loadingIv;
    private WindowConfig pageConfig;
    private WebViewTargetHolder.WxShareResultReceiver shareResultReceiver;
    /**
     * Last Referer-style header seen in shouldInterceptRequest; it stays in this field and is
     * re-sent on navigations taken over by shouldOverrideUrlLoading.
     */
    private String referer;
    private String pageUrl;
    private Activity activity;
    private ImageView backIv;
    private TextView titleTv;
    /**
     * Digest of pageUrl used as the PendingAdQueue key, both bare and with a prefix; loadShareUrl
     * sets it and clearShareUrl removes both keys.
     */
    private String shareId;
    private SwipeRefreshLayout refreshLayout;
    private RelativeLayout toolbarLayout;
    private WebViewTargetHolder.DownloadReceiver downloadReceiver;
    /**
     * Single-URI callback used by the older chooser hooks; it is answered only when
     * filePathCallback is null.
     */
    private ValueCallback<Uri> uploadMessage;
    private AdWebView webView;
    private ImageView refreshIv;
    /**
     * Counts incrementReloadCount calls; loadPage resets it, and a non-zero value makes the first
     * onLoad run the page script.
     */
    private int reloadCount = 0;
    /**
     * Becomes true on the first onLoad and never goes back; until then onResume and onPause do not
     * reach the web view.
     */
    private boolean visible = false;
    /**
     * Handlers tried in insertion order by dispatchUrl; initViews adds NetworkBridge first, so
     * hosts added through addJsHost are tried after it.
     */
    private final List<JsHost> jsHosts = new ArrayList<>();

    /**
     * Public no-argument constructor, which the framework needs when it recreates the fragment;
     * all setup comes from the arguments bundle.
     */
    public WebViewFragment() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancel or a missing intent gives a null result, which still has to be delivered so the
        // page's pending chooser call completes.
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (null == uploadMessage && null == filePathCallback) {
                return;
            }
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
            // The multi-URI callback takes priority; handleFileChooserResult answers and clears
            // it, so uploadMessage is not touched on that path.
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, intent);
                return;
            }
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else if (requestCode == 17) {
            // For request code 17, attachPluginHost runs again with the adClickInfo stored by the
            // earlier call.
            attachPluginHost(this.adClickInfo);
        }
    }

    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || null == filePathCallback) {
            return;
        }

        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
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
        }
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context is cast to Activity here; this field then serves toasts, receivers,
        // intents and UI-thread posts throughout the class.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing null makes readArguments always read from getArguments(), never from a saved
        // state.
        readArguments(null);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        nativeBridge = new app.jsbridge.JsBridge(this);
        adManager = new WebJsBridge(this);
        adManager.setPage(this);
        handler = new LockedHandler();
        View view = inflateLayout(inflater);  // 加载初始化view
        initViews(view);  // 初始化views;
        applyPageConfig(pageConfig);
        if (savedInstanceState != null) {
            // When the fragment is being restored and AdManager2 has no token, the host activity
            // is finished instead of showing a page.
            if (AdManager2.getInstance().getToken2() == null) {
                activity.finish();
            }
        }

        // 注册广播
        registerReceivers();
        loadShareUrl();
        // Share callbacks are queued before the page load starts, so results that arrive once the
        // page is up have a handler.
        registerBridgeCallback();
        return view;
    }

    private void initViews(View view) {
        this.toolbarLayout = view.findViewById(R.id.toolbar_rl);
        this.webView = view.findViewById(R.id.tbsWebview);
        // The bridge routes page messages to dispatchUrl under one registered handler name; the
        // JsHost list is filled right after it is created.
        this.jsBridge = new JsBridge(getActivity2(), webView);
        this.jsHosts.add(new NetworkBridge());
        this.jsBridge.registerHandler(StringDecoder.decode(new byte[]{}, new byte[]{}),
                (map, callback) -> dispatchUrl(map, callback));
        this.backIv = view.findViewById(R.id.back_iv);
        this.closeIv = view.findViewById(R.id.close_iv);
        this.titleTv = view.findViewById(R.id.title_tv);
        this.refreshIv = view.findViewById(R.id.refresh_iv);
        this.loadingIv = view.findViewById(R.id.loadingIv);

        this.refreshLayout = view.findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts off; applyPageConfig turns it on only when the config asks for
        // it.
        this.webView.setSwipeRefreshLayout(this.refreshLayout, false);
        // The error view and its reload button are stored on the web view so onLoadError can show
        // them and retry.
        this.webView.errorView = view.findViewById(R.id.netErrorView);
        this.webView.errorView.reloadButton = view.findViewById(R.id.reloadPageBtn);
        // The back button gets a listener that does nothing.
        this.backIv.setOnClickListener(createNoopClickListener());
        this.closeIv.setOnClickListener(createCloseListener());
        this.refreshIv.setOnClickListener(createRefreshListener());
        this.webView.errorView.reloadButton.setOnClickListener(createReloadListener());

        // On SDK 25 or lower with the vendor check set, the client is set by reflection on the
        // inner system WebView held in a field of the wrapper. Any reflection failure is caught
        // and leaves that setup undone. This client has no onPageStarted, so it only hides the
        // indicator and never shows it.
        if (DeviceIdUtil.getSdkVersion() <= 25 && DeviceIdUtil.isSpecialVendor()) {
            // Set the client directly on the wrapped system WebView
            try {
                Class claz = this.webView.getClass();
                Field field = claz.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                field.setAccessible(true);
                android.webkit.WebView systemWebView = (android.webkit.WebView) field.get(this.webView);

                systemWebView.setWebViewClient(new android.webkit.WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
                        // URLs with either prefix load in the wrapper view, with the referer
                        // header only when one has been captured and an empty header map
                        // otherwise. Any other URL goes to an external activity or, if none
                        // resolves, a toast. It returns true in every case, so the web view never
                        // navigates on its own.
                        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            Map<String, String> extraHeaders = new HashMap<>();
                            if (!TextUtils.isEmpty(referer)) {
                                extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
                                webView.loadUrl(url, extraHeaders);
                            } else {
                                webView.loadUrl(url, extraHeaders);
                            }
                            return true;
                        }
                        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                        if (intent.resolveActivity(activity.getPackageManager()) == null) {
                            ToastUtils2.showAtBottom(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            startActivity(intent);
                        }
                        return true;
                    }

                    @Override
                    public void onPageFinished(android.webkit.WebView view, String url) {
                        // Hides the loader and stops the swipe spinner once the page finishes,
                        // even if the refresh was started by a pull.
                        updateLoadingState(View.GONE);
                        refreshLayout.setRefreshing(false);
                        super.onPageFinished(view, url);
                    }
                });
            } catch (Exception e) {

            }

        } else {
            this.webView.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageStarted(WebView view, String url, Bitmap bitmap) {
                    // Scripts are injected at both the start and the end of each page load.
                    if (jsBridge != null) {
                        jsBridge.injectScripts();
                    }
                    updateLoadingState(View.VISIBLE);
                    // Hides the error view at the start of every load, so a retry after a failure
                    // clears the old error.
                    webView.errorView.setVisibility(View.GONE);

                    super.onPageStarted(view, url, bitmap);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    if (jsBridge != null) {
                        jsBridge.injectScripts();
                    }
                    updateLoadingState(View.GONE);
                    refreshLayout.setRefreshing(false);
                    super.onPageFinished(view, url);
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                    super.onReceivedError(view, webResourceRequest, webResourceError);
                    // Passes the error code and the failing URL to the web view, which shows the
                    // error view stored in initViews.
                    webView.onLoadError(activity, webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
                }

                @TargetApi(21)
                @Override
                public void onReceivedHttpError(WebView view, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                    super.onReceivedHttpError(view, webResourceRequest, webResourceResponse);
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError sslError) {
                    super.onReceivedSslError(view, sslErrorHandler, sslError);
                }

                @Override
                @Nullable
                public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest webResourceRequest) {
                    // Only reads the headers: the request goes on unchanged through super, and the
                    // referer header is kept when a request carries it.
                    webResourceRequest.getUrl().toString();
                    Map<String, String> headers = webResourceRequest.getRequestHeaders();
                    if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        referer = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return super.shouldInterceptRequest(view, webResourceRequest);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Same routing as the system-client branch above, but it loads through the
                    // callback's own view.
                    if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        Map<String, String> extraHeaders = new HashMap<>();
                        if (!TextUtils.isEmpty(referer)) {
                            extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
                            view.loadUrl(url, extraHeaders);
                        } else {
                            view.loadUrl(url, extraHeaders);
                        }
                    } else {
                        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                        if (intent.resolveActivity(activity.getPackageManager()) == null) {
                            ToastUtils2.showAtBottom(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            startActivity(intent);
                        }
                    }
                    return true;

                }

                @Override
                public void onReceivedError(WebView view, int i, String s, String s1) {
                    super.onReceivedError(view, i, s, s1);
                    // Older error signature; the last argument is the failing URL and goes to
                    // onLoadError like the newer overload.
                    webView.onLoadError(activity, i, s1);
                }
            });
        }

        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int i) {
                super.onProgressChanged(view, i);
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                filePathCallback = valueCallback;
                openImagePicker();
                return true;
            }

            // 扩展浏览器上传文件
            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String captureType) {
                // The older chooser hooks store a single-URI callback, which onActivityResult
                // answers with at most one URI.
                uploadMessage = uploadMsg;
                openImagePicker();
            }

            public void chooseFile(ValueCallback uploadMsg, String acceptType) {
                uploadMessage = uploadMsg;
                openImagePicker();
            }

            public void chooseFileLegacy(ValueCallback<Uri> uploadMsg) {
                uploadMessage = uploadMsg;
                openImagePicker();
            }
        });

        // Registered last, after both bridge objects exist and the clients are set.
        addJavascriptBridges();
    }

    private void registerReceivers() {
        // Both receivers are inner classes of one holder that shares webView and nativeBridge;
        // they are registered with LocalBroadcastManager and removed again in onDestroy.
        WebViewTargetHolder webViewTarget = new WebViewTargetHolder(webView, nativeBridge);

        // 下载监听
        this.downloadReceiver = webViewTarget.new DownloadReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(downloadReceiver, intentFilter);

        // 分享结果监听
        this.shareResultReceiver = webViewTarget.new WxShareResultReceiver();
        IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(shareResultReceiver, intentFilter2);
    }

    private void registerBridgeCallback() {
        // With no account yet, the first load waits for login success; a failed login leaves the
        // page unloaded. loadInitialUrl's guard stops repeated success calls from loading again.
        if (ads.AdManager2.getSplashLoader().getAccount() == null) {
            ads.AdManager2.getSplashLoader().setListener(new AccountApi.LoginListener() {
                @Override
                public void onSuccess(UserProfile data, String type) {
                    loadInitialUrl();
                }

                @Override
                public void onFailure(String message) {
                }
            });
        } else {
            loadInitialUrl();
        }
    }

    private void loadShareUrl() {
        // Nothing is queued without a page URL, which keeps this in step with the condition in
        // clearShareUrl.
        if (DeviceIdUtil.isNullOrEmpty(pageUrl)) {
            return;
        }
        shareId = DeviceInfoBuilder.digestHex(pageUrl);
        PendingAdQueue.getInstance().add(shareId, new PendingAdQueue.ResultCallback() {
            @Override
            public void onResult(String externalUrl) {
                // The result for the bare key is spliced with pageUrl into one script URL and
                // loaded in the page.
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + externalUrl + StringDecoder.decode(new byte[]{}, new byte[]{}) + pageUrl + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        // The prefixed key gets its own callback, which loads a fixed URL and ignores its
        // argument.
        PendingAdQueue.getInstance().add(StringDecoder.decode(new byte[]{}, new byte[]{}) + shareId, new PendingAdQueue.ResultCallback() {
            @Override
            public void onResult(String externalUrl) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });

    }

    private void loadInitialUrl() {
        if (isPageLoaded) {
            return; // Skip loading if the page is already loaded
        }
        // Without a window config the stored or default URL is loaded; with one, pageUrl. Because
        // readArguments stores any non-empty pageUrl, getInitialUrl often returns that same URL.
        if (pageConfig == null) {
            webView.loadUrl(getInitialUrl());
        } else {
            webView.loadUrl(this.pageUrl);
        }
        isPageLoaded = true; // Mark the page as loaded
    }

    private View.OnClickListener createNoopClickListener() {
        return v -> {

        };
    }

    /**
     * Returns the last stored URL, or the base API URL plus a fixed path when nothing is stored or
     * the value is empty.
     */
    private String getInitialUrl() {
        String initialUrl = MMKV.defaultMMKV().decodeString(LAST_URL_KEY);
        if (!DeviceIdUtil.isNullOrEmpty(initialUrl)) {
            return initialUrl;
        }
        return ApiPaths.getBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private void openImagePicker() {
        try {
            Intent intent = new Intent();
            // Opens an image picker for a result under the shared request code; exceptions while
            // launching are caught here.
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception e) {
        }

    }

    private void readArguments(@Nullable Bundle savedInstanceState) {
        String openMessage;
        Bundle args = getArguments();
        // With a saved state both values come from it; otherwise they come from the arguments
        // bundle, which onCreate always uses because it passes null.
        if (savedInstanceState != null) {
            openMessage = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            pageUrl = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            openMessage = args.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            pageUrl = args.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The URL is saved only when non-empty, so an open without a URL keeps the earlier value
        // for getInitialUrl.
        if (!DeviceIdUtil.isNullOrEmpty(pageUrl)) {
            MMKV.defaultMMKV().encode(LAST_URL_KEY, pageUrl);
        }
        // Gson turns the JSON into the window config; an empty message leaves pageConfig null, so
        // loadInitialUrl uses getInitialUrl.
        if (!DeviceIdUtil.isNullOrEmpty(openMessage)) {
            pageConfig = new Gson().fromJson(openMessage, WindowConfig.class);
        }
    }

    /**
     * Offers the message to each host in order and stops at the first that handles it. With
     * NetworkBridge and one added host, a method NetworkBridge handles never reaches the second
     * host. If none handles it, an IllegalArgumentException goes up to the bridge handler.
     */
    private void dispatchUrl(Map map, ResponseCallback callback) throws Throwable {
        boolean handled = false;
        for (JsHost jsHost : this.jsHosts) {
            if (JsMethodInvoker.invoke(jsHost, map, callback)) {
                handled = true;
                break;
            }
        }
        if (!handled) {
            throw new IllegalArgumentException();
        }
    }

    private View.OnClickListener createRefreshListener() {
        return v -> {
            // Spins the refresh icon once while the page reloads in place.
            Animation animation = AnimationUtils.loadAnimation(activity, R.anim.qfq_360_anim_rotate);
            v.startAnimation(animation);
            webView.reload();
        };
    }

    /**
     * Showing starts the drawable, created once and reused, and schedules a hide after 5000 ms on
     * the UI thread, so the indicator goes away even if onPageFinished never fires. Each show
     * schedules another timeout. Hiding stops the drawable. Any exception is printed, not
     * rethrown.
     */
    private void updateLoadingState(int visibility) {
        try {

            this.loadingIv.setVisibility(visibility);
            if (this.loadingIv.getVisibility() == View.VISIBLE) {
                if (null == loadingDrawable) {
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                this.loadingIv.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                handler.postDelayed2(new Runnable() {
                    @Override
                    public void run() {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                updateLoadingState(View.GONE);
                            }
                        });
                    }
                }, 5000L);
            } else {
                if (null != loadingDrawable) {
                    loadingDrawable.stop();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private View.OnClickListener createCloseListener() {
        return v -> {
            // Closing finishes the whole host activity, not just this fragment.
            activity.finish();
        };
    }

    private View.OnClickListener createReloadListener() {
        return v -> {
            webView.reload();
        };
    }

    private View inflateLayout(LayoutInflater inflater) {
        // Inflated with no parent, so layout params from the container are not applied to the root
        // view.
        View view = inflater.inflate(R.layout.qfq_fragment_broswer, null);
        return view;
    }

    public void applyStatusBar() {
        // Acts only when the config has status bar settings, and passes their dark flag on.
        if (pageConfig != null && pageConfig.getStatusbar() != null) {
            DeviceIdUtil.setStatusBarStyle(getActivity(), true, null, this.pageConfig.getStatusbar().isDark());
        }
    }

    private void clearShareUrl() {
        // Same condition as loadShareUrl; shareId is non-null only after that method has queued
        // the two keys.
        if (null != shareId && !DeviceIdUtil.isNullOrEmpty(pageUrl)) {
            PendingAdQueue.getInstance().remove(shareId);
            PendingAdQueue.getInstance().remove(StringDecoder.decode(new byte[]{}, new byte[]{}) + shareId);
        }
    }

    // 通用执行脚本
    @Override
    public void evaluateScript(String methodName, int callbackId) {
        // Builds a javascript URL from the method name and callback id. It is posted to the UI
        // thread because the web view must be driven from there.
        final String javascript = StringDecoder.decode(new byte[]{}, new byte[]{}) + methodName + StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackId + StringDecoder.decode(new byte[]{}, new byte[]{});
        //在android中运行js
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebViewInstance().loadUrl(javascript);
            }
        });

    }

    @Override
    public void onClose() {
        // Both onClose and onShow pass the web view to MessageHelper, which notifies the page.
        MessageHelper.sendEmpty(webView);
    }

    @Override
    public void onLoad() {
        // Only the first call acts: it marks the fragment visible and, if incrementReloadCount ran
        // before that, runs the page script once.
        if (!visible) {
            visible = true;
            if (reloadCount > 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }

    }

    @Override
    public void onShow() {
        MessageHelper.sendDefault(webView);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onEvent(String eventName, String eventData) {
        // Forwards a named event with its data to the page.
        MessageHelper.sendFormatted(webView, eventName, eventData);
    }

    @Override
    public void onError2(String error) {
    }

    @Override
    public void onResult(boolean result, String value) {
        // Sends a result flag and value to the page.
        MessageHelper.sendFlagged(webView, result, value);
    }

    @Override
    public Activity getActivity2() {
        // Returns the activity stored in onAttach; getCurrentActivity and getFragment below both
        // return null.
        return activity;
    }

    @Override
    public Activity getCurrentActivity() {
        return null;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public void onFailed(int type, String data) {
        // Type 1 parses the data into AdInfoResponse and opens RewardDialogActivity with it; type
        // 2 uses QuanoRaData and QuanoRaActivity. Either way a video ad is then scheduled after
        // adConfig.time seconds, so a time of 3 gives a 3000 ms delay. Any exception while parsing
        // or scheduling ends the call silently, and other types do nothing.
        if (type == 1) {
            if (!DeviceIdUtil.isNullOrEmpty(data)) {
                try {
                    JSONObject object = new JSONObject(data);
                    AdInfoResponse adInfo = new AdInfoResponse();
                    adInfo.jsonToObject(object);
                    if (!DeviceIdUtil.isNullOrEmpty(data)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo);
                        intent.setClass(getActivity(), RewardDialogActivity.class);
                        startActivity(intent);
                    }
                    handler.postDelayed2(new Runnable() {
                        @Override
                        public void run() {
                            AdInfoResponse.AdConfig2 adConfig = adInfo.adConfig;
                            // Shows the video ad with the type and code from the parsed config.
                            adManager.showVideoAdWithType(adConfig.adType, adConfig.adCode, null);
                        }
                    }, adInfo.adConfig.time * 1000);
                } catch (Exception e) {
                    return;
                }
            }
        } else if (type == 2 && !DeviceIdUtil.isNullOrEmpty(data)) {
            try {
                JSONObject object = new JSONObject(data);
                QuanoRaData adInfo = new QuanoRaData();
                adInfo.jsonToObject(object);
                if (!DeviceIdUtil.isNullOrEmpty(data)) {
                    Intent intent = new Intent();
                    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo);
                    intent.setClass(getActivity(), QuanoRaActivity.class);
                    startActivity(intent);
                }
                handler.postDelayed2(new Runnable() {
                    @Override
                    public void run() {
                        QuanoRaData.AdConfig adConfig = adInfo.adConfig;
                        adManager.showVideoAdWithType(adConfig.adType, adConfig.adCode, null);
                    }
                }, adInfo.adConfig.time * 1000);
            } catch (Exception e) {
                return;
            }
        }
    }

    public void applyPageConfig(WindowConfig config) {
        if (config != null) {
            try {
                applyStatusBar();
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                // The toolbar's top margin is the notch height on notched screens, otherwise the
                // status bar height, so it sits below the system bar.
                layoutParams.topMargin = ScreenUtils.isNotchScreen(activity) ? ScreenUtils.getNotchHeight(activity) : ScreenUtils.getStatusBarHeight(activity);
                toolbarLayout.setLayoutParams(layoutParams);
                // Without button info, the refresh icon and swipe layout keep the state set in
                // initViews.
                if (config.getButtonInfo() != null) {
                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshIv.setVisibility(View.VISIBLE);
                    } else {
                        refreshIv.setVisibility(View.GONE);
                    }
                    if (refreshLayout == null) {
                        return;
                    }
                    if (config.getButtonInfo().hasPullToRefresh()) {
                        // Enables pull-to-refresh; a pull then loads a fixed URL instead of
                        // calling reload.
                        webView.setSwipeRefreshLayout(refreshLayout, true);
                        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                            @Override
                            public void onRefresh() {
                                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        });
                    } else {
                        webView.setSwipeRefreshLayout(refreshLayout, false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void attachPluginHost(AdClickInfo host) {
        this.adClickInfo = host;
        // Stores the object so a request-code-17 result can run the check again, then hands it to
        // UsageAccessChecker with this fragment.
        UsageAccessChecker.handleUsageCheck(host, this);
    }

    @Override
    public void onDestroy() {
        // Removes the queued share callbacks and both receivers before the fragment is torn down,
        // using the activity stored in onAttach.
        clearShareUrl();
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(downloadReceiver);
        }
        if (shareResultReceiver != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(shareResultReceiver);
        }
        super.onDestroy();
    }

    public SwipeRefreshLayout getRefreshLayoutView() {
        return refreshLayout;
    }

    public void addJavascriptBridges() {
        // Exposes the two bridge objects to page scripts under two names; this is called once, at
        // the end of initViews.
        webView.addJavascriptInterface(adManager, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(nativeBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void runPageScript() {
        // Runs a fixed script in the page, doing nothing before the views are created.
        if (webView != null) {
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public WebView getWebViewInstance() {
        return webView;
    }

    public void addJsHost(JsHost jsHost) {
        // Skips a host already present, by equals, so one host is never tried twice; new hosts go
        // after NetworkBridge.
        if (!jsHosts.contains(jsHost)) {
            jsHosts.add(jsHost);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Lifecycle calls reach the web view only after the first onLoad has set visible.
        if (visible) {
            if (webView != null) {
                webView.onResume();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (visible) {
            if (webView != null) {
                webView.onPause();
            }
        }
    }

    public void incrementReloadCount() {
        // The count only grows here, so it is always above zero after this line; if the fragment
        // is not visible yet, the script runs later from onLoad.
        reloadCount++;
        if (webView != null && visible && reloadCount > 0) {
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void loadPage(String url, String params2) {
        // Both the URL and the JSON config are required, and a toast is shown when either is
        // empty.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(params2)) {
            Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            return;
        }
        pageConfig = new Gson().fromJson(params2, WindowConfig.class);
        // A null parse result also gets the toast and leaves the current page as it is.
        if (pageConfig == null) {
            Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            return;
        }
        // Clears the reload count, saves the new URL for getInitialUrl and clears the load guard.
        // Since pageConfig is now non-null, loadInitialUrl loads the new pageUrl.
        reloadCount = 0;
        pageUrl = url;
        MMKV.defaultMMKV().encode(LAST_URL_KEY, pageUrl);
        isPageLoaded = false;
        loadInitialUrl();
    }
}
