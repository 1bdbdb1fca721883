/*
 * Builds an HTTP request from a base URL, a path, optional JSON parameters and the key names used
 * to read the reply, then hands it to AdManager2's config store. execute is the entry point: it
 * fills a default base URL, turns a null path into an empty one, drops the request if url plus
 * path fails the web URL check, and copies the request details into the callback before sending. A
 * GET goes through requestSync and a POST through requestAsync. Callback2 then checks the reply's
 * status, converts its model field to T and saves any account extension.
 */
package app.sdk.core.net;

import android.text.TextUtils;
import android.util.Patterns;

import app.reward.UserAccount;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

import u1983.DeviceIdUtil;

import app.checkin2.UserSession;
import app.checkin2.ApiPaths;

import ads.AdManager2;

import vch.qqf.common.utils.QfqStringUtil;

public class HttpRequest {
    /**
     * Fixed at construction: true routes execute to sendSync, false to sendAsync, and the flag is
     * also passed to the callback for its summary.
     */
    private final boolean isGet;
    public String url;
    public String path;
    public JSONObject params;

    private String modelKey;
    private String statusKey;

    public HttpRequest(boolean isGet) {
        this.isGet = isGet;
    }

    public static HttpRequest newPost() {
        return new HttpRequest(false);
    }

    /**
     * Factories set only isGet, url and path; params and the key names stay null until set.
     */
    public static HttpRequest post(String url, String path) {
        HttpRequest httpRequest = HttpRequest.newPost();
        httpRequest.url = url;
        httpRequest.path = path;
        return httpRequest;
    }

    private boolean isValidUrl() {
        String sb = url + path;
        if (!Patterns.WEB_URL.matcher(sb).matches()) {
            return false;
        }

        return true;
    }

    public static HttpRequest get(String url, String path) {
        HttpRequest httpRequest = HttpRequest.newGet();
        httpRequest.url = url;
        httpRequest.path = path;
        return httpRequest;
    }

    public static HttpRequest newGet() {
        return new HttpRequest(true);
    }


    public HttpRequest setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * Goes straight to the config store without the defaults, URL check or callback setup that
     * execute applies.
     */
    public <T> void sendSync(final Callback2<T> callback) {
        AdManager2.getConfigStore().requestSync(url,path,params,callback);
    }

    public <T> void execute(final Callback2<T> callback) {
        // A missing url falls back to the base URL from ApiPaths plus a fixed suffix.
        if (DeviceIdUtil.isNullOrEmpty(url)) {
            url = ApiPaths.getBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{-61, -124});
        }
        // Without this, the concatenation in isValidUrl and setRequestBody would embed the text
        // "null".
        if (path == null) {
            path = "";
        }
        // A rejected URL ends the call silently: no request is sent and no callback hook, not even
        // onFinish, runs.
        if (!isValidUrl()) {
            return;
        }
        // This must happen before sending, since setRequestBody also fills the default key names
        // that handleModel and handleStatusCode read when the reply arrives.
        if (callback != null) {
            callback.setRequestBody(isGet, url + path, params, modelKey, statusKey);
        }

