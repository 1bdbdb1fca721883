package callbacks;

import app.ads2.AdCallbacks;
import pub.core.egret.ui.main.EgretGameActivity;

/**
 * Hands the outcome (success only) of the dialog ad shown by PubService.showDialog back to the
 * page that asked for it.
 */
public class GameConfigDialogCallback implements AdCallbacks.InterstitialCallback {
    private final EgretGameActivity host;

    public GameConfigDialogCallback(EgretGameActivity host) {
        this.host = host;
    }

    @Override
    public void onResponse(boolean success, String message) {
    }

    @Override
    public void onResponse(boolean success) {
        host.onConsentResult(success);
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onSkip() {
    }
}
