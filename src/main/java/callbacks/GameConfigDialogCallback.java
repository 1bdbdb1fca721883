package callbacks;

import pub.core.egret.ui.main.EgretGameActivity;

/**
 * Hands the outcome (success only) of the dialog ad shown by PubService.showDialog back to the
 * game activity.
 */
public class GameConfigDialogCallback extends SplashDialogCallback {

    public GameConfigDialogCallback(EgretGameActivity host) {
        super(host::onConsentResult);
    }
}
