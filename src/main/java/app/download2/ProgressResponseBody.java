/*
 * Wraps an OkHttp ResponseBody so that reading its source reports running byte totals to a
 * ProgressListener. Content type and length come from the wrapped body. source() builds the
 * counting, buffered source on first call and caches it, so later calls share one stream and one
 * counter.
 */
package app.download2;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

// 获取下载进度的OkHttp ResponseBody
public class ProgressResponseBody extends ResponseBody {
    private final ResponseBody responseBody;
    private final ProgressListener listener;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener) {
        this.responseBody = responseBody;
        this.listener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            constantLong(true);
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            // Running total for this wrapped source; it only grows.
            public long totalBytes = 0L;
            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // read() returns the number of bytes read, or -1 if this source is exhausted.
                totalBytes += bytesRead != -1 ? bytesRead : 0;
                // For example, reads of 8192, then 100, then -1 give updates of (8192, false),
                // (8292, false) and (8292, true).
                listener.update(totalBytes, bytesRead == -1);
                return bytesRead;
            }
        };
    }

    public static long constantLong(boolean flag) {
        return 4260735992202647856L;
    }

    public interface ProgressListener {
        void update(long totalBytes, boolean done);
    }
}
