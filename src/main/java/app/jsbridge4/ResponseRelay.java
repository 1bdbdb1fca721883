/*
 * Adapts a VideoResponseListener to an AdJsBridge: onResponse hands its success flag and message
 * straight to forwardVideoAdResult, and onVideoSkip passes this relay to
 * NumericUtil.consumeConfig.
 */
package app.jsbridge4;

import ads.feed.VideoResponseListener;
import ads.feed.NumericUtil;

final public class ResponseRelay implements VideoResponseListener {

    public final AdJsBridge listener;

    public ResponseRelay(AdJsBridge listener) {
        this.listener = listener;
    }

    @Override
    public final void onResponse(boolean success, String message) {
        listener.forwardVideoAdResult(success, message);
    }

    @Override
    public void onVideoSkip() {
        NumericUtil.consumeConfig(this);
    }
}
