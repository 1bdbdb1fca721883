/*
 * A process-wide singleton through which callers reach the ad SDK. init feeds JsbConfig values
 * into HiAd, and addTask and removeTask keep at most one DownloadListener2 per ad id in a
 * concurrent map. getDownloadManager returns an IAppDownloadManager held in a lazily initialised
 * holder class. Each DownloadListener2 passes itself and its AppInfo to g.I().Code when built and
 * to g.I().V when released, and removeTask is the only method here that triggers that release.
 * LOCK guards both instance creation and init.
 */
package ads.jsb;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.ads.jsb.JsbConfig;
import com.huawei.openalliance.ad.download.app.AppDownloadTask;
import com.huawei.openalliance.ad.download.app.g;
import com.huawei.openalliance.ad.download.f;
import com.huawei.openalliance.ad.inter.HiAd;
import com.huawei.openalliance.ad.inter.data.AppInfo;
import com.huawei.openalliance.ad.inter.listeners.IAppDownloadManager;
import com.huawei.openalliance.ad.utils.af;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import grs.GrsUtils;

/**
 * 调用广告SDK的对象
 */
public class JsbHelper {

    /**
     * tag
     */
    private static final String TAG = "JsbHelper";
    /**
     * lock
     */
    private static final byte[] LOCK = new byte[0];
    /**
     * instance
     */
    private static JsbHelper instance;
    /**
     * context
     */
    private Context appContext;

    /**
     * 定义一个map，存放广告对应的Task
     */
    private Map<String, f> downloadTasks = new ConcurrentHashMap<>();

    /**
     * constructor
     */
    private JsbHelper(Context context) {
        // Keeps the application context rather than the caller's, so the singleton does not hold
        // on to an Activity or Service.
        appContext = context.getApplicationContext();
    }

    /**
     * getInstance
     */
    public static JsbHelper getInstance(Context context) {
        return createInstance(context);
    }

    /**
     * createInstance
     */
    private static JsbHelper createInstance(Context context) {
        // The lock makes check-then-create atomic. Once the instance exists, the Context passed on
        // any later call is ignored.
        synchronized (LOCK) {
            if (instance == null) {
                instance = new JsbHelper(context);
            }
            return instance;
        }
    }

    /**
     * init
     */
    public void init(JsbConfig config) {
        // Shares LOCK with createInstance, so init calls are serialized with each other and with
        // first creation. A null config leaves HiAd untouched.
        synchronized (LOCK) {
            // 广告SDK初始化
            if (config != null) {
                HiAd.getInstance(appContext).enableUserInfo(config.ഥ());
                HiAd.getInstance(appContext).initLog(config.ค(), 3);
                // The one-argument initGrs is used when GrsUtils reports the default region.
                // Otherwise the second config value is passed as well.
                if (GrsUtils.useDefaultRegion(appContext)) {
                    HiAd.getInstance(appContext).initGrs(config.उ());
                } else {
                    HiAd.getInstance(appContext).initGrs(config.उ(),
                            config.ཛྷ());
                }
            }
        }
    }

    /**
     * 添加一条广告对一条Task
     */
    public void addTask(String adId, AppInfo appInfo) {
        // Ignores a null appInfo, an empty id and an id already mapped. A duplicate add therefore
        // keeps the first listener and builds no second one.
        if (appInfo != null && !TextUtils.isEmpty(adId) && (downloadTasks.get(adId) == null)) {
            downloadTasks.put(adId, new DownloadListener2(appInfo));
        }
    }

    /**
     * 移除一条广告对一条Task
     */
    public void removeTask(String adId) {
        // Releases the listener before dropping the map entry, so its g.I().V call happens while
        // it is still reachable. The cast holds because addTask only stores DownloadListener2
        // instances.
        if (!TextUtils.isEmpty(adId) && (downloadTasks.get(adId) != null)) {
            DownloadListener2.release((DownloadListener2) downloadTasks.get(adId));
            downloadTasks.remove(adId);
        }
    }

    /**
     * getDownloadManager
     */
    public IAppDownloadManager getDownloadManager() {
        return ManagerHolder.getManager();
    }

    /**
     * manager holder
     */
    public static class ManagerHolder {
        /**
         * manager
         */
        private static IAppDownloadManager MANAGER = (IAppDownloadManager) af.V(
                "com.huawei.openalliance.ad.download.app.PPSAppDownloadManager");

        /**
         * constructor
         */
        private ManagerHolder() {
        }

        /**
         * getManager
         */
        public static IAppDownloadManager getManager() {
            // MANAGER is set from af.V's result for the named class when ManagerHolder is first
            // initialised, which is the first getManager call; class initialisation guarantees
            // this runs once.
            return MANAGER;
        }
    }

    /**
     * 静态类，下载监听类
     */
    public static class DownloadListener2 implements f {

        /**
         * app info
         */
        private AppInfo appInfo;

        /**
         * 下载的task
         */
        private AppDownloadTask downloadTask;

        /**
         * constructor
         */
        public DownloadListener2(AppInfo appInfo) {
            // A null appInfo skips the g.I().Code call, but the object is still created and stored
            // by addTask only when appInfo is non-null.
            this.appInfo = appInfo;
            if (appInfo != null) {
                g.I().Code(appInfo, this);
            }
        }

        /**
         * unregister
         */
        private void unregister() {
            // Counterpart of the constructor's g.I().Code call, reached only through release.
            g.I().V(appInfo, this);
        }

        @Override
        public void Code(String arg0) {
            // Fetches the task from g.I().V on the first call and keeps it. If that returns null
            // the field stays null and the next call fetches again.
            if (downloadTask == null) {
                if (appInfo != null) {
                    downloadTask = g.I().V(appInfo);
                }
            }
        }

        /**
         * The remaining f callbacks do nothing in this class.
         */
        @Override
        public void V(String packageName) {

        }

        @Override
        public void I(String packageName) {

        }

        @Override
        public void V(AppDownloadTask task) {

        }

        @Override
        public void Code(AppDownloadTask task) {

        }

        /**
         * release
         */
        public static void release(DownloadListener2 listener) {
            // A null listener throws NullPointerException; removeTask checks the map entry before
            // calling this.
            listener.unregister();
        }
    }


}
