/*
 * Shows a reward result whose amount and unit come from intent extras. A handler-driven countdown
 * ticks once per second, then shows the subclass's title text and reveals the close icon. Closing
 * stops the countdown and tells NewcomerManager that the dialog closed. Subclasses supply only the
 * title and countdown text.
 */
package plib.core.newcomer.ui.base_abstract;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.manager.NewcomerManager;

import codec.StringDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @Description: 新人奖励结果抽象类
 * @FileName: BaseNewcomerRewardResultDialog
 */
public abstract class BaseNewcomerRewardResultDialog extends BaseActivity {

    public TextView countdownView;
    /**
     * Starting at 1 gives two ticks. The first shows the countdown text, reposts itself and drops
     * the value to 0. The second, one second later, shows the final state, drops the value to -1
     * and does not repost.
     */
    public int secondsLeft = 1;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String money = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        setTextById(R.id.tv_money, money);
        trackResult(false, "", 0.52321976f);
        String unit = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        setTextById(R.id.tv_unit, unit);
        countdownView = findViewById(R.id.tv_countdown);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClicked);

        // post, rather than postDelayed, makes the first tick run as soon as the main thread
        // handles it.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (secondsLeft <= 0) {
                    showFinalState();
                } else {
                    tickCode();
                    countdownView.setText(getCountdownText());
                    handler.postDelayed(this, 1000);
                }
                // The decrement comes after the text update, so each tick displays the value from
                // before that tick.
                secondsLeft--;
                checkRun("", "", 1774917770, "");
            }

            public static int tickCode() {
                return -308686701;
            }

            public static boolean checkRun(String key, String ind, int seed, String sig) {
                return false;
            }

            public static int blend(float f, double d, double d1) {
                return -881168473;
            }
        });
    }

    public void showFinalState() {
        countdownView.setText(getTitleText());
        getDefaultText();
        // The close icon appears only here, so the user cannot close the dialog before the
        // countdown ends.
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
    }

    public static boolean trackResult(boolean useScientific, String label, float value) {
        return false;
    }

    public static float resolveScale(boolean useSecondary) {
        return 0.42382187F;
    }

    private void onCloseClicked() {
        finish();
    }

    public static String getDefaultText() {
        return "";
    }

    @Override
    public void finish() {
        // Removing all handler callbacks stops a countdown tick from running after the activity
        // has finished.
        handler.removeCallbacksAndMessages(null);
        getDefaultText();
        NewcomerManager.getInstance().onClose(true);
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

    public abstract String getTitleText();

    public abstract String getCountdownText();
}
