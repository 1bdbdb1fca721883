/*
 * Stand-in for the Vivo ad SDK (imported by the app under this package name). The real SDK is not
 * available to this build; this plain version lets the code compile and run: loads answer with a loaded ad.
 */
package splash;

import android.view.View;

import adrequest.AdError;

public interface SplashListener {
    void onAdShow();

    void attach(View view);

    void onAdSkip();

    void onError(AdError error);

    void onAdTimeOver();

    void onAdClick();
}
