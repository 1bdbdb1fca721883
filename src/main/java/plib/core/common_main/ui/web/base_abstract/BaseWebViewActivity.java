/*
 * Hosts a web page in a browser activity and lets that page control native ad views and back
 * navigation. onCreate creates the main-thread handler and a weak self-reference before the
 * superclass runs. It then enables file access and pads the content root below the status bar,
 * using a window config read from the intent. showAdvert swaps a feed or banner view into the
 * content root; once that view reports it is shown, its measured size goes into the view model and
 * is sent back to the page through openUrl. After setBackHandled, back presses and the back key
 * are routed to the page until exitWebPage clears the flag.
 */
package plib.core.common_main.ui.web.base_abstract;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import ad.reward.model.WindowConfig;
import app.util2.ScreenUtils;
import app.reward.popup.BrowserActivity;
import app.wechat.SharedBooleanState;

import ads.BannerAd;
import ads.InterstitialAd;

import java.lang.ref.WeakReference;

import plib.core.common_main.R;
import plib.core.common_main.widget.advert.BannerAdvertView;
import plib.core.common_main.widget.advert.FeedAdvertView;
import plib.core.common_main.widget.advert.bean.AdvertViewModel;

import codec.StringDecoder;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * @Description: 公共web activity
 */
public class BaseWebViewActivity extends BrowserActivity {

