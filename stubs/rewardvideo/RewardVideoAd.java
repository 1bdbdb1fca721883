/*
 * Stand-in for the Vivo ad SDK (imported by the app under this package name). The real SDK is not
 * available to this build; this plain version lets the code compile and run: no ad is ever served.
 */
package rewardvideo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import adrequest.AdError;
import adrequest.SplashRequest;

public class RewardVideoAd {

    private final VideoAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public RewardVideoAd(Activity activity, SplashRequest request, VideoAdListener listener) {
        this.listener = listener;
    }

    /** Requests the video: this stand-in answers "no ad" on the main looper. */
    public void load() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(new AdError(-1, "no ad"));
                }
            }
        });
    }

    /** Nothing was loaded, so there is nothing to show. */
    public void show(Activity activity) {
    }

    public int getPrice() {
        return 0;
    }
}
