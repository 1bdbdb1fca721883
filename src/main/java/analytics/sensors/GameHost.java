package analytics.sensors;

import org.json.JSONObject;

import ad.reward.model.AppConfig;
import app.sdk.core.net.HttpRequest;

/**
 * Host side of the server requests: sends params to url + path (requestSync as a GET's query, requestAsync as a
 * POST's body) off the main thread and hands the body to the callback on the main looper.
 */
public interface GameHost {

    <T> void requestSync(String url, String path, JSONObject params, HttpRequest.Callback2<T> callback);

    <T> void requestAsync(String url, String path, JSONObject params, HttpRequest.Callback2<T> callback);

    /** The app template (navigation) of the ad config the server sent, or null before it arrived. */
    AppConfig getAppConfig();

    Object getData();

    boolean isDisabled();
}
