/*
 * Sends JSON requests through HttpRequest to a caller-supplied base URL and path, and reports each
 * outcome to a QfqNetworkCallback. Success delivers the parsed JSONObject and failure delivers a
 * single message string. The GET and POST methods differ only in the HTTP method, and getMainUrl
 * supplies the default base from ApiPaths.
 */
package ad.loader.impl;

import android.text.TextUtils;

import app.sdk.core.net.HttpRequest;

import org.json.JSONObject;

import app.checkin2.ApiPaths;

import vch.qqf.common.loader.QfqNetworkLoader;

public class JsonNetworkLoader implements QfqNetworkLoader {

    @Override
    public String getMainUrl() {
        return ApiPaths.getBaseUrl();
    }

    @Override
    public void getQfqDataWithPath(String mainUrl, String path, JSONObject params, QfqNetworkCallback callback) {
        HttpRequest.get(mainUrl, path)
                .setParams(params)
                .execute(new HttpRequest.Callback2<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (callback != null) {
                            callback.onResponse(response);
                        }
                    }

                    @Override
                    public void onError(int code, String message, String detail) {
                        // The base handler runs first, before the caller's callback sees the
                        // error.
                        super.onError(code, message, detail);
                        if (callback != null) {
                            // The status code is dropped and detail is preferred over message, so
                            // code 500 with message "Server error" and an empty detail reports
                            // "Server error". With a null callback the result is discarded.
                            callback.onErrorResponse(!TextUtils.isEmpty(detail) ? detail : message);
                        }
                    }
                });
    }

    @Override
    public void postQfqDataWithPath(String mainUrl, String path, JSONObject params, QfqNetworkCallback callback) {
        HttpRequest.post(mainUrl, path)
                .setParams(params)
                .execute(new HttpRequest.Callback2<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (callback != null) {
                            callback.onResponse(response);
                        }
                    }

                    @Override
                    public void onError(int code, String message, String detail) {
                        super.onError(code, message, detail);
                        if (callback != null) {
                            // Same message choice as the GET error path.
                            callback.onErrorResponse(!TextUtils.isEmpty(detail) ? detail : message);
                        }
                    }
                });
    }
}
