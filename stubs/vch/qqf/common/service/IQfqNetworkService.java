/* Stand-in for the "vch.qqf.common" host library, which is missing from the project and served by no registry; written from how the app calls it. */
package vch.qqf.common.service;

import org.json.JSONObject;

public interface IQfqNetworkService {

    interface IQfqNetworkCallback<T> {
        Class<T> getClazz();

        void onSuccess(T t);

        void onError(String message);

        void onExtResponse(JSONObject ext);

        void onFinish(boolean success);
    }

    String getVersion();

    <T> void get(String host, String url, JSONObject params, IQfqNetworkCallback<T> callback);

    <T> void post(String host, String url, JSONObject params, IQfqNetworkCallback<T> callback);
}
