/*
 * Drives a multi-day newcomer check-in dialog: setDayCoin styles each day tile against the model's
 * kept days and remaining check-ins, and showCheckinContent wires the action button and starts an
 * optional auto check-in countdown. The button and the countdown both end in requestCheckin, which
 * defers while paused and then throttles into doCheckin. doCheckin either refreshes a plain
 * check-in or shows a reward ad, and the ad's callbacks feed the three-argument requestCheckin.
 * The shared fields pendingTask, checkinIndex, pendingFlag and paused link the countdown, pause
 * handling and onResume.
 */
package plib.core.newcomer.ui;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONObject;

import plib.core.newcomer.R;
import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.ui.base_abstract.BaseNewcomerCheckinDialog;

import codec.StringDecoder;

import app.ads2.AdCallbacks;
import app.ads2.AdShowUtils;
import app.ads2.InterstitialUtils;

import admanager.AdManager2;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerCheckinDialog extends BaseNewcomerCheckinDialog {

    /**
     * 显示倒计时View
     */
    private void initCountdownView() {
        TextView tvCountdown = findViewById(R.id.tv_countdown);
        // The countdown text and the auto check-in run only when the model reports check-in as
        // ready; otherwise the label gets fixed text and nothing is scheduled.
        if (rewardModel.isCheckinReady()) { // 能签到时才显示倒计时

            // Drops any earlier countdown Runnable, so that calling this again (for example from
            // the day timer's onFinish) does not leave two countdown chains posting in parallel.
            if (pendingTask != null) {
                handler.removeCallbacks(pendingTask);
            }

            if (rewardModel.isDoubleCheckin) { // 双倍签到
                findViewById(R.id.iv_video).setVisibility(View.VISIBLE);
            }

            if (rewardModel.isautocheckin) { // 自动签到才显示倒计时:当"签到"倒数回调执行，自动调用点击签到
                // Starting at 3 gives three visible steps: runs show 3, 2 and 1 one second apart,
                // and the fourth run reaches zero and triggers requestCheckin(true), about three
                // seconds after the first post. The lambda is stored in pendingTask so
                // updateCountdown can repost the same Runnable and removeCallbacks can cancel it.
                checkinIndex = 3;
                // 自动签到开启
                handler.post(pendingTask = () -> updateCountdown(tvCountdown));
            } else {
                tvCountdown.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        } else { // 已签到
            tvCountdown.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 签到倒数时执行的业务代码
     *
     * @param tvCountdown 签到倒数控件
     */
    private void updateCountdown(TextView tvCountdown) {
        // Each run shows the current index, decrements it and reposts pendingTask after 1000 ms;
        // setting autoCheckinDone ends the chain early.
        if (checkinIndex > 0 && !autoCheckinDone) {
            tvCountdown.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), checkinIndex));
            checkinIndex--;
            handler.postDelayed(pendingTask, 1000);
        } else {
            // A negative index is shown as 0, then the check-in is requested as automatic.
            tvCountdown.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{-119, 25}), checkinIndex < 0 ? 0 : checkinIndex));
            requestCheckin(true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin;
    }

    @Override
    public void refreshViews() {
        // Preloads the ad type that doCheckin will need: a reward video for double check-in, an
        // interstitial otherwise.
        if (rewardModel.isDoubleCheckin) { // 双倍签到，预加载广告
            AdManager2.getInstance().reloadReward(activityRef.get(), getVideoType(), getPosId(), getSourceId(), getCheckinToken());
        } else { // 普通签到，预加载插屏
            AdManager2.getInstance().preloadInterstitial(activityRef.get());
        }
    }

    @Override
    public void setDayCoin(int day, int coin) {
        // day is 1-based, so day 1 uses dayViews[0]; day 0 or a day beyond the array length throws
        // ArrayIndexOutOfBoundsException.
        View rootLayout = dayViews[day - 1];
        TextView tvTitle = rootLayout.findViewById(R.id.tv_day_title);
        TextView tvDesc = rootLayout.findViewById(R.id.tv_day_desc);
        // The tile is styled by comparing day with checkinKeepDays: equal is the current tile,
        // smaller is an earlier checked day, larger is an upcoming day.
        if (day == rewardModel.checkinKeepDays) { // 当前日期
            // With check-ins remaining, the current tile shows a live countdown or the remaining
            // count; with none left it shows the check mark.
            if (rewardModel.checkinRemain > 0) { // 今日签到
                if (rewardModel.getCheckinCountdown() > 0) {
                    // Cancels an earlier timer so repeated rendering never has two timers writing
                    // to the same title.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    // The extra 300 ms keeps each tick just above a whole second: for a 5 s
                    // countdown the ticks see about 5300, 4300 … 1300 ms, which show 5, 4, 3, 2, 1
                    // before onFinish.
                    countDownTimer = new CountDownTimer(rewardModel.getCheckinCountdown() * 1000 + 300, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // The int cast applies to millisUntilFinished before the division,
                            // which is exact for these small values.
                            int countdown = (int) millisUntilFinished / 1000;
                            String text = StringDecoder.decode(new byte[]{}, new byte[]{});
                            text = text + formatCountdown(countdown);
                            tvTitle.setText(text);
                        }

                        @Override
                        public void onFinish() {
                            // Zeroes the countdown so later getCheckinCountdown calls see none,
                            // then shows the remaining count and reruns initCountdownView so the
                            // countdown and auto flow can start.
                            rewardModel.checkinCountdown = 0;
                            tvTitle.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardModel.checkinRemain));
                            initCountdownView();
                        }
                    }.start();
                } else {
                    tvTitle.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardModel.checkinRemain));
                }

                // 第三天及第七天的 不做旋转
                if (day != 3 && day != 7) {
                    // Only days other than 3 and 7 get the shine overlay on the current tile.
                    ImageView ivState = rootLayout.findViewById(R.id.iv_day_state_shine);
                    ivState.setVisibility(View.VISIBLE);
                    // 未设置动画则设置动画
                    if (ivState.getAnimation() == null) {
                        RotateAnimation rotateAnimation = new RotateAnimation(0, 360,
                                Animation.RELATIVE_TO_SELF, 0.5f,
                                Animation.RELATIVE_TO_SELF, 0.5f);
                        rotateAnimation.setInterpolator(new LinearInterpolator());
                        rotateAnimation.setDuration(2000);
                        rotateAnimation.setRepeatCount(Animation.INFINITE);
                        ivState.startAnimation(rotateAnimation);
                    }
                }
                tvTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                tvDesc.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            } else {
                ImageView ivState = rootLayout.findViewById(R.id.iv_day_state_yes);
                ivState.setVisibility(View.VISIBLE);
                tvTitle.setText(rewardModel.getCheckinCountdown() > 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
                tvTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tvDesc.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            rootLayout.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else if (day < rewardModel.checkinKeepDays) { // 已签到
            tvTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            tvTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            tvDesc.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            rootLayout.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
            // Earlier days are faded to 30% opacity and show the check mark.
            rootLayout.setAlpha(.3f);

            ImageView ivState = rootLayout.findViewById(R.id.iv_day_state_yes);
            ivState.setVisibility(View.VISIBLE);
        } else { // 未签到的日期
            tvTitle.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), day));
            tvTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            tvDesc.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            rootLayout.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
        }

        // 展示每日图标及描述
        ImageView ivIcon = rootLayout.findViewById(R.id.iv_day_state);
        // Days 3 and 7 get their own icon and a fixed description; every other day uses the day-1
        // icon and puts the coin value into its description.
        switch (day) {
            case 3:
                ivIcon.setImageResource(R.mipmap.pub_newcomer_4_checkin_day3);
                tvDesc.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 7:
                ivIcon.setImageResource(R.mipmap.pub_newcomer_4_checkin_day7);
                tvDesc.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            default:
                ivIcon.setImageResource(R.mipmap.pub_newcomer_4_checkin_day1);
                tvDesc.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), coin));
                break;
        }
    }

    @Override
    public void showCheckinContent() {
        // Button clicks go to onActionClick, which calls requestCheckin(false).
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_action), this::onActionClick);
        initCountdownView();
    }

    @Override
    public void onCheckinSuccess(boolean isDouble, JSONObject response) {
        // optInt yields 0 when the key is absent, so the result dialog can receive day 0.
        int day = response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (isDouble) {
            JSONObject checkinData = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // With no nested object, the double result shows 0 coins and an empty source.
            int getCoin = checkinData != null ? checkinData.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) : 0;
            String from = checkinData != null ? checkinData.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) : "";
            NewcomerCheckinResultDoubleDialog.launch(activityRef.get(), day, getCoin, from);
        } else {
            NewcomerCheckinResultDialog.launch(activityRef.get(), String.valueOf(day));
        }
        // Closes this dialog after launching the result dialog.
        finish();
    }

    /**
     * 签到逻辑
     *
     * @param autoCheckin 是否为自动签到 true-自动倒数 false-用户点击
     */
    public synchronized void requestCheckin(boolean autoCheckin) {
        // Cancels the pending countdown, so a manual click stops the auto countdown from firing
        // another check-in later.
        if (pendingTask != null) {
            handler.removeCallbacks(pendingTask);
        }
        // While paused, an automatic request sets pendingFlag for onResume to retry; a manual
        // request is dropped.
        if (paused) {
            if (autoCheckin) {
                pendingFlag = true;
            }
            return;
        }
        pendingFlag = false;

        StringDecoder.decode(new byte[]{}, new byte[]{-66, -51});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{73, 6}) + autoCheckin;

        // Runs doCheckin through QfqFunctionUtil.throttle under a constant key with a 3000 ms
        // window.
        QfqFunctionUtil.throttle(StringDecoder.decode(new byte[]{}, new byte[]{}), () -> doCheckin(autoCheckin), 3000L);
    }

    private void onActionClick() {
        requestCheckin(false);
    }

    /**
     * 执行签到
     *
     * @param autoCheckin 是否为自动签到 true-自动倒数 false-用户点击
     */
    private void doCheckin(boolean autoCheckin) {
        // Three outcomes, each logged through sendCheckinStatistics first: ready and double shows
        // the reward ad, ready and plain calls refreshCheckin, not ready closes the dialog. When
        // ready, the statistics label depends on whether the request was automatic.
        if (rewardModel.isCheckinReady()) { // 可签到
            if (rewardModel.isDoubleCheckin) { // 双倍签到
                sendCheckinStatistics(0, autoCheckin ? new String(Base64Utils.decode(StringDecoder.decode(new byte[]{}, new byte[]{}))) : StringDecoder.decode(new byte[]{}, new byte[]{}));
                showDoubleCheckinAd();
            } else { // 普通签到：可直接调用签到
                sendCheckinStatistics(0, autoCheckin ? new String(Base64Utils.decode(StringDecoder.decode(new byte[]{}, new byte[]{}))) : StringDecoder.decode(new byte[]{}, new byte[]{}));
                refreshCheckin();
            }
        } else {
            sendCheckinStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            closeDialog();
        }
    }

    /**
     * 展示双倍签到广告
     */
    private void showDoubleCheckinAd() {
        StringDecoder.decode(new byte[]{}, new byte[]{39, 26});
        StringDecoder.decode(new byte[]{}, new byte[]{-94, -83});

        // Both onResponse callbacks lead to handleCheckinResult; the interstitial path passes a
        // null amount, and both show callbacks report the ad to AdManager2.
        AdManager2.getInstance().showRewardAd(activityRef.get(), getVideoType(),
                getPosId(), getSourceId(), getCheckinToken(),
                this::onAdRewardFinish,
                new AdShowUtils.VideoCallback() {
                    @Override
                    public void onResponse(boolean isSuccess, String amount) {
                        handleCheckinResult(isSuccess, amount);
                    }

                    @Override
                    public void onVideoShow(String mediaExtra) {
                        AdManager2.getInstance().onAdShown(activityRef.get());
                    }
                }, new InterstitialUtils.InterstitialCallback() {

                    @Override
                    public void onResponse(boolean success) {
                        handleCheckinResult(success, null);
                    }

                    @Override
                    public void onAdShow() {
                        AdManager2.getInstance().onAdShown(activityRef.get());
                    }
                });
    }

    /**
     * When the reward completes, reports the ad as shown and calls the three-argument
     * requestCheckin with false and an empty amount.
     */
    private void onAdRewardFinish() {
        AdManager2.getInstance().onAdShown(activityRef.get());
        requestCheckin(false, false, "");
    }

    /**
     * 处理广告结果
     *
     * @param isSuccess 广告结果
     * @param amount    兑换金额
     */
    private void handleCheckinResult(boolean isSuccess, String amount) {
        if (isSuccess) {
            // A successful ad passes the model's video-type-two flag and the amount to the
            // three-argument requestCheckin; a failed ad just closes the dialog.
            requestCheckin(false, rewardModel.isCheckVideoTypeTwo(), amount);
        } else {
            closeDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Retries an automatic check-in that was deferred while paused; requestCheckin clears
        // pendingFlag once it gets past the pause check.
        if (!this.paused && pendingFlag) {
            requestCheckin(true);
            StringDecoder.decode(new byte[]{}, new byte[]{17, -52});
            StringDecoder.decode(new byte[]{}, new byte[]{85, 6});
        }
    }

    // -------------------------------------------
    // Reward Video Part
    // -------------------------------------------
    private String getCheckinToken() {
        return StringDecoder.decode(new byte[]{}, new byte[]{-83, 13});
    }

    private String getPosId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{11, -11});
    }

    private String getSourceId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{-107, -78});
    }

    private int getVideoType() {
        // Returns -1 when AdManager2 reports video disabled, otherwise the model's checkVideoType;
        // both reloadReward and showRewardAd use this value.
        return AdManager2.getInstance().isVideoDisabled() ? -1 : rewardModel.checkVideoType;
    }
}
