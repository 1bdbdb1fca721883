// Stand-in for the TopOn/AnyThink ad SDK (com.anythink): the vendor SDK is not on the build's class path,
// so this plain version carries only the members the app calls. Loads report "no ad".
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.NoAd;

import java.util.HashMap;
import java.util.Map;

public class ATNative {
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private final Map<String, Object> localExtra = new HashMap<>();

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
        localExtra.putAll(extra);
    }

    public void makeAdRequest() {
        if (listener != null) {
            NoAd.report(listener::onNativeAdLoadFail);
        }
    }

    /** No ad was loaded. */
    public NativeAd getNativeAd() {
        return null;
    }
}
