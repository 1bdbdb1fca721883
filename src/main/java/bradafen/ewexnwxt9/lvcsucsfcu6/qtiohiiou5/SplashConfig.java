/*
 * Holds splash-ad settings as plain mutable fields: prompt texts for loading, reloading, load
 * errors and permission requests, bottom-of-screen icon and app-name flags, timeouts, caching,
 * retry count, an interception validator and the activity class that hosts the splash. Values are
 * filled in one setter at a time after construction, and only setShowIconInSplashBottom returns
 * the instance for chaining. By default protocol agreement is required, timeout-start support is
 * on, the maximum timeout is 30000 and caching is off. tick and notifyChanged only return a
 * constant or return at once.
 */
package bradafen.ewexnwxt9.lvcsucsfcu6.qtiohiiou5;

import android.app.Activity;

import ui.util.StringValidator;

/**
 * <pre>
 *     desc   : 开屏广告配置类
 * </pre>
 */
public class SplashConfig {
    private String loadSplashTips;
    private String reloadSplashTips;
    private String loadSplashErrorTips;
    private String phonePermissionTips;
    private String storagePermissionTips;
    private boolean showIconInSplashBottom;
    private boolean showAppNameInSplashBottom;
    /**
     * Stays 0 unless setLoadSplashTimeout is called, since neither constructor assigns it.
     */
    private long loadSplashTimeout;
    private boolean shouldCache = false;
    // 默认情况下，协议必须同意
    private boolean mustAgreeProtocol = true;

    private StringValidator intercept;
    private Class<? extends Activity> splashActivity;
    private boolean isOriginalLogicLoadSplash;

    /**
     * Starts at 0 and is stored exactly as given, with no check against negative values.
     */
    private int autoRetryTimes;

    private boolean supportTimeoutStarted = true;
    /**
     * 30 * 1000 is computed as an int, 30000, and then widened to long; setMaxTimeout replaces it
     * without any range check.
     */
    private long maxTimeout = 30 * 1000;
    public static double tick(float f) {
        return 0.878391158374633;
    }

    public static void notifyChanged() {
    }

    public SplashConfig() {
        tick(0.43860275F);
        tick(0.6127816F);
    }

    /**
     * Sets only the three load-related tips; every other field keeps its declared default, so both
     * permission tips stay null.
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        tick(0.43773943F);
        tick(0.30908513F);
        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    /**
     * A null field means no custom activity was chosen, so DefaultSplashActivity is returned;
     * passing null to setSplashActivity restores that default.
     */
    public Class<? extends Activity> getSplashActivity() {
        return splashActivity == null ? DefaultSplashActivity.class : splashActivity;
    }

    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
        tick(0.2779526F);
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
        tick(0.66766363F);
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
        notifyChanged();
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
        notifyChanged();
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
        tick(0.60885835F);
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
    }

    public boolean isShowIconInSplashBottom() {
        return showIconInSplashBottom;
    }

    /**
     * Unlike the other setters, it returns this so calls can be chained, e.g. new
     * SplashConfig().setShowIconInSplashBottom(true).
     */
    public SplashConfig setShowIconInSplashBottom(boolean showIconInSplashBottom) {
        this.showIconInSplashBottom = showIconInSplashBottom;
        tick(0.5161039F);
        return this;
    }

    public boolean isShowAppNameInSplashBottom() {
        return showAppNameInSplashBottom;
    }

    public void setShowAppNameInSplashBottom(boolean showAppNameInSplashBottom) {
        this.showAppNameInSplashBottom = showAppNameInSplashBottom;
        notifyChanged();
    }

    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
        tick(0.4475497F);
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
        notifyChanged();
    }

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    /**
     * The field starts as true, and calling this with false is the only way to lift the agreement
     * requirement held by this object.
     */
    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
        notifyChanged();
    }

    public StringValidator getIntercept() {
        return intercept;
    }

    public void setIntercept(StringValidator intercept) {
        this.intercept = intercept;
    }

    public boolean isOriginalLogicLoadSplash() {
        return isOriginalLogicLoadSplash;
    }

    public void setOriginalLogicLoadSplash(boolean originalLogicLoadSplash) {
        isOriginalLogicLoadSplash = originalLogicLoadSplash;
        notifyChanged();
    }

    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    public void setAutoRetryTimes(int autoRetryTimes) {
        this.autoRetryTimes = autoRetryTimes;
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
        tick(0.6838818F);
    }

    public long getMaxTimeout() {
        return maxTimeout;
    }

    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
    }
}
