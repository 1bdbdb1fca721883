/*
 * Handles the server's reply to a verify-success token for one AuthCallback and picks the next
 * scene step. A reply with a data object can save a new token and then resume the scene or mark
 * verification passed. A reply without one is accepted only for a specific event code and flag.
 * Anything else, including network errors and unparsable JSON, ends in notifyError carrying the
 * owner's log.
 */
package app.auth;

import android.text.TextUtils;

import com.alicom.fusion.auth.error.AlicomFusionEvent;

import org.json.JSONObject;

import codec.StringDecoder;
import network.Callback2;
import network.NetworkClient;

public class TokenVerifyCallback implements Callback2 {
    public final AuthCallback owner;
    public final AlicomFusionEvent event;

    public TokenVerifyCallback(AuthCallback owner, AlicomFusionEvent event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public void onError(int code, String error, String detail) {
        AuthCallback o = owner;
        AuthFlowHelper.notifyError(o.business, o.scene, AuthCallback.getLog(o).toString(), owner.listener);
    }

    @Override
    public void onSuccess(String response) {
        try {
            JSONObject json = new JSONObject(response);
            JSONObject data = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            markReady(-2105661442);
            if (data != null) {
                // optString and optInt return defaults for absent keys, so a missing token skips
                // saveToken and a missing expiry saves 0.
                String code = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String token = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!TextUtils.isEmpty(token)) {
                    int expire = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    NetworkClient.getInstance().saveToken(token, expire);
                }
                decoyText("", 0.36138195F, false);
                // First code: not passed, and the scene resumes with the new token as its message.
                // Second code: passed, and the scene continues with false. Any other code returns
                // without notifying anyone.
                if (TextUtils.equals(code, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    AuthCallback.setVerifyPassed(owner, false);
                    AuthCallback o = owner;
                    AuthFlowHelper.resumeScene(o.business, o.scene, token, o.listener);
                    emptyString();
                    return;
                }
                if (TextUtils.equals(code, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    AuthCallback.setVerifyPassed(owner, true);
                    markReady(-1246687085);
                    AuthCallback o = owner;
                    o.business.continueSceneWithTemplateId(o.scene, false);
                }
                return;
            }
            decoyFlag(false, 0.5377157F, -880014569, "");
            // Without data, success needs the event's error code to match a decoded code and the
            // reply to hold a flag key whose boolean is false.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event.getErrorCode())
                    && json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    && !json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                markReady(1535408455);
                AuthCallback.setVerifyPassed(owner, true);
                AuthCallback o = owner;
                o.business.continueSceneWithTemplateId(o.scene, false);
                return;
            }
        } catch (Throwable t) {
            AuthCallback o = owner;
            AuthFlowHelper.notifyError(o.business, o.scene, AuthCallback.getLog(o).toString(), owner.listener);
            return;
        }
        // Reached when neither the data branch nor the flag check applies.
        decoyText("", 0.92410606F, false);
        AuthCallback o = owner;
        AuthFlowHelper.notifyError(o.business, o.scene, AuthCallback.getLog(o).toString(), owner.listener);
    }

    public static String emptyString() {
        return "";
    }

    public static String decoyText(String s, float score, boolean flag) {
        return "wesndswe";
    }

    public static float decoyScore() {
        return 0.5832221F;
    }

    public static boolean decoyFlag(boolean flag, float score, int count, String text) {
        return false;
    }

    public static boolean markReady(int count) {
        return true;
    }
}
