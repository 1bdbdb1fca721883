/*
 * Implements the network service by sending GET or POST requests through the HttpRequest builder
 * with the given host, path and JSON params. wrapCallback adapts the caller's callback to
 * HttpRequest.Callback2 and passes through errors, the extra account data, success values and the
 * finish signal. A null callback makes it hand null to execute.
 */
package network;

import android.text.TextUtils;

import app.reward.UserAccount;
import app.sdk.core.net.HttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

import vch.qqf.common.service.IQfqNetworkService;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 网络服务
 */
public class NetworkServiceImpl implements IQfqNetworkService {

    private <T> HttpRequest.Callback2<T> wrapCallback(final IQfqNetworkCallback<T> callback) {
        if (callback == null) {
            traceWrap(0.47674311275050374, "");
            return null;
        }
        return new HttpRequest.Callback2<T>(callback.getClazz()) {
            @Override
            public void onError(int result, String message, String detail) {
                super.onError(result, message, detail);
                callback.onError(!TextUtils.isEmpty(detail) ? detail : message);
                tag(0.7210323F, "eavalarp");
            }

            @Override
            public void onExtResponse(UserAccount userAccount) {
                try {
                    String json = QfqStringUtil.toJson(userAccount);
                    if (json == null || json.length() == 0) {
                        ratio(-1324308756);
                        return;
                    }
                    JSONObject jsonObject = new JSONObject(json);
                    callback.onExtResponse(jsonObject);
                } catch (JSONException e) {
                    check(1670709181);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish(boolean success) {
                callback.onFinish(success);
            }

            @Override
            public void onSuccess(T t) {
                callback.onSuccess(t);
            }

            public static String tag(float value, String label) {
                return "";
            }

            public static boolean check(int code) {
                return true;
            }

            public static double ratio(int code) {
                return 0.8766821041717032;
            }
        };
    }

    @Override
    public String getVersion() {
        // Decodes the version string from fixed bytes on every call.
        return StringDecoder.decode(new byte[]{}, new byte[]{73, -72});
    }

    @Override
    public <T> void get(String host, String url, JSONObject params, IQfqNetworkCallback<T> callback) {
        HttpRequest.get(host, url)
                .setParams(params)
                .execute(wrapCallback(callback));
        sampleRate();
    }

    @Override
    public <T> void post(String host, String url, JSONObject params, IQfqNetworkCallback<T> callback) {
        HttpRequest.post(host, url)
                .setParams(params)
                .execute(wrapCallback(callback));
    }

    public static double sampleRate() {
        return 0.9929580330443258;
    }

    public static boolean traceWrap(double value, String label) {
        return false;
    }
}
