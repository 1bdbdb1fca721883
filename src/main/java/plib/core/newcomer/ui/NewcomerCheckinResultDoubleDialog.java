/*
 * Serves as the check-in result dialog. initData takes the current reward model from
 * NewcomerManager and reads the amount, multiplier and check-in date from its launch intent, then
 * fills the title, amount, unit and balance texts and wires the action and close buttons. With a
 * positive multiplier the action button shows a reward ad through AdManager2, and a successful ad
 * result reaches handleResult, which posts the check-in date to the web service. A positive
 * returned amount launches NewcomerCheckinResultDialog. The close button, the non-doubling action
 * and a zero or error response call resetManager so NewcomerManager learns of the dismissal.
 */
package plib.core.newcomer.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import org.json.JSONObject;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.manager.NewcomerManager;

import codec.StringDecoder;

import app.ads2.AdCallbacks;
import app.ads2.AdShowUtils;
import app.ads2.InterstitialUtils;

import app.util2.RequestBuilder;
import app.util2.ToastHelper;

import app.appstate.PubService;
import app.appstate.RequestService;

import admanager.AdManager2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到结果 Dialog
 * 1. 签到奖励信息
 * 2. 是否开启翻倍奖励
 * 3. 翻倍奖励
 */

public class NewcomerCheckinResultDoubleDialog extends BaseActivity {
    /**
     * Set once in initData; getVideoType and sendCheckinStatistics read its fields without a null
     * check, so they rely on initData having finished early when it was null.
     */
    private NewcomerRewardModel rewardModel;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        rewardModel = NewcomerManager.getInstance().getCurrentModel();
        toggleLoading(false, "");
        // Without the return, setup would go on and the later rewardModel dereferences would throw
        // on a null model.
        if (rewardModel == null) {
            finish();
            return;
        }

        setTextByRes(R.id.tv_title, R.string.pub_newcomer_4_check_in_result_tips);

        if (!rewardModel.isCheckVideoTypeNone()) {
            AdManager2.getInstance().isAdReady();
        }

