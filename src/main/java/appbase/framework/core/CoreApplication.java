/*
 * Application base whose onCreate starts shared services in a fixed order: the service registry,
 * the lifecycle registry, the event bus, the game engine configuration, the SDK manager and, when
 * shouldShowSplash returns true, the splash manager. Subclasses supply the settings through
 * getAppConfig and can override the event bus, the splash config and the splash switch.
 */
package appbase.framework.core;

import app.ui.pager.WebApplication;

import org.greenrobot.eventbus.EventBus;

import api.SdkConfig;
import app.appstate.PubService;
import app.checkin2.ApiPaths;
import app.sdk.module.splash.SplashManager;
import appbase.framework.core.lifecycle.LifecycleRegistry;
import appconfig.AppConfig;
import bradafen.ewexnwxt9.lvcsucsfcu6.qtiohiiou5.SplashConfig;
import pub.core.egret.EgretConfigure;
import sdk.init.SdkManager;

/**
 * Sets up what every later step relies on: the service registry, the lifecycle registry, the
 * event dispatcher, the game configuration, the SDK manager and, when the subclass wants it, the
 * splash.
 */
public abstract class CoreApplication extends WebApplication {
    private static CoreApplication instance;
    private EventBus eventDispatcher;

    public static CoreApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the services start, so getInstance is not null while they initialize.
        instance = this;
        PubService.getInstance().init(this);
        // LifecycleRegistry needs the application before any code calls its register.
        LifecycleRegistry.getInstance().init(this);
        eventDispatcher = createEventDispatcher();
        // getAppConfig is called during onCreate, so a subclass must be able to build its config
        // at this point.
        AppConfig appConfig = getAppConfig();
        // The game server URL is the game.server system property when set, otherwise
        // ApiPaths.getBaseUrl().
        EgretConfigure.init(this, appConfig.getAppId(), System.getProperty("game.server", ApiPaths.getBaseUrl()), appConfig.getChannel(), appConfig.isLogEnabled());
        EgretConfigure.getInstance().setIsDebug(appConfig.isDebugMode());
        SdkManager.getInstance().init(this, new SdkConfig()
                .setAppId(appConfig.getAppId())
                .setAppName(appConfig.getAppName())
                .setDebug(appConfig.isDebugMode())
                .setLogEnabled(appConfig.isLogEnabled()));
        if (shouldShowSplash()) {
            SplashManager.getInstance().initWithConfig(this, createSplashConfig());
        }
    }

    public abstract AppConfig getAppConfig();

    public EventBus createEventDispatcher() {
        return EventBus.getDefault();
    }

    public EventBus getEventDispatcher() {
        return eventDispatcher;
    }

    public SplashConfig createSplashConfig() {
        return new SplashConfig();
    }

    public boolean shouldShowSplash() {
        return false;
    }
}
