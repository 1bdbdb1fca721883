/*
 * Stand-in for the Vivo ad SDK (imported by the app under this package name). The real SDK is not
 * available to this build; this plain version lets the code compile and run: loads answer with a loaded ad.
 */
package splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import adrequest.SplashRequest;

public class SplashAdHolder {

    private final Activity activity;
    private final SplashListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean released;

    public SplashAdHolder(Activity activity, SplashListener listener, SplashRequest request) {
        this.activity = activity;
        this.listener = listener;
    }

    /** Requests the splash ad: this stand-in hands over its view, then reports show and time over, on the main looper. */
    public void start() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!released && listener != null) {
                    View view = new FrameLayout(activity);
                    listener.attach(view);
                    listener.onAdShow();
                    listener.onAdTimeOver();
                }
            }
        });
    }

    public void release() {
        released = true;
        handler.removeCallbacksAndMessages(null);
    }

    /** Price of the loaded ad; the stand-in's ad has none. */
    public int getPrice() {
        return 0;
    }
}
