/*
 * Loads one self-rendered feed ad through the ad SDK's mediation layer and reports its clicks,
 * shows and eCPM. loadNativeAd and onConfigLoaded put this adapter on the loader queue as a
 * requester, and execute builds the slot and hands the first loaded ad back in a ValueHolder.
 * deliverSuccess stores that holder and the listener in fields. Template (express) ads are then
 * rejected, and client-rendered ones are announced through onAdShow. registerViewForInteraction
 * and destroy read the stored holder, so they have an ad to work on only after deliverSuccess has
 * run.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;
import java.util.Locale;

import ad.reward.model.AdConfig2;
import ad.reward.model.AdInfo;
import ad.reward.model.AdEventReporter;

import ads.AdConfigListener;
import ads.NativeAd2;

import ad.ecpm.AdErrorCode;
import ad.ecpm.AdSizeUtils;
import ad.ecpm.EcpmHelper;
import u1983.DeviceIdUtil;

import ad.launch.AdConfigCache;
import ad.launch.AdEcpmReporter;

import adsdk.AdManager2;
import stats.AdLogger;
import ads.LifecycleObserver2;
import codec.StringDecoder;
import talriza.AppSettings;

/**
 * 信息流广告适配器
 */
public class FeedAdAdapter extends AppSettings implements NativeAd2, AdConfigListener, RequestQueue.Requester<ValueHolder<TTFeedAd>, NativeAd2.Listener> {


    /**
     * Set only by deliverSuccess and null before it. registerViewForInteraction, destroy and the
     * show handler all check it before use.
     */
    private ValueHolder<TTFeedAd> adHolder;
    /**
     * Listener captured in deliverSuccess. The click handler forwards to it only when it is
     * non-null.
     */
    private NativeAd2.Listener callback;
    private final RequestQueue<ValueHolder<TTFeedAd>, NativeAd2.Listener> loader;

    public FeedAdAdapter(AdConfig2 config, AdInfo source, Activity activity) {
        super(config, source, activity, false);
        
        // The report built here is shared by every click, show and error report, and its type keys
        // the eCPM template cache.
        this.report = AdEventReporter.create(config, 0, getSource());


        // A null ad id becomes an empty string, so the queue key is never null.
        loader = new RequestQueue<>(getSource().getChannel(), 0, getSource().getAdId() == null ? "" : getSource().getAdId());
    }

