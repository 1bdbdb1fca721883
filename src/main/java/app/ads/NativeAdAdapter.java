/*
 * Loads a native feed ad through a RequestQueue and renders it into a caller-supplied container.
 * loadAd, showAd and onConfigLoaded enqueue this adapter as the requester; the queue calls
 * execute, which builds the SDK request with a size hint and reports the loaded ad or an error
 * back through the callback. The queue then calls deliverSuccess or deliverError with the
 * listener. deliverSuccess attaches the shared ad view, wires impression, click and close
 * handlers, and renders. The container field is set by loadAd and read by deliverSuccess and the
 * close handler.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import java.util.HashMap;
import java.util.Map;

import ad.reward.model.AdConfig2;
import ad.reward.model.AdInfo;
import ad.reward.model.AdEventReporter;
import ads.AdConfigListener;
import ads.BannerAd;
import codec.StringDecoder;
import ads.LifecycleObserver2;
import stats.AdLogger;
import ad.ecpm.AdSizeUtils;
import u1983.DeviceIdUtil;
import talriza.AppSettings;

/**
 * 信息流广告实现
 */
public class NativeAdAdapter extends AppSettings implements BannerAd, AdConfigListener, RequestQueue.Requester<NativeAd, BannerAd.Listener> {

    /**
     * Replaced on every loadAd. The close handler clears all children of this container, not only
     * the ad view.
     */
    private ViewGroup container;
    public ATNative atNative; // 原生广告
    /**
     * Overwritten by each successful load in execute, so it holds only the most recent ad.
     */
    public NativeAd nativeAd; // 广告对象
    /**
     * Created once and reused across loads. deliverSuccess empties it and adds it to a container
     * only while it has no parent, so a later load into a different container keeps it in the
     * first one.
     */
    private ATNativeAdView atNativeAdView;
    private RequestQueue loader; // 广告加载
    public NativeAdAdapter(AdConfig2 config, AdInfo wrapper, Activity activity) {
        super(config, wrapper, activity, false);
        atNative = null;
        nativeAd = null;
        //创建上报
        report = AdEventReporter.create(config, 0, getSource());
        atNativeAdView = new ATNativeAdView(getActivity());
        // A null ad id is passed as an empty string, so the queue never receives null here.
        loader = new RequestQueue<>(getSource().getChannel(), 0, getSource().getAdId() == null ? "" : getSource().getAdId());
    }

    private void bindAdListeners(NativeAd ad, Listener listener) {
        ad.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                // Impression handling: applyAdInfo runs before the report is sent, so the report
                // carries the serving network's platform, placement and eCPM.
                String showId = atAdInfo.getShowId();
                String ecpm = String.valueOf(atAdInfo.getEcpm());
                String networkType = DeviceIdUtil.mapCodeToType(atAdInfo.getNetworkFirmId());
                applyAdInfo(atAdInfo);
                String internalId = resolveSessionId(networkType, showId);
                // Uses the same constant 5 as the click log, so shows and clicks for this ad type
                // share one category.
                AdLogger.getInstance().logShow(internalId, 5, ecpm, networkType);
                reportEvent(report, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) listener.onAdShow();
            }

            @Override
            public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                applyAdInfo(atAdInfo); 
                reportEvent(report, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) listener.onAdClicked();

