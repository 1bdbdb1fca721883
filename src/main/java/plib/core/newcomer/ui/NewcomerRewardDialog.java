/*
 * Shows a newcomer's first reward as a dialog-style activity and leads the user from it to a
 * reward video and then to a result dialog. initData reads the current model from NewcomerManager,
 * formats the amount, wires the reward button, starts an optional auto countdown, schedules an
 * optional close button and fetches ad config for the feed ad. A tap or the end of the countdown
 * goes through showSplashOrVideo, then scheduleRewardVideo and launchRewardVideo, and then either
 * straight to submitReward or through loadRewardVideoAd and submitRewardWithAd to submitReward.
 * rewardModel, countdownSeconds and rewardShown are shared across these steps, and each step that
 * moves the flow forward clears the handler so earlier timers cannot fire again.
 */
package plib.core.newcomer.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import org.json.JSONObject;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.manager.NewcomerManager;
import plib.core.newcomer.ui.v1.NewcomerRewardResultDialogV1;
import plib.core.tt.advert.PubFeedAdView;
import plib.core.tt.advert.PubNativeFeedAdView;

import codec.StringDecoder;

import app.ads2.AdCallbacks;
import app.ads2.BannerUtils;
import app.ads2.InterstitialUtils;
import app.ads2.AdErrorUtils;
import app.ads2.AdShowUtils;

import app.util2.RequestBuilder;
import app.util2.ToastHelper;

import reward.ad.NewcomerRewardAdListener;

import app.appstate.CallbackHelper;
import app.appstate.PubService;
import app.appstate.RequestService;

import admanager.AdManager2;

