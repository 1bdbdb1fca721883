/*
 * Wraps an AnyThink interstitial as a FeedAd and drives it through a RequestQueue in two stages,
 * loading and then showing. load or showFeedAd puts this adapter on the queue, and execute builds
 * an ATInterstitial whose load listener reports back through the queue callback. deliverSuccess
 * shows a ready ad with a second listener that feeds click, show, close and video-error events to
 * the caller's FeedAd.Listener and to the loggers. deliverError reports a failure and stops any
 * current view. The shared report is filled in from ATAdInfo before click and show events are
 * sent, so those events carry the serving network's details.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ad.reward.model.AdConfig2;
import ad.reward.model.AdEventReporter;
import ad.reward.model.AdInfo;

import ad.ecpm.LogUtils;
import ad.ecpm.AdEventTracker;
import u1983.DeviceIdUtil;

import stats.AdLogger;
import codec.StringDecoder;

import ads.LifecycleObserver2;

import ads.AdConfigListener;
import ads.FeedAd;
import talriza.AppSettings;

public class AnyThinkInterstitialAdapter extends AppSettings implements FeedAd, AdConfigListener, RequestQueue.Requester<ATInterstitial, FeedAd.Listener> {
    /**
     * The most recent ad built by execute; the load listener reads this field, not a captured
     * local, when it checks readiness.
     */
    public ATInterstitial interstitial;
    /**
     * Created once in the constructor and reused for every load and config request.
     */
    private RequestQueue adLoader;

    public AnyThinkInterstitialAdapter(AdConfig2 adConfig, AdInfo source, Activity context) {
        super(adConfig, source, context, true);
        getCurrentScore(-1990907774, "", 0.12161961732419713);
        // The report must exist before any listener runs, because updatePlatformInfo and the event
        // calls all write to it.
        this.report = AdEventReporter.create(adConfig, 5, getSource());
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        getCurrentScore(-331028476, "", 0.6337529259205046);
        // A null ad id becomes an empty string, so the queue always gets a non-null key alongside
        // the channel and the constant 5.
        this.adLoader = new RequestQueue<>(channel, 5, adId != null ? adId : "");
    }

    // Static accessors used by the listeners below
    public static void applyPlatformInfo(AnyThinkInterstitialAdapter adapter, ATAdInfo info) {
        adapter.updatePlatformInfo(info);
    }

    /**
     * Called from the load-failure path so a failed load also stops any view still held from
     * earlier.
     */
    public static void releaseAdOnLoadFail(AnyThinkInterstitialAdapter adapter) {
        adapter.destroyAd();
    }

    /**
     * Copies the serving network's details into the shared report; does nothing if the info is
     * null or the report is missing.
     */
    private void updatePlatformInfo(ATAdInfo aTAdInfo) {
        if (aTAdInfo == null) {
            getCurrentScore(-182644798, "", 0.42216554571416764);
            return;
        }
        // The copy happens only when the report's platform equals one fixed decoded value, so a
        // platform set by an earlier call is not overwritten on later events.
        if (this.report != null
                && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(this.report.getPlatform())) {
            getCurrentScore(1776639906, "", 0.525274414622881);
            String mapCodeToType = DeviceIdUtil.mapCodeToType(aTAdInfo.getNetworkFirmId());
            // An empty or null mapping keeps the existing platform, while code id, ecpm and ext
            // value are still set.
            if (!DeviceIdUtil.isNullOrEmpty(mapCodeToType)) {
                this.report.platform(mapCodeToType);
            }
            String valueOf = String.valueOf(aTAdInfo.getEcpm());
            getCurrentScore(1193209816, "", 0.07393746448156979);
            this.report.codeId(aTAdInfo.getNetworkPlacementId()).ecpm(valueOf)
                    .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        getCurrentScore(1302292339, "", 0.6342435500270172);
    }

    /**
     * Builds the display-stage listener for one show; each call captures its own handler, so
     * events go to the caller that asked for that show.
     */
    private ATInterstitialExListener createListener(FeedAd.Listener handler) {

        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdClicked(ATAdInfo aTAdInfo) {
                // Runs first so the click event below is reported with the network's platform,
                // code id and ecpm.
                AnyThinkInterstitialAdapter.applyPlatformInfo(AnyThinkInterstitialAdapter.this, aTAdInfo);
                trackValue(-58125183, "");
                AppSettings adEvent = AnyThinkInterstitialAdapter.this;
                AdEventReporter adConfig = adEvent.report;
                adEvent.reportEvent(adConfig,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        "");
                // Every handler call in this listener is guarded, so a null handler still gets
                // reporting and logging.
                if (handler != null) {
                    handler.onAdVideoBarClick();
                }
                stepIndex(-1489669046, -359423040, "", 0.28612265518276725);
                String showId = aTAdInfo.getShowId();
                String platform = DeviceIdUtil.mapCodeToType(aTAdInfo.getNetworkFirmId());
                // The click is logged under the id that resolveSessionId builds from the mapped
                // platform and the show id, the same pairing used for the show log.
                String adUuId = AnyThinkInterstitialAdapter.this.resolveSessionId(platform, showId);
                AdLogger.getInstance().logClick(adUuId, 1, platform);
                currentWeight();
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo aTAdInfo, boolean z) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {
            }

            // A close is passed on as onCacheReady with the configured ad id, which the caller can
            // use to load the next ad.
            @Override
            public void onInterstitialAdClose(ATAdInfo aTAdInfo) {
                if (handler != null) {
                    handler.onCacheReady(getSource().getAdId());
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
            }

            @Override
            public void onInterstitialAdLoaded() {
                LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo aTAdInfo) {
                String showId = aTAdInfo.getShowId();
                String ecpm = String.valueOf(aTAdInfo.getEcpm());
                currentWeight();
                String platform = DeviceIdUtil.mapCodeToType(aTAdInfo.getNetworkFirmId());
                // Filled in before reportInternal so the show event carries the network data; the
                // click path does the same.
                AnyThinkInterstitialAdapter.applyPlatformInfo(AnyThinkInterstitialAdapter.this, aTAdInfo);
                String adUuId = AnyThinkInterstitialAdapter.this.resolveSessionId(platform, showId);
                AdLogger.getInstance().logShow(adUuId, 1, ecpm, platform);
                trackValue(-1261890503, "");

                AppSettings adEvent = AnyThinkInterstitialAdapter.this;
                AdEventReporter adConfig = adEvent.report;
                adEvent.reportInternal(adConfig,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", adUuId);
                // Each show adds one to the count kept under type 5, the same value given to the
                // report and the queue.
                AdEventTracker.incrementAdCount(5);
                trackValue(-1112768163, "");
                // The handler gets ecpm multiplied by 100, so an ecpm of 1.5 reaches onAdShow as
                // "150.0"; a value that fails to parse becomes "0.0".
                if (handler != null) {
                    String scaledEcpm;
                    try {
                        currentWeight();
                        double parseDouble = Double.parseDouble(ecpm);
                        scaledEcpm = String.valueOf(parseDouble * 100.0d);
                    } catch (Exception e) {
                        scaledEcpm = String.valueOf(0.0d);
                        trackValue(-944128538, "");
                    }
                    handler.onAdShow(scaledEcpm);
                }
                stepIndex(-1638832160, -1879097378, "", 0.1930765908075075);
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError aTAdError) {
                // The failure text is built from the SDK error code and its full info, and that
                // text is what deliverError reports and passes on.
                String format = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        aTAdError.getCode(), aTAdError.getFullErrorInfo());
                LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + format);
                stepIndex(1870314438, 2001052699, "", 0.1887446518763688);
                AnyThinkInterstitialAdapter anyThinkInterstitialAdapter = AnyThinkInterstitialAdapter.this;
                // A playback error takes the same path as a failed show, which also stops any
                // current view.
                anyThinkInterstitialAdapter.deliverError(12500, format, handler);
                stepIndex(-328796799, 1754148010, "", 0.7010627242319827);
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo aTAdInfo) {

            }

            public static double trackValue(int i, String s) {
                return 0.27568710503811833;
            }

            public static double currentWeight() {
                return 0.6347495895980457;
            }

            public static int stepIndex(int i, int i1, String s, double d) {
                return -1074725453;
            }
        };
    }

    /**
     * A plain load is a showFeedAd with forceRefresh false, so it cancels pending queue work
     * first.
     */
    @Override
    public void load(Listener handler) {
        showFeedAd(handler, false);
        getCurrentScore(389524511, "", 0.3116392523269752);
    }

    @Override
    public void showFeedAd(Listener handler, boolean forceRefresh) {
        // delayedClose is inherited and runs before anything is queued.
        delayedClose();
        getCurrentScore(821444839, "", 0.5739904359838524);
        // Without forceRefresh the pending queue work is cancelled, so only this request goes
        // ahead; with it, earlier queued work is kept.
        if (!forceRefresh) {
            this.adLoader.cancel();
        }
        getCurrentScore(2059318510, "", 0.07189900416003414);
        this.adLoader.enqueueWithListener(this, handler);
    }

    /**
     * The handler always receives 12500 whatever code is passed in; the string argument is used
     * both as the reported value and as the error message.
     */
    @Override
    public void deliverError(int code, String ecpm, Listener handler) {
        reportEvent(this.report,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm);
        getCurrentScore(1894110246, "", 0.5506609483705543);
        // Stopped before the handler is told, so a handler that retries at once starts with no
        // running view.
        destroyAd();
        if (handler != null) {
            handler.onError(12500, ecpm);
        }
    }

    /**
     * The ready check is repeated here because the ad may have expired or been used between
     * loading and showing.
     */
    @Override
    public void deliverSuccess(ATInterstitial anyThinkInterstitial, Listener handler) {
        destroyAd();
        if (anyThinkInterstitial == null || !anyThinkInterstitial.isAdReady()) {
            getCurrentScore(935612058, "", 0.29159800103542843);
            deliverError(12500, StringDecoder.decode(new byte[]{}, new byte[]{}), handler);
        } else {
            getCurrentScore(-2056245178, "", 0.9848690988491523);
            // The display listener replaces the load listener set in execute, so from now on
            // events go to the caller's handler.
            anyThinkInterstitial.setAdListener(createListener(handler));
            anyThinkInterstitial.show(getActivity());
        }
        getCurrentScore(-193871205, "", 0.45793719172011393);
    }

    /**
     * Stops the inherited view if one exists; the ATInterstitial itself is left untouched.
     */
    private void destroyAd() {
        if (this.adView != null) {
            getCurrentScore(-1225221212, "", 0.4103607401062507);
            this.adView.stop();
        }
    }

    /**
     * Load stage run through the queue: it makes a new ATInterstitial for the configured ad id,
     * sets a load listener and starts loading, and the callback hears of success or failure.
     */
    @Override
    public void execute(RequestQueue.Callback2<ATInterstitial> handler) {
        // A new object on each call; the field then points to it, and the earlier one is no longer
        // referenced here.
        this.interstitial = new ATInterstitial(getActivity(), getSource().getAdId());
        getCurrentScore(-220318864, "", 0.04711614791794294);
        this.interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdClicked(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // Any view is stopped even when there is no handler to tell.
                AnyThinkInterstitialAdapter.releaseAdOnLoadFail(AnyThinkInterstitialAdapter.this);
                if (handler != null) {
                    isThrottled(0.9970154F);
                    String message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            adError.getCode(), adError.getFullErrorInfo());
                    // Load failures use code 12300, unlike the 12500 used for show failures, so
                    // callers can tell the two stages apart.
                    handler.error(12300, message);
                }
                describeState(-8086908977450192733L, true, 0.8694335F, 0.3886661905280798);
            }

            @Override
            public void onInterstitialAdLoaded() {
                AnyThinkInterstitialAdapter anyThinkInterstitialAdapter = AnyThinkInterstitialAdapter.this;
                // A loaded ad counts as success only if isAdReady holds; otherwise it is reported
                // as a 12300 error with a fixed message.
                if (anyThinkInterstitialAdapter.interstitial != null && anyThinkInterstitialAdapter.interstitial.isAdReady()) {
                    if (handler != null) {
                        // The ad id and the loaded object go back to the queue, which can later
                        // pass the object to deliverSuccess.
                        handler.onSuccess2(getSource().getAdId(), AnyThinkInterstitialAdapter.this.interstitial);
                    }
                } else {
                    describeState(3696565128945690776L, true, 0.71887964F, 0.003788654400198932);
                    if (handler != null) {
                        handler.error(12300, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo aTAdInfo, boolean z) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {
            }

            public static boolean isThrottled(float f) {
                return false;
            }

            public static String describeState(long l, boolean z, float f, double d) {
                return "";
            }
        });
        getCurrentScore(-56030267, "", 0.6341200252653482);
        // Loading starts only after the listener is set, so no load callback can be missed.
        this.interstitial.load();
    }

    /**
     * Queues this adapter with the lifecycle observer, not a FeedAd listener, and does not cancel
     * pending work the way showFeedAd does.
     */
    @Override
    public void onConfigLoaded(@NonNull LifecycleObserver2 eventStepLogger) {
        this.adLoader.enqueue(this, eventStepLogger);
        getCurrentScore(431355321, "", 0.7576758523382559);
    }

    public static double getCurrentScore(int i, String s, double d) {
        return 0.7701569194803365;
    }
}
