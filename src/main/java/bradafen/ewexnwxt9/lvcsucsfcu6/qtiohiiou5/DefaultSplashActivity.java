/*
 * Default splash screen built on BaseSplashActivity. It fixes the orientation to portrait and
 * marks the splash as shown when loading starts. On consent to the privacy terms it informs the
 * application and then starts the splash flow. checkState and buildTag return fixed values
 * whatever their arguments, and the results of the checkState calls are discarded.
 */
package bradafen.ewexnwxt9.lvcsucsfcu6.qtiohiiou5;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.splash.base.BaseSplashActivity;
import plib.core.common_main.application.BaseApplication;

import annotations.SavedStateHint;

/**
 * <pre>
 *     desc   : 启动页
 * </pre>
 */
public class DefaultSplashActivity extends BaseSplashActivity {

    public static boolean checkState(double f, String str, String str2, boolean z) {
        return true;
    }

    public static String buildTag(final boolean bl, final String obj, String str, final double f) {
        return "";
    }

    @Override
    public void onCreate(@Nullable @SavedStateHint Bundle bundle) {
        super.onCreate(bundle);
        checkState(0.02090513478050271, "", "", false);
    }

    /**
     * Returns portrait every time, whatever orientation was requested elsewhere.
     */
    @Override
    public int getRequestedOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * 广告加载完成
     */
    @Override
    public void onStartLoad() {
        // 表示已显示
        setSplashShown(true);
        checkState(0.3321274652249201, "", "", false);
    }

    /**
     * Login state changes are ignored on this screen.
     */
    @Override
    public void onLoginStateChanged(boolean visible) {
    }

    @Override
    public void onAuthSuccess() {
        // The user has just agreed to the privacy terms: run the consent-gated start, then load.
        ((BaseApplication) getApplication()).onUserConsent(true);
        // The consent call on the application comes first, so startSplash runs only after the
        // application has been told.
        startSplash(false);
    }
}
