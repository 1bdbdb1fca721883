/*
 * Shows a check-in reward result screen as an activity. launch puts the amount and unit into the
 * intent, and initData fills in the texts, the balances and a feed ad. A countdown that ticks once
 * per second gates the collect button and the close icon. When it ends, tapping either one closes
 * the screen, first through a rewarded video if an ad flag is on. The same flag also starts a
 * video as soon as the screen opens, and each call to finish reports the dismissal to
 * NewcomerManager.
 */
package plib.core.newcomer.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ads2.AdDialogBuilder;
import admanager.AdManager2;
import codec.StringDecoder;
import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.manager.NewcomerManager;
import plib.core.tt.advert.PubFeedAdView;
import app.appstate.PubService;
import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerCheckinResultDialog extends BaseActivity {
    private int countdown;

    /**
     * Starts the screen with money and unit as string extras for initData to read.
     */
    public static void launch(Activity activity, String money, String unit) {
        activity.startActivity(new Intent(activity, NewcomerCheckinResultDialog.class)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{51, -76}), money)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), unit));
    }

    /**
     * Delegates with one fixed unit string, so every caller that omits the unit gets the same one.
     */
    public static void launch(Activity activity, String money) {
        launch(activity, money, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String money = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String unit = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The closing ad and the video played at open are enabled when either the current newcomer
        // model's checkinCloseAD flag or the global close-ad setting is true.
        boolean adValid = NewcomerManager.getInstance().getCurrentModel().checkinCloseAD || AdManager2.getInstance().isCloseAdEnabled();
        // Falls back to 1 when the intent has no countdown extra, which gives roughly a one-second
        // wait.
        countdown = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        setTextByRes(R.id.tv_title, R.string.pub_newcomer_4_check_in_result_tips);
        setTextById(R.id.tv_money, money);
        setTextById(R.id.tv_unit, unit);
        setTextById(R.id.tv_desc, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                PubService.getUserService().getCoinBalance(), PubService.getUserService().getBalance()));
        ImageView actionButton = findViewById(R.id.btn_action);
        // With a countdown of zero or less no runnable is posted, so the button image and close
        // icon keep whatever the layout gave them.
        if (countdown > 0) {
            TextView countdownView = findViewById(R.id.tv_countdown);
            countdownView.setVisibility(View.VISIBLE);
            boolean fAdValid = adValid;
            // Ticks once per second; when done, the action button and close icon become usable.
            countdownView.post(new Runnable() {
                @Override
                public void run() {
                    // For example, a countdown of 3 shows 3, 2 and 1 about a second apart, and the
                    // fourth run takes the else branch. The first run comes through post and the
                    // later ones through handler.postDelayed with this same runnable.
                    if (countdown > 0) {
                        countdownView.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), countdown));
                        countdown--;
                        handler.postDelayed(this::run, 1000);
                    } else {
                        actionButton.setImageResource(R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        // With the ad flag on, the screen finishes from the video callback whether
                        // or not the reward succeeded. Without it, the screen finishes at once.
                        QfqFunctionUtil.setClickEvent(actionButton, () -> {
                            if (fAdValid) {
                                PubService.getAdService().playVideo(new AdDialogBuilder((Activity) activityRef.get())
                                                .setExtra(StringDecoder.decode(new byte[]{}, new byte[]{})).setShowIcon(false),
                                        (rewardSuccess, extra) -> finish());
                            } else {
                                finish();
                            }
                        });
                        countdownView.setVisibility(View.GONE);
                        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                    }
                }
            });
        }
        // The close icon reuses the action button's click handler, so both ways out behave the
        // same.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> {
            actionButton.performClick();
        });
        if (!AdManager2.getInstance().isFeedAdDisabled()) {
            ((PubFeedAdView) findViewById(R.id.qfq_feed)).loadAd(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The video service plays this video when the screen opens, separately from the rewarded
        // video behind the button.
        if (adValid) {
            PubService.getVideoService().playVideo(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void finish() {
        // Because finish is overridden, the button, the ad callback and any other finish call all
        // notify NewcomerManager after the activity closes.
        super.finish();
        NewcomerManager.getInstance().onDismiss();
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
    public int getThemeColor() {
        return 0;
    }
}
