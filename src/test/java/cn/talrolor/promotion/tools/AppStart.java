/*
 * Reads the manifest's providers through the package manager and builds each one with Robolectric.
 */
package cn.talrolor.promotion.tools;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Does at start what a phone does and Robolectric doesn't: creates the manifest's content providers. */
public final class AppStart {
  private AppStart() {}

  public static void createProviders() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    PackageInfo info = app.getPackageManager()
        .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA);
    // providers is null when the manifest declares none.
    if (info.providers == null) {
      return;
    }
    for (ProviderInfo p : info.providers) {
      // create(p) passes the manifest's ProviderInfo, so each provider is registered under its
      // declared authority.
      Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class))
          .create(p);
    }
  }
}
