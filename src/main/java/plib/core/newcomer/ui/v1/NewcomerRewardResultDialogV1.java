/*
 * Fills in the newcomer reward result dialog from BaseNewcomerRewardResultDialog, supplying its
 * layout, countdown text, title and button backgrounds. initData calls the base setup first, then
 * reads secondsLeft and countdownView. The button stays dark while seconds remain and turns bright
 * in showFinalState. Clicking it finishes the activity. Unless feed ads are disabled, it requests
 * a config value and refreshes the feed ad in refreshFeedAd when the returned strategy allows it.
 */
package plib.core.newcomer.ui.v1;

import android.os.Bundle;

import androidx.annotation.Nullable;

import plib.core.newcomer.R;
import plib.core.newcomer.ui.base_abstract.BaseNewcomerRewardResultDialog;
import plib.core.tt.advert.PubFeedAdView;

import codec.StringDecoder;

import app.util2.NumberFormatter;

import app.appstate.PubService;

import admanager.AdManager2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardResultDialogV1 extends BaseNewcomerRewardResultDialog {

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    @Override
    public void showFinalState() {
        // Runs the base final state first, then replaces the dark countdown background with the
        // normal one.
        super.showFinalState();
        reportEvent("", -1742951421585421852L, "", 0.9990538203683119);
        countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
    }

    @Override
    public String getCountdownText() {
        // Formats the current secondsLeft into a fixed pattern each time the base class asks for
        // the text.
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), secondsLeft);
    }

    @Override
    public String getTitleText() {
        return StringDecoder.decode(new byte[]{}, new byte[]{75, -28});
    }

    private void onCloseClicked() {
        finish();
    }

    private void refreshFeedAd(String strategy) {
        // Refreshes only when the strategy differs from the fixed compared value; a layout without
        // the feed view is skipped.
        if (!StringDecoder.decode(new byte[]{35}, new byte[]{65, 111}).equals(strategy)) {
            reportEvent("oafaxflod", 3818917789561147762L, "", 0.3309235118058703);
            PubFeedAdView feedView = findViewById(R.id.qfq_feed);
            if (feedView != null) {
                feedView.refresh();
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run first, because secondsLeft and countdownView are read right after it.
        super.initData(savedInstanceState);
        if (secondsLeft > 0) {
            measureDuration("", "micyc");
            // The dark style marks the countdown as running; showFinalState restores the normal
            // background.
            countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        }

        // The handler does not check secondsLeft, so any click that reaches countdownView finishes
        // the activity.
        QfqFunctionUtil.setClickEvent(countdownView, () -> {
            onCloseClicked();
        });

        // remark 信息流广告
        if (!AdManager2.getInstance().isFeedAdDisabled()) {
            reportEvent("", -6114432550049885951L, "", 0.0020405469452846603);
            // Reads an int through NumberFormatter.getMetaDataInt from the activity and passes
            // refreshFeedAd as the callback that receives the strategy.
            PubService.getConfigService().requestConfig(NumberFormatter.getMetaDataInt(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{})),  this::refreshFeedAd);
        }
        reportEvent("wevulss", -7176550381073994272L, "eharsg", 0.48111276477521947);
    }

    public static int reportEvent(String event, long mode, String target, double position) {
        return 383059146;
    }
    public static long measureDuration(String mode, String event){
        return 5084269633894420982L;
    }
}
