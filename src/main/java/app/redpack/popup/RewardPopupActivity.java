/*
 * Shows one popup ad described by the AdInfo in the launching intent, sized to the screen width,
 * with a close control that stays hidden until the ad has loaded and a countdown has run. Closing
 * may first open the close button's link, and with no ad to show the screen closes itself. Setup,
 * loading and closing go through BaseAdActivity's shared fields and hooks.
 */
package app.redpack.popup;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;
import ad.ecpm.AdEventTracker;
import ad.reward.model.AdConfig2;
import app.ad.model.AdInfo;
import app.adbase.BaseAdActivity;
import app.launch.JsonUtil;
import ad.ecpm.AdSizeUtils;

import codec.StringDecoder;

/**
 * 网页打开的弹窗广告：按传入的 AdInfo 展示广告，倒计时后可关闭，结果经 PendingAdQueue 回传给来源页面
 */
public class RewardPopupActivity extends BaseAdActivity {

    private RelativeLayout closeLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_pop_ad);
        slotConfig = (AdInfo) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing AdInfo or a blank ad code ends the screen at once; the return keeps the rest
        // of setup from using that config.
        if (slotConfig == null || JsonUtil.isBlank(slotConfig.adCode)) {
            finish();
            return;
        }
        url = slotConfig.fromUrl;

        adContainer = (RelativeLayout) findViewById(R.id.qfq_pop_ad_container);
        closeLayout = (RelativeLayout) findViewById(R.id.qfq_pop_ad_close_rl);
        closeView = (ImageView) findViewById(R.id.qfq_pop_ad_close_iv);
        countdownText = (TextView) findViewById(R.id.qfq_pop_ad_count_tv);
        closeLayout.setOnClickListener(v -> onCloseClicked());

        // Leaves 76 dp of screen margin; e.g. a 1080 px screen where 76 dp is 228 px gives 852 px.
        // The height is passed as 0.
        int adWidth = AdSizeUtils.getScreenWidth(this) - AdSizeUtils.dpToPx(this, 76.0F);
        adRequest = new AdConfig2.Builder().adCode(slotConfig.adCode).adViewAcceptedSize(adWidth, 0).build();
        slotSettings = AdEventTracker.getAd(adRequest.getAdCode(), 0);

        loadAd();
        showAd(adContainer);
    }

    private void onCloseClicked() {
        // With a close button config its link is opened before the ad closes; without one the ad
        // just closes.
        if (slotConfig.closeButton != null) {
            openLink(slotConfig.closeButton.data);
        }
        closeAd();
    }

    @Override
    public void prepareAdView() {
        // Hidden and disabled while the ad is prepared, so it can't be tapped before the countdown
        // allows it.
        closeLayout.setVisibility(View.INVISIBLE);
        closeLayout.setEnabled(false);
    }

    @Override
    public void onAdLoadFinished() {
        // visible == 0 keeps the close control hidden and disabled for the whole display.
        if (slotConfig.closeButton != null && slotConfig.closeButton.visible == 0) {
            return;
        }
        // Stops any timer already running so two countdowns don't write to the same views.
        cancelCountdown();
        // With no close button config or a non-positive time, the countdown falls back to 3
        // seconds.
        int seconds = slotConfig.closeButton != null && slotConfig.closeButton.time > 0 ? slotConfig.closeButton.time : 3;
        closeLayout.setVisibility(View.VISIBLE);
        // One extra second is added because the first tick arrives right away with a little less
        // than the full time; for 3 seconds the ticks show about 3, 2, 1, and then 0 ends the
        // countdown.
        countdownTimer = new CountDownTimer((seconds + 1) * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies to millisUntilFinished before the division, so this is whole
                // seconds rounded down.
                int remaining = (int) millisUntilFinished / 1000;
                if (remaining > 0) {
                    countdownText.setText(remaining + "");
                    closeView.setVisibility(View.GONE);
                } else {
                    // Reaching 0 ends the countdown early; the timer's own onFinish later repeats
                    // the same settings.
                    onFinish();
                }
            }

            @Override
            public void onFinish() {
                countdownText.setText("");
                closeView.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
            }
        };
        countdownTimer.start();
    }

    @Override
    public void cancelCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    @Override
    public void afterAdRequest() {
        // 没有可用的广告源时直接关闭
        if (bannerAd == null) {
            closeAd();
        }
    }
}
