/*
 * Drives rewarded-video ads through the ad SDK's ATRewardVideoAd. A RequestQueue built in the
 * constructor receives load requests from loadRewardAd, showRewardAd and onConfigLoaded, with this
 * object as its requester. execute creates and loads an ad and reports the outcome through the
 * queue callback. deliverSuccess then shows the ready ad with a listener that reports show, click
 * and close events. The SDK view is stopped through releaseAd before each show, on errors and when
 * the ad starts or closes. An optional overlay kept in rewardDialog is created before showing and
 * is shown, hidden or destroyed by the playback callbacks.
 */
package adapter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import java.util.HashMap;
import java.util.Map;

import ad.reward.model.AdConfig2;
import ad.reward.model.AdInfo;
import ad.reward.model.AppConfig;
import ad.reward.model.AdConfig3;
import ad.reward.model.AdEventReporter;

import ad.ecpm.LogUtils;
import ad.ecpm.AdEventTracker;
import ad.ecpm.ActivityOverlayTracker;
import u1983.DeviceIdUtil;

import ads.RewardAd;
import ads.AdConfigListener;

import adsdk.AdManager2;

import stats.AdLogger;
import codec.StringDecoder;
import ads.LifecycleObserver2;
import app.ads.RequestQueue;
import talriza.AppSettings;

public class RewardAdListeners extends AppSettings implements AdConfigListener, RequestQueue.Requester<ATRewardVideoAd, RewardAd.Listener>, RewardAd {

    /**
     * Used as the log tag for every LogUtils.info call here and returned by getLogTag; set in the
     * static initializer at the bottom of the class.
     */
    private static final String EMPTY_STRING;

    /**
     * Queue keyed by the source's channel and ad id. Every load request goes through it, and
     * loadRewardAd cancels it unless the caller asks to keep queued work.
     */
    private RequestQueue<ATRewardVideoAd, RewardAd.Listener> loader;

    /**
     * Overlay created in deliverSuccess only when the template flag matches. Nothing sets it back
     * to null, so an overlay from an earlier show stays referenced until a later matching show
     * replaces it.
     */
    private ActivityOverlayTracker rewardDialog;

    public RewardAdListeners(AdConfig2 adConfig, AdInfo adInfo, Activity activity) {
        super(adConfig, adInfo, activity, true);
        // The reporter is built before the queue because every reportEvent call in the callbacks
        // reads this.report.
        report = AdEventReporter.create(adConfig, 4, getSource());
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        // A null ad id becomes an empty string for the queue key only; execute still passes
        // getSource().getAdId() unchanged to the SDK.
        if (adId == null) {
            adId = "";
        }
        loader = new RequestQueue<>(channel, 4, adId);
    }

    @Override
    public void destroyRewardAd(RewardAd.Listener listener) {
    }

    @Override
    public void loadRewardAd(@NonNull RewardAd.Listener listener, boolean keepQueued) {
        // delayedClose is inherited and runs before the queue is touched, for every load and show.
        delayedClose();
        if (!keepQueued) {
            this.loader.cancel();
        }
        this.loader.enqueueWithListener(this, listener);
    }

    @Override
    public void deliverSuccess(ATRewardVideoAd rewardVideoAd, RewardAd.Listener listener) {
        ATRewardVideoAd rewardVideoAd2 = rewardVideoAd;
        RewardAd.Listener listener2 = listener;
        AdConfig3.AdConfigModel adConfig = AdManager2.getInstance().getAdConfig();
        if (adConfig != null) {
            AppConfig appConfig = adConfig.getTemplate();
            // The tips overlay is created and initialised before the readiness check, so it exists
            // even when the ad then fails and deliverError runs.
            if (appConfig != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(appConfig.getShowRewardVideoTips())) {
                ActivityOverlayTracker rewardTipsDialog = new ActivityOverlayTracker(getActivity());
                this.rewardDialog = rewardTipsDialog;
                rewardTipsDialog.init();
            }
        }
        // A null ad or one whose checkAdStatus is not ready is treated as a failure with code
        // 12400 and never shown.
        if (rewardVideoAd2 == null || !rewardVideoAd.checkAdStatus().isReady()) {
            deliverError(12400, StringDecoder.decode(new byte[]{}, new byte[]{}), listener2);
            return;
        }
        // Any previous SDK view is stopped before the show listener is attached and the new ad is
        // shown on the current activity.
        releaseAd();
        rewardVideoAd2.setAdListener(createRewardListener(listener2));
        rewardVideoAd2.show(getActivity());
    }

