/*
 * Lets H5 pages in a WebView call native code: read flags, analytics IDs and status bar height,
 * send tracking events, encrypt parameters, open pages and dialogs, refresh or stop refreshing the
 * page, and request video ads. The bridge holds the ActivityCallback host weakly and derives the
 * current Activity and, when the host is a WebViewFragment, the page from it. A separately set
 * fragment is used only when stopping the refresh animation. Video ad requests run on the UI
 * thread and try a create call first, then a get call on error; results return to the host as
 * onEvent, or as onClose when no ad is available or the second attempt fails.
 */
package app.jsbridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import ad.reward.model.AdConfig2;
import ad.reward.model.AdEventReporter;
import app.ad.model.AdInfo;
import app.redpack.popup.RewardPopupActivity;
import app.quanora.CaptchaDialogActivity;
import app.quanora.InteractionAdActivity;
import app.reward.popup.BrowserActivity;
import app.web.fragment.WebViewFragment;
import app.loading2.LoadingView;
import app.loading2.ProgressLoadingView;
import app.loading2.TipLoadingView;
import adapter.callbacks.ActivityCallback;

import analytics.sensors.AdBridge;
import analytics.sensors.SensorsTracker;

import ad.ecpm.AesUtils;
import ad.ecpm.AppRouter;
import ad.ecpm.PageLauncher;
import u1983.DeviceIdUtil;

import insets.InsetsFactory;

import ads.AdManager2;
import ads.AdEventSource;
import ads.FeedAd;
import ads.RewardAd;

import config.AppConfig;

import codec.StringDecoder;

import callback.ResultCallback;

/**
 * h5 和 客户端 交互 实现类
 */
public class WebJsBridge {

    /**
     * Null until setPage is called; only stopPullToRefresh reads it, which is why it checks for
     * null there.
     */
    private WeakReference<WebViewFragment> pageRef;
    /**
     * Assigned only in the constructor, so it is never null afterwards; its referent can still be
     * cleared, which is why most uses check get() for null.
     */
    private WeakReference<ActivityCallback> hostRef;

    /**
     * Every later lookup of the host, the Activity and the page starts from this weakly held
     * callback.
     */
    public WebJsBridge(ActivityCallback callback) {
        this.hostRef = new WeakReference<>(callback);
    }

    /**
     * Replaces any earlier fragment; getPage ignores this field and derives the page from the host
     * instead.
     */
    public void setPage(WebViewFragment webViewFragment) {
        this.pageRef = new WeakReference<>(webViewFragment);
    }

    @JavascriptInterface
    public int getFt() {
        // Returns 1 when the AppConfig flag is set and 0 otherwise; track consults the same flag
        // before sending events.
        return AppConfig.getInstance().isFtFlagSet() ? 1 : 0;
    }

    @JavascriptInterface
    public int getAft() {
        // Returns the AppConfig Aft setting with the same 1 or 0 mapping.
        return AppConfig.getInstance().isAftEnabled() ? 1 : 0;
    }

    @JavascriptInterface
    public static String getConfig() {
        // Returns the value cached by AdBridge unchanged.
        return AdBridge.getCachedValue();
    }


    /**
     * Relays a result to the host's onResult, and does nothing when there is no host or it has
     * been collected.
     */
    private void notifyHost(boolean success, String message) {
        if (hostRef != null) {
            ActivityCallback callback = hostRef.get();
            if (callback != null) {
                callback.onResult(success, message);
            }
        }
    }

    //验证码结果回调
    @JavascriptInterface
    public void openCaptchaDialog() {
        // notifyHost matches the (boolean, String) callback shape, so the captcha dialog's outcome
        // goes straight to the host's onResult.
        CaptchaDialogActivity.start(getActivity(), this::notifyHost);
    }

    @JavascriptInterface
    public String getDistinctId() {
        return SensorsDataAPI.sharedInstance().getDistinctId();
    }

