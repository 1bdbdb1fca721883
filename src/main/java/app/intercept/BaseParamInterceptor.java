/*
 * Shared base for OkHttp interceptors that read a request's parameters into a key-sorted map and
 * later rebuild the request from that map. extractParams takes them from the URL query or from a
 * JSON body, depending on which of two method names the request uses, and attachParams writes them
 * back the same way, so subclasses can edit the map between the two calls. A request whose method
 * matches neither name comes back unchanged.
 */
package app.intercept;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

import app.launch.JsonUtil;
import codec.StringDecoder;

/**
 * 基础参数拦截器
 * 提供请求参数的提取和重新附加功能
 */
public abstract class BaseParamInterceptor implements Interceptor {

    public static final MediaType mediaType = MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
    /**
     * Used by every extracted map, so keys iterate in sorted order regardless of insertion; keys
     * "b" then "a" come out as "a", "b".
     */
    private static final KeyOrderComparator keyOrderComparator = new KeyOrderComparator();

    /**
     * 提取所有请求参数到 Map
     *
     * @param request 请求
     */
    public Map<String, Object> extractParams(Request request) {
        HttpUrl url = request.url();
        String method = request.method();
        Map<String, Object> paramMap = new TreeMap<>(keyOrderComparator);

        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(method)) {
            int querySize = url.querySize();
            for (int i = 0; i < querySize; i++) {
                String name = url.queryParameterName(i);
                String value = url.queryParameterValue(i);
                // Entries with an empty name or empty value are dropped, so "?a=&b=2" yields only
                // b=2; a repeated name keeps its last value because put overwrites.
                if (TextUtils.isEmpty(name)) {
                    continue;
                }
                if (TextUtils.isEmpty(value)) {
                    continue;
                }
                paramMap.put(name, value);
            }
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(method)) {
            RequestBody body = request.body();
            if (body == null) {
                return paramMap;
            }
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
            // Falls back to UTF-8 when the body has no content type or its content type names no
            // charset.
            String s = buffer.readString(charset == null ? StandardCharsets.UTF_8 : charset);
            Map<String, Object> map = JsonUtil.fromJsonType(s, new TypeToken<Map<String, Object>>() {
            }.getType());
            // If parsing yields null, the returned map stays empty.
            if (map != null) {
                paramMap.putAll(map);
            }
        }
        return paramMap;
    }

    /**
     * 重新构建请求
     */
    public Request attachParams(Request request, Map<String, Object> paramMap) {
        HttpUrl url = request.url();
        String method = request.method();
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(method)) {
            // The URL is rebuilt from scheme, host, port and path only, so the original query is
            // replaced entirely by the map's entries, which are added in the comparator's sorted
            // order.
            HttpUrl.Builder builder = new HttpUrl.Builder()
                    .scheme(url.scheme())
                    .host(url.host())
                    .port(url.port());
            for (String pathSegment : url.pathSegments()) {
                builder.addPathSegment(pathSegment);
            }
            for (Map.Entry<String, Object> entry : paramMap.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                if (value == null) {
                    continue;
                }
                // Non-string values are written through String.valueOf, so an Integer 5 is sent as
                // "5".
                builder.addQueryParameter(entry.getKey(), String.valueOf(value));
            }
            return request.newBuilder().url(builder.build()).build();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(method)) {
            String json = JsonUtil.toJson(paramMap);
            // The JSON text replaces the original body under the shared mediaType and sets the
            // method through post(); if serialization returns null the request is returned as it
            // was.
            if (json != null) {
                RequestBody requestBody = RequestBody.create(mediaType, json);
                return request.newBuilder().post(requestBody).build();
            }
        }
        return request;
    }


    /**
     * Map Key 排序比较器
     */
    public static class KeyOrderComparator implements Comparator<String> {
        private KeyOrderComparator() {
        }

        @Override
        public int compare(String o1, String o2) {
            // Plain lexicographic order by UTF-16 code unit, so uppercase keys sort before
            // lowercase ones, for example "Z" before "a".
            return o1.compareTo(o2);
        }
    }
}