    /**
     * 创建 AdInteractionListener（用于客户端渲染）
     */
    private TTNativeAd.AdInteractionListener createInteractionListener() {
        return new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd nativeAd) {
                // The generic click report is always sent, even when no channel-level eCPM data is
                // available below.
                reportEvent(report, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                
                // 按渠道上报点击
                MediationAdEcpmInfo ecpmInfo = EcpmHelper.getNativeShowEcpm(nativeAd);
                // Without eCPM info the channel click report is skipped, but the listener is still
                // notified.
                if (ecpmInfo != null) {
                    String sdkName = DeviceIdUtil.resolveChannel(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                    AdManager2.getInstance().reportEvent(sdkName, 0);
                }
                
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd nativeAd) {
                // 创意组件点击（可选实现）
            }

            @Override
            public void onAdShow(TTNativeAd nativeAd) {

                // 获取 ECPM 信息并上报渠道
                String channel = null;
                String ecpm = null;
                String requestId = null;
                // When the holder or its eCPM info is missing, channel, eCPM and request id stay
                // null and are still passed to the logging and caching calls below.
                if (adHolder != null) {
                    MediationAdEcpmInfo ecpmInfo = EcpmHelper.getFeedShowEcpm(adHolder.getValue());
                    if (ecpmInfo != null) {
                        channel = DeviceIdUtil.resolveChannel(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                        // 上报渠道信息
                        if (!DeviceIdUtil.isNullOrEmpty(channel)) {
                            report.platform(channel)
                                  .codeId(ecpmInfo.getSlotId())
                                  .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        
                        requestId = ecpmInfo.getRequestId();
                        ecpm = ecpmInfo.getEcpm();
                        report.ecpm(ecpm); // 上报ecpm
                    }
                }
                // The session id is built from channel and request id, either of which may be null
                // here.
                String displaySessionId = resolveSessionId(channel, requestId);
                AdLogger.getInstance().logShow(displaySessionId,5, ecpm, channel);

                reportInternal(report, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", displaySessionId);
                // The show eCPM is cached per report type, and execute reads it back with
                // loadTemplate to send with the next request.
                AdConfigCache.saveTemplate(report.getType(), channel, ecpm);
                // This is the same holder whose payload execute attached to the slot, so the shown
                // eCPM lands on that request's reporter.
                AdEcpmReporter.forHolder(adHolder).setEcpm(ecpm);


            }
        };
    }


    @Override
    public void deliverError(int code, String message, NativeAd2.Listener callback) {
        // The error goes to the listener argument, not the field. When a caller passes a field
        // that is still null, only the report is sent.
        reportEvent(report, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        if (callback != null) {
            callback.onError(code, message);
        }
    }

    @Override
    public void registerViewForInteraction(Activity activity, ViewGroup adContainer,
                                           List<View> clickViews, List<View> creativeViews, List<View> triggerCreativeViews,
                                           TTNativeAd.AdInteractionListener onAdClickListener, IMediationViewBinder onAdShowListener) {
        // Calling this before deliverSuccess has stored a holder, or when the holder is empty,
        // yields FEED_UNKNOWN_ERROR and registers nothing.
        if (adHolder == null) {
            deliverError(AdErrorCode.FEED_UNKNOWN_ERROR.getErrorCode(), AdErrorCode.FEED_UNKNOWN_ERROR.getMessage(), callback);
            return;
        }
        TTFeedAd tTFeedAd = adHolder.getValue();
        if (tTFeedAd == null) {
            deliverError(AdErrorCode.FEED_UNKNOWN_ERROR.getErrorCode(), AdErrorCode.FEED_UNKNOWN_ERROR.getMessage(), callback);
            return;
        }
        // The caller's onAdClickListener is not passed on. Clicks and shows go through
        // createInteractionListener so they are reported, and the click still reaches the stored
        // callback. Only the view binder is forwarded.
        tTFeedAd.registerViewForInteraction(
                activity,
                adContainer,
                clickViews,
                creativeViews,
                triggerCreativeViews,
                createInteractionListener(),
                onAdShowListener
        );
    }

    /**
     * 销毁广告
     */
    @Override
    public void destroy() {
        // Only the SDK ad is released. The holder and callback fields keep their references.
        if (adHolder != null) {
            TTFeedAd tTFeedAd = adHolder.getValue();
            if (tTFeedAd != null) {
                tTFeedAd.destroy();
            }
        }
    }

    @Override
    public void deliverSuccess(ValueHolder<TTFeedAd> holder, NativeAd2.Listener callback) {
        // Holder and listener are stored before the type check, so an express ad that is rejected
        // here is still held and can be destroyed.
        this.adHolder = holder;
        TTFeedAd ad = holder.getValue();
        this.callback = callback;
        
        // 获取媒体管理器,判断广告类型
        MediationNativeManager mediationManager = ad.getMediationManager();
        if (mediationManager != null) {
            boolean isExpress = mediationManager.isExpress();
            // Template ads render themselves, but this adapter needs views registered for client
            // rendering, so it answers with FEED_TYPE_ERROR.
            if (isExpress) {
                // 当前直接渲染的是模板广告,非自渲染广告
                AdErrorCode expressError = AdErrorCode.FEED_TYPE_ERROR;
                if (callback != null) {
                    callback.onError(expressError.getErrorCode(), expressError.getMessage());
                }
            } else {
                // 客户端渲染
                AdEcpmReporter.forHolder(holder).setEcpmList(mediationManager.getBestEcpm(), mediationManager.getCacheList());
                // 回调广告展示
                if (callback != null) {
                    callback.onAdShow(ad);
                }
            }
        } else {
            // An ad without a mediation manager cannot be classified, so it is reported as
            // FEED_UNKNOWN_ERROR.
            AdErrorCode unknownError = AdErrorCode.FEED_UNKNOWN_ERROR;
            if (callback != null) {
                callback.onError(unknownError.getErrorCode(), unknownError.getMessage());
            }
        }
    }

    @Override
    public void execute(RequestQueue.Callback2<ValueHolder<TTFeedAd>> callback2) {
        // A fresh holder is made per request, before loading, so the reporter payload attached
        // below and the ad stored later share one holder.
        ValueHolder<TTFeedAd> feedAdValueHolder = new ValueHolder<>();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());

        // Width is converted with AdSizeUtils.toPixels while height is passed unchanged. An ad
        // count of 1 matches the single ad taken from the list.
        AdSlot.Builder adBuilder = new AdSlot.Builder()
                .setCodeId(getSource().getAdId())
                .setImageAcceptedSize(
                        AdSizeUtils.toPixels(getActivity(), adRequest.getAdWidth()),
                        adRequest.getAdHeight()
                ).setAdCount(1)
                .setUserID(AdManager2.getInstance().getDeviceId());

        // Three extras are attached: muted autoplay video options, the cached eCPM template for
        // this report type, and the holder's reporter payload.
        MediationAdSlot.Builder mediationAdSlotBuilder = new MediationAdSlot.Builder()
                .setExtraObject(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        // 内嵌视频配置
                        new VideoOption.Builder()
                                .setAutoPlayMuted(true)
                                .setAutoPlayPolicy(1)
                                .build())
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdConfigCache.loadTemplate(report.getType()))
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdEcpmReporter.forHolder(feedAdValueHolder).getPayload())
                .setBidNotify(true)
                .setMuted(true); // 静音竞败推送
        adBuilder.setMediationAdSlot(mediationAdSlotBuilder.build());
        adNative.loadFeedAd(adBuilder.build(), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                AdErrorCode loadError = AdErrorCode.FEED_LOAD_ERROR;
                // The format receives, in order, the load error's own message, the SDK code and
                // the SDK message.
                String errorMsg = String.format(Locale.getDefault(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), loadError.getMessage(), code, message);
                // 回调失败通知
                if (callback2 != null) {
                    callback2.error(loadError.getErrorCode(), errorMsg);
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                // A null or empty list is treated as a load failure, FEED_EMPTY_AD, not as
                // success.
                if (list == null || list.isEmpty()) {
                    AdErrorCode emptyError = AdErrorCode.FEED_EMPTY_AD;
                    // 回调失败通知
                    if (callback2 != null) {
                        callback2.error(emptyError.getErrorCode(), emptyError.getMessage());
                    }
                } else {
                    if (callback2 != null) {
                        // Only the first ad is kept and any others are ignored.
                        TTFeedAd tTFeedAd = list.get(0);
                        feedAdValueHolder.setValue(tTFeedAd);

                        callback2.onSuccess2(getSource().getAdId(), feedAdValueHolder);
                    }
                }
            }
        });
    }


    @Override
    public void loadNativeAd(NativeAd2.Listener listenerManager) {
        // Requests from an ad listener use enqueueWithListener, while config-triggered loads use
        // plain enqueue with a lifecycle observer.
        loader.enqueueWithListener(this, listenerManager);
    }

    @Override
    public void onConfigLoaded(@NonNull LifecycleObserver2 adEventListener) {
        loader.enqueue(this, adEventListener);
    }

    /**
     * Ignores its argument and does nothing.
     */
    public static void mark(int value) {}

    /**
     * Ignores its argument and returns the same fixed float every time.
     */
    public static float probe(long value) {
        return 0.9765889F;
    }
}
