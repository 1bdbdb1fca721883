package grs.proxy;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.local.model.a;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import query.QueryRequest;

/**
 * Local GRS route config read from the app's assets: for each service, its urls by key. The app's
 * own file is read, or the default one when isDefaultFile is set. Subclasses tell where the
 * services stand in the file.
 */
public abstract class GrsDelegate {

    static final String APP_CONFIG_FILE = "grs_app_global_route_config.json";
    static final String DEFAULT_CONFIG_FILE = "grs_sdk_global_route_config.json";

    private final Map<String, Map<String, String>> services = new HashMap<>();
    private final a appGrs = new a();
    private boolean loaded;

    GrsDelegate(Context context, boolean isDefaultFile) {
        try {
            JSONObject config = new JSONObject(readAsset(context, isDefaultFile ? DEFAULT_CONFIG_FILE : APP_CONFIG_FILE));
            JSONObject serviceObject = servicesOf(config);
            if (serviceObject != null) {
                Iterator<String> names = serviceObject.keys();
                while (names.hasNext()) {
                    String name = names.next();
                    JSONObject urlObject = serviceObject.optJSONObject(name);
                    Map<String, String> urls = new HashMap<>();
                    if (urlObject != null) {
                        Iterator<String> keys = urlObject.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            urls.put(key, urlObject.optString(key));
                        }
                    }
                    services.put(name, urls);
                    appGrs.getServices().put(name, urlObject == null ? "" : urlObject.toString());
                }
                loaded = true;
            }
        } catch (Exception e) {
            loaded = false;
        }
    }

    /** The object holding the services in the config file, or null when the file has another layout. */
    abstract JSONObject servicesOf(JSONObject config);

    public boolean isLoaded() {
        return loaded;
    }

    public String getUrl(Context context, QueryRequest queryRequest, GrsBaseInfo grsBaseInfo, String serviceName, String key,
                         boolean useCountryGrs) {
        Map<String, String> urls = services.get(serviceName);
        return urls == null ? null : urls.get(key);
    }

    public Map<String, String> getUrls(Context context, QueryRequest queryRequest, GrsBaseInfo grsBaseInfo, String serviceName,
                                       boolean useCountryGrs) {
        Map<String, String> urls = services.get(serviceName);
        return urls == null ? new HashMap<String, String>() : new HashMap<>(urls);
    }

    public a getAppGrs() {
        return appGrs;
    }

    public Set<String> getServiceNames() {
        return Collections.unmodifiableSet(services.keySet());
    }

    /** The config is read once from the assets; there is nothing to refresh for another client. */
    public void refreshServices(GrsBaseInfo grsBaseInfo) {
    }

    private static String readAsset(Context context, String fileName) throws Exception {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toString("UTF-8");
        }
    }
}
