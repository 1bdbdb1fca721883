/*
 * Exposes native ad, sign-in binding, navigation and device-query operations to JavaScript in a
 * web page, through @JavascriptInterface methods on a JsBridge subclass. Calls that touch the UI
 * go through invokeWithActivity, which posts work to the held activity's UI thread and drops it if
 * that activity is finishing or destroyed. The ad-caching calls skip that step and pass
 * getActivity() straight to AdLoader. Results go back to the page as script strings, built with
 * String.format from decoded templates and handed to WebHost.runJavaScript. The handler wraps
 * either an Activity or a Fragment, and when the fragment reference yields a fragment, the lookup
 * helpers prefer it over the activity reference.
 */
package jsapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import analytics.sensors.AdBridge;
import ad.reward.model.AdConfig3;
import adsdk.AdManager2;
import ads2.AdDialogBuilder;
import app.ads.loader.AdLoaderHelper;
import app.appstate.PubService;
import app.bridge.NativeBridgeRegistry;
import app.info.activity.AppInfoActivity;
import app.ui.PermissionActivity;
import app.util2.ChannelReader;
import app.util3.AdLoader;
import app.util3.ToastUtils2;
import sdk.init.SdkManager;
import codec.StringDecoder;
import web.WebHost;
import web.bridge.JsBridge;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import plib.core.common_main.ui.setting.UserSettingActivity;
import plib.core.common_main.widget.advert.bean.AdvertViewModel;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Declared abstract, so it is only instantiated through a subclass.
 */
public abstract class VideoAdHandler extends JsBridge {

    private final String decodedKey;
    /**
     * Receives every advert request and result script sent back to the page.
     */
    private WebHost  webHost;
    /**
     * JSON built by the first getDeviceInfo call and returned unchanged afterwards, so later
     * changes such as screen size or window style are not reflected.
     */
    private String deviceInfoCache;

    public VideoAdHandler ( Activity activity, WebHost host){
        super( activity );
        decodedKey = StringDecoder.decode( new byte[]{}, new byte[]{
        } );
        this.webHost = host;
    }

    /**
     * Passes both the fragment's activity and the fragment to super, so the fragment-first
     * branches in the helper methods below apply to this instance.
     */
    public VideoAdHandler ( Fragment context, WebHost host){
        super(context.getActivity(),  context);
        decodedKey = StringDecoder.decode( new byte[]{}, new byte[]{
        } );
        this.webHost = host;
    }

    @JavascriptInterface
    public void loadAdvertViewInPos(String json) {
        // The parsed model must carry both adCode and adType, otherwise the request is dropped
        // before any UI-thread work is posted.
        AdvertViewModel viewModel = QfqStringUtil.fromJson(json, AdvertViewModel.class);
        if (viewModel == null || TextUtils.isEmpty(viewModel.adCode) || TextUtils.isEmpty(viewModel.adType)) {
            return;
        }
        invokeWithActivity(activity -> showAdvert(viewModel, activity));
    }

    @JavascriptInterface
    public String aesEncrypt(String data) {

        // Runs on the JavaScript binder thread and returns the encrypted string to the page
        // synchronously.
        return QfqAESUtil.encrypt( data );
    }

    @JavascriptInterface
    public void closeAdvertViewInPos(String json) {
        invokeWithActivity(activity -> closeAdvert(json, activity));
    }

    @JavascriptInterface
    public void openMixVideoAd(String adCode, String adType) {
        invokeWithActivity(activity -> openMixVideo(adCode, adType, activity));
    }

    @JavascriptInterface
    public String getAdPlatformStr() {
        // Returns an empty string instead of null when no ad config is loaded, so the page always
        // gets a string.
        AdConfig3.AdConfigModel config = AdManager2.getInstance().getAdConfig();
        return config == null ? "" : config.getPlatform_str();
    }

    /**
     * The activity argument is unused here; the caller only needs this to run on the UI thread
     * that invokeWithActivity provides.
     */
    private void showAdvert(AdvertViewModel viewModel, Activity activity) {
        webHost.showAdvert(viewModel);
    }

