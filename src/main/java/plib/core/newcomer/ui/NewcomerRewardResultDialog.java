/*
 * Shows a newcomer reward result on top of BaseNewcomerRewardResultDialog. That base supplies the
 * setup, the secondsLeft countdown and the final-state hook. After base setup, the action button
 * closes only once the countdown has gone negative. If ads are not disabled, a metadata integer is
 * read as a position id and a config is requested for it, and the callback releases the feed ad
 * unless the returned key equals the decoded value. The overrides supply the layout, countdown
 * text and title, and hide the countdown in the final state.
 */
package plib.core.newcomer.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import plib.core.newcomer.R;
import plib.core.newcomer.ui.base_abstract.BaseNewcomerRewardResultDialog;
import plib.core.tt.advert.PubFeedAdView;

import codec.StringDecoder;

import app.util2.NumberFormatter;

import app.appstate.PubService;

import admanager.AdManager2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardResultDialog extends BaseNewcomerRewardResultDialog {

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        {
            trackExposure(-1661445073, true, 0.13234275975115628);
        }
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), this::onCloseClicked);
        if (!AdManager2.getInstance().isAdDisabled()) {
            int position_id = NumberFormatter.getMetaDataInt(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            PubService.getConfigService().requestConfig(position_id, key -> removeFeedAd(key));
        }
    }

    private void onCloseClicked(){
        // Taps are ignored while the inherited secondsLeft is 0 or above, so the dialog cannot
        // close during the countdown.
        if (secondsLeft < 0) {
            trackExposure(1322152522, true, 0.516370839504912);
            finish();
        }
    }

    /**
     * Any key other than the decoded value releases the feed ad view. The null check covers
     * layouts that lack the qfq_feed view.
     */
    private void removeFeedAd(String key) {
        String dueCheck = StringDecoder.decode(new byte[]{-114}, new byte[]{-20, -120});
        if (!dueCheck.equals(key)) {
            PubFeedAdView feedAdView = findViewById(R.id.qfq_feed);
            if (feedAdView != null) {
                feedAdView.release();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    /**
     * Base final state runs first, then the countdown text view is removed from the layout.
     */
    @Override
    public void showFinalState() {
        super.showFinalState();
        trackExposure(1628661470, false, 0.49083078131935653);
        findViewById(R.id.tv_countdown).setVisibility(View.GONE);
    }

    @Override
    public String getCountdownText() {
        // Formats the inherited secondsLeft through the decoded pattern each time the base asks
        // for countdown text.
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), secondsLeft);
    }

    @Override
    public String getTitleText() {
        return StringDecoder.decode(new byte[]{}, new byte[]{64, 85});
    }

    // No-op helper.
    public static void trackExposure(int code, boolean enabled, double value) {}

}
