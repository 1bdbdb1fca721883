/*
 * Shows a popup banner ad whose close button is gated by a countdown and, for some ad styles,
 * needs two presses. onCreate reads the ad code and a translucency flag from the intent, sizes the
 * ad for the current orientation, fetches AdInfo, then applies the theme and builds the banner
 * through AdFactory into adContainer. A four-second countdown starts at once with close hidden and
 * restarts with close visible when the ad reports shown. Close handling depends on adType, on
 * whether the ad was clicked, and on a first press already recorded in closeRequested.
 */
package app.reward.popup;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import ad.ecpm.AdEventTracker;
import ad.launch.AdFactory;
import ad.ecpm.AdSizeUtils;
import u1983.DeviceIdUtil;
import cn.talrolor.promotion.R;
import ad.reward.model.AdConfig2;
import ad.reward.model.AdInfo;
import ads.BannerAd;
import codec.StringDecoder;

/**
 * 页面弹窗广告
 */
public class PopAdActivity extends AppCompatActivity {
	private RelativeLayout adContainer;
	private RelativeLayout rootLayout;
	private TextView countText;
	private RelativeLayout closeLayout;
	private ImageView closeImage;
	private BannerAd adLoader;
	private CountDownTimer countDownTimer;
	/**
	 * Read from the intent in initAdRequest, so it must be set before initViews applies the theme.
	 */
	private boolean translucent;
	private AdInfo adInfo;
	private AdConfig2 adRequest;
	/**
	 * Stays 0 unless the AdInfo has a channel; 0 lets a single close press finish the popup.
	 */
	private int adType;
	private boolean adShowed = false;
	private boolean adClicked = false;
	/**
	 * Set by the first close press when the ad style is not 0 and the ad was not clicked; the next
	 * press then finishes.
	 */
	private boolean closeRequested;
	private int adWidth;
	private int orientation = AdConfig2.VIDEO_ORIENTATION_VERTICAL;
	private String adCode;

	/**
	 * Called on onAdShow: it cancels the timer from startCountdown and runs a fresh one with close
	 * already visible.
	 */
	public void restartCountdown() {
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		closeLayout.setVisibility(View.VISIBLE);
		countDownTimer = createCountDownTimer(3);
		countDownTimer.start();
	}

	private CountDownTimer createCountDownTimer(int maxTime) {
		closeLayout.setEnabled(false);
		// For maxTime 3 this is (3 + 1) × 1000 = 4000 ms; a value of 0 or less also gives 4000 ms.
		long milliTimeRemain = maxTime > 0 ? (maxTime + 1) * 1000L : 4 * 1000;
		// Besides being returned, the new timer is stored in the field right away, so callers that
		// reassign it store the same object.
		countDownTimer = new CountDownTimer(milliTimeRemain, 1000) {
			@Override
			public void onFinish() {
				countText.setText("");
				closeImage.setVisibility(View.VISIBLE);
				closeLayout.setEnabled(true);
				closeLayout.setVisibility(View.VISIBLE);
			}

			@Override
			public void onTick(long millisUntilFinished) {
				// The int cast comes before the division, so 2980 ms left shows 2 and the last
				// tick shows 0 and enables close.
				int seconds = (int) millisUntilFinished / 1000;
				if (seconds > 0) {
					countText.setText(seconds + "");
					closeImage.setVisibility(View.GONE);
				} else {
					countText.setText("");
					closeImage.setVisibility(View.VISIBLE);
					closeLayout.setEnabled(true);
				}
			}
		};
		return countDownTimer;
	}

	private void showAdInContainer() {
		showAd(adContainer);
		// Run after showAd so the container width is set to adWidth even though the banner was
		// created first.
		applyContainerWidth();
	}

	private void applyContainerWidth() {
		ViewGroup.LayoutParams layoutParams = adContainer.getLayoutParams();
		layoutParams.width = adWidth;
		adContainer.setLayoutParams(layoutParams);
	}

	private void startCountdown() {
		// INVISIBLE keeps the close area's layout space while hiding it until the ad shows, fails,
		// or the countdown ends.
		closeLayout.setVisibility(View.INVISIBLE);
		countDownTimer = createCountDownTimer(3);
		countDownTimer.start();
	}

