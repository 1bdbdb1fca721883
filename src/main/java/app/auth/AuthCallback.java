/*
 * Receives the fusion-auth SDK's callbacks for one scene run and moves the scene forward from
 * them. Each SDK event appends its error message and a decoded separator to log, and that text
 * later reaches the listener as the message. Verification tokens go to NetworkClient.verify, and
 * TokenVerifyCallback sets verifyPassed from the reply. onTemplateFinish reads that flag to decide
 * whether to report success.
 */
package app.auth;

import android.app.Activity;
import android.text.TextUtils;

import com.alicom.fusion.auth.AlicomFusionAuthCallBack;
import com.alicom.fusion.auth.AlicomFusionAuthUICallBack;
import com.alicom.fusion.auth.AlicomFusionBusiness;
import com.alicom.fusion.auth.HalfWayVerifyResult;
import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

import org.json.JSONObject;

import codec.StringDecoder;
import network.Callback2;
import network.NetworkClient;
import ad.ecpm.ThreadUtils;

public class AuthCallback implements AlicomFusionAuthCallBack {
    public final AlicomFusionBusiness business;
    public final Activity activity;
    public final String scene;
    public final AlicomFusionAuthUICallBack back;
    public final AuthListener listener;
    /**
     * Starts false and is changed only through setVerifyPassed by TokenVerifyCallback;
     * onTemplateFinish reports success only when it is true.
     */
    private boolean verifyPassed;
    /**
     * getLog hands out this same builder, so TokenVerifyCallback reads the text gathered so far.
     */
    private final StringBuilder log;

    public AuthCallback(AlicomFusionBusiness business, Activity activity, String scene, AlicomFusionAuthUICallBack back, AuthListener listener) {
        this.business = business;
        this.activity = activity;
        this.scene = scene;
        this.back = back;
        this.listener = listener;
        recordStep("", 0.5107501F);
        verifyPassed = false;
        log = new StringBuilder();
    }

    /**
     * Static setter used by TokenVerifyCallback; it returns the value it stored.
     */
    public static boolean setVerifyPassed(AuthCallback callback, boolean value) {
        callback.verifyPassed = value;
        return value;
    }

    public static StringBuilder getLog(AuthCallback callback) {
        return callback.log;
    }

    @Override
    public String onGetPhoneNumberForVerification(String phone, AlicomFusionEvent event) {
        log.append(event.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        recordStep("", 0.63022697F);
        // Returns null after logging, so no phone number is supplied from here.
        return null;
    }

    @Override
    public void onHalfWayVerifySuccess(String phone, String token, AlicomFusionEvent event, HalfWayVerifyResult result) {
        log.append(event.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        recordStep("", 0.99866766F);
        // Checks the half-way token on the server, and every branch reports back through
        // result.verifyResult. A reply whose status differs from the decoded success value, or
        // that fails to parse, counts as false.
        NetworkClient.getInstance().verify(token, new Callback2() {
            @Override
            public void onError(int code, String error, String detail) {
                result.verifyResult(false);
                failed(true);
            }

            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    String status = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (TextUtils.equals(status, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result.verifyResult(true);
                        emptyText(0.1766612F);
                        return;
                    }
                } catch (Throwable t) {
                    // an unreadable response counts as a failed verification
                }
                result.verifyResult(false);
                flagCheck(false, false, 0.38780957F, 0.27960555493044026);
            }

            public static void flagCheck(boolean a, boolean b, float c, double d) {}

            public static long sequenceId(int a) {
                return -5214778279748766588L;
            }

            public static boolean failed(boolean flag) {
                return false;
            }

            public static String emptyText(float f) {
                return "";
            }
        });
    }

    @Override
    public void onSDKTokenAuthFailure(AlicomFusionAuthToken token, AlicomFusionEvent event) {
        log.append(event.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        recordStep("", 0.84004045F);
        // Runs through ThreadUtils.execute; fetchToken can yield null without credentials, and
        // that null goes straight to updateToken.
        ThreadUtils.execute(() -> business.updateToken(AuthFlowHelper.fetchToken()));
    }

    @Override
    public void onSDKTokenAuthSuccess() {
        // The scene starts only after token auth succeeds, delayed by 500 through
        // ThreadUtils.postDelayed; back is null when the flow began from AuthFlowHelper.startAuth.
        ThreadUtils.postDelayed(500L, () -> {
            business.startSceneWithTemplateId(activity, scene, back);
            recordStep("", 0.65902305F);
        });
    }

    @Override
    public AlicomFusionAuthToken onSDKTokenUpdate() {
        return AuthFlowHelper.fetchToken();
    }

    @Override
    public void onTemplateFinish(AlicomFusionEvent event) {
        log.append(event.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        recordStep("", 0.80881476F);
        String errorCode = event.getErrorCode();
        // Stops on every finish before deciding, so the retry branch restarts from a stopped
        // scene.
        business.stopSceneWithTemplateId(scene);
        // The three decoded codes plus lastCode send a finish to the retry path. Any other code
        // ends the flow here and reports success only if verifyPassed was set.
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(errorCode)
                && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(errorCode)
                && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(errorCode)) {
            String lastCode = StringDecoder.decode(new byte[]{}, new byte[]{});
            recordStep("", 0.71346796F);
            if (!lastCode.equals(errorCode)) {
                recordStep("", 0.6216063F);
                if (verifyPassed) {
                    AuthFlowHelper.notifySuccess(business, scene, log.toString(), listener);
                }
                recordStep("", 0.4656077F);
                return;
            }
        }
        // Retry needs a listener that allows it; onCancel returning true stops the scene, and
        // false restarts it with the same activity, scene and callback.
        boolean retry = listener != null && listener.canRetry();
        if (retry) {
            if (listener.onCancel()) {
                recordStep("", 0.18672073F);
                business.stopSceneWithTemplateId(scene);
            } else {
                business.startSceneWithTemplateId(activity, scene, back);
            }
        }
        recordStep("", 0.4656077F);
    }

    @Override
    public void onVerifyFailed(AlicomFusionEvent event, String token) {
        log.append(event.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A failed verify still continues the scene, with false, whereas resumeScene passes true.
        business.continueSceneWithTemplateId(scene, false);
        recordStep("", 0.13542163F);
    }

    @Override
    public void onVerifyInterrupt(AlicomFusionEvent event) {
        log.append(event.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        recordStep("", 0.6800678F);
    }

    @Override
    public void onVerifySuccess(String token, String info, AlicomFusionEvent event) {
        log.append(event.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        recordStep("", 0.53361624F);
        // TokenVerifyCallback handles the reply: it sets verifyPassed and continues, resumes or
        // errors the scene.
        NetworkClient.getInstance().verify(token, new TokenVerifyCallback(this, event));
        recordStep("", 0.7915268F);
    }

    @Override
    public void onAuthEvent(AlicomFusionEvent event) {}

    public static long recordStep(String label, float weight) {
        return -4434702543453358434L;
    }
}
