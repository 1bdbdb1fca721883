/*
 * Hosts the app's paged main screen and runs a one-at-a-time queue of startup jobs, such as the
 * config fetch, splash and dialog ads and a one-time risk screen. Each job must end by calling
 * scheduleFinishTaskDelayed, or the queue stops. setupContent must run first, because it creates
 * mainHandler and activityRef, which the rest of the class uses. onStartSetup then sets ready,
 * builds the queue through initAfterStart and registers a callback that sees every new activity.
 * onSessionStart registers a process foreground/background observer, which lets service starts
 * wait until the app is visible. Back keys, schemes from the bottom tab and extras in incoming
 * intents are routed through the same activity.
 */
package plib.core.common_main.ui.main;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.tencent.smtt.sdk.WebView;

import ads.AdManager2;
import ads2.AdDialogBuilder;
import app.appstate.PubService;
import app.bus.LiveActionHub;
import app.checkin2.UserSession;
import app.lifecycle4.ActivityLifecycleDelegate;
import app.reward.ApiResponse;
import app.reward.HomeInfo;
import app.reward.TextItem;
import app.reward.UserAccount;
import app.risk.RiskActivity;
import com.sdk.base.privacy.PrivacyActivity;
import app.sdk.module.splash.SplashManager;
import app.splash.base.BaseSplashActivity;
import app.ui.PermissionActivity;
import app.ui.pager.PagerActivity;
import app.util3.KeyboardHeightProvider;
import sdk.init.SdkManager;
import ui.util.StatusListener;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import plib.core.common.bean.WebConfig;
import plib.core.common.bean.user.UserExtModel;
import plib.core.common_main.R;
import plib.core.common_main.ui.web.base_abstract.BaseWebViewFragment;

import codec.StringDecoder;

