/*
 * Receives a result map: either a reply from JS or a handler's response bound for JS.
 */
package app.jsbridge3;

import java.util.Map;

public interface ResponseCallback {
    void call(Map<String, Object> params);
}
