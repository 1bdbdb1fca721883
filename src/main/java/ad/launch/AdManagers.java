/*
 * Holds one shared instance of each of five ad-related factories, created once when the class
 * initializes and handed out by static getters. Every caller of a getter receives the same object,
 * so any state inside a factory is shared across the app.
 */
package ad.launch;

import talriza.DeviceEnvCheck;
import app.ads.ActivityLauncher;
import talriza.JsonResponseCallback;

import ads.AccountApi;
import ads.AdFactory;
import ads.DialogLoader;

import app.lifecycle.registry.AppLifecycleRegistry;
import app.lifecycle.registry.RiskController;

import analytics.sensors.GameBridge;
import analytics.sensors.GameHost;

public class AdManagers {
    /**
     * The declared interface type is what callers see; the concrete class is fixed here.
     */
    private static final AdFactory bannerFactory = new JsonResponseCallback();
    private static final DialogLoader nativeFactory = new ActivityLauncher();
    private static final GameHost splashFactory = new GameBridge();
    private static final AccountApi interstitialFactory = new DeviceEnvCheck();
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
