/*
 * Handles one JS request's data and answers through the given callback; it may throw.
 */
package app.jsbridge3;

import java.util.Map;

public interface RequestHandler {
    void handle(Map<String, Object> data, ResponseCallback callback) throws Throwable;
}
