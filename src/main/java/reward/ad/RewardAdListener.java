/*
 * Routes the one-argument interstitial result to NpYuanBaoRewardTempDialog.notifyVideoFinished,
 * and passes the two-argument result, show, click, skip and error events to InterstitialUtils with
 * this listener as their source.
 */
package reward.ad;

import plib.core.newcomer.ui.NpYuanBaoRewardTempDialog;

import app.ads2.AdCallbacks;
import app.ads2.InterstitialUtils;

/**
 * 将广告结果转发给 NpYuanBaoRewardTempDialog，其余回调交给 InterstitialUtils 处理
 */
public final class RewardAdListener implements AdCallbacks.InterstitialCallback {

    public final NpYuanBaoRewardTempDialog dialog;

    public RewardAdListener(NpYuanBaoRewardTempDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(boolean isSuccess) {
        boolean flag = isSuccess;
        // Only this overload informs the dialog; the message-bearing overload below does not.
        dialog.notifyVideoFinished(flag);
    }

    @Override
    public void onResponse(boolean isSuccess, String msg) { InterstitialUtils.notifyResponse(this, isSuccess, msg); }
    @Override
    public void onAdShow() { InterstitialUtils.notifyShow(this); }
    @Override
    public void onAdClicked() { InterstitialUtils.notifyClicked(this); }
    @Override
    public void onSkip() { InterstitialUtils.notifySkip(this); }
    @Override
    public void onError(int code, String msg) { InterstitialUtils.notifyError(this, code, msg); }
}
