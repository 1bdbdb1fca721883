/*
 * Shows a square dialog that cannot be dismissed with the back key and holds a WebView, which
 * loads a captcha page URL taken from the ad configuration. The result is reported through a
 * static callback and through analytics events. The launcher stores the callback in a static field
 * and passes a retry limit as an intent extra, and onCreate reads that limit, registers the JS
 * bridge handler and loads the page. Page calls reach CaptchaJsBridge through that handler, and
 * results are queued onto the main thread, where a success or reaching the retry limit closes the
 * activity. A refresh control appears 5000 ms after each load unless the page reports first that
 * it has loaded.
 */
package app.quanora;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

import cn.talrolor.promotion.R;
import ad.reward.model.AdConfig3;

import ad.ecpm.AdSizeUtils;

import app.jsbridge3.ResponseCallback;
import app.jsbridge3.WebViewBridge;
import app.jsbridge3.JsMethodInvoker;

import adsdk.AdManager2;

import codec.StringDecoder;

import analytics.sensors.SensorsTracker;

import network.NetworkClient;

public class CaptchaDialogActivity extends AppCompatActivity {

    /**
     * Intent extra key under which launch stores the retry limit and onCreate reads it back.
     */
    private static final String EXTRA_MAX_RETRIES = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final int DEFAULT_MAX_RETRIES = 3;

    /**
     * Static so the callback survives the gap between launch and onCreate; each launch overwrites
     * it, so only the latest caller is notified.
     */
    private static CaptchaCallback callback;

    private WebView webView;
    private View refreshContainer;

    /**
     * Counts failed results and is never reset, so reloading the page does not grant fresh
     * attempts.
     */
    private int retryCount;
    private int maxRetries;

    private WebViewBridge webBridge;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One shared instance, so hideRefresh can remove exactly the posts made by loadCaptcha and
     * reloadCaptcha.
     */
    private final Runnable showRefreshRunnable = () -> showRefresh();

    public static void start(Context context, CaptchaCallback callback) {
        launch(context, DEFAULT_MAX_RETRIES, callback);
    }

