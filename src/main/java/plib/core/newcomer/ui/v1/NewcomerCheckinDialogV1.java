/*
 * Drives a seven-day newcomer check-in dialog. Each day tile is drawn from the reward model's kept
 * days and remaining count, a countdown shows until check-in opens again, and a colored hint line
 * is rebuilt every two to five seconds on the shared handler. The red button goes through a
 * two-second throttle. From there it either requests check-in directly or preloads an ad and then
 * loads a reward video. The normal button refreshes check-in without a video. With auto check-in
 * on, a countdown of about five seconds on the handler presses whichever button scheduled it. A
 * press while paused is deferred through pendingFlag until onResume, and a successful result can
 * lead to a reward ad followed by an extra check-in request.
 */
package plib.core.newcomer.ui.v1;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import plib.core.newcomer.R;
import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.ui.VideoRewardTempActivity;
import plib.core.newcomer.ui.base_abstract.BaseNewcomerCheckinDialog;

import codec.StringDecoder;

import app.ads2.AdShowUtils;

import app.util2.RequestBuilder;
import app.util2.ToastHelper;
import app.util2.ScreenUtils;

import app.checkin3.CheckinDialogListener;
import app.checkin3.CheckinTaggedListener;

import app.appstate.RequestService;
import app.appstate.PubService;

import admanager.AdManager2;

import ads2.RewardPayload;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Fills in the base check-in dialog's hooks; rewardModel, handler, countDownTimer, pendingTask,
 * checkinIndex, paused, pendingFlag and activityRef are inherited, not declared here.
 */
public class NewcomerCheckinDialogV1 extends BaseNewcomerCheckinDialog {

    /**
     * Seconds until the next hint refresh, drawn fresh on each refresh in the range 2 to 5.
     */
    private int delaySeconds;
    /**
     * Bound in showCheckinContent; updateRedButton dereferences it, so that binding must happen
     * before initButtons runs.
     */
    private ImageButton btnRedPacket;
    /**
     * The refresh currently posted on the handler, kept so each new call can remove it and only
     * one refresh chain stays alive.
     */
    private Runnable refreshRunnable;
    private Button btnNormal;

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    @Override
    public void refreshViews() {

    }

    @Override
    public void showCheckinContent() {
        // Both buttons must be looked up before initButtons, since the update methods use these
        // fields without null checks.
        btnRedPacket = findViewById(R.id.btn_red_packet);
        btnNormal = findViewById(R.id.btn_normal);
        // Starts the self-rescheduling hint loop; each call posts the next one.
        showRandomHint();
        initButtons();
    }