    /**
     * Accepts either a JSON model or a bare ad-type string. Only input that starts with the
     * decoded prefix is parsed. Anything else, or JSON that yields no model, becomes a new model
     * whose adType is the raw input, so "abc" gives adType "abc".
     */
    private void closeAdvert(String json, Activity activity) {
        AdvertViewModel viewModel = null;
        if (json.trim().startsWith(StringDecoder.decode( new byte[]{}, new byte[]{
        } ))) {
            viewModel = QfqStringUtil.fromJson(json, AdvertViewModel.class);
        }
        if (viewModel == null) {
            viewModel = new AdvertViewModel();
            viewModel.adType = json;
        }
        // Reuses the same showAdvert entry point, and this flag tells the host to close the view
        // rather than open it.
        viewModel.closeAdvert = true;
        webHost.showAdvert(viewModel);
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechat() {

        invokeWithActivity(activity -> bindWechatInternal(activity));
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechatOnly() {
        invokeWithActivity(activity -> bindWechatOnlyInternal(activity));
    }

    @JavascriptInterface
    public void cacheVideo(String adInfo) {
        // None of the cache calls check isActivityGone or switch threads, so they pass whatever
        // getActivity returns at call time.
        AdLoader.hideAdDefault(getActivity(), adInfo);
    }

    @JavascriptInterface
    public void cacheFeed(String adInfo) {
        AdLoader.showAd(getActivity(), adInfo);
    }

    @JavascriptInterface
    public void bindAuthPlatform(String type) {
        invokeWithActivity(activity -> doBindAuthPlatform(type, activity));
    }

    @JavascriptInterface
    public void cacheMixVideo(String feed, String video) {
        // Feed goes through hideAdDefault and video through loadAdDefault, the same pair that
        // cacheVideo and cacheFullscreen use separately.
        AdLoader.hideAdDefault(getActivity(), feed);
        AdLoader.loadAdDefault(getActivity(), video);
    }

    /**
     * Checks run in order. A missing login service or an empty type each sends a fixed script to
     * the page and stops. Two decoded type values go through bindAuth with the dialog on and a
     * decoded reward tag. Any other type logs in directly with bindAuthPlatformResult as the
     * callback.
     */
    private void doBindAuthPlatform(String type, final Activity activity) {
        if (PubService.getLoginService() == null) {
            webHost.runJavaScript(StringDecoder.decode( new byte[]{}, new byte[]{
            } ));
            return;
        }
        if (TextUtils.isEmpty(type)) {
            webHost.runJavaScript(StringDecoder.decode( new byte[]{}, new byte[]{
            } ));
            return;
        }
        if (type.equals(StringDecoder.decode( new byte[]{}, new byte[]{
        } )) || type.equals(StringDecoder.decode( new byte[]{}, new byte[]{
        } ))) {
            bindAuth(activity, type, true, StringDecoder.decode( new byte[]{}, new byte[]{
            } ));
        } else {
            PubService.getLoginService().login(activity, type, (t, s) -> bindAuthPlatformResult(t, s));
        }
    }

    public void bindAuthPlatformResult(boolean isSuccess, String msg) {
        // Fills the template with one of two decoded status strings chosen by isSuccess, followed
        // by msg unchanged.
        webHost.runJavaScript(String.format(StringDecoder.decode( new byte[]{}, new byte[]{
        } )
                , isSuccess ? StringDecoder.decode( new byte[]{}, new byte[]{
        } ) : StringDecoder.decode( new byte[]{}, new byte[]{
        } ), msg));
    }

    @JavascriptInterface
    public void cacheFullscreen(String adInfo) {
        AdLoader.loadAdDefault(getActivity(), adInfo);
    }

    @JavascriptInterface
    public void cacheInteraction(String adInfo) {
        AdLoader.dismissAd(getActivity(), adInfo);
    }

    @JavascriptInterface
    public void bindWechatV2(String path) {
        invokeWithActivity(activity -> bindWechatFromJson(path, activity));
    }

    @JavascriptInterface
    public void onBackPressedFinished() {
        invokeWithActivity(activity -> notifyBackPressedFinished(activity));
    }

    private void notifyBackPressedFinished(Activity activity) {
        // Silently does nothing when there is no host to notify.
        if ( webHost != null) {
            webHost.onBackPressedFinished();
        }
    }

    @JavascriptInterface
    public void logout(final String type) {
        if (isActivityGone()) return;
        // The flag passed to logout is true only when type equals the decoded constant; a null
        // type gives false because equals is called on the constant.
        SdkManager.getInstance().logout(getActivity(), StringDecoder.decode( new byte[]{}, new byte[]{
        } ).equals(type));
    }

    @JavascriptInterface
    public void checkUpdate() {
        // Forwards to the registered native bridge with visible set to true on the UI thread.
        invokeWithActivity(activity -> NativeBridgeRegistry.getBridge().onVisibilityChanged( activity, true ));
    }

    @JavascriptInterface
    public void registerOnBackPressedListen() {
        invokeWithActivity(activity -> registerBackListener(activity));
    }

    private void registerBackListener(Activity activity) {
        if ( webHost != null) {
            webHost.registerOnBackPressedListen();
        }
    }

    @JavascriptInterface
    public void showPodAd(String adPlace) {

        if (isActivityGone()) return;
        // The liveness check runs on the binder thread before the preload is started with the true
        // flag.
        AdLoaderHelper.preloadAd(getActivity(), adPlace, true);
    }

    @JavascriptInterface
    public void loadIntAd(String type, String adCode, String isVideo) {
        if (isActivityGone()) return;
        // type must parse as an integer, or Integer.valueOf throws NumberFormatException. isVideo
        // becomes true only for "true", ignoring case, and anything else gives false.
        AdLoaderHelper.showInterstitial(getActivity(), Integer.valueOf(type), adCode, Boolean.valueOf(isVideo));
    }

    @JavascriptInterface
    public int getUserRegisterDay() {

        return AdBridge.getRegisterDays();
    }

    @JavascriptInterface
    public String getDeviceInfo() {

        if ( !TextUtils.isEmpty(deviceInfoCache) ) {

            return deviceInfoCache;
        }

        // Keys are decoded constants. Values mix Build fields, screen metrics of the held
        // activity, and SDK config and channel values. Since this is a HashMap, key order in the
        // resulting JSON is not fixed.
        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode( new byte[]{}, new byte[]{
        } ), Build.MANUFACTURER);
        map.put(StringDecoder.decode( new byte[]{}, new byte[]{
        } ), Build.BRAND);
        map.put(StringDecoder.decode( new byte[]{}, new byte[]{
        } ), Build.MODEL);
        map.put(StringDecoder.decode( new byte[]{}, new byte[]{
        } ), Build.DEVICE);
        map.put(StringDecoder.decode( new byte[]{}, new byte[]{
        } ), Build.SUPPORTED_ABIS);
        map.put(StringDecoder.decode( new byte[]{}, new byte[]{
        } ), QfqDensityUtil.getScreenHeight(activityRef.get()));
        map.put(StringDecoder.decode( new byte[]{}, new byte[]{
        } ), QfqDensityUtil.getScreenWidth(activityRef.get()));
        map.put(StringDecoder.decode( new byte[]{}, new byte[]{
        } ), activityRef.get().getResources().getDisplayMetrics().density);
        map.put(StringDecoder.decode( new byte[]{}, new byte[]{
        } ), AdBridge.getWindowStyle(activityRef.get()));
        map.put(StringDecoder.decode( new byte[]{}, new byte[]{
        } ), AdBridge.isFullScreen(activityRef.get()));
        map.put(StringDecoder.decode( new byte[]{}, new byte[]{
        } ), SdkManager.getInstance().getSdkConfig().getAppId());
        map.put(StringDecoder.decode( new byte[]{}, new byte[]{
        } ), SdkManager.getInstance().getSdkConfig().getSdkKey());
        // Three channel values are reported side by side: from AdBridge, from ChannelReader on the
        // current context, and from the SDK config.
        map.put(StringDecoder.decode( new byte[]{}, new byte[]{
        } ), AdBridge.getChannel());
        map.put(StringDecoder.decode( new byte[]{}, new byte[]{
        } ), ChannelReader.getChannel(getContext()));
        map.put(StringDecoder.decode( new byte[]{}, new byte[]{
        } ), SdkManager.getInstance().getSdkConfig().getAppChannel());
        deviceInfoCache = QfqStringUtil.toJson(map);
        return deviceInfoCache;

    }

    @JavascriptInterface
    public int getNotchBarHeight() {
        // Returns the same AdBridge window-style value that getDeviceInfo stores, read fresh on
        // each call.
        return AdBridge.getWindowStyle(activityRef.get());
    }

    @Override
    @JavascriptInterface
    public void openInnerWeb(String url, String title) {
        // Opens the page with the web class supplied by the web service, directly on the calling
        // thread and without a liveness check.
        openCustomWeb(url, title, PubService.getWebService().getWebClass());
    }

    @Override
    @JavascriptInterface
    public void switchTab(String tabType) {
        invokeWithActivity(activity -> routeTab(tabType, activity));
    }

    /**
     * Matching uses target, which is the Base64 form for suffixed values, but the fallback hands
     * the original tabType to BottomTabManager. Any exception is swallowed, so a bad value simply
     * does nothing.
     */
    private void routeTab(String tabType, Activity activity) {
        String target = tabType;
        try {
            if (TextUtils.isEmpty(tabType)) {
                return;
            }
            // Values with this suffix are matched in their Base64 form
            if (tabType.endsWith(StringDecoder.decode(new byte[]{110, -102, 91, -112, 89, -112, 91, -128}, new byte[]{}))) {
                target = Base64Utils.encode(tabType.getBytes());
            }
            // The first decoded value opens settings, the second opens app info, five more open
            // the permission screen, and every other value is treated as a bottom-tab key.
            if (target.equals(StringDecoder.decode( new byte[]{}, new byte[]{
            } ))) {
                startActivity(new Intent(getContext(),
                        UserSettingActivity.class));
            } else if (target.equals(StringDecoder.decode( new byte[]{}, new byte[]{
            } ))) {
                startActivity(new Intent(getContext(), AppInfoActivity.class));
            } else if (target.equals(StringDecoder.decode( new byte[]{}, new byte[]{
            } )) || target.equals(StringDecoder.decode( new byte[]{}, new byte[]{
            } )) || target.equals(StringDecoder.decode( new byte[]{}, new byte[]{
            } )) || target.equals(StringDecoder.decode( new byte[]{}, new byte[]{
            } )) || target.equals(StringDecoder.decode( new byte[]{}, new byte[]{
            } ))) {
                startActivity(new Intent(getContext(), PermissionActivity.class));
            } else {
                BottomTabManager.getInstance().putValue(tabType);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String title) {
        // Type 0 opens the inner web page directly on the calling thread. Other types are posted
        // to the UI thread, with url passed as the ad code and title as the ad type.
        if (isActivityGone()) return;
        if (type == 0) {
            openCustomWeb(url, title, PubService.getWebService().getWebClass());
            return;
        }
        invokeWithActivity(activity -> openAdPlatform(type, url, title, activity));
    }

    @JavascriptInterface
    public void openActivity(String activityName, String params) {
        // params is ignored; activityName is routed exactly like a tab type.
        switchTab(activityName);
    }

    @Override
    public void invokeWithActivity(ActivityAction action) {
        // A missing reference or a null action drops the request.
        Activity ac = activityRef != null ? activityRef.get() : null;
        if (ac != null && action != null) {
            ac.runOnUiThread(() -> {
                // Liveness is checked again inside the runnable, because the activity can finish
                // between posting and running.
                if (ac.isFinishing() || ac.isDestroyed()) {
                    return;
                }
                if (action != null) {
                    action.run(ac);
                }
            });
        }
    }

    public boolean isActivityGone() {
        // When a fragment is held, only its state and its host activity count, and the activity
        // reference is not consulted. Otherwise a cleared, finishing or destroyed activity counts
        // as gone.
        if ( fragmentRef.get() != null) {
            if ( fragmentRef.get().isDetached()
                    || fragmentRef.get().getActivity() == null
                    || fragmentRef.get().getActivity().isDestroyed() || fragmentRef.get().getActivity().isFinishing()) {
                return true;
            }
        } else {
            if (activityRef.get() == null || activityRef.get().isFinishing() || activityRef.get().isDestroyed()) {
                return true;
            }
        }
        return false;
    }

    public Activity getActivity() {

        // Fragment first, so a detached fragment yields its own null activity rather than falling
        // back to the activity reference.
        Activity activity = null;
        if ( fragmentRef.get() != null) {
            activity =  fragmentRef.get().getActivity();
        } else {
            activity = activityRef.get();
        }
        return activity;
    }

    public Context getContext() {
        Context activity = null;
        if ( fragmentRef.get() != null) {
            // The fragment path returns the fragment's context, while the activity path returns
            // the application context.
            activity =  fragmentRef.get().getContext();
        } else {
            activity = activityRef.get().getApplicationContext();
        }
        return activity;
    }

    private void openMixVideo(String feed, String video, Activity activity) {
        // Feed and video codes become the dialog's subtitles, and results come back through a
        // DefaultJsonCallbacks bound to this handler.
        PubService.getAdService().loadFull(new AdDialogBuilder(activity).setSubtitles(feed, video), new DefaultJsonCallbacks(this));
    }

    public void startActivity(Intent intent) {
        // Prefers the fragment so results route to it. If neither reference holds an object, the
        // intent is dropped.
        if ( fragmentRef != null && fragmentRef.get()  != null) {
            fragmentRef.get().startActivity(intent);
        } else if (activityRef != null && activityRef.get()  != null) {
            activityRef.get().startActivity(intent);
        }
    }

    private void bindWechatInternal(Activity activity) {
        // Uses the dialog login path with no reward tag, so reportAuthResult takes its
        // empty-source branch.
        bindAuth(activity, StringDecoder.decode( new byte[]{}, new byte[]{
        } ), true, null);
    }

    private void bindWechatFromJson(String json, Activity activity) {
        String platform = null;
        boolean allReward = true;
        String rewardPreviewImage = null;
        JSONObject object = null;
        // Invalid JSON only prints the stack trace, and the defaults apply: decoded platform,
        // allReward true, reward null.
        try {
            object = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (object != null) {
            platform = object.optString(StringDecoder.decode( new byte[]{}, new byte[]{
            } ), StringDecoder.decode( new byte[]{}, new byte[]{
            } ));
        } else {
            platform = StringDecoder.decode( new byte[]{}, new byte[]{
            } );
        }
        if (object != null) {
            allReward = object.optBoolean(StringDecoder.decode( new byte[]{}, new byte[]{
            } ), true);
        }
        if (object != null) {
            // optString returns an empty string when the key is absent, which also sends
            // reportAuthResult down its empty-source branch.
            rewardPreviewImage = object.optString(StringDecoder.decode( new byte[]{}, new byte[]{
            } ));
        }
        bindAuth(activity, platform, allReward, rewardPreviewImage);
    }

    private void bindWechatOnlyInternal(Activity activity) {
        // showDialog is false, so this takes the authorize path rather than login.
        bindAuth(activity, StringDecoder.decode( new byte[]{}, new byte[]{
        } ), false, null);
    }

    /**
     * An empty type is replaced by a decoded default. With showDialog the login service handles
     * it. Without it, authorize gets loginType 3 for one decoded value and 1 for all others. Both
     * callbacks pass reward on as the result source.
     */
    public void bindAuth(Activity activity, String type, boolean showDialog, String reward) {
        int loginType = 0;
        if (TextUtils.isEmpty(type)) {
            type = StringDecoder.decode( new byte[]{}, new byte[]{
            } );
        }
        if (showDialog) {
            PubService.getLoginService().login(activity, type, (isSuccess, msg) -> onAuthBindResult(reward, isSuccess, msg));
        } else {
            if (StringDecoder.decode( new byte[]{}, new byte[]{
            } ).equals(type)) {
                loginType = 3;
            } else {
                loginType = 1;
            }
            PubService.getLoginService().authorize(activity, loginType, (isSuccess, msg) -> onAuthUnbindResult(reward, isSuccess, msg));
        }
    }

    private void onAuthUnbindResult(String type, boolean isSuccess, String msg) {

        // The reward string arrives here as type and is passed on as from.
        reportAuthResult(isSuccess, msg, type);
    }

    private void onAuthBindResult(String type, boolean isSuccess, String msg) {

        reportAuthResult(isSuccess, msg, type);
    }

    public void reportAuthResult(boolean isSuccess, String msg, String from) {
        String.format(StringDecoder.decode( new byte[]{}, new byte[]{
        } ), isSuccess, msg, from);


        // The toast shows a decoded success text, or the failure msg as given.
        ToastUtils2.showCenteredShort(getContext(),isSuccess ? StringDecoder.decode( new byte[]{}, new byte[]{
        } ) : msg);
        // Routes by source. An empty or one decoded source gets a script with 1 or 0. A second
        // decoded source gets a status string and an empty message. Any other source gets a JSON
        // object holding a status. For example, source "x" with success formats the template with
        // "x" and that object's JSON.
        if (TextUtils.isEmpty(from) || StringDecoder.decode( new byte[]{}, new byte[]{
        } ).equals(from)) {
            if ( webHost != null) {
                webHost.runJavaScript(String.format(Locale.ENGLISH, StringDecoder.decode( new byte[]{}, new byte[]{
                } ), isSuccess ? 1 : 0));
            }
        } else if (StringDecoder.decode( new byte[]{}, new byte[]{
        } ).equals(from)) {
            if ( webHost != null) {
                webHost.runJavaScript(String.format(Locale.ENGLISH, StringDecoder.decode( new byte[]{}, new byte[]{
                } )
                        , isSuccess ? StringDecoder.decode( new byte[]{}, new byte[]{
                } ) : StringDecoder.decode( new byte[]{}, new byte[]{
                } ), ""));
            }
        } else {
            JSONObject object = new JSONObject();
            try {
                object.put(StringDecoder.decode( new byte[]{}, new byte[]{
                } ), isSuccess ? StringDecoder.decode( new byte[]{}, new byte[]{
                } ) : StringDecoder.decode( new byte[]{}, new byte[]{
                } ));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if ( webHost != null) {
                webHost.runJavaScript(String.format(Locale.ENGLISH, StringDecoder.decode( new byte[]{}, new byte[]{
                } ), from, object.toString()));
            }
        }
    }

    public void sendResult(boolean success, String msg) {
        sendJsResult(success, msg);
    }

    private void sendJsResult(boolean success, String msg) {
        WebHost  webContainer = webHost;
        if (webContainer != null) {
            // Null or empty msg becomes "", so the template never receives the text "null".
            if (TextUtils.isEmpty(msg)) {
                msg = "";
            }
            webContainer.runJavaScript(String.format(StringDecoder.decode( new byte[]{}, new byte[]{
            } ), success ? 1 : 0, msg));
        }
    }

    private void openAdPlatform(int type, String adCode, String adType, Activity activity) {
        // Uses getActivity() rather than the activity parameter posted by invokeWithActivity.
        AdBridge.showNotice(type, adCode, adType, getActivity());
    }
}
