/*
 * Runs an Alipay account authorization for a reward-ad SDK and reports one success or failure
 * through an AuthCallback. Both entry points first make sure an Alipay app id is cached. If none
 * is, they fetch it from the backend through login and requestAppId, then re-enter themselves
 * through onPrepared, with the autoAuth flag recording which path to resume. startAuth builds
 * sorted, URL-encoded parameters, has the backend sign them, runs AuthTask on a worker thread and
 * passes its result to a main-thread Handler; startAuthNoAuto uses OpenAuthTask instead. Both
 * paths end by posting the returned auth code to the backend in bindAlipay2, and invokeCallback
 * clears the stored callback after its first result.
 */
package ad.dispatch;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.OpenAuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import listener.RewardAdListeners;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * 支付宝授权
 */
public class AlipayAuth implements RewardAdListeners {
    private final String tag = AlipayAuth.class.getSimpleName();
    /**
     * Partner id taken from the AlipayPrivateKeyGet response; it may be empty, and buildAuthParams
     * then falls back to a fixed string.
     */
    private String pid;
    /**
     * Alipay app id cached after the first successful requestAppId; while it is empty, both entry
     * points go through login before authorizing.
     */
    private String appId;
    /**
     * Encoded parameter string shared between startZfbAuth2 and its sign response: the backend
     * signs it, the &sign= part is appended to it, and the worker thread passes the result to
     * AuthTask.authV2.
     */
    private String signedParams;
    private boolean autoAuth;   // true: startAuth 流程, false: startAuthNoAuto 流程
    /**
     * Supplies the network loader and the host app id; requestAppId, startZfbAuth2 and bindAlipay2
     * each check it and its loader for null before any request.
     */
    private QfqSdkInfo sdkInfo;

    /**
     * Caller's callback for the current flow; invokeCallback sets it to null after one result, so
     * later results from the same flow are dropped.
     */
    private RewardAdListeners.AuthCallback callback;
    /**
     * Static, so the newest startZfbAuth2 call on any instance replaces it; it runs handleMessage
     * on the main looper.
     */
    private static Handler handler;
    private static Runnable signRunnable;

    @Override
    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    @Override
    public void startAuth(Activity activity, String codeId, int num, AuthCallback callback) {
        // Set before anything else so that onPrepared, once the app id arrives, comes back to
        // startAuth rather than to startAuthNoAuto.
        autoAuth = true;
        this.callback = callback;

        // With no cached app id, login fetches one and onPrepared calls startAuth again; the
        // second call finds appId set and goes on to startZfbAuth2.
        if (TextUtils.isEmpty(appId)) {
            login(activity, codeId, num);
        } else {
            startZfbAuth2(activity, callback);
        }
    }

    /**
     * 登录
     */
    @Override
    public void login(Activity activity, String codeId, int num) {
        // The lambda routes the outcome to onPrepared, which either resumes the flow chosen by
        // autoAuth or reports the failure message.
        requestAppId(activity, codeId, num,
                (boolean isSuccess, String resultMsg) -> onPrepared(activity, codeId, num, isSuccess, resultMsg));
    }

