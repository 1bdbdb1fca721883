/*
 * Wraps a QfqVideoCallback as a VideoResponseListener. A response is forwarded with its flag and
 * string to AdLoaderImpl.deliverVideoFinish, and a skip hands this listener to
 * NumericUtil.consumeConfig.
 */
package ad.video;

import ad.loader.impl.AdLoaderImpl;

import ads.feed.NumericUtil;
import ads.feed.VideoResponseListener;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * 视频结束结算回调
 */
public final class VideoCloseCallback implements VideoResponseListener {

    /**
     * Set once by the constructor and passed to AdLoaderImpl without a null check.
     */
    public final QfqAdLoader.QfqVideoCallback callback;

    public VideoCloseCallback(QfqAdLoader.QfqVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(boolean isAward, String adOfStr) {
        AdLoaderImpl.deliverVideoFinish(callback, isAward, adOfStr);
    }

    @Override
    public void onVideoSkip() {
        NumericUtil.consumeConfig(this);
    }
}
