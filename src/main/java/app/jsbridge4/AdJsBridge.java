/*
 * Exposes methods to the JavaScript side of a web or game view: it starts ads, opens web pages,
 * shows toasts or a loading view, opens pop windows, reads location, sends HTTP requests and
 * fetches A/B config. Results go back along two paths: direct replies through the JsSender given
 * to the constructor, or EventBus events (game-finished, back-press, HTTP responses) for other
 * subscribers to handle. Most entry points first check isActivityDestroy(), and some then report
 * failure to JS at once. Every direct reply null-checks the shared jsCallback field, so a null
 * sender just drops replies.
 */
package app.jsbridge4;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import app.ads.loader.AdLoaderHelper;

import org.json.JSONException;
import org.json.JSONObject;

import pub.core.egret.event.InitGameFinishEvent;
import pub.core.egret.event.JsResponseEvent;
import pub.core.egret.event.KeyBackPressEvent;
import pub.core.egret.storage.EgretRequest;
import pub.core.egret.ui.web.MyWebViewActivity;

import ad.reward.model.AdCacheInfo;

import app.webbridge.AppJsBridge;

import app.util3.ActivityHelper;
import app.launch.JsonUtil;
import ad.ecpm.AppRouter;

import app.util3.ToastUtils2;

import ads.FullScreenAd;
import ads.AdManager2;

import app.appstate.PubService;

import codec.StringDecoder;

import app.jsbridge2.JsSender;

import ads.feed.AdConfigBuilder;

import app.ads2.AdCallbacks;
import app.ads2.InterstitialUtils;

import ads2.AdDialogBuilder;

import app.loading2.LoadingView;
import app.loading2.ProgressLoadingView;

import app.bridge2.LocationHelper;

import org.greenrobot.eventbus.EventBus;

import http.EgretHttpClient;

import app.annotation.MethodMarker;

import analytics.sensors.AdBridge;

