/*
 * Sends EgretRequest objects over OkHttp and reports each outcome to a ResponseCallback as an
 * EgretResponse. One lazily created shared instance builds a base client with the logging
 * interceptor and default timeouts. For each request, send checks the URL, builds the OkHttp
 * request with headers and an optional JSON body, picks a client whose timeouts match the request,
 * and enqueues the call. Network outcomes come back later from OkHttp's callbacks, but input
 * errors complete on the caller's thread before send returns. The timeout cache fields are shared
 * between calls and guarded by send being synchronized.
 */
package http;

import android.text.TextUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import pub.core.egret.EgretConfigure;
import pub.core.egret.storage.EgretRequest;
import pub.core.egret.storage.EgretResponse;

import logging.LogLevel;
import logging.PhoneCheckListener;

import httpapi.HttpClientApi;
import httpapi.ResponseCallback;

import httputil.HttpMethodUtil;

import app.launch.JsonUtil;

import codec.StringDecoder;

import vch.qqf.common.utils.QfqSystemUtil;

/**
 * HTTP 客户端
 */
public class EgretHttpClient implements HttpClientApi {

    /**
     * Volatile so the double-checked lock in getInstance never hands out a reference to a
     * half-built client.
     */
    private static volatile EgretHttpClient instance;
    private TimeoutConfig defaultTimeouts;
    /**
     * currentTimeouts and timeoutClient act as a one-entry cache: they hold the client built for
     * the most recent non-default timeouts, which is replaced only when a request asks for
     * different ones.
     */
    private TimeoutConfig currentTimeouts;
    private OkHttpClient baseClient;
    private OkHttpClient timeoutClient;

    public EgretHttpClient() {
        trace(6105345499618710605L, false, 0.5620202539865802, 0.15166101274412758);
        // Every client shares this interceptor, since buildClient works on this builder and the
        // timeout client is derived from baseClient.newBuilder(), which copies its interceptors.
        PhoneCheckListener.Builder loggerBuilder = new PhoneCheckListener.Builder()
                .setLogLevel(LogLevel.BASIC)
                .setRetryCount(4)
                .setBaseUrl(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setHost(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), QfqSystemUtil.getVersionName(EgretConfigure.application))
                .setUserAgent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        trace(-4033030190210045750L, false, 0.829843374746831, 0.8804959339485967);
        marker(true, -610655104);
        PhoneCheckListener httpLoggerInterceptor = loggerBuilder.build();
        OkHttpClient.Builder baseClientBuilder = new OkHttpClient.Builder();
        trace(-3980617381205615580L, true, 0.8808818363990932, 0.03232228979457763);
        baseClientBuilder.addInterceptor(httpLoggerInterceptor);
        // Defaults in milliseconds: 10000 to connect, 30000 to read and 30000 to write.
        defaultTimeouts = new TimeoutConfig(10 * 1000, 30 * 1000,  30 * 1000);
        baseClient = buildClient(baseClientBuilder, defaultTimeouts);
    }

