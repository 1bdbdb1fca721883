/*
 * Loads and plays rewarded video ads through the TTAdSdk mediation API, with a RequestQueue that
 * calls back into this class as its requester. loadRewardAd and onConfigLoaded add requests to the
 * queue. The queue runs execute, which builds the ad slot and fetches the video, then passes the
 * result to deliverSuccess or deliverError. deliverSuccess attaches two interaction listeners, one
 * on the main reporter and one on the play-again reporter, and starts playback in the current
 * activity. The listeners report show, click, close, completion, skip, reward and error events,
 * share the playingAgain flag and the optional tips overlay with the adapter, and release the ad's
 * mediation manager when the video closes or fails.
 */
package app.ads;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

import java.util.Locale;
import java.util.Map;

import ad.reward.model.AdConfig2;
import ad.reward.model.AdInfo;
import ad.reward.model.AppConfig;
import ad.reward.model.AdConfig3;
import ad.reward.model.AdEventReporter;
import app.lifecycle.ActivityTracker;

import ad.ecpm.ActivityOverlayTracker;
import ad.ecpm.AdEventTracker;
import ad.ecpm.AdErrorCode;
import ad.ecpm.EcpmHelper;
import u1983.DeviceIdUtil;

import ad.launch.AdConfigCache;
import ad.launch.AdEcpmReporter;
import ad.launch.AdHelper;

import stats.AdLogger;

import adsdk.AdManager2;

import codec.StringDecoder;

import ads.LifecycleObserver2;

import ads.AdConfigListener;
import ads.RewardAd;
import talriza.AppSettings;

public class RewardVideoAdapter extends AppSettings implements RewardAd, AdConfigListener, RequestQueue.Requester<ValueHolder<TTRewardVideoAd>, RewardAd.Listener> {
    /**
     * Listener for the play-again round. Only destroyRewardAd sets it and deliverSuccess reads it,
     * so until destroyRewardAd has run the play-again listener gets null and skips every callback
     * step.
     */
    private RewardAd.Listener playAgainListener;
    /**
     * Reporter of type 4 marked with playAgain(true). It takes the second round's events and,
     * while playingAgain is true, the errors passed to deliverError.
     */
    private final AdEventReporter playAgainSlot;
    /**
     * onAdShow of either round sets this to true. It is reset to false only when the main round's
     * video fails, and deliverError reads it to choose a reporter.
     */
    private boolean playingAgain;
    /**
     * Overlay created after a load when the template enables tips. It is shown on ad show, hidden
     * on skip or video error, and destroyed on close and at the start of the next result.
     */
    private ActivityOverlayTracker tipsDialog;
    /**
     * Queue keyed by channel, type 4 and ad id. It runs execute and routes results to
     * deliverSuccess or deliverError.
     */
    private final RequestQueue<ValueHolder<TTRewardVideoAd>, RewardAd.Listener> adLoader;

    public RewardVideoAdapter(AdConfig2 sdkConfig, AdInfo sourceConfig, Activity context) {
        super(sdkConfig, sourceConfig, context, true);
        currentStage();
        this.report = AdEventReporter.create(sdkConfig, 4, this.getSource());
        this.playAgainSlot = AdEventReporter.create(sdkConfig, 4, this.getSource()).playAgain(true);
        String placementId = this.getSource().getChannel();
        currentStage();
        String adId = this.getSource().getAdId();
        // A missing ad id becomes an empty string, so the queue always receives a non-null id.
        String loaderAdId = adId == null ? "" : adId;
        logEvent(-1190887733, 1653131089, 1528780640, false);
        this.adLoader = new RequestQueue<>(placementId, 4, loaderAdId);
    }

    @Override
    public void loadRewardAd(@NonNull RewardAd.Listener callback, boolean force) {
        this.delayedClose();
        // Without force the queue is cancelled before the new request is added. showRewardAd
        // passes force=true, so showing never cancels what is already queued.
        if (!force) {
            logEvent(-1309426771, -246124788, -188205590, false);
            this.adLoader.cancel();
        }

        this.adLoader.enqueueWithListener(this, callback);
        recordState(false, -429376622, true, 3590087325971113876L);
    }

