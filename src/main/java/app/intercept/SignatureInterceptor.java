/*
 * Extracts the request's parameters, passes that map to RequestSigner.sign, then rebuilds the
 * request from the same map, so any entries sign adds or changes are what goes down the chain.
 */
package app.intercept;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import app.net.RequestSigner;

/**
 * 签名拦截器
 * 根据请求生成签名
 */
public class SignatureInterceptor extends BaseParamInterceptor {
    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Map<String, Object> params = extractParams(request);
        RequestSigner.sign(params);
        Request bodyRequest = attachParams(request, params);
        return chain.proceed(bodyRequest);
    }
}
