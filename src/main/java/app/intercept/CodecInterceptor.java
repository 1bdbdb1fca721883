/*
 * Rewrites traffic for URLs that NetworkClient reports as needing signing: it adds a fixed header
 * and, when the method matches the configured name, replaces the body with the output of
 * AesUtils.encryptSecondary. After the call proceeds, a response whose marker header holds the
 * expected value has its body passed through AesUtils.decryptWithCharset before being returned up
 * the chain.
 */
package app.intercept;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import ad.ecpm.AesUtils;
import network.NetworkClient;
import codec.StringDecoder;

/**
 * 加解密拦截器
 */
public class CodecInterceptor extends BaseParamInterceptor {
    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();
        Request.Builder builder = request.newBuilder();
        if (NetworkClient.getInstance().shouldSign(url)) {
            builder.addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            String method = request.method();

            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(method)) {
                RequestBody body = request.body();
                if (body != null) {
                    Buffer buffer = new Buffer();
                    try {
                        body.writeTo(buffer);
                    } catch (Exception e) {
                    }
                    Charset charset = null;
                    MediaType contentType = body.contentType();
                    if (contentType != null) {
                        charset = contentType.charset();
                    }
                    // The body is read with its declared charset, or UTF-8 if none, and the
                    // transformed text is then sent under the shared mediaType rather than the
                    // original content type.
                    String content = buffer.readString(charset == null ? StandardCharsets.UTF_8 : charset);

                    String encryptedStr = AesUtils.encryptSecondary(content);
                    RequestBody postBody = RequestBody.create(mediaType, encryptedStr);
                    builder.post(postBody);
                }
            }
        }
        Request request1 = builder.build();
        Response response = chain.proceed(request1);

        // Response handling depends only on this header, not on whether the outgoing request was
        // transformed.
        String header = response.header(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(header)) {
            ResponseBody body = response.body();
            if (body != null) {
                // string() consumes the original body, so it must be replaced below; an empty or
                // null result falls back to a fixed decoded string.
                String bodyStr = body.string();
                String decryptedStr = AesUtils.decryptWithCharset(bodyStr, StandardCharsets.UTF_8);
                if (TextUtils.isEmpty(decryptedStr)) {
                    decryptedStr = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                // Keeps the original content type so downstream parsers see the same media type
                // with the decrypted text.
                ResponseBody newResponseBody = ResponseBody.create(
                        body.contentType(),
                        decryptedStr);
                response = response.newBuilder().body(newResponseBody).build();
            }
        }
        return response;
    }

}