import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class AdJsBridge extends AppJsBridge {

    /**
     * Log tag, used only by the error log in openMixVideoAd.
     */
    private final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The same sender passed to super, kept here so the private reply helpers can push messages
     * back to JS.
     */
    private JsSender jsCallback;

    public AdJsBridge(Activity context, JsSender callback) {
        super(context, callback);
        jsCallback = callback;
    }

    /**
     * The reply has four arguments: an event name, a null second slot, a status string picked by
     * the success flag, and the winning ad code id (null on failure paths).
     */
    private void sendToJs4OpenVideoAdResult(boolean success, final String winAdCodeId) {
        if (jsCallback != null) {
            final String status = success ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            jsCallback.sendToJs(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    null,
                    status,
                    winAdCodeId);
        }
    }

    /**
     * Same reply as the two-argument overload plus a fifth string from the int; openMixVideoAd
     * passes -1 on every failure, so JS gets "-1" there.
     */
    private void sendToJs4OpenVideoAdResult(boolean success, String winAdCodeId, int winEcpm) {
        if (jsCallback != null) {
            final String status = success ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            jsCallback.sendToJs(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    null,
                    status,
                    winAdCodeId,
                    String.valueOf(winEcpm));
        }
    }

    /**
     * Interaction ads report only a status, with no ad code id.
     */
    private void sendToJs4OOpenInteractionAdResult(boolean success) {
        if (jsCallback != null) {
            final String status = success ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            jsCallback.sendToJs(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    null,
                    status);
        }
    }

    @MethodMarker
    public void openVideoAd(final String title, final String orientation) {
        // A destroyed activity can't host the ad, so JS gets an immediate failure with a null code
        // id instead of waiting for a callback.
        if (isActivityDestroy()) {
            sendToJs4OpenVideoAdResult(false, null);
            return;
        }
        // The ad is vertical only when orientation equals the decoded constant; any other value,
        // null included, gives false. The outcome reaches JS later through ResponseRelay, which
        // holds this bridge.
        AdLoaderHelper.loadFullScreenAd(getActivity(), new AdConfigBuilder()
                .setTitle(title)
                .setVertical(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(orientation)), new ResponseRelay(this));
    }

    @MethodMarker
    public String onLoadGameFinished() {
        // 游戏层面已加载完成
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Sticky post, so a subscriber that registers after this call still receives the
        // game-finished event.
        EventBus.getDefault().postSticky(new InitGameFinishEvent());
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Same flow as openVideoAd, but the loader is showRewardVideo and the result relay is
     * SecondaryResponseRelay.
     */
    @MethodMarker
    public void openFullVideoAd(final String title, final String orientation) {
        if (isActivityDestroy()) {
            sendToJs4OpenVideoAdResult(false, null);
            return;
        }
        AdLoaderHelper.showRewardVideo(getActivity(), new AdConfigBuilder()
                .setTitle(title)
                .setVertical(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(orientation)), new SecondaryResponseRelay(this));
    }

    @MethodMarker
    public void openInteractionAd(String json) {
        // 请求参数
        final AdDialogBuilder dialogBuilder = new AdDialogBuilder(getActivity());
        boolean isFrequency = false;
        // On malformed JSON the exception is only printed; the builder keeps its defaults and
        // isFrequency stays false, but the ad is still requested.
        try {
            JSONObject jsonObject = new JSONObject(json);
            dialogBuilder.setExtra(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            // A missing priority key defaults to 2; the enabled and frequency flags default to
            // false.
            dialogBuilder.setPriority(jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 2));
            dialogBuilder.setEnabled(jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
            isFrequency = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // CALL BACK
        final AdCallbacks.InterstitialCallback callback = new InterstitialUtils.InterstitialCallback() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg;
            }

            @Override
            public void onResponse(boolean isSuccess) {
                sendToJs4OOpenInteractionAdResult(isSuccess);
            }
        };
        if (isFrequency) {
            PubService.getAdService().showCSJ(dialogBuilder, callback);
        } else {
            PubService.getAdService().showCSJ(dialogBuilder, callback);
        }
    }

    @MethodMarker
    public void openWebModuleWithType(String webType, String url, String ac) {
        if (isActivityDestroy()) {
            return;
        }
        // If webType matches the decoded constant, the URL opens in the in-app web activity.
        // Otherwise webType must be an integer string, because Integer.parseInt throws
        // NumberFormatException otherwise, null included.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(webType)) {
            Intent intent = new Intent(getContext(), MyWebViewActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
            // The second extra is added only when ac is non-empty, so the activity sees the key as
            // absent rather than empty.
            if (!TextUtils.isEmpty(ac)) {
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), ac);
            }
            ActivityHelper.startActivity(getActivity(), intent);
        } else {
            AdBridge.showNotice(Integer.parseInt(webType), url, ac, getActivity());
        }
    }

    @MethodMarker
    public void showToastWithType(String type, String msg) {
        if (isActivityDestroy()) {
            return;
        }
        // The type string maps to 0, 1 or 2 by comparison with three decoded constants; any other
        // value keeps -1 and falls to default, showing nothing. A null type throws on type.equals.
        int toastType = -1;
        if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            toastType = 0;
        } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            toastType = 1;
        } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            toastType = 2;
        }
        switch (toastType) {
            case 0:
                ToastUtils2.showCenteredShort(getContext(), msg);
                break;
            case 1:
            case 2:
                // Without a window or decor view there is nowhere to attach the loading view, so
                // the call ends quietly.
                if (null == getActivity().getWindow() || null == getActivity().getWindow().getDecorView()) {
                    return;
                }
                ViewGroup contentView = (ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
                if (contentView == null) {
                    return;
                }
                LoadingView loading = new ProgressLoadingView();
                loading.show(contentView);
                // The state comes from the type string itself, not toastType, so this branch needs
                // a numeric type; for example "2" gives state 2.
                loading.setState(Integer.valueOf(type));
                break;
            default:
                break;
        }
    }

    @MethodMarker
    public void openPopV3Window(String data) {
        // Destroyed activity or empty data still gets an empty-string reply, so JS is not left
        // waiting.
        if (isActivityDestroy() || TextUtils.isEmpty(data)) {
            if (null != jsCallback) {
                jsCallback.sendToJs(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }
            return;
        }
        JSONObject json = null;
        try {
            json = new JSONObject(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If parsing failed, windowType falls back to 0 and windowName to "", but the raw data
        // string is still passed to the loader unchanged.
        final int windowType = null == json ? 0 : json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final String windowName = null == json ? "" : json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        AdLoaderHelper.loadAdWithCallback(getActivity(), windowName, windowType, data, result -> notifyPopWindowResult(windowName, result));
    }

    private void notifyPopWindowResult(final String windowName, final String resutl) {
        if (jsCallback != null) {
            // Argument order is result first, then window name.
            jsCallback.sendToJs(StringDecoder.decode(new byte[]{}, new byte[]{}), null, resutl, windowName);
        }
    }

    @MethodMarker
    public String getLocationAddress() {
        // A non-empty cached address is returned right away. Otherwise this call only starts a
        // permission request, opens location settings, or starts an address lookup, and returns ""
        // each time; a destroyed activity also gets "".
        if (!isActivityDestroy()) {
            String adddress = QfqPreferencesUtil.getString(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(adddress)) {
                return adddress;
            }

            if (LocationHelper.getInstance().hasLocationPermission(getContext())) {
                if (LocationHelper.getInstance().isLocationEnabled(getContext())) {
                    LocationHelper.getInstance().getCurrentAddress(getActivity());
                } else {
                    ToastUtils2.showCenteredShort(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The two request codes passed here and in the permission request let the
                    // activity tell the returning results apart.
                    LocationHelper.getInstance().openLocationSettings(getActivity(), 10011);
                }
            } else {
                LocationHelper.getInstance().requestLocationPermission(getActivity(), 10010);
            }
        }
        return "";
    }

    @MethodMarker
    public void httpRequest(String reqStr) {
        // A request string that doesn't parse into a request is dropped with no reply.
        EgretRequest request = JsonUtil.fromJson(reqStr, EgretRequest.class);
        if (request != null) {
            // The response is serialized back to JSON and posted on EventBus, not sent through
            // jsCallback, so delivery depends on a subscriber.
            EgretHttpClient.getInstance().send(request, egretResponse -> EventBus.getDefault().post(new JsResponseEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.toJson(egretResponse))));
        }
    }

    @MethodMarker
    public void onKeyBackPress(String curSceneName) {
        // The event flag is true only when the scene name equals the decoded constant; null gives
        // false.
        EventBus.getDefault().post(new KeyBackPressEvent(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(curSceneName)));
    }

    /**
     * Not marked as a JS entry point; it reports an auth result as a status string plus openId to
     * JS.
     */
    public void bindAuthPlatformResult(boolean success, String openId) {
        if (jsCallback != null) {
            final String status = success ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            jsCallback.sendToJs(StringDecoder.decode(new byte[]{}, new byte[]{}), null, status, openId);
        }
    }

    @MethodMarker
    public void fetchAbTest(String data) {
        // Only a non-empty, digits-only string is accepted; anything else gets no reply. A digit
        // string beyond int range, such as "99999999999", makes Integer.valueOf throw.
        if (!TextUtils.isEmpty(data) && TextUtils.isDigitsOnly(data)) {
            // The original string goes back as the request id, so JS can match each reply to its
            // request.
            PubService.getConfigService().requestConfig(Integer.valueOf(data), result -> sendAbTestResult(data, result));
        }
    }

    private void sendAbTestResult(String requestId, String data) {
        if (jsCallback != null) {
            jsCallback.sendToJs(StringDecoder.decode(new byte[]{}, new byte[]{}), requestId, data);
        }
    }

    @MethodMarker
    public String getFromUrl() {
        // Returned synchronously to the JS caller.
        return AppRouter.getSessionKey();
    }

    @MethodMarker
    public void openMixVideoAd(final String title, final String orientation) {
        if (isActivityDestroy()) {
            sendToJs4OpenVideoAdResult(false, null, -1);
            return;
        }

        // A null ad means none could be created; this is logged and reported like any other
        // failure, with -1.
        FullScreenAd fullScreenAd = AdManager2.getInstance().createFullScreenAd(getActivity(), title, orientation);
        if(fullScreenAd == null){
            Log.e(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            sendToJs4OpenVideoAdResult(false, null, -1);
            return;
        }
        // Only onAdClose and onError reply to JS; show, click and skip events send nothing.
        fullScreenAd.show(new FullScreenAd.Listener() {
            @Override
            public void onAdShow(String reason) {

            }

            @Override
            public void onClick() {

            }

            @Override
            public void onAdClose(AdCacheInfo adCacheInfo) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + QfqStringUtil.toJson(adCacheInfo);
                // Success is reported only when the ad closes. The value passed in the ecpm slot
                // is getShowAdType(), so JS receives the show type as the last string.
                sendToJs4OpenVideoAdResult(true, adCacheInfo.getRealShowAdCodeId(), adCacheInfo.getShowAdType());
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg;
                sendToJs4OpenVideoAdResult(false, null, -1);
            }

            @Override
            public void onSkippedVideo() {

            }
        });
    }

    /**
     * Forwards a video ad result to JS.
     */
    public void forwardVideoAdResultDelayed(boolean success, String winAdCodeId) {
        // Neither forward method schedules anything: each ends in the same two-argument reply,
        // sent right away on the caller's thread.
        reportVideoAdResultDelayed(success, winAdCodeId);
    }

    /**
     * Forwards a video ad result to JS.
     */
    public void forwardVideoAdResult(boolean success, String winAdCodeId) {
        // Public entry for code outside this class, such as the response relays, to send a video
        // ad result.
        reportVideoAdResult(success, winAdCodeId);
    }

    private void reportVideoAdResultDelayed(boolean success, String winAdCodeId) {
        // Delegates straight to the two-argument reply.
        sendToJs4OpenVideoAdResult(success, winAdCodeId);
    }

    private void reportVideoAdResult(boolean success, String winAdCodeId) {
        // Same path as the delayed variant: both private helpers produce the same message.
        sendToJs4OpenVideoAdResult(success, winAdCodeId);
    }
}
