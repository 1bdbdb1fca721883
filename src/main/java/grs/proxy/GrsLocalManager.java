/*
 * Keeps one manager per package name plus GrsBaseInfo unique code in a shared static map, and
 * forwards service URL and name lookups to a delegate. The delegate is chosen during construction:
 * a DimensionUtil source first, replaced by a RewardAdListeners source when the first reports it
 * is not loaded. A manager can be found through getInstance only after its constructor has run,
 * and a later manager built for the same key replaces it.
 */
package grs.proxy;

import android.content.Context;

import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.local.model.a;

import query.QueryRequest;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class GrsLocalManager {

    /**
     * ConcurrentHashMap lets constructors and static lookups use the registry from several
     * threads.
     */
    private static final Map<String, GrsLocalManager> INSTANCES = new ConcurrentHashMap<>(16);

    private GrsDelegate delegate;

    public GrsLocalManager(Context context, GrsBaseInfo grsBaseInfo, boolean isDefaultFile) {
        initDelegate(context, isDefaultFile);
        // Registration comes after initDelegate, so a manager found in the map already has a
        // delegate; the key joins the package name directly to the unique code.
        INSTANCES.put(context.getPackageName() + grsBaseInfo.uniqueCode(), this);
    }

    /**
     * Returns null when no manager has been built for this key.
     */
    public static GrsLocalManager getInstance(String packageName, GrsBaseInfo grsBaseInfo) {
        return INSTANCES.get(packageName + grsBaseInfo.uniqueCode());
    }

    /**
     * Does nothing when no manager is registered or its delegate has no app GRS object; otherwise
     * it clears that object's services.
     */
    public static void clearServices(Context context, GrsBaseInfo grsBaseInfo) {
        GrsLocalManager instance = GrsLocalManager.getInstance(context.getPackageName(), grsBaseInfo);
        if (null != instance) {
            a appGrs = instance.getAppGrs();
            if (null != appGrs) {
                Logger.i("LocalManagerProxy", "appGrs is not null and clear services.");
                appGrs.ཛྷ();
            }
        }
    }

    public String getServiceUrl(Context context, QueryRequest queryRequest, GrsBaseInfo grsBaseInfo, String serviceName, String country,
                                boolean initAllSdks) {
        return delegate.getUrl(context, queryRequest, grsBaseInfo, serviceName, country, initAllSdks);
    }

    public Map<String, String> getServiceMap(Context context, QueryRequest queryRequest, GrsBaseInfo grsBaseInfo,
                                             String isSupportOverAllCountries, boolean initAllSdks) {
        return delegate.getUrls(context, queryRequest, grsBaseInfo, isSupportOverAllCountries, initAllSdks);
    }

    public a getAppGrs() {
        return delegate.getAppGrs();
    }

    /**
     * Public, so calling it again replaces the delegate that every forwarding method uses.
     */
    public void initDelegate(Context context, boolean isDefaultFile) {
        delegate = new DimensionUtil(context, isDefaultFile);
        // fall back to the second source when the first one is not loaded
        if (!delegate.isLoaded()) {
            delegate = new RewardAdListeners(context, isDefaultFile);
        }
    }

    /**
     * Like the URL lookups above, this and refreshServices act on whichever delegate is current.
     */
    public Set<String> getServiceNames() {
        return delegate.getServiceNames();
    }

    public void refreshServices(GrsBaseInfo grsBaseInfo) {
        delegate.refreshServices(grsBaseInfo);
    }

}
