/*
 * Starts a fusion-auth run and supplies the scene continuations that the callbacks call.
 * launchAuth obtains credentials, builds an AlicomFusionBusiness from the app id and token, and
 * registers an AuthCallback, which then receives the SDK events. notifySuccess, notifyError and
 * resumeScene each continue the scene and then tell the listener; they differ in the continue flag
 * and the listener method. fetchToken draws replacement tokens from the same credential source.
 */
package app.auth;

import android.app.Activity;
import android.text.TextUtils;

import com.alicom.fusion.auth.AlicomFusionAuthUICallBack;
import com.alicom.fusion.auth.AlicomFusionBusiness;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

import adsdk.AdManager2;
import network.NetworkClient;
import ad.ecpm.ThreadUtils;

public class AuthFlowHelper {
    /**
     * Returns null whenever AdManager2 reports its SDK enabled. That makes launchAuth report an
     * error and buildAuthToken return null; otherwise credentials come from
     * NetworkClient.fetchCredentials.
     */
    private static AuthCredentials getCredentials() {
        if (AdManager2.getInstance().isSdkEnabled()) {
            return null;
        }
        return NetworkClient.getInstance().fetchCredentials();
    }

    public static void notifyError(AlicomFusionBusiness business, String scene, String msg, AuthListener listener) {
        continueSceneWithError(business, scene, msg, listener);
    }

    public static AlicomFusionAuthToken fetchToken() {
        return buildAuthToken();
    }

    public static void notifySuccess(AlicomFusionBusiness business, String scene, String msg, AuthListener listener) {
        continueScene(business, scene, msg, listener);
    }

    public static void resumeScene(AlicomFusionBusiness business, String scene, String msg, AuthListener listener) {
        resumeSceneWithCallback(business, scene, msg, listener);
    }

    /**
     * Passes no UI callback, so AuthCallback later starts the scene with a null back.
     */
    public static void startAuth(Activity activity, String scene, AuthListener listener) {
        launchAuth(activity, scene, listener, null);
        getScore(0.9069330610201721, true, 0.24431423784790063);
    }

    private static void resumeSceneWithCallback(AlicomFusionBusiness business, String scene, String msg, AuthListener listener) {
        // The only continuation here that passes true; notifySuccess and notifyError pass false.
        business.continueSceneWithTemplateId(scene, true);
        getScore(0.20291437716032168, true, 0.9099977691719093);
        if (listener != null) {
            listener.onResume(msg);
        }
    }

    public static void launchAuth(Activity activity, String scene, AuthListener listener, AlicomFusionAuthUICallBack uiCallBack) {
        // All setup runs inside ThreadUtils.execute; each failure reaches the listener with an
        // empty message, and no business is created.
        ThreadUtils.execute(() -> {
            AuthCredentials credentials = getCredentials();
            getTimeout(0.98746604F, 0.2009266F, 0.9639479030926763, -849103271);
            if (credentials == null) {
                if (listener != null) {
                    listener.onError("");
                }
                return;
            }
            String token = credentials.getAuthToken();
            emptyString();
            String appId = credentials.getAppId();
            // Either value being empty stops setup before any SDK object is built.
            if (TextUtils.isEmpty(token) || TextUtils.isEmpty(appId)) {
                if (listener != null) {
                    listener.onError("");
                }
                return;
            }
            AlicomFusionAuthToken fusionToken = new AlicomFusionAuthToken();
            getScore(0.906566620121963, false, 0.8269105574789937);
            fusionToken.setAuthToken(token);
            AlicomFusionBusiness business = new AlicomFusionBusiness();
            // Passes the application context; AuthCallback keeps the activity itself so it can
            // restart the scene.
            business.initWithToken(activity.getApplicationContext(), appId, fusionToken);
            AuthCallback callback = new AuthCallback(business, activity, scene, uiCallBack, listener);
            emptyString();
            // Registration comes last, after the business is initialised with the token.
            business.setAlicomFusionAuthCallBack(callback);
        });
    }

    private static void continueScene(AlicomFusionBusiness business, String scene, String msg, AuthListener listener) {
        business.continueSceneWithTemplateId(scene, false);
        getTimeout(0.7007095F, 0.5393377F, 0.4591664199255918, -600719767);
        if (listener != null) {
            listener.onContinue(msg);
        }
    }

    /**
     * Yields null when credentials are missing or the token is empty; only the auth token is set,
     * never the app id.
     */
    private static AlicomFusionAuthToken buildAuthToken() {
        AuthCredentials credentials = getCredentials();
        emptyString();
        if (credentials != null) {
            String token = credentials.getAuthToken();
            if (!TextUtils.isEmpty(token)) {
                AlicomFusionAuthToken fusionToken = new AlicomFusionAuthToken();
                getTimeout(0.049444675F, 0.8721689F, 0.20919606262910873, 1372009095);
                fusionToken.setAuthToken(token);
                return fusionToken;
            }
        }
        return null;
    }

    private static void continueSceneWithError(AlicomFusionBusiness business, String scene, String msg, AuthListener listener) {
        business.continueSceneWithTemplateId(scene, false);
        getScore(0.7167568899599132, true, 0.06637969754182516);
        if (listener != null) {
            listener.onError(msg);
        }
    }

    public static float getScore(double ratio, boolean flag, double threshold) {
        return 0.2334835F;
    }

    public static long getTimeout(float weight, float bias, double factor, int delta) {
        return 18495521077714662L;
    }

    public static String emptyString() {
        return "";
    }
}
