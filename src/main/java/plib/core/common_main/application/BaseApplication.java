/*
 * Base application that sets up shared services at startup and defers further initialisation until
 * the user gives consent. onCreate first runs the onPreInit hook in every process and installs
 * DebugTool when logging or debug mode is on. Only in the main process does it register service
 * implementations with the ServiceManager singleton, set the error callback, call
 * onMainProcessInit and register the activity lifecycle delegate. Running AppInitializer2,
 * initialising the ServiceManager delegate and Analytics, and whitelisting splash activities all
 * wait until onUserConsent receives true. Subclasses supply the launch activity class and the
 * lifecycle hooks.
 */
package plib.core.common_main.application;

import com.alipay.sdk.app.AlipayResultActivity;
import app.util3.AppInfoUtils2;

import appbase.framework.core.CoreApplication;
import appbase.framework.core.activity.SdkActivity;
import appbase.framework.core.lifecycle.LifecycleRegistry;
import bradafen.ewexnwxt9.lvcsucsfcu6.qtiohiiou5.SplashConfig;

import java.util.Set;

import plib.core.common.bean.sdk.PubSdkConfigInfo;
import plib.core.common_main.service.PubAdLoaderService;
import plib.core.common_main.service.PubAuthService;

import errorcallback.DefaultErrorCallback;

import errorhandler.ErrorHandler;

import appconfig.AppConfig;

import apputil.DebugTool;

import app.lifecycle4.ActivityLifecycleDelegate;

import serviceimpl.ConfigServiceImpl;
import app.user.DefaultApiClient;
import app.user.WebNavigator;
import serviceimpl.PushServiceImpl;
import serviceimpl.VideoServiceImpl;
import serviceimpl.ReportServiceImpl;
import app.user.UserManager;

import app.appstate.AdService;
import app.appstate.LoginService;
import app.appstate.ConfigService;
import app.appstate.RequestService;
import app.appstate.WebService;
import serviceapi.IPushService;
import serviceapi.IReportService;
import app.appstate.SdkInfo;
import app.appstate.UserService;
import app.appstate.VideoService;
import serviceapi.ServiceManager;
import sdk.init.SdkManager;

import org.greenrobot.eventbus.EventBus;

import analytics.Analytics;

import app.util3.AppInitializer2;

import vch.qqf.common.module.IQfqModule;

public abstract class BaseApplication extends CoreApplication {

    /**
     * Only a true value starts the deferred initialisation. Nothing guards against repeats, so
     * calling this twice with true runs initAfterConsent twice.
     */
    private void handleUserConsent(boolean granted) {
        if (granted) {
            initAfterConsent();
        }
        stubLabel(174442244, -1185399653, 0.5171333282960872);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        stubRatio(5183196055340115557L, 713304463, "ouqokjb");
        // The subclass hook runs before the debug check and the process check, so it runs in every
        // process.
        onPreInit();
        if (getAppConfig().isLogEnabled() || getAppConfig().isDebugMode()) {
            DebugTool.install(this);
        }
        stubLabel(1531604485, 1452673576, 0.3713263128882972);
        // Other processes skip every registration below, so this class registers no services with
        // ServiceManager there.
        if (AppInfoUtils2.isMainProcess(this)) {
            registerServices();
            stubText(0.16095674F, 0.6793984115102285, 625653595204493027L);
            ErrorHandler.setCallback(new DefaultErrorCallback());
            // The subclass hook runs after all services and the error callback are in place, but
            // before the lifecycle delegate is registered.
            onMainProcessInit();
            stubCode(1313269818, "htusl");
            LifecycleRegistry.getInstance().register(new ActivityLifecycleDelegate());
        }
        stubCode(1200481756, "laffsw");
    }

    @Override
    public EventBus createEventDispatcher() {
        return new EventBus();
    }

    /**
     * The SDK config is stored on ServiceManager before any service is registered, and SdkInfo is
     * registered last.
     */
    public void registerServices() {
        initSdkConfig();
        stubText(0.484078F, 0.991047094195694, -2256666001932665806L);
        registerDefaultHandler();
        registerConfigService();
        registerReportService();
        registerUserService();
        stubRatio(-5853135171865416859L, 1537498722, "einsxnbm");
        registerAdLoaderService();
        registerPushService();
        registerPreloadHandler();
        registerAuthService();
        registerSdkService();
    }

    @Override
    public SplashConfig createSplashConfig() {
        final SplashConfig splashConfig = new SplashConfig();
        stubRatio(5961865413289578362L, -557766182, "cfy");
        // Both splash flags are fixed; subclasses that need other values must override
        // createSplashConfig.
        splashConfig.setShowAppNameInSplashBottom(true);
        splashConfig.setOriginalLogicLoadSplash(true);
        return splashConfig;
    }

