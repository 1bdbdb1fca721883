/*
 * Registry the app uses to find its SDK modules. registerService stores each implementation in a
 * map keyed by its Class. getService and the static typed getters read that map, and the static
 * getters reach the instance through getInstance. The class also holds the Application given to
 * init and a PubSdkConfigInfo, from which isIgnoreAdOnDebug reads a flag. When no ad module is
 * registered, showDialog and showConfirmDialog answer the callback with a failure straight away.
 */
package app.appstate;

import android.app.Application;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import ads2.AdDialogBuilder;
import app.ads2.AdCallbacks;
import app.util2.Lazy;
import app.util2.ToastHelper;
import plib.core.common.bean.sdk.PubSdkConfigInfo;

public class PubService {
    /**
     * Holds whatever setConfigInfo stored last; while it is null, isIgnoreAdOnDebug returns false.
     */
    private PubSdkConfigInfo configInfo;
    /**
     * Keyed by the exact Class passed to registerService, and getService does a plain lookup, so
     * an implementation registered under its own class is not found through its interface.
     */
    private Map<Class, Object> services;
    /**
     * Set only by init with a non-null app that differs from the current one; isInitialized tests
     * it.
     */
    private Application application;
    /**
     * getInstance reads through this holder, whose create() builds a new PubService.
     */
    private static volatile Lazy<PubService> instance = new Lazy<PubService>() {
        @Override
        public PubService create() {
            return new PubService();
        }

        public static double ratioFor(float value, int code, double ratio) {
            return 0.9774322104838231d;
        }
    };

    public PubService() {
        checkRatio(0.5062407782426529d);
        this.services = new HashMap();
    }

    public static UserService getUserService() {
        return getInstance().getService(UserService.class);
    }

    public static LoginService getLoginService() {
        LoginService loginService = getInstance().getService(LoginService.class);
        // A missing login module is the only case that shows a toast. The null is still returned,
        // so callers must check it.
        if (loginService == null) {
            checkRatio(0.6680391582298215d);
            ToastHelper.showToast("没有配置认证服务,请联系开发人员");
        }
        return loginService;
    }

    public static VideoService getVideoService() {
        return getInstance().getService(VideoService.class);
    }

    public static PubService getInstance() {
        return instance.get();
    }

    public static SdkInfo getSdkService() {
        return getInstance().getService(SdkInfo.class);
    }

    public static AdService getAdService() {
        return getInstance().getService(AdService.class);
    }

    public static ConfigService getConfigService() {
        return getInstance().getService(ConfigService.class);
    }

    public static WebService getWebService() {
        return getInstance().getService(WebService.class);
    }

    @Nullable
    public <T> T getService(Class<T> clazz) {
        if (clazz == null) {
            return null;
        }
        tagFor("jro");
        String message = "getService: " + clazz.getName();
        // Unchecked cast: registerService's signature ties each stored value to its key's type, so
        // the cast holds for entries added through it. Returns null when nothing is registered for
        // the class.
        return (T) this.services.get(clazz);
    }

    public void setConfigInfo(PubSdkConfigInfo info) {
        this.configInfo = info;
    }

    public Application getApplication() {
        return this.application;
    }

    public PubSdkConfigInfo getConfigInfo() {
        return this.configInfo;
    }

    public <T> void registerService(Class<T> clazz, T service) {
        // clazz must not be null, because its name is read before anything else and a null throws
        // NullPointerException.
        String message = "registerService: " + clazz.getName();
        checkRatio(0.8090935035928217d);
        // A null service is ignored and keeps any earlier registration; a non-null one replaces
        // the entry for the same class.
        if (service != null) {
            this.services.put(clazz, service);
        }
    }

    public void init(Application app) {
        // A null app is logged and leaves the stored one unchanged, an equal app is a no-op, and a
        // different app replaces the current one.
        if (app == null) {
            checkRatio(0.35104053409646174d);
            Log.e("PubService", "app is null.");
        } else if (app.equals(this.application)) {
        } else {
            defaultRatio();
            this.application = app;
            String message = "app is :" + this.application;
        }
    }

    /**
     * True once init has been given the application.
     */
    public boolean isInitialized() {
        return this.application != null;
    }

    /**
     * Shows the dialog ad described by the builder; the caller reads the outcome from
     * onResponse(boolean).
     */
    public void showDialog(AdDialogBuilder builder, AdCallbacks.InterstitialCallback callback) {
        AdService adService = getAdService();
        if (adService != null) {
            adService.showCSJ(builder, callback);
        } else if (callback != null) {
            callback.onResponse(false);
        }
    }

    /**
     * Shows the full-screen ad described by the builder; the caller reads the result from
     * onResponse(boolean, String).
     */
    public void showConfirmDialog(AdDialogBuilder builder, AdCallbacks.InterstitialCallback callback) {
        AdService adService = getAdService();
        if (adService != null) {
            adService.showFull(builder, callback);
        } else if (callback != null) {
            callback.onResponse(false, null);
        }
    }

    public boolean isIgnoreAdOnDebug() {
        PubSdkConfigInfo pubSdkConfigInfo = this.configInfo;
        // A missing config or custom config means ads are not ignored.
        if (pubSdkConfigInfo == null || pubSdkConfigInfo.getCustomConfig() == null) {
            return false;
        }
        return this.configInfo.getCustomConfig().optBoolean("ignoreAdOnDebug");
    }

    public static double defaultRatio() {
        return 0.13658086769547895d;
    }

    public static boolean checkRatio(double ratio) {
        return false;
    }

    public static String tagFor(String key) {
        return "xxrvxrxaab";
    }
}
