/*
 * Implements the account API on top of one network account request. login, request and setListener
 * each prepare optional JSON parameters and go through requestUserInfo. That method parses the
 * reply, stores it through the adsdk AdManager2 singleton, hands a UserProfile to the listener and
 * starts the lifecycle registry if needed. getAccount rebuilds a profile from the stored model and
 * logout clears it. A separate result callback is kept by setResultCallback and fired by
 * bindAccount, while the static fillEnvInfo writes device debugging flags into a JSON object.
 */
package talriza;

import android.content.Context;
import android.os.Debug;
import android.provider.Settings;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AccountApi;
import ads.AdManager2;
import ad.reward.model.UserInfoResponse;
import ad.reward.model.UserProfile;
import codec.StringDecoder;
import network.Callback2;
import network.NetworkClient;
import app.launch.JsonUtil;
import u1983.DeviceIdUtil;

public class DeviceEnvCheck implements AccountApi {

    private AccountApi.ResultCallback listener;

    /**
     * Adds the debugging environment of the device (adb, developer options, debugger, proxy) to a report.
     */
    public static void fillEnvInfo(Context context, JSONObject jsonObject) {
        // Null inputs return without changing anything.
        if (context == null || jsonObject == null) {
            return;
        }
        try {
            // Each Settings.Global read defaults to 0 when the key is absent, and the proxy flag
            // only checks that the http.proxyHost system property is set. A JSONException stops
            // filling but keeps the keys already put.
            jsonObject.put("adb_enabled", Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0));
            jsonObject.put("dev_enabled", Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0));
            jsonObject.put("debugger", Debug.isDebuggerConnected());
            jsonObject.put("proxy", System.getProperty("http.proxyHost") != null);
        } catch (JSONException ignored) {
        }
    }

    /**
     * The response, its ext and its model must all be non-null. If the time fails to parse with
     * the decoded pattern, registTime stays unset and the profile is still returned.
     */
    private UserProfile buildUserInfo(UserInfoResponse response) {
        UserProfile user = new UserProfile();
        user.setCoin(response.getExt().getCoin());
        user.setId(response.getModel().getId());
        user.setNewMember(response.getModel().isNewMember());
        DateFormat df = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}),
                Locale.getDefault());
        try {
            user.setRegistTime(df.parse(response.getModel().getTime()));
        } catch (ParseException e) {
        }

        return user;
    }

    /**
     * A reply counts as a failure when it does not parse, has no model or has a non-zero status.
     * On success the whole response is stored before the profile is built and the listener is
     * called.
     */
    private void requestUserInfo(JSONObject params, final AccountApi.LoginListener listener) {
        NetworkClient.getInstance().requestAccount(params, new Callback2() {
            @Override
            public void onSuccess(String result) {
                UserInfoResponse response = JsonUtil.fromJson(result, UserInfoResponse.class);
                if (response == null || response.getModel() == null
                        || response.getStatus() != 0) {
                    listener.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                adsdk.AdManager2.getInstance().setAdRequest(response);
                UserProfile user = buildUserInfo(response);
                listener.onSuccess(user, result);
                // The registry is started at most once here: nothing happens if it is already
                // started or if startIfNeeded(true) returns true, otherwise start() is called. All
                // of this runs after the listener has been notified.
                if (AdManager2.getLifecycleRegistry().isStarted()) {
                    return;
                }
                if (AdManager2.getLifecycleRegistry().startIfNeeded(true)) {
                    return;
                }
                AdManager2.getLifecycleRegistry().start();
            }

            @Override
            public void onError(int code, String message, String params) {
                // The error code, message and params are dropped; the listener only receives a
                // string from StringDecoder.
                listener.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    @Override
    public void logout() {
        adsdk.AdManager2.getInstance().setAdRequest(null);
    }

    @Override
    public UserProfile getAccount() {
        if (adsdk.AdManager2.getInstance().getAdRequestModel() == null
                || adsdk.AdManager2.getInstance().getAdRequestModel().getModel() == null) {
            return null;
        }
        // A fresh profile is built from the stored model on every call.
        return buildUserInfo(adsdk.AdManager2.getInstance().getAdRequestModel());
    }

    @Override
    public void login(String token, final AccountApi.LoginListener listener) {
        // A null or empty token fails at once, without any network call.
        if (DeviceIdUtil.isNullOrEmpty(token)) {
            listener.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
        } catch (JSONException e) {
            e.printStackTrace();
            listener.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        requestUserInfo(params, listener);
    }

    @Override
    public void setListener(AccountApi.LoginListener listener) {
        // Sends the account request with null parameters and reports to the given listener; the
        // listener is not stored.
        requestUserInfo(null, listener);
    }

    @Override
    public void request(String authCode, JSONObject param, final AccountApi.LoginListener listener) {
        // param is modified in place: a non-empty authCode is added to it before sending, so the
        // caller's object keeps that key.
        if (param == null) {
            listener.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (!DeviceIdUtil.isNullOrEmpty(authCode)) {
            try {
                param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authCode);
            } catch (JSONException e) {
                e.printStackTrace();
                listener.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
        }
        requestUserInfo(param, listener);
    }

    @Override
    public void setResultCallback(AccountApi.ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public void bindAccount(String id, String nickname) {
        // Does nothing when setResultCallback has not been called.
        if (listener != null) {
            listener.onResult(id, nickname);
        }
    }
}