    @JavascriptInterface
    public void track(String eventName, String properties) {
        // A null or empty properties string is replaced by a decoded default before it is parsed.
        if (TextUtils.isEmpty(properties)) {
            properties = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // The event is sent only when the Ft flag is set; any failure, including malformed JSON,
        // is swallowed, so the JS call never sees an exception.
        try {
            if (AppConfig.getInstance().isFtFlagSet()) {
                SensorsTracker.trackEvent3(eventName, new JSONObject(properties));
            }
        } catch (Throwable e) {

        }
    }

    /**
     * Unlike track, this sends the event without checking the Ft flag and takes an already built
     * JSONObject.
     */
    @JavascriptInterface
    public void trackStrict(String eventName, JSONObject properties) {
        try {
            SensorsTracker.trackEvent3(eventName, properties);
        } catch (Exception e) {

        }
    }


    @JavascriptInterface
    public void showLoading(String type, String msg) {
        // The shared TipLoadingView is shown on the current Activity with the type string as its
        // text.
        TipLoadingView.getInstance().showWithMessage(getActivity(), type);
    }


    @JavascriptInterface
    public void hideLoading() {
        // Hides the same shared TipLoadingView on the same Activity, so show and hide pair up
        // through getActivity.
        TipLoadingView.getInstance().hideOn(getActivity());
    }


    @JavascriptInterface
    public void showToastWithType(int type, String msg) {
        // Type 1 shows a toast; types 2 and 3 add a progress view; any other type does nothing.
        if (type == 1) {
            // Concatenating with an empty string turns a null msg into the text "null" instead of
            // passing null.
            PageLauncher.showToast(getActivity(), msg + "");
        } else if (type == 2 || type == 3) {
            // The android.R.id.content container of the Activity window; if it is missing the call
            // returns with nothing shown.
            ViewGroup contentView = (ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
            if (contentView == null) return;
            // Each call creates a new view, which gets the type as its state after it is attached.
            LoadingView view = new ProgressLoadingView();
            view.show(contentView);
            view.setState(type);
        }
    }


    //dialog 页面 通知 关闭页面
    @JavascriptInterface
    public void closeDialog(String actionId) {
        // The bridge only forwards actionId to AppRouter.reportAction.
        AppRouter.reportAction(actionId);
    }

    @JavascriptInterface
    public String formatParams(String primary) {
        // Returns the input encrypted by AesUtils' primary routine, so the page can get encrypted
        // parameters from native code.
        return AesUtils.encryptPrimary(primary);
    }

    @JavascriptInterface
    public String formatParams2(String primary) {
        // Same as formatParams but with AesUtils' secondary routine.
        return AesUtils.encryptSecondary(primary);
    }

    //打开各页面
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String ext) {
        // Passes ext through; the two-argument overload passes null in its place.
        AppRouter.openTypedPage(type, url, ext, getActivity());
    }

    //打开各页面
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url) {
        AppRouter.openTypedPage(type, url, null, getActivity());
    }

    /**
     * The page signals that it is ready and the host's onLoad runs if the host is still alive.
     */
    @JavascriptInterface
    public void onQfqReady() {
        if (hostRef.get() != null) {
            hostRef.get().onLoad();
        }
    }

    //获取状态栏高度
    @JavascriptInterface
    public int getStatusBarHeight() {
        // An immersive window uses the immersive status bar height; otherwise the regular height
        // is returned. Both come from InsetsFactory for the current window.
        if (InsetsFactory.getInstance().isImmersive(getActivity().getWindow())) {
            return InsetsFactory.getInstance().getImmersiveStatusBarHeight(getActivity().getWindow());
        }
        return InsetsFactory.getInstance().getStatusBarHeight(getActivity().getWindow());
    }


    @JavascriptInterface
    public boolean isAdPopConfirm() {
        // Returns AppRouter.shouldShowAdPopup unchanged.
        return AppRouter.shouldShowAdPopup();
    }


    @JavascriptInterface
    public void openDialogWithType(int dialogType, String url, String from) {
        // AppRouter takes the Activity before from, so the argument order differs from this
        // method's.
        AppRouter.openPageByType(dialogType, url, getActivity(), from);
    }