                // On click, the listener is notified before the click is logged, the reverse of
                // the impression order.
                String showId = atAdInfo.getShowId();
                String networkType = DeviceIdUtil.mapCodeToType(atAdInfo.getNetworkFirmId());
                String internalId = resolveSessionId(networkType, showId);
                AdLogger.getInstance().logClick(internalId, 5, networkType);
            }

            @Override
            public void onAdVideoStart(ATNativeAdView atNativeAdView) {

            }

            @Override
            public void onAdVideoEnd(ATNativeAdView atNativeAdView) {

            }

            @Override
            public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {

            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo, boolean b) {

            }
        });
        ad.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                // The close button can fire after the container was never set, for example when
                // the load started from onConfigLoaded.
                if (container != null) {
                    //点击关闭时，隐藏信息流广告
                    container.removeAllViews();
                }
            }
        });
    }
    // container 绑定广告容器，以添加信息流广告
    @Override
    public void loadAd(ViewGroup container, @NonNull Listener listener, boolean autoShow) {
        this.container = container;
        // showAd routes here with autoShow false, so an explicit show calls cancel on the queue
        // before enqueueing this request with the caller's listener.
        if (!autoShow) {
            loader.cancel();
        }
        loader.enqueueWithListener(this, listener);
    }

    @Override
    public void showAd(ViewGroup container, @NonNull Listener listener) {
        this.loadAd(container, listener, false);
    }

    @Override
    public void deliverSuccess(NativeAd ad, Listener listener) {
        if (atNativeAdView != null) {
            atNativeAdView.removeAllViews();
            if(atNativeAdView.getParent() == null ){
                // Width is the screen width minus 76dp, and height is 80% of it, truncated. For
                // example, a 1080 px screen at density 3 gives 1080 - 228 = 852 px wide and
                // (int)(681.6) = 681 px high.
                final int width = AdSizeUtils.getScreenWidth(getActivity()) - AdSizeUtils.dpToPx(getActivity(), 76);
                final int height = (int) (width * 0.8);
                container.addView(atNativeAdView, new ViewGroup.LayoutParams(width, height));
            }
        }
        bindAdListeners(ad, listener);
        //绑定自渲染view和渲染广告内容
        try {
            // Render exceptions are swallowed, so the view is still made visible and prepare still
            // runs.
            ad.renderAdContainer(atNativeAdView, null);
        } catch (Exception ignored) {

        }
        atNativeAdView.setVisibility(View.VISIBLE);
        //自渲染需要调用prepare
        ad.prepare(atNativeAdView, null);
    }

    @Override
    public void deliverError(int code, String message, Listener listener) {
        // The failure is reported with the queue's message before the listener is told, and a null
        // listener only skips the callback.
        reportEvent(report, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        if (listener != null) listener.onError(code, message);
    }

    @Override
    public void execute(RequestQueue.Callback2<NativeAd> callback) {
        //开始加载广告
        atNative = new ATNative(getActivity(), getSource().getAdId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                // Both a null request object and a load failure reach the callback as error code
                // 12000, so callers cannot tell them apart by code.
                if (atNative != null) {
                    nativeAd = atNative.getNativeAd();
                    if (callback != null) callback.onSuccess2(getSource().getAdId(), nativeAd);
                } else {
                    if (callback != null) {
                        callback.error(12000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // The message is formatted from the SDK error code and its full error info.
                String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                if (callback != null) callback.error(12000, msg);
            }
        });
        //广告加载参数设置
        final int width = AdSizeUtils.getScreenWidth(getActivity()) - AdSizeUtils.dpToPx(getActivity(), 76);
        final int height = (int) (width * 0.8);
        //期望的模板渲染view大小
        final Map<String, Object> localMap = new HashMap<>();
        // The same width and height formula as deliverSuccess is used, so the size hint matches
        // the container's layout; the third entry is WRAP_CONTENT.
        localMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), width);
        localMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), height);
        localMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.LayoutParams.WRAP_CONTENT);
        // The extras are attached to the request object before makeAdRequest sends it.
        atNative.setLocalExtra(localMap);
        //开始加载广告
        atNative.makeAdRequest();
    }

    /**
     * Unlike loadAd, this does not set container, and it passes the config lifecycle observer as
     * the listener.
     */
    @Override
    public void onConfigLoaded(@NonNull LifecycleObserver2 listener) {
        //广告配置获取后，启动广告请求
        loader.enqueue(this, listener);
    }

    @Override
    public void destroy() {
    }

    /**
     * Rewrites the report only when its current platform equals a decoded expected value. The
     * platform is replaced only when the network code maps to a non-empty type, while placement
     * id, eCPM and the ext value are always set in that branch. A null ad info or a null report
     * leaves everything unchanged.
     */
    private void applyAdInfo(ATAdInfo atAdInfo) {
        if (atAdInfo == null) {
            return;
        }
        if(report != null){
            final String expectedPlatform = StringDecoder.decode(new byte[]{}, new byte[]{});
            if(expectedPlatform.equals(report.getPlatform())){
                final String key = DeviceIdUtil.mapCodeToType(atAdInfo.getNetworkFirmId());
                if(!DeviceIdUtil.isNullOrEmpty(key)){
                    report.platform(key);
                }
                final String val = String.valueOf(atAdInfo.getEcpm());
                report.codeId(atAdInfo.getNetworkPlacementId()).ecpm(val).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