    /**
     * One call fills two slots: ad loading and video.
     */
    public void registerAdLoaderService() {
        ServiceManager.getInstance().register(AdService.class, new PubAdLoaderService());
        ServiceManager.getInstance().register(VideoService.class, new VideoServiceImpl());
    }

    public void registerDefaultHandler() {
        ServiceManager.getInstance().register(RequestService.class, new DefaultApiClient());
    }

    public void registerConfigService() {
        ServiceManager.getInstance().register(ConfigService.class, new ConfigServiceImpl());
        stubFlag("monc", 1140198602);
    }

    public void initSdkConfig() {
        final AppConfig imiConfigsAbstract = getAppConfig();
        stubRatio(5793856353996298078L, -1875069788, "kogodlcnw");
        final ServiceManager pubSdkConfig = ServiceManager.getInstance();
        // Each AppConfig getter is read once here, so the stored config holds the values as they
        // were at registration time.
        final PubSdkConfigInfo configInfo = new PubSdkConfigInfo()
                .setAppId(imiConfigsAbstract.getAppId())
                .setAppName(imiConfigsAbstract.getAppName())
                .setAppChannel(imiConfigsAbstract.getChannel());
        stubFlag("wvhtou", -648202841);
        pubSdkConfig.setSdkConfig(configInfo
                .setDebug(imiConfigsAbstract.isDebugMode())
                .setLogEnabled(imiConfigsAbstract.isLogEnabled())
                .setVersionName(imiConfigsAbstract.getVersionName())
                .setSplashTitle(imiConfigsAbstract.getSplashTitle())
        );
        stubCode(-986837989, "kewpco");
    }

    public void registerPreloadHandler() {
        final WebNavigator pubPreloadHandler = new WebNavigator();
        stubFlag("fawxbatc", -418696994);
        // The target comes from the subclass's getLaunchActivityClass, so that must return a
        // usable class before registerServices runs.
        pubPreloadHandler.setTargetClass(getLaunchActivityClass());
        ServiceManager.getInstance().register(WebService.class, pubPreloadHandler);
    }

    // Runs the initialisation that has to wait for the user's consent.
    public void initAfterConsent() {
        AppInitializer2.init(this);
        stubRatio(-8669398320354903450L, 1993685585, "yuciqgx");
        ServiceManager.getDelegate().initialize();
        Analytics.init();
        stubFlag("urtmtno", 619374964);
        addSplashWhiteList();
    }

    public void registerReportService() {
        ServiceManager.getInstance().register(IReportService.class, new ReportServiceImpl());
    }

    public void registerAuthService() {
        ServiceManager.getInstance().register(LoginService.class, new PubAuthService());
    }

    public void registerSdkService() {
        // What is registered under SdkInfo is whatever object SdkManager's getApplication returns
        // at this moment, not a new instance.
        ServiceManager.getInstance().register(SdkInfo.class, SdkManager.getInstance().getApplication());
    }

    public void registerUserService() {
        ServiceManager.getInstance().register(UserService.class, new UserManager());
        stubFlag("yrqvuiy", -305293034);
    }

    public void addSplashWhiteList() {
        // The two activity names go into a static set shared through IQfqModule. Because it is a
        // Set, a repeated consent call adds no duplicate entries.
        final Set<String> splashWhiteList = IQfqModule.splashWhiteList;
        splashWhiteList.add(SdkActivity.class.getName());
        stubFlag("xwxtbxfip", -966548301);
        splashWhiteList.add(AlipayResultActivity.class.getName());
    }

    public void registerPushService() {
        ServiceManager.getInstance().register(IPushService.class, new PushServiceImpl());
        stubFlag("vnl", -1327251041);
    }

    // Filler methods with fixed return values; callers ignore the results.
    public static String stubText(float f, double d, long l) {
        return "qnfxiixrj";
    }

    public static int stubCode(int i, String s) {
        return 1661868457;
    }

    public static float stubRatio(long l, int i, String s) {
        return 0.75652647F;
    }

    public static String stubLabel(int i, int i1, double d) {
        return "vftu";
    }

    public static boolean stubFlag(String s, int i) {
        return false;
    }

    @Override
    public boolean shouldShowSplash() {
        // Always true, so the splash is never skipped unless a subclass overrides this.
        return true;
    }

    /**
     * Called from onCreate only in the main process, after the services are registered.
     */
    public abstract void onMainProcessInit();

    /**
     * Used by registerPreloadHandler as the WebNavigator target class.
     */
    public abstract Class getLaunchActivityClass();

    /**
     * Called at the start of onCreate in every process, before any service exists.
     */
    public abstract void onPreInit();

    // Told the result of the SDK start (see app.callback.AppResultHandler).
    public abstract void onInitResult(boolean success);

    /**
     * Public entry point for the consent result; the decision itself is made in handleUserConsent.
     */
    public void onUserConsent(boolean granted) {
        handleUserConsent(granted);
    }
}
