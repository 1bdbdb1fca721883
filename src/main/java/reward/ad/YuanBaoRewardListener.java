/*
 * Sends the final video-ad result with its message to NpYuanBaoRewardTempDialog.submitReward, and
 * forwards show, reward-verify, skip and bar-click events to AdShowUtils, identifying this
 * listener.
 */
package reward.ad;

import plib.core.newcomer.ui.NpYuanBaoRewardTempDialog;

import app.ads2.AdCallbacks;
import app.ads2.AdShowUtils;

/**
 * 将视频广告结果转发给 NpYuanBaoRewardTempDialog，其余回调交给 AdShowUtils 处理
 */
public final class YuanBaoRewardListener implements AdCallbacks.VideoCallback {

    public final NpYuanBaoRewardTempDialog dialog;

    public YuanBaoRewardListener(NpYuanBaoRewardTempDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(boolean isSuccess, String msg) {
        boolean success = isSuccess;
        String _msg = msg;
        // Both values pass through unchanged, so a false flag still reaches submitReward.
        dialog.submitReward(success, _msg);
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
