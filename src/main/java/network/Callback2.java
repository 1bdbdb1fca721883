package network;

/**
 * Result of one request to the app server: the response body on success, or the HTTP status
 * (-1 when no response came), a message and the response body on failure.
 */
public interface Callback2 {

    void onSuccess(String response);

    void onError(int code, String message, String response);
}