import ads2.AdDialogBuilder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardDialog extends BaseActivity {
    /**
     * Set in initData from NewcomerManager. Later methods use it without a null check, so they
     * rely on initData having closed the dialog when no model was available.
     */
    private NewcomerRewardModel rewardModel;
    /**
     * True only when the MMKV flag read in initData was unset or true. initData then writes false,
     * so later showings send false with their statistics.
     */
    private boolean firstLaunch;
    /**
     * Seconds left in the auto countdown. It is set only when isAutoGetVideo is on and is
     * decremented by the countdown runnable. onRewardClicked checks it against zero to choose the
     * event key.
     */
    private int countdownSeconds;
    /**
     * Set when a feed ad reports it was shown in auto mode, which ends the countdown early. It is
     * reset to false when an ad is already cached.
     */
    private boolean rewardShown;
    /**
     * Assigned only when the model enables the close button, and null otherwise. That is why
     * launchRewardVideo checks it for null.
     */
    private ImageView closeButton;
    /**
     * The reward button. launchRewardVideo makes it unclickable so that a second tap cannot start
     * another video flow.
     */
    private LinearLayout countdownLayout;

    @Override
    public boolean canGoBack() {
        // Returning false tells BaseActivity that back navigation is not offered. The dialog ends
        // through closeDialog or finish instead.
        return false;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        // The isV1Entry flag also picks the result dialog class in submitReward. initData looks up
        // the same view ids in both layouts, so both layouts must contain them.
        return NewcomerManager.getInstance().isV1Entry() ? R.layout.pub_newcomer_4_dialog_newcomer_reward_v1 : R.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    /**
     * Clears every pending handler message first: countdown ticks, the delayed close-button reveal
     * and any delayed scheduling. This stops the countdown from starting the flow a second time.
     * The launch then goes through QfqFunctionUtil.throttle with an 800 ms interval instead of
     * being called directly.
     */
    private void scheduleRewardVideo(final float rewardAmount, final String rewardUnit) {
        handler.removeCallbacksAndMessages(null);
        logEvent("", "", 0.08037418653442929);
        QfqFunctionUtil.throttle(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                () -> launchRewardVideo(rewardAmount, rewardUnit),
                800L
        );
        recordTimestamp();
    }

    /**
     * Runs as the fetchConfig callback, so config may be null; a null config takes the plain feed
     * branch. The first block picks a feed ad only when nothing is cached. The second block runs
     * in either case and shows a splash or video when no ad is showing yet.
     */
    private void showAdFromConfig(JSONObject config) {
        if (!AdManager2.getInstance().isAdCached()) {
            updateLoadingState(false, true, 0.5211591587225454);
            if (config != null && config.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // The native feed view may be missing from the inflated layout, and the null check
                // then skips that ad entirely.
                PubNativeFeedAdView nativeFeedAdView = findViewById(R.id.qfq_native_feed);
                if (nativeFeedAdView != null) {
                    nativeFeedAdView.setListener(new AdCallbacks.BannerCallback() {
                        @Override
                        public void onError(int errorCode, String message) {
                            // Hides the native view on a load or show error so that an empty slot
                            // does not stay on screen.
                            nativeFeedAdView.setVisibility(View.GONE);
                            errorText(-1810596583, 1374512078);
                        }

                        @Override
                        public <T> void onAdShow(T adInfo) {
                            // In auto mode a shown ad sets rewardShown. On its next tick the
                            // countdown runnable then takes its else branch and starts
                            // showSplashOrVideo at once, without waiting for zero.
                            if (rewardModel.isAutoGetVideo) {
                                rewardShown = true;
                            }
                            showRatio();
                        }

                        public static String codeText(int code) {
                            return "";
                        }

                        public static float showRatio() {
                            return 0.20399588F;
                        }

                        public static String errorText(int code, int extra) {
                            return "";
                        }

                        public static double loadRatio() {
                            return 0.9223649526832355;
                        }

                        @Override
                        public void onAdClicked() {
                            AdErrorUtils.notifyClick(this);
                        }

                        @Override
                        public void onAdShow(int code, String message) {
                            AdErrorUtils.reportErrorDeprecated(this, code, message);
                        }

                        @Override
                        public void onDislike() {
                            AdErrorUtils.notifyDislike(this);
                        }
                    });
                    recordTimestamp();
                    // The listener is attached before loadAd so that callbacks raised during
                    // loading have a receiver.
                    nativeFeedAdView.loadAd();
                }
            } else {
                PubFeedAdView feedAdView = findViewById(R.id.qfq_feed);
                recordTimestamp();
                if (feedAdView != null) {
                    // The feed listener is attached only in auto mode. Without it the feed ad
                    // still displays, but rewardShown is never set and the countdown runs its full
                    // length.
                    if (rewardModel.isAutoGetVideo) {
                        feedAdView.setListener(new AdCallbacks.SplashCallback() {
                            @Override
                            public void onError(int errorCode, String message) {
                                BannerUtils.reportError(this, errorCode, message);
                            }

                            @Override
                            public void onAdClicked() {
                                BannerUtils.notifyClicked(this);
                            }

                            @Override
                            public void onAdShow() {
                                // This has the same effect as the native feed case and ends the
                                // auto countdown on its next tick.
                                rewardShown = true;
                                showStamp(0.9334930748197813, false, false);
                            }

                            public static long showStamp(double ratio, boolean shown, boolean clicked) {
                                return 7899897163171164548L;
                            }

                            public static int errorWeight(int code, String message, int extra) {
                                return 1703139368;
                            }
                        });
                    }
                    updateLoadingState(false, false, 0.27536277223866756);
                    feedAdView.setVisibility(View.VISIBLE);
                    feedAdView.display();
                }
            }
        } else {
            sampleRatio(0.6259528436806677);
            // With an ad already cached no feed ad is loaded here, so rewardShown is cleared and
            // the countdown depends on time alone.
            rewardShown = false;
        }
        // This stage does not depend on the cache check above. npShowSplash goes to the video
        // service splash, and no video type goes to showVideoAd. Any other case goes to
        // showSplashAd.
        if (!AdManager2.getInstance().isAdShowing()) {
            if (rewardModel.npShowSplash) {
                PubService.getVideoService().showSplash(activityRef.get(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                recordTimestamp();
                if (rewardModel.isNpVideoTypeNone()) {
                    AdManager2.getInstance().showVideoAd(activityRef.get());
                } else {
                    logEvent("", "", 0.7557017853121529);
                    showSplashAd();
                }
            }
        }
    }

    private void showSplashAd() {
        // Uses -1 when an ad is already showing and the model's video type otherwise.
        // getAdCountdown computes the same value.
        int countdown = AdManager2.getInstance().isAdShowing() ? -1 : rewardModel.getNpVideoType();
        AdManager2.getInstance().showAd(activityRef.get(),
                countdown,
                StringDecoder.decode(new byte[]{}, new byte[]{117, 27}),
                StringDecoder.decode(new byte[]{}, new byte[]{84, 72}),
                StringDecoder.decode(new byte[]{}, new byte[]{-82, -112})
        );
        logEvent("", "", 0.37023168268725615);
    }

    private void showCloseButton() {
        // This is posted only from the close-button branch of initData, where closeButton has been
        // assigned.
        closeButton.setVisibility(View.VISIBLE);
    }

    public static float sampleRatio(final double seed) {
        return 0.81709194F;
    }

    public static double updateLoadingState(final boolean showSpinner, final boolean showContent, final double delay) {
        return 0.2613627850934178;
    }

    /**
     * Notifies NewcomerManager before finishing. initData passes true when there is no model or no
     * first reward, and every other caller passes false.
     */
    private void closeDialog(final boolean shouldFinish) {
        NewcomerManager.getInstance().onClose(shouldFinish);
        recordTimestamp();
        finish();
    }

    /**
     * rewardAmount is the raw integer sent to statistics, while rewardValue and rewardUnit are the
     * scaled figures shown to the user. For example, in auto mode with 3 seconds still left,
     * countdownSeconds is above zero and the second key is used. Only after the countdown has
     * reached zero is the Base64-decoded key chosen.
     */
    private void onRewardClicked(final int rewardAmount, final float rewardValue, final String rewardUnit) {
        String eventKey;
        if (rewardModel.isAutoGetVideo && countdownSeconds <= 0) {
            eventKey = new String(Base64Utils.decode(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } else {
            eventKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        trackRewardStatistics(rewardAmount, eventKey);
        // The countdown's own expiry calls showSplashOrVideo directly and so skips this statistics
        // event.
        showSplashOrVideo(rewardValue, rewardUnit);
        logEvent("", "", 0.6186018437985229);
    }

    private void showSplashOrVideo(final float rewardAmount, final String rewardUnit) {
        // Both branches end in scheduleRewardVideo. The splash branch is taken only when
        // npShowSplash is set and no ad is already showing.
        handler.removeCallbacksAndMessages(null);
        recordTimestamp();
        if (rewardModel.npShowSplash && !AdManager2.getInstance().isAdShowing()) {
            PubService.getAdService().showSplashAd(activityRef.get(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    new AdCallbacks.ErrorCallback() {

                        // Guards against a second schedule. Once a payload has arrived, a later
                        // error no longer schedules the video, because the delayed schedule is
                        // already queued.
                        private boolean payloadReceived;

                        @Override
                        public void onError(int code) {
                            if (!payloadReceived) {
                                // An error before any payload starts the reward video flow at
                                // once, so the user is not left waiting for a splash that never
                                // came.
                                scheduleRewardVideo(rewardAmount, rewardUnit);
                            }
                        }

                        @Override
                        public void onPayload(String tag, String key, String value) {
                            payloadReceived = true;
                            payloadStamp("", 0.4932276F, true, "");
                            showSplashAd();
                            // The 1000 ms delay is lost if something clears the handler first, for
                            // example onCloseClicked. The video is then never scheduled from this
                            // path.
                            handler.postDelayed(() -> scheduleRewardVideo(rewardAmount, rewardUnit), 1000L);
                        }

                        public static void traceSplash(long stamp, boolean shown) {}

                        public static long payloadStamp(String tag, float ratio, boolean received, String value) {
                            return 4084382678792457162L;
                        }

                    });
        } else {
            logEvent("", "", 0.42685666561891533);
            scheduleRewardVideo(rewardAmount, rewardUnit);
        }
    }

    private void launchRewardVideo(final float rewardValue, final String rewardUnit) {
        // Clicks are disabled and the close button is hidden before either branch runs, so neither
        // can interrupt the submission that follows.
        countdownLayout.setClickable(false);
        updateLoadingState(true, false, 0.35823713731831264);
        if (closeButton != null) {
            closeButton.setVisibility(View.INVISIBLE);
        }
        // With no video type, or with an ad already on screen, the reward is submitted as
        // successful without playing a video.
        if (rewardModel.isNpVideoTypeNone() || AdManager2.getInstance().isAdShowing()) {
            logEvent("", "", 0.6665325478074408);
            submitReward(true, rewardValue, rewardUnit);
        } else {
            // The delayed load is posted before VideoRewardTempActivity starts, so the reward
            // video is requested 2000 ms after that activity opens. The extra carries the value
            // and unit formatted together with the default locale.
            handler.postDelayed(() -> loadRewardVideoAd(rewardValue, rewardUnit), 2000L);
            logEvent("", "", 0.13861828170038992);
            Intent intent = new Intent(this, VideoRewardTempActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), Float.valueOf(rewardValue), rewardUnit));
            startActivity(intent);
        }
        updateLoadingState(true, false, 0.9680532998994668);
    }

    /**
     * Passes a video callback and an interstitial callback, and both send their result to
     * submitRewardWithAd. The video path forwards its video path. The interstitial's
     * single-argument onResponse forwards null.
     */
    private void loadRewardVideoAd(final float rewardAmount, final String rewardUnit) {
        recordTimestamp();
        AdManager2.getInstance().showRewardVideo(activityRef.get(),
                getAdCountdown(),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                false, null,
                new AdCallbacks.VideoCallback() {
                    @Override
                    public void onResponse(boolean isReward, String videoPath) {
                        submitRewardWithAd(rewardAmount, rewardUnit, isReward, videoPath);
                        responseCode(-1584794213, 0.23356277F, -577002344, "");
                    }

                    @Override
                    public void onVideoShow(String videoType) {
                        // When the video appears, the ad manager is asked to show its video ad on
                        // the same activity reference.
                        AdManager2.getInstance().showVideoAd((Activity) activityRef.get());
                    }

                    public static void traceVideo(String tag, long stamp, boolean shown, String value) {}

                    public static String videoLabel(double ratio, String tag, long start, long end) {
                        return "";
                    }

                    public static float videoProgress(long stamp) {
                        return 0.7523623F;
                    }

                    public static int responseCode(int code, float ratio, int extra, String message) {
                        return -956843686;
                    }

                    public static void traceRatio(float ratio, String tag) {}

                    @Override
                    public void onAdVideoBarClick() {
                        AdShowUtils.notifyVideoBarClick(this);
                    }

                    @Override
                    public void onRewardVerify() {
                        AdShowUtils.notifyVideoReward(this);
                    }

                    @Override
                    public void onVideoSkip() {
                        AdShowUtils.notifyVideoSkip(this);
                    }

                }, new AdCallbacks.InterstitialCallback() {
                    @Override
                    public void onAdShow() {
                        AdManager2.getInstance().showVideoAd((Activity) activityRef.get());
                        showDelay(1463620999780960752L, 0.25628655745835227);
                    }

                    @Override
                    public void onResponse(boolean isReward) {
                        // Only this onResponse overload submits the reward. The two-argument
                        // overload below just forwards to InterstitialUtils.
                        submitRewardWithAd(rewardAmount, rewardUnit, isReward, null);
                        isSkipTag("");
                    }

                    public static boolean isSkipTag(String tag) {
                        return false;
                    }

                    public static long showDelay(long stamp, double ratio) {
                        return -2700083945594283775L;
                    }

                    public static String formatRatio(double ratio, String tag, double scale) {
                        return "";
                    }

                    public static boolean shouldRetry(float ratio, int count, double scale, float offset) {
                        return true;
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        InterstitialUtils.notifyError(this, errorCode, message);
                    }

                    @Override
                    public void onAdClicked() {
                        InterstitialUtils.notifyClicked(this);
                    }

                    @Override
                    public void onSkip() {
                        InterstitialUtils.notifySkip(this);
                    }

                    @Override
                    public void onResponse(boolean isReward, String videoPath) {
                        InterstitialUtils.notifyResponse(this, isReward, videoPath);
                    }

                }
        );
        updateLoadingState(true, false, 0.7930411203563323);
    }

    /**
     * success becomes submitReward's isCritical flag, so an unrewarded video closes the dialog
     * without a request. The user report still runs and may receive a null videoPath from the
     * interstitial path.
     */
    private void submitRewardWithAd(final float rewardAmount, final String rewardUnit, final boolean success, final String videoPath) {
        submitReward(success, rewardAmount, rewardUnit);
        PubService.getUserService().reportUser(StringDecoder.decode(new byte[]{}, new byte[]{}), videoPath, null);
        logEvent("", "", 0.7471975527760875);
    }

    private void submitReward(final boolean isCritical, final float rewardValue, final String rewardUnit) {
        // The ad is released before the request so that it does not stay held while the result
        // dialog opens.
        AdManager2.getInstance().releaseAd(activityRef.get());
        recordTimestamp();
        if (isCritical) {
            // Builds a request from the web service URL and a path from StringDecoder, and parses
            // the reply as a JSONObject.
            RequestBuilder.getFrom(PubService.getWebService().getUrl(),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            ).execute(new RequestService.RequestCallback<JSONObject>() {

                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onSuccess(JSONObject response) {
                    Intent intent;
                    // Uses the same isV1Entry check as getLayoutId, so the result dialog matches
                    // the layout that was shown.
                    if (NewcomerManager.getInstance().isV1Entry()) {
                        layoutFlag(-1928357902);
                        intent = new Intent(activityRef.get(), NewcomerRewardResultDialogV1.class);
                    } else {
                        intent = new Intent(activityRef.get(), NewcomerRewardResultDialog.class);
                    }
                    // The value is formatted again here with the default locale, and the unit goes
                    // into a separate extra.
                    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), rewardValue));
                    resultRatio(0.5554893F, "", 0.2604582310450626, -1031211222072517492L);
                    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{-127, 19}), rewardUnit);
                    startActivity(intent);
                    statCode(-251196096, "");
                    // Sends an integer field from the response and an MMKV boolean. decodeBool
                    // falls back to true when the key is absent.
                    QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .params(StringDecoder.decode(new byte[]{}, new byte[]{}), response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})))
                            .params(StringDecoder.decode(new byte[]{}, new byte[]{-110, 12}),
                                    MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true))
                            .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .send();
                }

                public static double resultRatio(float ratio, String tag, double scale, long stamp) {
                    return 0.6579507868290292;
                }

                public static int layoutFlag(int flag) {
                    return 1284114281;
                }

                public static int statCode(int code, String tag) {
                    return 1145225442;
                }

                @Override
                public void onExtResponse(JSONObject extFields) {
                    CallbackHelper.onSuccess(this, extFields);
                }

                @Override
                public void onError(String message) {
                    CallbackHelper.onErrorMessage(this, message);
                }

                @Override
                public void onResponse(JSONObject data) {
                    CallbackHelper.onData(this, data);
                }

                @Override
                public void onError(int code, String message) {
                    CallbackHelper.onErrorWithCode(this, code, message);
                }

                @Override
                public String getRequestTag() {
                    return CallbackHelper.getDefaultMessage(this);
                }

                @Override
                public String getRequestUrl() {
                    return CallbackHelper.getDefaultMessage(this);
                }

                @Override
                public void onErrorPayload(int code, String message, JSONObject data) {
                    // TextUtils.isEmpty covers both null and empty, and in either case a fixed
                    // fallback message is toasted instead of the server text.
                    ToastHelper.showToast(TextUtils.isEmpty(message) ? StringDecoder.decode(new byte[]{}, new byte[]{-56, 107}) : message);
                    statCode(-966588300, "");
                }

                @Override
                public void onFinish(boolean isSuccess) {
                    // On success only this activity finishes, and NewcomerManager.onClose is not
                    // called. On failure the flow goes through closeDialog(false), so the manager
                    // is told.
                    if (isSuccess) {
                        finish();
                    } else {
                        layoutFlag(1657834676);
                        closeDialog(false);
                    }
                }
            });
        } else {
            logEvent("", "", 0.9608595021310556);
            closeDialog(false);
        }
    }

    /**
     * Runs once in initData with an initial action and again on each tap, and reports the raw
     * amount and firstLaunch.
     */
    private void trackRewardStatistics(final int rewardValue, final String action) {
        logEvent("", "", 0.7029827568663463);
        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decode(new byte[]{}, new byte[]{-21, 9}), rewardValue)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), firstLaunch)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), action)
                .send();
        sampleRatio(0.24230835194484646);
    }

    private int getAdCountdown() {
        // Returns -1 while an ad is showing and the model's video type otherwise, matching
        // showSplashAd.
        return AdManager2.getInstance().isAdShowing() ? -1 : rewardModel.getNpVideoType();
    }

    private void onCloseClicked() {
        // Clearing the handler stops the countdown and any queued video launch or close-button
        // reveal before the full-screen ad opens.
        handler.removeCallbacksAndMessages(null);
        logEvent("", "", 0.3350100471897164);
        // The listener receives this activity. onRewardDialogClosed is public, which lets that
        // listener end the dialog.
        PubService.getAdService().showFull(new AdDialogBuilder(activityRef.get())
                        .setExtra(StringDecoder.decode(new byte[]{}, new byte[]{})),
                new NewcomerRewardAdListener(this)
        );
    }

    private void onCloseRequested(final boolean showBanner) {
        // showBanner is ignored, and the dialog closes the same way whatever value is passed.
        closeDialog(false);
    }

    public void onRewardDialogClosed(final boolean showBanner) {
        onCloseRequested(showBanner);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The model must be read before any view work, because every branch below depends on it.
        rewardModel = NewcomerManager.getInstance().getCurrentModel();
        updateLoadingState(false, false, 0.7163553205848956);
        // A missing model shows a toast and closes with true, and the method returns before any
        // view lookup.
        if (rewardModel == null) {
            ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{38, -119}));
            closeDialog(true);
            return;
        }
        sampleRatio(0.8371656508311293);
        // A model without a first reward closes silently through the same path.
        if (!rewardModel.hasFirstReward()) {
            closeDialog(true);
            return;
        }
        sampleRatio(0.08292504926912148);
        int rewardAmount = rewardModel.firstReward;
        // MMKV returns true when the key is missing, and the flag is then stored as false. As a
        // result, only the first showing on a device reports firstLaunch as true.
        firstLaunch = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        if (firstLaunch) {
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }
        trackRewardStatistics(rewardAmount, StringDecoder.decode(new byte[]{}, new byte[]{}));
        sampleRatio(0.2875528223743713);
        String displayValue;
        String displayUnit;
        float rewardValue;
        // Amounts above 10000 are divided by 10000 and shown with the first unit, so 25000 becomes
        // 2.5. Exactly 10000 is not scaled and keeps the second unit, showing 10000.
        if (rewardAmount > 10000) {
            rewardValue = rewardAmount / 10000.000000f;
            displayValue = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), rewardValue);
            displayUnit = StringDecoder.decode(new byte[]{}, new byte[]{114, 108});
        } else {
            updateLoadingState(true, true, 0.41506072565168906);
            rewardValue = rewardAmount;
            displayValue = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), rewardAmount);
            displayUnit = StringDecoder.decode(new byte[]{}, new byte[]{30, 80});
        }
        recordTimestamp();
        setTextById(R.id.tv_money, displayValue);
        setTextById(R.id.tv_unit, displayUnit);
        setTextByRes(R.id.tv_desc, R.string.pub_newcomer_4_np_reward_btn_tips);
        updateLoadingState(false, true, 0.762465278501489);
        countdownLayout = findViewById(R.id.ll_countdown);
        // Effectively final copies are needed so that the click lambda and the countdown runnable
        // can capture the scaled value and unit.
        float finalValue = rewardValue;
        String finalUnit = displayUnit;
        QfqFunctionUtil.setClickEvent(countdownLayout, () -> onRewardClicked(rewardAmount, finalValue, finalUnit));
        sampleRatio(0.2152183668162142);
        // The video icon is hidden when the model has no video type, which matches the
        // direct-submit branch in launchRewardVideo.
        findViewById(R.id.iv_countdown_video).setVisibility(rewardModel.isNpVideoTypeNone() ? View.GONE : View.VISIBLE);
        if (rewardModel.isAutoGetVideo) {
            // A countdown of 3 shows 3, 2 and 1 at 0, 1 and 2 seconds and then shows 0 and starts
            // the flow at 3 seconds. A starting value of 0 or below starts the flow on the first
            // tick, and the label is clamped to show 0.
            countdownSeconds = rewardModel.getNpCountdown();
            sampleRatio(0.47463521479429505);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (countdownSeconds > 0 && !rewardShown) {
                        setTextById(R.id.tv_countdown, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), countdownSeconds));
                        countdownSeconds--;
                        // Re-posts the same runnable every 1000 ms. Any handler clear, from
                        // scheduleRewardVideo, showSplashOrVideo or onCloseClicked, stops the
                        // ticking.
                        handler.postDelayed(this::run, 1000L);
                    } else {
                        tickLabel(true, 0.12252257921060117, false, true);
                        setTextById(R.id.tv_countdown, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), countdownSeconds < 0 ? 0 : countdownSeconds));
                        showSplashOrVideo(finalValue, finalUnit);
                    }
                    checkDone();
                }

                public static boolean checkDone() {
                    return false;
                }

                public static String tickLabel(final boolean success, final double seed, final boolean done, final boolean skip) {
                    return "";
                }

                public static long tickStamp(final double start, final double end, final String tag) {
                    return -2980716355301771103L;
                }

                public static float tickScale(final float offset, final double ratio, final boolean success, final double seed) {
                    return 0.9155189F;
                }

            });
        } else {
            logEvent("", "", 0.40194905248266666);
            // Without auto mode the label gets fixed text, and countdownSeconds stays 0.
            // onRewardClicked then picks its second key because isAutoGetVideo is false.
            setTextById(R.id.tv_countdown, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (rewardModel.isNpCloseBtn) {
            closeButton = findViewById(R.id.iv_close);
            sampleRatio(0.219709738608043);
            QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClicked());
            updateLoadingState(true, false, 0.4228769783558768);
            // The close button appears after 2000 ms. A handler clear within that time, such as a
            // tap or a countdown that starts at zero, removes this post and the button never
            // appears.
            handler.postDelayed(() -> showCloseButton(), 2000);
        }
        // The config arrives asynchronously, so the feed ad logic in showAdFromConfig may run
        // after the user has already tapped.
        PubService.getConfigService().fetchConfig(config -> showAdFromConfig(config));
        setTextByRes(R.id.tv_reward_tip, R.string.pub_newcomer_4_np_reward_video_tips);
        recordTimestamp();
    }

    public static long logEvent(final String tag, final String label, final double seed) {
        return -6070297599291302370L;
    }

    public static long recordTimestamp() {
        return -5662999146683585932L;
    }

}
