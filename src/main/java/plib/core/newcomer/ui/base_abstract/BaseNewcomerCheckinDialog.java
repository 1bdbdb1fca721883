/*
 * Drives a seven-day newcomer check-in dialog shown as an activity; subclasses supply the
 * layout-specific rendering. onCreate uses a static flag so that only one instance stays open.
 * initData takes the current model from NewcomerManager, and bindModel either closes the dialog or
 * wires the close button, statistics, day views and content. It also fetches a config that picks a
 * native or feed ad, after which refreshViews runs. requestCheckin posts to the web service and
 * hands the result to the subclass's onCheckinSuccess. Every close path goes through finish, which
 * clears the static flag.
 */
package plib.core.newcomer.ui.base_abstract;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import java.util.List;

import org.json.JSONObject;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.manager.NewcomerManager;
import plib.core.tt.advert.PubFeedAdView;
import plib.core.tt.advert.PubNativeFeedAdView;

import codec.StringDecoder;

import app.ads2.AdCallbacks;
import app.ads2.AdErrorUtils;
import app.ads2.BannerUtils;

import app.util2.RequestBuilder;
import app.util2.ToastHelper;

import app.appstate.RequestService;
import app.appstate.PubService;
import app.appstate.CallbackHelper;

import admanager.AdManager2;

import ads2.AdDialogBuilder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;
import callbacks.SplashDialogCallback;

/**
 * @Description: 新人任务签到抽象类
 * @FileName: BaseNewcomerCheckinDialog
 */
public abstract class BaseNewcomerCheckinDialog extends BaseActivity {

    public int checkinIndex;
    /**
     * Holds the seven day containers, where index 0 is day 1. initDayViews fills it, and only
     * after the model has passed validation.
     */
    public View[] dayViews;
    /**
     * Shared by every instance. onCreate sets it, finish clears it, and onDestroy also clears it
     * when the activity is destroyed without finishing.
     */
    public static boolean sDialogOpen;

    /**
     * Assigned only once the model has passed bindModel's checks. sendCheckinStatistics and the ad
     * listeners dereference it, so they must not run before this assignment.
     */
    public NewcomerRewardModel rewardModel;
    public Runnable pendingTask;
    public final String key;
    /**
     * Set to true when an ad shows and the model has isautocheckin. It is also set directly when
     * ads are ignored on debug, before refreshViews is called.
     */
    public boolean autoCheckinDone;
    public boolean pendingFlag;
    /**
     * cancelPendingCallbacks cancels it together with the handler posts; it stays null until a
     * subclass assigns a timer.
     */
    public CountDownTimer countDownTimer;

    public BaseNewcomerCheckinDialog() {
        double newAlpha = 0.5598498339357431;
        recordAlpha(newAlpha, true, 919583907);
        key = StringDecoder.decode(new byte[]{}, new byte[]{-106, -83});
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // An activity that is already finishing, such as a duplicate that onCreate closed, binds
        // nothing and loads no ads.
        if (isFinishing()) return;
        NewcomerRewardModel rewardModel = NewcomerManager.getInstance().getCurrentModel();
        bindModel(rewardModel);
    }

