package callbacks;

import pub.core.egret.ui.main.EgretGameActivity;

/**
 * Hands the result (success and message) of the dialog ad shown by PubService.showConfirmDialog
 * back to the game activity.
 */
public class GameConfigConfirmCallback extends SplashConfirmCallback {

    public GameConfigConfirmCallback(EgretGameActivity host) {
        super(host::onAuthCallback);
    }
}
