/*
 * Runs the full-screen game screen. It waits for SDK initialisation, shows a progress bar while
 * resources are checked and downloaded, launches the game view, then runs a queue of startup
 * prompts one at a time. Loading is driven from two sides: progress-listener callbacks set
 * gameReady, and InitGameFinishEvent sets gameInitialized. finishLoading proceeds only once
 * started, those flags and a full progress bar all line up. startGame fills pendingTasks, and each
 * queued task must end with scheduleDispatch so the next one runs.
 */
package pub.core.egret.ui.main;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.tencent.mmkv.MMKV;

import app.ui.pager.PagerActivity;
import ads.ui.TabPagerView;
import app.reward.TextItem;
import sdk.init.SdkManager;
import app.sdk.module.splash.SplashManager;
import app.splash.base.BaseSplashActivity;
import app.ui.PermissionActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import pub.core.egret.EgretConfigure;
import pub.core.egret.R;
import pub.core.egret.event.InitGameFinishEvent;
import pub.core.egret.event.InitGameLayoutEvent;
import pub.core.egret.event.JsResponseEvent;
import pub.core.egret.event.KeyBackPressEvent;
import pub.core.egret.event.ShowAdvertViewEvent;
import pub.core.egret.manager.anti_addiction.AntiAddictionManager;
import pub.core.egret.ui.base_abstract.BaseFullScreenActivity;
import pub.core.egret.ui.push.NotificationPermissionDialog;
import pub.core.egret.view.advert_view.BannerAdvertView;
import pub.core.egret.view.advert_view.FeedAdvertView;
import pub.core.egret.view.permission_tip.LocationPermissionTipView;

import app.risk.RiskActivity;

import annotations.PermissionCallbacks;

import app.download2.ResourceUpdater;

import app.util3.AdConfig2;
import app.util3.AdLaunchHelper;
import app.util3.CalendarHelper;
import app.util3.ToastUtils2;

import app.lifecycle4.ActivityLifecycleDelegate;

import app.checkin2.ApiPaths;
import app.checkin2.UserSession;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ads.AdManager2;

import app.appstate.PubService;

import callbacks.GameConfigConfirmCallback;
import callbacks.GameConfigDialogCallback;
import callbacks.SplashConfirmCallback;
import callbacks.SplashDialogCallback;

import app.bridge2.EgretGameManager;
import app.bridge2.LocationHelper;

import app.bridge.NativeBridgeRegistry;

import progress.ProgressListener;

import ads2.AdDialogBuilder;

import ui.util.StatusListener;

import app.util2.ScreenUtils;

import api.InitCallback;

import model.AdTarget;

import codec.StringDecoder;

