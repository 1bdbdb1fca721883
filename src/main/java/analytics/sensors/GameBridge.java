/*
 * Sends the host's server requests through one OkHttp client and hands the results back on the
 * main thread. requestSync and requestAsync both go through send. It builds either a GET with the
 * params as query parameters or a POST with the params as a JSON body, then enqueues the call. The
 * response body is read on OkHttp's thread, and onSuccess or onError is then posted through a
 * main-looper handler. The app config is taken from the template of AdManager2's ad config, and
 * getData returns that same object.
 */
package analytics.sensors;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.IOException;
import java.util.Iterator;

import ad.reward.model.AdConfig3;
import ad.reward.model.AppConfig;
import adsdk.AdManager2;
import app.sdk.core.net.HttpRequest;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class GameBridge implements GameHost {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * All requests share this one client.
     */
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Lets the network callbacks run the caller's callback on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Builds the request from url and path joined as plain strings, so the caller supplies any
     * slash between them.
     */
    private Request buildRequest(String url, String path, JSONObject params, boolean get) {
        if (get) {
            // HttpUrl.get throws on a malformed address. send catches that and reports it as an
            // error.
            HttpUrl.Builder query = HttpUrl.get(url + path).newBuilder();
            if (params != null) {
                for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    // optString turns each value into text, so numbers, booleans and nested
                    // objects reach the query as their string form.
                    query.addQueryParameter(key, params.optString(key));
                }
            }
            return new Request.Builder().url(query.build()).get().build();
        }
        // A null params object is sent as an empty JSON object, not as an empty body.
        String body = params == null ? "{}" : params.toString();
        return new Request.Builder().url(url + path).post(RequestBody.create(JSON, body)).build();
    }

    /** A GET: params in the query, sent off the main thread like {@link #requestAsync}. */
    @Override
    public <T> void requestSync(String url, String path, JSONObject params, HttpRequest.Callback2<T> callback) {
        send(url, path, params, true, callback);
    }

    @Override
    public <T> void requestAsync(String url, String path, JSONObject params, HttpRequest.Callback2<T> callback) {
        send(url, path, params, false, callback);
    }

    /**
     * Runs the network work off the caller's thread and reports exactly one result for each call
     * that reaches enqueue.
     */
    private <T> void send(String url, String path, JSONObject params, boolean get, HttpRequest.Callback2<T> callback) {
        Request request;
        try {
            request = buildRequest(url, path, params, get);
        } catch (Exception e) {
            // A request that cannot be built is reported at once on the caller's thread with code
            // -1, not posted to the main looper.
            callback.onError(-1, e.getMessage(), null);
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures, such as no connection or a timeout, arrive with code -1 and no
                // body.
                mainHandler.post(() -> callback.onError(-1, e.getMessage(), null));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body;
                try {
                    // The body is read here on OkHttp's thread, because string() blocks. A missing
                    // body becomes an empty string.
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    // The response is closed on this path too, so its connection is released
                    // before the error is posted.
                    response.close();
                    mainHandler.post(() -> callback.onError(-1, e.getMessage(), null));
                    return;
                }
                // Status, code and message are copied into locals before close, so the posted
                // lambda does not touch the closed response.
                boolean ok = response.isSuccessful();
                int code = response.code();
                String message = response.message();
                response.close();
                // A non-2xx status such as 404 goes to onError with the real code, the message and
                // the body that was read, not to onSuccess.
                mainHandler.post(() -> {
                    if (ok) {
                        callback.onSuccess(body);
                    } else {
                        callback.onError(code, message, body);
                    }
                });
            }
        });
    }

    @Override
    public AppConfig getAppConfig() {
        AdConfig3.AdConfigModel config = AdManager2.getInstance().getAdConfig();
        // Null until AdManager2 holds an ad config.
        return config == null ? null : config.getTemplate();
    }

    @Override
    public Object getData() {
        return getAppConfig();
    }

    /**
     * Returns false for every call.
     */
    @Override
    public boolean isDisabled() {
        return false;
    }
}
