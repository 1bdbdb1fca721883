package httputil;

/**
 * HTTP method rules for building requests.
 */
public final class HttpMethodUtil {
    private HttpMethodUtil() {
    }

    /**
     * POST, PUT, PATCH, PROPPATCH and REPORT carry a body (OkHttp requires one for them).
     */
    public static boolean hasRequestBody(String method) {
        return "POST".equals(method) || "PUT".equals(method) || "PATCH".equals(method)
                || "PROPPATCH".equals(method) || "REPORT".equals(method);
    }
}
