/*
 * Promotion app's application, built on BaseApplication's hooks. onPreInit records the instance
 * and installs the notch helper. onMainProcessInit registers an SDK init callback and the floating
 * view manager, and runs the consent step for users who agreed before. getAppConfig builds the
 * settings once from the package, and onInitResult reads the WeChat app id after a successful SDK
 * start. MainActivity is named as the launch screen.
 */
package cn.talrolor.promotion.application;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.callback.AppResultHandler;
import app.overlay.FloatViewManager;
import app.overlay.OverlayListener;
import app.notch.NotchHelper;
import app.util2.ScreenUtils;
import appconfig.AppConfig;
import cn.talrolor.promotion.MainActivity;
import cn.talrolor.promotion.R;
import com.sdk.base.privacy.PrivacyActivity;
import plib.core.common_main.application.BaseApplication;
import sdk.init.SdkManager;

public class MyApplication extends BaseApplication {
    /**
     * The WeChat app id the SDK was started with; set once the SDK reports a successful start.
     */
    public static String wxAppId;
    private static MyApplication instance;
    private AppConfig appConfig;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onPreInit() {
        // Set here so getInstance returns this application once onPreInit has run.
        instance = this;
        ScreenUtils.setNotchHelper(new NotchHelper());
    }

    @Override
    public void onMainProcessInit() {
        SdkManager.getInstance().addInitCallback(new AppResultHandler(this));
        FloatViewManager.getInstance().register(this, new OverlayListener());
        // A user who agreed on an earlier start is not asked again, so the consent-gated part
        // runs right away.
        if (PrivacyActivity.isPrivacyConfirmed(this)) {
            onUserConsent(true);
        }
    }

    @Override
    public Class getLaunchActivityClass() {
        return MainActivity.class;
    }

    @Override
    public AppConfig getAppConfig() {
        // Built on the first call and cached, so later calls return the same object.
        if (appConfig == null) {
            // Debug mode and logging both follow the manifest's debuggable flag, so a release
            // build turns both off.
            boolean debuggable = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            String versionName = null;
            // If the package info can't be read, the version name stays null and the config is
            // still built.
            try {
                versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            String appName = getString(R.string.app_name);
            // The package name serves as the app id, the app name also serves as the splash title,
            // and the channel is empty.
            appConfig = new AppConfig(getPackageName(), appName, "", versionName, appName, debuggable, debuggable);
        }
        return appConfig;
    }

    @Override
    public void onInitResult(boolean success) {
        if (success) {
            // Left unchanged when the start fails, so it may stay null.
            wxAppId = SdkManager.getInstance().getWeChatAppId(this);
        }
    }
}
