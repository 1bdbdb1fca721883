/*
 * Shows the outcome of a successful withdrawal, using the amount and timestamp passed by
 * AnswerResultAndWithdrawActivity. A non-positive amount closes the screen at once, and a zero
 * timestamp is replaced by the current time. Labels are filled from encoded strings, and the
 * amount and the time are formatted into their own views. The two description rows are then
 * rebuilt with a highlighted tail, and the positive button only finishes the screen.
 */
package cn.talrolor.promotion.ui.withdraw.guide_np;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import plib.core.common.ui.base_abstract.BaseActivity;

import annotations.SavedStateHint;

import app.launch.JsonUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 提现结果
 */
public class AnswerWithdrawResultActivity extends BaseActivity {

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_answer_withdraw_result;
    }
    
    @Override
    public boolean canGoBack() {
        return false;
    }
    
    @Override
    public int getThemeColor() {
        return 0;
    }
    
    @Override
    public void initData(@Nullable @SavedStateHint Bundle savedInstanceState) {
        int withdraw = getIntent().getIntExtra("withdraw", 0);
        // The timestamp is 0 when the withdraw response carried none or when the extra is missing.
        long withdrawTime = getIntent().getLongExtra("withdrawTime", 0);
        if (withdraw <= 0) {
            finish();
            return;
        }
        if(withdrawTime == 0) {
            withdrawTime = System.currentTimeMillis();
        }
        setTextDecoded(R.id.tv_title, "5o+Q546w5oiQ5Yqf");
        setTextDecoded(R.id.tv_info, "5ZWG5a625LuY5qy+5YWl6LSm6YCa55+l");
        setTextDecoded(R.id.tv_message, "5YWl6LSm6YeR6aKd");
        setTextDecoded(R.id.tv_desc, "5YWl6LSm5ZWG5oi3ICAgIOmbtumSsQ==");
        setTextDecoded(R.id.tv_desc2, "5LuY5qy+5ZWG5oi3ICAgIOWUr+W9qeS8mg==");
        setTextDecoded(R.id.tv_dialogue, "5b6I566A5Y2V5a+55ZCn77yf5Y67562U6aKY6LWa6ZKx5ZCn77yB");
        setTextById(R.id.tv_money, Base64Utils.decodeStr("77+l") + JsonUtil.formatFixed2(withdraw));
        // SimpleDateFormat here uses the device's default locale and time zone, so the shown time
        // follows the phone's settings.
        setTextById(R.id.tv_time, new SimpleDateFormat("MM月dd日 HH:mm").format(new Date(withdrawTime)));

        // Replaces the plain text set on tv_desc above with a version whose appended tail is drawn
        // in near-black 0xFF010101; tv_desc2 below is rebuilt the same way with the app name
        // inserted.
        SpannableStringBuilder messageBuilder = new SpannableStringBuilder(Base64Utils.decodeStr("5YWl6LSm6LSm5oi3ICAgIA=="));
        messageBuilder.append(Base64Utils.decodeStr("6Zu26ZKx"), new ForegroundColorSpan(0xFF010101), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextById(R.id.tv_desc, messageBuilder);

        SpannableStringBuilder wechatBuilder = new SpannableStringBuilder(Base64Utils.decodeStr("5LuY5qy+5ZWG5oi3ICAgIA=="));
        wechatBuilder.append(getString(R.string.app_name) + Base64Utils.decodeStr("5b6u5L+h5o+Q546w"), new ForegroundColorSpan(0xFF010101), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextById(R.id.tv_desc2, wechatBuilder);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_positive), this::onPositiveClick);
        // Logs the same npWithdraw_win event as the other screens, with this screen's description.
        QfqStatistics.create("npWithdraw_win").params("npWithdraw_win_desc", Base64Utils.decodeStr("5o+Q546w5oiQ5Yqf")).send();
    }

    private void onPositiveClick() {
        finish();
    }
}
