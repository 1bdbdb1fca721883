// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): the vendor SDK is not on the build's
// class path, so this plain version carries only the members the app calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** The ad manager behind TTAdSdk.getAdManager(): it hands out loaders that answer with a loaded ad. */
class AdManagerStandIn implements TTAdManager {
    static final String SDK_VERSION = "0.0.0-stand-in";

    @Override
    public TTAdNative createAdNative(Context context) {
        return new AdNativeStandIn(context);
    }

    @Override
    public String getSDKVersion() {
        return SDK_VERSION;
    }
}