    /**
     * Resolves the Alipay app id, reporting true with the id or false with a message; it answers
     * at once with the cached id when one is set and queries the backend only otherwise.
     */
    @Override
    public void requestAppId(Activity activity, String codeId, int num, AuthCallback callback) {
        // Missing SDK info or loader fails at once through the callback, so during login
        // onPrepared reports that failure to the caller.
        if (sdkInfo == null) {
            Log.e(tag, " getThirdAppId()>> QfqSdkInfo is null！！");
            if (callback != null) {
                callback.onResult(false, "SDK信息不存在！！");
            }
            return;
        }

        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag, " getThirdAppId()>> QfqNetworkLoader is null！！");
            if (callback != null) {
                callback.onResult(false, "网络请求服务不存！！");
            }
            return;
        }

        if (TextUtils.isEmpty(appId)) {
            JSONObject content = new JSONObject();
            try {
                // The request is keyed by the codeId passed in, not by the SDK's own app id.
                content.put("_appid", codeId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            sdkInfo.getQfqNetworkLoader().getQfqDataWithPath(null, "AlipayPrivateKeyGet",
                    content, new QfqNetworkLoader.QfqNetworkCallback() {
                        @Override
                        public void onResponse(JSONObject response) {
                            String logMessage = "getThirdAppId onResponse()>> " + response;
                            JSONObject model = null;
                            if (response != null) {
                                // A status other than 0 or a missing model counts as failure, the
                                // same as a null response.
                                int status = response.optInt("status");
                                if (status == 0) {
                                    model = response.optJSONObject("model");
                                }
                            }
                            if (model != null) {
                                // Both values are stored even when aliPayId is empty, so appId
                                // stays empty and the next call queries the backend again.
                                appId = model.optString("aliPayId");
                                pid = model.optString("pid");
                                if (!TextUtils.isEmpty(appId)) {
                                    if (callback != null) {
                                        callback.onResult(true, appId);
                                    }
                                } else {
                                    Log.e(tag, "getThirdAppId 支付宝授权失败：支付宝平台应用id为空");
                                    if (callback != null) {
                                        callback.onResult(false, "支付宝平台应用id为空");
                                    }
                                }
                            } else {
                                if (callback != null) {
                                    callback.onResult(false, "获取支付宝平台应用id失败");
                                }
                            }
                        }

                        // A network error reports the same failure text as an unusable response.
                        @Override
                        public void onErrorResponse(String errorMsg) {
                            Log.e(tag, "getThirdAppId 支付宝授权失败：" + errorMsg);
                            if (callback != null) {
                                callback.onResult(false, "获取支付宝平台应用id失败");
                            }
                        }
                    });
        } else {
            if (callback != null) {
                callback.onResult(true, appId);
            }
        }
    }

    /**
     * Same app-id gate as startAuth, but autoAuth false makes onPrepared resume here, and
     * authorization runs through OpenAuthTask with an authweb URL instead of a backend-signed
     * string.
     */
    @Override
    public void startAuthNoAuto(Activity activity, String codeId, int num, AuthCallback callback) {
        this.callback = callback;
        autoAuth = false;

        if (TextUtils.isEmpty(appId)) {
            login(activity, codeId, num);
        } else {
            Map<String, String> paramMap = new HashMap<>();
            paramMap.put("url", "https://authweb.alipay" +
                    ".com/auth?auth_type=PURE_OAUTH_SDK&app_id="
                    + appId + "&scope=auth_user&state=init");
            // This local tag shadows the log tag field and names the OpenAuthTask request per
            // codeId.
            String tag = "qfq_alipay_" + codeId;
            OpenAuthTask authInfo = new OpenAuthTask(activity);
            authInfo.execute(tag,
                    OpenAuthTask.BizType.AccountAuth, paramMap,
                    (int resultCode, String resultMsg, Bundle result) -> {
                        String msg = String.format(
                                "结果码: %s\n结果信息: %s\n结果数据: %s",
                                resultCode, resultMsg,
                                bundleToString(result));
                        String logMessage = " onResult()>> " + msg;
                        // 9000 sends the Bundle's auth_code to bindAlipay2; 4001 is reported with
                        // the not-installed message; any other code is a generic authorization
                        // failure.
                        if (resultCode == 9000) {
                            bindAlipay2(activity, result.getString("auth_code"));
                        } else if (resultCode == 4001) {
                            invokeCallback(false, "未安装支付宝");
                        } else {
                            invokeCallback(false, "支付宝授权失败！");
                        }
                    }, false);
        }
    }

    /**
     * Continuation for login: on success it re-enters the entry point recorded in autoAuth with
     * the stored callback, otherwise it passes the failure message on through invokeCallback.
     */
    private void onPrepared(
            Activity activity, String codeId, int num, boolean isSuccess, String resultMsg) {
        if (isSuccess) {
            if (autoAuth) {
                startAuth(activity, codeId, num, callback);
            } else {
                startAuthNoAuto(activity, codeId, num, callback);
            }
        } else {
            invokeCallback(false, resultMsg);
        }
    }

    /**
     * The sign request is sent first, then the static handler is rebuilt; the worker thread reads
     * handler only after authV2 returns. If SDK info or its loader is null, it returns without
     * calling the callback.
     */
    public void startZfbAuth2(Activity activity, RewardAdListeners.AuthCallback callback) {
        if (sdkInfo == null) {
            Log.e(tag, " startZfbAuth()>> QfqSdkInfo is null！！");
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag, " startZfbAuth()>> QfqNetworkLoader is null！！");
            return;
        }
        // The request id becomes target_id in the signed parameters.
        String requestId = generateRequestId();
        Map<String, String> paramMap = buildAuthParams(requestId, true);
        // The backend signs exactly this string, so it must not change before the sign is
        // appended.
        signedParams = buildSignContent(paramMap);
        JSONObject authContent = new JSONObject();
        try {
            // The backend gets the host SDK app id here, not the Alipay app id.
            authContent.put("_appid", sdkInfo.getAppId());
            authContent.put("content", signedParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e(tag, "请求参数：" + authContent.toString());
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(
                sdkInfo.getQfqNetworkLoader().getMainUrl(),
                 "Share/AlipayRsaSign",
                authContent,
                new QfqNetworkLoader.QfqNetworkCallback() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e(tag, "onResponse: sign" + response.toString());
                        try {
                            // A non-zero status, or a missing model that throws and is caught
                            // below, ends in onErrorResponse.
                            if (response.optInt("status") == 0) {
                                JSONObject model = response.optJSONObject("model");
                                String sign = model.optString("sign");
                                if (!TextUtils.isEmpty(sign)) {
                                    // The sign is appended unencoded after the already-encoded
                                    // parameters.
                                    signedParams += "&sign=" + sign;
                                    Log.e(tag, "startZfbAuth()>> sign:"
                                            + signedParams);
                                    // signRunnable and handler are static, so they are rebuilt on
                                    // each call to hold the current activity and instance.
                                    signRunnable = () -> {
                                        // authV2 returns only after the Alipay authorization
                                        // finishes, which is why it runs on its own thread; its
                                        // result map reaches the main-thread handler as msg.obj
                                        // with what 0.
                                        AuthTask authTask = new AuthTask(activity);
                                        Map<String, String> result = authTask.authV2(signedParams, true);
                                        Message msg = new Message();
                                        msg.what = 0;
                                        msg.obj = result;
                                        handler.sendMessage(msg);
                                    };
                                    new Thread(signRunnable).start();
                                } else {
                                    Log.e(tag, " 支付宝授权失败：支付宝签名为空");
                                    invokeCallback(false, "支付宝签名为空");
                                }
                            } else {
                                onErrorResponse("");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onErrorResponse(e.getMessage());
                        }
                    }

                    @Override
                    public void onErrorResponse(String errorMsg) {
                        Log.e(tag, "getThirdAppId 支付宝签名为空：" + errorMsg);
                        invokeCallback(false, "获取支付宝签名为空");
                    }
                });

        // 初始化
        handler = new Handler(Looper.getMainLooper()) {
            // Runs on the main looper with the map from authV2; a missing or empty resultStatus
            // ends without any callback.
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                @SuppressWarnings("unchecked")
                Map<String, String> result = (Map<String, String>) msg.obj;

                // 授权状态
                String resultStatus = result.get("resultStatus");

                Set<Map.Entry<String, String>> entrySet = result.entrySet();
                for (Map.Entry<String, String> entry : entrySet) {
                    String logMessage = " onResult()>> key:"
                            + entry.getKey() + "  value:" + entry.getValue();
                }

                if (!TextUtils.isEmpty(resultStatus)) {

                    // 授权返回的结果
                    String resultInfo = result.get("result");
                    // 9000 still needs result_code 200 inside the result string before the auth
                    // code is bound; 6001 reports a user cancel; any other status is a system
                    // error.
                    if (resultStatus.equals("9000")) {
                        // Example: if result is "result_code=200&auth_code=ab1X", splitResult
                        // drops the last character and splits on &, giving result_code=200 and
                        // auth_code=ab1; each value is the text after the first '=' and before any
                        // second one.
                        String[] split = splitResult(resultInfo);
                        String resultCode = "";
                        String auth_code = "";
                        for (String s : split) {
                            // result_code is tested first, so a part containing both names sets
                            // only resultCode.
                            if (s.contains("result_code")) {
                                resultCode = s.split("=")[1];
                            } else if (s.contains("auth_code")) {
                                auth_code = s.split("=")[1];
                            }
                        }
                        if (resultCode.equals("200")) {
                            bindAlipay2(activity, auth_code);
                        } else {
                            invokeCallback(false, "系统异常");
                        }
                    } else if (resultStatus.equals("6001")) {
                        invokeCallback(false, "用户中途取消");// 授权取消
                    } else {
                        invokeCallback(false, "系统异常");
                    }
                }

            }
        };
    }

    /**
     * Sends the auth code to Share/BindAlipay and ends the flow: status 0 reports success, any
     * other status reports "status：msg", and a null response, an exception or a network error
     * reports the bind failure. If SDK info or its loader is null, it returns without calling the
     * callback.
     */
    private void bindAlipay2(Activity activity, String auth_code) {
        if (sdkInfo == null) {
            Log.e(tag, " bindAlipay()>> QfqSdkInfo is null！！");
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag, " bindAlipay()>> QfqNetworkLoader is null！！");
            return;
        }

        JSONObject authContent = new JSONObject();
        try {
            authContent.put("code", auth_code);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(
                sdkInfo.getQfqNetworkLoader().getMainUrl(),
                "Share/BindAlipay",
                authContent,
                new QfqNetworkLoader.QfqNetworkCallback() {
                    @Override
                    public void onResponse(JSONObject response) {
                        String logMessage = "bindAlipay onResponse()>> " + response;
                        try {
                            if (response != null) {
                                // With no callback left, the response is ignored.
                                if (callback != null) {
                                    int status = response.optInt("status");
                                    if (status == 0) {
                                        invokeCallback(true, "支付宝绑定成功");// 绑定成功
                                    } else {
                                        String errorMsg = response.optString("msg");
                                        invokeCallback(false, status + "：" + errorMsg);
                                    }
                                }
                            } else {
                                onErrorResponse("");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onErrorResponse(e.getMessage());
                        }
                    }

                    @Override
                    public void onErrorResponse(String errorMsg) {
                        Log.e(tag, "bindAlipay 支付宝授权失败: " + errorMsg);// 绑定失败
                        invokeCallback(false, "绑定支付宝失败！");
                    }
                });

    }

    /**
     * Builds the twelve parameters for the SDK authorization; only app_id, pid, target_id and
     * sign_type vary, and inLocal true selects RSA2 over RSA.
     */
    private Map<String, String> buildAuthParams(String requestId, boolean inLocal) {
        Map<String, String> data = new HashMap<>();
        data.put("app_id", appId);//支付宝appId
        data.put("pid", TextUtils.isEmpty(pid) ? "YOUR_ALIPAY_PID" : pid);// 签约合作者身份ID
        data.put("apiname", "com.alipay.account.auth"); // 固定
        data.put("method", "alipay.open.auth.sdk.code.get");// 固定
        data.put("app_name", "mc"); // 固定
        data.put("biz_type", "openservice");// 固定
        data.put("product_id", "APP_FAST_LOGIN");// 固定
        data.put("scope", "kuaijie"); // 固定
        data.put("target_id", requestId);// 请求id
        data.put("halfScreenAuth", "true"); // 固定
        data.put("auth_type", "AUTHACCOUNT");// 固定
        data.put("sign_type", inLocal ? "RSA2" : "RSA");
        return data;
    }

    /**
     * Sorts the keys in natural String order and joins key=encodedValue pairs with & and no
     * trailing separator, e.g. {scope=kuaijie, app_id=A} gives app_id=A&scope=kuaijie. The map
     * must not be empty, since the last key is read at index size-1.
     */
    private String buildSignContent(Map<String, String> data) {
        List<String> keys = new ArrayList<>(data.keySet());
        Collections.sort(keys);
        StringBuilder builder = new StringBuilder();
        for (int index = 0; index < keys.size() - 1; index++) {
            String key = keys.get(index);
            String value = data.get(key);
            builder.append(encodeParam(key, value, true)).append("&");
        }
        String last = keys.get(keys.size() - 1);
        builder.append(encodeParam(last, data.get(last), true));
        return builder.toString();
    }

    /**
     * Writes key= followed by the value, URL-encoded as UTF-8 when doEncode is true so that a
     * space becomes +; if the encoding is unsupported, the raw value is used. The key itself is
     * never encoded.
     */
    private String encodeParam(String key, String value, boolean doEncode) {
        StringBuilder encodedParam = new StringBuilder();
        encodedParam.append(key).append("=");
        if (doEncode) {
            try {
                encodedParam.append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                encodedParam.append(value);
            }
        } else {
            encodedParam.append(value);
        }
        return encodedParam.toString();
    }

    /**
     * Debug text for the OpenAuthTask result: one key=>value line per entry, or "null" for a null
     * bundle.
     */
    private String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return "null";
        }
        StringBuilder builder = new StringBuilder();
        for (String key : bundle.keySet()) {
            builder.append(key).append("=>").append(bundle.get(key)).append("\n");
        }
        return builder.toString();
    }

    /**
     * Drops the final character of the result string, then splits on &; an empty string makes
     * substring throw.
     */
    private String[] splitResult(String resultInfo) {
        String temp = resultInfo.substring(0, resultInfo.length() - 1);
        return temp.split("&");
    }

    /**
     * Takes the MMddHHmmss time, appends a random int, and keeps the first 15 characters; e.g.
     * 0312143005 plus 123456789 gives 031214300512345. A negative int keeps its minus sign in the
     * id.
     */
    private static String generateRequestId() {
        SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        String requestId = format.format(new Date());
        requestId += new Random().nextInt();
        return requestId.substring(0, 15);
    }

    /**
     * Delivers at most one result per stored callback: it clears the field after calling it, so
     * any later failure path or duplicate response does nothing.
     */
    private void invokeCallback(boolean result, String message) {
        if (callback != null) {
            callback.onResult(result, message);
            callback = null;
        }
    }
}