    @Override
    public void showRewardAd(@NonNull RewardAd.Listener callback) {
        // Showing is a forced load: playback starts from deliverSuccess once the queued request
        // succeeds.
        this.loadRewardAd(callback, true);
    }

    @Override
    public void deliverSuccess(ValueHolder<TTRewardVideoAd> holder, RewardAd.Listener callback) {
        // Any overlay left from an earlier result is destroyed before a new one may be created
        // below.
        this.hideTips();
        AdConfig3.AdConfigModel sdkConf = AdManager2.getInstance().getAdConfig();
        recordState(false, -342288132, true, -5054008837131390176L);
        if (sdkConf != null) {
            AppConfig config = sdkConf.getTemplate();
            // The overlay is created only when a template exists and its showRewardVideoTips value
            // equals the expected flag string; a null config or null template skips it.
            if (config != null
                    && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(config.getShowRewardVideoTips())) {
                recordState(false, 1937094472, true, 3620389456950187827L);
                this.tipsDialog = new ActivityOverlayTracker(this.getActivity());
                this.tipsDialog.init();
            }
        }

        currentStage();
        TTRewardVideoAd video = holder.getValue();
        if (video != null) {
            MediationBaseManager manager = video.getMediationManager();
            // Playback starts only when the mediation manager reports ready. Its best eCPM and
            // cache list are stored on the holder's AdEcpmReporter first, the same object that
            // onAdShow later gives the shown eCPM.
            if (manager != null && manager.isReady()) {
                AdEcpmReporter.forHolder(holder).setEcpmList(manager.getBestEcpm(), manager.getCacheList());
                recordState(false, 948664141, true, 6718456818315783107L);
                // Both listeners are attached before showRewardVideoAd is called, so playback
                // events reach them from the first one.
                video.setRewardAdInteractionListener(this.createInteractionListener(this.report, holder, callback));
                // The second listener serves the "play again" round of the same ad.
                video.setRewardPlayAgainInteractionListener(this.createInteractionListener(this.playAgainSlot, holder, this.playAgainListener));
                video.showRewardVideoAd(this.getActivity());
            } else {
                AdErrorCode error = AdErrorCode.REWARD_VIDEO_NOT_READY;
                this.deliverError(error.getErrorCode(), error.getMessage(), callback);
            }
        } else {
            // A holder that was never filled yields REWARD_VIDEO_UNKNOWN_ERROR.
            currentStage();
            AdErrorCode error = AdErrorCode.REWARD_VIDEO_UNKNOWN_ERROR;
            this.deliverError(error.getErrorCode(), error.getMessage(), callback);
        }
    }

