/*
 * Adapts a video-ad callback so that the final result reaches a wrapped VideoCallback, while show,
 * reward-verify, skip and bar-click events go to AdShowUtils with this listener passed as the
 * source.
 */
package reward.ad;

import app.ads2.AdCallbacks;
import app.ads2.AdShowUtils;

/**
 * 将视频广告结果转发给签到结果弹窗的回调，其余回调交给 AdShowUtils 处理
 */
public final class CheckinResultListener implements AdCallbacks.VideoCallback {

    public final AdCallbacks.VideoCallback dialog;

    public CheckinResultListener(AdCallbacks.VideoCallback dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(boolean isSuccess, String msg) {
        boolean flag = isSuccess;
        String message = msg;
        // The wrapped callback gets the flag and message unchanged; a null dialog throws
        // NullPointerException here.
        dialog.onResponse(flag, message);
    }

    @Override
    public void onVideoShow(String adId) { AdShowUtils.notifyVideoShow(this, adId); }
    @Override
    public void onRewardVerify() { AdShowUtils.notifyVideoReward(this); }
    @Override
    public void onVideoSkip() { AdShowUtils.notifyVideoSkip(this); }
    @Override
    public void onAdVideoBarClick() { AdShowUtils.notifyVideoBarClick(this); }
}
