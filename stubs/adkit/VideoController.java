/*
 * Stand-in for the Huawei ads SDK (imported by the app under this package name). The real SDK is not
 * available to this build; these are plain types written from the app's calls.
 */
package adkit;

public interface VideoController {

    void setAdListener(VideoListener listener);

    interface VideoListener {
        void onFirstStart();

        void onPlay();

        void onPause();

        void onComplete();

        void onMute(boolean muted);
    }
}
