package reward.ad;

import plib.core.newcomer.ui.NewcomerCheckinResultDialog$1;

import app.ads2.AdCallbacks;
import app.ads2.AdShowUtils;

/**
 * 将视频广告结果转发给签到结果弹窗，其余回调交给 AdShowUtils 处理
 */
public final class CheckinResultListener implements AdCallbacks.VideoCallback {

    public final NewcomerCheckinResultDialog$1 dialog;

    public CheckinResultListener(NewcomerCheckinResultDialog$1 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(boolean isSuccess, String msg) {
        boolean flag = isSuccess;
        String message = msg;
        dialog.onCloseRequested(flag, message);
    }

    @Override
    public void onVideoShow(String adId) { AdShowUtils.notifyVideoShow(this, adId); }
    @Override
    public void onRewardVerify() { AdShowUtils.notifyRewardVerify(this); }
    @Override
    public void onVideoSkip() { AdShowUtils.notifyVideoReward(this); }
    @Override
    public void onAdVideoBarClick() { AdShowUtils.notifyVideoSkip(this); }
}
