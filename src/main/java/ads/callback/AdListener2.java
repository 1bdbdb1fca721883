package ads.callback;

import annotation.NonNull2;
import model.AdInfo;

/**
 * Callers must pass a non-null AdInfo to onAdError, as marked by NonNull2.
 */
public interface AdListener2 {
    void onAdReady();
    void onAdError(@NonNull2 AdInfo info);
    void onAdShow();
    void onAdClick();
    void onAdClose();
}
