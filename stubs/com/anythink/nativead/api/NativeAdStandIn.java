// Stand-in for the TopOn/AnyThink ad SDK (com.anythink): the vendor SDK is not on the build's class path,
// so this plain version carries only the members the app calls. Loads answer with a loaded ad.
package com.anythink.nativead.api;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.anythink.core.api.ATAdInfo;

/** The loaded native ad: prepare (the app's last step in drawing it) reports the impression, on the main looper. */
class NativeAdStandIn implements NativeAd {
    private final String placementId;
    private ATNativeEventExListener eventListener;

    NativeAdStandIn(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public void setNativeEventListener(ATNativeEventExListener listener) {
        this.eventListener = listener;
    }

    @Override
    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
    }

    @Override
    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
    }

    @Override
    public void prepare(ATNativeAdView view, Object prepareInfo) {
        final ATNativeEventExListener target = eventListener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onAdImpressed(view, new ATAdInfo("", 0, 0, placementId)));
        }
    }
}