    @Override
    public void deliverError(int errorCode, String msg, RewardAd.Listener callback) {
        // The reporter depends on playingAgain. After any onAdShow it is true, so errors go to
        // playAgainSlot. Example: the main round shows, which sets it to true, and then its video
        // fails. onVideoError resets it to false before calling here, so the error is reported on
        // report.
        this.reportEvent(this.playingAgain ? this.playAgainSlot : this.report, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        recordState(true, -639032396, true, -2729142866839502972L);
        this.hideTips();
        // The callback can be null when the error comes from the play-again listener before
        // destroyRewardAd has supplied one.
        if (callback != null) {
            callback.onError(errorCode, msg);
        }

        recordState(true, 939465366, true, -833313648578495701L);
    }

    @Override
    public void execute(RequestQueue.Callback2<ValueHolder<TTRewardVideoAd>> callback) {
        // The holder stays empty until onRewardVideoCached fills it. Its AdEcpmReporter payload is
        // attached to the slot before loading, which ties bid data to this request.
        final ValueHolder<TTRewardVideoAd> holder = new ValueHolder<>();
        TTAdNative nativeAd = TTAdSdk.getAdManager().createAdNative(this.getActivity());
        logEvent(-1736455999, 1518521770, 747018879, true);
        // The slot carries AdConfigCache.loadTemplate for this reporter's type, the same type that
        // onAdShow passes to saveTemplate after each show.
        MediationAdSlot.Builder slotBuilder = (new MediationAdSlot.Builder()).setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdConfigCache.loadTemplate(this.report.getType()));
        String bidKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        logEvent(1371242556, -728471058, -1721707997, true);
        slotBuilder = slotBuilder.setExtraObject(bidKey, AdEcpmReporter.forHolder(holder).getPayload()).setBidNotify(true);
        logEvent(-671684683, 596642336, 325240361, true);
        // The video starts muted at zero volume and is rendered without a SurfaceView.
        slotBuilder = slotBuilder.setMuted(true).setVolume(0.0F).setUseSurfaceView(false);
        // Reward amount and name are sent only when the amount is positive; zero or a negative
        // amount leaves both unset.
        if (this.adRequest.getRewardAmount() > 0) {
            logEvent(-1715941392, -164750585, 930685936, true);
            slotBuilder.setRewardAmount(this.adRequest.getRewardAmount()).setRewardName(this.adRequest.getRewardName());
        }

        AdSlot.Builder adSlotBuilder = new AdSlot.Builder();
        logEvent(-1203291535, 843872564, 1467084554, false);
        // Orientation 0 maps to the SDK's vertical (1), anything else to horizontal (2).
        adSlotBuilder = adSlotBuilder.setCodeId(this.getSource().getAdId()).setOrientation(this.adRequest.getOrientation() == 0 ? 1 : 2).setUserID(AdManager2.getInstance().getDeviceId());
        logEvent(-500743147, 1012600764, -628760540, true);
        // Success is signalled only from onRewardVideoCached with an ad. onRewardVideoAdLoad and
        // the no-argument onRewardVideoCached do nothing, so a result arrives only once the video
        // is cached.
        nativeAd.loadRewardVideoAd(adSlotBuilder.setMediationAdSlot(slotBuilder.build()).build(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                // The overlay is destroyed even when no callback is waiting.
                RewardVideoAdapter.hideTipsFor(RewardVideoAdapter.this);
                if (callback != null) {
                    parseScale("");
                    AdErrorCode error = AdErrorCode.REWARD_VIDEO_LOAD_ERROR;
                    // The message joins the error's own text with the SDK's code and message
                    // through a pattern formatted in the default locale.
                    String msg = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), error.getMessage(), errorCode, errorMsg);
                    callback.error(error.getErrorCode(), msg);
                }

                computeWeight(0.62932587F, 5814799646675972534L);
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd rewardVideoAd) {
                if (callback != null) {
                    formatTag(0.0991227F);
                    // The holder must be filled before onSuccess2 passes it back to the queue,
                    // because deliverSuccess reads the ad from it.
                    holder.setValue(rewardVideoAd);
                    callback.onSuccess2(RewardVideoAdapter.this.getSource().getAdId(), holder);
                }

            }

            public static String formatTag(float value) {
                return "";
            }

            public static boolean isEnabled(double first, boolean firstFlag, double second, boolean secondFlag) {
                return true;
            }

            public static double computeWeight(float value, long seed) {
                return 0.4718331267558554;
            }

            public static float parseScale(String text) {
                return 0.9581318F;
            }

            public static boolean shouldRetry(int first, int second, boolean flag, long seed) {
                return true;
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd) {
            }

