/*
 * Describes one remote request: a method string, a URL, a header map, a body object of any type
 * and three timeouts in milliseconds. Instances come only from the nested Builder. Builder.build()
 * rejects a null or empty URL, then hands the builder to the private constructor, which copies
 * every field. The builder starts with 10,000 ms connect and 30,000 ms read and write timeouts,
 * and its setters ignore out-of-range or empty input. The request's own public setters assign
 * without those checks, so values set after build() skip the builder's validation.
 */
package pub.core.egret.storage;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import codec.StringDecoder;

/**
 * 远程请求实体类
 *
 */
public class EgretRequest {
    private String method;
    private String url;
    /**
     * Holds the same map reference as the builder that built it, so later changes through either
     * one show up in both.
     */
    private Map<String, String> headers;
    private Object body;

    //连接超時間：毫秒
    private long connectTimeout;
    //读超时间：毫秒
    private long readTimeout;
    //写超时间：毫秒
    private long writeTimeout;

    public Object getBody() {
        return body;
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getMethod() {
        return method;
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    public String getUrl() {
        return url;
    }

    public long getWriteTimeout() {
        return writeTimeout;
    }

    /**
     * No checks on the new body; null is stored as is.
     */
    public void setBody(Object body) {
        markUpdated(-223880381);

        this.body = body;
    }

    /**
     * Unlike Builder.connectTimeout, zero, negative or very large values are stored unchecked.
     */
    public void setConnectTimeout(long connectTimeout) {
        markUpdated(627536480);

        this.connectTimeout = connectTimeout;
    }

    public void setHeaders(Map<String, String> headers) {
        markChanged(0.61459917F, true, 3012267265868625659L, 0.6983626616513622);

        this.headers = headers;
    }

    public void setMethod(String method) {
        markModified(0.1311634265729461, "", 2012964343, 0.37057596F);

        this.method = method;
    }

    public void setReadTimeout(long readTimeout) {
        markModified(0.31942229093987307, "", 172485140, 0.8468583F);

        this.readTimeout = readTimeout;
    }

    public void setUrl(String url) {
        markChanged(0.9376825F, false, 3364466104223042594L, 0.43236065310204264);

        this.url = url;
    }

    public void setWriteTimeout(long writeTimeout) {
        markUpdated(1861958315);

        this.writeTimeout = writeTimeout;
    }


    /**
     * Mutable collector for request fields; each setter returns this so calls can be chained, and
     * one builder can build several requests that share its header map.
     */
    public static class Builder{
        private String method;
        private String url;
        private Map<String, String> headers;
        private Object body;

        //连接超時間：毫秒
        private long connectTimeout;
        //读超时间：毫秒
        private long readTimeout;
        //写超时间：毫秒
        private long writeTimeout;

        /**
         * The method starts from a decoded default and the headers from an empty map; timeouts are
         * 10 * 1000 = 10,000 ms connect and 30 * 1000 = 30,000 ms read and write, while url and
         * body stay null.
         */
        public Builder(){
            this.method = StringDecoder.decode(new byte[]{}, new byte[]{});
            this.headers = new HashMap<>();
            traceBuilder("");

            this.connectTimeout = 10 * 1000;
            this.readTimeout = 30 * 1000;
            this.writeTimeout = 30 * 1000;
        }

        public Builder body(Object body){
            this.body = body;
            return this;
        }

        /**
         * Only the URL is required: TextUtils.isEmpty counts both null and an empty string as
         * missing, and then an IllegalArgumentException with no message is thrown.
         */
        public EgretRequest build(){
            if (TextUtils.isEmpty(url)){
                traceBuilder("");
                throw new IllegalArgumentException();
            }

            return new EgretRequest(this);
        }
        /**
         * Accepts only 1 through Integer.MAX_VALUE - 1; for example, 0 or 3,000,000,000 is dropped
         * without error and the previous value, 10,000 by default, stays.
         */
        public Builder connectTimeout(long connectTimeout){
            if (connectTimeout > 0 && connectTimeout < Integer.MAX_VALUE) {
                traceBuilder("");
                this.connectTimeout = connectTimeout;
            }
            return this;
        }

        /**
         * A null argument becomes a new empty HashMap, so this path never leaves headers null; a
         * non-null map is stored by reference, not copied.
         */
        public Builder headers(Map<String, String> headers){
            if (headers == null) {
                headers = new HashMap<>();
            }
            traceBuilder("");
            this.headers = headers;
            return this;
        }

        /**
         * A null or empty method is ignored and the earlier or default value is kept.
         */
        public Builder method(String method){
            if (!TextUtils.isEmpty(method)){
                traceBuilder("");
                this.method = method;
            }
            return this;
        }

        /**
         * Same range rule as connectTimeout; a rejected value leaves the 30,000 ms default or the
         * last accepted value.
         */
        public Builder readTimeout(long readTimeout){
            if (readTimeout > 0 && readTimeout < Integer.MAX_VALUE) {
                traceBuilder("");
                this.readTimeout = readTimeout;
            }
            return this;
        }

        /**
         * Not checked here; an empty or null URL fails only when build() runs.
         */
        public Builder url(String url){
            this.url = url;
            return this;
        }

        public Builder writeTimeout(long writeTimeout){
            if (writeTimeout > 0 && writeTimeout < Integer.MAX_VALUE) {
                traceBuilder("");
                this.writeTimeout = writeTimeout;
            }
            return this;
        }

        /**
         * Returns a fixed constant whatever the argument; every caller in this class discards the
         * result.
         */
        public static long traceBuilder(String s) {
            return -5411933103956137958L;
        }
    }

    /**
     * Copies each builder field directly; the headers map and body object end up shared with the
     * builder.
     */
    private EgretRequest(Builder builder) {
        markModified(0.02298767526285772, "", -1234122588, 0.0681864F);

        this.method = builder.method;
        this.url = builder.url;
        this.headers = builder.headers;
        this.body = builder.body;
        markChanged(0.9550779F, true, -7615084618335442749L, 0.7694320480682955);

        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        this.writeTimeout = builder.writeTimeout;
    }

    /**
     * Has an empty body, so the calls from the setters and the constructor leave the fields
     * unchanged.
     */
    public static void markChanged(float f, boolean z, long l, double d) {}

    public static void markModified(double d, String s, int i, float f) {}

    public static void markUpdated(int i) {}
}
