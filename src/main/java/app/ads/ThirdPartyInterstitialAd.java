/*
 * Adapts the interstitial adapter to the AdEventSource contract, so setting a listener starts a
 * load whose callbacks are translated. Cache-ready is reported as dismiss, a show as a show, and
 * errors pass on with their code and message. A video-bar click is reported as a click.
 */
package app.ads;

import android.app.Activity;

import ad.reward.model.AdConfig2;
import ad.reward.model.AdInfo;

import ads.AdEventSource;
import ads.FeedAd;

/**
 * AnyThink 插屏广告以 AdEventSource 形式提供：设置监听即加载并展示
 */
public class ThirdPartyInterstitialAd extends AnyThinkInterstitialAdapter implements AdEventSource {

    public ThirdPartyInterstitialAd(AdConfig2 config, AdInfo info, Activity activity) {
        super(config, info, activity);
    }

    @Override
    public void setListener(final AdEventListener listener) {
        // Each call starts a new load with its own callback. A null listener still loads but
        // reports nothing.
        load(new FeedAd.Listener() {
            @Override
            public void onCacheReady(String tid) {
                // 插屏关闭
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onAdShow(String keywordId) {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (listener != null) {
                    listener.onError(errorCode, errorMessage);
                }
            }

            // Skipping has no counterpart on AdEventListener, so it is dropped.
            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onAdVideoBarClick() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        });
    }
}
