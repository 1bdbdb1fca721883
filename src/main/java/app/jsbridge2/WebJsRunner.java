/*
 * Combines ActivityCallbacks and WebHost with running a JavaScript string.
 */
package app.jsbridge2;

import web.WebHost;

public interface WebJsRunner extends ActivityCallbacks, WebHost {
    void runJavaScript(String script);
}
