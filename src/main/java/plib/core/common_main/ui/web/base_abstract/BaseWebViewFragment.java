/*
 * Fragment counterpart of the web activity: it wraps a web view fragment and lets the page drive
 * native ad views and back handling. onCreateView keeps the root view, enables file access, and
 * applies a status bar background and top padding from a window config in the fragment arguments.
 * showAdvert attaches a feed or banner view to that root and, once the view is shown, reports its
 * measured size to the page through openUrl. requestBack only sets a flag that the host reads
 * through isBackRequested; goBack clears the flag and forwards a back press to the hosting
 * activity.
 */
package plib.core.common_main.ui.web.base_abstract;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import ad.reward.model.WindowConfig;
import app.util2.ScreenUtils;
import app.web.fragment.WebViewFragment;
import app.wechat.SharedBooleanState;

import ads.BannerAd;
import ads.InterstitialAd;

import java.lang.ref.WeakReference;

import plib.core.common_main.widget.advert.BannerAdvertView;
import plib.core.common_main.widget.advert.FeedAdvertView;
import plib.core.common_main.widget.advert.bean.AdvertViewModel;

import codec.StringDecoder;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * @Description: 公共webFragment
 */
public class BaseWebViewFragment extends WebViewFragment {

    /**
     * The currently attached ad views. The listeners read these fields at callback time, not the
     * instance that was created.
     */
    public BannerAdvertView bannerAdView;
    public FeedAdvertView feedAdView;
    public WeakReference<BaseWebViewFragment> activityRef;
    public Object lock = new Object();
    /**
     * Main-looper handler; onDestroy removes everything still queued on it.
     */
    public Handler mainHandler;
    public boolean backRequested;
    /**
     * Set in onCreateView. Until then, or if it is not a ViewGroup, showAdvert does nothing.
     */
    public View rootView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainHandler = new Handler(Looper.getMainLooper());
        activityRef = new WeakReference(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The web view is dereferenced without a null check, so it must already exist when the
        // superclass onCreateView returns.
        getWebViewInstance().getSettings().setAllowFileAccess(true);
        applyStatusBar(rootView);
        return rootView;
    }

    public void applyStatusBar(View rootView) {
        // getArguments is dereferenced directly, so the fragment must be created with arguments.
        // The config comes from a decoded argument key.
        WindowConfig windowConfig = QfqStringUtil.fromJson(getArguments().getString(StringDecoder.decode(new byte[]{}, new byte[]{})), WindowConfig.class);
        if (windowConfig != null && windowConfig.getStatusbar() != null
                && !windowConfig.getStatusbar().isPenetrable()) {
            //加载背景
            if (rootView.getBackground() == null) {
                // Opaque light grey, kept when the colour is empty, skipped, or fails to parse.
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
                    rootView.getPaddingTop() + ScreenUtils.getTopInset(getActivity()),
                    rootView.getPaddingEnd(),
                    rootView.getPaddingBottom());
        }
    }

    @Override
    public void onDestroy() {
        SharedBooleanState.getInstance().removeObservers(this);
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * @Description: 是否销毁
     */
    public boolean isFragmentGone() {
        // Returns true if any of these states holds. getActivity is checked for null before the
        // activity's own state is read.
        return isDetached() || isRemoving() || !isAdded() || getActivity() == null || getActivity().isDestroyed()
                || getActivity().isFinishing();
    }

    /**
     * @Description: 在WebView中加载url
     */
    public void openUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            // Empty URLs and URLs without the decoded prefix are ignored. Loading is posted to the
            // web view.
            if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                WebView webView = getWebViewInstance();
                if (webView != null) {
                    webView.post(() -> webView.loadUrl(url));
                }
            }
        }
    }

    public void goBack() {
        backRequested = false;
        // The flag is cleared before the back press. getActivity must be non-null here.
        getActivity().onBackPressed();
    }

    /**
     * @Description: 请求回退到页面
     */
    public void requestBack() {
        backRequested = true;
    }

    public boolean isBackRequested() {
        return backRequested;
    }

    /**
     * @Description: 显示广告
     */
    public void showAdvert(AdvertViewModel viewModel) {
        synchronized (lock) {
            ViewGroup contentHolder = null;
            // Only the fragment's own root view is used as the container.
            if(rootView != null && rootView instanceof ViewGroup){
                contentHolder = (ViewGroup) rootView;
            }
            if (contentHolder == null) {
                return;
            }
            String adType = viewModel.adType;
            // The type is matched against a decoded name; the previous view of that kind is
            // removed, and when closeAdvert is true the call only removes it.
            if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                if (feedAdView != null) {
                    contentHolder.removeView(feedAdView);
                    feedAdView = null;
                }
                if (!viewModel.closeAdvert) {
                    // The host activity is the context for the new view.
                    feedAdView = new FeedAdvertView(getActivity(), viewModel);
                    feedAdView.setListen(new BannerAd.Listener() {
                        @Override
                        public void onAdShow() {
                            if (feedAdView != null) {
                                // Posting defers the size read until after layout.
                                feedAdView.post(() -> sizeAndLoadFeed(viewModel));
                            }
                        }

                        private void sizeAndLoadFeed(AdvertViewModel viewModel) {
                            viewModel.setRealSize(feedAdView.getWidth(),
                                    feedAdView.getHeight());
                            // The measured size is reported to the page through a formatted URL
                            // that carries viewModel.toString().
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
                // Same sequence for the banner kind: remove the old view, then add a new one
                // unless closeAdvert is set.
                if (bannerAdView != null) {
                    contentHolder.removeView(bannerAdView);
                    bannerAdView = null;
                }
                if (!viewModel.closeAdvert) {
                    bannerAdView = new BannerAdvertView(getActivity(), viewModel);
                    bannerAdView.setListen(new InterstitialAd.Listener() {
                        @Override
                        public void onAdShow() {
                            if (bannerAdView != null) {
                                bannerAdView.post(() -> sizeAndLoadBanner(viewModel));
                            }
                        }

                        private void sizeAndLoadBanner(AdvertViewModel viewModel) {
                            viewModel.setRealSize(bannerAdView.getWidth(),
                                    bannerAdView.getHeight());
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
}
