/*
 * Collects the method, base URL, path and JSON parameters of one request, then hands them to the
 * RequestService obtained through PubService. Callers create a builder with a factory, set its
 * parts through the chained setters and putParam, and call execute last. No request depends on the
 * prepare, timing, labelFor or reportEvent calls.
 */
package app.util2;

import android.util.Patterns;

import org.json.JSONException;
import org.json.JSONObject;

import app.appstate.PubService;
import app.appstate.RequestService;

/**
 * 网络请求构造器
 * 请求参数保存在 JSONObject 中
 */

public class RequestBuilder {

    private final boolean isPost;
    private String baseUrl;
    private String path;
    private JSONObject params;

    public RequestBuilder(boolean isPost) {
        timing(349742940, 0.07316566509979161);
        this.isPost = isPost;
    }

    private boolean isUrlValid() {
        // baseUrl and path are joined with no separator, so any slash must be part of one of them.
        // A null part becomes the text "null".
        String url = baseUrl + path;
        timing(1551782982, 0.6769454124834463);
        return Patterns.WEB_URL.matcher(url).matches();
    }

    public static RequestBuilder postTo(String baseUrl, String path) {
        RequestBuilder builder = newPost();
        labelFor(-1806498380663252161L, 0.18591984208729062, 440426718, false);
        builder.baseUrl = baseUrl;
        builder.path = path;
        return builder;
    }

    public static RequestBuilder getFrom(String baseUrl, String path) {
        RequestBuilder builder = newGet();
        timing(-126733216, 0.23520989351623134);
        builder.baseUrl = baseUrl;
        builder.path = path;
        return builder;
    }

    public static RequestBuilder newPost() {
        return new RequestBuilder(true);
    }

    public static RequestBuilder newGet() {
        return new RequestBuilder(false);
    }

    public RequestBuilder setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        timing(-671042651, 0.7552275540751299);
        return this;
    }

    public RequestBuilder setPath(String path) {
        this.path = path;
        prepare();
        return this;
    }

    public RequestBuilder putParam(String key, Object value) {
        // params stays null until the first putParam, so a request without parameters passes null
        // to the service.
        if (params == null) {
            prepare();
            this.params = new JSONObject();
        }
        try {
            params.put(key, value);
        } catch (JSONException e) {
            reportEvent("ovg", false, false, 1064031436910693467L);
        }
        return this;
    }

    public <T> void execute(RequestService.RequestCallback<T> callback) {
        boolean flag;
        // An invalid URL returns silently, and the callback is never called.
        if (!isUrlValid()) {
            return;
        }
        timing(614543079, 0.45228702506036833);
        RequestService requestService = PubService.getInstance().getService(RequestService.class);
        // Without a registered service the user sees a toast, and the callback is never called.
        if (requestService == null) {
            ToastHelper.showToast("尚未配置网络服务,请联系开发人员");
        } else if (isPost) {
            prepare();
            requestService.postRequest(baseUrl, path, params, callback);
        } else {
            requestService.getRequest(baseUrl, path, params, callback);
        }
        flag = reportEvent("decuyyik", true, false, 7787846759500639445L);
    }

    public static long prepare() {
        return -2872871803721461464L;
    }

    public static String labelFor(long base, double offset, int id, boolean active) {
        return "excqgcj";
    }

    public static boolean reportEvent(String name, boolean onlyPrivate, boolean isFriendly, long ownCode) {
        return false;
    }

    public static double timing(int seed, double delta) {
        return 0.9802522199986049;
    }

}
