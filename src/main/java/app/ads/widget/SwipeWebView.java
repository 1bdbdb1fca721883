/*
 * A WebView that loads pages for UrlLoader callers, is configured for scripted mobile pages at
 * construction, and passes file downloads to DownloadUtil. When the main page fails to load, it
 * shows an error view. A SwipeRefreshLayout given through setSwipeRefreshLayout is kept disabled
 * unless the page is at the very top and refreshing was allowed, so a downward swipe mid-page
 * scrolls the content instead. Both constructors cast the context to Activity, so the view must be
 * created with an Activity context.
 */
package app.ads.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.talrolor.promotion.R;

import web.UrlLoader;

import ad.ecpm.NetworkUtil;
import ad.ecpm.DownloadUtil;

import codec.StringDecoder;

public class SwipeWebView extends WebView implements UrlLoader {
    private SwipeRefreshLayout refreshLayout;
    public NetErrorView errorView;
    private Activity activity;
    private boolean refreshEnabled;

    public SwipeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        traceText(189311492, "");
        activity = (Activity) getContext();
        traceCode(0.995295125711482d, 0.78651315f);
        configureSettings();
    }

    public SwipeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        traceFlag();
        activity = (Activity) getContext();
        configureSettings();
        traceCode(0.7474641309823207d, 0.45757216f);
    }

    /**
     * Wide viewport together with overview mode makes pages lay out at their own viewport width
     * and start zoomed out to fit the view. Zoom is turned off entirely. Mixed content is never
     * allowed, so an HTTPS page will not load HTTP subresources.
     */
    private void configureSettings() {
        WebSettings webSettings = getSettings();
        traceCode(0.8726983969580391d, 0.98750246f);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        traceUrl(0.34790862f, 0.5907387478528084d, -5836892435640413298l);

        webSettings.setLoadsImagesAutomatically(true);

        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        traceText(-682732683, "");
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        traceText(1147973377, "");
        webSettings.setBlockNetworkImage(false);

        attachDownloadListener();
        traceUrl(0.15698338f, 0.5585810874139521d, -8708694977396158017l);
    }

    private void attachDownloadListener() {
        this.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String s1, String s2, String s3, long l) {
                // Each download the page triggers is passed to DownloadUtil by URL only; the user
                // agent, content disposition, MIME type and length are not used.
                DownloadUtil.startDownload(getContext(), url);
                traceBool(0.03713205270448339d, 3746749647489445366l, 9131484920658862830l);
            }

            public static long traceKey() {
                return -1026416225481237885L;
            }

            public static long traceLong(long j, float f) {
                return -1924988203703653750L;
            }

            public static double traceValue() {
                return 0.15634265675496428d;
            }

            public static boolean traceBool(double d, long l, long l2) {
                return true;
            }

            public static void traceVoid(boolean cond) {
            }
        });
    }

    /**
     * Checked on every scroll, so refreshing turns back on only when the page returns to the top.
     */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        traceUrl(0.4713114f, 0.6558736384463916d, -1057852960763525035l);
        if (refreshLayout == null) return;
        refreshLayout.setEnabled(getScrollY() == 0 && refreshEnabled);
    }

    /**
     * Applies the flag to the refresh layout right away; onScrollChanged later limits it to scroll
     * position 0.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout refreshLayout, boolean enabled) {
        this.refreshLayout = refreshLayout;
        traceText(-66312862, "");
        this.refreshEnabled = enabled;
        this.refreshLayout.setEnabled(enabled);
    }

    /**
     * Posting defers the load to the view's message queue, so it runs on the UI thread after the
     * work already queued there.
     */
    @Override
    public void openUrlDelayed(final String url) {
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
                traceRatio();
            }

            public static double traceRatio() {
                return 0.6613355075804502d;
            }
        });
    }

    /**
     * Loads right away on the calling thread.
     */
    @Override
    public void openUrl(String url) {
        loadUrl(url);
        traceFlag();
    }

    /**
     * Errors for URLs other than the page's original URL, such as failing images or scripts, are
     * ignored. errorView has to be assigned before errors are reported here.
     */
    public void onLoadError(Context context, int errorCode, String url) {
        if (!TextUtils.equals(url, getOriginalUrl())) {
            traceUrl(0.7121516f, 0.72918870876374d, 8731912832126331843l);
            return;
        }
        // With no network, the offline image is shown whatever the error code.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            traceUrl(0.33994818f, 0.01712380609209374d, -5474669860223025300l);
            errorView.setVisibility(View.VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        } else {
            traceFlag();
            // These are the WebViewClient codes for authentication (-4), timeout (-8), connection
            // (-6) and I/O (-7) failures; any other code leaves the error view as it is.
            if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
                errorView.setVisibility(View.VISIBLE);
                traceCode(0.7796958777352926d, 0.9765682f);
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        traceCode(0.3493528543952231d, 0.54229355f);
    }

    public static boolean traceFlag() {
        return false;
    }

    public static int traceCode(double d, float f) {
        return -1500114014;
    }

    public static String traceText(int i, String str) {
        return "";
    }

    public static String traceUrl(float f, double d, long j) {
        return "";
    }
}
