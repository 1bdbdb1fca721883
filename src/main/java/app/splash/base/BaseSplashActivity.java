/*
 * Abstract base for a full-screen launch screen that handles privacy, optional WeChat login and a
 * splash ad. onCreate builds the views, reads the target extra and checks privacy. Once privacy
 * passes, startSplash starts SDK init and a progress animation. Login results come back through
 * setLoginState, which posts to the UI thread and either loads the splash or shows the login
 * button. The progress animator also acts as the load timeout: when it ends without login or
 * readiness it retries startSplash up to the configured count, then shows a tappable error.
 * Subclasses supply onStartLoad, onAuthSuccess, onLoginStateChanged and the orientation.
 */
package app.splash.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import sdk.init.SdkManager;
import cn.talrolor.promotion.R;
import com.sdk.base.privacy.PrivacyActivity;
import bradafen.ewexnwxt9.lvcsucsfcu6.qtiohiiou5.SplashConfig;
import app.sdk.module.splash.SplashManager;
import bradafen.ewexnwxt9.lvcsucsfcu6.qtiohiiou5.SplashCoverActivity;

import java.lang.ref.WeakReference;
import java.util.Locale;

import analytics.sensors.AdBridge;

import codec.StringDecoder;

import api.SdkConfig;
import api.InitCallback;

import app.util3.StatusBarHelper;
import app.util3.AppInitializer2;
import app.util3.ConfigAccessor;
import app.util3.ToastUtils2;

import ad.launch.AdLoader;

import adsdk.AdManager2;

import ui.util.StatusListener;

import handler.SplashInitCallback;

