/*
 * Contract for the web module, fetched through PubService.getWebService, which returns null when
 * none is registered. Its string getters take no arguments except getLocalPath. Each void method
 * takes an Activity, except configure, which takes a Context and a WebConfig.
 */
package app.appstate;

import android.app.Activity;
import android.content.Context;

import plib.core.common.bean.WebConfig;

public interface WebService extends SdkModule {
    @Override
    String getName();

    String getTag();

    /**
     * Returns a raw Class, so callers get no compile-time type for what it names.
     */
    Class getWebClass();

    String getUrl();

    String getAppId();

    String getChannel();

    void openPage(Activity activity);

    void launchPage(Activity activity);

    String getLocalPath(String path);

    String getReferrer();

    String getOrientation();

    void closePage(Activity activity);

    void reloadPage(Activity activity);

    String getMethod();

    String getProtocol();

    String getBody();

    void clearPageCache(Activity activity);

    void configure(Context context, WebConfig webConfig);

    void pause(Activity activity);

    void resume(Activity activity);

    void showLoading(Activity activity);

    void hideLoading(Activity activity);
}
