/*
 * Shows the daily withdrawal list passed in the launch intent, one text row per day, with the
 * current day highlighted. It finishes at once if the intent carries no list. onDestroy also runs
 * after that early finish or a close-button press, so WithdrawManager's callbacks are notified
 * with 1 however the dialog ends.
 */
package plib.core.day.withdraw.ali.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.common_main.R;
import plib.core.newcomer.bean.day_withdraw.DayWithdrawItemModel;
import plib.core.newcomer.bean.day_withdraw.DayWithdrawListModel;

import app.ads5.WithdrawManager;

import codec.StringDecoder;

/**
 * 每日提现弹窗：展示 WithdrawManager 拉取到的每日提现列表，关闭时唤醒等待的回调
 */
public class DayWithdrawDialog extends BaseActivity {

    private DayWithdrawListModel withdrawList;

    @Override
    public int getLayoutId() {
        return R.layout.pub_dialog_day_withdraw;
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            withdrawList = (DayWithdrawListModel) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // A missing model and a model with a null list are both treated as nothing to show.
        if (withdrawList == null || withdrawList.list == null) {
            finish();
            return;
        }
        LinearLayout daysLayout = (LinearLayout) findViewById(R.id.ll_days);
        for (int i = 0; i < withdrawList.list.size(); i++) {
            DayWithdrawItemModel item = withdrawList.list.get(i);
            TextView dayView = new TextView(this);
            // A null enum string is shown as empty rather than as the text "null".
            dayView.setText(item.getCoinString() + " " + (item.alipayEveryDayWithdrawEnumStr == null ? "" : item.alipayEveryDayWithdrawEnumStr));
            // 当前需要领取的那一天
            dayView.setSelected(i == withdrawList.currentDay - 1);
            daysLayout.addView(dayView);
        }
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());
    }

    @Override
    public void onDestroy() {
        // This runs before super.onDestroy so waiting callers resume however the dialog was
        // closed.
        WithdrawManager.getInstance().notifyCallbacks(1, null);
        super.onDestroy();
    }
}
