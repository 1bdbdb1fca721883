package ad.launch;

import app.ads.AccountManagerImpl;
import app.ads.ActivityLauncher;
import app.ads.AdLoaderProvider;

import ads.AccountApi;
import ads.AdFactory;
import ads.DialogLoader;

import app.lifecycle.registry.AppLifecycleRegistry;
import app.lifecycle.registry.RiskController;

import analytics.sensors.GameBridge;
import analytics.sensors.GameHost;

public class AdManagers {
    private static final AdFactory bannerFactory = new AdLoaderProvider();
    private static final DialogLoader nativeFactory = new ActivityLauncher();
    private static final GameHost splashFactory = new GameBridge();
    private static final AccountApi interstitialFactory = new AccountManagerImpl();
    private static final AppLifecycleRegistry rewardFactory = new RiskController();

    public static AppLifecycleRegistry getRewardFactory() {
        return rewardFactory;
    }

    public static AdFactory getBannerFactory() {
        return bannerFactory;
    }


    public static DialogLoader getNativeFactory() {
        return nativeFactory;
    }

    public static AccountApi getInterstitialFactory() {
        return interstitialFactory;
    }

    public static GameHost getSplashFactory() {
        return splashFactory;
    }
}