    /**
     * The attached ad views. showAdvert removes the current one of a kind before adding its
     * replacement, so at most one of each kind is attached through this field.
     */
    private BannerAdvertView bannerAdView;
    private FeedAdvertView feedAdView;
    /**
     * Weak self-reference, used as the Context for new ad views and for the top-inset lookup.
     */
    public WeakReference<BaseWebViewActivity> activityRef;
    /**
     * Guards showAdvert so that the remove-then-add sequence for each ad kind is not interleaved
     * between threads.
     */
    private Object lock = new Object();
    /**
     * True between onResume and onPause.
     */
    public boolean resumed;
    /**
     * Main-looper handler; onDestroy drops everything still queued on it.
     */
    public Handler mainHandler;
    // 请求回退到页面
    public boolean backHandled;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Both are assigned before super.onCreate so they are already set while the superclass
        // creates the activity.
        mainHandler = new Handler(getMainLooper());
        activityRef = new WeakReference(this);
        super.onCreate(savedInstanceState);
        WebView webView = getWebView();
        if (webView != null) {
            // getWebView may return null, in which case the file-access setting is skipped.
            webView.getSettings().setAllowFileAccess(true);
        }
        // Runs after super.onCreate because it reads the first child of android.R.id.content,
        // which must already be in place.
        applyStatusBar();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onBackPressed() {
        // While the page has asked to handle back, the press is turned into a URL for the page and
        // the activity stays open.
        if (isBackHandled()) {
            // 执行前端回退
            openUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        SharedBooleanState.getInstance().removeObservers(this);
        if (mainHandler != null) {
            // A null token removes every pending callback and message, so nothing posted runs
            // after destruction.
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public Resources getResources() {
        // Any font scale other than 1 makes this return resources from a default configuration,
        // whose font scale is 1. For example, with a system scale of 1.3, text is sized as at 1.0.
        // setToDefaults also resets every other configuration field.
        if(super.getResources().getConfiguration().fontScale != 1) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            Context context = createConfigurationContext(configuration);
            return context.getResources();
        }
        return super.getResources();
    }

    public void applyStatusBar() {
        // The JSON window config is read from an intent extra under a decoded key. Styling applies
        // only when the config has a status bar section that is not marked penetrable.
        WindowConfig windowConfig = QfqStringUtil.fromJson(getIntent()
                .getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})), WindowConfig.class);
        if (windowConfig != null && windowConfig.getStatusbar() != null
                && !windowConfig.getStatusbar().isPenetrable()) {
            ViewGroup contentHolder = findViewById(android.R.id.content);
            ViewGroup rootView = null;
            // The root is the first child of the content frame. If there is none, or it is not a
            // ViewGroup, nothing is changed.
            if (contentHolder.getChildCount() > 0) {
                View realContent = contentHolder.getChildAt(0);
                if (realContent instanceof ViewGroup) {
                    rootView = (ViewGroup) realContent;
                }
            }
            if (rootView == null) {
                return;
            }
            //加载背景
            if (rootView.getBackground() == null) {
                // Opaque light grey, kept when the colour is empty, skipped by the rule below, or
                // fails to parse.
                int color = 0xFFF5F5F5;
                if (!TextUtils.isEmpty(windowConfig.getStatusbar().getStatusbarColor())) {
                    String txtColor = windowConfig.getStatusbar().getStatusbarColor();
                    // 9位且带特定前缀的颜色值不解析
                    if (txtColor.length() != 9
                            || !txtColor.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        try {
                            color = Color.parseColor(windowConfig.getStatusbar().getStatusbarColor());
                        } catch (Exception e) {

                        }
                    }
                }
                rootView.setBackgroundColor(color);
            }
            //加载paddingTop
            rootView.setPadding(rootView.getPaddingStart(),
                    rootView.getPaddingTop() + ScreenUtils.getTopInset(activityRef.get()),
                    rootView.getPaddingEnd(),
                    rootView.getPaddingBottom());
        }
    }

    /**
     * @Description: 是否销毁
     */
    public boolean isActivityGone() {
        return isFinishing() || isDestroyed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the page receives a URL instead of the default
        // key handling running.
        if (keyCode == KeyEvent.KEYCODE_BACK && isBackHandled()) {
            openUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * @Description: 显示广告
     */
    public void showAdvert(AdvertViewModel viewModel) {
        // The R.id.root view is preferred; otherwise the first child of the content frame is used,
        // and if neither is a ViewGroup the call does nothing.
        synchronized (lock) {
            ViewGroup contentHolder = null;
            contentHolder = findViewById(R.id.root);
            if (contentHolder == null) {
                ViewGroup content = findViewById(android.R.id.content);
                if (content.getChildCount() > 0) {
                    View realContent = content.getChildAt(0);
                    if (realContent instanceof ViewGroup) {
                        contentHolder = (ViewGroup) realContent;
                    }
                }
            }
            if (contentHolder == null) {
                return;
            }
            // Each ad type is matched against a decoded name. A type matching neither name leaves
            // both ad views untouched.
            String adType = viewModel.adType;
            if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // The old view is always removed first. When closeAdvert is true, the call only
                // removes it.
                if (feedAdView != null) {
                    contentHolder.removeView(feedAdView);
                    feedAdView = null;
                }
                if (!viewModel.closeAdvert) {
                    feedAdView = new FeedAdvertView(activityRef.get(), viewModel);
                    feedAdView.setListen(new BannerAd.Listener() {
                        @Override
                        public void onAdShow() {
                            // The field is read when the callback fires, so a view replaced by a
                            // later showAdvert call reports through the current field.
                            if (getFeedAdView(BaseWebViewActivity.this) != null) {
                                // Posting to the view defers the size read until the view has been
                                // laid out, so the width and height are measured values.
                                getFeedAdView(BaseWebViewActivity.this).post(() -> sizeAndLoadFeed(viewModel));
                            }
                        }

                        private void sizeAndLoadFeed(AdvertViewModel viewModel) {
                            viewModel.setRealSize(getFeedAdView(BaseWebViewActivity.this).getWidth(),
                                    getFeedAdView(BaseWebViewActivity.this).getHeight());
                            // The size is sent to the page by loading a formatted URL that embeds
                            // viewModel.toString().
                            openUrl(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), viewModel.toString()));
                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onError(int code, String msg) {

                        }
                    });
                    contentHolder.addView(feedAdView);
                }
            } else if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                if (bannerAdView != null) {
                    contentHolder.removeView(bannerAdView);
                    bannerAdView = null;
                }
                if (!viewModel.closeAdvert) {
                    bannerAdView = new BannerAdvertView(activityRef.get(), viewModel);
                    bannerAdView.setListen(new InterstitialAd.Listener() {
                        @Override
                        public void onAdShow() {
                            if (getBannerAdView(BaseWebViewActivity.this) != null) {
                                getBannerAdView(BaseWebViewActivity.this).post(() -> sizeAndLoadBanner(viewModel));
                            }
                        }

                        private void sizeAndLoadBanner(AdvertViewModel viewModel) {
                            viewModel.setRealSize(getBannerAdView(BaseWebViewActivity.this).getWidth(),
                                    getBannerAdView(BaseWebViewActivity.this).getHeight());
                            openUrl(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), viewModel.toString()));
                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onAdClose() {

                        }

                        @Override
                        public void onError(int code, String msg) {

                        }

                        @Override
                        public void onAdFinish() {

                        }
                    });
                    contentHolder.addView(bannerAdView);
                }
            }
        }
    }

    /**
     * Static accessors that the anonymous listeners use to read the current ad fields.
     */
    public static BannerAdvertView getBannerAdView(BaseWebViewActivity baseWebViewActivity) {
        return baseWebViewActivity.bannerAdView;
    }

    public static FeedAdvertView getFeedAdView(BaseWebViewActivity baseWebViewActivity) {
        return baseWebViewActivity.feedAdView;
    }

    /**
     * @Description: 请求回退到页面
     */
    public void setBackHandled() {
        backHandled = true;
    }

    /**
     * @Description: 在WebView中加载url
     */
    public void openUrl(String url) {
        // Empty URLs and URLs without the decoded prefix are ignored. Loading is posted to the web
        // view rather than run inline.
        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                WebView webView = getWebView();
                if (webView != null) {
                    webView.post(() -> webView.loadUrl(url));
                }
            }
        }
    }

    public void exitWebPage() {
        // The flag is cleared first so onBackPressed falls through to the superclass and closes
        // the activity normally.
        backHandled = false;
        onBackPressed();
    }

    public boolean isBackHandled() {
        return backHandled;
    }
}
