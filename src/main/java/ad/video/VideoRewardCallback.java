/*
 * Wraps a QfqVideoCallback as a VideoResponseListener. A response goes with its reward flag and
 * string to AdLoaderImpl.notifyVideoFinish, and a skip passes this listener to
 * NumericUtil.consumeConfig.
 */
package ad.video;

import ad.loader.impl.AdLoaderImpl;

import ads.feed.NumericUtil;
import ads.feed.VideoResponseListener;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * 视频结算回调
 */
public final class VideoRewardCallback implements VideoResponseListener {

    /**
     * Set once by the constructor and handed to AdLoaderImpl without a null check.
     */
    public final QfqAdLoader.QfqVideoCallback callback;

    public VideoRewardCallback(QfqAdLoader.QfqVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(boolean isRewarded, String adOfStr) {
        AdLoaderImpl.notifyVideoFinish(callback, isRewarded, adOfStr);
    }

    @Override
    public void onVideoSkip() {
        NumericUtil.consumeConfig(this);
    }
}
