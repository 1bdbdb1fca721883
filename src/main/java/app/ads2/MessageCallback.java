/*
 * One-method callback for a message string; a lambda can implement it.
 */
package app.ads2;

public interface MessageCallback {
    void onMessage(String message);
}
