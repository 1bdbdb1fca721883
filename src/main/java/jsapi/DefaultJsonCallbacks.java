/*
 * Sends only the final outcome of a video ad to the page. An error sends false with its message
 * and completion sends true.
 */
package jsapi;

import app.ads2.AdCallbacks;

/**
 * 混合视频广告的结果，通过 js 桥回传给页面
 */
public class DefaultJsonCallbacks implements AdCallbacks.FullScreenCallback {

    private final VideoAdHandler handler;

    public DefaultJsonCallbacks(VideoAdHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onError(int code, String message) {
        handler.sendResult(false, message);
    }

    /**
     * Show, click and close send nothing to the page.
     */
    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onComplete() {
        handler.sendResult(true, null);
    }

    @Override
    public void onAdClose() {
    }
}
