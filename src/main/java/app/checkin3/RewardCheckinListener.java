/*
 * Adapts rewarded-video callbacks for the check-in reward result dialog. A response calls
 * finishWithStatus with the stored tag, the success flag and the message. Video show (with its
 * label), skip, bar click and reward verification each go, together with this listener, to the
 * matching AdShowUtils notify method.
 */
package app.checkin3;

import plib.core.newcomer.ui.v1.NewcomerCheckinRewardResultDialogV1;

import app.ads2.AdCallbacks;
import app.ads2.AdShowUtils;

public final class RewardCheckinListener implements AdCallbacks.VideoCallback {
    public final NewcomerCheckinRewardResultDialogV1 dialog;
    public final String tag;
    public RewardCheckinListener(NewcomerCheckinRewardResultDialogV1 dialog, String tag) {
        this.dialog = dialog;
        this.tag = tag;
    }

    @Override
    public final void onResponse(boolean success, String message) {
        dialog.finishWithStatus(tag, success, message);
    }

    @Override
    public void onVideoShow(String label) {
        AdShowUtils.notifyVideoShow(this, label);
    }

    @Override
    public void onVideoSkip() {
        AdShowUtils.notifyVideoSkip(this);
    }

    @Override
    public void onAdVideoBarClick() {
        AdShowUtils.notifyVideoBarClick(this);
    }

    @Override
    public void onRewardVerify() {
        AdShowUtils.notifyVideoReward(this);
    }
}
