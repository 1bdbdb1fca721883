/*
 * Shows the first YuanBao reward amount from NewcomerManager's current model, then hands off to
 * NpYuanBaoRewardTempDialog. initData either ends the flow at once through finishReward, when
 * there is no model or no first YuanBao, or fills the views and starts a countdown on the base
 * handler. When the countdown reaches zero, or when the confirm button is tapped, openTempDialog
 * stops the timer, starts the next screen and finishes this one. Only the early exits report to
 * NewcomerManager.onResume here.
 */
package plib.core.newcomer.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.manager.NewcomerManager;

import codec.StringDecoder;

import app.util2.ToastHelper;
import app.util2.NumberFormatter;

import app.appstate.PubService;

import admanager.AdManager2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NpYuanBaoRewardDialog extends BaseActivity {

    private NewcomerRewardModel rewardModel;
    /**
     * Seconds left on the visible countdown. Starting at 3, tickCountdown shows 3, 2 and 1 one
     * second apart and hands off on the fourth tick, about three seconds after start.
     */
    private int countdown = 3;
    /**
     * Kept in a field so openTempDialog can remove this same instance from the handler queue.
     */
    private Runnable countdownRunnable;

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_np_yb_reward;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public int getThemeResId() {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        rewardModel = NewcomerManager.getInstance().getCurrentModel();
        // With no current model there is nothing to show, so the step is reported as a success and
        // the screen closes.
        if (rewardModel == null) {
            ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{-128, 3}));
            finishReward(true);
            return;
        }

        // 没有元宝奖励，直接放行
        if (!rewardModel.hasFirstYuanBao()) {
            finishReward(true);
            return;
        }

        // 展示金额
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // The formatted amount is bold, and the decoded suffix after it is sized to 15dp because
        // the dip flag is true.
        ssb.append(NumberFormatter.formatTenThousand(rewardModel.npYuanBao), new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.append(StringDecoder.decode(new byte[]{}, new byte[]{}), new AbsoluteSizeSpan(15, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        setTextById(R.id.tv_money, ssb);

        setTextByRes(R.id.tv_title, R.string.pub_newcomer_4_np_yb_reward_title);
        setTextByRes(R.id.tv_desc, R.string.pub_newcomer_4_np_yb_reward_desc);

        // 倒计时
        countdownRunnable = this::tickCountdown;
        // post, not postDelayed, so the first tick and its digit appear at once.
        handler.post(countdownRunnable);

        // 确认按钮
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onConfirmClicked);

        MMKV mmkv = MMKV.defaultMMKV();
        // A flag that defaults to true is set to false on this display, so on later reads it stays
        // false.
        if (mmkv.decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
            mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }

        // The splash is shown only when the model asks for it and ads are not disabled.
        if (rewardModel.npShowSplash && !AdManager2.getInstance().isAdDisabled()) {
            PubService.getVideoService().showSplash(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void tickCountdown() {
        if (countdown > 0) {
            setTextById(R.id.tv_countdown, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), countdown));
            countdown--;
            handler.postDelayed(countdownRunnable, 1000L);
        } else {
            // No tick is posted at zero, so the loop ends here.
            openTempDialog();
        }
    }

    private void onConfirmClicked() {
        openTempDialog();
    }

    private void openTempDialog() {
        // The pending tick is removed first so that a tick due after a confirm tap cannot call
        // openTempDialog a second time.
        handler.removeCallbacks(countdownRunnable);
        startActivity(new Intent(getApplicationContext(), NpYuanBaoRewardTempDialog.class));
        // This screen finishes without calling NewcomerManager.onResume, which leaves the step
        // open for the following screens.
        finish();
    }

    private void finishReward(boolean success) {
        NewcomerManager.getInstance().onResume(success);
        finish();
    }
}