    @JavascriptInterface
    public void openExpPopDialog(String fromUrl, String from) {
        try {
            // from is parsed as JSON into an AdInfo, which carries fromUrl and is sent to
            // RewardPopupActivity as an extra under a decoded key. Any parse or launch failure is
            // dropped silently and the page gets no signal.
            JSONObject object = new JSONObject(from);
            AdInfo entity = new AdInfo();
            entity.jsonToObject(object);
            entity.fromUrl = fromUrl;
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), entity);
            intent.setClass(getActivity(), RewardPopupActivity.class);
            getActivity().startActivity(intent);
        } catch (Exception e) {
        }

    }

    @JavascriptInterface
    public void pullVideoWithDialog(int code, String message) {
        // Forwards the code and message unchanged to the host's onFailed.
        if (hostRef.get() != null) {
            hostRef.get().onFailed(code, message);
        }
    }

    //获取当前页面
    private WebViewFragment getPage() {
        // The page is the host itself when the host is a WebViewFragment; otherwise null.
        if (hostRef != null) {
            if (hostRef.get() instanceof WebViewFragment) {
                return (WebViewFragment) hostRef.get();
            }
        }
        return null;
    }

    //获取当前 Activity
    private Activity getActivity() {
        // Null once the host is collected; callers that use the result directly, such as
        // showToastWithType and openInteractionDialog, need a live host.
        return hostRef.get() != null ? hostRef.get().getActivity2() : null;
    }

    //广告页h5和android 交互 视频广告使用
    @JavascriptInterface
    public void showVideoAdWithType(int type, String adCode, String ext) {
        // With the DeviceIdUtil feature enabled the request goes to dispatchVideoAction; otherwise
        // the host gets onEvent with two nulls, meaning no ad type and no shown key.
        if (DeviceIdUtil.isFeatureEnabled()) {
            dispatchVideoAction(type, adCode, ext);
        } else if (hostRef.get() != null) {
            hostRef.get().onEvent(null, null);
        }
    }

    @JavascriptInterface
    public void openInteractionDialog(final String adCode, final int interactionType, String params) {
        // Defaults: empty id and taskId, with the app's own popup. They stay in place when params
        // is null, empty or not JSON.
        String taskId = "";
        String id = "";
        boolean showSelfPopup = true;
        if (!DeviceIdUtil.isNullOrEmpty(params)) {
            try {
                // Only the JSONObject constructor can throw here, because the opt reads return
                // defaults; a parse error leaves every default untouched.
                JSONObject object = new JSONObject(params);
                id = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // optBoolean returns false for a missing key, so params of "{}" switches to the
                // SDK path while a null params keeps the app's own popup.
                showSelfPopup = object.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        //是否使用 自身 的广告跳转逻辑
        if (showSelfPopup) {
            // The own-popup path launches InteractionAdActivity with the interaction type, ad
            // code, id and taskId as extras under decoded keys.
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), interactionType);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);
            intent.setClass(getActivity(), InteractionAdActivity.class);
            getActivity().startActivity(intent);
        } else {
            //sdk逻辑 弹窗
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The SDK path runs on the UI thread and builds a request from just the ad
                    // code and the interaction type.
                    AdConfig2 request = new AdConfig2.Builder()
                            .adCode(adCode)
                            .interactionType(interactionType)
                            .build();
                    // A null event source means no ad, and nothing is reported to the host or the
                    // page.
                    AdEventSource source = AdManager2.getInstance().getEventSource(request, getActivity());
                    if (source == null) return;
                    // Only onError acts: it asks AdManager2 for a fallback source built from the
                    // same request and the current Activity.
                    source.setListener(new AdEventSource.AdEventListener() {
                        @Override
                        public void onAdShow() {
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onDismiss() {
                        }

                        @Override
                        public void onError(int code, String message) {
                            //请求失败时改用备用广告
                            AdEventSource fallbackSource = AdManager2.getInstance().getFallbackEventSource(request, getActivity());
                            // A null fallback ends the attempt silently.
                            if (fallbackSource == null) {
                                return;
                            }
                            fallbackSource.setListener(new AdEventSource.AdEventListener() {
                                @Override
                                public void onAdShow() {
                                }

                                @Override
                                public void onDismiss() {
                                }

                                @Override
                                public void onError(int code, String message) {
                                }

                                @Override
                                public void onAdClicked() {
                                }
                            });
                        }
                    });
                }
            });
        }
    }

    /**
     * Bridge calls arrive off the UI thread, so the ad work is posted to it; with no Activity the
     * request is dropped.
     */
    private void dispatchVideoAction(int type, String adCode, String ext) {
        if (getActivity() != null)
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Type 4 requests a reward video and type 5 a full-screen ad; other types do
                    // nothing.
                    if (type == 4) {
                        requestRewardAd(adCode, ext);
                    } else if (type == 5) {
                        requestFullScreenAd(adCode, ext);
                    }
                }
            });
    }

    //刷新当前网页
    @JavascriptInterface
    public void pullToRefreshNative(boolean st) {
        // true returns at once; only false triggers a reload.
        if (st) {
            return;
        }

        // When the host's Activity is a BrowserActivity, its WebView is reloaded.
        if (getActivity() != null) {
            if (getActivity() instanceof BrowserActivity) {
                BrowserActivity activity = (BrowserActivity) getActivity();
                if (activity.getWebView() != null) {
                    // WebView methods must be called on the UI thread, and JavascriptInterface
                    // calls do not arrive there, so the reload is posted to the WebView.
                    activity.getWebView().post(new Runnable() {
                        @Override
                        public void run() {
                            activity.getWebView().reload();
                        }
                    });
                }
            }
        }
        // This check is independent of the one above, so both WebViews reload if both apply; the
        // page comes from the host, not from pageRef.
        if (getPage() != null && getPage().getWebViewInstance() != null) {
            getPage().getWebViewInstance().post(new Runnable() {
                @Override
                public void run() {
                    WebJsBridge.this.getPage().getWebViewInstance().reload();
                }
            });
        }
    }

    //停止刷新动画
    @JavascriptInterface
    public void stopPullToRefresh() {
        // Clears the swipe-to-refresh spinner of a BrowserActivity on the UI thread.
        if (getActivity() instanceof BrowserActivity) {
            BrowserActivity activity = (BrowserActivity) getActivity();
            if (activity.getSwipeRefreshLayout() != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.getSwipeRefreshLayout().setRefreshing(false);
                    }
                });
            }
        }
        // The fragment set through setPage also has its spinner cleared.
        if (pageRef != null && pageRef.get() != null) {
            if (pageRef.get() instanceof WebViewFragment) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The fragment is read again inside the runnable, so the one present when
                        // the UI thread runs is used.
                        WebViewFragment pageFragment = pageRef.get();
                        if (pageRef.get().getRefreshLayoutView() != null) {
                            pageRef.get().getRefreshLayoutView().setRefreshing(false);
                        }
                    }
                });
            }
        }
    }

    @JavascriptInterface
    public void reinstallApk(String apk, String tmpCode, String reportJson) {
        // The action is reported first, with apk as the parameter value; -1 makes reportAction
        // send an empty return value.
        reportAction(reportJson, StringDecoder.decode(new byte[]{}, new byte[]{}), apk, -1);
        // A BrowserActivity host uses its own Activity; otherwise the page's Activity is used, so
        // getPage must be non-null in that case.
        boolean flag = getActivity() instanceof BrowserActivity;
        // After DeviceIdUtil opens the file, the callback loads a URL built from decoded pieces,
        // tmpCode and the result into the matching WebView, which lets the page learn the outcome.
        DeviceIdUtil.openFile(flag ? getActivity() : getPage().getActivity(), apk, new ResultCallback() {
            @Override
            public void onResult(int result) {
                if (flag) {
                    ((BrowserActivity) getActivity()).getWebView().loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + tmpCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + result + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    getPage().getWebViewInstance().loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + tmpCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + result + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
    }


    /**
     * Reads three fields from jsonStr under decoded keys; optString returns an empty string for a
     * missing key, so those fields end up empty rather than absent.
     */
    public void reportAction(String jsonStr, String invokeApi, String actionType, int returnValue) {
        try {
            JSONObject jObject = new JSONObject(jsonStr);
            // The return value maps as follows: above 0 gives one decoded string, 0 gives another,
            // and a negative value gives an empty string. For example, -1 from reinstallApk gives
            // an empty value.
            AdEventReporter.create()
                    .actionId(jObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : jObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .taskId(jObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : jObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .code(jObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : jObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .className(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .methodName(invokeApi)
                    .paramValue(actionType)
                    .returnValue((returnValue >= 0 ? (returnValue > 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})) : ""))
                    .report();
        } catch (JSONException e) {
            // Bad JSON or any other failure is printed, and no report is sent.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //设置页面状态
    @JavascriptInterface
    public void setupWebPageConfig(String model) {
        // Hands the page's model string to the host's onError2 unchanged.
        if (hostRef.get() != null) hostRef.get().onError2(model);
    }

    /**
     * ext may hold the id and task id; when it is missing or malformed, both stay empty.
     */
    private void requestRewardAd(String code, String ext) {
        String taskId = "";
        String id = "";
        if (!DeviceIdUtil.isNullOrEmpty(ext)) {
            try {
                JSONObject jSONObject = new JSONObject(ext);
                id = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The request adds a 1080x1920 accepted size and the user id from AppConfig.
        final AdConfig2 request = new AdConfig2.Builder()
                .adCode(code)// 激励视频广告
                .adViewAcceptedSize(1080, 1920)
                .userId(AppConfig.getInstance().getRequestId())
                .actionId(id).taskId(taskId).build();
        // First attempt, with createRewardAd; a null ad closes the host right away.
        final RewardAd rewardAd = AdManager2.getInstance().createRewardAd(request, getActivity());
        if (rewardAd == null) {
            if (hostRef.get() != null) {
                hostRef.get().onClose();
            }
            return;
        }
        rewardAd.showRewardAd(new RewardAd.Listener() {
            // Kept per listener: it records the type from onAdShow, so onCacheReady can report
            // both values, and stays null if the cache is ready before the ad shows.
            private String adShowKey = null;

            @Override
            public void onAdShow(String adType) {
                adShowKey = adType;
            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onLoadError(int code, String message) {
            }

            @Override
            public void onCacheReady(String adType) {
                if (hostRef.get() != null) {
                    hostRef.get().onEvent(adType, adShowKey);
                }
            }

            @Override
            public void onError(int code, String message) {
                // One retry through showRewardAd, which uses getRewardAd with the same request; an
                // error there closes the host, so at most two attempts are made.
                showRewardAd(request);
            }
        });
    }

    /**
     * Same flow as requestRewardAd, but with FeedAd, createFeedAd and load.
     */
    private void requestFullScreenAd(String code, String ext) {
        String id = "";
        String taskId = "";
        if (!DeviceIdUtil.isNullOrEmpty(ext)) {
            try {
                JSONObject jSONObject = new JSONObject(ext);
                id = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        final AdConfig2 config = new AdConfig2.Builder()
                .adCode(code)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppConfig.getInstance().getRequestId())
                .actionId(id).taskId(taskId).build();
        FeedAd feedAd = AdManager2.getInstance().createFeedAd(config, getActivity());
        if (feedAd == null) {
            if (hostRef.get() != null) {
                hostRef.get().onClose();
            }
            return;
        }
        feedAd.load(new FeedAd.Listener() {
            private String adShowKey = null;

            @Override
            public void onAdShow(String adType) {
                adShowKey = adType;
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onError(int code, String message) {
                // On error the same config is retried once through showFullScreenAd.
                showFullScreenAd(config);
            }

            @Override
            public void onCacheReady(String adType) {
                if (hostRef.get() != null) {
                    hostRef.get().onEvent(adType, adShowKey);
                }
            }
        });
    }

    private void showFullScreenAd(AdConfig2 config) {
        // Second attempt, with getFeedAd; a null ad or a further error closes the host.
        FeedAd feedAd = AdManager2.getInstance().getFeedAd(config, getActivity());
        if (feedAd == null) {
            if (hostRef.get() != null) {
                hostRef.get().onClose();
            }
            return;
        }
        feedAd.load(new FeedAd.Listener() {
            private String adShowKey = null;

            @Override
            public void onAdShow(String adType) {
                adShowKey = adType;
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onError(int code, String message) {
                if (hostRef.get() != null) {
                    hostRef.get().onClose();
                }
            }

            @Override
            public void onCacheReady(String adType) {
                if (hostRef.get() != null) {
                    hostRef.get().onEvent(adType, adShowKey);
                }
            }
        });
    }

    private void showRewardAd(AdConfig2 request) {
        // Second reward attempt, with getRewardAd; no further fallback follows it.
        RewardAd rewardAd = AdManager2.getInstance().getRewardAd(request, getActivity());
        if (rewardAd == null) {
            if (hostRef.get() != null) {
                hostRef.get().onClose();
            }
            return;
        }
        rewardAd.showRewardAd(new RewardAd.Listener() {

            private String adShowKey = null;

            @Override
            public void onAdShow(String adType) {
                adShowKey = adType;
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onLoadError(int code, String message) {
            }

            @Override
            public void onCacheReady(String adType) {
                if (hostRef.get() != null) {
                    hostRef.get().onEvent(adType, adShowKey);
                }
            }

            @Override
            public void onError(int code, String message) {
                // The chain ends here: the host is closed instead of a third request.
                if (hostRef.get() != null) {
                    hostRef.get().onClose();
                }
            }
        });
    }

}
