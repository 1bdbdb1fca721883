/* Stand-in for the Tencent X5 (TBS) WebView SDK, which no package registry serves: thin wrappers over android.webkit so pages really load. */
package com.tencent.smtt.export.external.interfaces;

import java.io.InputStream;
import java.util.Map;

/**
 * Holds a response that an X5 client returns from shouldInterceptRequest; toSystem converts it for
 * the wrapped system WebView.
 */
public class WebResourceResponse {
    private String mimeType;
    private String encoding;
    private int statusCode;
    private String reasonPhrase;
    private Map<String, String> responseHeaders;
    private InputStream data;

    public WebResourceResponse(String mimeType, String encoding, InputStream data) {
        this.mimeType = mimeType;
        this.encoding = encoding;
        this.data = data;
        this.statusCode = 200;
        this.reasonPhrase = "OK";
    }

    public WebResourceResponse(String mimeType, String encoding, int statusCode, String reasonPhrase,
                               Map<String, String> responseHeaders, InputStream data) {
        this.mimeType = mimeType;
        this.encoding = encoding;
        this.statusCode = statusCode;
        this.reasonPhrase = reasonPhrase;
        this.responseHeaders = responseHeaders;
        this.data = data;
    }

    public String getMimeType() { return mimeType; }

    public String getEncoding() { return encoding; }

    public int getStatusCode() { return statusCode; }

    public String getReasonPhrase() { return reasonPhrase; }

    public Map<String, String> getResponseHeaders() { return responseHeaders; }

    public InputStream getData() { return data; }

    /** The android.webkit form of this response, for the wrapped system WebView. */
    public android.webkit.WebResourceResponse toSystem() {
        android.webkit.WebResourceResponse r = new android.webkit.WebResourceResponse(mimeType, encoding, data);
        if (responseHeaders != null) {
            r.setResponseHeaders(responseHeaders);
        }
        // The status is set only when it differs from 200 and has a non-empty reason, because
        // android.webkit rejects an empty reason phrase.
        if (statusCode != 200 && reasonPhrase != null && !reasonPhrase.isEmpty()) {
            r.setStatusCodeAndReasonPhrase(statusCode, reasonPhrase);
        }
        return r;
    }
}
