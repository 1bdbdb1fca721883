/*
 * Adapts interstitial-ad callbacks for a newcomer check-in dialog. The single-argument onResponse
 * hands the result to the dialog's handleCheckinDone. Show, click, two-argument response, error
 * and skip events each go, together with this listener, to the matching InterstitialUtils notify
 * method.
 */
package app.checkin3;

import plib.core.newcomer.ui.v1.NewcomerCheckinDialogV1;

import app.ads2.AdCallbacks;
import app.ads2.InterstitialUtils;

public final class CheckinDialogListener implements AdCallbacks.InterstitialCallback {
    /**
     * Fixed at construction; it receives only the one-argument response.
     */
    public final NewcomerCheckinDialogV1 dialog;
    public CheckinDialogListener(NewcomerCheckinDialogV1 dialog) {
        this.dialog = dialog;
    }
    @Override
    public final void onResponse(boolean success) {
        dialog.handleCheckinDone(success);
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
