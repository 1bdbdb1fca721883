/*
 * Extends ActivityCallbacks with sending an event and variable arguments to JavaScript.
 */
package app.jsbridge2;

public interface JsSender extends ActivityCallbacks {
    void sendToJs(String adCustomEvent, String adCustomArgs, String... adCustomArgsExt);
}
