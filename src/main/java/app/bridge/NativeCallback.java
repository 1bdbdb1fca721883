/*
 * Callback contract for native events: two deprecated legacy hooks, a login result delivered
 * together with an AccountApi listener, and activity visibility changes.
 */
package app.bridge;

import android.app.Activity;

import ads.AccountApi;

import app.reward.UserAccount;

public interface NativeCallback {

    @Deprecated
    void onLegacyAction(Activity activity, String value);

    @Deprecated
    void onLegacyEvent(UserAccount user);

    void onResult(AccountApi.LoginListener listener, String value);

    void onVisibilityChanged(Activity activity, boolean visible);
}
