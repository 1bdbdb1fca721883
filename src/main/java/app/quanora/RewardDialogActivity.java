/*
 * Shows a reward popup with a rotating halo, a coin icon, the reward amount and the account's coin
 * total, then closes itself after a delay. onCreate reads an AdInfoResponse from the intent and
 * closes at once if it is absent. Otherwise it binds and fills the views and schedules close on a
 * LockedHandler after adConfig.time seconds. onDestroy stops the animation and clears that
 * handler; back presses are ignored, so the popup ends only through the timer or callClose.
 */
package app.quanora;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.talrolor.promotion.R;
import app.ad.model.AdInfoResponse;

import u1983.DeviceIdUtil;

import ad.launch.LockedHandler;

import ads.AdManager2;

import codec.StringDecoder;

import ad.ecpm.ImageLoader;

public class RewardDialogActivity extends AppCompatActivity {

    private AdInfoResponse rewardInfo;

    private ImageView circleImage;
    private ImageView coinIcon;
    private TextView amountText;
    private TextView totalCoinText;
    private TextView videoTipText;

    /**
     * Carries the delayed close scheduled in onCreate and is released in onDestroy.
     */
    private LockedHandler lockedHandler;

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fade-in on entry; close plays the same pair of animations on exit.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog1);
        readRewardInfo();
        if (rewardInfo != null) {
            bindViews();
            populateViews();

            // A non-positive time falls back to 3 seconds, so 0 closes after 3000 ms while 5
            // closes after 5000 ms; the multiplication is done in long.
            int delay = rewardInfo.adConfig.time;
            if (delay <= 0) {
                delay = 3;
            }
            lockedHandler = new LockedHandler();
            lockedHandler.postDelayed2(new Runnable() {
                @Override
                public void run() {
                    RewardDialogActivity.this.close();
                }
            }, delay * 1000L);
        } else {
            close();
        }
    }

    /**
     * Any exception while reading or casting the extra leaves rewardInfo null, which onCreate
     * treats as nothing to show.
     */
    private void readRewardInfo() {
        try {
            rewardInfo = (AdInfoResponse) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            return;
        }
    }

    private void bindViews() {
        this.circleImage = this.findViewById(R.id.qfq_pull_dialog_circle_iv);
        this.coinIcon = this.findViewById(R.id.qfq_pull_dialog_coin_Iv);
        this.amountText = this.findViewById(R.id.qfq_pull_dialog_coin_tv);
        this.totalCoinText = this.findViewById(R.id.qfq_pull_dialog_total_coin_tv);
        this.videoTipText = this.findViewById(R.id.qfq_pull_dialog_video_tip_tv);

        // INVISIBLE rather than GONE keeps the tip's space in the layout when the feature is off.
        if (!DeviceIdUtil.isFeatureEnabled()) {
            videoTipText.setVisibility(View.INVISIBLE);
        } else {
            videoTipText.setVisibility(View.VISIBLE);
        }

        // Placeholder only; populateViews replaces it immediately through formatAmountText.
        this.amountText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void populateViews() {
        formatAmountText();

        // One full turn every 3.5 s at constant speed, repeating until onDestroy clears it.
        Animation rotateAnim = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        LinearInterpolator interpolator = new LinearInterpolator();
        rotateAnim.setInterpolator(interpolator);
        rotateAnim.setDuration(3500);
        rotateAnim.setRepeatCount(Animation.INFINITE);
        this.circleImage.startAnimation(rotateAnim);

        // The total prefers the server's account description, then falls back to the splash
        // loader's coin count. It is hidden when neither is available or accountInfo is null.
        if (rewardInfo.accountInfo != null) {
            if (!DeviceIdUtil.isNullOrEmpty(rewardInfo.accountInfo.accountDesc)) {
                this.totalCoinText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardInfo.accountInfo.accountDesc);
            } else {
                if (AdManager2.getSplashLoader() != null && AdManager2.getSplashLoader().getAccount() != null) {
                    this.totalCoinText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdManager2.getSplashLoader().getAccount().getCoin());
                } else {
                    this.totalCoinText.setVisibility(View.GONE);
                }
            }
        } else {
            this.totalCoinText.setVisibility(View.GONE);
        }

        // The icon is loaded only for a non-empty URL; a loader exception is printed and the view
        // keeps whatever it already showed.
        if (rewardInfo.icon != null && !DeviceIdUtil.isNullOrEmpty(rewardInfo.icon.iconUrl)) {
            try {
                // 使用ImageLoader加载图像
                ImageLoader.load(this, this.coinIcon, rewardInfo.icon.iconUrl);

            } catch (Exception exception) {
                // 打印异常堆栈跟踪
                exception.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the endless rotation started in populateViews before the view is released.
        if (this.circleImage != null) {
            this.circleImage.clearAnimation();
        }
        if (this.lockedHandler != null) {
            this.lockedHandler.removeCallbacks2(null);
            this.lockedHandler = null;
        }
    }

    /**
     * Shared by the timer and callClose, so both exits play the fade animations.
     */
    private void close() {
        this.finish();
        this.overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    /**
     * Joins preDesc, number and unit, then draws each digit at 1.4 times the view's text size and
     * the preDesc prefix at 0.8 times. For example, with a 40 px text size, digits render at 56 px
     * and the prefix at 32 px.
     */
    private void formatAmountText() {

        String bonusText = rewardInfo.textInfo.preDesc + rewardInfo.textInfo.number + rewardInfo.textInfo.unit;
        SpannableStringBuilder builder = new SpannableStringBuilder(bonusText);
        for (int i = 0; i < bonusText.length(); i++) {
            char ch = bonusText.charAt(i);
            if (ch >= '0' && ch <= '9') {
                builder.setSpan(new AbsoluteSizeSpan((int) (this.amountText.getTextSize() * 1.4f)), i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        if (!DeviceIdUtil.isNullOrEmpty(rewardInfo.textInfo.preDesc)) {
            builder.setSpan(new AbsoluteSizeSpan((int) (this.amountText.getTextSize() * 0.8f)), 0, rewardInfo.textInfo.preDesc.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        this.amountText.setText(builder);
    }

    /**
     * Lets outside code close a given instance with the same fade used by the timer.
     */
    public static void callClose(RewardDialogActivity activity) {
        activity.close();
    }
}
