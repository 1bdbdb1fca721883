/*
 * Has the same shape as ResponseRelay, except that onResponse forwards the success flag and
 * message to forwardVideoAdResultDelayed; onVideoSkip likewise passes this relay to
 * NumericUtil.consumeConfig.
 */
package app.jsbridge4;

import ads.feed.VideoResponseListener;
import ads.feed.NumericUtil;

public final class SecondaryResponseRelay implements VideoResponseListener {
    public final AdJsBridge listener;

    public SecondaryResponseRelay(AdJsBridge listener) {
        this.listener = listener;
    }

    @Override
    public final void onResponse(boolean success, String message) {
        listener.forwardVideoAdResultDelayed(success, message);
    }

    @Override
    public void onVideoSkip() {
        NumericUtil.consumeConfig(this);
    }
}
