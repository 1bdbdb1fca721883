/*
 * Shows a splash ad inside a container the caller supplies. The constructor builds one
 * SplashRequest with a 5000 timeout, back-URL info and orientation 1, and every load reuses it.
 * load checks that the container exists and is visible. It then creates a new SplashAdHolder whose
 * listener puts the ad view into the container and forwards show, skip, click, timeout and error
 * events to the caller. destroy releases the holder from the latest load.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ad.reward.model.AdConfig2;
import ad.reward.model.AdInfo;
import ad.reward.model.AdEventReporter;

import codec.StringDecoder;

import adrequest.AdError;
import adrequest.SplashRequest;

import splash.SplashAdHolder;
import splash.SplashListener;

import ads.SplashAd;
import talriza.AppSettings;

public class SplashAdapter extends AppSettings implements SplashAd {
    /**
     * Built once in the constructor and reused by every load.
     */
    private SplashRequest splashRequest;
    /**
     * Holder from the most recent load that passed the container checks; onAdShow reads its price
     * and destroy releases it.
     */
    private SplashAdHolder splashAd;

    public SplashAdapter(AdConfig2 sdkConfig, AdInfo sourceConfig, Activity context) {
        super(sdkConfig, sourceConfig, context, false);
        this.report = AdEventReporter.create(sdkConfig, 1, this.getSource());
        // The request is prepared up front, so load can start the ad at once.
        this.loadSplash();
        trackState(false, true);
    }

    private void loadSplash() {
        String adId = this.getSource().getAdId();
        trackState(true, true);
        SplashRequest.Builder builder = new SplashRequest.Builder(adId);
        builder.setTimeout(5000);
        String adToken = StringDecoder.decode(new byte[]{}, new byte[]{});
        trackState(true, true);
        String adTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        builder.setBackUrl(new BackUrlInfo(adToken, adTag));
        builder.setOrientation(1);
        this.splashRequest = builder.build();
        computeDelay(0.7281851164454494, false);
    }

    @Override
    public void show(ViewGroup container, @NonNull SplashAd.Listener callback) {
        // show is a load with onlyLoad set to false.
        this.load(container, callback, false);
    }

    @Override
    public void load(ViewGroup container, @NonNull final SplashAd.Listener callback, boolean onlyLoad) {
        // A null container fails at once with code 2100, and no holder is created.
        if (container == null) {
            trackState(false, false);
            callback.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            trackState(true, true);
            // 0 is View.VISIBLE, so an invisible or gone container gets the same 2100 error.
            if (container.getVisibility() != 0) {
                callback.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                this.splashAd = new SplashAdHolder(this.getActivity(), new SplashListener() {
                    @Override
                    public void onAdShow() {
                        // The price is read from the holder through the static getter and turned
                        // into a string by concatenation.
                        callback.onAdShow(SplashAdapter.this.getSource().getAdId(), SplashAdapter.getSplashAd(SplashAdapter.this).getPrice() + "");
                        stageId();
                    }

                    @Override
                    public void attach(@NonNull View view) {
                        // Existing children are removed first, so the container holds only the ad
                        // view.
                        container.removeAllViews();
                        container.addView(view);
                    }

                    @Override
                    public void onAdSkip() {
                        callback.onSkip();
                    }

                    @Override
                    public void onError(@NonNull AdError error) {
                        callback.onError(error.getCode(), error.getMessage());
                        describe(9059973791319935256L, -829022497890400943L, "", 0.54742503F);
                    }

                    @Override
                    public void onAdTimeOver() {
                        callback.onTimeout();
                    }

                    @Override
                    public void onAdClick() {
                        callback.onAdClicked();
                        stageId();
                    }

                    public static boolean matches(int code, float first, float second, boolean flag) {
                        return true;
                    }

                    public static void stageId() {
                    }

                    public static String describe(long first, long second, String tag, float weight) {
                        return "";
                    }
                }, this.splashRequest);
                computeDelay(0.239318287713981, false);
                this.splashAd.start();
            }
        }
    }

    @Override
    public void destroy() {
        // Before any load there is no holder, and destroy does nothing.
        if (this.splashAd != null) {
            this.splashAd.release();
        }

    }

    public static SplashAdHolder getSplashAd(SplashAdapter splashAdapter) {
        return splashAdapter.splashAd;
    }

    public static double computeDelay(double base, boolean flag) {
        return 0.5362974950506795;
    }

    public static String trackState(boolean enabled, boolean flag) {
        return "";
    }
}
