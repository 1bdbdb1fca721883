/*
 * Shows a banner ad inside a RelativeLayout and keeps replacing it on a timer. refreshAd is the
 * entry point: it either loads now or schedules itself for the time still left in the interval.
 * The first load waits for a layout pass so the ad request can use the view's measured height,
 * then loadAd shows the ad and queues the next refresh. A single main-thread Handler holds at most
 * one queued refresh, because every scheduling step clears it first. An activity lifecycle
 * observer, created on the first request, restarts refreshing on resume and cancels it on pause;
 * detaching from the window cancels refreshing and destroys the ad.
 */
package ads.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import cn.talrolor.promotion.R;

import ad.reward.model.AdConfig2;

import analytics.sensors.AdBridge;

import app.util3.ScreenUtils;

import ads.AdManager2;
import ads.InterstitialAd;

/**
 * 依赖{@link RelativeLayout},支持banner广告
 */
public class BannerAdView extends RelativeLayout {

    private InterstitialAd ad;
    private LifecycleEventObserver lifecycleObserver;
    private VisibilityListener callback;
    private final Handler handler;
    private final String adCode;
    /**
     * Uptime in milliseconds when loadAd last started showing. A value of 0 means nothing has
     * loaded yet or stopRefresh reset it, which makes the next refreshAd load at once.
     */
    private long lastLoadTime;
    /**
     * Minimum gap in milliseconds between loads. It is 30000 unless the XML attribute or
     * setInterval sets another value.
     */
    private long interval;

    public BannerAdView(Context context) {
        this(context, null);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Bound to the main looper so that queued refreshes run on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QfqBannerAdView);
        interval = ta.getInteger(R.styleable.QfqBannerAdView_qfq_interval, 30000);
        adCode = ta.getString(R.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean autoLoad = ta.getBoolean(R.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        ta.recycle();
        // Auto-load defaults to off. When it is on, refreshAd runs during construction and still
        // needs a live FragmentActivity context to do anything.
        if (autoLoad) {
            refreshAd();
        }
    }

    private void loadAd() {
        // A null ad means the banner request produced nothing. The listener is told the banner is
        // hidden, and no further refresh is queued.
        if (ad == null) {
            VisibilityListener callback = this.callback;
            if (callback != null) {
                callback.onVisibilityChanged(false);
            }
            return;
        }
        lastLoadTime = SystemClock.uptimeMillis();
        // The previous display is destroyed before the same ad object shows again into this view.
        ad.destroy();
        // Error, finish and close all report the banner as hidden, show reports it visible, and a
        // click reports nothing.
        ad.showAd(this, new InterstitialAd.Listener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onVisibilityChanged(true);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onVisibilityChanged(false);
                }
            }

            @Override
            public void onAdFinish() {
                if (callback != null) {
                    callback.onVisibilityChanged(false);
                }
            }

            @Override
            public void onAdClose() {
                if (callback != null) {
                    callback.onVisibilityChanged(false);
                }
            }

            @Override
            public void onAdClicked() {}
        });
        // Clearing first keeps a single pending refresh. When it fires, refreshAd finds the full
        // interval elapsed and loads.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::refreshAd, interval);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Context context = getContext();
        // Re-registers an observer that a previous detach removed. A newly added observer is
        // brought up to the current lifecycle state, so in a resumed activity it receives
        // ON_RESUME and refreshing restarts.
        if (lifecycleObserver != null && context instanceof FragmentActivity) {
            ((FragmentActivity) context).getLifecycle().addObserver(lifecycleObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null);
        Context context = getContext();
        if (lifecycleObserver != null && context instanceof FragmentActivity) {
            ((FragmentActivity) context).getLifecycle().removeObserver(lifecycleObserver);
        }
        // The ad reference is kept, so a later refreshAd shows it again through loadAd instead of
        // requesting a new one.
        if (ad != null) {
            ad.destroy();
        }
        super.onDetachedFromWindow();
    }

    /**
     * 设置监听器
     *
     * @param callback {@link VisibilityListener}
     */
    public void setCallback(VisibilityListener callback) {
        this.callback = callback;
    }

    /**
     * 设置刷新间隔
     *
     * @param interval 请求广告的间隔,单位毫秒
     */
    public void setInterval(long interval) {
        // Applies the new interval at once. If the last load is already older than the new
        // interval, it loads now; otherwise the wait is rescheduled.
        this.interval = interval;
        refreshAd();
    }

    /**
     * 刷新广告,若间隔小于{@link #interval},使用Handler循环调用此方法
     */
    public void refreshAd() {
        long uptimeMillis = SystemClock.uptimeMillis();
        // For example, with interval 30000, last load at uptime 100000 and now 110000, only 10000
        // ms have passed. The else branch then posts a retry after 30000 - 110000 + 100000 = 20000
        // ms.
        if (lastLoadTime == 0 || uptimeMillis - lastLoadTime >= interval) {
            Context context = getContext();
            // Does nothing, and queues no retry, for a context that is not a FragmentActivity or
            // an activity that is finishing or destroyed.
            if (!(context instanceof FragmentActivity) || ((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
                return;
            }
            if (ad == null) {
                // The first request waits for a layout pass so that getMeasuredHeight returns the
                // height the ad must fit. The listener removes itself, so it fires once.
                getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        FragmentActivity activity = (FragmentActivity) context;
                        int screenWidth = ScreenUtils.getScreenWidth(activity.getApplicationContext());
                        // The accepted size pairs the full screen width, not the view's own width,
                        // with the measured height.
                        AdConfig2 adConfig2 = new AdConfig2.Builder().adCode(adCode).adViewAcceptedSize(screenWidth, BannerAdView.this.getMeasuredHeight()).userId(AdBridge.getDeviceId()).build();
                        ad = AdManager2.getInstance().requestBannerAd(adConfig2, activity);
                        // The observer is created once. ON_RESUME restarts refreshing and ON_PAUSE
                        // cancels queued refreshes.
                        if (lifecycleObserver == null) {
                            lifecycleObserver = (lifecycleOwner, event) -> {
                                if (event == Lifecycle.Event.ON_RESUME) {
                                    refreshAd();
                                } else if (event == Lifecycle.Event.ON_PAUSE) {
                                    handler.removeCallbacksAndMessages(null);
                                }
                            };
                            activity.getLifecycle().addObserver(lifecycleObserver);
                        }
                        loadAd();
                    }
                });
            } else {
                loadAd();
            }
        } else {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::refreshAd, interval - uptimeMillis + lastLoadTime);
        }
    }

    public void stopRefresh() {
        handler.removeCallbacksAndMessages(null);
        // Resetting lastLoadTime makes the next refreshAd load immediately rather than wait out
        // the old interval.
        lastLoadTime = 0;
    }

    /**
     * BannerAdView的监听器
     */
    public interface VisibilityListener {
        void onVisibilityChanged(boolean isVisible);
    }
}
