package httpapi;

import pub.core.egret.storage.EgretResponse;

/**
 * Receives the finished (or failed) response of a game HTTP request.
 */
public interface ResponseCallback {
    void complete(EgretResponse response);
}