import app.wechat.SharedBooleanState;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class EgretGameActivity extends BaseFullScreenActivity implements ProgressListener, StatusListener {

    /**
     * Request code passed to LocationHelper.openLocationSettings; the matching branch in
     * onActivityResult checks again whether location is on after the settings screen returns.
     */
    public static final int REQUEST_CODE_LOCATION_SETTINGS = 10011;
    /**
     * Request code matched in onRequestPermissionsResult; a grant leads to requestLocationService
     * or the settings screen, a denial to a toast and a reported fixed address value.
     */
    public static final int REQUEST_CODE_LOCATION_PERMISSION = 10010;
    /**
     * Request code for the calendar permission request made by checkStoragePermission; its result
     * re-enters checkStoragePermission with request set to false.
     */
    private final int REQUEST_STORAGE_PERMISSION = 10012;
    /**
     * Moved sideways by setLoadingProgress in step with the bar; when null it is skipped.
     */
    public ImageView logoView;
    private FrameLayout gameContainer;
    private ViewGroup progressContainer;
    private ProgressBar progressBar;
    private TextView statusText;
    private ValueAnimator progressAnimator;
    /**
     * Set by the first onEvent call; onStatusChanged reads it so that it skips showGameContainer
     * when onEvent already made the screen visible.
     */
    public boolean loaded = false;
    /**
     * Set when InitGameFinishEvent arrives; it lets updateLoadingState animate the bar to 100, and
     * it is one half of the finishLoading condition.
     */
    public boolean gameInitialized = false;
    /**
     * Set by handleErrorCode for codes 512 to 767; updateLoadingState does nothing until this is
     * true and the SDK reports ready.
     */
    private boolean gameReady = false;
    /**
     * Set once by onStatusChanged; dispatchPending and canRunPendingTask refuse to run queued
     * tasks before it, and finishLoading requires it.
     */
    public boolean started = false;
    /**
     * Guards finishLoading so the progress view is removed and startGame runs only once; onResume
     * restarts the task queue only after it is set.
     */
    public boolean loadingFinished = false;
    /**
     * Makes onSplashFinished start the blocking activity at most once, and stops
     * onPageStateChanged from queueing that task again.
     */
    private boolean splashShown = false;
    /**
     * Set by initPrivacy so that onCallbackResult drops the first value delivered to the new
     * observer instead of handling it.
     */
    private boolean skipNextCallback = false;
    /**
     * True from initPrivacy until a result is handled; a second initPrivacy call in that window
     * returns without observing again.
     */
    private boolean callbackPending = false;
    private ViewGroup rootContainer;
    public WeakReference<Activity> activityRef;
    private BannerAdvertView bannerAdvertView;
    private FeedAdvertView feedAdvertView;
    private PagerActivity.FinishBroadcast finishReceiver;
    private TabPagerView pageView;
    // 1 while the head of pendingTasks is scheduled or running, 0 otherwise
    private int dispatchState;
    private boolean firstResume = true;
    /**
     * Number of queued tasks that enqueueTask keeps ahead of new insertions. startGame sets it to
     * the queue length after its first batch, and finishDispatchTask decrements it per finished
     * task. It can go negative, which the enqueue methods clamp to 0.
     */
    private int pendingCount;
    /**
     * Cleared for a non-root duplicate that finishes in onCreate, so its onDestroy does not exit
     * the game; onDestroy resets it to true at the end.
     */
    private boolean shouldRelease = true;
    /**
     * True from a tracked activity starting after the app was in the background until the next
     * tracked onActivityResumed, which reports the return to the game.
     */
    private boolean resumedFromBackground;
    /**
     * Monitor shared by the progress read-and-animate step in updateLoadingState and by the view
     * swaps in onShowAdvert.
     */
    private Object lock = new Object();
    /**
     * Counts automatic retries in showLoadingError; with a limit of 1, error 1027 is retried
     * without a tap only once per activity instance.
     */
    private int retryCount = 0;
    /**
     * Cutout height from ScreenUtils, -1 until updateNotchHeight runs after the game container is
     * laid out; applyCutoutMode acts only once it is 0 or more. Being static, the value is shared
     * by all instances.
     */
    public static int notchHeight = -1;
    /**
     * Last cutout mode written by applyCutoutMode, -1 before any write; comparing against it stops
     * the setAttributes call from re-applying the same change.
     */
    private int cutoutMode = -1;
    /**
     * Queue of startup prompts in arrival order, apart from the enqueue methods; the head stays in
     * the list while it runs and is removed only in finishDispatchTask.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();
    /**
     * Created while the activity is being built, so it posts to the main looper; queue dispatch,
     * progress animation start and system bar hiding all run there.
     */
    public Handler mainHandler = new Handler();
    /**
     * Updated from the AdConfig2.fetchConfig callback; while false, onWindowAttributesChanged adds
     * FLAG_SECURE to every attribute update.
     */
    private boolean secureEnabled = true;
    /**
     * Last value passed to onProgressUpdate, so the 0, 99 and 100 milestones are reported once per
     * change rather than on every repeated callback.
     */
    private int lastProgress = -1;
    /**
     * True from onPause until onResume; queued tasks do not start while it is set.
     */
    public boolean paused;
    /**
     * elapsedRealtime when a tracked activity stopped with the app out of the foreground, 0
     * otherwise. It is static, so the lifecycle callbacks of every instance share it.
     */
    public static long pauseTimestamp = 0;

    /**
     * Shows the error text with its code and turns the progress view into a one-shot retry button.
     * For code 1027 it also retries once on its own: through performClick while the progress view
     * exists, which runs onRetryClicked, or directly through the updater once finishLoading has
     * removed that view. Example: the first 1027 raises retryCount from 0 to 1 and retries; a
     * second 1027 only shows the text and waits for a tap.
     */
    private void showLoadingError(int code) {
        String text = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), getResources().getString(R.string.egret_loading_error), code);
        final String status = text;
        statusText.setText(status);
        if (progressContainer != null) {
            progressContainer.setOnClickListener(v -> {
                onRetryClicked(status, v);
            });
        }
        if (code == 1027 && retryCount < 1) {
            retryCount++;
            reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}) + status);
            if (progressContainer != null) {
                progressContainer.performClick();
            } else {
                ResourceUpdater.getInstance().retryDownload();
            }
        }
    }

    /**
     * Reports the shown status, restarts the download and removes the listener, so one tap gives
     * one retry until the next error sets the listener again.
     */
    private void onRetryClicked(String status, View v) {
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}) + status);
        ResourceUpdater.getInstance().retryDownload();
        progressContainer.setOnClickListener(null);
    }

    private TextItem createTextItem(String text, String subText) {
        TextItem item = new TextItem();
        item.setTitle(text);
        item.setDesc(subText);
        return item;
    }

    /**
     * The static helpers below let the lifecycle callbacks and the SDK callback reach this
     * instance's private members.
     */
    public static void sendStatisticsFor(EgretGameActivity host, String eventName) {
        host.reportEvent(eventName);
    }

    /**
     * Returns its argument so it can be used inline; only the lifecycle callbacks change this
     * flag.
     */
    public static boolean setResumedFromBackground(EgretGameActivity host, boolean resumed) {
        host.resumedFromBackground = resumed;
        return resumed;
    }

    public static boolean isResumedFromBackground(EgretGameActivity host) {
        return host.resumedFromBackground;
    }

    /**
     * True when the activity's class is not in the splash white list; only such activities take
     * part in background tracking.
     */
    public static boolean isTrackedActivity(EgretGameActivity host, Activity activity) {
        return host.isNotSplashActivity(activity);
    }

    /**
     * Layout set by initLayout. It must contain game_container, progress_container, progress_bar
     * and tv_update_status, and onShowAdvert expects a RelativeLayout with id root.
     */
    public abstract int getLayoutId();

    /**
     * Caches the loading views before setupSystemUiListener, which posts its notch measurement on
     * gameContainer and so needs that view bound first.
     */
    public void bindViews() {
        gameContainer = findViewById(R.id.game_container);
        progressContainer = findViewById(R.id.progress_container);
        progressBar = findViewById(R.id.progress_bar);
        statusText = findViewById(R.id.tv_update_status);
        setupSystemUiListener();
    }

    /**
     * Runs from the SDK init callback on success. With the SDK ready, it starts the game manager
     * and follows the resource updater. Otherwise it only animates the bar from 0 to 100 over 500
     * ms, and reaching 100 lets finishLoading pass without waiting for the game flags.
     */
    public void startLoading() {
        progressBar.setVisibility(View.VISIBLE);
        statusText.setVisibility(View.VISIBLE);
        if (logoView != null) {
            logoView.setVisibility(View.VISIBLE);
        }

        setupGameView();

        if (PubService.getSdkService().isReady()) {
            EgretGameManager.getInstance().start(activityRef.get());
            handleUpdateState();
        } else {
            animateProgress(0, 100, 500);
        }
    }

    /**
     * Splash status callback; only the first call acts, and version is not read. It marks the
     * activity started and shows the game container unless onEvent already did. It sets up the
     * permission texts, the secure-flag config, lifecycle tracking and bottom tab observation.
     */
    @Override
    public void onStatusChanged(int version) {
        if (started) {
            return;
        }
        started = true;
        if (!loaded) {
            showGameContainer();
        }
        // The profile fetch runs 200 ms later on the main handler; if the activity is destroyed
        // first, onDestroy's removeCallbacksAndMessages drops it.
        mainHandler.postDelayed(this::preloadSdk, 200);
        updateLoadingState();
        // finishLoading rejects every call while started is false, so a bar that already reached
        // 100 earlier is completed here.
        finishLoading();
        List<TextItem> items = new ArrayList<>();
        items.add(createTextItem(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        items.add(createTextItem(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        items.add(createTextItem(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        items.add(createTextItem(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        PermissionActivity.setItems(items);
        AdConfig2.fetchConfig(getWindow().getAttributes(), isSecure -> setSecureEnabled(isSecure));
        // Registered only here, while onDestroy unregisters whether or not this line ran.
        getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        BottomTabManager.getInstance().observer(this::onBottomTabSelected);
    }

    private void preloadSdk() {
        SdkManager.getInstance().fetchProfile(getApplicationContext());
    }

    /**
     * Null or empty tags are ignored; any other tag goes through openPage, which may switch tabs
     * or open a page.
     */
    private void onBottomTabSelected(@Nullable String tag) {
        if (!TextUtils.isEmpty(tag)) {
            openPage(tag);
        }
    }

    /**
     * Tries an in-app tab first, switching only when the uri maps to a valid page index other than
     * the current one. A uri for the tab already shown therefore falls through to the target
     * lookup. That lookup builds a non-cancelable target for one of three known uris, with a URL
     * made from ApiPaths.getSecretKey() and a suffix. The method returns false when the uri
     * matches none of them, because the target URL stays empty.
     */
    public boolean openPage(String uri) {
        if (pageView != null) {
            int pos = pageView.findTmpPos(uri);
            if (pos >= 0 && pos < pageView.getPageSize() && pos != pageView.getCurPageIndex()) {
                pageView.setCurPage(pos);
                return true;
            }
        }
        AdTarget target = new AdTarget();
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri)) {
            target.withPath(StringDecoder.decode(new byte[]{}, new byte[]{})).withUrl(ApiPaths.getSecretKey() + StringDecoder.decode(new byte[]{}, new byte[]{})).withTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setCancelable(false);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri)) {
            target.withPath(StringDecoder.decode(new byte[]{}, new byte[]{})).withUrl(ApiPaths.getSecretKey() + StringDecoder.decode(new byte[]{}, new byte[]{})).withTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setCancelable(false);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri)) {
            target.withUrl(ApiPaths.getSecretKey() + StringDecoder.decode(new byte[]{}, new byte[]{})).withTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setCancelable(false);
        }
        if (!TextUtils.isEmpty(target.getUrl())) {
            AdLaunchHelper.openTarget(this, target);
            return true;
        }
        return false;
    }

    /**
     * Builds the screen hidden. The root container is the first child of the content view when
     * that child is a ViewGroup, else the content view itself, and it stays invisible until
     * showGameContainer. Loading starts from the SDK init callback, not from this method.
     */
    public void initLayout(@Nullable Bundle extras) {
        setContentView(getLayoutId());
        activityRef = new WeakReference<>(this);
        ViewGroup content = findViewById(android.R.id.content);
        if (content.getChildCount() > 0) {
            View v = content.getChildAt(0);
            if (v instanceof ViewGroup) {
                this.rootContainer = (ViewGroup) v;
            }
        }
        if (rootContainer == null) {
            rootContainer = content;
        }

        attachAdListener();

        rootContainer.setVisibility(View.INVISIBLE);

        bindViews();

        // On failure, the text saved by onError is appended to the report; if onError was not
        // called first, the field is null and Java appends the text null.
        SdkManager.getInstance().addInitCallback(new InitCallback() {
            private String errorMessage;

            @Override
            public void onResult(boolean success) {
                if (success) {
                    sendStatisticsFor(EgretGameActivity.this,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    startLoading();
                } else {
                    sendStatisticsFor(EgretGameActivity.this,
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage);
                }
            }

            @Override
            public void onError(String msg) {
                this.errorMessage = msg;
            }
        });

        // The receiver and event bus registrations are paired with unregistration in onDestroy;
        // error codes from the game manager go to showLoadingError.
        registerFinishReceiver();
        EventBus.getDefault().register(this);
        EgretGameManager.getInstance().addListener(code -> showLoadingError(code));
    }

    /**
     * Landscape only when the configured app id matches one fixed value; every other app id gets
     * portrait.
     */
    @Override
    public int getPreferredOrientation() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(EgretConfigure.getInstance().getAppId()) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * onBeforeInit runs ahead of super.onCreate. An instance that is not the task root finishes at
     * once with shouldRelease cleared, so its onDestroy leaves the game running.
     */
    @Override
    public void onCreate(@Nullable Bundle extras) {
        onBeforeInit();
        super.onCreate(extras);
        if (!isTaskRoot()) {
            shouldRelease = false;
            finish();
            return;
        }
        initLayout(extras);
    }

    /**
     * Queues the anti-addiction check; AntiAddictionManager's completion callback advances the
     * queue through scheduleDispatch.
     */
    public void scheduleAntiAddiction() {
        postTask(() -> showAntiAddiction());
    }

    private void showAntiAddiction() {
        AntiAddictionManager.getInstance().init(activityRef.get(), () -> onAntiAddictionDone());
    }

    private void onAntiAddictionDone() {
        scheduleDispatch();
    }

    /**
     * scheduleDispatch follows the show call directly, so the queue moves on without waiting for
     * the user to answer this dialog.
     */
    private void showNotificationPermission() {
        NotificationPermissionDialog.show(activityRef.get());
        scheduleDispatch();
    }

    /**
     * Clears pending tasks and handler messages so no queued prompt or delayed step runs on a
     * destroyed activity.
     */
    @Override
    public void onDestroy() {
        if (shouldRelease) {
            releaseSdk();
        }
        unregisterFinishReceiver();
        getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        EventBus.getDefault().unregister(this);
        if (!pendingTasks.isEmpty()) {
            pendingTasks.clear();
        }
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        SharedBooleanState.getInstance().removeObservers(this);
        shouldRelease = true;
        super.onDestroy();
    }

    /**
     * Exits the game and drops the bottom tab observer; onDestroy skips this for a duplicate
     * instance.
     */
    public void releaseSdk() {
        EgretGameManager.getInstance().exitGame();
        BottomTabManager.getInstance().removeObserver();
    }

    /**
     * Called once, from finishLoading. The queue is filled in this order: anti-addiction, then the
     * config check when ready, then tasks from onGameStart. Next come the launch task and the
     * calendar check unless its stored flag is already set, then tasks from onAfterInit, and last
     * the notification prompt. pendingCount is taken after onGameStart, so enqueueTask later
     * inserts ahead of the launch task.
     */
    public void startGame() {
        initAds();
        scheduleAntiAddiction();
        maybeShowSplash();
        onGameStart();
        pendingCount = pendingTasks.size();

        Runnable launchTask = getLaunchTask();
        if (launchTask != null) {
            this.postTask(launchTask);
        }
        if (shouldShowNotice() && !MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.postTask(() -> {
                checkCalendarReminder();
            });
        }
        onAfterInit();
        postTask(() -> {
            showNotificationPermission();
        });
    }

    /**
     * Reads remote config; onCalendarConfig always calls scheduleDispatch, so this task finishes
     * even when no permission request is made.
     */
    private void checkCalendarReminder() {
        PubService.getConfigService().fetchConfig(json -> onCalendarConfig(json));
    }

    /**
     * A missing config or an absent flag counts as true, so calendar reminders are tried unless
     * the config switches them off explicitly.
     */
    private void onCalendarConfig(JSONObject json) {
        if (json == null || json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
            checkStoragePermission(true);
        }
        scheduleDispatch();
    }

    /**
     * Runs before super.onCreate, including in a duplicate instance that finishes at once.
     */
    public abstract void onBeforeInit();

    /**
     * Queued by startGame after the first batch; a null return queues nothing. Like every queued
     * task, it must end with scheduleDispatch or the queue stops.
     */
    public abstract Runnable getLaunchTask();

    /**
     * Called from startGame before pendingCount is captured, so any tasks it queues count as the
     * first batch.
     */
    public abstract void onGameStart();

    /**
     * Called after the launch and calendar tasks are queued and before the notification prompt.
     */
    public abstract void onAfterInit();

    /**
     * Forwards a JS response to the game on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(JsResponseEvent e) {
        EgretGameManager.getInstance().sendMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), e.nameSpace, e.funName, e.response);
    }

    /**
     * The game has finished initialising; updateLoadingState now animates the bar to 100, which in
     * turn lets finishLoading run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(InitGameFinishEvent e) {
        gameInitialized = true;
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        updateLoadingState();
    }

    /**
     * When the game reports it cannot go back, the whole task moves to the background instead of
     * the activity finishing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(KeyBackPressEvent e) {
        if (e != null && !e.canGoback) {
            moveTaskToBack(true);
        }
    }

    /**
     * Appends at the tail and starts dispatch if the queue is idle; the task runs after everything
     * already queued.
     */
    public void postTask(Runnable task) {
        pendingTasks.add(task);
        dispatchPending();
    }

    /**
     * Appends without dispatching; the task waits for a later dispatchPending, such as the next
     * postTask, the end of a running task, or onResume after loading.
     */
    public void addTask(Runnable task) {
        pendingTasks.add(task);
    }

    /**
     * When idle, or when the count is positive, the task goes after the first pendingCount tasks,
     * clamped to the list bounds. While a task runs with the count at 0 or below, it goes to index
     * 1, because index 0 is removed when the running head finishes. Example: with queue [A,B,C,D],
     * A running and pendingCount 2, the insert at 2 gives [A,B,X,C,D] and pendingCount becomes 3.
     */
    public synchronized void enqueueTask(Runnable task) {
        int insertPos;
        if (dispatchState == 0 || pendingCount > 0) {
            if (pendingCount < 0) {
                insertPos = 0;
            } else if (pendingCount > pendingTasks.size()) {
                insertPos = pendingTasks.size();
            } else {
                insertPos = pendingCount;
            }
            pendingTasks.add(insertPos, task);
        } else {
            pendingTasks.add(1, task);
        }
        if (pendingCount < 0) {
            pendingCount = 0;
        }
        pendingCount++;
        dispatchPending();
    }

    /**
     * Puts the task next in line: index 0 when idle, index 1 while the head runs. At index 0,
     * finishDispatchTask would remove the new task instead of the finished one. The task is also
     * counted in pendingCount, so later enqueueTask calls land behind it.
     */
    public synchronized void enqueueTaskFirst(Runnable task) {
        pendingTasks.add(dispatchState == 0 ? 0 : 1, task);
        if (pendingCount < 0) {
            pendingCount = 0;
        }
        pendingCount++;
        dispatchPending();
    }

    // Called when the current task is done; drops it from the queue and runs the next one.
    public void scheduleDispatch() {
        // Call it exactly once per task. The first call schedules the next head and sets
        // dispatchState back to 1, so a second call would arrive 100 ms later and remove that task
        // before its 300 ms delay runs out.
        mainHandler.postDelayed(() -> finishDispatchTask(), 100);
    }

    /**
     * Ignores calls when no task is marked running; otherwise it removes the finished head, lowers
     * the count and schedules the next task.
     */
    private void finishDispatchTask() {
        if (dispatchState == 1) {
            pendingCount--;
            if (pendingTasks.size() > 0) {
                pendingTasks.remove(0);
            }
            dispatchState = 0;
            dispatchPending();
        }
    }

    /**
     * Schedules the head 300 ms later only when idle, started and not paused, and an empty queue
     * resets the state to idle. A call while a task runs does nothing, so tasks never overlap.
     */
    public void dispatchPending() {
        if (pendingTasks.size() > 0) {
            if (dispatchState == 0 && started && !paused) {
                dispatchState = 1;
                mainHandler.postDelayed(() -> runNextPendingTask(), 300);
            }
        } else {
            dispatchState = 0;
        }
    }

    /**
     * Runs the head without removing it, so the task itself must call scheduleDispatch when done.
     * If the activity paused or the queue emptied during the wait, nothing runs and the state
     * returns to idle, so onResume can restart dispatch.
     */
    private void runNextPendingTask() {
        if (canRunPendingTask()) {
            Runnable task = pendingTasks.get(0);
            task.run();
        }
    }

    private boolean canRunPendingTask() {
        if (paused || !started || pendingTasks.size() <= 0) {
            dispatchState = 0;
            return false;
        }
        return true;
    }

    /**
     * Called from both onEvent and onStatusChanged; the window background is cleared in a later
     * message posted to the root view, after it becomes visible.
     */
    public void showGameContainer() {
        rootContainer.setVisibility(View.VISIBLE);
        rootContainer.post(this::clearWindowBackground);
        NativeBridgeRegistry.getBridge().onVisibilityChanged(this, false);
        requestAdPolicy();
    }

    private void setSecureEnabled(boolean isSecure) {
        this.secureEnabled = isSecure;
    }

    /**
     * Only state 1 triggers the splash follow-up, and only before it has been shown; the task goes
     * to the front of the queue.
     */
    private void onPageStateChanged(int state) {
        if (state == 1 && !splashShown) {
            enqueueTaskFirst(() -> onSplashFinished());
        }
    }

    /**
     * The blocking activity starts at most once, but scheduleDispatch runs on every call, so the
     * queue always moves past this task.
     */
    private void onSplashFinished() {
        if (!splashShown) {
            splashShown = true;
            RiskActivity.startBlocking(activityRef.get());
        }
        scheduleDispatch();
    }

    public boolean isSdkReady() {
        return PubService.getSdkService().isReady();
    }

    /**
     * Only when the config is ready; the fetched config is passed to handleAccountLogin.
     */
    public void requestAdPolicy() {
        if (isConfigReady()) {
            PubService.getConfigService().fetchConfig(this::handleAccountLogin);
        }
    }

    /**
     * Needs a config flag, and a second field sets isLogin. When isLogin is true the path uses a
     * confirm dialog and playVideo, otherwise a plain dialog and showVideo. The dialog is not
     * shown now: a splash status listener queues it on the next status change, and both dialog
     * callbacks end in scheduleDispatch. Each qualifying splash launch adds another listener.
     */
    private void showVideoSetting(JSONObject data) {
        if (data == null || !data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return;
        }
        boolean isLogin = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        SplashManager.getInstance().addListener(new StatusListener() {
            @Override
            public void onStatusChanged(int status) {
                if (isLogin) {
                    postTask(() -> showConfirmDialog());
                } else {
                    postTask(() -> showRetryDialog());
                }
            }

            private void showRetryDialog() {
                PubService.getInstance().showDialog(new AdDialogBuilder(activityRef.get()).setExtra(StringDecoder.decode(new byte[]{}, new byte[]{})).setShowIcon(false), new SplashDialogCallback(this::onDismissCallback));
            }

            private void showConfirmDialog() {
                PubService.getInstance().showConfirmDialog(new AdDialogBuilder(activityRef.get()).setExtra(StringDecoder.decode(new byte[]{}, new byte[]{})).setShowIcon(false), new SplashConfirmCallback(this::onResultCallback));
            }

            private void onDialogResult(boolean isSuccess, String msg) {
                scheduleDispatch();
            }

            private void onDialogDismissed(boolean isSuccess) {
                scheduleDispatch();
            }

            @Override
            public void onEvent(String type, String adId, String extra) {
            }

            public void onDismissCallback(boolean isSuccess) {
                onDialogDismissed(isSuccess);
            }

            public void onResultCallback(boolean isSuccess, String msg) {
                onDialogResult(isSuccess, msg);
            }
        });
        if (isLogin) {
            PubService.getVideoService().playVideo(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            PubService.getVideoService().showVideo(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private boolean isNotSplashActivity(Activity activity) {
        return IQfqModule.splashWhiteList == null || !IQfqModule.splashWhiteList.contains(activity.getClass().getName());
    }

    /**
     * Does nothing until gameReady is set and the SDK reports ready. If the game is not yet
     * initialised, it either hides the container and hands layout to an already loaded page
     * module, or launches the game into the container. Separately, once gameInitialized is set,
     * the bar animates from its current value to 100 over 500 ms, and at 100 setLoadingProgress
     * calls finishLoading.
     */
    private synchronized void updateLoadingState() {
        if (gameReady && PubService.getSdkService().isReady()) {
            if (!EgretGameManager.getInstance().isInitialized()) {
                if (isPageLoaded()) {
                    if (gameContainer.getVisibility() == View.VISIBLE) {
                        gameContainer.setVisibility(View.GONE);
                    }
                    EventBus.getDefault().post(new InitGameLayoutEvent());
                } else {
                    EgretGameManager.getInstance().launchGame(gameContainer, b -> onLocationPermissionResult(b));
                }
            }
            if (gameInitialized) {
                synchronized (lock) {
                    int current = progressBar.getProgress();
                    // Skipped at 100, so repeated calls do not restart a finished animation.
                    if (current != 100) {
                        animateProgress(current, 100, 500);
                    }
                }
            }
        }
    }

    /**
     * Completes loading once. It needs started, a bar at 100 or more, and either both game flags
     * or an SDK that is not ready, which is the fallback path of startLoading. Example: if the bar
     * reaches 100 before the splash status arrives, the call from setLoadingProgress fails on
     * started and the later call from onStatusChanged succeeds.
     */
    public void finishLoading() {
        if (started && (gameReady && gameInitialized || !PubService.getSdkService().isReady()) && progressBar.getProgress() >= 100 && !loadingFinished) {
            loadingFinished = true;
            // The view is removed and the field set to null, so any later use of progressContainer
            // needs a null check.
            if (progressContainer != null) {
                progressContainer.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.egret_ad_view_fade_out));
                progressContainer.setVisibility(View.GONE);
                rootContainer.removeView(progressContainer);
                progressContainer = null;
            }
            startGame();
            if (PubService.getSdkService().isReady()) {
                this.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                this.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Replaces any earlier TabPagerView in the root with a fresh one at index 0, beneath the other
     * children, then registers it with the user session and sets it up.
     */
    private void setupGameView() {
        pageView = new TabPagerView(this);
        int childCount = rootContainer.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View childAt = rootContainer.getChildAt(i);
                if (childAt instanceof TabPagerView) {
                    rootContainer.removeViewAt(i);
                }
            }
        }
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pageView.setLayoutParams(params);
        rootContainer.addView(pageView, 0);
        UserSession.getInstance().register(this);
        pageView.setUp(this);
    }

    /**
     * For location, a granted permission reads the address when location is on, or else opens
     * system settings, which is answered in onActivityResult; the tip view is removed in both
     * cases. For the calendar request, any matching permission that was denied stops the check.
     * Otherwise checkStoragePermission runs without asking again, and results with no matching
     * permission leave allGranted true.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (REQUEST_CODE_LOCATION_PERMISSION == requestCode) {
            if (LocationHelper.getInstance().hasLocationPermission(getApplicationContext())) {
                if (LocationHelper.getInstance().isLocationEnabled(getApplicationContext())) {
                    requestLocationService();
                } else {
                    LocationHelper.getInstance().openLocationSettings(this, REQUEST_CODE_LOCATION_SETTINGS);
                }
            } else {
                ToastUtils2.showCenteredShort(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                LocationHelper.getInstance().reportAddress(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            LocationPermissionTipView.removeTip(activityRef.get());
        } else if (requestCode == REQUEST_STORAGE_PERMISSION) {
            boolean allGranted = true;
            for (int i = 0; i < permissions.length; i++) {
                if ((StringDecoder.decode(new byte[]{}, new byte[]{}).equals(permissions[i]) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(permissions[i])) && grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
                checkStoragePermission(false);
            }
        }
    }

    /**
     * Queued by maybeShowSplash; handleGameConfig decides whether a dialog is shown.
     */
    private void checkPrivacyPolicy() {
        PubService.getConfigService().fetchConfig(this::handleGameConfig);
    }

    /**
     * Without the flag, the task ends at once through scheduleDispatch. With it, a second field
     * picks a confirm dialog or a plain dialog, and the task waits for a callback; onConsentResult
     * and onAuthCallback both end in scheduleDispatch.
     */
    private void handleGameConfig(JSONObject json) {
        if (json != null && json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                PubService.getInstance().showConfirmDialog(new AdDialogBuilder(activityRef.get()).setExtra(StringDecoder.decode(new byte[]{}, new byte[]{})).setShowIcon(false), new GameConfigConfirmCallback(this));
            } else {
                PubService.getInstance().showDialog(new AdDialogBuilder(activityRef.get()).setExtra(StringDecoder.decode(new byte[]{}, new byte[]{})).setShowIcon(false), new GameConfigDialogCallback(this));
            }
        } else {
            scheduleDispatch();
        }
    }

    private void onAuthResult(boolean isSuccess, String msg) {
        scheduleDispatch();
    }

    private void onVerifyResult(boolean isSuccess) {
        scheduleDispatch();
    }

    /**
     * Drops the first value after initPrivacy. For later values, a true result shows a toast and
     * the outcome goes to the game as one of two strings. It uses sendMessage when callback is
     * empty or equals one fixed name, a fixed callJs for a second fixed name, and otherwise callJs
     * to callback with a one-field JSON body. The observer is then removed and initPrivacy is
     * allowed again.
     */
    private void onCallbackResult(String callback, Boolean result) {
        if (skipNextCallback) {
            skipNextCallback = false;
        } else {
            if (result) {
                ToastUtils2.showCenteredShort(this.getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (!TextUtils.isEmpty(callback) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(callback)) {
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(callback)) {
                    EgretGameManager.getInstance().callJs(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null, (result != null && result) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                } else {
                    JSONObject json = new JSONObject();
                    try {
                        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (result != null && result) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    EgretGameManager.getInstance().callJs(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), callback, null, json.toString());
                }
            } else {
                EgretGameManager.getInstance().sendMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), (result != null && result) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            SharedBooleanState.getInstance().removeObservers(this);
            callbackPending = false;
        }
    }

    /**
     * Returns false, leaving the key to the default handling, when the pager holds a certain
     * module that is not showing. Otherwise, with the SDK ready, the press is sent to the game and
     * consumed; without a ready SDK it is not consumed.
     */
    public boolean handleBackPress() {
        if (isPageLoaded() && !isPageShowing()) {
            return false;
        }
        if (PubService.getSdkService().isReady()) {
            EgretGameManager.getInstance().sendMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            return true;
        }
        return false;
    }

    /**
     * True only when the pager holds the module for one fixed name and that module reports itself
     * showing.
     */
    private boolean isPageShowing() {
        IQfqModule module = null;
        if (pageView != null) {
            module = pageView.findModule(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return module != null && module.isShowing();
    }

    /**
     * True when the pager exists and holds that module, whether or not it is showing.
     */
    private boolean isPageLoaded() {
        return pageView != null && pageView.findModule(StringDecoder.decode(new byte[]{}, new byte[]{})) != null;
    }

    /**
     * Registered in initLayout; the null check in unregisterFinishReceiver covers a duplicate
     * instance whose onCreate returned before this ran.
     */
    private void registerFinishReceiver() {
        IntentFilter filter = new IntentFilter(PagerActivity.FinishBroadcast.ACTION_FINISH);
        finishReceiver = new PagerActivity.FinishBroadcast(this);
        registerReceiver(finishReceiver, filter);
    }

    private void unregisterFinishReceiver() {
        if (finishReceiver != null) {
            unregisterReceiver(finishReceiver);
        }
    }

    /**
     * Keeps the bar from going backwards: a lower value is replaced by the current one, so only
     * the text is rewritten. The logo moves by the change times 230 dp divided by 100, so 0 to 100
     * moves it 230 dp. Example: at 690 px for 230 dp, going from 40 to 50 moves it 10 × 690 / 100
     * = 69 px. Reaching 100 stops the animator and calls finishLoading.
     */
    private void setLoadingProgress(int progress) {
        int oldProgress = progressBar.getProgress();
        if (progress != oldProgress) {
            if (progress <= oldProgress) {
                progress = oldProgress;
            }
            progressBar.setProgress(progress);
            if (logoView != null) {
                logoView.setX(logoView.getX() + (progress - oldProgress) * QfqDensityUtil.dip2px(this.getApplicationContext(), 230.0F) / 100);
            }
            statusText.setText(String.format(Locale.getDefault(), this.getResources().getString(R.string.egret_loading_str), progress));
            if (progress == 100) {
                if (progressAnimator != null && progressAnimator.isRunning()) {
                    progressAnimator.cancel();
                }
                progressAnimator = null;
                finishLoading();
            }
        }
    }

    /**
     * Cancels any running animation so only one drives the bar, then starts the new one through
     * mainHandler, so the start always runs on the main looper.
     */
    private void animateProgress(int from, int to, int duration) {
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        progressAnimator = ValueAnimator.ofInt(from, to);
        progressAnimator.addUpdateListener(this::onProgressAnimationUpdate);
        progressAnimator.setDuration(duration);
        mainHandler.post(this::startProgressAnimation);
    }

    private void startProgressAnimation() {
        progressAnimator.start();
    }

    private void onProgressAnimationUpdate(ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        setLoadingProgress(value);
    }

    /**
     * From API 28, once notchHeight is known, sets the cutout mode to short edges (1) and
     * reapplies the attributes. setAttributes fires onWindowAttributesChanged again, and the
     * cached cutoutMode now matches, which ends the loop.
     */
    private void applyCutoutMode(WindowManager.LayoutParams params) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (cutoutMode != params.layoutInDisplayCutoutMode) {
                Window window = this.getWindow();
                if (notchHeight >= 0) {
                    params.layoutInDisplayCutoutMode = 1;
                    cutoutMode = 1;
                    window.setAttributes(params);
                }
            }
        }
    }

    /**
     * State 0 starts an update check, and 1 or 2 only attaches the listener to work already under
     * way. Any other state goes to handleErrorCode; for example, a state from 512 to 767 marks the
     * game ready at once.
     */
    public void handleUpdateState() {
        int state = ResourceUpdater.getInstance().getState();
        if (state == 0) {
            reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ResourceUpdater.getInstance().checkUpdate();
            ResourceUpdater.getInstance().setListener(this);
        } else if (state == 1 || state == 2) {
            ResourceUpdater.getInstance().setListener(this);
        } else {
            handleErrorCode(state);
        }
    }

    /**
     * Sets only the fullscreen flags; onSystemUiChanged reapplies them when the bars reappear.
     */
    private void hideSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /**
     * Every statistic in this class goes through one event name with msg as its single parameter.
     */
    private void reportEvent(String msg) {
        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), msg).send();
    }

    /**
     * Reports 0, 99 and 100 once per change, then caps the value at 99, so updater progress never
     * fills the bar. The last step to 100 comes only from updateLoadingState after the game
     * initialises. Example: 100 from the updater is reported, but the bar shows 99.
     */
    @Override
    public void onProgressUpdate(int progress) {
        if ((progress == 0 || progress == 99 || progress == 100) && lastProgress != progress) {
            this.reportEvent(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), progress));
        }
        lastProgress = progress;
        if (progress >= 100) {
            progress = 99;
        }
        setLoadingProgress(progress);
    }

    @Override
    public void onDownloadSize(long size) {
        this.reportEvent(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), size));
        progressContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Only the first call acts: it sets loaded and shows the game screen, and its arguments are
     * not read.
     */
    @Override
    public void onEvent(String type, String adId, String extra) {
        if (loaded) {
            return;
        }
        loaded = true;
        showGameContainer();
    }

    /**
     * Every updater error is reported before it is handled.
     */
    @Override
    public void onErrorCode(int code) {
        this.reportEvent(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), code));
        handleErrorCode(code);
    }

    /**
     * Codes 512 to 767 mean the resources are usable: the bar eases to 99, gameReady is set, and
     * updateLoadingState may launch the game. Codes of 1024 and above are shown as errors. Code
     * 1027 first triggers a permission request that asks again when a rationale is due and only
     * shows a toast on denial. Codes below 512 and from 768 to 1023 are ignored.
     */
    private void handleErrorCode(int code) {
        if (code >= 512 && code < 768) {
            animateProgress(progressBar.getProgress(), 99, 500);
            gameReady = true;
            updateLoadingState();
        } else if (code >= 1024) {
            if (code == 1027) {
                final String[] permissions;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissions = new String[]{};
                } else {
                    permissions = new String[]{};
                }
                PermissionUtils.permission(permissions).callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                    }

                    @Override
                    public void onDenied() {
                        ToastUtils2.showCenteredShort(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }).rationale((activity, shouldRequest) -> shouldRequest.again(true)).request();
            }
            showLoadingError(code);
        }
    }

    /**
     * An auto-click event makes the existing banner or feed view of that type run in the
     * background and creates no view. Any other event removes the existing view of its type and,
     * unless the event closes it, adds a new one, so the root holds at most one of each.
     */
    public void onShowAdvert(ShowAdvertViewEvent e) {
        if (e == null || TextUtils.isEmpty(e.adType)) {
            return;
        }
        synchronized (lock) {
            if (e.autoClicked) {
                if (e.adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if (bannerAdvertView != null) {
                        bannerAdvertView.runInBackground();
                    }
                } else if (e.adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if (feedAdvertView != null) {
                        feedAdvertView.runInBackground();
                    }
                }
            } else {
                RelativeLayout root = findViewById(R.id.root);
                if (e.adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if (bannerAdvertView != null) {
                        root.removeView(bannerAdvertView);
                        bannerAdvertView = null;
                    }
                    if (!e.closeAdert) {
                        bannerAdvertView = new BannerAdvertView(activityRef.get(), e);
                        root.addView(bannerAdvertView);
                    }
                } else if (e.adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if (feedAdvertView != null) {
                        root.removeView(feedAdvertView);
                        feedAdvertView = null;
                    }
                    if (!e.closeAdert) {
                        feedAdvertView = new FeedAdvertView(activityRef.get(), e);
                        root.addView(feedAdvertView);
                    }
                }
            }
        }
    }

    /**
     * Entry points for the game-config dialog callbacks; this one and onAuthCallback only advance
     * the queue.
     */
    public void onConsentResult(boolean agreed) {
        onVerifyResult(agreed);
    }

    public void onAuthCallback(boolean success, String extra) {
        onAuthResult(success, extra);
    }

    /**
     * Reads the current address and shows a toast when it equals one of two fixed values.
     */
    @SuppressLint("MissingPermission")
    private void requestLocationService() {
        String address = LocationHelper.getInstance().getCurrentAddress(activityRef.get());
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(address) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(address)) {
            ToastUtils2.showCenteredShort(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A false result shows loading error -2; both outcomes are reported.
     */
    private void onLocationPermissionResult(boolean result) {
        if (!result) {
            showLoadingError(-2);
        }
        reportEvent(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), result ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * Only the location settings request is handled; if location is still off, a toast is shown
     * and a fixed address value is reported.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_LOCATION_SETTINGS) {
            if (LocationHelper.getInstance().isLocationEnabled(getApplicationContext())) {
                requestLocationService();
            } else {
                ToastUtils2.showCenteredShort(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                LocationHelper.getInstance().reportAddress(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Checks the calendar permission, and only while the SDK is ready and a stored counter is not
     * 1, which scheduleNotifications sets. With permission, reminders are written on a new thread;
     * without it, and with request true, the permission is requested. The stored flag is then set
     * either way, so startGame does not queue this check again.
     */
    private void checkStoragePermission(boolean request) {
        if (PubService.getSdkService().isReady()) {
            int calendarDenied = QfqPreferencesUtil.getInt(this.getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            if (calendarDenied != 1) {
                if (CalendarHelper.hasCalendarPermission(this)) {
                    new Thread(() -> {
                        scheduleNotifications();
                    }).start();
                } else if (request) {
                    QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
                    requestPermissions(new String[]{}, REQUEST_STORAGE_PERMISSION);
                }
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            }
        }
    }

    /**
     * Runs off the main thread and adds seven evening events, one for each following day. Each
     * loop resets the time to 20:30, adds 0 to 30 random minutes and then one day, and each event
     * lasts 59 minutes. Example: starting Monday 10:00 with offsets 17 and 5 gives Tuesday 20:47
     * and Wednesday 20:35. Texts come from titles[i] and reminders[i], formatted with the app
     * name.
     */
    private void scheduleNotifications() {
        String appName = this.getResources().getString(R.string.app_name);
        String[] titles = {};
        String[] reminders = {};
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Random random = new Random();
        for (int i = 0; i < 7; i++) {
            int offset = random.nextInt(31);
            calendar.set(Calendar.HOUR_OF_DAY, 20);
            calendar.set(Calendar.MINUTE, 30);
            calendar.add(Calendar.MINUTE, offset);
            calendar.add(Calendar.DATE, 1);
            CalendarHelper.addEventWithReminder(this, String.format(Locale.getDefault(), titles[i], appName), String.format(Locale.getDefault(), reminders[i], appName), calendar.getTimeInMillis(), calendar.getTimeInMillis() + 59 * 60 * 1000, appName);
        }
        // Storing 1 stops checkStoragePermission from doing anything on later calls.
        QfqPreferencesUtil.putInt(this.getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
    }

    /**
     * Reads the notch height after the game container has been laid out, and hides the system bars
     * again whenever they reappear.
     */
    private void setupSystemUiListener() {
        gameContainer.post(this::updateNotchHeight);
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(visibility -> onSystemUiChanged(visibility));
    }

    /**
     * Only the fully visible state triggers hiding again, 1.5 s later.
     */
    private void onSystemUiChanged(int visibility) {
        if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
            postRevealUi(1500);
        }
    }

    private void updateNotchHeight() {
        notchHeight = ScreenUtils.getNotchHeight(activityRef.get());
    }

    /**
     * Posts hideSystemUi after delay; onResume passes 0 and onSystemUiChanged 1500.
     */
    private void postRevealUi(long delay) {
        mainHandler.postDelayed(this::hideSystemUi, delay);
    }

    /**
     * Application-wide callbacks registered in onStatusChanged. Each created activity is checked
     * for a splash launch. Activities outside the splash white list record when the app goes to
     * the background and comes back, and tell the game both times.
     */
    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new ActivityLifecycleDelegate() {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            super.onActivityCreated(activity, savedInstanceState);
            EgretGameActivity.this.handleIntentLaunch(activity);
        }

        @Override
        public void onActivityStarted(@NonNull @PermissionCallbacks Activity activity) {
            super.onActivityStarted(activity);
            if (isTrackedActivity(EgretGameActivity.this, activity)) {
                // elapsedRealtime only increases, so any timestamp recorded at an earlier stop
                // gives a positive difference and marks the return from background.
                if (pauseTimestamp != 0 && SystemClock.elapsedRealtime() - pauseTimestamp > 0) {
                    setResumedFromBackground(EgretGameActivity.this, true);
                }
                pauseTimestamp = 0;
            }
        }

        @Override
        public void onActivityResumed(@NonNull @PermissionCallbacks Activity activity) {
            super.onActivityResumed(activity);
            // Fires once per return, because the flag is cleared before the message is sent.
            if (isTrackedActivity(EgretGameActivity.this, activity) && isResumedFromBackground(EgretGameActivity.this)) {
                setResumedFromBackground(EgretGameActivity.this, false);
                EgretGameManager.getInstance().sendMessage(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        String.valueOf(pauseTimestamp));
            }
        }

        @Override
        public void onActivityStopped(@NonNull @PermissionCallbacks Activity activity) {
            super.onActivityStopped(activity);
            // Only when QfqSystemUtil reports the app is no longer in the foreground; a stop that
            // leaves the app in the foreground records nothing.
            if (!QfqSystemUtil.isAppOnForeground(activity.getApplicationContext())) {
                if (isTrackedActivity(EgretGameActivity.this, activity)) {
                    pauseTimestamp = SystemClock.elapsedRealtime();
                    setResumedFromBackground(EgretGameActivity.this, false);
                    EgretGameManager.getInstance().sendMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                }
            }
        }
    };

    /**
     * The back key goes to handleBackPress first; only presses it does not consume reach the
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && handleBackPress()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Every attribute change passes through here, so while secureEnabled is false, FLAG_SECURE is
     * added again even after other code clears it.
     */
    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        super.onWindowAttributesChanged(params);
        if (!secureEnabled && (params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
            params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
        }
        applyCutoutMode(params);
    }

    /**
     * Sets a transparent ColorDrawable(0) as the window background.
     */
    private void clearWindowBackground() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    /**
     * Resumes the game and posts hideSystemUi with no delay. On later resumes, with the root still
     * hidden and no splash showing, the splash listener is attached and the splash launched again;
     * firstResume skips this on the first resume, since initLayout already did it. The queue
     * restarts only after loading has finished.
     */
    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        EgretGameManager.getInstance().resume();
        postRevealUi(0);
        if (!firstResume && rootContainer != null && rootContainer.getVisibility() != View.VISIBLE && !BaseSplashActivity.showing) {
            attachAdListener();
        }
        firstResume = false;
        if (loadingFinished) {
            dispatchPending();
        }
    }

    @Override
    public void onPause() {
        // Set before the game is paused, so no queued task starts from here on.
        paused = true;
        EgretGameManager.getInstance().onPause();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        if (handleBackPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Returns true here; an override returning false stops startGame from queueing the calendar
     * reminder check.
     */
    public boolean shouldShowNotice() {
        return true;
    }

    /**
     * Same check as isSdkReady; it gates maybeShowSplash and requestAdPolicy.
     */
    public boolean isConfigReady() {
        return PubService.getSdkService().isReady();
    }

    /**
     * Queues the game-config check, which may show a dialog, only when the config is ready.
     */
    public void maybeShowSplash() {
        if (!isConfigReady()) {
            return;
        }
        this.postTask(() -> {
            checkPrivacyPolicy();
        });
    }

    /**
     * Called for every created activity. Only a BaseSplashActivity launched with the main or
     * backup place extra, while the SDK is ready, leads to showVideoSetting. A missing extra
     * leaves place null, which equals neither constant.
     */
    public void handleIntentLaunch(Activity activity) {
        if (!isSdkReady() || activity == null) {
            return;
        }
        String place = "";
        if (activity.getIntent() != null) {
            place = activity.getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if ((SplashManager.PLACE_MAIN.equals(place) || SplashManager.PLACE_BACKUP.equals(place)) && activity instanceof BaseSplashActivity) {
            PubService.getConfigService().fetchConfig(this::showVideoSetting);
        }
    }

    /**
     * With the flag set, one field chooses playVideo or showVideo. This is not a queued task, so
     * nothing calls scheduleDispatch.
     */
    private void handleAccountLogin(JSONObject json) {
        if (json != null && json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                PubService.getVideoService().playVideo(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                PubService.getVideoService().showVideo(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Loads a lifecycle entry only while privacy has not been accepted; its state callback may put
     * the splash follow-up at the front of the queue.
     */
    public void initAds() {
        if (!SdkManager.getInstance().getSdkConfig().isPrivacyAccepted()) {
            AdManager2.getLifecycleRegistry().load(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}), state -> onPageStateChanged(state));
        }
    }

    /**
     * Waits for the shared boolean and passes the next value, together with callback, to
     * onCallbackResult. Returns at once when a wait is already pending or the value is already
     * true. Any earlier observer from this activity is removed first, so only one result handler
     * exists.
     */
    public void initPrivacy(String callback) {
        if (callbackPending || SharedBooleanState.getInstance().getBooleanValue()) {
            return;
        }
        callbackPending = true;
        skipNextCallback = true;
        SharedBooleanState.getInstance().removeObservers(this);
        SharedBooleanState.getInstance().observe(this, result -> onCallbackResult(callback, result));
    }

    /**
     * Registers this activity for splash status and events, then launches the splash;
     * onStatusChanged and onEvent then drive the loading flow.
     */
    public void attachAdListener() {
        SplashManager.getInstance().addListener(this);
        SplashManager.launchSplash(this);
    }
}
