/*
 * Contract for the request module. Its getRequest and postRequest each take a path, a key, JSON
 * params and a RequestCallback typed to the expected result.
 */
package app.appstate;

import org.json.JSONObject;

public interface RequestService extends SdkModule {
    /**
     * Implementers must supply only getClazz and onSuccess. Every other hook does nothing by
     * default, and getRequestTag and getRequestUrl default to null.
     */
    public interface RequestCallback<T> {
        Class<T> getClazz();

        @Deprecated
        default void onError(int code, String msg) {
        }

        @Deprecated
        default void onError(String msg) {
        }

        default void onExtResponse(JSONObject response) {
        }

        default void onFinish(boolean success) {
        }

        default void onResponse(JSONObject response) {
        }

        void onSuccess(T data);

        default String getRequestTag() {
            return null;
        }

        default String getRequestUrl() {
            return null;
        }

        /**
         * Unlike the deprecated onError overloads, this hook passes a JSON payload along with the
         * result code and message.
         */
        default void onErrorPayload(int resultCode, String msg, JSONObject payload) {
        }
    }

    @Override
    String getName();

    <T> void getRequest(String path, String key, JSONObject params, RequestCallback<T> requestCallback);

    <T> void postRequest(String path, String key, JSONObject params, RequestCallback<T> requestCallback);
}
