/*
 * Loads one express-rendered feed ad through the TTAdSdk mediation layer and places it into a
 * caller-supplied ViewGroup. Each load or show call passes through a RequestQueue, with this
 * object as the Requester. execute builds the ad slot and fills a ValueHolder. deliverSuccess
 * checks the ad, attaches the dislike and render callbacks, and starts rendering. The render
 * callbacks then swap the ad view into the container and report shows and clicks. Its state is the
 * container from the latest load call and the holder from the latest success, and both are read
 * later by the asynchronous callbacks.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;
import java.util.Locale;

import ad.reward.model.AdConfig2;
import ad.reward.model.AdInfo;
import ad.reward.model.AdEventReporter;

import ad.ecpm.AdErrorCode;
import ad.ecpm.AdEventTracker;
import ad.ecpm.AdSizeUtils;
import ad.ecpm.EcpmHelper;
import u1983.DeviceIdUtil;

import ads.LifecycleObserver2;

import ad.launch.AdConfigCache;
import ad.launch.AdEcpmReporter;

import stats.AdLogger;
import codec.StringDecoder;

import adsdk.AdManager2;

import ads.AdConfigListener;
import ads.BannerAd;
import talriza.AppSettings;

public class FeedAdView extends AppSettings implements BannerAd, AdConfigListener, RequestQueue.Requester<ValueHolder<TTFeedAd>, BannerAd.Listener> {

    /**
     * Replaced on every loadAd or showAd, and the callbacks read this field when they fire, so a
     * newer call changes where a pending render or dislike lands.
     */
    private ViewGroup container;
    /**
     * Null until the first deliverSuccess. It is assigned before the ad is checked, so destroy and
     * onAdShow see the holder even if it was rejected.
     */
    private ValueHolder<TTFeedAd> adHolder;
    private final RequestQueue<ValueHolder<TTFeedAd>, BannerAd.Listener> presenter;


    public FeedAdView(AdConfig2 request, AdInfo config, Activity activity) {
        super(request, config, activity, false);
        // Uses getSource from the superclass, so it can only run after the super call.
        report = AdEventReporter.create(request, 0, getSource());
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        // The queue gets an empty string instead of null, but the AdSlot and the success callback
        // still use the raw getAdId value.
        if (adId == null) {
            adId = "";
        }
        presenter = new RequestQueue<>(channel, 0, adId);
    }

    /**
     * Only the ad in the latest holder is destroyed; earlier ads and the container's views are
     * left untouched.
     */
    @Override
    public void destroy() {
        if (adHolder != null) {
            TTFeedAd feedAd = adHolder.getValue();
            if (feedAd != null) {
                feedAd.destroy();
            }
        }
    }

    @Override
    public void loadAd(ViewGroup container, @NonNull Listener listener, boolean isLocal) {
        this.container = container;
        // A non-local load drops pending queue work before joining it, while showAd passes true so
        // it joins without cancelling.
        if (!isLocal) {
            presenter.cancel();
        }
        presenter.enqueueWithListener(this, listener);
    }

    @Override
    public void showAd(ViewGroup container, @NonNull Listener listener) {
        loadAd(container, listener, true);
    }

    @Override
    public void deliverSuccess(ValueHolder<TTFeedAd> holder, Listener listener) {
        this.adHolder = holder;
        TTFeedAd feedAd = holder.getValue();
        // A null ad goes through deliverError, which also reports an event. A missing manager or a
        // non-express ad only notifies the listener.
        if (feedAd == null) {
            AdErrorCode errorCode = AdErrorCode.FEED_UNKNOWN_ERROR;
            deliverError(errorCode.getErrorCode(), errorCode.getMessage(), listener);
            return;
        }
        MediationNativeManager manager = feedAd.getMediationManager();
        if (manager == null) {
            AdErrorCode errorCode = AdErrorCode.FEED_UNKNOWN_ERROR;
            if (listener != null) {
                listener.onError(errorCode.getErrorCode(), errorCode.getMessage());
            }
            return;
        }
        if (!manager.isExpress()) {
            AdErrorCode errorCode = AdErrorCode.FEED_TYPE_ERROR;
            if (listener != null) {
                listener.onError(errorCode.getErrorCode(), errorCode.getMessage());
            }
            return;
        }
        // Both callbacks are attached before render so that the render outcome reaches them.
        feedAd.setDislikeCallback(getActivity(), createDislikeCallback());
        feedAd.setExpressRenderListener(createRenderListener(feedAd, listener));
        // The best and cached ecpm values are stored under this holder before rendering; onAdShow
        // later adds the shown ecpm to the same store.
        AdEcpmReporter.forHolder(holder).setEcpmList(manager.getBestEcpm(), manager.getCacheList());
        feedAd.render();
    }

    @Override
    public void onConfigLoaded(@NonNull LifecycleObserver2 callback) {
        presenter.enqueue(this, callback);
    }

    @Override
    public void deliverError(int errCode, String errMsg, Listener listener) {
        reportEvent(report, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), errMsg);
        if (listener != null) {
            listener.onError(errCode, errMsg);
        }
    }

    @Override
    public void execute(RequestQueue.Callback2<ValueHolder<TTFeedAd>> callback) {
        ValueHolder<TTFeedAd> holder = new ValueHolder<>();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getSource().getAdId())
                .setExpressViewAcceptedSize(AdSizeUtils.toPixels(getActivity(), this.adRequest.getAdWidth()), 0)
                .setAdCount(1)
                .setUserID(AdManager2.getInstance().getDeviceId())
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), new VideoOption.Builder().setAutoPlayMuted(true).setAutoPlayPolicy(1).build())
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdConfigCache.loadTemplate(report.getType()))
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdEcpmReporter.forHolder(holder).getPayload())
                        .setBidNotify(true)
                        .build())
                .build();
        adNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                AdErrorCode errorCode = AdErrorCode.FEED_LOAD_ERROR;
                // The message combines the error code's own text with the SDK code and message.
                String error = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), errorCode.getMessage(), code, message);
                if (callback != null) {
                    callback.error(errorCode.getErrorCode(), error);
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // A null and an empty list are both treated as an empty result.
                if (ads == null || ads.isEmpty()) {
                    AdErrorCode errorCode = AdErrorCode.FEED_EMPTY_AD;
                    if (callback != null) {
                        callback.error(errorCode.getErrorCode(), errorCode.getMessage());
                    }
                } else {
                    TTFeedAd feedAd = ads.get(0);
                    // The holder is filled only when a callback exists to receive it.
                    if (callback != null) {
                        holder.setValue(feedAd);
                        callback.onSuccess2(getSource().getAdId(), holder);
                    }
                }
            }
        });
    }

    private TTAdDislike.DislikeInteractionCallback createDislikeCallback() {
        return new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                if (container != null) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onCancel() {

            }
        };
    }

    private MediationExpressRenderListener createRenderListener(final TTFeedAd feedAd, final Listener listener) {
        return new MediationExpressRenderListener() {
            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                // The view comes from feedAd rather than the callback argument. It is detached
                // from any previous parent first, because Android's addView throws if the child
                // already has a parent.
                View adView = feedAd.getAdView();
                if (adView != null) {
                    ViewParent parent = adView.getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(adView);
                    }
                    container.removeAllViews();
                    container.addView(adView);
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int errCode) {
                AdErrorCode errorCode = AdErrorCode.FEED_RENDER_FAILED;
                String error = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), errorCode.getMessage(), errCode, msg);
                if (listener != null) {
                    listener.onError(errorCode.getErrorCode(), error);
                }
            }

            @Override
            public void onAdShow() {
                // The container is registered with the tracker before any ecpm lookup, so this
                // runs even when no ecpm info exists.
                AdEventTracker.addAdView(container);
                String requestId = null;
                String adnSdkName = null;
                String ecpm = null;
                MediationAdEcpmInfo ecpmInfo = EcpmHelper.getFeedShowEcpm(feedAd);
                if (ecpmInfo != null) {
                    requestId = ecpmInfo.getRequestId();
                    adnSdkName = DeviceIdUtil.resolveChannel(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                    // The platform, code id and extra value are set only when a network name
                    // resolved, but the ecpm is recorded whenever the info is present.
                    if (!DeviceIdUtil.isNullOrEmpty(adnSdkName)) {
                        report.platform(adnSdkName).codeId(ecpmInfo.getSlotId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    ecpm = ecpmInfo.getEcpm();
                    report.ecpm(ecpm);
                }
                // When no ecpm info exists, both arguments are null here.
                String finalRequestId = resolveSessionId(adnSdkName, requestId);
                AdLogger.getInstance().logShow(finalRequestId, 5, ecpm, adnSdkName);
                reportInternal(report, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", finalRequestId);
                // This feeds the template that the next execute loads for the same report type.
                AdConfigCache.saveTemplate(report.getType(), adnSdkName, ecpm);
                // This writes to the latest delivered holder, not necessarily the holder that
                // loaded this feedAd.
                AdEcpmReporter.forHolder(adHolder).setEcpm(ecpm);
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClick() {
                String requestId = null;
                String adnSdkName = null;
                MediationAdEcpmInfo ecpmInfo = EcpmHelper.getFeedShowEcpm(feedAd);
                if (ecpmInfo != null) {
                    requestId = ecpmInfo.getRequestId();
                    adnSdkName = DeviceIdUtil.resolveChannel(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                }
                String finalRequestId = resolveSessionId(adnSdkName, requestId);
                AdLogger.getInstance().logClick(finalRequestId, 5, adnSdkName);
                reportEvent(report, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                AdManager2.getInstance().reportEvent(adnSdkName, 0);
                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        };
    }
}
