// Stand-in for the TopOn/AnyThink ad SDK (com.anythink): the vendor SDK is not on the build's class path,
// so this plain version carries only the members the app calls. Loads answer with a loaded ad.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;

import java.util.HashMap;
import java.util.Map;

/** load reports loaded; show reports play start, play end, reward, then close; both posted on the main looper. */
public class ATRewardVideoAd {
    private final String placementId;
    private final Map<String, Object> localExtra = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private ATRewardVideoExListener listener;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoExListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
        localExtra.putAll(extra);
    }

    public void load() {
        final ATRewardVideoExListener target = listener;
        main.post(() -> {
            ready = true;
            if (target != null) {
                target.onRewardedVideoAdLoaded();
            }
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(ready);
    }

    public void show(Activity activity) {
        final ATRewardVideoExListener target = listener;
        if (!ready || target == null) {
            return;
        }
        ready = false;
        ATAdInfo info = new ATAdInfo("", 0, 0, placementId);
        main.post(() -> {
            target.onRewardedVideoAdPlayStart(info);
            target.onRewardedVideoAdPlayEnd(info);
            target.onReward(info);
            target.onRewardedVideoAdClosed(info);
        });
    }
}
