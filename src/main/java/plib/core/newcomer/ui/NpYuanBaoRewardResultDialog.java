/*
 * Shows the claimed amount and unit from two string extras and runs a short countdown on the
 * bottom button. After the countdown it turns that button into a tappable retry and shows the
 * close icon. Close and retry both just finish, and the overridden finish reports success to
 * NewcomerManager before closing, so every finish() call ends the step as a success.
 */
package plib.core.newcomer.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.manager.NewcomerManager;

import codec.StringDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NpYuanBaoRewardResultDialog extends BaseActivity {

    /**
     * Starting at 1, the first run shows 1 and reposts itself. A second later countdown is 0, so
     * showRetryState runs and nothing more is posted.
     */
    private int countdown = 1;
    private TextView countdownView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_np_yb_reward_result;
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
        // 展示金额
        setTextById(R.id.tv_money, getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        setTextById(R.id.tv_unit, getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        setTextByRes(R.id.tv_title, R.string.pub_newcomer_4_np_yb_reward_result_title);

        countdownView = findViewById(R.id.tv_countdown);

        // The dark background marks the button as inactive until showRetryState swaps in the
        // normal one.
        countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);

        // The close handler is registered up front, and showRetryState later makes the icon
        // visible.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClicked);

        // 循环倒计时
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (countdown <= 0) {
                    showRetryState();
                } else {
                    countdownView.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), countdown));
                    handler.postDelayed(this, 1000L);
                }
                // The decrement runs after either branch, so the value ends at -1 once the retry
                // state shows. Nothing reads it after that.
                countdown--;
            }
        });
    }

    public void showRetryState() {
        countdownView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
        // Retry only becomes clickable here, after the countdown has ended.
        QfqFunctionUtil.setClickEvent(countdownView, this::onRetryClicked);
    }

    private void onCloseClicked() {
        finish();
    }

    private void onRetryClicked() {
        finish();
    }

    @Override
    public void finish() {
        // Reported before super.finish so that both close and retry end the newcomer step as a
        // success.
        NewcomerManager.getInstance().onResume(true);
        super.finish();
    }
}
