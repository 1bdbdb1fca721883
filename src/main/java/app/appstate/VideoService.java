/*
 * Contract for the video module, fetched through PubService.getVideoService. Every method takes an
 * Activity, and none returns a result or takes a callback.
 */
package app.appstate;

import android.app.Activity;

public interface VideoService extends SdkModule {
    @Override
    String getName();

    void cacheMixVideo(Activity activity, String pid, String url);

    void showSplash(Activity activity, String id);

    void pauseVideo(Activity activity, String id);

    void playVideo(Activity activity, String id);

    void showVideo(Activity activity, String id);

    void stopVideo(Activity activity, String id);
}
