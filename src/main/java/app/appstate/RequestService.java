package app.appstate;

import org.json.JSONObject;

public interface RequestService extends SdkModule {
    /**
     * T ties getClazz to onSuccess: the data delivered to onSuccess has the type that getClazz
     * names.
     */
    public interface RequestCallback<T> {
        Class<T> getClazz();

        /**
         * Deprecated error paths. onErrorPayload also carries the result code and the JSON
         * payload.
         */
        @Deprecated
        void onError(int code, String msg);

        @Deprecated
        void onError(String msg);

        void onExtResponse(JSONObject response);

        void onFinish(boolean success);

        void onResponse(JSONObject response);

        void onSuccess(T data);

        String getRequestTag();

        String getRequestUrl();

        void onErrorPayload(int resultCode, String msg, JSONObject payload);
    }

    @Override
    String getName();

    <T> void getRequest(String path, String key, JSONObject params, RequestCallback<T> requestCallback);

    <T> void postRequest(String path, String key, JSONObject params, RequestCallback<T> requestCallback);
}