	public void showAd(final RelativeLayout adContainer) {
		adLoader = AdFactory.createChannelBanner(adRequest, adInfo, this);
		if (adLoader == null) {
			finish();
			return;
		}
		adLoader.showAd(adContainer, new BannerAd.Listener() {
			@Override
			public void onError(int code, String message) {
				// On failure close is made visible, but it stays disabled until the running
				// countdown enables it.
				closeLayout.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAdShow() {
				adShowed = true;
				restartCountdown();
			}

			@Override
			public void onAdClicked() {
				adClicked = true;
			}
		});

		// This countdown starts as soon as the banner is requested, whatever the ad's later
		// callbacks do.
		startCountdown();
	}

	private void initViews() {
		rootLayout = findViewById(R.id.qfq_pop_ad_root_rl);
		adContainer = (RelativeLayout) findViewById(R.id.qfq_pop_ad_container);
		closeLayout = (RelativeLayout) findViewById(R.id.qfq_pop_ad_close_rl);
		closeLayout.setEnabled(false);
		closeImage = (ImageView) findViewById(R.id.qfq_pop_ad_close_iv);
		countText = (TextView) findViewById(R.id.qfq_pop_ad_count_tv);
		closeLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Style 0 or a clicked ad closes on one press; otherwise the first press only
				// records the request and the second finishes with a fade.
				if (adType == 0) {
					finish();
					return;
				} else if (adClicked) {
					finish();
					return;
				} else if (!closeRequested) {
					closeRequested = true;
					triggerLayoutCheck();
				} else {
					finish();
					overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
				}
			}
		});

		applyTranslucentTheme(translucent);
	}

	private void applyTranslucentTheme(boolean translucent) {
		// The theme, background and dark close image are applied only when the intent asked for
		// translucency.
		if (translucent) {
			rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
			setTheme(R.style.QFQFullTranslucentTheme);
			closeLayout.setBackground(getDrawable(R.mipmap.qfq_reward_countdown_black_close));
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qfq_activity_pop_ad);
		isPortrait();
		initAdRequest();
		// initAdRequest runs first because initViews reads the translucent flag it sets.
		initViews();
		showAdInContainer();
	}

	private void initAdRequest() {
		adCode = getIntent().getExtras().getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		translucent = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);

		// A missing or empty ad code ends the activity before any width or request is computed.
		if (DeviceIdUtil.isNullOrEmpty(adCode)) {
			finish();
			return;
		}
		computeAdWidth();
		adRequest = new AdConfig2.Builder().adCode(adCode).adViewAcceptedSize(adWidth, 0).orientation(orientation).build();
		adInfo = AdEventTracker.getAd(adRequest.getAdCode(), 0);
		if (adInfo == null || DeviceIdUtil.isNullOrEmpty(adInfo.getAdId())) {
			finish();
			return;
		}
		if (!DeviceIdUtil.isNullOrEmpty(adInfo.getChannel())) {
			adType = AdEventTracker.getOriginalityStyle(adCode, adInfo.getChannel());
		}
	}

	private void computeAdWidth() {
		if (isPortrait()) {
			// Portrait uses the full width minus 76 dp: if dpToPx returns 228, a 1080 px screen
			// gives 852 px. Landscape uses half the width minus 47 dp.
			adWidth = AdSizeUtils.getScreenWidth(this) - AdSizeUtils.dpToPx(this, 76.0F);
			orientation = AdConfig2.VIDEO_ORIENTATION_VERTICAL;
		} else {
			adWidth = AdSizeUtils.getScreenWidth(this)/2 - AdSizeUtils.dpToPx(this, 47.0F);
			orientation = AdConfig2.VIDEO_ORIENTATION_HORIZONTAL;
		}
	}

	private boolean isPortrait() {
		Configuration configuration = getResources().getConfiguration();
		return configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
	}

	private void triggerLayoutCheck() {
		// A first close press before the ad has shown simply finishes. Once it has shown, only the
		// container's screen position is read and the popup stays open until the next press.
		if (!adShowed) {
			finish();
			return;
		}
		try {
			int[] locations = new int[2];
			adContainer.getLocationOnScreen(locations);
		} catch (Exception e) {
			return;
		}
	}
}
