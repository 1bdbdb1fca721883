/*
 * Receives each status the manager routes for a link it subscribed to.
 */
package app.deeplink;

public interface DeepLinkListener {

    void onStatus(DeepLinkStatus status);
}
