/*
 * Loads and shows a full-screen video ad through the ad SDK's mediation layer, reporting clicks,
 * shows, closes and errors along with eCPM data. A request starts from show, setRewardListener or
 * onConfigLoaded, each of which hands this object to the RequestQueue held in loader. execute
 * builds the AdSlot and starts the load, and a ready ad is placed in a ValueHolder and passed to
 * the queue callback through onSuccess2. deliverSuccess takes that holder, attaches an interaction
 * listener that routes show, click, skip and close to the private handlers, and then displays the
 * ad. The report object is created in the constructor and is shared by every handler; showAd adds
 * platform and eCPM details to it.
 */
package adapter;

import android.app.Activity;

import androidx.annotation.NonNull;

import ad.reward.model.AdConfig2;
import ad.reward.model.AdEventReporter;
import ad.reward.model.AdInfo;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

import java.util.Locale;

import ads.AdConfigListener;
import ads.RewardAds;
import ad.ecpm.AdErrorCode;
import ad.ecpm.EcpmHelper;
import u1983.DeviceIdUtil;
import ad.launch.AdEcpmReporter;
import ad.launch.AdConfigCache;
import adsdk.AdManager2;
import stats.AdLogger;
import codec.StringDecoder;
import ads.LifecycleObserver2;
import app.ads.RequestQueue;
import app.ads.ValueHolder;
import talriza.AppSettings;

/**
 * 穿山甲全屏广告实现，继承基类通用上报逻辑
 */
