/*
 * Configures an SDK web view with scripting, DOM storage and file access on, zoom off, and each
 * started download passed to DownloadUtil. Pages load through openUrl or openUrlDelayed. An
 * optional SwipeRefreshLayout is kept enabled only at the top of the page. errorView must be
 * assigned before onLoadError runs, since that method shows a no-network or load-error image for
 * failures of the main page.
 */
package app.ads.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import cn.talrolor.promotion.R;

import web.UrlLoader;

import ad.ecpm.NetworkUtil;
import ad.ecpm.DownloadUtil;

import codec.StringDecoder;

public class AdWebView extends WebView implements UrlLoader {

    private SwipeRefreshLayout swipeRefreshLayout;
    private boolean refreshEnabled;

    public NetErrorView errorView;

    public AdWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        configureSettings();
    }

    public AdWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        configureSettings();
    }

    private void configureSettings() {
        WebSettings settings = getSettings();

        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);  //使html支持viewport
        settings.setLoadWithOverviewMode(true); // 缩小至屏幕尺寸
        settings.setAllowFileAccess(true); //设置可以访问文件
        settings.setLoadsImagesAutomatically(true); //是否加载图片
        settings.setDomStorageEnabled(true); // localStorage支持
        settings.setBuiltInZoomControls(false); // 内置缩放控件，设为false则webView不可缩放
        settings.setSupportZoom(false); // 支持缩放，设为false则webView不可缩放
        settings.setDisplayZoomControls(false); //隐藏原生的缩放控件
        settings.setCacheMode(WebSettings.LOAD_DEFAULT); //缓存模式
        settings.setMixedContentMode(1); //混合内容模式
        settings.setBlockNetworkImage(false);

        initDownloadListener();
    }


    private void initDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Only the URL is forwarded; the user agent, content disposition, MIME type and
                // length are dropped.
                DownloadUtil.startDownload(getContext(), url);
            }
        });
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (swipeRefreshLayout == null) {
            return;
        }
        // Refresh is allowed only while the page sits at the very top and the caller enabled it,
        // so dragging down mid-page scrolls content instead of refreshing: scrollY 0 with
        // refreshEnabled true enables it, and scrollY 120 disables it.
        swipeRefreshLayout.setEnabled(getScrollY() == 0 && refreshEnabled);
    }

    /**
     * The flag is applied at once, before any scroll event arrives; the layout argument must not
     * be null.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout,boolean refreshEnabled) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.refreshEnabled = refreshEnabled;
        swipeRefreshLayout.setEnabled(refreshEnabled);
    }

    @Override
    public void openUrl(String url) {
        loadUrl(url);
    }
    @Override
    public void openUrlDelayed(final String url) {
        // Posting queues the load on the view's message queue, so it runs after the current UI
        // work rather than inside the caller's stack.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
            }
        });
    }

    public void onLoadError(Context context, int httpErrorCode, String url){
        // Failures for any URL other than the page's original URL, such as a sub-resource, are
        // ignored; TextUtils.equals also treats two nulls as equal.
        if(!TextUtils.equals(url,getOriginalUrl())){
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(context)) {//判断手机是否联网 如果没有联网直接显示没网页面 不判断其他的了
            errorView.setVisibility(VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // With a network present, only the four listed codes show the error view; any other
            // code leaves it as it was.
            switch (httpErrorCode) {
                case -4:
                case -8:
                case -6:
                case -7:
                    errorView.setVisibility(VISIBLE);
                    errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                    errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
            }
        }
    }

}
