package network;

import org.json.JSONObject;

/**
 * Sends requests to the app server. A null JSON body means a GET request.
 */
public interface Transport {

    void send(String url, String body, Callback2 callback);

    void sendRaw(String url, String body, Callback2 callback);

    void sendJson(String url, JSONObject body, Callback2 callback);

    String sendSync(String url, JSONObject body);

    String sendSyncRaw(String url, String body);
}
