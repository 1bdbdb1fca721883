package httpapi;

import pub.core.egret.storage.EgretRequest;

/**
 * Sends HTTP requests made by the game and reports them through the callback.
 */
public interface HttpClientApi {
    void send(EgretRequest request, ResponseCallback callback);
}
