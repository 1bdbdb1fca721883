/*
 * Every request passes through intercept in this order. First it sets the headers, then the user
 * agent and host, and it logs the request once. It then calls the chain up to retryCount + 1
 * times, retrying only on IOException. The Builder clamps its values before the interceptor copies
 * them.
 */
package logging;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp interceptor for the game's HTTP client: adds the configured headers and user agent to
 * every request, retries failed calls up to retryCount times and logs at the chosen level.
 * baseUrl and host, when set, are applied to requests that go to a relative host.
 */
public class PhoneCheckListener implements Interceptor {
    private static final String TAG = "EgretHttp";

    private final LogLevel logLevel;
    private final int retryCount;
    private final String baseUrl;
    private final String host;
    private final Map<String, String> headers;
    private final String userAgent;

    private PhoneCheckListener(Builder builder) {
        this.logLevel = builder.logLevel;
        this.retryCount = builder.retryCount;
        this.baseUrl = builder.baseUrl;
        this.host = builder.host;
        // Copies the map, so headers the builder adds later don't change this interceptor.
        this.headers = new LinkedHashMap<>(builder.headers);
        this.userAgent = builder.userAgent;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            // Entries with an empty name or a null value are skipped.
            if (!TextUtils.isEmpty(entry.getKey()) && entry.getValue() != null) {
                // header replaces any value of the same name that the request already has.
                requestBuilder.header(entry.getKey(), entry.getValue());
            }
        }
        // Set after the map, so a non-empty userAgent wins over a User-Agent entry in headers.
        if (!TextUtils.isEmpty(userAgent)) {
            requestBuilder.header("User-Agent", userAgent);
        }
        if (!TextUtils.isEmpty(host)) {
            requestBuilder.header("Host", host);
        }
        Request request = requestBuilder.build();
        if (!TextUtils.isEmpty(baseUrl) && TextUtils.isEmpty(request.url().host())) {
            HttpUrl base = HttpUrl.parse(baseUrl);
            if (base != null) {
                request = request.newBuilder().url(base.resolve(request.url().encodedPath())).build();
            }
        }

        log(request);
        IOException lastError = null;
        // For example, a retryCount of 2 allows attempts 0, 1 and 2.
        for (int attempt = 0; attempt <= retryCount; attempt++) {
            try {
                Response response = chain.proceed(request);
                if (logLevel != LogLevel.NONE) {
                    Log.d(TAG, response.code() + " " + request.url());
                }
                // Any response is returned at once, whatever its HTTP status. Only IOException
                // leads to another attempt.
                return response;
            } catch (IOException e) {
                lastError = e;
                if (logLevel != LogLevel.NONE) {
                    Log.d(TAG, "attempt " + attempt + " failed: " + e.getMessage());
                }
            }
        }
        // The loop runs at least once, because retryCount is never below 0, so lastError holds the
        // last failure here.
        throw lastError;
    }

    private void log(Request request) {
        if (logLevel == LogLevel.NONE) {
            return;
        }
        Log.d(TAG, request.method() + " " + request.url());
        // BASIC logs only the method and url. HEADERS and BODY also write the request headers.
        if (logLevel == LogLevel.HEADERS || logLevel == LogLevel.BODY) {
            Log.d(TAG, request.headers().toString());
        }
    }

    public static class Builder {
        private LogLevel logLevel = LogLevel.NONE;
        private int retryCount;
        private String baseUrl;
        private String host;
        private final Map<String, String> headers = new LinkedHashMap<>();
        private String userAgent;

        public Builder setLogLevel(LogLevel logLevel) {
            // Null falls back to NONE, so logLevel is never null.
            this.logLevel = logLevel == null ? LogLevel.NONE : logLevel;
            return this;
        }

        public Builder setRetryCount(int retryCount) {
            // A negative count is clamped to 0, which means a single attempt.
            this.retryCount = Math.max(0, retryCount);
            return this;
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setHost(String host) {
            this.host = host;
            return this;
        }

        public Builder addHeader(String name, String value) {
            // Adding a name again replaces its value while keeping its first position.
            headers.put(name, value);
            return this;
        }

        public Builder setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public PhoneCheckListener build() {
            return new PhoneCheckListener(this);
        }
    }
}
