/*
 * Adapts the app's FeedAdView to a plib BannerCallback. setListener wraps the callback in a
 * BannerAd.Listener, and show starts the inherited load.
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
 * Native feed ad view of the newcomer popups: the app's FeedAdView, taking the plib banner callback.
 */
public class PubNativeFeedAdView extends FeedAdView {

    public PubNativeFeedAdView(@NonNull Context context) {
        super(context);
    }

    public PubNativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PubNativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(final AdCallbacks.BannerCallback callback) {
        // A null callback clears the listener rather than wrapping null.
        setListener(callback == null ? null : new BannerAd.Listener() {
            @Override
            public void onAdShow() {
                // The qualified this passes the view itself as the shown view, because a plain
                // this here would be the anonymous listener.
                callback.onAdShow(PubNativeFeedAdView.this);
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

    public void show() {
        loadAd();
    }
}
