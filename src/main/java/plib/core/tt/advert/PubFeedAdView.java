/*
 * Adapts the app's FeedAdView to the plib API. setListener wraps a SplashCallback in a
 * BannerAd.Listener that forwards shows, errors and clicks, and setListen passes a
 * BannerAd.Listener through unchanged. show, display and refresh all call the inherited
 * no-argument loadAd, and release only removes the child views.
 */
package plib.core.tt.advert;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.BannerAd;
import ads.ui.FeedAdView;
import app.ads2.AdCallbacks;

/**
 * Feed ad view of the newcomer popups: the app's FeedAdView, taking the plib callbacks.
 */
public class PubFeedAdView extends FeedAdView {

    public PubFeedAdView(@NonNull Context context) {
        super(context);
    }

    public PubFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PubFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(final AdCallbacks.SplashCallback callback) {
        // A null callback clears the listener instead of wrapping null, which would throw on the
        // first ad event.
        setListener(callback == null ? null : new BannerAd.Listener() {
            @Override
            public void onAdShow() {
                // The SplashCallback's onAdShow takes no view, so the shown view is not passed on.
                callback.onAdShow();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                callback.onError(errorCode, errorMessage);
            }

            @Override
            public void onAdClicked() {
                callback.onAdClicked();
            }
        });
    }

    public void setListen(BannerAd.Listener listener) {
        setListener(listener);
    }

    /** Sets the ad code and loads the ad. */
    public void loadAd(String adCode) {
        // Only the ad code is set here; nothing else is called.
        setAdCode(adCode);
    }

    public void show() {
        loadAd();
    }

    public void display() {
        loadAd();
    }

    public void refresh() {
        loadAd();
    }

    public void release() {
        removeAllViews();
    }
}
