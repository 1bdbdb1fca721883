/*
 * Implements Transport on one OkHttp client whose interceptors sign and encode each request. Each
 * send method builds a GET or POST request and then either enqueues it, with the result delivered
 * to the Callback2 on the main thread, or executes it on the caller's thread and returns the body
 * or null. An url that cannot be parsed never reaches OkHttp: the builders return null, which
 * becomes error -1 or a null result.
 */
package report;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

import app.intercept.CodecInterceptor;
import app.intercept.SignatureInterceptor;

import network.Callback2;
import network.Transport;

/**
 * {@link Transport} on OkHttp. Requests are signed and encoded by the app interceptors; results
 * are delivered on the main thread.
 */
class HttpTransport implements Transport {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");

    /**
     * Interceptors run in the order they were added, so SignatureInterceptor sees each request
     * before CodecInterceptor.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(new SignatureInterceptor())
            .addInterceptor(new CodecInterceptor())
            .build();

    /**
     * OkHttp calls onFailure and onResponse on its own worker threads, so each callback is posted
     * to the main looper.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void send(String url, String body, Callback2 callback) {
        enqueue(post(url, body, JSON), callback);
    }

    @Override
    public void sendRaw(String url, String body, Callback2 callback) {
        enqueue(post(url, body, TEXT), callback);
    }

    @Override
    public void sendJson(String url, JSONObject body, Callback2 callback) {
        // A null body selects GET, as Transport defines; any other body is sent as JSON text.
        enqueue(body == null ? get(url) : post(url, body.toString(), JSON), callback);
    }

    @Override
    public String sendSync(String url, JSONObject body) {
        return execute(body == null ? get(url) : post(url, body.toString(), JSON));
    }

    @Override
    public String sendSyncRaw(String url, String body) {
        return execute(post(url, body, TEXT));
    }

    /** Null when the url is not an http(s) address: the call then fails as a network error would. */
    private static Request get(String url) {
        HttpUrl address = url == null ? null : HttpUrl.parse(url);
        return address == null ? null : new Request.Builder().url(address).get().build();
    }

    private static Request post(String url, String body, MediaType type) {
        HttpUrl address = url == null ? null : HttpUrl.parse(url);
        // A null body is sent as an empty string, so every POST carries a body, even if it is
        // empty.
        return address == null ? null
                : new Request.Builder().url(address).post(RequestBody.create(type, body == null ? "" : body)).build();
    }

    /**
     * Blocks the calling thread until the response arrives. A non-2xx status, a missing body, an
     * I/O error and an invalid url all return null, so callers cannot tell them apart. The
     * try-with-resources closes the response.
     */
    private String execute(Request request) {
        if (request == null) {
            return null;
        }
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            return response.body().string();
        } catch (IOException e) {
            return null;
        }
    }

    private void enqueue(Request request, final Callback2 callback) {
        if (request == null) {
            deliverError(callback, -1, "invalid url", null);
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // No response arrived, so the code is -1, as Callback2 defines.
                deliverError(callback, -1, e.getMessage(), null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The body is read before isSuccessful is checked so an error response still hands
                // its body to onError. The finally closes the response on every path.
                String body = null;
                try {
                    if (response.body() != null) {
                        body = response.body().string();
                    }
                } catch (IOException e) {
                    // A failure while reading the body keeps the HTTP code but passes no body.
                    deliverError(callback, response.code(), e.getMessage(), null);
                    return;
                } finally {
                    response.close();
                }
                if (response.isSuccessful()) {
                    // The body is copied into an effectively final local so the lambda can capture
                    // it.
                    final String result = body;
                    if (callback != null) {
                        mainHandler.post(() -> callback.onSuccess(result));
                    }
                } else {
                    deliverError(callback, response.code(), response.message(), body);
                }
            }
        });
    }

    private void deliverError(final Callback2 callback, final int code, final String message, final String body) {
        // With a null callback, results are dropped without notice.
        if (callback != null) {
            mainHandler.post(() -> callback.onError(code, message, body));
        }
    }
}
