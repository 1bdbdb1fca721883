package ads.callback;

import androidx.annotation.NonNull;
import ad.reward.model.AdInfo;

/**
 * Callers must pass a non-null AdInfo to onAdError, as marked by NonNull.
 */
public interface AdListener2 {
    void onAdReady();
    void onAdError(@NonNull AdInfo info);
    void onAdShow();
    void onAdClick();
    void onAdClose();
}
