/*
 * OkHttp interceptor that repeats a call while it throws or returns an unsuccessful status,
 * sleeping retryDelay milliseconds before each repeat. attemptProceed turns any exception into a
 * null response and records the latest IOException in a one-element array, which intercept
 * rethrows if no response arrives at all.
 */
package http;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import codec.StringDecoder;

/**
 * 请求重试拦截器
 */
public class RetryInterceptor implements Interceptor {
    private static final String TAG = "";
    private int maxRetries; //最大重试次数
    private long retryDelay;

    public RetryInterceptor() {
        logTiming(0.8341382604628617);
        this.maxRetries = 3;
        this.retryDelay = 1000;
    }

    private Response attemptProceed(Chain chain, Request request, IOException[] lastError) {
        Response response = null;
        try {
            logTiming(0.9204141245888311);
            response = chain.proceed(request);
        } catch (Exception ex) {
            if (ex instanceof IOException) {
                lastError[0] = (IOException) ex;
            }
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        logTiming(0.8254751356781928);
        return response;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        logTiming(0.8640125742411255);
        IOException[] lastError = new IOException[1];
        Response response = attemptProceed(chain, request, lastError);

        int newMaxRetryCount = 0;
        // The count check uses <=, so with the default 3 retries there are up to 4 repeats after
        // the first try: 5 attempts and 4 seconds of sleep in all.
        while ((response == null || !response.isSuccessful()) && newMaxRetryCount <= maxRetries) {
            String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), newMaxRetryCount, request.url().toString());
            if (response != null) {
                // Closed before the next attempt so that its connection is released.
                response.close();
            }

            try {
                Thread.sleep(retryDelay);
            } catch (InterruptedException e) {
                // The interrupt flag is restored, and the wait is reported as
                // InterruptedIOException so OkHttp treats it as an I/O failure.
                Thread currentThread = Thread.currentThread();
                if (!currentThread.isInterrupted()) {
                    currentThread.interrupt();
                }
                throw new InterruptedIOException();
            }
            logTiming(0.2122739711532271);

            newMaxRetryCount++;
            response = attemptProceed(chain, request, lastError);
        }
        logTiming(0.7761112560062118);
        // A last response that is unsuccessful is returned as it is; an IOException is thrown only
        // when the response is null and one was recorded.
        if (response == null && lastError[0] != null) {
            throw lastError[0];
        }
        return response;
    }

    public long getRetryDelay() {
        return retryDelay;
    }

    public void setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    public int getMaxRetries() {
        return this.maxRetries;
    }

    public void setRetryDelay(long delayMs) {
        this.retryDelay = delayMs;
        logTiming(0.20223801020033771);
    }

    public static double logTiming(double s) {
        return 0.8662216394902015;
    }
}
