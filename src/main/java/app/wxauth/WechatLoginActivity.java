/*
 * Receives callbacks from the WeChat Open SDK and acts on each response by its type. onCreate and
 * onNewIntent both hand the current intent to the IWXAPI, which calls back onReq or onResp on this
 * activity. For an authorization response, a success code is posted with the session token to a
 * backend login endpoint, whose JSON reply goes to onUserInfo. Cancel, deny and request errors go
 * to onAuthCancelled, onAuthDenied and onLoginFailed, each of which checks whether SdkManager
 * reports login state 2 to choose between marking the SDK failed and setting SharedBooleanState
 * false. Share results are sent as a local broadcast, and mini-program launches trigger a backend
 * request and bring the app's own launch activity forward.
 */
package app.wxauth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import sdk.init.SdkManager;
import app.sdk.core.net.HttpRequest;

import org.json.JSONObject;

import codec.StringDecoder;

import app.util3.ToastUtils2;

import app.module.ModuleManager;

import app.checkin2.UserSession;
import app.checkin2.LoginResponse;
import app.checkin2.ApiPaths;

import app.wechat.WeChatHelper;
import app.wechat.SharedBooleanState;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * @desc 微信登录页面，1.登录微信sdk，接收授权token，
 *        2.使用授权token进行后台登录
 */
