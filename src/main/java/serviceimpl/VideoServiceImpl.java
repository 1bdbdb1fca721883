package serviceimpl;

import android.app.Activity;

import app.appstate.VideoService;
import app.util3.AdLoader;

/**
 * Readies ads ahead of their showing, keyed by ad code, through the ads of the activity's registry
 * (app.util3.AdLoader).
 */
public class VideoServiceImpl implements VideoService {
    @Override
    public String getName() {
        return VideoServiceImpl.class.getName();
    }

    @Override
    public String getVersion() {
        return null;
    }

    /**
     * Readies the ad of the next code and shows the one of the current code, as the web page's
     * cacheMixVideo does.
     */
    @Override
    public void cacheMixVideo(Activity activity, String pid, String url) {
        AdLoader.loadAdDefault(activity, url);
        AdLoader.hideAdDefault(activity, pid);
    }

    /**
     * Readies the splash ad of the code.
     */
    @Override
    public void showSplash(Activity activity, String id) {
        AdLoader.loadAdDefault(activity, id);
    }

    @Override
    public void pauseVideo(Activity activity, String id) {
        AdLoader.showAdDefault(activity, id);
    }

    /**
     * Readies the reward video of the code.
     */
    @Override
    public void playVideo(Activity activity, String id) {
        AdLoader.showAd(activity, id);
    }

    /**
     * Readies the interstitial ad of the code.
     */
    @Override
    public void showVideo(Activity activity, String id) {
        AdLoader.dismissAd(activity, id);
    }

    @Override
    public void stopVideo(Activity activity, String id) {
        AdLoader.destroyAd(activity, id);
    }
}
