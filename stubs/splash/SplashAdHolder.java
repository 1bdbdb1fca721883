/*
 * Stand-in for the Vivo ad SDK (imported by the app under this package name). The real SDK is not
 * available to this build; this plain version lets the code compile and run: no ad is ever served.
 */
package splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import adrequest.AdError;
import adrequest.SplashRequest;

public class SplashAdHolder {

    private final SplashListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean released;

    public SplashAdHolder(Activity activity, SplashListener listener, SplashRequest request) {
        this.listener = listener;
    }

    /** Requests the splash ad: this stand-in answers "no ad" on the main looper. */
    public void start() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!released && listener != null) {
                    listener.onError(new AdError(-1, "no ad"));
                }
            }
        });
    }

    public void release() {
        released = true;
        handler.removeCallbacksAndMessages(null);
    }

    /** Price of the loaded ad; no ad is loaded here. */
    public int getPrice() {
        return 0;
    }
}
