/*
 * Declares the callback contracts an ad client implements: one nested interface per ad format,
 * plus an error-and-payload callback. Most event methods carry @MainThread, so callers are
 * expected to invoke them on the main thread. InterstitialCallback and VideoCallback give several
 * events empty default bodies, so an implementer overrides only what it needs. The other
 * interfaces leave every method abstract.
 */
package app.ads2;

import androidx.annotation.MainThread;

public interface AdCallbacks {
    interface BannerCallback {
        @MainThread
        void onError(int code, String message);

        @Deprecated
        @MainThread
        void onAdShow(int code, String message);

        /**
         * Generic overload that hands over the ad object itself; T is inferred at each call site,
         * so one method accepts any ad type.
         */
        @MainThread
        <T> void onAdShow(T ad);

        @MainThread
        void onAdClicked();

        void onDislike();
    }

    interface FullScreenCallback {
        @MainThread
        void onError(int code, String message);

        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onComplete();

        @MainThread
        void onAdClose();
    }

    interface SplashCallback {
        @MainThread
        void onError(int code, String message);

        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();
    }

    interface InterstitialCallback {
        default void onResponse(boolean success, String message) {
        }

        /**
         * Stays abstract while the two-argument form has an empty default, so every implementer
         * must still supply this one.
         */
        @Deprecated
        void onResponse(boolean success);

        @MainThread
        void onError(int code, String message);

        @MainThread
        default void onAdShow() {
        }

        @MainThread
        default void onAdClicked() {
        }

        default void onSkip() {
        }
    }

    interface VideoCallback {
        void onResponse(boolean success, String message);

        default void onVideoShow(String message) {
        }

        default void onAdVideoBarClick() {
        }

        default void onVideoSkip() {
        }

        default void onRewardVerify() {
        }
    }

    interface ErrorCallback {
        void onError(int code);

        void onPayload(String first, String second, String third);
    }
}
