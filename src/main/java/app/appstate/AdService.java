/*
 * Declares the operations an ad module must provide. PubService finds the module through the
 * AdService class key, and its showDialog and showConfirmDialog forward to showCSJ and showFull.
 * Most methods take an AdDialogBuilder plus a callback, and the callback type varies by method
 * rather than following the method name.
 */
package app.appstate;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.ads2.AdCallbacks;
import app.ads2.MessageCallback;
import ads2.AdDialogBuilder;
import ads2.RewardPayload;

public interface AdService extends SdkModule {
    @Override
    String getName();

    /**
     * Takes a SplashCallback, the same callback type that onAdShow takes.
     */
    void loadBanner(AdDialogBuilder adDialogBuilder, AdCallbacks.SplashCallback splashCallback);

    /**
     * The only method in this interface that takes a BannerCallback.
     */
    void loadCSJ(AdDialogBuilder adDialogBuilder, AdCallbacks.BannerCallback bannerCallback);

    /**
     * The only method in this interface that takes a FullScreenCallback.
     */
    void loadFull(AdDialogBuilder adDialogBuilder, AdCallbacks.FullScreenCallback fullScreenCallback);

    /**
     * Uses VideoCallback, which it shares with playCSJ, playVideo, preloadVideo and showGDT.
     */
    void loadGDT(AdDialogBuilder adDialogBuilder, AdCallbacks.VideoCallback videoCallback);

    /**
     * Receives only the View, with no builder or callback, so it reports nothing back to the
     * caller.
     */
    void onAdClickByView(View view);

    void onAdShow(AdDialogBuilder adDialogBuilder, AdCallbacks.SplashCallback splashCallback);

    void playCSJ(AdDialogBuilder adDialogBuilder, AdCallbacks.VideoCallback videoCallback);

    void playVideo(AdDialogBuilder adDialogBuilder, AdCallbacks.VideoCallback videoCallback);

    /**
     * Takes no callback, so the caller gets no result from prefetching.
     */
    void prefetch(AdDialogBuilder adDialogBuilder);

    void preloadVideo(AdDialogBuilder adDialogBuilder, AdCallbacks.VideoCallback videoCallback);

    /**
     * Unlike the builder-based loaders, showSplashAd takes a Context and an app id, and it reports
     * failures through ErrorCallback.
     */
    void showSplashAd(Context context, String appId, AdCallbacks.ErrorCallback errorCallback);

    /**
     * The only method that takes an Activity, an ad id and a RewardPayload, and the only one that
     * reports through MessageCallback.
     */
    void showAd(Activity activity, String adId, RewardPayload rewardPayload, MessageCallback messageCallback);

    /**
     * Called by PubService.showDialog, which calls onResponse(false) itself when no ad module is
     * registered.
     */
    void showCSJ(AdDialogBuilder adDialogBuilder, AdCallbacks.InterstitialCallback interstitialCallback);

    /**
     * Called by PubService.showConfirmDialog, which calls onResponse(false, null) when no ad
     * module is registered.
     */
    void showFull(AdDialogBuilder adDialogBuilder, AdCallbacks.InterstitialCallback interstitialCallback);

    void showGDT(AdDialogBuilder adDialogBuilder, AdCallbacks.VideoCallback videoCallback);
}