    @Override
    public void initDayViews() {
        // Runs the base day setup first, then decides whether the info line under the days is
        // shown.
        super.initDayViews();
        TextView tvCheckInInfo = findViewById(R.id.tv_check_in_info);
        // 显示倒计时
        long time = rewardModel.getCheckinCountdown();
        // The line appears when a countdown is pending or no check-ins remain; remain at zero or
        // below wins and shows fixed text with no timer.
        if (time > 0 || rewardModel.checkinRemain <= 0) {
            tvCheckInInfo.setVisibility(View.VISIBLE);
            if (rewardModel.checkinRemain <= 0) {
                tvCheckInInfo.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                // 倒计时
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // time is in seconds; the extra 300 ms makes the first immediate tick read the
                // full value, e.g. time 60 gives 60300 ms, and 60300 / 1000 shows 60 instead of
                // 59.
                CountDownTimer countDownTimer = new CountDownTimer(time * 1000 + 300, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tvCheckInInfo.setText(StringDecoder.decode(new byte[]{}, new byte[]{})
                                + formatCountdown((int) millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // Zeroes the model's countdown and rebuilds both buttons so their state is
                        // recomputed now that the wait is over.
                        rewardModel.checkinCountdown = 0;
                        initButtons();
                    }
                };
                // The local timer shadows the field, so the started instance (start returns the
                // same timer) is stored on the dialog for the next cancel.
                NewcomerCheckinDialogV1.this.countDownTimer =
                        countDownTimer.start();
            }

        } else {
            tvCheckInInfo.setVisibility(View.GONE);
        }
    }

    /**
     * 设置天信息
     */
    @Override
    public void setDayCoin(int day, int coin) {
        // day is 1-based, so day 1 reads dayViews[0]; day must lie within the array.
        View itemView = dayViews[day - 1];
        TextView tvDayTitle = itemView.findViewById(R.id.tv_day_title);
        ImageView ivDayBg = itemView.findViewById(R.id.iv_day_bg);
        // Only day 7 uses the big title and background variants.
        boolean isTen = day == 7;
        // Days 3 and 7 get no coin text; every other day shows its coin value.
        if (day != 3 && day != 7) {
            TextView tvDayCoin = itemView.findViewById(R.id.tv_day_coin);
            tvDayCoin.setText(String.valueOf(coin));
        }
        //当前处于未完成签到状态
        if (day == rewardModel.checkinKeepDays && rewardModel.checkinRemain > 0) {
            tvDayTitle.setBackgroundResource(
                    isTen ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big
                            : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            tvDayTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardModel.checkinRemain
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            LottieAnimationView mLvDay = itemView.findViewById(R.id.lv_day);
            // Guards against restarting the star animation when the tiles are redrawn.
            if (!mLvDay.isAnimating()) {
                //星星
                mLvDay.setVisibility(View.VISIBLE);
                mLvDay.playAnimation();
                mLvDay.setRepeatCount(LottieDrawable.INFINITE);
            }
            // Days 3 and 7 keep their special background while open; all other days use the light
            // normal image.
            ivDayBg.setImageResource(
                    isTen ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red
                            : (day == 3 ?
                            R.mipmap.pub_newcomer_4_checkin_v1_day_five_red :
                            R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light));
        } else if (day > rewardModel.checkinKeepDays) {
            tvDayTitle.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), day));
            tvDayTitle.setBackgroundResource(
                    isTen ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big
                            : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);
            ivDayBg.setImageResource(
                    isTen ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red :
                            (day == 3 ?
                                    R.mipmap.pub_newcomer_4_checkin_v1_day_five_red :
                                    R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light));
        } else {
            tvDayTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            tvDayTitle.setBackgroundResource(
                    isTen ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big
                            : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);
            ivDayBg.setImageResource(
                    isTen ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray :
                            (day == 3 ?
                                    R.mipmap.pub_newcomer_4_checkin_v1_day_five_gray :
                                    R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark));
        }

    }

    /**
     * 签到结果弹窗
     */
    @Override
    public void onCheckinSuccess(boolean success, JSONObject object) {
        // Hides the check-in content so only the result dialog is visible on top.
        findViewById(R.id.ll_parent).setVisibility(View.INVISIBLE);
        // optInt yields 0 when the key is absent, so a missing coin value shows as zero.
        int coin = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (success) {
            // The extra object may be missing; extInfo then falls back to an empty string and
            // extraCoin to 0.
            JSONObject extra = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String extInfo = extra != null ? extra.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    : "";
            int extraCoin = extra != null
                    ? extra.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) : 0;
            Activity activity = activityRef.get();
            RewardPayload rewardPayload = new RewardPayload()
                    .setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setRewardCountNumber(coin)
                    .setIconUrl(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setDesc(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setTopButtonText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setData(StringDecoder.decode(new byte[]{}, new byte[]{17, 47}))
                    .setTime(1)
                    .setMultipleCount(extraCoin)
                    .setExtraButtonText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // On success the result dialog offers the video option, and its button action is
            // routed to onRewardDialogResult with extInfo and coin captured.
            NewcomerCheckinRewardResultDialogV1.launch(activity, rewardPayload.setVideo(true).setVisible(true),
                    getClassName(), data -> onRewardDialogResult(extInfo, coin, data));
        } else {
            Activity activity = activityRef.get();
            RewardPayload rewardPayload = new RewardPayload()
                    .setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setRewardCountNumber(coin)
                    .setIconUrl(getRewardImg())
                    .setTopButtonText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setData(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setTime(1);
            // On failure any result from the plain result dialog just closes this dialog.
            NewcomerCheckinRewardResultDialogV1.launch(activity, rewardPayload.setVisible(true),
                    getClassName(), data -> onResultDialogDismiss(data));
        }
    }

    /**
     * 结果弹窗按钮回调：看视频领取或关闭
     */
    private void onRewardDialogResult(String extInfo, int coin, String action) {
        // Only the one matching action shows the reward ad and records a statistic; any other
        // action, null included, closes the dialog.
        if (StringDecoder.decode(new byte[]{}, new byte[]{-63, -124}).equals(action)) {
            showRewardAdForCheckin(extInfo);
            sendCheckinStatistics(coin, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            closeDialog();
        }
    }

    private void onResultDialogDismiss(String data) {
        closeDialog();
    }

    /**
     * 显示随机提示
     */
    private void showRandomHint() {
        Random random = new Random();
        StringBuilder hint = new StringBuilder();
        // Appends six random lowercase letters, codes 97 to 122, i.e. 'a' to 'z'.
        for (int i = 0; i < 6; i++) {
            hint.append((char) ((Math.random() * 26) + 97));
        }

        // nextInt(899) + 100 gives a number from 100 to 998, always three digits.
        int randomNumber = random.nextInt(899) + 100;
        // Draws 0–99 to pick an amount band. The bands are 0–15 (16 values), 16–23 (8), 24–32 (9),
        // 33–41 (9), 42–61 (20), 62–70 (9), 71–80 (10) and 81–99 (19), together 100 values.
        int randomPercentage = random.nextInt(100);
        String amount;
        if (randomPercentage <= 15.0) {
            amount = StringDecoder.decode(new byte[]{63}, new byte[]{9, -32});
        } else if (randomPercentage <= 23.75) {
            amount = StringDecoder.decode(new byte[]{}, new byte[]{-26, -41});
        } else if (randomPercentage <= 32.5) {
            amount = StringDecoder.decode(new byte[]{}, new byte[]{58, -101});
        } else if (randomPercentage <= 41.25) {
            amount = StringDecoder.decode(new byte[]{}, new byte[]{82, 28});
        } else if (randomPercentage <= 61.25) {
            amount = StringDecoder.decode(new byte[]{}, new byte[]{80, -93});
        } else if (randomPercentage <= 70.0) {
            amount = StringDecoder.decode(new byte[]{}, new byte[]{29, 40});
        } else if (randomPercentage <= 80.0) {
            amount = StringDecoder.decode(new byte[]{}, new byte[]{115, -77});
        } else {
            amount = StringDecoder.decode(new byte[]{-8}, new byte[]{-55, 119});
        }
        // 将不同颜色的字符串拼接在一起
        String message = StringDecoder.decode(new byte[]{}, new byte[]{-108, -84}) + hint + randomNumber
                + StringDecoder.decode(new byte[]{}, new byte[]{31, 53}) + amount
                + StringDecoder.decode(new byte[]{}, new byte[]{-29, -22});

        // 创建SpannableStringBuilder对象，用于设置文本中不同部分的样式
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(message);

        // 设置金额的颜色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{},
                new byte[]{})));
        // The fixed start offset 14 only lands on the amount while the leading text, the
        // six-letter hint and the three-digit number keep their combined length; changing any of
        // them moves the colored range.
        spannableStringBuilder.setSpan(colorSpan, 14, 14 + amount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        setTextById(R.id.broastTv, spannableStringBuilder);
        //更新滚动提示
        delaySeconds = random.nextInt(4) + 2; // 设置间隔时间，这里是2到5秒的随机间隔

        // Drops the pending refresh so a call from outside the loop never doubles the refresh
        // chain.
        if (refreshRunnable != null) {
            handler.removeCallbacks(refreshRunnable);
        }
        // 重新设置Runnable
        refreshRunnable = () -> showRandomHint();// 设置Runnable
        // Reschedules itself, e.g. delaySeconds 3 posts the next hint after 3000 ms.
        handler.postDelayed(refreshRunnable, delaySeconds * 1000);
    }

    /**
     * 签到
     */
    private void initButtons() {
        // The red button is updated first; updateNormalButton reads the same model flags to decide
        // whether it is the primary button or a text alternative.
        updateRedButton();
        updateNormalButton();
    }

    /**
     * 红包按钮：更多奖励
     */
    private void updateRedButton() {
        // With the red button disabled it stays hidden and the normal button becomes the only
        // entry.
        if (!rewardModel.isDisplayRPBtn) {
            btnRedPacket.setVisibility(View.GONE);
            return;
        }
        if (rewardModel.isCheckinReady()) {
            //当前状态可签到
            btnRedPacket.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
            animScaleIn(btnRedPacket);
            //自动签到
            if (rewardModel.isautocheckin) {
                // Five ticks one second apart after an immediate first post. E.g. index 5→4 at 0
                // s, and so on, reaches 0 at 4 s, so tryCheckin runs at about 5 s unless
                // autoCheckinDone stops it.
                checkinIndex = 5;
                pendingTask = () -> autoRedTick();
                handler.post(pendingTask);
            }
        } else {
            //不可签到
            btnRedPacket.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
        }
        // The click handler is attached in both states; tryCheckin decides whether to check in or
        // close.
        QfqFunctionUtil.setClickEvent(btnRedPacket, () -> onCheckinClick());
        btnRedPacket.setVisibility(View.VISIBLE);
    }

    /**
     * 按钮内容：普通签到
     */
    private void updateNormalButton() {
        // && binds before ||. The button hides when ischeckin is false, or when the red button
        // shows and check-in is not ready. With the red button shown and ready, it becomes a
        // text-only alternative.
        if (!rewardModel.ischeckin || rewardModel.isDisplayRPBtn && !rewardModel.isCheckinReady()) {
            btnNormal.setVisibility(View.GONE);
            return;
        }
        //替换为普通普通签到按钮
        if (rewardModel.isDisplayRPBtn) {
            // As the secondary choice it loses its image and shows the general check-in amount
            // when that is positive.
            btnNormal.setBackground(null);
            if (rewardModel.checkinFromGeneral > 0) {
                btnNormal.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        rewardModel.checkinFromGeneral));
            } else {
                btnNormal.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            if (!rewardModel.isCheckinReady()) {
                //当前状态不可签到
                btnNormal.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
            } else {
                animScaleIn(btnNormal);
                btnNormal.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                //自动签到
                if (rewardModel.isautocheckin) {
                    checkinIndex = 5;
                    pendingTask = () -> autoNormalTick();
                    handler.post(pendingTask);
                }
            }
            // As the primary button it carries its meaning through the image, so any text is
            // cleared.
            btnNormal.setText(null);
        }
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) btnNormal.getLayoutParams();
        // 2 dp gap when stacked under the red button, 18 dp when it stands alone.
        lp.topMargin = ScreenUtils.dpToPx(this, rewardModel.isDisplayRPBtn ? 2.0F : 18.0F);
        btnNormal.setLayoutParams(lp);
        btnNormal.setVisibility(View.VISIBLE);

        QfqFunctionUtil.setClickEvent(btnNormal, () -> onNormalBtnClick());
    }

    /**
     * 执行签到逻辑
     */
    private void tryCheckin(boolean isAutoCheckin) {
        // While paused, manual taps are dropped, and auto presses set pendingFlag so onResume can
        // repeat them.
        if (paused) {
            if (isAutoCheckin) {
                pendingFlag = true;
            }
            return;
        }
        pendingFlag = false;
        // Removes any remaining auto tick so a manual tap ends the countdown.
        if (pendingTask != null) {
            handler.removeCallbacks(pendingTask);
        }
        // When ready, the tap is recorded and check-in runs through the throttle; otherwise the
        // button acts as a close after recording a statistic.
        if (rewardModel.isCheckinReady()) {
            // 点击签到按钮
            sendCheckinStatistics(0,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            //2s内只能触发一次
            throttleCheckin();
        } else {
            sendCheckinStatistics(0,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            closeDialog();
        }
    }

    /**
     * 防节流
     */
    private void throttleCheckin() {
        String throttleMethodName = StringDecoder.decode(new byte[]{}, new byte[]{});
        QfqFunctionUtil.throttle(throttleMethodName,
                () -> onCheckinTapped(),
                2 * 1000);
    }

    /**
     * The red button takes the video-capable path.
     */
    private void onCheckinClick() {
        tryCheckin(false);
    }

    /**
     * The normal button goes straight to refreshCheckin with no video.
     */
    private void onNormalBtnClick() {
        finishCheckin(false);
    }

    private void onCheckinTapped() {
        // Without a video type, any ad is dismissed and check-in is requested directly with no ad
        // type. Otherwise the ad is preloaded, the reward video loads 2000 ms later, and a
        // placeholder activity opens meanwhile.
        if (rewardModel.isCheckVideoTypeNone()) {
            //无视频
            AdManager2.getInstance().dismissAd(activityRef.get());
            // 没有广告直接签到
            requestCheckin(false, false, null);
        } else {
            AdManager2.getInstance().preloadAd(activityRef.get(),
                    getCheckVideoType(),
                    getSlotId(),
                    getRewardType(),
                    getSceneTag());
            handler.postDelayed(() -> loadRewardVideo(),
                    2 * 1000);
            //查看视频: 预加载2秒后再加载视频
            int checkinCoin = 0;
            String extraButtonText = "";
            // Days 4 and 7 use fixed button texts. Other days read checkinCoinList at keepDays −
            // 1, e.g. keepDays 2 reads index 1, so the list must hold at least keepDays entries.
            switch (rewardModel.checkinKeepDays) {
                case 4:
                    extraButtonText = StringDecoder.decode(new byte[]{}, new byte[]{-76, 88});
                    break;
                case 7:
                    extraButtonText = StringDecoder.decode(new byte[]{}, new byte[]{-70, -64});
                    break;
                default:
                    checkinCoin = rewardModel.checkinCoinList.get(rewardModel.checkinKeepDays -
                            1);
                    if (checkinCoin > 0) {
                        extraButtonText = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                checkinCoin);
                    } else {
                        extraButtonText = StringDecoder.decode(new byte[]{}, new byte[]{-47, -61});
                    }
                    break;
            }
            Intent intent = new Intent(activityRef.get(),
                    VideoRewardTempActivity.class);
            // Opens the placeholder activity without a transition animation.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    extraButtonText);
            startActivity(intent);
        }
    }

    /**
     * 自动点红包
     */
    private void autoRedTick() {
        // Counts down once per second until checkinIndex reaches 0 or autoCheckinDone is set, then
        // presses the red path once.
        if (checkinIndex > 0 && !autoCheckinDone) {
            checkinIndex--;
            handler.postDelayed(pendingTask, 1000);
        } else {
            tryCheckin(true);
        }
    }

    /**
     * 自动点按钮
     */
    private void autoNormalTick() {
        // Same countdown as autoRedTick, but ends by taking the normal path.
        if (checkinIndex > 0 && !autoCheckinDone) {
            checkinIndex--;
            handler.postDelayed(pendingTask, 1000);
        } else {
            finishCheckin(true);
        }
    }

    /**
     * 执行签到逻辑
     */
    private void finishCheckin(boolean isAutoCheckin) {
        // Same pause rule as tryCheckin: auto presses are deferred, manual ones dropped.
        if (paused) {
            if (isAutoCheckin) {
                pendingFlag = true;
            }
            return;
        }
        pendingFlag = false;

        if (pendingTask != null) {
            handler.removeCallbacks(pendingTask);
        }
        // When ready, an ad load is started and the auto or manual label is recorded before
        // refreshing check-in. When not ready, the dialog closes without a statistic.
        if (rewardModel.isCheckinReady()) {
            AdManager2.getInstance()
                    .loadAd(activityRef.get());
            // 点击签到按钮
            sendCheckinStatistics(0,
                    isAutoCheckin ? StringDecoder.decode(new byte[]{}, new byte[]{})
                            : StringDecoder.decode(new byte[]{}, new byte[]{}));
            refreshCheckin();
        } else {
            closeDialog();
        }
    }

    private String getRewardImg() {
        return StringDecoder.decode(new byte[]{}, new byte[]{-89, 16});
    }

    /**
     * Fixed identifiers passed to the ad manager for the preload, load and show calls.
     */
    private String getSlotId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{-55, 89});
    }

    private String getRewardType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{-26, 93});
    }

    private String getSceneTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{110, -86});
    }

    /**
     * Runs 2000 ms after the preload. Once the video shows, the ad manager's dismissAd is called.
     * The response goes to onCheckinResult, which requests check-in with the ad type on success
     * and closes otherwise.
     */
    private void loadRewardVideo() {
        AdManager2.getInstance()
                .loadRewardAd(activityRef.get(),
                        getCheckVideoType(),
                        getSlotId(),
                        getRewardType(),
                        getSceneTag(),
                        false,
                        null,
                        new AdShowUtils.VideoCallback() {
                            @Override
                            public void onVideoShow(String type) {
                                AdManager2
                                        .getInstance()
                                        .dismissAd(activityRef.get());
                            }

                            @Override
                            public void onResponse(boolean isSuccess,
                                                   String type) {
                                onCheckinResult(isSuccess,type);
                            }
                        },
                        new CheckinDialogListener(this));
    }

    /**
     * Callback passed to showRewardAd; it dismisses the ad and then submits the extra check-in.
     */
    private void dismissAdAndPost(String extInfo) {
        AdManager2.getInstance()
                .dismissAd(activityRef.get());
        postCheckin(extInfo);

    }

    /**
     * 提交签到并展示奖励
     */
    private void postCheckin(String extInfo) {
        // Builds the request on the web service base URL, with extInfo from the first result as
        // its parameter.
        RequestBuilder.getFrom(PubService.getWebService().getUrl(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                .putParam(StringDecoder.decode(new byte[]{}, new byte[]{}), extInfo)
                .execute(new RequestService.RequestCallback<JSONObject>() {
                    private void onResultClosed(String data) {
                        closeDialog();
                    }

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    // On a server error the server's message is shown and the dialog closes.
                    @Override
                    public void onErrorPayload(int code, String msg, JSONObject data) {
                        ToastHelper.showToast(msg);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(JSONObject object) {
                        // A null response counts as zero coins, which leads to the toast-and-close
                        // branch.
                        int coin;
                        if (object != null) {
                            coin = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            coin = 0;
                        }
                        if (coin > 0) {
                            String rewardCount;
                            String rewardUnit;
                            // 超过一万时按万为单位显示
                            if (coin > 10000) {
                                rewardCount = String.format(Locale.getDefault(),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        coin / 10000.0F);
                                rewardUnit = StringDecoder.decode(new byte[]{}, new byte[]{-75, -81});
                            } else {
                                rewardCount = String.format(Locale.getDefault(),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        coin);
                                rewardUnit = StringDecoder.decode(new byte[]{}, new byte[]{-78, 110});
                            }
                            Activity activity = activityRef.get();
                            RewardPayload rewardPayload = new RewardPayload()
                                    .setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .setRewardCount(rewardCount)
                                    .setRewardUnit(rewardUnit)
                                    .setIconUrl(getRewardImg())
                                    .setTopButtonText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .setData(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // Closing this result dialog also closes the check-in dialog.
                            NewcomerCheckinRewardResultDialogV1.launch(activity,
                                    rewardPayload.setTime(1).setVisible(true),
                                    getClassName(), data -> onResultClosed(data));
                        } else {
                            ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{-105, -115}));
                            closeDialog();
                        }
                    }
                });
    }

    /**
     * Public entry that forwards to onRewardAdDone: success submits the extra check-in, failure
     * shows a toast and closes.
     */
    public void handleRewardAdDone(String extInfo,
                                   boolean isSuccess) {
        onRewardAdDone(extInfo, isSuccess);

    }

    private void onRewardAdDone(String extInfo, boolean isSuccess) {
        if (isSuccess) {
            postCheckin(extInfo);
        } else {
            ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{-114, -93}));
            closeDialog();
        }
    }

    /**
     * Public entry that treats isNormal as the success flag and passes no ad type.
     */
    public void handleCheckinDone(boolean isNormal) {
        onCheckinDone(isNormal);
    }

    private void onCheckinDone(boolean isNormal) {
        onCheckinResult(isNormal,null);
    }

    /**
     * 视频回调结果处理
     */
    private void onCheckinResult(boolean isResp, String type) {
        // On success check-in is requested with the given ad type, which may be null; otherwise
        // the dialog closes.
        if(isResp){
            requestCheckin(false, false,type);
        }else {
            closeDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //签到自动点击延迟任务顺延
        if (!paused && pendingFlag) {
            StringDecoder.decode(new byte[]{}, new byte[]{-34, -2});
            String logTag = StringDecoder.decode(new byte[]{}, new byte[]{91, -123}) + rewardModel.isDisplayRPBtn;
            if(rewardModel.isDisplayRPBtn){
                //红包界面签到
                tryCheckin(true);
            }else {
                //在签到弹窗页，点击签到
                finishCheckin(true);
            }
        }
    }


    /**
     * 获取当前应该显示的广告类型
     */
    private int getCheckVideoType() {
        // Returns -1 when the ad manager reports no video ads, otherwise the model's video type.
        return AdManager2.getInstance().isNoVideoAd() ? -1 : rewardModel.checkVideoType;
    }

    /**
     * Shows the reward ad for the extra reward. Closing the ad dismisses it and submits. A
     * successful response submits, and a failed one shows a toast and closes.
     */
    private void showRewardAdForCheckin(final String extInfo) {
        AdManager2.getInstance()
                .showRewardAd(activityRef.get(),
                        getCheckVideoType(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        getSceneTag(),
                        () -> dismissAdAndPost(extInfo),
                        new AdShowUtils.VideoCallback() {
                            @Override
                            public void onVideoShow(String type) {
                                AdManager2
                                        .getInstance()
                                        .dismissAd(activityRef.get());
                            }
                            @Override
                            public void onResponse(boolean isSuccess,
                                                   String type) {
                                if(isSuccess){
                                    postCheckin(extInfo);
                                }else {
                                    ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{32, -53}));
                                    closeDialog();
                                }
                            }
                        },
                        new CheckinTaggedListener(this, extInfo));
    }

    /**
     * 播放动画
     */
    private void animScaleIn(View view) {
        // A null view is ignored, so callers need not check.
        if (view == null) {
            return;
        }
        // Scales 1.0 to 1.1 about the center over 500 ms and reverses forever, giving a steady
        // pulse.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);

        // The later setRepeatCount(INFINITE) call replaces the earlier 1, so the fade between 1.0
        // and 0.9 also repeats without end.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);

        // true makes both animations share the set's interpolator.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);

        // Clears any earlier pulse so repeated calls restart the animation instead of stacking it.
        view.clearAnimation();
        view.startAnimation(animationSet);
    }
}
