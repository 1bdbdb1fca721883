// Stand-in for the TopOn/AnyThink ad SDK (com.anythink): the vendor SDK is not on the build's class path,
// so this plain version carries only the members the app calls. Loads report "no ad".
package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;

/** Posts a "no ad" answer on the main looper. */
public final class NoAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface Receiver {
        void onNoAd(AdError error);
    }

    private NoAd() {
    }

    public static void report(Receiver receiver) {
        MAIN.post(() -> receiver.onNoAd(AdError.noAd()));
    }
}