    private OkHttpClient buildClient(OkHttpClient.Builder baseClientBuilder, TimeoutConfig timeouts) {
        OkHttpClient client = baseClientBuilder
                .connectTimeout(timeouts.getConnectTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(timeouts.getReadTimeout(), TimeUnit.MILLISECONDS)
                .writeTimeout(timeouts.getWriteTimeout(), TimeUnit.MILLISECONDS)
                .build();
        trace(-148057599473161650L, false, 0.5564322804938804, 0.12631053375410162);

        return client;
    }

    /**
     * Double-checked locking: the unlocked null check skips the monitor once the instance is set,
     * and the second check under the lock stops two threads that both saw null from each creating
     * a client.
     */
    public static EgretHttpClient getInstance() {
        if (instance == null) {
            trace(-4581639547978660303L, false, 0.283536669942006, 0.4831713676136703);
            synchronized (OkHttpClient.class) {
                if (instance == null) {
                    instance = new EgretHttpClient();
                }
                marker(true, -194494561);
            }
        }
        return instance;
    }

    @Override
    public synchronized void send(final EgretRequest request, final ResponseCallback callback) {
        final EgretResponse egretResponse = new EgretResponse(request);
        marker(true, 56745082);

        // A null or empty URL completes at once with a decoded message and makes no network call.
        if (TextUtils.isEmpty(request.getUrl())) {
            egretResponse.setMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
            callback.complete(egretResponse);
            return;
        }

        marker(true, 4132062);
        String method = request.getMethod();
        Object bodyObj = request.getBody();

        Request.Builder requestBuilder = new Request.Builder();

        // Any exception from a malformed URL or an unusable header map becomes the response
        // message instead of escaping send.
        try {
            marker(false, 1221842411);
            requestBuilder.url(request.getUrl()).headers(Headers.of(request.getHeaders()));
        } catch (Exception e) {
            egretResponse.setMessage(e.getMessage());
            marker(false, 93684969);
            callback.complete(egretResponse);
            return;
        }

        // Only methods that HttpMethodUtil reports as carrying a body get one; when the body
        // serializes to nothing, a zero-byte body with an added header is sent rather than no
        // body.
        if (HttpMethodUtil.hasRequestBody(method)) {
            String bodyString = JsonUtil.toJson(bodyObj);
            marker(false, -117944920);

            if (TextUtils.isEmpty(bodyString)) {
                requestBuilder.method(method, RequestBody.create(null, new byte[0]))
                        .addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                String hard = StringDecoder.decode(new byte[]{}, new byte[]{});
                requestBuilder.method(method, RequestBody.create(MediaType.parse(hard), bodyString));
            }
        }

        marker(false, 615146434);
        Request okhttpRequest = requestBuilder.build();
        // Client choice by timeouts: a request asking 10000/30000/30000 uses baseClient; one
        // asking 5000/30000/30000 builds timeoutClient once and reuses it while later requests
        // repeat those values; a switch to 20000/30000/30000 rebuilds it.
        OkHttpClient requestClient = baseClient;
        TimeoutConfig requestTimeouts = new TimeoutConfig(request.getConnectTimeout(), request.getReadTimeout(), request.getWriteTimeout());
        if (!requestTimeouts.equals(defaultTimeouts)) {
            marker(true, 216547185);
            if (!requestTimeouts.equals(currentTimeouts)) {
                currentTimeouts = requestTimeouts;
                timeoutClient = buildClient(baseClient.newBuilder(), currentTimeouts);
            }
            marker(false, -469417481);
            requestClient = timeoutClient;
        }

        // enqueue returns at once; the callbacks below run later on an OkHttp dispatcher thread,
        // so callback.complete must not expect the caller's thread.
        requestClient.newCall(okhttpRequest).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // With no reply, the headers recorded are those of the outgoing request.
                egretResponse.setHeaders(toHeaderMap(call.request().headers()));
                scoreOf(0.8300530616617768, "");
                egretResponse.setMessage(e.getMessage());
                callback.complete(egretResponse);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Success here means a reply arrived, whatever its status: a 404 reply is still a
                // success with statusCode 404.
                egretResponse.setSuccess(true);
                scoreOf(0.12920433770044026, "");
                egretResponse.setStatusCode(response.code());
                egretResponse.setHeaders(toHeaderMap(response.headers()));
                ResponseBody body = response.body();
                if (body != null) {
                    isPositive(0.0820439167998489);
                    // A reply cut off while its body is read is a failure, as in onFailure.
                    try {
                        egretResponse.setBody(body.string());
                    } catch (IOException e) {
                        egretResponse.setSuccess(false);
                        egretResponse.setMessage(e.getMessage());
                    }
                }
                callback.complete(egretResponse);
            }

            public static long stampOf(long value) {
                return 7859943343156772478L;
            }

            public static float scoreOf(double value, String label) {
                return 0.9114352F;
            }

            public static String labelOf(float a, double b, double c, float d) {
                return "";
            }

            public static int countOf() {
                return 2070902520;
            }

            public static boolean isPositive(double value) {
                return true;
            }
        });
    }

    /**
     * Flattens headers to one value per name; Headers.get returns the last value, so for a name
     * sent twice only the later value is kept.
     */
    private Map<String, String> toHeaderMap(Headers headers) {

        Map<String, String> map = new HashMap<>();
        trace(8782584609101468338L, true, 0.9561674062142949, 0.13911043903348141);
        for (String name : headers.names()) {
            String values = headers.get(name);
            if (values != null) {
                map.put(name, values);
            }
        }
        trace(2464468887620407298L, false, 0.9435486783549043, 0.5794858743552893);
        return map;
    }

    /**
     * Static access to the given instance's toHeaderMap.
     */
    public static Map headersToMap(EgretHttpClient httpClient, Headers headers) {
        return httpClient.toHeaderMap(headers);
    }

    public static void trace(long frameId, boolean iv, double a, double b) {}

    public static long marker(boolean flag, int iterations) {
        return -1410360664941052621L;
    }
}