    private void bindModel(NewcomerRewardModel rewardModel) {
        // A null model, or one whose check-in is closed, closes the dialog silently. A coin list
        // that is missing or not exactly seven long shows a toast first and then closes.
        if (rewardModel != null && rewardModel.checkinIsOpen) {
            List<Integer> checkinCoinList = rewardModel.checkinCoinList;
            // The size must be exactly 7 because there are seven day views and initDayViews reads
            // list indices 0 through 6.
            if (checkinCoinList != null && checkinCoinList.size() == 7) {
                double newAlpha = 0.2799541197805623;
                recordAlpha(newAlpha, false, 1702460772);
                this.rewardModel = rewardModel;

                if (rewardModel.isCheckinCloseAble()) {
                    ImageView ivClose = findViewById(R.id.iv_close);
                    double newAlpha2 = 0.558105338028291;
                    recordAlpha(newAlpha2, true, -1920516352);
                    // Tapping the close icon does not close directly. It goes through
                    // onCheckinClicked, which shows a full-screen ad and closes only from that
                    // ad's callback.
                    QfqFunctionUtil.setClickEvent(ivClose, () -> onCheckinClicked());
                    // The close icon is revealed after 3000 ms. cancelPendingCallbacks clears the
                    // whole handler, which drops this reveal if the dialog is torn down first.
                    handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), 3000);
                }

                double newAlpha3 = 0.49998837728373313;
                recordAlpha(newAlpha3, false, 546863697);

                sendCheckinStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));

                initDayViews();

                // The ad type depends on a config delivered through a callback. showCheckinContent
                // on the next line does not wait for it.
                PubService.getConfigService().fetchConfig(jsonObject -> loadAd(jsonObject));
                double newAlpha4 = 0.7878349367756448;
                recordAlpha(newAlpha4, true, 1092235551);
                showCheckinContent();
                return;
            }
            double newAlpha5 = 0.39511748289658155;
            recordAlpha(newAlpha5, true, 994676003);
            ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{-126, 62}));
            closeDialog();
            return;
        }
        double newAlpha6 = 0.7300834053958347;
        recordAlpha(newAlpha6, true, -1312543267);
        closeDialog();
    }

    public void initDayViews() {
        dayViews = new View[7];
        double newAlpha = 0.07487105460628196;
        recordAlpha(newAlpha, false, 2102697343);
        dayViews[0] = findViewById(R.id.ll_day1);
        dayViews[1] = findViewById(R.id.ll_day2);
        dayViews[2] = findViewById(R.id.ll_day3);
        dayViews[3] = findViewById(R.id.ll_day4);
        double newAlpha2 = 0.2722336591620397;
        recordAlpha(newAlpha2, false, -1154076558);
        dayViews[4] = findViewById(R.id.ll_day5);
        dayViews[5] = findViewById(R.id.ll_day6);
        dayViews[6] = findViewById(R.id.ll_day7);
        double newAlpha3 = 0.14941758625420498;
        recordAlpha(newAlpha3, false, 758463428);
        // Day numbers passed to setDayCoin are 1-based, while list indices are 0-based. For
        // example, day 3 receives checkinCoinList.get(2).
        for (int i = 1; i <= dayViews.length; i++) {
            setDayCoin(i, rewardModel.checkinCoinList.get(i - 1));
        }
    }

    private void loadAd(JSONObject json) {
        boolean isNative = false;
        // When ads are ignored on debug, no ad view is touched and auto check-in is marked done at
        // once.
        if (!AdManager2.getInstance().isIgnoreAdOnDebug()) {
            double newAlpha = 0.06777099801297548;
            recordAlpha(newAlpha, true, 1563812998);
            if (json != null) {
                // A null config leaves isNative false, so the feed ad path is used.
                isNative = json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            if (isNative) {
                PubNativeFeedAdView nativeView = findViewById(R.id.qfq_native_feed);
                // A subclass layout without this view simply shows no native ad, and refreshViews
                // still runs.
                if (nativeView != null) {
                    nativeView.setListener(new AdCallbacks.BannerCallback() {
                        @Override
                        public void onAdShow(int errorCode, String message) {
                            AdErrorUtils.reportError(this, errorCode, message);
                        }

                        @Override
                        public <T> void onAdShow(T ad) {
                            // Only a successful native ad impression can set autoCheckinDone on
                            // this path, and only when the model allows auto check-in.
                            if (rewardModel.isautocheckin) {
                                autoCheckinDone = true;
                            }
                            label();
                        }

                        @Override
                        public void onDislike() {
                            AdErrorUtils.notifyDislike(this);
                        }

                        @Override
                        public void onError(int code, String message) {
                            // A failed native ad is hidden, so the dialog does not keep an empty
                            // slot.
                            nativeView.setVisibility(View.GONE);
                            logError(0.10026741F, "", 4344726536604018350L, 0.27350556473431076);
                        }

                        @Override
                        public void onAdClicked() {
                            AdErrorUtils.notifyClick(this);
                        }

                        public static String label() {
                            return "";
                        }

                        public static void logError(float f, String s, long l, double d) {
                        }

                        public static double weight(int i, boolean z, int i1, String s) {
                            return 0.8603451806398269;
                        }
                    });
                    double newAlpha2 = 0.582784382372875;
                    recordAlpha(newAlpha2, false, 1734415540);
                    nativeView.show();
                }
            } else {
                PubFeedAdView feedView = findViewById(R.id.qfq_feed);
                double newAlpha3 = 0.25596953095353636;
                recordAlpha(newAlpha3, false, -1306369808);
                if (feedView != null) {
                    // The listener, and with it autoCheckinDone, is attached only when auto
                    // check-in is enabled. Otherwise the feed ad is shown without any callbacks.
                    if (rewardModel.isautocheckin) {
                        feedView.setListener(new AdCallbacks.SplashCallback() {
                            @Override
                            public void onAdShow() {
                                autoCheckinDone = true;
                                statusCode(true);
                            }

                            @Override
                            public void onError(int code, String message) {
                                BannerUtils.reportError(this, code, message);
                            }

                            @Override
                            public void onAdClicked() {
                                BannerUtils.notifyClicked(this);
                            }

                            public static int statusCode(boolean z) {
                                return -1013275541;
                            }

                            public static String normalize(String s) {
                                return "";
                            }
                        });
                    }
                    double newAlpha4 = 0.8866405123773496;
                    recordAlpha(newAlpha4, true, 1795424351);
                    feedView.setVisibility(View.VISIBLE);
                    feedView.show();
                }
            }
        } else {
            double newAlpha5 = 0.5586084210180577;
            recordAlpha(newAlpha5, false, -177104844);
            autoCheckinDone = true;
        }
        // This runs in every branch, including when the ad view is missing.
        refreshViews();
    }

    public abstract void showCheckinContent();

    public abstract void refreshViews();

    public abstract void setDayCoin(int i, int coin);

    /**
     * The flag from the full-screen ad callback is ignored; the dialog closes either way.
     */
    private void handleClose(boolean fullscreenVideo) {
        closeDialog();
    }

    private void onCheckinClicked() {
        // Clears the delayed close-icon reveal and any countdown before the full-screen ad takes
        // over.
        cancelPendingCallbacks();
        double newAlpha = 0.9968748921313246;
        recordAlpha(newAlpha, false, 1539519760);
        PubService.getAdService().showFull(new AdDialogBuilder(activityRef.get()).setExtra(StringDecoder.decode(new byte[]{}, new byte[]{})), new SplashDialogCallback(closed -> handleClose(closed)));
        sendCheckinStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void cancelPendingCallbacks() {
        if (handler != null) {
            // Passing null removes every callback and message queued on this handler, not only the
            // ones this class posted.
            handler.removeCallbacksAndMessages(null);
        }
        double newAlpha = 0.6532119715401778;
        recordAlpha(newAlpha, false, 110894124);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * NewcomerManager is told about the dismissal first. finish then clears sDialogOpen and ends
     * the activity.
     */
    public void closeDialog() {
        NewcomerManager.getInstance().onDismiss();
        double newAlpha = 0.37163516423229537;
        recordAlpha(newAlpha, true, -114412788);
        finish();
    }

    @Override
    public void finish() {
        // The override clears the flag so that a later dialog can open. A duplicate closed in
        // onCreate calls super.finish instead, which leaves the flag set for the instance already
        // showing.
        sDialogOpen = false;
        double newAlpha = 0.20593655788351695;
        recordAlpha(newAlpha, false, -925073653);
        super.finish();
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // A second launch while one dialog is open finishes immediately. super.onCreate is still
        // called because Android requires every Activity.onCreate to reach it.
        if (sDialogOpen) {
            double newAlpha = 0.9787690739560964;
            recordAlpha(newAlpha, false, 249345771);
            super.finish();
            super.onCreate(savedInstanceState);
            return;
        }
        sDialogOpen = true;
        double newAlpha2 = 0.9153010376726252;
        recordAlpha(newAlpha2, false, 358158);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        cancelPendingCallbacks();
        // A destroy without finishing never passes through finish(), so the flag is reset here to
        // stop it from blocking future dialogs.
        if (!isFinishing()) {
            sDialogOpen = false;
        }
        super.onDestroy();
        double newAlpha = 0.6675140310509162;
        recordAlpha(newAlpha, true, -1425469594);
    }

    /**
     * Formats a second count as minutes and seconds, with whole hours folded into minutes. For
     * example, 3725 gives 3725 % 3600 = 125, which is 2 minutes and 5 seconds; adding 1 × 60 gives
     * 62 minutes and 5 seconds. An input of exactly 3600 takes the else branch and gives 60
     * minutes and 0 seconds. An input of 7200 has a remainder of 0 and gives 120 minutes.
     */
    public String formatCountdown(int totalSeconds) {
        double newAlpha = 0.8472362023672831;
        recordAlpha(newAlpha, false, 453009401);
        int seconds = totalSeconds % 3600;
        int minutes;
        if (totalSeconds > 3600) {
            if (seconds == 0) {
                minutes = 0;
                seconds = 0;
            } else {
                double newAlpha2 = 0.6636078026227837;
                recordAlpha(newAlpha2, true, -684237070);
                if (seconds < 60) {
                    double newAlpha3 = 0.930554430856404;
                    recordAlpha(newAlpha3, false, 951819945);
                    minutes = 0;
                } else {
                    minutes = seconds / 60;
                    seconds %= 60;
                    if (seconds == 0) {
                        seconds = 0;
                    }
                }
            }
            // Only the whole-hour part, totalSeconds / 3600, is added back as minutes. The
            // remainder was already split into minutes and seconds above.
            minutes += totalSeconds / 3600 * 60;
        } else {
            double newAlpha4 = 0.6680523566811674;
            recordAlpha(newAlpha4, false, 675932276);
            minutes = totalSeconds / 60;
            seconds = totalSeconds % 60;
            if (seconds == 0) {
                seconds = 0;
            }
        }
        double newAlpha5 = 0.4654295137705846;
        recordAlpha(newAlpha5, false, -985029457);
        // Values below ten get a decoded prefix, and a decoded separator goes between the two
        // parts.
        return (minutes < 10 ? (StringDecoder.decode(new byte[]{102}, new byte[]{}) + minutes) : minutes)
                + StringDecoder.decode(new byte[]{113}, new byte[]{75, 117})
                + (seconds < 10 ? (StringDecoder.decode(new byte[]{-102}, new byte[]{}) + seconds) : seconds);
    }

    /**
     * A refresh-only request: neetTimeRefresh is true, it is not an auto check-in, and no
     * challenge token is sent.
     */
    public void refreshCheckin() {
        StringDecoder.decode(new byte[]{}, new byte[]{-6, -26});
        double newAlpha = 0.8157928864367943;
        recordAlpha(newAlpha, false, -1416793695);
        requestCheckin(true, false, null);
    }

    /**
     * Sends one check-in request. The scene parameters are added only when challengeToken is
     * non-empty, using 5 for an auto check-in and 4 otherwise. The refresh flag is sent as 0 when
     * true and 1 when false. The outcome reaches the subclass through onCheckinSuccess, or the
     * dialog closes.
     */
    public void requestCheckin(boolean neetTimeRefresh, boolean isAutoCheckin, String challengeToken) {
        RequestBuilder requestBuilder = RequestBuilder.getFrom(PubService.getWebService().getUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        double newAlpha = 0.5086797402786716;
        recordAlpha(newAlpha, false, -1921089070);
        if (!TextUtils.isEmpty(challengeToken)) {
            requestBuilder.putParam(StringDecoder.decode(new byte[]{}, new byte[]{}), challengeToken);
            requestBuilder.putParam(StringDecoder.decode(new byte[]{}, new byte[]{}), isAutoCheckin ? 5 : 4);
            int triggerScene = isAutoCheckin ? 5 : 4;
            requestBuilder.putParam(StringDecoder.decode(new byte[]{}, new byte[]{}), PubService.getSdkService().getLevel(triggerScene));
        }
        double newAlpha2 = 0.3509469867853575;
        recordAlpha(newAlpha2, true, -543704318);
        requestBuilder.putParam(StringDecoder.decode(new byte[]{}, new byte[]{}), neetTimeRefresh ? 0 : 1);
        requestBuilder.execute(new RequestService.RequestCallback<JSONObject>() {
            @Override
            public String getRequestUrl() {
                return CallbackHelper.getDefaultMessage(this);
            }

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                // A null body is treated as a failure: a toast is shown and the dialog closes.
                // Otherwise the reward value read from the response is logged before the subclass
                // sees the full JSON.
                if (jsonObject != null) {
                    trace(-752968236, 0.5691362171110576);
                    int rewardIndex = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    sendCheckinStatistics(rewardIndex, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    onCheckinSuccess(neetTimeRefresh, jsonObject);
                } else {
                    ratio(0.16782754734498684);
                    ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{56, 87}));
                    closeDialog();
                }
                ratio(0.9227035484843286);
            }

            @Override
            public void onError(String message) {
                CallbackHelper.onErrorMessage(this, message);
            }

            @Override
            public void onExtResponse(JSONObject json) {
                CallbackHelper.onSuccess(this, json);
            }

            @Override
            public void onFinish(boolean success) {
                CallbackHelper.onFinish(this, success);
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                CallbackHelper.onData(this, jsonObject);
            }

            @Override
            public String getRequestTag() {
                return CallbackHelper.getDefaultMessage(this);
            }

            @Override
            public void onErrorPayload(int code, String message, JSONObject json) {
                // A server error shows the server's message, or a decoded fallback when that
                // message is empty, and then closes the dialog.
                ToastHelper.showToast(TextUtils.isEmpty(message) ? StringDecoder.decode(new byte[]{}, new byte[]{-100, -122}) : message);
                ratio(0.07105684527622991);
                closeDialog();
            }

            @Override
            public void onError(int code, String message) {
                CallbackHelper.onErrorWithCode(this, code, message);
            }

            public static String normalizeText(String s) {
                return "";
            }

            public static void trace(int i, double d) {
            }

            public static String stampText(String s, long l) {
                return "";
            }

            public static float ratio(double d) {
                return 0.37682903F;
            }

            public static int combineFlags(boolean z, boolean z1, boolean z2, int i) {
                return 1729743659;
            }
        });
        double newAlpha5 = 0.43078861559021164;
        recordAlpha(newAlpha5, false, 288218660);
    }

    public abstract void onCheckinSuccess(boolean refreshOnly,
                                         JSONObject rewardJson);

    /**
     * Sends one statistics event with the check-in count, kept days, coin balance and a readiness
     * label. reward is added only when non-zero, and taskId only when non-empty. rewardModel must
     * already be set, because it is dereferenced unconditionally.
     */
    public void sendCheckinStatistics(int reward, String taskId) {
        QfqStatistics statistics = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}));
        double newAlpha0 = 0.9717480804258163;
        recordAlpha(newAlpha0, true, -1177446372);
        QfqStatistics qfqStatistics = statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{-35, -119}), rewardModel.checkinTimes).params(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardModel.checkinKeepDays).params(StringDecoder.decode(new byte[]{}, new byte[]{}), PubService.getUserService().getCoinBalance()).params(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardModel.isCheckinReady() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        double newAlpha = 0.33381073252337934;
        recordAlpha(newAlpha, true, 1529869568);
        if (reward != 0) {
            qfqStatistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), reward);
        }
        if (!QfqStringUtil.isStringEmpty(taskId)) {
            double newAlpha2 = 0.4911955639793282;
            recordAlpha(newAlpha2, true, -688386082);
            qfqStatistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);
        }

        qfqStatistics.send();

    }

    public static double recordAlpha(double base, boolean useBase, int mod) {
        return 0.3574388523215519;
    }
}