    @Override
    public void showRewardAd(@NonNull RewardAd.Listener listener) {
        loadRewardAd(listener, false);
    }

    @Override
    public void deliverError(int i, String message, RewardAd.Listener listener) {
        reportEvent(this.report, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        releaseAd();
        if (listener != null) {
            listener.onError(12400, message);
        }
    }

    /**
     * Builds the listener used while an ad plays; only close, click, play end, play failure and
     * play start do work here.
     */
    private ATRewardVideoExListener createRewardListener(RewardAd.Listener listener) {
        return new ATRewardVideoExListener() {
            @Override
            public void onAgainReward(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onReward(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdLoaded() {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo aTAdInfo, boolean z) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo aTAdInfo) {
                // On close the view is stopped, the close event is reported, the listener gets the
                // network placement id through onCacheReady and the overlay is destroyed.
                RewardAdListeners.release(RewardAdListeners.this);
                RewardAdListeners.this.reportEvent(RewardAdListeners.this.report, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onCacheReady(aTAdInfo.getNetworkPlacementId());
                    LogUtils.info(RewardAdListeners.EMPTY_STRING, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtils.info(RewardAdListeners.EMPTY_STRING, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (RewardAdListeners.this.rewardDialog != null) {
                    RewardAdListeners.this.rewardDialog.destroy();
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo aTAdInfo) {
                // The ad info goes into the reporter first, so the click event reported next
                // carries this ad's platform, placement and ecpm.
                RewardAdListeners.applyAdInfoOf(RewardAdListeners.this, aTAdInfo);
                RewardAdListeners.this.reportEvent(RewardAdListeners.this.report, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdVideoBarClick();
                    LogUtils.info(RewardAdListeners.EMPTY_STRING, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtils.info(RewardAdListeners.EMPTY_STRING, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                String showId = aTAdInfo.getShowId();
                // The network firm id is mapped to a source type, and AdLogger records the click
                // under the session id resolved from that type and the show id.
                String adSource = DeviceIdUtil.mapCodeToType(aTAdInfo.getNetworkFirmId());
                AdLogger.getInstance().logClick(RewardAdListeners.this.resolveSessionId(adSource, showId), 0, adSource);
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo aTAdInfo) {
                LogUtils.info(RewardAdListeners.EMPTY_STRING, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo aTAdInfo) {
                // The error text is built from the SDK error code and full error info, then sent
                // through deliverError, which hands the listener code 12400.
                String error = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{Integer.valueOf(adError.getCode()), adError.getFullErrorInfo()});
                RewardAdListeners.this.deliverError(12400, error, listener);
                if (RewardAdListeners.this.rewardDialog != null) {
                    RewardAdListeners.this.rewardDialog.hide();
                }
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo aTAdInfo) {
                String showId = aTAdInfo.getShowId();
                String ecpm = String.valueOf(aTAdInfo.getEcpm());
                String type = DeviceIdUtil.mapCodeToType(aTAdInfo.getNetworkFirmId());
                // Ad info is applied before reportInternal so the show event carries this ad's
                // values, and the show is logged to AdLogger under the same resolved session id.
                RewardAdListeners.applyAdInfoOf(RewardAdListeners.this, aTAdInfo);
                String resolveSessionId = RewardAdListeners.this.resolveSessionId(type, showId);
                AdLogger.getInstance().logShow(resolveSessionId, 0, ecpm, type);
                RewardAdListeners.this.reportInternal(RewardAdListeners.this.report, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", resolveSessionId);
                // The shown-ad counter is increased with category 4, the same value the reporter
                // and queue were built with.
                AdEventTracker.incrementAdCount(4);
                if (listener != null) {
                    // the listener gets the ecpm multiplied by 100, or 0.0 if it does not parse
                    String ecpmMicro;
                    try {
                        // For example, an ecpm of 1.5 becomes 150.0 and the listener receives the
                        // string "150.0".
                        double d = Double.parseDouble(ecpm) * 100.0d;
                        ecpmMicro = String.valueOf(d);
                    } catch (Exception e) {
                        ecpmMicro = String.valueOf(0.0d);
                    } catch (Throwable th) {
                        String.valueOf(0.0d);
                        throw th;
                    }
                    listener.onAdShow(ecpmMicro);
                    LogUtils.info(RewardAdListeners.EMPTY_STRING, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtils.info(RewardAdListeners.EMPTY_STRING, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // The view is stopped once playback has started, and the overlay, if any, is shown
                // over the ad.
                RewardAdListeners.release(RewardAdListeners.this);
                if (RewardAdListeners.this.rewardDialog != null) {
                    RewardAdListeners.this.rewardDialog.showOverlay();
                }
            }
        };
    }

    @Override
    public void execute(final RequestQueue.Callback2<ATRewardVideoAd> callback) {
        ATRewardVideoAd rewardVideoAd = new ATRewardVideoAd(getActivity(), getSource().getAdId());
        rewardVideoAd.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onAgainReward(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onReward(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo aTAdInfo, boolean z) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                // A load failure stops the view even when no callback is waiting; with a callback,
                // the formatted SDK error goes to callback.error with code 12400.
                RewardAdListeners.this.releaseAd();
                if (callback != null) {
                    String error = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{Integer.valueOf(adError.getCode()), adError.getFullErrorInfo()});
                    callback.error(12400, error);
                    LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
                    LogUtils.info(RewardAdListeners.EMPTY_STRING, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtils.info(RewardAdListeners.EMPTY_STRING, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardedVideoAdLoaded() {
                if (callback != null) {
                    // The callback receives the source's ad id together with the loaded ad; with a
                    // null callback the loaded ad is dropped.
                    callback.onSuccess2(RewardAdListeners.this.getSource().getAdId(), rewardVideoAd);
                }
            }
        });
        // The device id from AdManager2 travels to the SDK as local extra data and is set before
        // load is called.
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getDeviceId());
        rewardVideoAd.setLocalExtra(localExtra);
        rewardVideoAd.load();
    }

    @Override
    public void onConfigLoaded(@NonNull LifecycleObserver2 adEventListener) {
        this.loader.enqueue(this, adEventListener);
    }

    /**
     * Stops the inherited adView if one is set; with none it does nothing, so repeated calls are
     * harmless.
     */
    private void releaseAd() {
        if (this.adView != null) {
            this.adView.stop();
        }
    }

    /**
     * Copies network details from the SDK ad info into the reporter, but only when the reporter's
     * platform equals the decoded marker; null info or a null reporter leave it unchanged.
     */
    private void applyAdInfo(ATAdInfo aTAdInfo) {
        if (aTAdInfo == null) {
            return;
        }
        AdEventReporter eventReporter = this.report;
        if (eventReporter != null) {
            boolean equals = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(this.report.getPlatform());
            if (equals) {
                String mapped = DeviceIdUtil.mapCodeToType(aTAdInfo.getNetworkFirmId());
                // The mapped platform replaces the reporter's platform only when the mapping is
                // non-empty; placement id, ecpm and ext value are set either way.
                if (!DeviceIdUtil.isNullOrEmpty(mapped)) {
                    this.report.platform(mapped);
                }
                String value = String.valueOf(aTAdInfo.getEcpm());
                this.report.codeId(aTAdInfo.getNetworkPlacementId()).ecpm(value).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static String getLogTag() {
        return EMPTY_STRING;
    }

    /**
     * Static forwarders taking the instance explicitly; the anonymous listeners call them to reach
     * private state and methods.
     */
    public static ActivityOverlayTracker getRewardDialog(RewardAdListeners adListeners) {
        return adListeners.rewardDialog;
    }

    public static void applyAdInfoOf(RewardAdListeners adListeners, ATAdInfo aTAdInfo) {
        adListeners.applyAdInfo(aTAdInfo);
    }

    public static void release(RewardAdListeners adListeners) {
        adListeners.releaseAd();
    }

    public static void logEvent(int i, double d, long j) {
    }

    public static double tick() {
        return 0.7099844202449276d;
    }

    static {
        EMPTY_STRING = "";
    }
}
