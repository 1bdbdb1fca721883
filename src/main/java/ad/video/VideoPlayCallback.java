/*
 * Wraps a QfqVideoCallback as a VideoResponseListener. A response is passed with its played flag
 * and string to AdLoaderImpl.dispatchVideoFinish, and a skip gives this listener to
 * NumericUtil.consumeConfig.
 */
package ad.video;

import ad.loader.impl.AdLoaderImpl;

import ads.feed.NumericUtil;
import ads.feed.VideoResponseListener;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * 视频播放结算回调
 */
public final class VideoPlayCallback implements VideoResponseListener {

    /**
     * Set once by the constructor and handed on to AdLoaderImpl without a null check.
     */
    public final QfqAdLoader.QfqVideoCallback callback;

    public VideoPlayCallback(QfqAdLoader.QfqVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(boolean isPlayed, String adOfStr) {
        AdLoaderImpl.dispatchVideoFinish(callback, isPlayed, adOfStr);
    }

    @Override
    public void onVideoSkip() {
        NumericUtil.consumeConfig(this);
    }
}
