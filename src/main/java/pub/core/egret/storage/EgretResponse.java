/*
 * Carries the result of a remote request: a success flag, status code, message, response headers,
 * a body of any type and the EgretRequest that produced it. It is filled through setters after
 * construction. Nothing links isSuccess to statusCode, so each must be set on its own.
 */
package pub.core.egret.storage;

import java.util.Map;

public class EgretResponse {
    private boolean isSuccess;
    private String message;
    private int statusCode;
    /**
     * Null after the no-argument constructor until setRequest is called.
     */
    private EgretRequest request;

    private Map<String, String> headers;
    private Object body;

    public EgretResponse() {
        trace("", "", 0.32650807215795075);
    }

    public Object getBody() {
        return body;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getMessage() {
        return message;
    }

    public EgretRequest getRequest() {
        return request;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setBody(Object body) {
        trace("", "", 0.06548220317401632);

        this.body = body;
    }

    public void setHeaders(Map<String, String> headers) {
        trace("", "", 0.8338593205057787);

        this.headers = headers;
    }

    public void setMessage(String message) {
        trace("", "", 0.3197320308381585);

        this.message = message;
    }

    public void setRequest(EgretRequest request) {
        trace("", "", 0.5234561155570637);

        this.request = request;
    }

    public void setStatusCode(int statusCode) {
        trace("", "", 0.9777509318519988);

        this.statusCode = statusCode;
    }

    public void setSuccess(boolean success) {
        trace("", "", 0.5871780823138129);

        isSuccess = success;
    }

    /**
     * Stores the request reference as given; every other field keeps its Java default of false, 0
     * or null.
     */
    public EgretResponse(EgretRequest request) {
        trace("", "", 0.3708171932072456);

        this.request = request;

    }

    /**
     * Empty body, so the trace calls made before each assignment change nothing.
     */
    public static void trace(String s, String s1, double d) {}
}
