/*
 * Shows a banner ad in a popup overlay whose close button is gated by a countdown. The
 * four-argument constructor stores the ad code and sizes the ad for the screen orientation. It
 * then looks up ad info, inflates the layout and hands the container to a banner built by
 * AdFactory. The view hides itself when the code, ad info or banner is missing. A 3-second
 * countdown starts right after showAd and restarts when the banner reports a show; tapping close
 * then removes the popup in one or two taps depending on adType, a click and an earlier close
 * request.
 */
package app.ads.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.talrolor.promotion.R;
import ad.reward.model.AdConfig2;
import ad.reward.model.AdInfo;

import ad.launch.AdFactory;
import ad.ecpm.AdSizeUtils;
import ad.ecpm.AdEventTracker;
import u1983.DeviceIdUtil;

import ads.BannerAd;

import codec.StringDecoder;

public class PopupAdView extends FrameLayout {

    /**
     * Holds the latest timer so resetCountdown can cancel it before starting another.
     */
    private CountDownTimer closeTimer;

    private RelativeLayout rootLayout;
    private RelativeLayout adContainer;
    private RelativeLayout closeLayout;

    private ImageView closeImage;
    private TextView countTextView;

    private Context context;

    private BannerAd popupAd;
    private AdInfo adInfo;
    private AdConfig2 adRequest;
    private int adWidth;

    /**
     * These flags are written by the banner listener and close button through the static setters,
     * and decide whether one tap removes the popup.
     */
    private boolean adShown = false;
    private boolean adClicked=false;
    private boolean closeRequested = false;
    private boolean fullscreen;

    /**
     * Stays 0 unless the ad info has a non-empty channel, in which case getOriginalityStyle
     * supplies it.
     */
    private int adType;//0:直接关闭 其他:需要二次关闭