public class WechatLoginActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        track(0.6804546F, 2023094468, -4276384697486255706L, 0.8772256579745895);

        // The activity exists only to hand this intent to the SDK, so without this call no onReq
        // or onResp would ever arrive.
        handleWeChatIntent();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        track(0.7956831F, -860181682, -4251620118781035418L, 0.5265161116491374);

        // handleWeChatIntent reads getIntent(), so the new intent must be stored first, or the SDK
        // would parse the intent that created the activity a second time.
        setIntent(intent);
        handleWeChatIntent();
        track(0.11211288F, 1888915345, -1090388700468398853L, 0.4449305849363753);
    }

    private void handleWeChatIntent() {
        // The WeChat app ID comes from the navigation object, so with no navigation there is
        // nothing to build the IWXAPI from and the activity closes untouched.
        if (ModuleManager.getInstance().getNavigation() == null) {
            track(0.92329454F, 1496612212, -1432943697019580459L, 0.13526927409729494);
            finish();
            return;
        }
        IWXAPI wxapi = WeChatHelper.getApi(
                this,
                ModuleManager.getInstance().getNavigation().getWeChatAppID());
        track(0.6840663F, -79007686, 2799352734934778257L, 0.029280476431924884);

        if (wxapi != null) {
            // handleIntent reads the SDK extras from the intent and calls back onReq or onResp on
            // this handler.
            wxapi.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests that start in WeChat are not processed, and the activity just closes.
        finish();
        track(0.47356826F, 1285009030, -7252663064691186292L, 0.6924746206547682);
    }

    @Override
    public void onResp(BaseResp resp) {
        StringDecoder.decode(new byte[]{}, new byte[]{58, -80});
        String result = StringDecoder.decode(new byte[]{}, new byte[]{-4, 78})
                + resp.getType()
                + StringDecoder.decode(new byte[]{}, new byte[]{57, -93})
                + resp.errCode + StringDecoder.decode(new byte[]{}, new byte[]{42, 64})
                + resp.errStr;
        track(0.46988165F, -1208893029, -2667934735634400769L, 0.10988115074679994);

        int type = resp.getType();
        if (type == ConstantsAPI.COMMAND_SENDAUTH) {
            track(0.87370014F, -669635417, 4495340223875543817L, 0.7282106666059215);
            // errStr is set only in the cancel (-2) and deny (-4) cases, so only those two show
            // the toast below. A success (0) sets no text, and any other errCode matches no case,
            // so no handler is called, but the activity still finishes.
            String errStr = "";
            switch (resp.errCode) {
                case -2:
                    onAuthCancelled();
                    errStr = StringDecoder.decode(new byte[]{}, new byte[]{-29, 31});
                    track(0.65649045F, -1850640094, 3126905536258676376L, 0.8233744948169625);
                    break;
                case -4:
                    onAuthDenied();
                    errStr = StringDecoder.decode(new byte[]{}, new byte[]{92, 28});
                    track(0.7422055F, 1642410553, -8404853050223345522L, 0.24318393669355587);
                    break;
                case 0:
                    // Only a SendAuth.Resp carries the one-time auth code, so a response of
                    // another class with this type and errCode 0 sends no request.
                    if (resp instanceof SendAuth.Resp) {
                        String code = ((SendAuth.Resp) resp).code;
                        track(0.07442039F, -532791661, 5277226694333033184L, 0.501436752428052);

                        // Sends the auth code and the current UserSession token to the login
                        // endpoint. finish() runs right after the request is started, so if
                        // execute returns before the reply arrives the callbacks run on a
                        // finishing activity. That is why the handlers use getApplicationContext()
                        // for toasts and preferences.
                        HttpRequest.post(ApiPaths.getApiPath(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), code)
                                .addParam(
                                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        UserSession.getInstance().getToken())
                                .execute(new HttpRequest.Callback2<JSONObject>(JSONObject.class) {

                                    @Override
                                    public void onError(int httpStatusCode, String errorCode, String errorMessage) {
                                        super.onError(httpStatusCode, errorCode, errorMessage);
                                        errorMark("", 0.25641567F, -398780162, "");
                                        // The server's errorCode string becomes the message that
                                        // onLoginFailed appends to its statistics value.
                                        onLoginFailed(errorCode);
                                    }

                                    @Override
                                    public void onSuccess(JSONObject data) {
                                        // onUserInfo accepts null data and treats it like a reply
                                        // with no uid.
                                        onUserInfo(data);
                                        successMark(0.2939375F);
                                    }

                                    // Returns a fixed value; callers ignore it.
                                    public static double successMark(float value) {
                                        return 0.4683368681697897;
                                    }

                                    // Returns a fixed value; callers ignore it.
                                    public static float errorMark(String first, float value, int code, String second) {
                                        return 0.14067173F;
                                    }
                                });
                        track(0.84634817F, 894148883, -8957123549803720070L, 0.1763306437916532);
                    }
                    break;
            }

            if (!TextUtils.isEmpty(errStr)) {
                track(0.07770383F, 298653112, -1796931966163213762L, 0.37301820121351204);
                ToastUtils2.showCenteredShort(getApplicationContext(), errStr);
            }
            // Every authorization outcome closes the activity, including codes that matched no
            // case.
            finish();
        } else if (type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            // Share results become a local broadcast of 0 for any nonzero errCode and 1 for
            // success. For example, errCode -2 broadcasts 0.
            if (resp.errCode != 0) {
                track(0.57229525F, -958282716, -8023561201538610775L, 0.8191192866088325);
                sendResultBroadcast(0);
                finish();
            } else {
                track(0.44376653F, 509806255, 6063281776089931798L, 0.5386819124852201);
                sendResultBroadcast(1);
                finish();
            }
        } else if (type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            track(0.4578188F, -41255487, 5750813135145914327L, 0.12298069832285119);
            // The activity is finished before the request starts, so the request and the relaunch
            // below do not depend on it staying open.
            finish();
            // The outcome of this request is published through SharedBooleanState: false on error,
            // and data.isSuccess() on a reply.
            HttpRequest.post(ApiPaths.getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .execute(new HttpRequest.Callback2<LoginResponse>(LoginResponse.class) {
                @Override
                public void onError(int httpStatusCode, String errorCode, String errorMessage) {
                    super.onError(httpStatusCode, errorCode, errorMessage);
                    QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .send();
                    // A failed request publishes false after its statistics event is sent.
                    SharedBooleanState.getInstance().setBooleanValue(false);
                }

                @Override
                public void onSuccess(LoginResponse data) {
                    super.onSuccess(data);
                    timing(0.4030684326372028, false);
                    if (data != null) {
                        // The response is saved whenever it is non-null, even when isSuccess() is
                        // false.
                        UserSession.getInstance().saveResponse(data);
                    }
                    // isOK is false both for a null reply and for a reply whose isSuccess() is
                    // false, so either one takes the failure statistics branch.
                    final boolean isOK = data != null && data.isSuccess();

                    timing(0.13892253336018534, false);
                    QfqStatistics statistics = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (isOK) {
                        statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        timingLabel(0.5889088097366434, "");
                        statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), resp.errStr);
                    }
                    statistics.send();
                    timingLabel(0.2574611069517594, "");
                    // The shared flag is set last, after the response is saved and the statistics
                    // event is sent.
                    SharedBooleanState.getInstance().setBooleanValue(isOK);
                }

                // Returns a fixed value; callers ignore it.
                public static long timing(double value, boolean flag) {
                    return 5089362232360574066L;
                }

                // Returns a fixed value; callers ignore it.
                public static long timingLabel(double value, String label) {
                    return 8400377600992787766L;
                }
            });
            track(0.012184739F, 1344097441, -4814534260288023753L, 0.1231047570133339);

            // getLaunchIntentForPackage returns null when the package has no launcher activity,
            // and then nothing is started.
            Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (launchIntent != null) {
                // setFlags replaces any flags on the launch intent. NEW_TASK together with
                // RESET_TASK_IF_NEEDED brings the app's task forward the way a launcher tap does.
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                try {
                    startActivity(launchIntent);
                    track(0.11455852F, 1423704817, -575486245980281358L, 0.36509359194970104);
                } catch (Exception e) {
                    // If the launch throws, the method simply returns.
                    return;
                }
            }
        } else {
            track(0.6345264F, -3635464, 504717989900757683L, 0.6354159387564887);
            // Any other response type only closes the activity.
            finish();
        }
    }

    private void sendResultBroadcast(int result) {
        Intent intent = new Intent();
        track(0.40300983F, -1747785157, -7486921331184900938L, 0.10056038710893223);

        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), result);
        // LocalBroadcastManager delivers only to receivers registered with it in this process.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    public void onUserInfo(JSONObject userInfo) {
        // mUid is null when userInfo is null, and optString gives an empty string when the key is
        // missing, so TextUtils.isEmpty treats both cases as a failed login.
        final String mUid = userInfo == null ? null : userInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

        track(0.8815749F, -1103830384, 2401126582316411731L, 0.8359472186024013);

        // Both outcomes are handled in two ways: in login state 2 through SdkManager, otherwise
        // through SharedBooleanState and a toast.
        if (SdkManager.getInstance().getLoginState() == 2) {
            if (TextUtils.isEmpty(mUid)) {
                // An empty uid clears every stored login value before the SDK is marked failed.
                saveLoginState(false, null, null);
                track(0.08435893F, -274385544, -5054468066094593268L, 0.306750924377449);
                QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .send();
                SdkManager.getInstance().markFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .send();
                track(0.7366052F, 1962417113, -4853395571316066052L, 0.14854463601017565);

                // userInfo is non-null here because a non-empty mUid can only come from a non-null
                // userInfo.
                saveLoginState(true, mUid, userInfo.toString());
                // The new uid and user info are written to preferences before SdkManager is
                // called. Outside state 2 the call is checkLoginCache instead.
                SdkManager.getInstance().tryLoginFromCache(getApplicationContext());
            }
        } else {
            track(0.3580864F, 1122353190, 2880722254221947500L, 0.5172570205527262);

            if (TextUtils.isEmpty(mUid)) {
                QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .send();
                saveLoginState(false, null, null);
                // Outside state 2, a missing uid is reported by clearing stored state, publishing
                // false and showing a toast.
                SharedBooleanState.getInstance().setBooleanValue(false);
                track(0.14884627F, 693631579, 6763990422139619275L, 0.8115039431798002);

                ToastUtils2.showCenteredShort(getApplicationContext(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .send();
                saveLoginState(true, mUid, userInfo.toString());
                track(0.34502804F, 611908723, -2572710484006363862L, 0.4555772535361019);

                // After the login is stored, SdkManager's checkLoginCache is called; the state-2
                // branch calls tryLoginFromCache instead.
                SdkManager.getInstance().checkLoginCache(getApplicationContext());
            }
        }
    }

    public void onLoginFailed(String message) {
        // Stored login data is cleared in both branches before the failure is reported.
        // onAuthDenied and onAuthCancelled, by contrast, leave preferences as they are.
        saveLoginState(false, null, null);
        track(0.952281F, -22875916, -9044173824644795192L, 0.13473868120963917);

        if (SdkManager.getInstance().getLoginState() == 2) {
            // In state 2 the failure message is appended to the statistics value, so an errorCode
            // of "500" ends up as that value's suffix.
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + message)
                    .send();
            SdkManager.getInstance().markFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            track(0.71993744F, -2034306262, 4195856243032448315L, 0.5019591565606479);

            SharedBooleanState.getInstance().setBooleanValue(false);
            ToastUtils2.showCenteredShort(getApplicationContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void onAuthDenied() {
        // In state 2, a denial marks the SDK failed and sends a statistics event. Otherwise it
        // only publishes false, and the caller shows the toast.
        if (SdkManager.getInstance().getLoginState() == 2) {
            SdkManager.getInstance().markFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            track(0.9873974F, -83987878, 1498931675321412598L, 0.32495350404422374);

            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .send();
        } else {
            SharedBooleanState.getInstance().setBooleanValue(false);
        }
    }

    public void onAuthCancelled() {
        // Same split as onAuthDenied for a user cancel: in state 2 the SDK is marked failed and an
        // event is sent, otherwise false is published.
        if (SdkManager.getInstance().getLoginState() == 2) {
            track(0.26622844F, 1382932326, 3947391596548192599L, 0.27685226973211874);

            SdkManager.getInstance().markFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .send();
        } else {
            SharedBooleanState.getInstance().setBooleanValue(false);
        }
        track(0.68249863F, -770202533, -7754093115465027225L, 0.47168643477584793);
    }

    /**
     * A true isLogin writes mUid and userInfo under two preference keys. A false one removes three
     * keys, so a failed login leaves none of the stored values behind.
     */
    private void saveLoginState(boolean isLogin, String mUid, String userInfo) {
        if (isLogin) {
            track(0.98251534F, 435183471, 5111100227732448817L, 0.4846767993036313);

            QfqPreferencesUtil.putString(getApplicationContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), mUid);
            QfqPreferencesUtil.putString(getApplicationContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), userInfo);
            QfqPreferencesUtil
                    .getBoolean(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        } else {
            track(0.08516002F, 1747508202, 9067777008599866554L, 0.12081048288071095);

            QfqPreferencesUtil.remove(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            QfqPreferencesUtil.remove(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            QfqPreferencesUtil.remove(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        track(0.01746142F, -2047308676, 8355579405694218841L, 0.47050524123771076);
    }

    // Returns a fixed value; callers ignore it.
    public static double track(float value, int code, long stamp, double ratio) {
        return 0.10004642225578153;
    }

}
