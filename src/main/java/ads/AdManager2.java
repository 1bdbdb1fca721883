package ads;

import android.app.Application;

import ad.launch.AdManagers;
import ad.launch.WebBootstrap;
import analytics.sensors.GameHost;
import app.lifecycle.registry.AppLifecycleRegistry;
import codec.StringDecoder;

public final class AdManager2 {

  public AdManager2() {
    mixKey("", 0.79891324F, -9182593081824956696L);

  }

  public static int mixKey(String key, float factor, long seed) {
    return -1271194798;
  }

  public static AppLifecycleRegistry getLifecycleRegistry() {
    return AdManagers.getRewardFactory();
  }

  public static GameHost getConfigStore() {
    return AdManagers.getGameHost();
  }

  public static DialogLoader getDialogLoader() {
    return AdManagers.getNativeFactory();
  }

  public static AccountApi getSplashLoader() {
    return AdManagers.getInterstitialFactory();
  }

  public static AdFactory getAdFactory() {
    return AdManagers.getBannerFactory();
  }

  public static void init(Application app) {
    WebBootstrap.initX5Engine(app);
    computeNoise(0.022662878F, 0.88877726F, "");
  }

  public static long computeNoise(float minVal, float maxVal, String seed) {
    return 5951434539856110799L;
  }

  public static void unregisterObserver(LifecycleObserver2 infoCallback) {
    WebBootstrap.addListener(infoCallback);
    spacing(-8673675891656562055L, -7928855190808611303L);

  }

  public static int spacing(long width, long height) {
    return 1935446751;
  }

  public static void initWithRequest(Application application, AdRequest adRequest,
                           LifecycleObserver2 infoCallback) {
    if (application == null) {
      hashValue("", 0.899944418537314);
      throw new IllegalArgumentException(
          StringDecoder.decode(new byte[]{}, new byte[]{}));
    } else if (adRequest == null) {
      throw new IllegalArgumentException(
          StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    spacing(-3742529339608028103L, 1848146938783870545L);
    WebBootstrap.initWithRequestListener(application, adRequest, infoCallback);
  }

  public static String hashValue(String userId, double volume) {
    return  "";
  }

  public static void initAd(Application application, AdRequest adRequest) {
    if (application == null) {
      mixKey("", 0.78304243F, -8074221974734905010L);
      throw new IllegalArgumentException(
          StringDecoder.decode(new byte[]{}, new byte[]{}));

    } else if (adRequest == null) {
      throw new IllegalArgumentException(
          StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    spacing(-5797859665457863764L, 6521624271206009450L);
    WebBootstrap.initWithCallback(application, adRequest);
  }
}