            @Override
            public void onRewardVideoCached() {
            }
        });
        currentStage();
    }

    @Override
    public void onConfigLoaded(@NonNull LifecycleObserver2 callback) {
        // Adds a request with the lifecycle observer as its listener, on the same queue as
        // loadRewardAd but without cancelling anything.
        this.adLoader.enqueue(this, callback);
        currentStage();
    }

    /**
     * Builds a listener bound to one reporter and one callback, so each round reports separately.
     * The ad is read from the holder at build time, so the holder must already be filled, as it is
     * in deliverSuccess.
     */
    private TTRewardVideoAd.RewardAdInteractionListener createInteractionListener(final AdEventReporter reporter, final ValueHolder<TTRewardVideoAd> holder, final RewardAd.Listener callback) {
        final TTRewardVideoAd rewardVideoAd = holder.getValue();
        return new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                // Records that a show has happened. From here on, deliverError reports on
                // playAgainSlot.
                RewardVideoAdapter.this.playingAgain = true;
                recordStep(0.5285152F, -2076537528);
                MediationAdEcpmInfo ecpmInfo = EcpmHelper.getRewardVideoShowEcpm(rewardVideoAd);
                String ecpm = null;
                String channel = null;
                String requestId = null;
                // Without eCPM info, channel, request id and eCPM stay null, and the reporter
                // keeps whatever platform and eCPM it already had.
                if (ecpmInfo != null) {
                    channel = DeviceIdUtil.resolveChannel(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                    recordStep(0.89114124F, -1156723237);
                    // Platform, code id and extra value are written only for a non-empty channel.
                    if (!DeviceIdUtil.isNullOrEmpty(channel)) {
                        reporter.platform(channel).codeId(ecpmInfo.getSlotId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    requestId = ecpmInfo.getRequestId();
                    ecpm = ecpmInfo.getEcpm();
                    recordStep(0.34309322F, 806841408);
                    reporter.ecpm(ecpm);
                }

                Map<String, Object> adParams = AdHelper.getAdParams(ActivityTracker.getInstance().getTopActivity(), reporter.getPlatform());
                recordStep(0.72108203F, 1336235466);
                reporter.collectInfo(adParams);
                AdEcpmReporter.forHolder(holder).setEcpm(ecpm);
                sampleRate("", 0.8142644082554767, 0.9802110553790317, 0.10008235958675205);
                // A session id is derived from the channel and the SDK request id, either of which
                // may be null. The show log and the internal report share it.
                String newRequestId = RewardVideoAdapter.this.resolveSessionId(channel, requestId);
                AdLogger.getInstance().logShow(newRequestId, 0, ecpm, channel);
                RewardVideoAdapter.this.reportInternal(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", newRequestId);
                // Stores channel and eCPM under this reporter's type; the next execute passes
                // loadTemplate for that type into its slot.
                AdConfigCache.saveTemplate(reporter.getType(), channel, ecpm);
                // Counts one show under the same type 4 that both reporters were created with.
                AdEventTracker.incrementAdCount(4);
                sampleRate("", 0.5519206758109164, 0.917174571984641, 0.2654345068832855);
                if (callback != null) {
                    callback.onAdShow(ecpm);
                }

                // The overlay appears after the host callback has been told of the show.
                if (RewardVideoAdapter.this.tipsDialog != null) {
                    recordStep(0.6090714F, 637511827);
                    RewardVideoAdapter.this.tipsDialog.showOverlay();
                }

            }

            @Override
            public void onAdVideoBarClick() {
                RewardVideoAdapter.this.reportEvent(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                nextStage();
                MediationAdEcpmInfo ecpmInfo = EcpmHelper.getRewardVideoShowEcpm(rewardVideoAd);
                String channel = null;
                String requestId = null;
                if (ecpmInfo != null) {
                    requestId = ecpmInfo.getRequestId();
                    sampleRate("", 0.7940289856575091, 0.7174885067369793, 0.836818550374067);
                    channel = DeviceIdUtil.resolveChannel(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                }

                // Uses the same session-id derivation as onAdShow, so show and click logs carry
                // matching ids for the same ad.
                String newRequestId = RewardVideoAdapter.this.resolveSessionId(channel, requestId);
                AdLogger.getInstance().logClick(newRequestId, 0, channel);
                recordStep(0.4528945F, -160356325);
                AdManager2.getInstance().reportEvent(channel, 4);
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }

            }

            @Override
            public void onAdClose() {
                RewardVideoAdapter.this.reportEvent(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                nextStage();
                MediationAdEcpmInfo ecpmInfo = EcpmHelper.getRewardVideoShowEcpm(rewardVideoAd);
                // The slot id defaults to an empty string when there is no eCPM info, so
                // onCacheReady always gets a non-null string.
                String slotId = "";
                if (ecpmInfo != null) {
                    slotId = ecpmInfo.getSlotId();
                }

                nextStage();
                if (callback != null) {
                    callback.onCacheReady(slotId);
                }

                if (RewardVideoAdapter.this.tipsDialog != null) {
                    recordStep(0.73778737F, -1056586882);
                    RewardVideoAdapter.this.tipsDialog.destroy();
                }

                // Releases the mediation manager of the ad captured when this listener was built.
                RewardVideoAdapter.this.destroyAd(rewardVideoAd);
                recordStep(0.6413395F, -480942731);
            }

            @Override
            public void onVideoComplete() {
                RewardVideoAdapter.this.reportEvent(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                recordStep(0.1173321F, 762552112);
            }

            @Override
            public void onVideoError() {
                // Only the main round resets playingAgain. A main-round failure is therefore
                // reported on report, while a play-again failure stays on playAgainSlot.
                if (RewardVideoAdapter.this.report == reporter) {
                    sampleRate("", 0.05241106393208117, 0.19126703807133671, 0.9477048918543557);
                    RewardVideoAdapter.this.playingAgain = false;
                }

                AdErrorCode error = AdErrorCode.REWARD_VIDEO_SHOW_ERROR;
                // deliverError already destroys the overlay through hideTips; the hide call below
                // then runs on that same instance.
                RewardVideoAdapter.this.deliverError(error.getErrorCode(), error.getMessage(), callback);
                recordStep(0.44009137F, 845980294);
                if (RewardVideoAdapter.this.tipsDialog != null) {
                    RewardVideoAdapter.this.tipsDialog.hide();
                }

                sampleRate("", 0.04869140236477543, 0.5491962932583663, 0.44049240539668166);
                // A failed video's mediation manager is released here, as in onAdClose.
                RewardVideoAdapter.this.destroyAd(rewardVideoAd);
            }

            @Override
            public void onSkippedVideo() {
                RewardVideoAdapter.this.reportEvent(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (callback != null) {
                    nextStage();
                    callback.onSkippedVideo();
                }

                if (RewardVideoAdapter.this.tipsDialog != null) {
                    RewardVideoAdapter.this.tipsDialog.hide();
                }

                sampleRate("", 0.2563391339396951, 0.980272372030509, 0.8904381625052896);
            }

            public static int recordStep(float progress, int marker) {
                return 2026812261;
            }

            public static int nextStage() {
                return -2107588440;
            }

            public static double sampleRate(String tag, double first, double second, double third) {
                return 0.7365156846730728;
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                // The callback below fires whatever rewardVerify, amount or error values the SDK
                // passes.
                RewardVideoAdapter.this.reportEvent(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                recordStep(0.4566003F, 290183087);
                if (callback != null) {
                    callback.onRewardVerify();
                }

            }
        };
    }

    /**
     * A null ad or a missing manager is skipped.
     */
    private void destroyAd(TTRewardVideoAd rewardVideoAd) {
        if (rewardVideoAd != null) {
            logEvent(490604351, 1834919765, -599312711, false);
            MediationRewardManager manager = rewardVideoAd.getMediationManager();
            if (manager != null) {
                manager.destroy();
            }
        }

        logEvent(498044293, 1235721478, 1875158963, false);
    }

    private void hideTips() {
        // The field keeps its reference after destroy, so later null checks on tipsDialog still
        // pass.
        if (this.tipsDialog != null) {
            recordState(false, -488683786, true, 2550271651610042167L);
            this.tipsDialog.destroy();
        }

    }

    @Override
    public void destroyRewardAd(RewardAd.Listener callback) {
        // Saves the listener for the play-again round. It must be set before deliverSuccess runs
        // for that round to reach the caller.
        this.playAgainListener = callback;
        recordState(false, 781331442, true, 5328288873572751998L);
    }

    /**
     * These static bridges give the anonymous listeners access to private members; execute's error
     * callback uses hideTipsFor.
     */
    public static void releaseAd(RewardVideoAdapter rewardVideoAdapter, TTRewardVideoAd rewardVideoAd) {
        rewardVideoAdapter.destroyAd(rewardVideoAd);
    }

    public static boolean setPlayingAgain(RewardVideoAdapter rewardVideoAdapter, boolean playingAgain) {
        // Returns the value just assigned.
        return rewardVideoAdapter.playingAgain = playingAgain;
    }

    public static void hideTipsFor(RewardVideoAdapter rewardVideoAdapter) {
        rewardVideoAdapter.hideTips();
    }

    public static ActivityOverlayTracker getTipsDialog(RewardVideoAdapter rewardVideoAdapter) {
        return rewardVideoAdapter.tipsDialog;
    }

    public static void logEvent(int code, int first, int second, boolean flag) {
    }

    public static boolean recordState(boolean enabled, int marker, boolean flag, long seed) {
        return false;
    }

    public static int currentStage() {
        return -351526186;
    }
}
