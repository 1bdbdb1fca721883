package callbacks;

import app.ads2.AdCallbacks;
import pub.core.egret.ui.main.EgretGameActivity;

/**
 * Hands the result (success and message) of the dialog ad shown by PubService.showConfirmDialog
 * back to the game activity.
 */
public class GameConfigConfirmCallback implements AdCallbacks.InterstitialCallback {
    private final EgretGameActivity host;

    public GameConfigConfirmCallback(EgretGameActivity host) {
        this.host = host;
    }

    @Override
    public void onResponse(boolean success, String message) {
        host.onAuthCallback(success, message);
    }

    @Override
    public void onResponse(boolean success) {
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
