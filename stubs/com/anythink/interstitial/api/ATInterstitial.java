// Stand-in for the TopOn/AnyThink ad SDK (com.anythink): the vendor SDK is not on the build's class path,
// so this plain version carries only the members the app calls. Loads answer with a loaded ad.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;

/** load reports loaded; show reports show, then close; both posted on the main looper. */
public class ATInterstitial {
    private final String placementId;
    private final Handler main = new Handler(Looper.getMainLooper());
    private ATInterstitialExListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    public void load() {
        final ATInterstitialExListener target = listener;
        main.post(() -> {
            ready = true;
            if (target != null) {
                target.onInterstitialAdLoaded();
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        final ATInterstitialExListener target = listener;
        if (!ready || target == null) {
            return;
        }
        ready = false;
        ATAdInfo info = new ATAdInfo("", 0, 0, placementId);
        main.post(() -> {
            target.onInterstitialAdShow(info);
            target.onInterstitialAdClose(info);
        });
    }
}