import callback.DialogCallback;
import callback.StringDecryptor;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class BaseMainActivity extends PagerActivity {
    /**
     * Service starts held while the process is in the background, as filled by startServiceCompat.
     * drainTasks empties it on the next ON_START, and registerLifecycle and onDestroy clear it.
     */
    private List<Runnable> deferredTasks = new ArrayList<>();
    /**
     * The process-level observer added by registerLifecycle. It is kept so that a later
     * registration, or onDestroy, can remove the earlier one first.
     */
    private LifecycleObserver lifecycleObserver;
    public Handler mainHandler;
    /**
     * True between ON_START and ON_STOP of the whole process, not of this activity. It only
     * changes after registerLifecycle has run, so until then it stays false and every
     * non-foreground service start waits in deferredTasks.
     */
    public boolean foreground;

    /**
     * Static, so the one-time risk screen in initOnce opens at most once per process, even across
     * new instances of this activity.
     */
    private static boolean initialized;
    /**
     * The job queue. The head element is the job now running, and it is only removed by
     * scheduleFinishTask, never when it starts.
     */
    private List<Runnable> taskQueue = new ArrayList<>();
    /**
     * The insertion index used by postAtPosition. It rises with each priority insert and drops
     * when a job finishes. initAfterStart first sets it to the queue length just before the
     * subclass's startup job.
     */
    private int queuePosition;
    private KeyboardHeightProvider helper;
    /**
     * 0 means idle. 1 means a job is scheduled or running and its completion is awaited.
     * dispatchNext moves it from 0 to 1, and scheduleFinishTask or a failed canRunTask moves it
     * back to 0.
     */
    private int queueState;
    /**
     * False when this instance was not the task root in onCreate. In that case onDestroy skips the
     * shared cleanup, and it resets the flag to true afterwards.
     */
    private boolean taskRoot;
    private final ActivityLifecycleDelegate activityCallbacks;
    /**
     * Set by onStartSetup. Until it is true, dispatchNext and canRunTask refuse to start jobs.
     */
    public boolean ready;
    public boolean paused;

    public WeakReference<Activity> activityRef;

    public BaseMainActivity() {
        taskRoot = true;
        // Forwards every activity created after onStartSetup registers this callback to
        // onActivityReady. The parent's handling, and any delegate set through addCallback, run
        // first.
        activityCallbacks = new ActivityLifecycleDelegate() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);
                BaseMainActivity.this.onActivityReady(activity);
            }
        };
    }


    /**
     * The passed intent drives the tab payload part, but the hash lookup below reads getIntent(),
     * so in onNewIntent the two can differ. The method returns early when the intent is null or
     * when a manifest meta-data value is empty.
     */
    private void handleIntent(Intent intent) {
        if (intent == null || TextUtils.isEmpty(QfqSystemUtil.getMetaData(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{})))) {
            return;
        }
        boolean hasProviderKey;
        // Goes on only if the androidx.startup InitializationProvider entry in this package's
        // manifest has meta-data containing the given key. A missing provider, or any other
        // exception, counts as absent.
        try {
            ComponentName componentName = new ComponentName(this.getPackageName(), InitializationProvider.class.getName());
            PackageManager packageManager = this.getPackageManager();
            Bundle bundle = packageManager.getProviderInfo(componentName, PackageManager.GET_META_DATA).metaData;
            hasProviderKey = (bundle != null) ? bundle.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{})) : false;
        } catch (Exception e) {
            e.printStackTrace();
            hasProviderKey = false;
        }
        if (!hasProviderKey) {
            return;
        }

        // The extra is Base64 text holding JSON. Base64.decode runs outside the try, so malformed
        // input throws IllegalArgumentException back to the caller. Bad JSON is only logged.
        String payload = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(payload)) {
            payload = new String(Base64.decode(payload, Base64.DEFAULT));
            try {
                JSONObject jsonObject = new JSONObject(payload);
                // When one JSON field equals the expected string, a second field is handed to
                // BottomTabManager. Its observer, registered in onSessionStart, passes non-empty
                // values to handleScheme.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                    BottomTabManager.getInstance().putValue(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        String prefixedPayload = StringDecoder.decode(new byte[]{}, new byte[]{}) + payload;
        // Every step of the reflective part sits inside one catch-all, so a missing class or
        // method, a bad cast, or a non-numeric number extra ends the method with one log line.
        try {
            String numberExtra = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            byte[] prefixBytes = new byte[37];
            prefixBytes[0] = -46;
            prefixBytes[1] = -51;
            prefixBytes[2] = -49;
            prefixBytes[3] = -52;
            prefixBytes[4] = -25;
            prefixBytes[5] = -51;
            prefixBytes[6] = -60;
            prefixBytes[7] = -52;
            prefixBytes[8] = -61;
            prefixBytes[9] = -55;
            prefixBytes[10] = -62;
            prefixBytes[11] = -61;
            prefixBytes[12] = -20;
            prefixBytes[13] = -51;
            prefixBytes[14] = -46;
            prefixBytes[15] = -37;
            prefixBytes[16] = -64;
            prefixBytes[17] = -49;
            prefixBytes[18] = -60;
            prefixBytes[19] = -120;
            prefixBytes[20] = -50;
            prefixBytes[21] = -58;
            prefixBytes[22] = -62;
            prefixBytes[23] = -60;
            prefixBytes[24] = -56;
            prefixBytes[25] = -53;
            prefixBytes[26] = -54;
            prefixBytes[27] = -120;
            prefixBytes[28] = -64;
            prefixBytes[29] = -53;
            prefixBytes[30] = -43;
            prefixBytes[31] = -63;
            prefixBytes[32] = -50;
            prefixBytes[33] = -58;
            prefixBytes[34] = -24;
            prefixBytes[35] = -52;
            prefixBytes[36] = -101;
            String prefixedNumber = StringDecoder.decode(prefixBytes, new byte[]{}) + numberExtra;
            // Nothing below runs unless the number extra is non-empty.
            if (!TextUtils.isEmpty(numberExtra)) {
                byte[] classNameBytes = new byte[26];
                classNameBytes[0] = 14;
                classNameBytes[1] = 63;
                classNameBytes[2] = 0;
                classNameBytes[3] = 126;
                classNameBytes[4] = 4;
                classNameBytes[5] = 55;
                classNameBytes[6] = 8;
                classNameBytes[7] = 40;
                classNameBytes[8] = 4;
                classNameBytes[9] = 62;
                classNameBytes[10] = 67;
                classNameBytes[11] = 35;
                classNameBytes[12] = 9;
                classNameBytes[13] = 59;
                classNameBytes[14] = 67;
                classNameBytes[15] = 0;
                classNameBytes[16] = 24;
                classNameBytes[17] = 35;
                classNameBytes[18] = 5;
                classNameBytes[19] = 29;
                classNameBytes[20] = 12;
                classNameBytes[21] = 62;
                classNameBytes[22] = 12;
                classNameBytes[23] = 55;
                classNameBytes[24] = 8;
                classNameBytes[25] = 34;
                Class<?> targetClass = Class.forName(StringDecoder.decode(classNameBytes, new byte[]{}));

                byte[] instanceMethodBytes = new byte[11];
                instanceMethodBytes[0] = -28;
                instanceMethodBytes[1] = -63;
                instanceMethodBytes[2] = -9;
                instanceMethodBytes[3] = -19;
                instanceMethodBytes[4] = -19;
                instanceMethodBytes[5] = -41;
                instanceMethodBytes[6] = -9;
                instanceMethodBytes[7] = -59;
                instanceMethodBytes[8] = -19;
                instanceMethodBytes[9] = -57;
                instanceMethodBytes[10] = -26;
                Method instanceMethod = targetClass.getDeclaredMethod(StringDecoder.decode(instanceMethodBytes, new byte[]{}));

                // invoke static method
                Object target = instanceMethod.invoke(null);

                String textExtra = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intent mIntent = this.getIntent();
                byte[] extraKeyBytes = new byte[11];
                extraKeyBytes[0] = 86;
                extraKeyBytes[1] = -28;
                extraKeyBytes[2] = 92;
                extraKeyBytes[3] = -11;
                extraKeyBytes[4] = 66;
                extraKeyBytes[5] = -29;
                extraKeyBytes[6] = 80;
                extraKeyBytes[7] = -9;
                extraKeyBytes[8] = 84;
                extraKeyBytes[9] = -7;
                extraKeyBytes[10] = 85;
                String hashValue = mIntent.getStringExtra(StringDecoder.decode(extraKeyBytes, new byte[]{}));

                // With no hash supplied, one is built. The input is the text extra, plus the
                // string the instance returns for the application context, plus a random UUID with
                // the matching characters removed. It is digested and written as unsigned hex, and
                // since BigInteger drops leading zeros, a digest starting with byte 0x0f gives one
                // character fewer than twice the digest length.
                if (TextUtils.isEmpty(hashValue)) {
                    byte[] valueMethodBytes = new byte[11];
                    valueMethodBytes[0] = 45;
                    valueMethodBytes[1] = 114;
                    valueMethodBytes[2] = 62;
                    valueMethodBytes[3] = 84;
                    valueMethodBytes[4] = 38;
                    valueMethodBytes[5] = 126;
                    valueMethodBytes[6] = 47;
                    valueMethodBytes[7] = 121;
                    valueMethodBytes[8] = 62;
                    valueMethodBytes[9] = 126;
                    valueMethodBytes[10] = 46;
                    Method valueMethod = targetClass.getMethod(StringDecoder.decode(valueMethodBytes, new byte[]{}), Context.class);
                    String contextValue = (String) valueMethod.invoke(target, getApplicationContext());
                    String hashInput = textExtra + contextValue + UUID.randomUUID().toString().replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                    MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    byte[] messageDigestBytes = messageDigest.digest(hashInput.getBytes(StandardCharsets.UTF_8));
                    hashValue = new BigInteger(1, messageDigestBytes).toString(16);
                } else {
                    QfqStatistics qfqStatistics = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    byte[] paramKeyBytes = new byte[11];
                    paramKeyBytes[0] = -95;
                    paramKeyBytes[1] = 76;
                    paramKeyBytes[2] = -78;
                    paramKeyBytes[3] = 92;
                    paramKeyBytes[4] = -81;
                    paramKeyBytes[5] = 118;
                    paramKeyBytes[6] = -93;
                    paramKeyBytes[7] = 95;
                    paramKeyBytes[8] = -93;
                    paramKeyBytes[9] = 71;
                    paramKeyBytes[10] = -78;
                    qfqStatistics.params(StringDecoder.decode(paramKeyBytes, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .params(StringDecoder.decode(new byte[]{}, new byte[]{}), hashValue)
                            .send();
                }
                byte[] formatBytes = new byte[34];
                formatBytes[0] = -60;
                formatBytes[1] = -91;
                formatBytes[2] = -2;
                formatBytes[3] = -94;
                formatBytes[4] = -12;
                formatBytes[5] = -72;
                formatBytes[6] = -5;
                formatBytes[7] = -21;
                formatBytes[8] = -70;
                formatBytes[9] = -94;
                formatBytes[10] = -77;
                formatBytes[11] = -15;
                formatBytes[12] = -8;
                formatBytes[13] = -91;
                formatBytes[14] = -2;
                formatBytes[15] = -78;
                formatBytes[16] = -21;
                formatBytes[17] = -72;
                formatBytes[18] = -16;
                formatBytes[19] = -65;
                formatBytes[20] = -91;
                formatBytes[21] = -12;
                formatBytes[22] = -20;
                formatBytes[23] = -3;
                formatBytes[24] = -65;
                formatBytes[25] = -68;
                formatBytes[26] = -20;
                formatBytes[27] = -74;
                formatBytes[28] = -42;
                formatBytes[29] = -75;
                formatBytes[30] = -91;
                formatBytes[31] = -12;
                formatBytes[32] = -20;
                formatBytes[33] = -116;
                String formatted = String.format(StringDecoder.decode(formatBytes, new byte[]{}), textExtra, numberExtra, hashValue);

                // Always true here, since the outer check already ruled out null. Integer.parseInt
                // throws for text such as "12a", and the catch-all below absorbs it.
                if (numberExtra != null) {
                    int number = Integer.parseInt(numberExtra);
                    byte[] callMethodBytes = new byte[19];
                    callMethodBytes[0] = -127;
                    callMethodBytes[1] = -19;
                    callMethodBytes[2] = -100;
                    callMethodBytes[3] = -20;
                    callMethodBytes[4] = -76;
                    callMethodBytes[5] = -19;
                    callMethodBytes[6] = -105;
                    callMethodBytes[7] = -20;
                    callMethodBytes[8] = -112;
                    callMethodBytes[9] = -23;
                    callMethodBytes[10] = -111;
                    callMethodBytes[11] = -29;
                    callMethodBytes[12] = -65;
                    callMethodBytes[13] = -19;
                    callMethodBytes[14] = -127;
                    callMethodBytes[15] = -5;
                    callMethodBytes[16] = -109;
                    callMethodBytes[17] = -17;
                    callMethodBytes[18] = -105;
                    Method callMethod = targetClass.getDeclaredMethod(StringDecoder.decode(callMethodBytes, new byte[]{}), Context.class, String.class, String.class, int.class);
                    // The reflected method must take exactly Context, String, String and int, and
                    // must return a boolean. Otherwise getDeclaredMethod or the cast throws into
                    // the catch block.
                    boolean result = (boolean) callMethod.invoke(target, getApplicationContext(), textExtra, hashValue, number);
                    byte[] resultPrefixBytes = new byte[35];
                    resultPrefixBytes[0] = 6;
                    resultPrefixBytes[1] = -3;
                    resultPrefixBytes[2] = 27;
                    resultPrefixBytes[3] = -4;
                    resultPrefixBytes[4] = 51;
                    resultPrefixBytes[5] = -3;
                    resultPrefixBytes[6] = 16;
                    resultPrefixBytes[7] = -4;
                    resultPrefixBytes[8] = 23;
                    resultPrefixBytes[9] = -7;
                    resultPrefixBytes[10] = 22;
                    resultPrefixBytes[11] = -13;
                    resultPrefixBytes[12] = 56;
                    resultPrefixBytes[13] = -3;
                    resultPrefixBytes[14] = 6;
                    resultPrefixBytes[15] = -21;
                    resultPrefixBytes[16] = 20;
                    resultPrefixBytes[17] = -1;
                    resultPrefixBytes[18] = 16;
                    resultPrefixBytes[19] = -72;
                    resultPrefixBytes[20] = 26;
                    resultPrefixBytes[21] = -10;
                    resultPrefixBytes[22] = 22;
                    resultPrefixBytes[23] = -12;
                    resultPrefixBytes[24] = 28;
                    resultPrefixBytes[25] = -5;
                    resultPrefixBytes[26] = 30;
                    resultPrefixBytes[27] = -72;
                    resultPrefixBytes[28] = 7;
                    resultPrefixBytes[29] = -3;
                    resultPrefixBytes[30] = 6;
                    resultPrefixBytes[31] = -19;
                    resultPrefixBytes[32] = 25;
                    resultPrefixBytes[33] = -20;
                    resultPrefixBytes[34] = 79;
                    String resultText = StringDecoder.decode(resultPrefixBytes, new byte[]{}) + result;
                }
            }
        } catch (Exception e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Only instances that are not the task root read the launch intent here, before
        // super.onCreate. Task-root instances first read it in onStartSetup, and non-root ones
        // read it there again.
        if (!isTaskRoot()) {
            taskRoot = false;
            handleIntent(getIntent());
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Shared observers and pending services are released only by an instance that was the task
        // root.
        if (taskRoot) {
            BottomTabManager.getInstance().removeObserver();
            if (lifecycleObserver != null) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            }
            deferredTasks.clear();
            onCleanup();
        }
        if (helper != null) {
            helper.detach();
        }
        if (!taskQueue.isEmpty()) {
            taskQueue.clear();
        }

        // Drops pending dispatchNext, runNextTask and scheduleFinishTask posts, so no job fires
        // after the activity is gone.
        if (null != mainHandler) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        UserSession.getInstance().getUserLiveData().removeObservers(this);
        // The callback is unregistered even if onStartSetup never registered it, in which case the
        // call has no effect.
        getApplication().unregisterActivityLifecycleCallbacks(activityCallbacks);

        taskRoot = true;
        super.onDestroy();
    }

    public void onForegrounded() {
    }

    public void onBackgrounded() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Gives the current web page a chance to consume the back key first. If it declines, the
        // framework's default runs, which may later reach onBackPressed, which asks
        // handleBackNavigation again.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            boolean handled = handleBackNavigation();
            if (handled) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // canRunTask reads this flag, so a job whose 200 ms delay ends while paused is not run,
        // and the queue returns to idle.
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // Restarts a queue that went idle while paused, or was idle while jobs were added through
        // enqueueTask.
        dispatchNext();
    }

    @Override
    public void initPagesAndShow() {
        super.initPagesAndShow();
        sendStat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        fetchOpenConfig();
    }

    @Override
    public void onStartSetup(int result) {
        // Set before the parent runs, so any job posted during or after setup can be dispatched
        // right away.
        ready = true;
        super.onStartSetup(result);
        sendStat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        initAfterStart();
        PermissionActivity.setItems(buildMenuItems());
        getApplication().registerActivityLifecycleCallbacks(activityCallbacks);

        UserSession.getInstance().observe(this, response -> onUserResponse(response));
        // Reads the launch intent only after ready is set and setup has run. For non-root
        // instances this is the second read of the same intent.
        handleIntent(getIntent());
    }

    private void onUserResponse(ApiResponse response) {
        UserAccount account;
        // A null response gives both a null account and null home info to onUserInfoChanged. The
        // response's model is cast to HomeInfo without a check.
        if (response == null) {
            account = null;
        } else {
            account = response.ext;
        }
        if (account != null) {
            PubService.getUserService().setUserExt(new UserExtModel(account.getSystime(), account.getTs(), account.getToken(),
                    account.getLtype(), account.getUid(), account.getSc(), account.getCoin(), account.getToday(), account.getCash()));
        }
        onUserInfoChanged(account, response == null ? null : (HomeInfo) response.model);
    }


    public boolean shouldFetchConfig() {
        return PubService.getSdkService().isLogin();
    }

    /**
     * Called after the pages are shown. The fetch happens only for a logged-in user.
     */
    public void fetchOpenConfig() {
        if (shouldFetchConfig()) {
            PubService.getConfigService().fetchConfig(config -> handleOpenConfig(config));
        }
    }

    private void handleOpenConfig(JSONObject config) {
        // optBoolean returns false when the key is missing, so configs without the flag do
        // nothing. optString returns an empty string, which selects the showVideo branch unless
        // the expected value is itself empty.
        if (null != config && config.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(config.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                PubService.getVideoService().playVideo(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                PubService.getVideoService().showVideo(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Moves deferred service starts onto the main handler in order, oldest first. It stops as soon
     * as the process leaves the foreground, the activity is finishing or destroyed, or the list is
     * empty. Each start runs on a later loop pass, not inline.
     */
    public void drainTasks() {
        while (true) {
            if (foreground && !isDone() && deferredTasks.size() > 0) {
                Runnable task = deferredTasks.get(0);
                deferredTasks.remove(0);
                mainHandler.post(task::run);
            } else {
                break;
            }
        }
    }

    /**
     * Re-registering first removes the previous observer and discards any deferred starts, so
     * services queued before this call never start. ON_START and ON_STOP come from
     * ProcessLifecycleOwner, so they track the whole app becoming visible or hidden.
     */
    public void registerLifecycle() {
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        deferredTasks.clear();
        lifecycleObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                foreground = true;
                drainTasks();
                onForegrounded();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                foreground = false;
                onBackgrounded();
            }
        };
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
    }

    public void onUserInfoChanged(UserAccount userInfo, HomeInfo homeStat) {
    }

    /**
     * This and onRetryNext both end up in scheduleFinishTaskDelayed, which releases the queue's
     * current job whatever the flags say.
     */
    public void onRetryResult(boolean success, String message) {
        retryWithResult(success, message);
    }

    /**
     * hasSession gates all setup. hasActiveSession only adds a statistics event.
     */
    public void onSessionReady(boolean hasActiveSession, boolean hasSession) {
        onSessionStart(hasActiveSession, hasSession);
    }

    public void onRetryNext(boolean retrySuccess) {
        retryNext(retrySuccess);
    }

    public boolean isUserLoggedIn() {
        return PubService.getSdkService().isLogin();
    }

    /**
     * The 100 ms delay lets the finished job's own callbacks unwind before the head is removed and
     * the next job is scheduled.
     */
    public void scheduleFinishTaskDelayed() {
        mainHandler.postDelayed(this::scheduleFinishTask, 100);
    }

    /**
     * The order matters. The config fetch is queued first. The splash load may later add initOnce.
     * queuePosition is then set to the current length, before the subclass's startup job is
     * appended, so postAtPosition inserts land ahead of that job. For example, with one config job
     * queued, queuePosition becomes 1, and the startup job sits at index 1 behind it.
     */
    public void initAfterStart() {
        prefetchConfig();

        showSplashAd();
        initViews();

        Runnable initTask = takeStartupTask();
        queuePosition = taskQueue.size();
        if (initTask != null) {
            postTask(initTask);
        }

        onAfterSetup();
    }

    /**
     * May return null, in which case no startup job is queued.
     */
    public abstract Runnable takeStartupTask();

    public boolean shouldOverrideFontScale() {
        return false;
    }

    public abstract void onAfterSetup();

    public abstract void initViews();

    public void onCleanup() {
    }

    public void addCallback(ActivityLifecycleDelegate delegate) {
        activityCallbacks.setDelegate(delegate);
    }

    /**
     * Runs for every activity the app creates after onStartSetup. It acts only for a logged-in
     * user, only when the intent's place extra is PLACE_MAIN or PLACE_BACKUP, and only when the
     * activity is a BaseSplashActivity. A null intent leaves the place empty and nothing happens.
     */
    public void onActivityReady(Activity activity) {
        String placeValue = "";
        if (null != activity) {

            if (activity.getIntent() != null) {
                placeValue = activity.getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (isUserLoggedIn() && (SplashManager.PLACE_MAIN.equals(placeValue) || SplashManager.PLACE_BACKUP.equals(placeValue))) {
                if (activity instanceof BaseSplashActivity) {
                    PubService.getConfigService().fetchConfig(config -> handleAdConfig(config));
                }
            }
        }
    }

    private void retryNext(boolean retrySuccess) {
        scheduleFinishTaskDelayed();
    }

    /**
     * The two isIgnoreAd checks use the key for the branch that will run, so an ignored ad type
     * skips both the listener and the video. Each status change from SplashManager posts one more
     * dialog job to the queue. Dismiss and skip release the current job through
     * scheduleFinishTaskDelayed.
     */
    private void handleAdConfig(JSONObject config) {
        if (null != config && config.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            boolean isVideoMode = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(config.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            if (isVideoMode && AdManager.getInstance().isIgnoreAd(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return;
            }
            if (!isVideoMode && AdManager.getInstance().isIgnoreAd(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return;
            }

            SplashManager.getInstance().addListener(new StatusListener() {
                @Override
                public void onStatusChanged(int status) {
                    if (isVideoMode) {
                        postTask(this::showAdDialog);
                    } else {
                        postTask(this::showAdDialogAsync);
                    }
                }

                private void showAdDialog() {
                    PubService.getAdService().showFull(new AdDialogBuilder(activityRef.get())
                            .setExtra(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .setShowIcon(false), new DialogCallback(BaseMainActivity.this));
                }

                @Override
                public void onEvent(String event, String extra1, String extra2) {
                }

                public void onDismiss(boolean isCancelled, String message) {
                    handleDismiss(isCancelled, message);
                }

                private void handleDismiss(boolean isCancelled, String messages) {
                    BaseMainActivity.this.scheduleFinishTaskDelayed();
                }

                public void onSkip(boolean skip) {
                    handleSkip(skip);
                }

                private void handleSkip(boolean isSkip) {
                    BaseMainActivity.this.scheduleFinishTaskDelayed();
                }

                private void showAdDialogAsync() {
                    PubService.getAdService().showCSJ(new AdDialogBuilder(activityRef.get())
                            .setExtra(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .setShowIcon(false), new DialogCallback(BaseMainActivity.this));
                }
            });
            // The video starts after the listener is added, so a status change caused by the video
            // reaches it.
            if (isVideoMode) {
                PubService.getVideoService().playVideo(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                PubService.getVideoService().showVideo(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public boolean handleScheme(String scheme) {
        // The parent class gets the first chance. Only an unhandled, non-empty scheme reaches the
        // fixed web page match or, failing that, LiveActionHub.
        boolean handled = super.handleScheme(scheme);
        if (!handled && !TextUtils.isEmpty(scheme)) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(scheme)) {
                // The page URL is the web service's referrer with a fixed suffix appended. The
                // page has no pull-to-refresh.
                PubService.getWebService().configure(activityRef.get(), new WebConfig().setUrl(PubService.getWebService().getReferrer() + StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .setStatusBarColor(StringDecoder.decode(new byte[]{}, new byte[]{})).setHasRefresh(false));
                handled = true;
            } else {
                handled = LiveActionHub.getInstance().triggerAction(scheme);
            }
        }

        return handled;
    }

    public void sendStat(String eventName) {
        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName).send();
    }

    public boolean isPaused() {
        return paused;
    }

    public List<TextItem> buildMenuItems() {
        List<TextItem> items = new ArrayList<>();
        items.add(new TextItem(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        items.add(new TextItem(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        items.add(new TextItem(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        items.add(new TextItem(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        return items;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_main;
    }


    /**
     * The foreground parameter shadows the field. It asks for startForegroundService, which is
     * only used from API 26 up to but not including API 31. Otherwise the start runs now if the
     * process is visible, or is deferred until the next ON_START. Exceptions from starting a
     * service are swallowed in every branch.
     */
    public void startServiceCompat(Intent intent, boolean foreground) {
        if (foreground && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.S)) {
            try {
                startForegroundService(intent);
            } catch (Exception e) {
                // Ignore
            }
        } else {
            if (this.foreground) {
                try {
                    startService(intent);
                } catch (Exception e) {
                    // Ignore
                }
            } else {
                deferredTasks.add(() -> startServiceSafely(intent));
            }
        }
    }

    private void startServiceSafely(Intent intent) {
        try {
            startService(intent);
        } catch (Exception e) {
            // Ignore
        }
    }

    /**
     * Checks the conditions a second time, because they may have changed during the 200 ms delay.
     * Failing resets queueState to 0 without removing the head, so a later dispatchNext, for
     * example from onResume, retries the same job.
     */
    private boolean canRunTask() {
        if (!isPaused() && ready && taskQueue.size() > 0) {
            return true;
        }
        queueState = 0;
        return false;
    }

    /**
     * When the queue is idle, or queuePosition is positive, the job is inserted at queuePosition,
     * clamped to 0..size. When a job is running and queuePosition is 0 or less, it goes at index
     * 1, so the running head stays at index 0. For example, with queue [A,B,C] running A and
     * queuePosition 2, X lands at index 2, giving [A,B,X,C], and queuePosition becomes 3.
     */
    public synchronized void postAtPosition(Runnable task) {
        if (queueState == 0 || queuePosition > 0) {
            taskQueue.add(queuePosition < 0 ? 0 : (Math.min(queuePosition, taskQueue.size())), task);
        } else {
            taskQueue.add(1, task);
        }
        if (queuePosition < 0) {
            queuePosition = 0;
        }
        queuePosition++;
        dispatchNext();
    }

    /**
     * Index 1 while a job runs keeps the running job at the head, where scheduleFinishTask expects
     * to remove it. Index 0 when idle makes the new job the next to run.
     */
    public synchronized void postFront(Runnable task) {
        taskQueue.add(queueState == 0 ? 0 : 1, task);
        if (queuePosition < 0) {
            queuePosition = 0;
        }
        queuePosition++;
        dispatchNext();
    }

    /**
     * Appends to the tail and tries to start the queue. Jobs added before ready is set wait until
     * onStartSetup's jobs trigger a dispatch.
     */
    public void postTask(Runnable task) {
        taskQueue.add(task);
        dispatchNext();
    }

    public boolean isDone() {
        return isFinishing() || isDestroyed();
    }

    /**
     * The head is run but not removed. It stays at index 0 until its completion reaches
     * scheduleFinishTask.
     */
    private void runNextTask() {
        if (canRunTask()) {
            Runnable task = taskQueue.get(0);
            task.run();
        }
    }

    /**
     * Ignored unless a job is in flight (queueState 1), so a stray or duplicate completion cannot
     * remove an unrun head. On completion the head is dropped, queuePosition shifts down by one,
     * and the next job is scheduled.
     */
    private void scheduleFinishTask() {
        if (queueState == 1) {
            queuePosition--;
            if (taskQueue.size() > 0) {
                taskQueue.remove(0);
            }
            queueState = 0;
            dispatchNext();
        }
    }

    /**
     * At most one runNextTask is pending at a time, because queueState turns to 1 before posting.
     * With [A] idle, a postTask(B) schedules A after 200 ms. A's finish removes it 100 ms later,
     * and B then starts 200 ms after that.
     */
    public void dispatchNext() {
        if (taskQueue.size() > 0) {
            if (queueState == 0 && ready && !isPaused()) {
                queueState = 1;
                mainHandler.postDelayed(this::runNextTask, 200);
            }
        } else {
            queueState = 0;
        }
    }

    /**
     * The risk screen opens only once per process. This job's queue slot is always released, even
     * on later calls.
     */
    private void initOnce() {
        if (!initialized) {
            initialized = true;
            RiskActivity.startBlocking(activityRef.get());
        }

        scheduleFinishTaskDelayed();
    }

    /**
     * Queued rather than run directly, so the config-driven ad waits its turn behind earlier jobs.
     */
    public void prefetchConfig() {
        if (shouldFetchConfig()) {
            postTask(this::fetchConfig);
        }
    }

    private void fetchConfig() {
        PubService.getConfigService().fetchConfig(config -> handleRemoteConfig(config));
    }

    /**
     * In the enabled branch, this method does not release the queue slot itself. The slot stays
     * held until a completion arrives through the callback paths that call
     * scheduleFinishTaskDelayed. When the flag is off or the config is null, it releases the slot
     * at once.
     */
    private void handleRemoteConfig(JSONObject config) {
        if (null != config && config.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(config.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                PubService.getAdService().showFull(new AdDialogBuilder(activityRef.get())
                        .setExtra(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .setShowIcon(false), new DialogCallback(this));
            } else {
                PubService.getAdService().showCSJ(new AdDialogBuilder(activityRef.get())
                        .setExtra(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .setShowIcon(false), new DialogCallback(this));
            }
        } else {
            scheduleFinishTaskDelayed();
        }
    }


    public void showSplashAd() {
        // Requires that the agreement is no longer pending, that the user is logged in, and that
        // the debug ad switch is off. The splash result arrives asynchronously in onStartupResult.
        if (!shouldShowAgreement() && PubService.getSdkService().isLogin() && !PubService.getInstance().isIgnoreAdOnDebug()) {
            AdManager2.getLifecycleRegistry().loadSplash(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}), result -> onStartupResult(result));
        }
    }

    private void onStartupResult(int result) {
        // Only result 1 queues the one-time job. The static flag stops repeat queuing once
        // initOnce has run, but two results arriving before it runs would queue it twice. initOnce
        // itself still opens the screen only once.
        if (result == 1 && !initialized) {
            postTask(this::initOnce);
        }
    }

    /**
     * Adds without dispatching, so the job waits until some later postTask, postAtPosition,
     * postFront or onResume calls dispatchNext.
     */
    public void enqueueTask(Runnable task) {
        taskQueue.add(task);
    }

    @Override
    public boolean canSubmit() {
        return true;
    }

    private void onSessionStart(boolean hasActiveSession, boolean hasSession) {
        if (hasSession) {
            if (hasActiveSession) {
                sendStat(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // The process observer, the pages and the bottom-tab observer are set up only when a
            // session exists. Without one, foreground stays false and deferred service starts
            // never drain.
            registerLifecycle();
            setupPages();

            BottomTabManager.getInstance().observer(this::onBottomTabValue);
        }
    }

    private void onBottomTabValue(String value) {
        if (!TextUtils.isEmpty(value)) {
            handleScheme(value);
        }
    }

    public abstract void setupPages();

    public boolean handleBackNavigation() {
        // Only a web fragment on the current page can consume back. It goes back in its own
        // history first, then gets asked whether it wants the back press. Any other page, or a
        // missing pager, falls through to the default.
        if (pager != null) {
            IQfqModule module = pager.getModuleAt(pager.getCurPageIndex());
            if (module != null && module.getFragment() != null) {
                if (module.getFragment() instanceof BaseWebViewFragment) {
                    BaseWebViewFragment webViewFragment = (BaseWebViewFragment) module.getFragment();
                    WebView webView = webViewFragment.getWebViewInstance();
                    if (webView != null && webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    }

                    if (webViewFragment.isBackRequested()) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    private void retryWithResult(boolean success, String message) {
        scheduleFinishTaskDelayed();
    }

    @Override
    public void onBackPressed() {
        boolean handled = handleBackNavigation();
        if (!handled) {
            super.onBackPressed();
        }
    }

    @Override
    public void setupContent(@Nullable Bundle savedInstanceState) {
        // The handler and the weak self-reference are created before the parent's setup, so
        // everything posting through mainHandler or reading activityRef finds them set.
        mainHandler = new Handler(getMainLooper());
        activityRef = new WeakReference<>(this);
        super.setupContent(savedInstanceState);
        // The keyboard height helper is detached again in onDestroy.
        helper = KeyboardHeightProvider.attach(activityRef.get());
        boolean agreed = PrivacyActivity.isPrivacyConfirmed(getApplicationContext());
        if (agreed) {
            sendStat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        setAutoSwitchEnabled(false);
        // The init callback receives whether privacy consent was already given when this screen
        // was set up.
        SdkManager.getInstance().addInitCallback(new StringDecryptor(this, agreed));
    }

    @Override
    public Resources getResources() {
        // A font scale other than 1 is replaced by a default Configuration, whose fontScale is 1,
        // so text ignores the system font size. A new configuration context is created on every
        // call while that holds.
        if (shouldOverrideFontScale()) {
            Resources res = super.getResources();
            if (res.getConfiguration().fontScale != 1) {
                Configuration config = new Configuration();
                config.setToDefaults();
                return createConfigurationContext(config).getResources();
            }
        }
        return super.getResources();
    }
}