    public PopupAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        orientation = AdConfig2.VIDEO_ORIENTATION_VERTICAL;
    }

    private String adCode;

    public PopupAdView(Context context, AttributeSet attrs, String adCode, boolean fullscreen) {
        this(context, attrs);
        // Order matters: context must be set before loadAd because updateAdSize reads it, loadAd
        // stores the fullscreen flag initViews applies, and initViews must finish before setupAd
        // uses adContainer and closeLayout.
        this.context = context;
        isPortrait();

        loadAd(adCode, fullscreen);

        initViews();

        setupAd();
    }

    private void loadAd(String adCode, boolean fullscreen) {
        this.adCode = adCode;
        this.fullscreen = fullscreen;

        if (DeviceIdUtil.isNullOrEmpty(adCode)) {
            setVisibility(GONE);
            return;
        }

        updateAdSize();

        adRequest = new AdConfig2.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(adWidth, 0)
                .orientation(orientation)
                .build();

        adInfo = AdEventTracker.getAd(adRequest.getAdCode(),0);

        if (adInfo == null || DeviceIdUtil.isNullOrEmpty(adInfo.getAdId())) {
            setVisibility(GONE);
            return;
        }

        if (!DeviceIdUtil.isNullOrEmpty(adInfo.getChannel())) {
            adType=AdEventTracker.getOriginalityStyle(adCode,adInfo.getChannel());
        }
    }

    private void initViews() {
        // 加载布局
        View view = LayoutInflater.from(context).inflate(R.layout.qfq_activity_pop_ad, this);

        rootLayout = view.findViewById(R.id.qfq_pop_ad_root_rl);
        adContainer = view.findViewById(R.id.qfq_pop_ad_container);
        closeLayout = view.findViewById(R.id.qfq_pop_ad_close_rl);
        // Only a countdown tick reaching 0 or the timer finishing enables the close button.
        closeLayout.setEnabled(false);
        closeImage = view.findViewById(R.id.qfq_pop_ad_close_iv);
        countTextView = view.findViewById(R.id.qfq_pop_ad_count_tv);

        closeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // For a non-zero adType with no click, the first tap sets closeRequested and calls
                // close(), which removes the popup only if the ad never showed; a second tap then
                // removes it. Each removal assumes the parent is a ViewGroup.
                if(adType==0){
                    ((ViewGroup) getParent()).removeView(PopupAdView.this);//可关闭直接移除控件
                }else {
                    if(adClicked){
                        ((ViewGroup) getParent()).removeView(PopupAdView.this);//可关闭直接移除控件
                    }else {
                        if(closeRequested==false){
                            closeRequested=true;
                            close();
                        }else {
                            ((ViewGroup) getParent()).removeView(PopupAdView.this);//可关闭直接移除控件
                        }
                    }
                }
            }
        });
        applyFullscreenStyle(fullscreen);
    }

    /**
     * These static accessors let the anonymous timer and listener classes read and write the
     * popup's fields; each setter returns the value it stored.
     */
    public static boolean setAdShown(PopupAdView view, boolean v) {
        view.adShown = v;

        return v;
    }

    public static boolean setAdClicked(PopupAdView view, boolean v) {
        view.adClicked = v;

        return v;
    }

    public static boolean setCloseRequested(PopupAdView view, boolean v) {
        view.closeRequested = v;

        return v;
    }

    public static TextView getCountTextView(PopupAdView view) {
        return view.countTextView;
    }

    public static ImageView getCloseImage(PopupAdView view) {
        return view.closeImage;
    }

    public static RelativeLayout getCloseLayout(PopupAdView view) {
        return view.closeLayout;
    }

    public static void closeView(PopupAdView view) {
        view.close();
    }

    public static boolean isCloseRequested(PopupAdView view) {
        return view.closeRequested;
    }

    public static boolean isAdClicked(PopupAdView view) {
        return view.adClicked;
    }

    public static int getAdType(PopupAdView view) {
        return view.adType;
    }

    private CountDownTimer createCountdownTimer(int seconds) {
        closeLayout.setEnabled(false);

        // One second is added to the count: seconds 3 gives a 4000 ms timer ticking every 1000 ms,
        // and zero or negative seconds also give 4000 ms.
        long millis = seconds > 0 ? (seconds + 1) * 1000 : 4000;
        closeTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast comes before integer division, so 2999 ms gives 2 and anything under
                // 1000 ms gives 0, which can enable close on a late tick before onFinish.
                int secondsRemaining = (int) millisUntilFinished / 1000;
                if (secondsRemaining > 0) {
                    getCountTextView(PopupAdView.this).setText(secondsRemaining + "");
                    getCloseImage(PopupAdView.this).setVisibility(GONE);
                } else {
                    getCountTextView(PopupAdView.this).setText("");
                    getCloseImage(PopupAdView.this).setVisibility(VISIBLE);
                    getCloseLayout(PopupAdView.this).setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                getCountTextView(PopupAdView.this).setText("");
                getCloseImage(PopupAdView.this).setVisibility(VISIBLE);
                getCloseLayout(PopupAdView.this).setEnabled(true);
                // Also undoes the INVISIBLE set in startCountdown if nothing else has shown the
                // close area.
                getCloseLayout(PopupAdView.this).setVisibility(VISIBLE);
            }
        };
        return closeTimer;
    }

    private void startCountdown() {
            closeLayout.setVisibility(INVISIBLE);
            createCountdownTimer(3).start();

    }

    private void close() {
        if (!adShown) {
            ((ViewGroup) getParent()).removeView(PopupAdView.this);
            return;
        }

        // 广告已展示时不立即移除，需再次点击关闭
        try {
            int[] location = new int[2];
            adContainer.getLocationOnScreen(location);
        } catch (Exception e) {
        }

    }

    private void setupAd() {
        showAd(adContainer);

        applyContainerWidth();
    }

    private void applyContainerWidth() {
        ViewGroup.LayoutParams layoutParams = adContainer.getLayoutParams();
        layoutParams.width = adWidth;
        adContainer.setLayoutParams(layoutParams);
    }

    private int orientation;
    private boolean isPortrait() {
        Configuration mConfiguration = getResources().getConfiguration();
        int ori = mConfiguration.orientation;
        if (ori == Configuration.ORIENTATION_PORTRAIT) {
            return true;
        } else {
            return false;
        }
    }

    private void updateAdSize() {
        if (isPortrait()) {
            // Portrait uses the screen width minus 76 dp: if getScreenWidth returns 1080 and
            // dpToPx returns 228, adWidth is 852. Landscape uses half the width minus 47 dp.
            adWidth = AdSizeUtils.getScreenWidth(context) - AdSizeUtils.dpToPx(context, 76);
            orientation = AdConfig2.VIDEO_ORIENTATION_VERTICAL;
        } else {
            adWidth = AdSizeUtils.getScreenWidth(context) / 2 - AdSizeUtils.dpToPx(context, 47);
            orientation = AdConfig2.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    private void applyFullscreenStyle(boolean isFullscreen) {
        if (isFullscreen) {
            rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                    new byte[]{})));
            context.setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(context.getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
    }

    public void showAd(RelativeLayout layout) {
        // The context is cast to Activity, so the popup must be created with an Activity context.
        popupAd = AdFactory.createChannelBanner(adRequest, adInfo, (Activity) context);

        if (popupAd == null) {
            setVisibility(GONE);
            return;
        }

        popupAd.showAd(layout, new BannerAd.Listener() {
            @Override
            public void onAdShow() {
                // Restarting here counts the close delay from when the ad actually appears.
                setAdShown(PopupAdView.this, true);

                resetCountdown();
            }

            @Override
            public void onAdClicked() {
                setAdClicked(PopupAdView.this,true);

            }

            @Override
            public void onError(int errorCode, String errorMessage) {
            // On a banner error the close area becomes visible at once, but the running countdown
            // still decides when it is enabled.
            getCloseLayout(PopupAdView.this).setVisibility(VISIBLE);

            }
        });

        startCountdown();
    }

    public void resetCountdown() {
        // Cancelling first stops the earlier timer updating the views; the new timer then replaces
        // it in closeTimer.
        if (closeTimer != null) {
            closeTimer.cancel();
        }
        if (closeLayout != null) {
            closeLayout.setVisibility(View.VISIBLE);
            createCountdownTimer(3).start();

        }
    }
}
