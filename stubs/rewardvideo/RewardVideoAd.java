/*
 * Stand-in for the Vivo ad SDK (imported by the app under this package name). The real SDK is not
 * available to this build; this plain version lets the code compile and run: loads answer with a loaded ad.
 */
package rewardvideo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import adrequest.SplashRequest;

public class RewardVideoAd {

    private final VideoAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;

    public RewardVideoAd(Activity activity, SplashRequest request, VideoAdListener listener) {
        this.listener = listener;
    }

    /** Requests the video: this stand-in reports it ready on the main looper. */
    public void load() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                if (listener != null) {
                    listener.onAdReady();
                }
            }
        });
    }

    /** Plays the loaded video: reports show, reward, then close, on the main looper. */
    public void show(Activity activity) {
        if (!ready || listener == null) {
            return;
        }
        ready = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow();
                listener.onRewardVerify();
                listener.onAdClose();
            }
        });
    }

    public int getPrice() {
        return 0;
    }
}
