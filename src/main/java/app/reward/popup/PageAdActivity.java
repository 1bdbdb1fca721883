/*
 * Shows a full-screen landing-page ad card whose close button stays disabled until a four-second
 * countdown ends. onCreate sizes the card from the screen width, builds an AdConfig2 request for
 * the code passed in the intent, looks up its AdInfo through AdEventTracker, then asks
 * findAdSource for a banner to place in adImageLayout. When a banner reports shown or failed, the
 * shared countDownTimer starts, and its last tick or onFinish reveals and enables the close
 * control. The activity finishes on close, after the get button's one-second delay, or whenever no
 * AdInfo or banner is found.
 */
package app.reward.popup;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ad.ecpm.AdEventTracker;
import ad.ecpm.AdSizeUtils;
import cn.talrolor.promotion.R;
import ad.reward.model.AdConfig2;
import ad.reward.model.AdInfo;
import app.adbase.OrientationFixActivity;
import ads.BannerAd;
import codec.StringDecoder;

/**
 * 页面落地广告
 */
public class PageAdActivity extends OrientationFixActivity implements View.OnClickListener {

    private ImageView defaultAdImage;
    private RelativeLayout redpackLayout;
    private TextView adDownText;
    private ImageView adImage;
    private TextView adContentText;
    private ImageView getButton;
    private RelativeLayout closeLayout;
    private ImageView countdownImage;
    private TextView countDownText;

    private Context context = this;

    /**
     * Both are filled by loadAd before showAd runs; findAdSource reads adInfo to pick a banner.
     */
    public AdConfig2 adRequest;
    public AdInfo adInfo;
    private FrameLayout adImageLayout;

    /**
     * Every path that returns normally posts finish() one second later, so the get button closes
     * the page after a short delay rather than at once.
     */
    private void finishAfterDelay() {
        try {
            adImageLayout.getMeasuredWidth();
            adImageLayout.getMeasuredHeight();
            int[] locations = new int[2];
            adImageLayout.getLocationOnScreen(locations);
        } catch (Exception e) {
            // A failure while reading the layout's size or position still schedules the same
            // delayed finish, then returns so it is not posted twice.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
            return;
        } catch (Throwable e) {
            // Other throwables also schedule the finish before being rethrown, so the page still
            // closes even though the error propagates.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
            throw e;
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }

    private void startGetAnimation() {
        // The drawable is cast to AnimationDrawable, so the resource must be an animation-list; it
        // must be set on the view before start() to play there.
        AnimationDrawable animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.qfq_page_ad_get_anim);
        getButton.setImageDrawable(animationDrawable);
        animationDrawable.start();
    }

    private void showAd(final ViewGroup viewGroup) {
        // When no banner is found, the activity finishes here and the countdown never starts.
        final BannerAd ad = findAdSource(adRequest);
        if (ad == null) {
            finish();
            return;
        }
        ad.showAd(viewGroup, new BannerAd.Listener() {
            @Override
            public void onError(int code, String message) {
                // A failed load starts the countdown just as a shown ad does, so the user can
                // still close the page.
                countDownTimer.start();
            }

            @Override
            public void onAdShow() {
                countDownTimer.start();
            }

            @Override
            public void onAdClicked() {
            }
        });
    }

    // No banner source is provided here, so this always yields null
    private BannerAd findAdSource(AdConfig2 adRequest) {
        if (adInfo == null) {
            return null;
        }
        adInfo.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    private void initViews() {
        redpackLayout = (RelativeLayout) findViewById(R.id.redpackRl);
        adDownText = (TextView) findViewById(R.id.adDownTv);
        adImage = (ImageView) findViewById(R.id.adIv);
        adImageLayout = (FrameLayout) findViewById(R.id.adIvLayout);
        adContentText = (TextView) findViewById(R.id.adContent);
        getButton = (ImageView) findViewById(R.id.adGet);
        defaultAdImage = (ImageView) findViewById(R.id.adDefaultIv);
        closeLayout = (RelativeLayout) findViewById(R.id.closeBtnRl);
        countdownImage = (ImageView) findViewById(R.id.countdownIv);
        countDownText = (TextView) findViewById(R.id.countDownTv);
        getButton.setOnClickListener(this);
        closeLayout.setOnClickListener(this);
        // Stays disabled until the countdown's final tick or onFinish enables it.
        closeLayout.setEnabled(false);
        int screenWidth = AdSizeUtils.getScreenWidth(this);

        ViewGroup.LayoutParams redpackLayoutParams = redpackLayout.getLayoutParams();
        // The card is scaled from screen width, e.g. a 1080 px screen gives 878 px wide and 878 ×
        // 1.2623 ≈ 1108 px tall.
        redpackLayoutParams.width = (int) (screenWidth * 0.8133333333333334);
        redpackLayoutParams.height = (int) (redpackLayoutParams.width * 1.2622950819672132);
        redpackLayout.setLayoutParams(redpackLayoutParams);

        ViewGroup.LayoutParams adImageLPs = adImage.getLayoutParams();
        adImageLPs.width = (int) (screenWidth * 0.7173333333333334);
        // Height is taken from the card width, not the image width: with the 878 px card it is 473
        // px, while the width is 1080 × 0.7173 ≈ 774 px.
        adImageLPs.height = (int) (redpackLayoutParams.width * 0.5390334572490706);
        adImage.setLayoutParams(adImageLPs);

        startGetAnimation();
    }

    private void closeAd() {
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    private void loadAd(String adCode) {
        int width = AdSizeUtils.getScreenWidth(context);
        // The requested ad width is the screen width less 110 dp converted to pixels; height 0 is
        // passed as the accepted height.
        width = width - AdSizeUtils.dpToPx(context, 110.0F);

        adRequest = new AdConfig2.Builder().adCode(adCode).adViewAcceptedSize(width, 0).build();
        adInfo = AdEventTracker.getAd(adRequest.getAdCode(), 0);
        // No AdInfo for this code means there is nothing to show, so the page closes.
        if (adInfo == null) {
            finish();
            return;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Applying the fade before super.onCreate makes the activity enter with the same alpha
        // animation used by closeAd.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_page_ad_layout);
        initViews();
        loadAd(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        showAd(adImageLayout);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from touching views after the activity is destroyed.
        countDownTimer.cancel();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.closeBtnRl) {
            closeAd();
        } else if (view.getId() == R.id.adGet) {
            finishAfterDelay();
        }
    }

    /**
     * As a field initializer this timer exists from construction, before onCreate, so the banner
     * listener and onDestroy can use it without a null check.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(4 * 1000, 1000) {
        @Override
        public void onFinish() {
            countDownText.setText("");
            countdownImage.setVisibility(View.VISIBLE);
            closeLayout.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The cast applies before the division, so 2980 ms remaining gives 2; the last tick,
            // below 1000 ms, gives 0.
            int seconds = (int) millisUntilFinished / 1000;
            if (seconds > 0) {
                countDownText.setText(seconds + "");
                countdownImage.setVisibility(View.GONE);
            } else {
                // At zero the number is cleared, the countdown image returns and close becomes
                // clickable, in case the tick comes before onFinish.
                countDownText.setText("");
                countdownImage.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
            }
        }
    };
}
