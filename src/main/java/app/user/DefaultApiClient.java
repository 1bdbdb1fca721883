/*
 * Implements the request service on top of HttpRequest. postRequest and getRequest build a POST or
 * GET request, set its params, copy the listener's request URL and tag into the model key and
 * status key, and execute it with the callback from wrapCallback. That callback forwards each
 * HttpRequest event to the caller's RequestCallback. On a response it records a status code and an
 * extension object from the JSON. onExtResponse later hands that object to the listener and also
 * stores it, parsed as a UserExtModel, in the user service.
 */
package app.user;

import android.text.TextUtils;

import app.sdk.core.net.HttpRequest;
import app.reward.UserAccount;

import org.json.JSONException;
import org.json.JSONObject;

import plib.core.common.bean.user.UserExtModel;

import codec.StringDecoder;

import app.appstate.PubService;
import app.appstate.RequestHelper;
import app.appstate.RequestService;
import app.appstate.UserService;

import vch.qqf.common.utils.QfqStringUtil;

public class DefaultApiClient implements RequestService {

    /**
     * Returns null for a null listener, so execute receives no callback and the request's results
     * reach no caller. The anonymous callback holds per-request state: onResponse fills statusCode
     * and extObject, and onError and onExtResponse read them.
     */
    private <T> HttpRequest.Callback2 wrapCallback(RequestCallback<T> listener) {
        if (listener == null)
            return null;
        trace();
        return new HttpRequest.Callback2<T>(listener.getClazz()) {

            // Stays 0 until onResponse finds one of the two status keys; an error that arrives
            // before any response is reported to onErrorPayload with status 0.
            private int statusCode;
            // Null unless the response carried an object under the decoded key; onExtResponse does
            // nothing while it is null.
            private JSONObject extObject;

            @Override
            public void onError(int code, String msg, String json) {
                if (listener != null) {
                    pulse();
                    JSONObject errorObject = null;
                    // A null or empty body leaves errorObject null. A body that is not valid JSON
                    // is wrapped in a new object under a decoded key, so the listener still
                    // receives the raw text.
                    if (!TextUtils.isEmpty(json)) {
                        try {
                            errorObject = new JSONObject(json);
                            mix(8938285113248635570L, 972050240617169543L);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            errorObject = new JSONObject();
                            try {
                                errorObject.put(StringDecoder.decode(new byte[0], new byte[0]), json);
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        }
                    }
                    // The listener is told twice: first with the message alone, then with the
                    // recorded status code and the parsed body. The superclass handler runs only
                    // after both calls.
                    listener.onError(msg);
                    listener.onErrorPayload(statusCode, msg, errorObject);
                }
                mix(3838922070572188583L, 2410544665830091451L);
                super.onError(code, msg, json);
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                if (jsonObject != null) {
                    pulse();
                    // The first decoded key wins over getKeyName4Status(). If neither key is
                    // present, statusCode keeps its previous value.
                    if (jsonObject.has(StringDecoder.decode(new byte[0], new byte[0])))
                        statusCode = jsonObject.optInt(StringDecoder.decode(new byte[0], new byte[0]));
                    else if (jsonObject.has(getKeyName4Status()))
                        statusCode = jsonObject.optInt(getKeyName4Status());

                    // optJSONObject yields null when the value under the key is not a JSON object,
                    // so extObject can still end up null here.
                    if (jsonObject.has(StringDecoder.decode(new byte[0], new byte[0]))) {
                        pulse();
                        extObject = jsonObject.optJSONObject(StringDecoder.decode(new byte[0], new byte[0]));
                    }
                }
                // The listener sees the raw JSON before the superclass handler processes it.
                if (listener != null)
                    listener.onResponse(jsonObject);
                super.onResponse(jsonObject);
                label(483175622374192099L, "", true);
            }

            @Override
            public void onExtResponse(UserAccount entity) {
                // The entity argument is not read; only the object stored by onResponse is used.
                // It goes to the listener as JSON and to the user service as a UserExtModel parsed
                // from its string form. The user service step is skipped when PubService returns
                // none.
                if (extObject != null) {
                    ratio(8638145021635215432L);
                    if (listener != null)
                        listener.onExtResponse(extObject);
                    UserService userService = PubService.getUserService();
                    if (userService != null)
                        userService.setUserExt(QfqStringUtil.fromJson(extObject.toString(), UserExtModel.class));
                }
                pulse();
            }

            @Override
            public void onSuccess(T t) {
                if (listener != null)
                    listener.onSuccess(t);
            }

            @Override
            public void onFinish(boolean success) {
                if (listener != null)
                    listener.onFinish(success);
                ratio(-8257463029040957847L);
            }

            // Returns a fixed value; has no side effects.
            public static float pulse() {
                return 0.65835357F;
            }

            // Returns a fixed value; has no side effects.
            public static String label(long seed, String text, boolean flag) {
                return "";
            }

            // Returns a fixed value; has no side effects.
            public static long mix(long first, long second) {
                return 4940051269046140145L;
            }

            // Returns a fixed value; has no side effects.
            public static float ratio(long seed) {
                return 0.4787969F;
            }
        };
    }

    @Override
    public String getName() {
        return RequestHelper.getRequestClassName(this);
    }

    @Override
    public String getVersion() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public <T> void postRequest(String domain, String url, JSONObject params, RequestCallback<T> listener) {
        // With a null listener, both keys are set to null and execute receives a null callback
        // from wrapCallback.
        HttpRequest request = HttpRequest.post(domain, url)
                .setParams(params);
        trace();
        request.setModelKey(listener == null ? null : listener.getRequestUrl())
                .setStatusKey(listener == null ? null : listener.getRequestTag())
                .execute(wrapCallback(listener));
        trace();
    }

    @Override
    public <T> void getRequest(String domain, String path, JSONObject params, RequestCallback<T> listener) {
        // Same steps as postRequest, except that the params are set after the request is created
        // rather than in the same chain.
        HttpRequest request = HttpRequest.get(domain, path);
        trace();
        request.setParams(params)
                .setModelKey(listener == null ? null : listener.getRequestUrl())
                .setStatusKey(listener == null ? null : listener.getRequestTag())
                .execute(wrapCallback(listener));
        trace();
    }

    // Returns a fixed value; has no side effects.
    public static long trace() {
        return 1859186161600923614L;
    }
}