import app.wechat.WeChatHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class BaseSplashActivity extends FragmentActivity {

    /**
     * Counts from 1 to 99 over the load timeout. It drives the progress bar, and its end triggers
     * a retry or the error state. startProgressAnimation replaces it with a new instance rather
     * than restarting it.
     */
    public ValueAnimator progressAnimator;
    /**
     * Read from the launch intent in onCreate, with a fixed fallback when empty. It is compared
     * with fixed strings to choose padding, the progress animation and how the splash is shown.
     */
    public String splashTarget;
    public final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{67, -69});
    /**
     * Static, so it is shared by all instances. It is set in onCreate and cleared in onDestroy, so
     * any instance being destroyed clears it.
     */
    public static boolean alive;
    // True once the subclass reports the splash as shown, until this screen goes away.
    public static boolean showing;
    /**
     * Passed to the privacy, splash and ad calls in place of this. get() returns null once the
     * activity has been collected.
     */
    public WeakReference<FragmentActivity> selfRef;
    public ViewGroup splashContainer;
    private AdLoader adLoader;
    private InitCallback initCallback;
    private TextView statusText;
    private ProgressBar progressBar;
    private View progressContainer;
    private ImageView loginButton;
    /**
     * Set by onAnimationCancel. onAnimationEnd also runs after a cancel, and this flag stops a
     * cancelled run from counting as a timeout and retrying.
     */
    private boolean animationCancelled;
    /**
     * Set by a tap on the error state. It makes the next startSplash call initSdk even when
     * already logged in, and startSplash clears it again.
     */
    private boolean skipClicked = false;
    /**
     * Automatic retries made so far. While above zero, startSplash always calls initSdk and the
     * progress text uses the reload template. It is reset to zero when the error is shown.
     */
    private int retryCount = 0;
    private TextView appNameView;
    /**
     * Set when a login success arrives, so a later end of the animator does not retry or show the
     * error.
     */
    private boolean splashReady = false;

    /**
     * The result may be delivered from a non-UI thread, so all view work is posted to the UI
     * thread.
     */
    private void postLoginState(boolean isLoggedIn) {
        runOnUiThread(() -> applyLoginState(isLoggedIn));
    }

    /**
     * On success it marks the splash ready, loads it (through onSplashReady in login mode) and
     * fetches user info. On failure, and only if the login button exists, it looks at the SDK's
     * own state. If the SDK still reports logged in, progress stops, the complete state is shown
     * when the login state is 3, and the button is shown; otherwise the button is hidden. In every
     * case the subclass is told last.
     */
    private void applyLoginState(boolean isLoggedIn) {
        if (isLoggedIn) {
            splashReady = true;
            if (isLoginMode()) {
                onSplashReady();
            } else {
                showSplashContent();
            }
            SdkManager.getInstance().fetchUserInfo(getApplicationContext());
        } else if (loginButton != null) {
            if (SdkManager.getInstance().isLoggedIn()) {
                stopProgressAnimation();
                if (3 == SdkManager.getInstance().getLoginState()) {
                    showLoadComplete();
                }
                loginButton.setVisibility(View.VISIBLE);
            } else {
                loginButton.setVisibility(View.GONE);
            }
        }
        onLoginStateChanged(isLoggedIn);
    }

    /**
     * Subclasses return true to send a login success through onSplashReady instead of straight to
     * showSplashContent.
     */
    public boolean isLoginMode() {
        return false;
    }

    public abstract void onStartLoad();

    public abstract void onAuthSuccess();

    /**
     * Default loads at once; overrides may delay or gate the splash.
     */
    public void onSplashReady() {
        showSplashContent();
    }

    public abstract void onLoginStateChanged(boolean isLoggedIn);

    public int getLayoutId() {
        return R.layout.activity_qfq_splash;
    }

    public String getDefaultErrorTips() {
        return StringDecoder.decode(new byte[]{}, new byte[]{-1, -26});
    }

    /**
     * Padding is kept only for one target value. loadSplash's onClose later passes paddingBottom
     * == 0 to the cover activity, so this choice carries through to that screen.
     */
    public void showSplashContent() {
        if (!StringDecoder.decode(new byte[]{}, new byte[]{10, -52}).equals(splashTarget)) {
            splashContainer.setPadding(0, 0, 0, 0);
        }
        loadSplash();
    }

    /**
     * Does nothing unless the login state is 3. The animator is cancelled first so later update
     * callbacks cannot overwrite the bar at 100.
     */
    private void showLoadComplete() {
        if (SdkManager.getInstance().getLoginState() != 3) {
            return;
        }
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        progressBar.setProgress(100);
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        progressContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Uses the configured error text, falling back to getDefaultErrorTips when it is null or
     * empty. It then makes the progress container tappable for a manual retry.
     */
    private void showLoadError() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        String errorTips = SplashManager.getInstance().getSplashConfig().getLoadSplashErrorTips();
        if (TextUtils.isEmpty(errorTips)) {
            errorTips = getDefaultErrorTips();
        }
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(errorTips);
        progressContainer.setOnClickListener(view -> onProgressClick(view));
    }

    /**
     * The listener is cleared first so repeated taps start only one retry. skipClicked forces
     * initSdk in startSplash even if the SDK reports logged in.
     */
    private void onProgressClick(View view) {
        progressContainer.setOnClickListener(null);
        skipClicked = true;
        startSplash(true);
    }

    /**
     * The privacy checkbox is shown only when isWxLoginEnabled is true. A stored preference flag
     * is turned into privacy acceptance once and then removed, so it applies a single time.
     */
    private void setupLoginViews() {
        loginButton = findViewById(R.id.btn_wx_login);
        boolean wxEnabled = isWxLoginEnabled();
        CheckBox privacyCheckBox = findViewById(R.id.cb_privacy);
        if (wxEnabled && privacyCheckBox != null) {
            privacyCheckBox.setVisibility(View.VISIBLE);
        }
        if (loginButton != null) {
            loginButton.setOnClickListener(view -> onLoginClick(wxEnabled, privacyCheckBox, view));
        }
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            SdkManager.getInstance().getSdkConfig().setPrivacyAccepted(true);
            QfqPreferencesUtil.remove(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (SdkManager.getInstance().getSdkConfig().isWxLoginEnabled()) {
            findViewById(R.id.iv_splash_top).setPadding(0, 0, 0, 0);
            findViewById(R.id.splash_container).setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Guards run in order: a login already in progress (state 2), then an unchecked privacy box
     * when one is shown, and these return without changing state. After that, state 2 is set, and
     * the app-id and API checks report failure through markFailed. A stored logout flag also stops
     * here. Otherwise the button is hidden, the auth request is sent and the progress timeout
     * starts.
     */
    private void onLoginClick(boolean wxEnabled, CheckBox privacyCheckBox, View v) {
        // State 2: a login is already in progress
        if (SdkManager.getInstance().getLoginState() == 2) {
            return;
        }
        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
        if (wxEnabled && privacyCheckBox != null && !privacyCheckBox.isChecked()) {
            ToastUtils2.showCenteredShort(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
            return;
        }
        // From here on, repeated taps return at the first guard until the SDK changes the state.
        SdkManager.getInstance().setLoginState((byte) 2);
        if (TextUtils.isEmpty(SdkManager.getInstance().getWeChatAppId(getApplicationContext()))) {
            SdkManager.getInstance().markFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ToastUtils2.showCenteredShort(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
            return;
        }
        if (WeChatHelper.getApi(getApplicationContext(), SdkManager.getInstance().getWeChatAppId(getApplicationContext())) == null) {
            SdkManager.getInstance().markFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
            return;
        }
        boolean cachedLogout = QfqPreferencesUtil.getBoolean(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (cachedLogout) {
            ToastUtils2.showCenteredShort(getApplicationContext(), getResources().getString(R.string.qfq_logout));
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .send();
            return;
        }
        // The button stays hidden while the auth request is outstanding; applyLoginState makes it
        // visible again on failure.
        loginButton.clearAnimation();
        loginButton.invalidate();
        loginButton.setVisibility(View.GONE);
        WeChatHelper.sendAuth(getApplicationContext(), SdkManager.getInstance().getWeChatAppId(getApplicationContext()));
        // Only started when not already running, so an ongoing timeout is not restarted by a new
        // attempt.
        if (progressAnimator == null || !progressAnimator.isRunning()) {
            startProgressAnimation();
        }
    }

    /**
     * True only when a manifest meta-data value equals a fixed channel string and the SDK config
     * also enables login.
     */
    public boolean isWxLoginEnabled() {
        String channelValue = StringDecoder.decode(new byte[]{-82}, new byte[]{-98, 84});
        String channelFromManifest = QfqSystemUtil.getMetaData(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return channelValue.equals(channelFromManifest) && SdkManager.getInstance().getSdkConfig().isWxLoginEnabled();
    }

    private void exitApp() {
        sendBroadcast(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{-53, 68})));
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 70 is handled. Cancel exits the app, and OK runs app initialization
        // before onAuthSuccess. Other result codes do nothing.
        if (requestCode == 70) {
            if (resultCode == RESULT_CANCELED) {
                exitApp();
            } else if (resultCode == RESULT_OK) {
                AppInitializer2.init(getApplication());
                onAuthSuccess();
            }
        }
    }

    @Override
    public abstract int getRequestedOrientation();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(getRequestedOrientation());
        alive = true;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(getLayoutId());
        selfRef = new WeakReference<>(this);
        initViews();
        splashTarget = getIntent() != null ? getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
        if (TextUtils.isEmpty(splashTarget)) {
            splashTarget = StringDecoder.decode(new byte[]{}, new byte[]{-103, 65});
        }
        // Created before checkPrivacy, because the flow it starts can reach loadSplash, which uses
        // adLoader.
        adLoader = new AdLoader();
        checkPrivacy();
    }

    /**
     * When requirePrivacy returns false, nothing is started here.
     */
    public void checkPrivacy() {
        if (PrivacyActivity.requirePrivacy(selfRef.get())) {
            startSplash(false);
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
        }
    }

    /**
     * Each call adds another listener to SplashManager. Any status change finishes this screen
     * with a fade, and an event stops the progress bar. For AdLoader, close opens the cover
     * activity with whether the bottom padding was removed, while finish and report end the splash
     * with codes 4 and 2.
     */
    public void loadSplash() {
        SplashManager.getInstance().addListener(new StatusListener() {
            @Override
            public void onStatusChanged(int status) {
                showUserInfo();
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }

            @Override
            public void onEvent(String name, String type, String id) {
                stopProgressAnimation();
                showUserInfo();
            }
        });
        adLoader.setCallback(new AdLoader.Callback2() {
            @Override
            public void onClose(boolean isAutoLogin) {
                SplashCoverActivity.launch(selfRef.get(), splashTarget, splashContainer.getPaddingBottom() == 0, isAutoLogin);
            }

            @Override
            public void onFinish() {
                SplashManager.getInstance().finishSplash(4);
            }

            @Override
            public void onReport(String type) {
                SplashManager.getInstance().finishSplash(2);
            }
        });
        SplashConfig config = SplashManager.getInstance().getSplashConfig();
        // && binds tighter than ||, so the SplashManager path is taken when the config flag is set
        // or either AdManager2 value is non-null. A null config with neither value falls through
        // to adLoader.
        if (config != null && config.isOriginalLogicLoadSplash() || AdManager2.getInstance().getVivoParams() != null
                || AdManager2.getInstance().getChannelInfo() != null) {
            SplashManager.getInstance().showSplash(selfRef.get(), splashContainer, splashTarget,
                    !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(splashTarget));
        } else {
            adLoader.show(selfRef.get(), splashTarget, SplashManager.getInstance().getLoadTimeout());
        }
    }

    @Override
    public void onDestroy() {
        alive = false;
        showing = false;
        stopProgressAnimation();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
    }

    public void stopProgressAnimation() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        progressContainer.setVisibility(View.GONE);
    }

    /**
     * The progress animation runs only for one target value; other targets show user info instead.
     * The init callback is registered once per instance. Example: on the first run (retryCount 0,
     * no tap), initSdk runs only if not logged in. After an automatic retry (retryCount 1) or a
     * tap, it always runs.
     */
    public void startSplash(boolean fallback) {
        if (StringDecoder.decode(new byte[]{}, new byte[]{33, 44}).equals(splashTarget)) {
            startProgressAnimation();
        } else {
            showUserInfo();
        }
        if (initCallback == null) {
            initCallback = new SplashInitCallback(this);
            SdkManager.getInstance().addInitCallback(initCallback);
        }
        if (!skipClicked && retryCount <= 0) {
            if (!SdkManager.getInstance().isLoggedIn()) {
                SdkManager.getInstance().initSdk(getApplication());
            }
        } else {
            skipClicked = false;
            SdkManager.getInstance().initSdk(getApplication());
        }
        onStartLoad();
    }

    public void setSplashShown(boolean shown) {
        showing = shown;
    }

    public void setLoginState(boolean isLoggedIn) {
        postLoginState(isLoggedIn);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Any old animator is cancelled, which sets animationCancelled. The flag is reset after start
     * so the new run can still retry. Duration is the configured timeout when positive, else 15000
     * ms; for example, a timeout of 0 gives a 15 s bar.
     */
    public void startProgressAnimation() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        progressAnimator = ValueAnimator.ofInt(1, 99);
        SplashConfig splashConfig = SplashManager.getInstance().getSplashConfig();
        progressContainer.setVisibility(View.VISIBLE);
        progressAnimator.addUpdateListener(animation -> onProgressUpdate(splashConfig, animation));
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs both on a natural finish and after a cancel.
                if (SdkManager.getInstance().isLoggedIn()) {
                    showLoadComplete();
                    return;
                }
                if (!animationCancelled && !splashReady) {
                    // Example with autoRetryTimes 2: ends at counts 0 and 1 retry and raise the
                    // count to 2. The third end shows the error and resets the count to 0.
                    if (retryCount < SplashManager.getInstance().getSplashConfig().getAutoRetryTimes()) {
                        retryCount++;
                        startSplash(true);
                    } else {
                        showLoadError();
                        retryCount = 0;
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                animationCancelled = true;
            }
        });
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        long duration = splashConfig != null && splashConfig.getLoadSplashTimeout() > 0L ? splashConfig.getLoadSplashTimeout() : 15000L;
        progressAnimator.setDuration(duration);
        AnimationUtil.fixDurationScale();
        progressAnimator.start();
        animationCancelled = false;
    }

    /**
     * Picks one of three texts: logged in, retrying, or first load. The retry template receives
     * retryCount then progress. If a configured template fails to format, or the config is null,
     * the exception is caught and the default template is used.
     */
    private void onProgressUpdate(SplashConfig splashConfig, ValueAnimator animation) {
        int progress = (Integer) animation.getAnimatedValue();
        progressBar.setProgress(progress);
        String text;
        if (SdkManager.getInstance().isLoggedIn()) {
            text = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), progress);
        } else if (retryCount > 0) {
            String defaultTips = StringDecoder.decode(new byte[]{}, new byte[]{-125, 60});
            try {
                text = String.format(Locale.getDefault(), TextUtils.isEmpty(splashConfig.getReloadSplashTips()) ? defaultTips : splashConfig.getReloadSplashTips(), retryCount, progress);
            } catch (Exception e) {
                text = String.format(Locale.getDefault(), defaultTips, retryCount, progress);
            }
        } else {
            String defaultTips = StringDecoder.decode(new byte[]{}, new byte[]{-101, -118});
            try {
                text = String.format(Locale.getDefault(), TextUtils.isEmpty(splashConfig.getLoadSplashTips()) ? defaultTips : splashConfig.getLoadSplashTips(), progress);
            } catch (Exception e) {
                text = String.format(Locale.getDefault(), defaultTips, progress);
            }
        }
        statusText.setText(text);
    }

    /**
     * Without a splash config, the icon, app name and top logo keep their layout defaults. The top
     * logo is shown only when the app name is not shown at the bottom.
     */
    public void initViews() {
        splashContainer = findViewById(R.id.splash_container);
        splashContainer.setTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        progressContainer = findViewById(R.id.ll_progress_container);
        progressBar = findViewById(R.id.pb_splash);
        statusText = findViewById(R.id.tv_status);
        setupLoginViews();
        SplashConfig adParams = SplashManager.getInstance().getSplashConfig();
        if (adParams != null) {
            appNameView = findViewById(R.id.tv_app_name);
            ImageView iconView = findViewById(R.id.iv_icon);
            if (iconView != null) {
                iconView.setVisibility(adParams.isShowIconInSplashBottom() ? View.VISIBLE : View.GONE);
            }
            if (appNameView != null) {
                appNameView.setVisibility(adParams.isShowAppNameInSplashBottom() ? View.VISIBLE : View.INVISIBLE);
            }
            ImageView logoImg = findViewById(R.id.iv_splash_top);
            if (logoImg != null) {
                logoImg.setVisibility(adParams.isShowAppNameInSplashBottom() ? View.INVISIBLE : View.VISIBLE);
            }
        }
    }

    /**
     * Does nothing unless the config flag is on and a device id is present. The text is shown for
     * 500 ms and then hidden again.
     */
    public void showUserInfo() {
        SdkConfig config = SdkManager.getInstance().getSdkConfig();
        if (config == null || !config.isUserInfoShown()) {
            return;
        }
        String deviceId = AdBridge.getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        TextView userInfoView = findViewById(R.id.tv_user);
        userInfoView.setVisibility(View.VISIBLE);
        String template = StringDecoder.decode(new byte[]{}, new byte[]{});
        userInfoView.setText(QfqStringUtil.format(template, deviceId, Integer.valueOf(ConfigAccessor.getMode())));
        userInfoView.postDelayed(() -> userInfoView.setVisibility(View.GONE), 500L);
    }
}
