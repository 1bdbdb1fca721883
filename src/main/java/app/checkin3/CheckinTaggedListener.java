/*
 * Adapts interstitial-ad callbacks for a reward step of the newcomer check-in dialog. The
 * single-argument onResponse calls handleRewardAdDone with the stored tag and the success flag.
 * Show, click, two-argument response, error and skip events each go, together with this listener,
 * to the matching InterstitialUtils notify method.
 */
package app.checkin3;

import plib.core.newcomer.ui.v1.NewcomerCheckinDialogV1;

import app.ads2.AdCallbacks;
import app.ads2.InterstitialUtils;

public final class CheckinTaggedListener implements AdCallbacks.InterstitialCallback {
    /**
     * Passed unchanged as the first argument of handleRewardAdDone on each response.
     */
    public final String tag;
    public final NewcomerCheckinDialogV1 dialog;
    public CheckinTaggedListener(NewcomerCheckinDialogV1 dialog, String tag) {
        this.dialog = dialog;
        this.tag = tag;
    }
    @Override
    public final void onResponse(boolean success) {
        dialog.handleRewardAdDone(tag, success);
    }
    @Override public void onAdShow() {
        InterstitialUtils.notifyShow(this);
    }
    @Override public void onAdClicked() {
        InterstitialUtils.notifyClicked(this);
    }
    @Override public void onResponse(boolean success, String msg) {
        InterstitialUtils.notifyResponse(this, success, msg);
    }

    @Override
    public void onError(int code, String message) {
        InterstitialUtils.notifyError(this, code, message);
    }

    @Override
    public void onSkip() {
        InterstitialUtils.notifySkip(this);
    }
}
