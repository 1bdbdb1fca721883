/*
 * Declares the account contract: login and request take a params string and report through
 * LoginListener, which delivers a UserProfile and token or a failure message, while ResultCallback
 * carries per-campaign JSON results.
 */
package ads;

import org.json.JSONObject;

import ad.reward.model.UserProfile;

public interface AccountApi {

    void logout();

    UserProfile getAccount();

    void login(String params, LoginListener listener);

    void setListener(LoginListener listener);

    void request(String params, JSONObject jsonObject, LoginListener loginListener);

    void setResultCallback(ResultCallback callback);

    void bindAccount(String bind, String str);

    interface LoginListener {
        void onSuccess(UserProfile userProfile, String token);

        void onFailure(String msg);
    }

    interface ResultCallback {

        void onResult(String campaignId, String json);
    }
}