        if (!isGet) {
            sendAsync(callback);
        } else {
            sendSync(callback);
        }
    }

    public HttpRequest setParams(JSONObject params) {
        this.params = params;
        return this;
    }

    /**
     * As with sendSync, calling this directly leaves the callback's request details and key names
     * unset.
     */
    public <T> void sendAsync(final Callback2<T> callback) {
        AdManager2.getConfigStore().requestAsync(url, path, params, callback);
    }

    public HttpRequest addParam(String key, Object value) {
        // params is created on first use, so a request built without addParam or setParams sends
        // null params.
        if (params == null) params = new JSONObject();
        try {
            params.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public HttpRequest setPath(String path) {
        this.path = path;
        return this;
    }

    public HttpRequest setModelKey(String modelKey) {
        this.modelKey = modelKey;
        return this;
    }

    public HttpRequest setStatusKey(String statusKey) {
        this.statusKey = statusKey;
        return this;
    }

    public static class QfqHttpException extends Exception {
        public QfqHttpException(String message) {
            super(message);
        }
    }

    /**
     * Receives the raw reply from the network layer and drives the hooks; each hook has an empty
     * default, so subclasses override only those they need.
     */
    public static abstract class Callback2<T> implements network.Callback2 {
        private String requestUrl;
        private JSONObject params;
        private String keyName4Model;
        private String keyName4Status;
        /**
         * The constructors set one of type and clazz; handleModel uses clazz when present and
         * falls back to type.
         */
        private Type type;
        private Class<T> clazz;
        private boolean isGetMethod;
        /**
         * Holds the text of the last exception caught in onSuccess(String), which printResponse
         * adds to its summary.
         */
        private String message;

        public Callback2(Class<T> clazz) {
            this.clazz = clazz;
        }

        public Callback2(Type type) {
            this.type = type;
        }

        public void onExtResponse(UserAccount user) {
        }

        public void onFinish(boolean isSuccess) {
        }

        public void onError(String message) {
        }

        public void onResponse(JSONObject jsonObject) {
        }

        @Override
        public void onError(int code, String msg, String bodyString) {
            // Order: the message hook, then onFinish(false), then the summary, which shows the
            // body when there is one and otherwise msg.
            onError(msg);
            onFinish(false);
            printResponse(false, !TextUtils.isEmpty(bodyString) ? bodyString : msg);
        }

        @Override
        public void onSuccess(String bodyString) {
            JSONObject resultObject = null;
            try {
                // A body that is not a JSON object throws here and is reported as onError with
                // code -1.
                resultObject = new JSONObject(bodyString);

                // onResponse sees the raw object before the status check, so it also runs for
                // replies with a non-zero status.
                onResponse(resultObject);
                // Must precede model parsing: a non-zero status throws, so onSuccess(T) does not
                // run for a failed reply and no account is saved.
                handleStatusCode(resultObject);
                T t = handleModel(resultObject);
                handleExt(resultObject);
                onSuccess(t);
                onFinish(true);
                printResponse(true, bodyString);
            } catch (Exception e) {
                // An exception from any step or hook, including onSuccess(T), ends here; with a
                // null body, printResponse shows the exception text kept in message.
                onError(-1, message = e.getMessage(), null);
                return;
            }
        }

        public void onSuccess(T t) {
        }

        private void setRequestBody(boolean isGetMethod
                , String requestUrl, JSONObject params, String keyName4Model, String keyName4Status) {
            // Called only from execute, and only with a non-null callback.
            this.isGetMethod = isGetMethod;
            this.requestUrl = requestUrl;
            this.params = params;
            // Empty or null key names fall back to fixed defaults, so setModelKey and setStatusKey
            // only override them.
            this.keyName4Model = TextUtils.isEmpty(keyName4Model) ? StringDecoder.decode(new byte[]{}, new byte[]{38, 3}) : keyName4Model;
            this.keyName4Status = TextUtils.isEmpty(keyName4Status) ? StringDecoder.decode(new byte[]{}, new byte[]{-99, 80}) : keyName4Status;
        }

        private T handleModel(JSONObject resultObject) {
            Object dataObj = null;
            // Returns null when the key is absent, when opt gives null, or when the value's text
            // equals a fixed marker string.
            if (resultObject.has(getKeyName4Model())) {
                dataObj = resultObject.opt(getKeyName4Model());
                if (dataObj == null || StringDecoder.decode(new byte[]{}, new byte[]{-71, -85}).equals(dataObj.toString())) {
                    dataObj = null;
                } else {
                    if (clazz != null) {
                        if (clazz == JSONObject.class) {
                            // the raw value is returned unchanged
                        } else if (clazz == String.class) {
                            // For String.class the value's text is used, e.g. a model value 42
                            // becomes "42"; any other class is parsed from that text with
                            // fromJson.
                            dataObj = (String) dataObj.toString();
                        } else {
                            dataObj = QfqStringUtil.fromJson(dataObj.toString(), clazz);
                        }
                    } else {
                        // Reached only when the callback was built with a Type, such as a generic
                        // list type that a Class cannot express.
                        dataObj = QfqStringUtil.fromJson(dataObj.toString(), type);
                    }
                }
            }

            return (T)dataObj;
        }

        private void handleExt(JSONObject resultObject) {
            // optJSONObject gives null when the key is missing or its value is not an object, and
            // the account step is then skipped.
            JSONObject extObject = resultObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (extObject != null) {
                UserAccount user = QfqStringUtil.fromJson(extObject.toString(), UserAccount.class);
                // The parsed account is stored in the UserSession singleton before onExtResponse
                // sees it.
                UserSession.getInstance().saveAccount(user);
                onExtResponse(user);
            }
        }

        private void handleStatusCode(JSONObject resultObject) throws QfqHttpException {
            try {
                // A top-level status key is checked first and wins over the configured status key;
                // any non-zero value throws with the reply's message text.
                if (resultObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    int status = resultObject.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (status != 0) {
                        throw new QfqHttpException(resultObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }

                } else if (resultObject.has(getKeyName4Status())) {
                    // getInt also accepts numeric strings; a value it cannot read as an int raises
                    // JSONException, which is caught below so the reply goes on as a success.
                    int status = resultObject.getInt(getKeyName4Status());
                    if (status != 0) {
                        // The message comes from the first of two keys that is present, else stays
                        // empty; the thrown exception then reaches the catch in onSuccess(String)
                        // as onError(-1).
                        String msg = "";
                        if (resultObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            msg = resultObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else if (resultObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            msg = resultObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        throw new QfqHttpException(msg);
                    }
                }
            } catch (JSONException e) {
            }

        }

        /**
         * Assembles a multi-line summary of the outcome, method, URL, params and body, adding an
         * extra block only when message is set.
         */
        private void printResponse(boolean isSuccess, String bodyString) {
            StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{98, 122}));
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(isSuccess).append("\n");
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(isGetMethod ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append("\n");
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(requestUrl).append("\n");
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(params).append("\n");
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(bodyString).append("\n");
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (!TextUtils.isEmpty(message)) {
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(message).append("\n");
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // the summary is built but not written anywhere
            StringDecoder.decode(new byte[]{}, new byte[]{22, 61});
            sb.toString();

        }

        public String getKeyName4Model() {
            return keyName4Model;
        }

        public String getKeyName4Status() {
            return keyName4Status;
        }
    }
}
