/*
 * An OkHttp interceptor that gzips a request body in memory and sends it with the configured
 * Content-Encoding. It also sets a Content-Length matching the compressed bytes and removes
 * Transfer-Encoding. Requests without a body, or that already carry Content-Encoding, pass through
 * unchanged, which also prevents compressing twice.
 */
package app.interceptor;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

/**
 * Compresses request bodies with gzip and marks them with the given content encoding.
 */
public class GzipInterceptor implements Interceptor {

    private final String encoding;
    private final Context context;

    public GzipInterceptor(String encoding, Context context) {
        this.encoding = encoding;
        this.context = context;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        if (request.body() == null || request.header("Content-Encoding") != null) {
            return chain.proceed(request);
        }
        RequestBody compressedBody = gzip(request.body());
        // As a network interceptor it runs after the length or chunked header was set for the plain body
        Request compressed = request.newBuilder()
                .header("Content-Encoding", encoding)
                .header("Content-Length", String.valueOf(compressedBody.contentLength()))
                .removeHeader("Transfer-Encoding")
                .method(request.method(), compressedBody)
                .build();
        return chain.proceed(compressed);
    }

    /**
     * The whole body is compressed into memory first, so its compressed length is known before
     * sending.
     */
    private static RequestBody gzip(final RequestBody body) throws IOException {
        Buffer compressed = new Buffer();
        BufferedSink gzipSink = Okio.buffer(new GzipSink(compressed));
        body.writeTo(gzipSink);
        // Closing the sink flushes the gzip trailer. Reading the buffer before this would give an
        // incomplete stream.
        gzipSink.close();
        // Keeps the original content type; only the bytes change.
        return RequestBody.create(body.contentType(), compressed.readByteString());
    }
}
