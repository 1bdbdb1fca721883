// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): the vendor SDK is not on the build's
// class path, so this plain version carries only the members the app calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/** Holds the config given to init; start reports success once an app id was given, else fail. Loads answer with a loaded ad. */
public final class TTAdSdk {
    private static TTAdConfig config;
    private static final TTAdManager MANAGER = new AdManagerStandIn();

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static void start(final Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) {
                return;
            }
            if (config != null && !TextUtils.isEmpty(config.getAppId())) {
                callback.success();
            } else {
                callback.fail(4000, "sdk not initialised");
            }
        });
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