    /**
     * A null context returns before the callback is stored. A context that is not an Activity
     * needs FLAG_ACTIVITY_NEW_TASK to start an activity. NO_ANIMATION here and the zero transition
     * in finish make the dialog appear and vanish without animation.
     */
    public static void launch(Context context, int maxRetries, CaptchaCallback callback) {
        if (context == null) return;
        CaptchaDialogActivity.callback = callback;
        Intent intent = new Intent(context, CaptchaDialogActivity.class);
        intent.putExtra(EXTRA_MAX_RETRIES, maxRetries);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Left empty so the back key cannot close the dialog; it ends only through a result, the retry
     * limit or the no-URL path.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_captch_dialog);
        adjustLayout();
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra falls back to DEFAULT_MAX_RETRIES; with no intent at all maxRetries
            // stays 0, so the first failure ends the dialog.
            maxRetries = intent.getIntExtra(EXTRA_MAX_RETRIES, DEFAULT_MAX_RETRIES);
        }
        refreshContainer = findViewById(R.id.refresh_container);
        refreshContainer.setOnClickListener(v -> onRefreshClick(v));
        webView = findViewById(R.id.web_view);
        webBridge = new WebViewBridge(this, webView);
        // Loads every navigated URL in this same WebView instead of passing it to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // Every page call arrives through this single handler and is routed to a CaptchaJsBridge
        // method by dispatchJsRequest.
        webBridge.registerHandler(StringDecoder.decode(new byte[]{}, new byte[]{}),
                (data, function) -> dispatchJsRequest(data, function));
        reportStart();
        // With no usable URL the captcha is skipped, and success still reaches the callback
        // because postResult runs onResult on a later main-thread turn.
        if (!loadCaptcha()) {
            // No captcha page available: report success and close
            postResult(true, null);
            finish();
        }
    }

    /**
     * Makes the root a square whose side is the screen width minus 60 dp; for example, if dpToPx
     * gives 180 px on a 1080 px screen, each side is 900 px.
     */
    private void adjustLayout(){
        final ViewGroup root = findViewById(R.id.root);
        int screenWidth = AdSizeUtils.getScreenWidth(this);
        int contentWidth = screenWidth - AdSizeUtils.dpToPx(this, 60.0F);
        ViewGroup.LayoutParams params = root.getLayoutParams();
        if (params == null) {
            params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        params.width = contentWidth;
        params.height = contentWidth;
        root.setLayoutParams(params);
    }

    /**
     * JsMethodInvoker selects and calls the bridge method named by data and answers through
     * function. A false return means nothing matched, and the exception reports this to the
     * bridge. A fresh CaptchaJsBridge is built for each request.
     */
    private void dispatchJsRequest(Map data, ResponseCallback function) throws Throwable {
        boolean handled = JsMethodInvoker.invoke(new CaptchaJsBridge(this), data, function);
        if (!handled) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Called when the page reports it has loaded; removing the runnable stops a pending refresh
     * control from appearing later.
     */
    public void hideRefresh() {
        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.GONE);
        }
        mainHandler.removeCallbacks(showRefreshRunnable);
    }

    private void showRefresh() {
        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.VISIBLE);
        }
    }

    private void onRefreshClick(View v) {
        reloadCaptcha();
    }

    /**
     * Below the limit nothing else happens and the dialog stays open. For example, with maxRetries
     * 3 the third failure sends false and closes the dialog.
     */
    private void onRetry() {
        retryCount++;
        if (retryCount >= maxRetries) {
            sendResult(false, null);
            if (callback != null) {
                callback.onFinished(false, null);
            }
            finish();
        }
    }

    /**
     * Always runs on the main thread through postResult; a success ends the dialog at once, and a
     * failure counts toward the retry limit.
     */
    private void onResult(boolean success, String data) {
        if (success) {
            sendResult(true, data);
            if (callback != null) {
                callback.onFinished(true, data);
            }
            finish();
        } else {
            onRetry();
        }
    }

    /**
     * A failure while filling the JSON is swallowed, so the event is still tracked with whatever
     * fields were set.
     */
    private void sendResult(boolean result, String data) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), result);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        } catch (Throwable ignored) {
        }
        SensorsTracker.trackEvent3(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
    }

    /**
     * Queues onResult on the main thread, so the views are updated and finish is called only from
     * there.
     */
    public void postResult(boolean success, String data) {
        mainHandler.post(() -> CaptchaDialogActivity.this.onResult(success, data));
    }


    /**
     * Returns true only when the config, a non-empty URL and the WebView all exist. Each load it
     * performs schedules the refresh control to appear after 5000 ms.
     */
    private boolean loadCaptcha() {
        AdConfig3.AdConfigModel config = AdManager2.getInstance().getAdConfig();
        if (config != null) {
            String captchaUrl = config.getCaptchaUrl();
            if (!TextUtils.isEmpty(captchaUrl) && webView != null) {
                webView.loadUrl(captchaUrl);
                mainHandler.postDelayed(showRefreshRunnable, 5000);
                return true;
            }
        }
        return false;
    }

    private void reportStart() {
        JSONObject jsonObject = new JSONObject();
        SensorsTracker.trackEvent3(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
    }

    /**
     * Hides the control while reloading and schedules it to reappear in 5000 ms, unless the page
     * reports it loaded first and hideRefresh removes the pending posts.
     */
    private void reloadCaptcha() {
        loadCaptcha();
        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.GONE);
        }
        mainHandler.postDelayed(showRefreshRunnable, 5000);
    }

    /**
     * Receives the outcome: true with the page's data on success, or false with null once the
     * retry limit is reached.
     */
    public interface CaptchaCallback {
        void onFinished(boolean success, String data);
    }

    /**
     * Holds the activity only weakly, so a call that arrives after the activity is gone is dropped
     * instead of keeping it in memory.
     */
    public static class CaptchaJsBridge {

        private final WeakReference<CaptchaDialogActivity> activityRef;

        public CaptchaJsBridge(CaptchaDialogActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @JavascriptInterface
        public void notifyCaptchaResult(Boolean success, String result) {
            CaptchaDialogActivity activity = activityRef.get();
            if (activity != null) {
                activity.postResult(success, result);
            }
        }

        /**
         * Hands the page NetworkClient's result for the request as a string.
         */
        @JavascriptInterface
        public String doGet(String url) {
            return NetworkClient.getInstance().get(url, null);
        }

        @JavascriptInterface
        public String doPost(String url, String content) {
            return NetworkClient.getInstance().post(url, content);
        }

        @JavascriptInterface
        public void onPageLoaded() {
            CaptchaDialogActivity activity = activityRef.get();
            if (activity != null) {
                activity.hideRefresh();
            }
        }
    }
}
