/*
 * Stand-in for the Huawei ads SDK (imported by the app under this package name). The real SDK is not
 * available to this build; these are plain types written from the app's calls.
 */
package adkit;

public class AdOptions {

    private final boolean videoEnabled;

    public AdOptions(boolean videoEnabled) {
        this.videoEnabled = videoEnabled;
    }

    public boolean isVideoEnabled() {
        return videoEnabled;
    }
}