public class DefaultTrackService extends AppSettings implements RewardAds, AdConfigListener,
        RequestQueue.Requester<ValueHolder<TTFullScreenVideoAd>, RewardAds.RewardListener> {

    /**
     * Fixed platform id that logClick and logShow both receive; its meaning is not interpreted
     * here.
     */
    public int getPlatformId() {
        return 4;
    }

    /**
     * Version number passed to AdEventReporter.create, the RequestQueue constructor and
     * AdManager2.reportEvent.
     */
    public int getVersion() {
        return 7;
    }

    // 请求队列：管理 TTFullScreenVideoAd 的加载与回调
    private final RequestQueue<ValueHolder<TTFullScreenVideoAd>, RewardListener> loader;

    /**
     * report is created before loader, and both depend on getSource() already being set by the
     * super constructor.
     */
    public DefaultTrackService(AdConfig2 adSource, AdInfo adInfo, Activity activity, boolean isSkipAd) {
        super(adSource, adInfo, activity, isSkipAd);
        // 创建事件包装器，设置版本信息
        this.report = AdEventReporter.create(adSource, getVersion(), getSource());

        String adType = getSource().getChannel();
        String adId = getSource().getAdId();
        // A missing ad id becomes an empty string so the queue key is never null, while execute
        // still passes the raw getAdId() to setCodeId and onSuccess2.
        if (adId == null) {
            adId = "";
        }
        loader = new RequestQueue<>(adType, this.getVersion(), adId);
    }

    // 广告点击处理
    private void handleClick(TTFullScreenVideoAd mttFullVideoAd, RewardListener listener) {
        // 上报点击事件
        reportEvent(report, getAdType(), StringDecoder.decode(new byte[]{}, new byte[]{}), "");

        // If the SDK returns no show eCPM info, reqId and platformTag stay null and
        // resolveSessionId receives nulls.
        MediationAdEcpmInfo showEcpm = EcpmHelper.getFullScreenShowEcpm(mttFullVideoAd);
        String reqId = null;
        String platformTag = null;
        if (showEcpm != null) {
            reqId = showEcpm.getRequestId();
            platformTag = DeviceIdUtil.resolveChannel(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
        }
        String tPlacementId = resolveSessionId(platformTag, reqId);

        // 使用穿山甲特定事件上报点击
        AdLogger.getInstance().logClick(tPlacementId, getPlatformId(), platformTag);
        // The click is recorded twice, once in AdLogger with the session id and once in AdManager2
        // keyed by platform tag and version.
        AdManager2.getInstance().reportEvent(platformTag, this.getVersion());

        // 通知外部广告被点击
        if (listener != null) {
            listener.onAdClicked();
        }

    }

    /**
     * 处理跳过广告事件
     *
     * @param listener 广告监听器
     */
    private void handleSkip(RewardListener listener) {
        // Only forwards the skip; onReward still follows later through handleClose.
        if (listener != null) {
            listener.onSkip();
        }
    }


    /**
     * Stops the base class adView if there is one; it is called before each show and on each
     * error.
     */
    private void cancelPendingTask() {
        if (adView != null) {
            adView.stop();
        }
    }


    /**
     * Runs from the SDK's onAdShow callback. It first collects tag, request id and eCPM, then
     * logs, notifies the listener, reports, and caches the template, in that order.
     */
    private void showAd(ValueHolder<TTFullScreenVideoAd> holder, RewardAds.RewardListener listener) {
        TTFullScreenVideoAd value = holder.getValue();
        cancelPendingTask();

        // 获取实际展示的ECPM信息
        String platformTag = null;
        String reqId = null;
        String showEcpmValue = null;
        MediationAdEcpmInfo showEcpm = EcpmHelper.getFullScreenShowEcpm(value);
        if (showEcpm != null) {
            // 获取平台标签
            platformTag = DeviceIdUtil.resolveChannel(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
            // Platform and slot id go into report only when the resolved tag is non-empty, but the
            // eCPM is set whenever show info exists.
            if (!DeviceIdUtil.isNullOrEmpty(platformTag)) {
                report.platform(platformTag).codeId(showEcpm.getSlotId())
                        .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            reqId = showEcpm.getRequestId();
            showEcpmValue = showEcpm.getEcpm();
            report.ecpm(showEcpmValue);
        }
        String tPlacementId = resolveSessionId(platformTag, reqId);

        // 使用穿山甲特定事件上报展示
        AdLogger.getInstance().logShow(tPlacementId, getPlatformId(), showEcpmValue, platformTag);

        // 上报展示ECPM
        AdEcpmReporter.forHolder(holder).setEcpm(showEcpmValue);

        // 通知外部广告展示成功
        if (listener != null) {
            listener.onAdShow(showEcpmValue);
        }

        reportInternal(report, getAdType(), StringDecoder.decode(new byte[]{}, new byte[]{}), "", tPlacementId);

        // 更新广告配置缓存
        AdConfigCache.saveTemplate(report.getType(), platformTag, showEcpmValue);
    }


    // 处理广告关闭事件
    private void handleClose(TTFullScreenVideoAd tfullVideoAd, RewardListener listener) {
        // 获取广告位ID
        MediationAdEcpmInfo showEcpm = EcpmHelper.getFullScreenShowEcpm(tfullVideoAd);
        // onReward fires on every close, including after a skip, with the slot id or null; the ad
        // is destroyed afterwards.
        String placementId = showEcpm != null ? showEcpm.getSlotId() : null;
        // 通知外部广告关闭并获得奖励
        if (listener != null) {
            listener.onReward(placementId);
        }
        // 销毁广告，释放资源
        destroyAd(tfullVideoAd);
    }


    // 销毁广告，释放资源
    private void destroyAd(TTFullScreenVideoAd ad) {
        // Null-safe, so a load that delivered no ad can pass null here from
        // onFullScreenVideoCached.
        if (ad != null) {
            MediationFullScreenManager mediationManager = ad.getMediationManager();
            if (mediationManager != null) {
                mediationManager.destroy(); // 销毁广告资源
            }
        }
    }

    @Override
    public void deliverSuccess(ValueHolder<TTFullScreenVideoAd> holder, RewardListener listener) {
        TTFullScreenVideoAd ad = holder.getValue();
        // A holder without an ad is reported as INTERACTION_UNKNOWN_ERROR through deliverError,
        // which also stops adView.
        if (ad == null) {
            AdErrorCode error = AdErrorCode.INTERACTION_UNKNOWN_ERROR;
            deliverError(error.getErrorCode(), error.getMessage(), listener);
            return;
        }
        MediationBaseManager mediationManager = ad.getMediationManager();
        if (mediationManager != null) {
            //收集竞价信息
            AdEcpmReporter.forHolder(holder).setEcpmList(mediationManager.getBestEcpm(), mediationManager.getCacheList());
        }
        // The listener must be attached before showFullScreenVideoAd, or onAdShow and the later
        // events would not reach the handlers.
        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                showAd(holder, listener);
            }

            @Override
            public void onAdVideoBarClick() {
                handleClick(ad, listener);
            }

            @Override
            public void onAdClose() {
                handleClose(ad, listener);
            }

            @Override
            public void onVideoComplete() {
            } // 视频播放完成（忽略）

            @Override
            public void onSkippedVideo() {
                handleSkip(listener);
            }
        });

        ad.showFullScreenVideoAd(getActivity());
    }

    @Override
    public void setRewardListener(@NonNull RewardAds.RewardListener listener) {
        // Same as show with preRequest true, so a request already queued is not cancelled.
        show(listener, true);
    }


    @Override
    public void show(@NonNull RewardAds.RewardListener listener, boolean preRequest) {
        delayedClose();

        // A non-pre-request call cancels queued loads first, then enqueues with the new listener.
        if (!preRequest) {
            loader.cancel();
        }
        loader.enqueueWithListener(this, listener);
    }

    @Override
    public void deliverError(int errCode, String errMsg, RewardAds.RewardListener listener) {
        // Stops adView before reporting, so an error also ends a running view.
        cancelPendingTask();
        reportEvent(report, getAdType(), StringDecoder.decode(new byte[]{}, new byte[]{}), errMsg);
        if (listener != null) {
            listener.onError(errCode, errMsg);
        }
    }

    public String getAdType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    // 执行广告加载（实现 Requester 接口）
    @Override
    public void execute(RequestQueue.Callback2<ValueHolder<TTFullScreenVideoAd>> callback) {
        // A fresh holder for each load; its AdEcpmReporter supplies the payload before any ad
        // exists, and the same holder later carries the ad.
        ValueHolder<TTFullScreenVideoAd> holder = new ValueHolder<>();
        // 调用穿山甲SDK加载全屏视频广告
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        MediationAdSlot.Builder mediationAdSlot = new MediationAdSlot.Builder()
                .setVolume(0.5f)
                .setBidNotify(true)
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdEcpmReporter.forHolder(holder).getPayload())
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdConfigCache.loadTemplate(report.getType()));


        if (adRequest != null) {
            int rewardAmount = adRequest.getRewardAmount();
            // Reward amount and name are added only for a positive amount; zero or negative sends
            // neither.
            if (rewardAmount > 0) {
                mediationAdSlot.setRewardAmount(adRequest.getRewardAmount())
                        .setRewardName(adRequest.getRewardName());
            }
        }

        // The user id sent with the request is the device id from AdManager2, and the orientation
        // is always vertical.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getSource().getAdId())
                .setOrientation(TTAdConstant.VERTICAL)
                .setMediationAdSlot(mediationAdSlot.build())
                .setUserID(AdManager2.getInstance().getDeviceId())
                .build();

        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                System.out.println();
            }

            @Override
            public void onFullScreenVideoCached() {
                System.out.println();
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd mttFullVideoAd) {
                // Success needs both a non-null ad and a ready mediation manager; otherwise
                // INTERACTION_NOT_READY is reported and destroyAd clears any partial ad.
                boolean isiNvalidAd = true;
                if (mttFullVideoAd != null) {
                    MediationBaseManager mediationManager = mttFullVideoAd.getMediationManager();
                    if (mediationManager != null && mediationManager.isReady()) {
                        isiNvalidAd = false;
                        if (callback != null) {
                            holder.setValue(mttFullVideoAd);
                            callback.onSuccess2(getSource().getAdId(), holder);
                        }
                    }
                }
                if (isiNvalidAd) {
                    AdErrorCode error = AdErrorCode.INTERACTION_NOT_READY;
                    if (callback != null) {
                        callback.error(error.getErrorCode(), error.getMessage());
                    }
                    destroyAd(mttFullVideoAd);
                }
            }

            @Override
            public void onError(int code, String message) {
                AdErrorCode error = AdErrorCode.INTERACTION_LOAD_ERROR;
                // The SDK's numeric code and message are folded into the text, while the error
                // code passed on is always INTERACTION_LOAD_ERROR.
                String msg = String.format(Locale.getDefault(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), error.getMessage(), code, message);
                if (callback != null) {
                    callback.error(error.getErrorCode(), msg);
                }

            }
        });
    }

    @Override
    public void onConfigLoaded(@NonNull LifecycleObserver2 listener) {
        // When config arrives, the request is enqueued with a lifecycle observer rather than a
        // RewardListener.
        loader.enqueue(this, listener);
    }
}