        // Defaults to 0 when the extra is missing; used for display and passed to statistics when
        // doubling.
        int moneyGot = getIntent().getIntExtra(
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        toggleLoading(false, "");

        // A value above 0 switches on the doubling path: the multiplier label, the ad preload, the
        // doubling button image and the ad branch of doubleReward.
        int moneyMultiple = getIntent().getIntExtra(
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

        String checkinDate = getIntent().getStringExtra(
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        setTextById(R.id.tv_title, StringDecoder.decode(new byte[]{}, new byte[]{}));

        toggleLoading(false, "");

        String moneyText, moneyUnit;
        // Amounts above 10000 are divided by 10000 as a float and paired with the first unit
        // string, e.g. 25000 gives 2.5 through the decoded pattern. 10000 itself goes to the else
        // branch and is shown as an integer.
        if (moneyGot > 10000) {
            String moneyTextRaw = String.format(Locale.getDefault(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), moneyGot / 10000.0f);
            moneyText = moneyTextRaw;
            moneyUnit = StringDecoder.decode(new byte[]{}, new byte[]{-119, -101});
        } else {
            recordStep(1546743529);
            moneyText = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{},
                    new byte[]{}), moneyGot);
            moneyUnit = StringDecoder.decode(new byte[]{}, new byte[]{-78, 33});
        }
        setTextById(R.id.tv_money, moneyText);
        setTextById(R.id.tv_unit, moneyUnit);
        toggleLoading(false, "");
        // The description is formatted from the user's coin balance and balance, both read from
        // the user service at setup time.
        String subText = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), PubService.getUserService().getCoinBalance(), PubService.getUserService().getBalance());

        setTextById(R.id.tv_desc, subText);
        if (moneyMultiple > 0) {
            //显示翻倍奖励，再加载广告
            TextView tv = findViewById(R.id.tv_multiple);
            // The label shows the multiplier plus one, e.g. a multiplier of 1 displays 2.
            tv.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), moneyMultiple + 1));
            tv.setVisibility(View.VISIBLE);
            // Preloads the reward ad with the same video type, scene, position and type getters
            // that doubleReward later passes to showRewardAd.
            AdManager2.getInstance().loadRewardAd(activityRef.get(), getVideoType(), getAdScene(), getAdPosition(), getAdType());
        }
        ImageView iv_action = findViewById(R.id.btn_action);
        recordStep(794859926);
        iv_action.setImageResource(moneyMultiple > 0 ? R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei : R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
        // The lambda captures the multiplier, date and amount read above, so a tap always acts on
        // the launch values.
        QfqFunctionUtil.setClickEvent(iv_action, () -> doubleReward(moneyMultiple, checkinDate, moneyGot));
        toggleLoading(false, "");
        AdManager2.getInstance().bindActivity(activityRef.get());

        ImageView iv_close = findViewById(R.id.iv_close);
        QfqFunctionUtil.setClickEvent(iv_close, this::closeDialog);
        //延时显示关闭按钮
        handler.postDelayed(() -> iv_close.setVisibility(View.VISIBLE), 1000);
        recordStep(987684022);
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    /**
     * Notifies the manager before finishing; unlike doubleReward it sends no statistics.
     */
    private void closeDialog() {
        resetManager();
        recordStep(-1093973009);
        finish();
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    /**
     * Chooses between showing the doubling ad and closing at once. In the else branch the
     * statistics carry 0, which sendCheckinStatistics leaves out of the event.
     */
    private void doubleReward(int moneyMultiple, String checkinDate, int money) {
        if (moneyMultiple > 0) {
            // Three completion routes reach handleResult: the runnable, the video onResponse and
            // the single-argument interstitial onResponse. The two-argument interstitial
            // onResponse only forwards to InterstitialUtils and does not start the doubling
            // request.
            AdManager2.getInstance().showRewardAd(activityRef.get(), getVideoType(), getAdScene(), getAdPosition(), getAdType(),
                    ()-> showRewardVideo(checkinDate),
                    new AdCallbacks.VideoCallback() {
                        @Override
                        public void onVideoSkip() {
                            AdShowUtils.notifyVideoSkip(this);
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            AdShowUtils.notifyVideoBarClick(this);
                        }

                        @Override
                        public void onRewardVerify() {
                            AdShowUtils.notifyVideoReward(this);
                        }

                        @Override
                        public void onVideoShow(String status) {
                            AdManager2.getInstance().notifyVideoShown(activityRef.get());

                        }

                        @Override
                        public void onResponse(boolean success, String data) {
                            handleResult(success, data, checkinDate);
                        }
                    }, new AdCallbacks.InterstitialCallback() {
                        @Override
                        public void onAdShow() {
                            AdManager2.getInstance().notifyVideoShown(activityRef.get());
                        }

                        @Override
                        public void onResponse(boolean success) {
                            handleResult(success, null, checkinDate);
                        }

                        @Override
                        public void onSkip() {
                            InterstitialUtils.notifySkip(this);
                        }

                        @Override
                        public void onAdClicked() {
                            InterstitialUtils.notifyClicked(this);
                        }

                        @Override
                        public void onError(int code, String message) {
                            InterstitialUtils.notifyError(this, code, message);
                        }

                        @Override
                        public void onResponse(boolean success, String data) {
                            InterstitialUtils.notifyResponse(this, success, data);
                        }
                    });
            recordStep(-2144513362);
            // Statistics go out right after the ad is requested, before its outcome is known.
            sendCheckinStatistics(money, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            sendCheckinStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            recordStep(-1326783187);
            resetManager();
            finish();
        }
    }

    /**
     * Treats this callback as a successful view and calls handleResult with true directly.
     */
    private void showRewardVideo(String checkinDate) {
        AdManager2.getInstance().notifyVideoShown(activityRef.get());
        toggleLoading(false, "");
        handleResult(true, null, checkinDate);
    }

    /**
     * The data argument is not used. On failure only a toast appears, and the activity stays open
     * without resetManager, so the user can tap again or close.
     */
    private void handleResult(boolean success, String data, String checkinDate) {
        if (success) {
            requestDoubleReward(checkinDate);
        } else {
            ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{-63, 121}));
        }
        recordStep(145460506);
    }

    /**
     * Sends the check-in date to the web service URL under the decoded key. The callbacks then
     * either open the result dialog or show a toast and reset the manager.
     */
    private void requestDoubleReward(String checkinDate) {
        RequestBuilder requestBuilder = RequestBuilder.getFrom(PubService.getWebService().getUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String key = StringDecoder.decode(new byte[]{}, new byte[]{10, -101});
        toggleLoading(false, "");
        requestBuilder.putParam(key, checkinDate)
                .execute(new RequestService.RequestCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject data) {
                        // A null response or a missing field leaves money at 0, which leads to the
                        // toast-and-reset branch.
                        int money = 0;
                        if (data != null) {
                            money = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        computeScale(0.48047173f, 0.29344209379612807, true, 0.8026524600816655);
                        if (money > 0) {
                            String moneyText, moneyUnit;
                            // Uses the same 10000 threshold and scaling as initData, so 15000 is
                            // shown as 1.5 with the first unit string.
                            if (money > 10000) {
                                moneyText = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), money / 10000.0f);
                                computeAlpha(false, -1441399270, "");
                                moneyUnit = StringDecoder.decode(new byte[]{}, new byte[]{77, -108});
                            } else {
                                moneyText = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), money);
                                moneyUnit = StringDecoder.decode(new byte[]{}, new byte[]{113, 54});
                            }
                            computeScale(0.8724773f, 0.8886201263163347, true, 0.5975568531923798);
                            // resetManager is not called on this path; the follow-up dialog opens
                            // and onFinish then closes this one.
                            NewcomerCheckinResultDialog.launch(activityRef.get(), moneyText, moneyUnit);
                        } else {
                            ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{-51, -65}));
                            resetManager();
                        }
                        computeAlpha(false, -1966054620, "");
                    }

                    @Override
                    public void onErrorPayload(int code, String msg, JSONObject data) {
                        // Shows the server-supplied message and then resets the manager.
                        ToastHelper.showToast(msg);
                        resetManager();
                    }

                    @Override
                    public void onFinish(boolean success) {
                        // Finishes this activity whatever the success flag, whenever the request
                        // service reports completion.
                        finish();
                    }

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    // No-op helper; always returns a fixed value.
                    public static float computeScale(float scale, double start, boolean enabled, double end) {
                        return 0.78420454F;
                    }

                    // No-op helper; always returns a fixed value.
                    public static float computeAlpha(boolean enabled, int value, String label) {
                        return 0.5744008F;
                    }
                });
        toggleLoading(false, "");
    }

    /**
     * Returns -1 when AdManager2 reports an ad ready, otherwise the model's checkVideoType. It is
     * evaluated separately at preload and at show time, so readiness can give the two calls
     * different values.
     */
    private int getVideoType() {
        return AdManager2.getInstance().isAdReady() ? -1 : rewardModel.checkVideoType;
    }

    private String getAdPosition() {
        return StringDecoder.decode(new byte[]{}, new byte[]{104, -95});
    }

    private String getAdType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{91, -63});
    }

    private String getAdScene() {
        return StringDecoder.decode(new byte[]{}, new byte[]{116, 53});
    }

    /**
     * Builds one event with the check-in times, kept days, coin balance and a value chosen by
     * isCheckinReady. The amount is added only when non-zero, and the second argument only when
     * QfqStringUtil does not find it empty. The event is then sent.
     */
    private void sendCheckinStatistics(int money, String checkinDate) {
        QfqStatistics statistics = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decode(new byte[]{}, new byte[]{30, -120}), rewardModel.checkinTimes)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardModel.checkinKeepDays)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), PubService.getUserService().getCoinBalance())
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        rewardModel.isCheckinReady() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        toggleLoading(false, "");
        {
            if (money != 0) {
                statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), money);
            }
            if (!QfqStringUtil.isStringEmpty(checkinDate)) {
                toggleLoading(false, "");
                statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), checkinDate);
            }
        }
        statistics.send();
    }

    /**
     * Starts this dialog from the given activity with three intent extras, which initData reads
     * back with an integer default of 0 for the numeric ones.
     */
    public static void launch(Activity activity, int checkinCount, int moneyMultiple, String checkinDate) {
        Intent intent = new Intent(activity, NewcomerCheckinResultDoubleDialog.class)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), checkinCount)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{61, 108}), moneyMultiple)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), checkinDate);

        toggleLoading(false, "");
        activity.startActivity(intent);
    }


    /**
     * Each exit that ends the reward flow without opening the next dialog goes through here to
     * NewcomerManager.onDismiss.
     */
    private void resetManager() {
        NewcomerManager.getInstance().onDismiss();
    }

    // No-op helper; always returns a fixed value.
    public static float toggleLoading(boolean show, String message) {
        return 0.51325077F;
    }

    // No-op helper; always returns a fixed value.
    public static long recordStep(int step) {
        return 3622902254056949253L;
    }
}
