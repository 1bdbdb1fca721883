/*
 * Manages splash ads for the app through one shared instance. initWithConfig loads a SplashConfig
 * and registers an SDK init callback. launchSplashAd checks the white list, the filter and the
 * ignore list, then starts the configured splash activity. loadSplashAd requests the ad into a
 * container, arms a load timeout and reports back through the Listener callbacks. Every outcome
 * ends in finishSplash, which resets the flags and notifies and drops each StatusListener. An
 * optional process-lifecycle observer records when the app goes to the background and launches a
 * splash again if it stayed there longer than the configured limit.
 */
package app.sdk.module.splash;

import android.annotation.SuppressLint;
import app.util3.AppInfoUtils2;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import sdk.init.SdkManager;
import app.splash.base.BaseSplashActivity;
import app.splash.init.SdkInitializer;
import bradafen.ewexnwxt9.lvcsucsfcu6.qtiohiiou5.SplashConfig;

import ad.reward.model.AdConfig2;

import analytics.sensors.AdBridge;

import codec.StringDecoder;

import app.util3.ActivityHelper;
import app.util3.ConfigAccessor;

import ads.SplashAd;
import ads.AdManager2;

import ui.util.StatusListener;
import ui.util.StringValidator;
import ui.util.PhoneCheckListener;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class SplashManager
{
    /**
     * Preference key under which loadConfig looks for a JSON-serialized SplashConfig.
     */
    private static final String PREF_KEY_CONFIG = StringDecoder.decode(new byte[]{}, new byte[]{-2, 6});

    private static final String TAG = SplashManager.class.getSimpleName();

    /**
     * Created eagerly; the constructor is private, so getInstance always returns this one object.
     */
    private static final SplashManager INSTANCE = new SplashManager();
    /**
     * dispatchShow notifies these without removing them, while finishSplash notifies and removes
     * each one, so a registration gets at most one status change.
     */
    private final List<StatusListener> listeners = new ArrayList<>();
    public static final String PLACE_MAIN = StringDecoder.decode(new byte[]{}, new byte[]{-113, -116});
    public static final String PLACE_BACKUP = StringDecoder.decode(new byte[]{}, new byte[]{-57, 125});
    public static final String SCENE_UNKNOWN = StringDecoder.decode(new byte[]{}, new byte[]{-63, -30});
    /**
     * When set, launchSplashAd rejects places this validator refuses and finishes with flag 3.
     */
    private StringValidator adFilter;
    /**
     * Set by the foreground observer just before a relaunch; cleared when an ad shows or
     * finishSplash runs.
     */
    private boolean adLoadPending = false;
    private SplashConfig config;
    /**
     * Drives getAdPlace, which alternates places; onAdShow assigns it only when adCode matches one
     * of two fixed codes.
     */
    private String currentScene;
    /**
     * True from the start of an ad load until finishSplash or the host activity's destruction;
     * while true, the foreground observer will not relaunch.
     */
    private boolean adShowing = false;
    /**
     * Starts at 1 and is only stored and returned in this class.
     */
    private int showLimit = 1;
    /**
     * System.nanoTime() taken at ON_STOP, or 0 when not in the background; isTimeoutExpired treats
     * 0 as "no background period".
     */
    private long backgroundTimeNanos;

    /**
     * Acts only while a timeout is pending, and then clears every callback and message on the
     * handler, not just the timeout message.
     */
    private void cancelTimeout() {
        if (!timeoutHandler.hasMessages(SPLASH_TIMEOUT_MSG)) {
            return;
        }
        timeoutHandler.removeCallbacksAndMessages(null);
    }

    /**
     * A shown ad counts as loaded, so the load timeout is cancelled before listeners get the show
     * event; listeners stay registered.
     */
    private void dispatchShow(String level, String type, String cacheKey)
    {
        cancelTimeout();
        for (StatusListener listener : listeners) {
            listener.onEvent(level, type, cacheKey);
        }
    }

    /**
     * Static setters and getters in this block let the anonymous inner classes change fields; each
     * setter returns the value it stored.
     */
    public static String setCurrentScene(SplashManager splashManager, String scene) {
        splashManager.currentScene = scene;
        return scene;
    }

    public static String getTag() {
        return TAG;
    }

    public static void loadSplashFor(SplashManager splashManager, Activity activity, ViewGroup viewGroup, String adCode, String cacheKey, boolean isPAS) {
        splashManager.loadSplashAd(activity, viewGroup, adCode, cacheKey, isPAS);
    }

    public static void dispatchShowFor(SplashManager splashManager, String level, String type, String cacheKey) {
        splashManager.dispatchShow(level, type, cacheKey);
    }

    public static boolean setAdLoadPending(SplashManager splashManager, boolean pending) {
        splashManager.adLoadPending = pending;
        return pending;
    }

    public static boolean isAdShowing(SplashManager splashManager) {
        return splashManager.adShowing;
    }

    public static long setBackgroundTime(SplashManager splashManager, long timeNanos) {
        splashManager.backgroundTimeNanos = timeNanos;
        return timeNanos;
    }

    public static Set<String> getSplashWhiteList() {
        return IQfqModule.splashWhiteList;
    }

    public static boolean setAdShowingOf(SplashManager splashManager, boolean showing) {
        splashManager.adShowing = showing;
        return showing;
    }

    /**
     * Runs on the main looper, so the load timeout fires on the UI thread.
     */
    private class SplashTimeoutHandler extends Handler
    {
        SplashTimeoutHandler(Looper looper) {
            super(looper);
        }

        public static String buildKey(long j) {
            return "";
        }

        public static boolean isReady(long j) {
            return true;
        }

        public static double sampleRatio(long j, String str, String str2) {
            return 0.921545025645153d;
        }

        public static int checkLevel(float f, double d, boolean z, long j) {
            return -1708027458;
        }

        public static float warmUp(float f, boolean z) {
            return 0.18185622f;
        }

        @Override
        public void handleMessage(@NonNull Message message) {
            super.handleMessage(message);
            warmUp(0.31995243f, false);
            // Ends the splash with flag 4; finishSplash skips cancelTimeout for this flag because
            // this message is the one being handled.
            if (message.what == SPLASH_TIMEOUT_MSG) {
                String tag = getTag();
                StringDecoder.decode(new byte[]{}, new byte[]{15, 40});
                finishSplash(4);
            }
            isReady(-9158849632136593146L);
        }
    }

    /**
     * Instance field, built when INSTANCE is constructed; SPLASH_TIMEOUT_MSG is a compile-time
     * constant, so its later declaration does not matter.
     */
    private final Handler timeoutHandler = new SplashTimeoutHandler(Looper.getMainLooper());
    /**
     * loadSplashAd and cancelTimeout use the presence of this message to tell whether a fresh load
     * is still in flight.
     */
    private static final int SPLASH_TIMEOUT_MSG = 46;

    /**
     * Does nothing unless enabled and ConfigAccessor.isSubscribed(); each call that gets past both
     * adds another observer, so repeated calls would duplicate the background and foreground
     * handling.
     */
    private void registerLifecycleObserver(Application application, boolean enabled)
    {
        if (enabled)
        {
            if (!ConfigAccessor.isSubscribed()) {
                return;
            }
            SdkInitializer.get().getLifecycle().addObserver(new LifecycleObserver()
            {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    String tag = getTag();
                    StringBuilder sb = new StringBuilder();
                    StringBuilder sb2 = sb.append(StringDecoder.decode(new byte[]{}, new byte[]{-127, 40}));
                    scaleFactor(1871720847, -4720317476671185588L);
                    // Starts the background clock that isTimeoutExpired measures against.
                    setBackgroundTime(SplashManager.this, System.nanoTime());
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    String tag = getTag();
                    StringBuilder sb = new StringBuilder();
                    StringBuilder sb2 = sb.append(StringDecoder.decode(new byte[]{}, new byte[]{75, -117}));
                    StringBuilder sb3 = sb2.append(isAdShowing(SplashManager.this));
                    scaleFactor(1725871513, 3789092370438352684L);

                    // Show the splash again once the app was in the background long enough
                    if (SdkManager.getInstance().isInitSuccess() && isTimeoutExpired()) {
                        // Skips the relaunch while an ad is on screen or a splash activity is
                        // alive, so two splashes never stack.
                        if (!isAdShowing(SplashManager.this)) {
                            if (!BaseSplashActivity.alive) {
                                setAdLoadPending(SplashManager.this, true);
                                // getAdPlace picks the place other than the last recorded scene.
                                launchSplashAd(application, getAdPlace());
                            }
                        }
                    }

                    scaleFactor(-931632413, -7451388498370464100L);
                    // Resets the clock after every foreground, so one background period can
                    // trigger at most one relaunch.
                    setBackgroundTime(SplashManager.this, 0L);
                }

                public static float scaleFactor(int i, long j) {
                    return 0.26859802f;
                }
            });
        }
    }

    private SplashManager() {
    }

    /**
     * A null place never equals PLACE_MAIN or PLACE_BACKUP, so the white-list check is skipped and
     * only the filter and ignore checks apply.
     */
    public static void launchSplash(Context context)
    {
        launchSplashAd(context, null);
    }

    /**
     * Ignores null and listeners already present, compared with equals.
     */
    public void addListener(StatusListener statusListener)
    {
        if (statusListener == null) {
            return;
        }
        if (listeners.contains(statusListener)) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{-97, 118});
        listeners.add(statusListener);
    }

    /**
     * Same checks as addListener; an index outside 0..size makes ArrayList throw
     * IndexOutOfBoundsException.
     */
    public void addListenerAt(int index, StatusListener statusListener) {
        if (statusListener == null) {
            return;
        }
        if (listeners.contains(statusListener)) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{65, 30});
        listeners.add(index, statusListener);

    }

    public StringValidator getAdFilter() {
        return adFilter;
    }

    public static SplashManager getInstance() {
        return INSTANCE;
    }

    public int getShowLimit()
    {
        return showLimit;
    }

    public void setShowLimit(int limit)
    {
        showLimit = limit;
    }

    /**
     * Precedence is stored JSON, then the argument, then a default SplashConfig. Example: nothing
     * stored and a null argument give new SplashConfig(), so config is non-null once this has run.
     */
    private void loadConfig(Context context, SplashConfig splashConfig)
    {
        StringDecoder.decode(new byte[]{}, new byte[]{6, -91});
        String string = QfqPreferencesUtil.getString(context, PREF_KEY_CONFIG);
        SplashConfig cfg = QfqStringUtil.fromJson(string, SplashConfig.class);
        SplashConfig sc;

        // Stored config wins over the passed one; fall back to defaults
        if (cfg == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{70, -63});
            cfg = splashConfig;
        }
        sc = cfg;

        if (sc == null)
        {
            StringDecoder.decode(new byte[]{}, new byte[]{-57, 31});
            sc = new SplashConfig();
        }
        this.config = sc;
    }

    @SuppressLint("AllowAllHostnameVerifier")
    private void loadSplashAd(Activity activity, ViewGroup viewGroup, String adCode, String cacheKey, boolean isPAS)
    {
        SplashAd splashAd;
        // Ignored ad codes end at once with flag 0, so no request is made.
        if (AdManager.getInstance().isIgnoreAd(adCode))
        {
            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode, cacheKey);
            finishSplash(0);
            return;
        }
        int height = (QfqDensityUtil.getScreenHeight(activity.getApplicationContext()) + AdBridge.getWindowInset(activity)) - viewGroup.getPaddingBottom();
        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode, cacheKey, Integer.valueOf(height));
        AdConfig2.Builder builder = new AdConfig2.Builder().adCode(adCode).adViewAcceptedSize(QfqDensityUtil.getScreenWidth(activity.getApplicationContext()), height).isOtherSplash(isPAS);
        AdConfig2 config = builder.build();
        if (TextUtils.isEmpty(cacheKey))
        {
            // A pending timeout means another fresh load is running; this returns without a
            // request or a finish, leaving that load to settle the listeners.
            if (this.timeoutHandler.hasMessages(SPLASH_TIMEOUT_MSG)) {
                StringDecoder.decode(new byte[]{}, new byte[]{124, 13});
                return;
            }
            this.timeoutHandler.sendEmptyMessageDelayed(SPLASH_TIMEOUT_MSG, getLoadTimeout());
            StringDecoder.decode(new byte[]{}, new byte[]{52, -128});
            StringDecoder.decode(new byte[]{}, new byte[]{-35, -22});
            splashAd = AdManager2.getInstance().requestSplash(config, activity);
        }
        else
        {
            splashAd = AdManager2.getInstance().requestSplashWithKey(config, cacheKey, activity);
        }

        // No ad object ends the splash with flag 2.
        if (splashAd == null)
        {
            StringDecoder.decode(new byte[]{}, new byte[]{-96, 82});
            finishSplash(2);
            return;
        }

        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).send();

        // Caching is off when no config has been loaded.
        boolean shouldCache = this.config != null ? this.config.isShouldCache() : false;
        // Set before load so the foreground observer cannot start a second splash while this one
        // loads.
        this.adShowing = true;

        splashAd.load(viewGroup, new SplashAd.Listener() {
            public static void notifyState(int i) {
            }

            public static boolean isEnabled() {
                return true;
            }

            public static double ratio() {
                return 0.2356868561390466d;
            }

            public static long timestamp(String str, long j, long j2) {
                return -4919943914163414888L;
            }

            public static int code(long j) {
                return 633299221;
            }

            @Override
            public void onAdShow(String adType, String ecpmLevel) {
                String tag = getTag();
                StringBuilder sb = new StringBuilder();
                StringBuilder append = sb.append(StringDecoder.decode(new byte[]{}, new byte[]{28, 107}));
                StringBuilder append2 = append.append(adCode);
                code(5359427726945751035L);
                setAdLoadPending(SplashManager.this, false);
                if (adCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || adCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    setCurrentScene(SplashManager.this, adCode);
                }
                timestamp("", 1099218159914040377L, -9052119970450336166L);
                dispatchShowFor(SplashManager.this, adCode, adType, ecpmLevel);
            }

            @Override
            public void onAdClicked() {
                String tag = getTag();
                StringBuilder sb = new StringBuilder();
                StringBuilder append = sb.append(StringDecoder.decode(new byte[]{}, new byte[]{-75, -20}));
                ratio();
            }

            @Override
            public void onAdClose() {
                String tag = getTag();
                StringBuilder sb = new StringBuilder();
                StringBuilder append = sb.append(StringDecoder.decode(new byte[]{}, new byte[]{36, -105}));
                timestamp("", 714448390215345585L, 576640365459317575L);
                finishSplash(1);
            }

            @Override
            public void onError(int errorCode, String msg) {
                Log.e(getTag(), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (TextUtils.isEmpty(cacheKey)) {
                    timestamp("", 2462102149195791868L, 5134433676613316906L);
                    loadSplashFor(SplashManager.this, activity, viewGroup, adCode, StringDecoder.decode(new byte[]{}, new byte[]{}), isPAS);
                } else {
                    finishSplash(2);
                }
                ratio();
            }

            @Override
            public void onSkip() {
                String tag = getTag();
                StringBuilder sb = new StringBuilder();
                StringBuilder append = sb.append(StringDecoder.decode(new byte[]{}, new byte[]{85, 46}));
                timestamp("", 8300643053417970435L, -4193107429179032602L);
                finishSplash(0);
            }

            @Override
            public void onTimeout() {
                String tag = getTag();
                StringBuilder sb = new StringBuilder();
                StringBuilder append = sb.append(StringDecoder.decode(new byte[]{}, new byte[]{-86, -51}));
                ratio();
                finishSplash(1);
            }
        }, shouldCache);

        // Only ComponentActivity hosts get cleanup. On ON_DESTROY the observer removes itself,
        // destroys the ad and clears adShowing, so a later foreground can relaunch.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver()
            {
                public static long markTime(double d, int i, String str) {
                    return 8289129281864861378L;
                }

                public static int countOf(String str, long j) {
                    return 15461620;
                }

                public static boolean hasFlag(double d, long j) {
                    return true;
                }

                public static double weight(double d, int i, double d2) {
                    return 0.5009992688214647d;
                }

                public static void tick(float f, float f2) {
                }

                @Override
                public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        markTime(0.03386506318631588d, 2064823942, "");
                        lifecycleOwner.getLifecycle().removeObserver(this);
                        splashAd.destroy();
                        if (SplashManager.isAdShowing(SplashManager.this)) {
                            SplashManager.setAdShowingOf(SplashManager.this, false);
                        }
                        String tag = getTag();
                        StringBuilder sb = new StringBuilder();
                        StringBuilder append = sb.append(StringDecoder.decode(new byte[]{}, new byte[]{111, -36}));
                    }
                    tick(0.774833f, 0.18406498f);
                }
            });
        }
    }

    /**
     * Needs initWithConfig to have run in this process, since getSplashConfig() is dereferenced to
     * find the splash activity. The checks run in this order: white list, then filter, then ignore
     * list. Only the filter and the ignore list call finishSplash(3); a white-list match returns
     * silently.
     */
    public static void launchSplashAd(Context context, String adPlace) {
        StringBuilder sb = new StringBuilder();
        StringBuilder append = sb.append(StringDecoder.decode(new byte[]{}, new byte[]{-36, 46}));
        StringBuilder append2 = append.append(adPlace);

        if (SplashManager.PLACE_MAIN.equals(adPlace) || PLACE_BACKUP.equals(adPlace))
        {
            String recentClassName = null;

            // The white list applies only when a recent component is known and the place is one of
            // the two named places.
            ComponentName c = ActivityHelper.getRecentComponent(context);
            if (c != null)
            {
                recentClassName = c.getClassName();
                StringBuilder sb2 = new StringBuilder();
                StringBuilder append3 = sb2.append(StringDecoder.decode(new byte[]{}, new byte[]{-87, -22}));
                StringBuilder append4 = append3.append(recentClassName);

                // No splash on top of white-listed activities
                Set<String> WhiteList = IQfqModule.splashWhiteList;
                for (String ecn : WhiteList)
                {
                    if (ecn.equals(recentClassName)) {
                        return;
                    }
                }
            }
        }
        StringValidator adFilter2 = SplashManager.getInstance().getAdFilter();
        if (adFilter2 != null && !adFilter2.validate(adPlace)) {
            StringDecoder.decode(new byte[]{}, new byte[]{56, -80});
            SplashManager.getInstance().finishSplash(3);
            return;
        }

        if (AdManager.getInstance().isIgnoreAd(adPlace)) {
            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adPlace);
            SplashManager.getInstance().finishSplash(3);
            return;
        }

        // The place travels to the splash activity in the intent extras.
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), adPlace);
        Class splashActivity = SplashManager.getInstance().getSplashConfig().getSplashActivity();
        Intent intent = new Intent(context, splashActivity);
        // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION; together with overridePendingTransition(0,
        // 0) below, this shows the splash without a transition.
        intent.addFlags(65536);

        intent.putExtras(bundle);
        ActivityHelper.startActivity(context, intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    public void init(Application application)
    {
        initWithConfig(application, null);
    }

    /**
     * Outside the main process this returns early, leaving config null and no callback registered.
     */
    public void initWithConfig(Application application, SplashConfig conf)
    {
        if (!AppInfoUtils2.isMainProcess(application)) {
            return;
        }

        loadConfig(application, conf);
        // The PhoneCheckListener is built from this manager and the application and is registered
        // as an SDK init callback.
        SdkManager.getInstance().addInitCallback(new PhoneCheckListener(this, application));
    }

    /**
     * Example: a configured 0 or a missing config gives 15000 ms; a configured 8000 gives 8000.
     */
    public long getLoadTimeout()
    {
        if (this.config == null || this.config.getLoadSplashTimeout() <= 0) {
            return 15000L;
        }
        return this.config.getLoadSplashTimeout();
    }

    public SplashConfig getSplashConfig()
    {
        return this.config;
    }

    public boolean isAdLoadPending() {
        return this.adLoadPending;
    }

    /**
     * Example: 40 s in the background gives 40000 ms, which is greater than a max timeout of
     * 30000, so this returns true. The result is false when the feature is off or the app never
     * went to the background.
     */
    public boolean isTimeoutExpired() {
        if (this.config == null || !this.config.isSupportTimeoutStarted()) {
            return false;
        }
        if (backgroundTimeNanos == 0) {
            return false;
        }
        // Elapsed background time in milliseconds
        return ((System.nanoTime() - backgroundTimeNanos) / 1000000) > this.config.getMaxTimeout();
    }

    /**
     * Flags used here are 0 for an ignored code or a skip, 1 for a close or the SDK timeout, 2 for
     * no ad or an error, 3 for a filtered or ignored place, and 4 for the handler timeout.
     * Listeners must not add or remove listeners from onStatusChanged, because the list is being
     * iterated.
     */
    public void finishSplash(int actionFlag)
    {
        this.adShowing = false;
        this.adLoadPending = false;
        if (actionFlag != 4) {
            cancelTimeout();
        }
        Iterator<StatusListener> it = listeners.iterator();
        while (it.hasNext()) {
            StatusListener next = it.next();
            next.onStatusChanged(actionFlag);
            it.remove();
        }

    }

    /**
     * Alternates places: a null scene gives PLACE_MAIN, PLACE_MAIN gives PLACE_BACKUP, and any
     * other scene gives PLACE_MAIN.
     */
    public String getAdPlace() {
        StringBuilder sb = new StringBuilder();
        StringBuilder append = sb.append(StringDecoder.decode(new byte[]{}, new byte[]{-51, -66}));
        StringBuilder append2 = append.append(this.currentScene);
        if (this.currentScene == null) {
            return PLACE_MAIN;
        }
        if (this.currentScene.equals(PLACE_MAIN)) {
            return PLACE_BACKUP;
        }
        return PLACE_MAIN;
    }

    public void setAdFilter(StringValidator adFilter2)
    {
        this.adFilter = adFilter2;
    }

    public void setAdShowing(boolean isEnable) {
        this.adShowing = isEnable;
    }

    public void setupLifecycle(Application application, boolean isEnable) {
        registerLifecycleObserver(application, isEnable);
    }

    /**
     * A null key makes this a fresh request under the load timeout.
     */
    public void showSplash(Activity activity, ViewGroup viewGroup, String adCode, boolean isPAS) {
        loadSplashAd(activity, viewGroup, adCode, null, isPAS);
    }

    /**
     * useId selects a request by a fixed key with no timeout; otherwise this is a fresh request.
     */
    public void showSplashAd(Activity activity, ViewGroup viewGroup, String adCode, boolean useId, boolean isPAS) {
        loadSplashAd(activity, viewGroup, adCode, useId ? StringDecoder.decode(new byte[]{}, new byte[]{}) : null, isPAS);
    }

    /**
     * Same as showSplash with isPAS set to true.
     */
    public void showSplashForced(Activity activity, ViewGroup viewGroup, String adCode) {
        showSplash(activity, viewGroup, adCode, true);
    }

    public static double baseWeight(int i, String s) {
        return 0.3526127530587825;
    }

}
