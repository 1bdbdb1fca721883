/* Stand-in for the "vch.qqf.common" host library, which is missing from the project and served by no registry; written from how the app calls it. */
package vch.qqf.common.loader;

import android.app.Activity;
import android.view.ViewGroup;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;

/** The ad service the app registers with the library (see QfqSdkInfo.setQfqAdLoader). */
public interface QfqAdLoader {

    interface QfqVideoCallback {
        void onFinish(boolean success);
    }

    interface QfqVideoCallback2 {
        void onFinish(boolean success);

        void onAdShow();
    }

    interface QfqInteractionCallback {
        void onFinish();

        void onAdShow();
    }

    interface QfqSplashGoCallback {
        void onAdShow(String posId, String adCode);

        void onClick();

        void onClose();

        void onError();
    }

    interface QfqFeedCallback {
        void onAdShow();

        void onAdError(int code, String message);
    }

    interface QfqNativeFeedCallback extends QfqFeedCallback {
        <T> void onAdShow(T ad);

        void onDislike();
    }

    interface QfqCpuAdCallback {
        void onAdShow();

        void onAdError(int code, String message);
    }

    void loadVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    void loadRewardedVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    void loadFullscreenVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    void loadMixVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    void loadVideoWithDialog(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    void loadInteractionFullAd(AdConfig adConfig, IAdCallback.IInteractionAdCallback callback);

    void cacheAd(Activity context, int adType, String charge);

    boolean isAdCached(Activity context, int adType, String charge);

    void cacheMixVideo(Activity context, String curCode, String nextCode);

    void loadInteraction(Activity activity, int type, String slot, QfqInteractionCallback closeCallback);

    void loadSplash(Activity activity, ViewGroup container, String code, QfqSplashGoCallback callback);

    void loadVideo(Activity context, int type, String adCode, QfqVideoCallback callback);

    void loadVideo(Activity activity, int type, String adCode, QfqVideoCallback2 callback2);

    void loadVideoWithDialog(Activity activity, int type, String adCode, String preDesc, int number, String unit, QfqVideoCallback callback);

    void loadVideoWithDialog(Activity activity, int type, String adCode, String text1, String text2, QfqVideoCallback callback);

    void loadNativeFeed(Activity context, int type, ViewGroup container, String adCode, QfqFeedCallback callback);

    void loadNativeFeed(Activity context, int type, ViewGroup container, int width, int height, String adCode, QfqFeedCallback callback);

    void loadFeed(Activity context, ViewGroup container, int adPosId, String code, QfqFeedCallback callback);

    void loadFeed(Activity activity, ViewGroup viewGroup, String chargeId);

    void loadFeed(Activity activity, ViewGroup viewGroup, String chargeId, QfqFeedCallback callback);

    void loadMobadCpuAd(Activity activity, ViewGroup container, String featureCode, QfqCpuAdCallback callback);
}
