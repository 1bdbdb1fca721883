/*
 * Splits interstitial-ad callbacks by overload: the one-argument onResponse closes the flow on
 * NewcomerRewardDialog, while the two-argument onResponse, show, click, skip and error events go
 * to InterstitialUtils with this listener as source.
 */
package reward.ad;

import plib.core.newcomer.ui.NewcomerRewardDialog;

import app.ads2.AdCallbacks;
import app.ads2.InterstitialUtils;

/**
 * 将广告结果转发给 NewcomerRewardDialog，其余回调交给 InterstitialUtils 处理
 */
public final class NewcomerRewardAdListener implements AdCallbacks.InterstitialCallback {

    public final NewcomerRewardDialog dialog;

    public NewcomerRewardAdListener(NewcomerRewardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(boolean isSuccess) {
        boolean adFinished = isSuccess;
        // The success flag becomes the dialog's close signal, so a failed or abandoned ad passes
        // false.
        dialog.onRewardDialogClosed(adFinished);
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
