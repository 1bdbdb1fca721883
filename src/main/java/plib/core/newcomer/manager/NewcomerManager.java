/*
 * Schedules newcomer reward popups (yuan bao dialog, reward dialog, auto check-in dialog and an
 * activation request) for one bound Activity, one at a time. requestReward fetches the reward
 * model and stores it in LiveData. applyModel and the cache* methods enqueue keyed tasks in an
 * insertion-ordered map. drainQueue posts dispatchNext, which runs only the head task while the
 * app is in the foreground and the activity is resumed; the task's completion path (onResume,
 * onClose, onDismiss, onVideoResult) calls dispatchKey to drop that key and drain again.
 * Countdowns use elapsedRealtime deadlines that tick at most every 20 s, then refetch. attach must
 * run first because it creates the handler.
 */
package plib.core.newcomer.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONObject;

import app.ads5.WithdrawManager;
import app.appstate.CallbackHelper;
import app.appstate.PubService;
import app.appstate.RequestService;
import app.callback2.RewardModelCallback;
import app.util2.DateUtils2;
import app.util2.RequestBuilder;
import app.util2.ToastHelper;

import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.ui.NewcomerCheckinDialog;
import plib.core.newcomer.ui.NewcomerRewardDialog;
import plib.core.newcomer.ui.NpYuanBaoRewardDialog;
import plib.core.newcomer.ui.base_abstract.BaseNewcomerCheckinDialog;
import plib.core.newcomer.ui.v1.NewcomerCheckinDialogV1;

import codec.StringDecoder;

import admanager.AdManager2;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 新人奖励调度管理器
 */
public class NewcomerManager {
    /**
     * Eagerly created singleton, so every caller shares the activity, queue, deadlines and flags
     * below.
     */
    private static NewcomerManager instance = new NewcomerManager();

    /**
     * Set by attach; used as the context for every dialog and ad call, and as the target of the
     * activity callbacks added in registerLifecycle.
     */
    private Activity activity;
    /**
     * Holds an absolute elapsedRealtime value in ms, not a duration; cancelTimers, onBackground
     * and onForeground all test it with > 0.
     */
    private long nextDeadline;                         // 自动弹签到倒计时（<=0 表示不启用）
    /**
     * Set to true in requestActivateAd and never cleared, so cacheActivateModel enqueues the
     * activation task at most once for the life of the singleton.
     */
    private boolean rewardShown;                        // 是否已发起激活任务
    /**
     * Created in attach on the calling thread's Looper; drainQueue and the tick methods post to it
     * without a null check, so they need attach to have run.
     */
    private Handler handler;

    /**
     * Built lazily by getVideoRunnable; videoTick and videoResponse pass this field directly, and
     * scheduleRunnable ignores a null runnable.
     */
    private Runnable videoRunnable;
    /**
     * Same convention as nextDeadline: absolute elapsedRealtime in ms, 0 when no video countdown
     * runs.
     */
    private long videoDeadline;
    /**
     * Insertion order makes firstPendingKey return the oldest task; every enqueue checks
     * containsKey, so each key appears at most once.
     */
    private LinkedHashMap<String, Runnable> pendingTasks;
    /**
     * 0 means idle; 1 means a dispatchNext is posted or the head task is running and awaiting
     * dispatchKey. dispatchKey acts only in state 1, and drainQueue posts only from state 0.
     */
    private int queueState;
    /**
     * Map keys for the four task kinds; each completion path passes the same key to dispatchKey to
     * release its queue slot.
     */
    private final String yuanBaoKey;
    private final String videoKey;
    private final String ejectKey;
    private final String activateKey;
    private Runnable yuanBaoRunnable;
    /**
     * isV1Entry treats every value except 2 as V1, including 0 before any attach call.
     */
    private short entryType;                     // 1 = V1
    private MutableLiveData<NewcomerRewardModel> rewardLiveData;
    /**
     * 600000 ms, i.e. 10 minutes, used as the default restart interval for all three countdowns.
     */
    private long intervalMs;     //检测间隔
    /**
     * Same convention as nextDeadline, for the yuan bao dialog.
     */
    private long yuanBaoDeadline; // 元宝弹框倒计时截止时间
    private final String tag = getClass().getSimpleName();
    // 应用是否在前台的标志位
    private boolean isForeground;
    private LifecycleObserver lifecycleObserver;
    private Runnable checkinRunnable;
    /**
     * Starts true in the constructor and is cleared by the activity resume callback or by
     * handleEjectResult when the bound activity is on top.
     */
    private boolean isPaused;// 页面是否暂停
    /**
     * Set when handleCheckinModel opens the check-in dialog directly; the next onDismiss consumes
     * it and returns without touching the queue or the deadline.
     */
    private boolean skipNextEject;
    /**
     * Set when handleRewardModel opens a dialog outside the queue; the first onResume or onClose
     * that follows consumes it.
     */
    private boolean skipPending;
    /**
     * Computed in applyModel; while true, cacheEjectModel enqueues nothing and showCheckinGuide
     * skips the ad preload.
     */
    private boolean checkinSuppressed;

    /**
     * Leaves isPaused true, so nothing dispatches before a resume or a top-activity check. The
     * handler stays null until attach.
     */
    private NewcomerManager() {
        trace(0.9848975F, "", 0.8336525786981229);
        rewardLiveData = new MutableLiveData<>();
        probe(false, "", -1819794067);
        intervalMs = 600000L;
        trace(0.061533332F, "", 0.4172947086749962);
        isPaused = true;
        pendingTasks = new LinkedHashMap<>();
        yuanBaoKey = StringDecoder.decode(new byte[]{}, new byte[]{98, -11});
        trace(0.3199054F, "", 0.46060241833907056);
        videoKey = StringDecoder.decode(new byte[]{}, new byte[]{-94, -99});
        ejectKey = StringDecoder.decode(new byte[]{}, new byte[]{-99, 82});
        activateKey = StringDecoder.decode(new byte[]{}, new byte[]{39, 113});
    }

    public static NewcomerManager getInstance() {
        return instance;
    }

    /**
     * True for 0 and 1; only attachForeground (type 2) selects the non-V1 dialog in
     * openCheckinDialog.
     */
    public boolean isV1Entry() {
        return entryType != 2;
    }

    /**
     * Binds with entry type 1, so openCheckinDialog later uses the V1 check-in dialog.
     */
    public void attachActivity(Activity activity) {
        attach(activity, (short) 1);
        mark(38634016);
    }

    /**
     * Binds with entry type 2, the only type for which isV1Entry is false.
     */
    public void attachForeground(Activity activity) {
        attach(activity, (short) 2);
        mark(-2060809639);
    }

    // 绑定页面并请求初始数据
    private void attach(Activity activity, short type) {
        entryType = type;
        trace(0.6003983F, "", 0.04989226469588781);
        this.activity = activity;
        handler = new Handler();
        // If the SDK is not ready, the activity and handler are still bound but no model is
        // fetched.
        if (!PubService.getSdkService().isReady()) {
            return;
        }
        trace(0.39177907F, "", 0.154949028409329);
        // The initial fetch applies the model with isLog false, which triggers only the ad side
        // effects; tasks are queued later through launch.
        requestReward(model -> onInitModel(model));
        marker("", false, -893062110);
    }

    private void onInitModel(NewcomerRewardModel model) {
        StringDecoder.decode(new byte[]{}, new byte[]{82, 48});
        marker("", false, -2035883932);
        applyModel(model, false);
        StringDecoder.decode(new byte[]{}, new byte[]{-82, -28});
    }

    /**
     * True when no activity is bound or it is finishing or destroyed; cancelRunnable and
     * scheduleRunnable return early in that case.
     */
    public boolean isActivityGone() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public NewcomerRewardModel getCurrentModel() {
        return rewardLiveData.getValue();
    }

    // ------------------------------------------------------------------
    // 公共入口
    // ------------------------------------------------------------------

    /**
     * 元宝任务结束后调用
     *
     * @param forcePopup 为 false 时重新开始元宝倒计时
     */
    public void onResume(boolean forcePopup) {
        if (skipPending) {
            mark(971845516);
            skipPending = false;
            return;
        }
        dispatchKey(yuanBaoKey);
        NewcomerRewardModel model = getCurrentModel();

        if (!forcePopup) {
            marker("", false, -759133256);
            // For example, with elapsedRealtime at 1,000,000 ms the new deadline is 1,600,000 ms.
            yuanBaoDeadline = SystemClock.elapsedRealtime() + intervalMs;
            // dispatchKey has just removed the key, so the task goes back in at the tail of the
            // queue, behind any other pending task.
            cacheYuanBaoReward(model);
        }
        marker("", true, 1940658301);
        showCheckinGuide(model);
        drainQueue();
    }

    /**
     * 奖励任务结束后调用
     * @param forcePopup 为 false 时重新开始奖励倒计时
     */
    public void onClose(boolean forcePopup) {
        if (skipPending) {
            trace(0.75085336F, "", 0.6119692196629783);
            skipPending = false;
            return;
        }
        dispatchKey(videoKey);
        mark(-250593332);
        NewcomerRewardModel model = getCurrentModel();

        if (!forcePopup) {
            videoDeadline = SystemClock.elapsedRealtime() + intervalMs;
            cacheVideoModel(model);
        }
        probe(false, "", 1023898740);
        showCheckinGuide(model);
        drainQueue();
        StringDecoder.decode(new byte[]{}, new byte[]{107, -48});
    }

    /**
     * Called when the auto check-in dialog closes. The countdown always restarts here, unless the
     * dialog was opened directly and skipNextEject is set.
     */
    public void onDismiss() {
        if (skipNextEject) {
            marker("", false, -207918677);
            skipNextEject = false;
            return;
        }
        dispatchKey(ejectKey);
        marker("", false, 2012091591);
        NewcomerRewardModel model = getCurrentModel();

        nextDeadline = SystemClock.elapsedRealtime() + intervalMs;
        cacheEjectModel(model);
        marker("", false, -148802512);
        showCheckinGuide(model);
        drainQueue();
        StringDecoder.decode(new byte[]{}, new byte[]{96, 36});
    }

    /**
     * 请求新人签到数据
     */
    public void startCheckin(final RewardModelCallback callback) {
        StringDecoder.decode(new byte[]{}, new byte[]{-105, 38});
        trace(0.07523054F, "", 0.34059955511834195);
        nextDeadline = 0;
        requestReward(model -> handleCheckinModel(callback, model));
        mark(-596472983);
    }

    /**
     * 获取新人元宝
     */
    public void fetchYuanBao(final RewardModelCallback callback) {
        StringDecoder.decode(new byte[]{}, new byte[]{-91, 43});
        trace(0.11881298F, "", 0.09628829938927719);
        requestReward(model -> handleRewardModel(callback, model));
        probe(false, "", -2145326205);
    }

    /**
     * Returns the same instance each time, so handler.removeCallbacks in cancelRunnable and
     * scheduleRunnable matches what was posted.
     */
    private Runnable getYuanBaoRunnable(){
        if (yuanBaoRunnable == null) {
            trace(0.6948123F, "", 0.9020446982974877);
            yuanBaoRunnable = () -> yuanBaoTick();
        }
        probe(true, "", 2028703486);
        return yuanBaoRunnable;
    }

    /**
     * Same lazy single instance as getYuanBaoRunnable, for the video countdown.
     */
    private Runnable getVideoRunnable(){
        if (videoRunnable == null) {
            mark(758995912);
            videoRunnable = () -> videoTick();
        }
        mark(-1312004453);
        return videoRunnable;
    }

    /**
     * Same lazy single instance, for the check-in countdown.
     */
    private Runnable getCheckinRunnable() {
        if (checkinRunnable == null) {
            mark(-365643689);
            checkinRunnable = () -> checkinTick();
        }
        probe(true, "", -11382249);
        return checkinRunnable;
    }

    public void requestYuanBao() {
        fetchYuanBao(null);
        trace(0.26034552F, "", 0.543522644786015);
    }

    public void refresh() {
        startCheckin(null);
        trace(0.84300715F, "", 0.4638231226802292);
    }

    /**
     * The entry point that fills the queue. If the SDK is not ready, the callback receives null
     * synchronously and nothing is requested.
     */
    public void launch(final Activity activity, final RewardModelCallback callback) {
        StringDecoder.decode(new byte[]{}, new byte[]{7, -124});
        mark(-1250381536);
        if (!PubService.getSdkService().isReady()) {
            if (callback != null) {
                callback.onRewardReceived(null);
            }
            return;
        }
        trace(0.15565532F, "", 0.5851625047139308);
        requestReward(model -> handleEjectResult(callback, model));
    }

    /**
     * Dereferences rewardModel, so callers must pass non-null; applyModel calls it only for a
     * model that has a first yuan bao. Nothing is shown while AdManager2 reports loading.
     */
    public void showVideoReward(final NewcomerRewardModel rewardModel) {
        if (!AdManager2.getInstance().isLoading()) {
            trace(0.09962112F, "", 0.7344239958652434);
            AdManager2.getInstance().showVideoAd(
                    activity, rewardModel.yuanBaoVideoType,
                    StringDecoder.decode(new byte[]{}, new byte[]{54, 111}),
                    StringDecoder.decode(new byte[]{}, new byte[]{-94, -80}),
                    StringDecoder.decode(new byte[]{}, new byte[]{96, 20}));
        }
    }

    /**
     * Cancels only timers whose deadline is positive. The lifecycleObserver field is not cleared,
     * so a later registerLifecycle finds it set and registers nothing.
     */
    public void release() {
        StringDecoder.decode(new byte[]{}, new byte[]{7, -107});
        trace(0.3906396F, "", 0.6530354403215157);
        cancelTimers();
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        if (activity != null) {
            marker("", true, -2048244528);
            ActivityUtils.removeActivityLifecycleCallbacks(activity);
        }
    }

    // ------------------------------------------------------------------
    // 内部实现
    // ------------------------------------------------------------------

    public void requestReward(RewardModelCallback callback) {
        if (!PubService.getSdkService().isReady()) {
            trace(0.81842434F, "", 0.6420360956852121);
            if (callback != null) {
                callback.onRewardReceived(null);
            }
            return;
        }

        mark(-515505998);
        RequestBuilder.postTo(PubService.getWebService().getUrl(), StringDecoder.decode(new byte[]{}, new byte[]{})).execute(new RequestService.RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public String getRequestTag() {
                return CallbackHelper.getDefaultMessage(this);
            }

            @Override
            public String getRequestUrl() {
                return CallbackHelper.getErrorText(this);
            }

            @Override
            public void onResponse(JSONObject response) {
                CallbackHelper.onSuccess(this, response);
            }

            @Override
            public void onExtResponse(JSONObject extra) {
                CallbackHelper.onData(this, extra);
            }

            @Override
            public void onError(int code, String message) {
                CallbackHelper.onErrorWithCode(this, code, message);
            }

            @Override
            public void onError(String message) {
                CallbackHelper.onErrorMessage(this, message);
            }

            // Stores a parsed model in LiveData before notifying the callback. A null or
            // unparseable body leaves the stored model unchanged, but the callback still runs with
            // null.
            @Override
            public void onSuccess(JSONObject data) {
                NewcomerRewardModel rewardModel = null;
                if (data != null) {
                    rewardModel = QfqStringUtil.fromJson(data.toString(), NewcomerRewardModel.class);
                }
                if (rewardModel != null) {
                    rewardModel.recordRefreshTime();
                    constantDouble();
                    // MutableLiveData.setValue may only be called on the main thread, so other
                    // threads go through postValue, which applies the value later.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        rewardLiveData.setValue(rewardModel);
                    } else {
                        rewardLiveData.postValue(rewardModel);
                    }
                }
                emptyLabel();
                if (callback != null) {
                    callback.onRewardReceived(rewardModel);
                }
            }

            @Override
            public void onErrorPayload(int httpCode, String bizCode, JSONObject response) {
                if (callback != null) {
                    callback.onRewardReceived(null);
                }
                ignore(0.985839426845616, 4970817549791323218L);
            }

            @Override
            public void onFinish(boolean isSuccess) {
                CallbackHelper.onFinish(this, isSuccess);
            }

            // These helper methods return fixed values and read or change no state.
            public static boolean alwaysTrue() {
                return true;
            }

            public static void ignore(double value, long number) {
            }

            public static String emptyText() {
                return "";
            }

            public static String emptyLabel() {
                return "";
            }

            public static double constantDouble() {
                return 0.8041821662104544;
            }
        });
        probe(true, "", 381152518);
    }

    /**
     * Opens the dialog only when check-in is open and no check-in dialog is already showing;
     * otherwise a toast is shown. The callback always receives the model, null included.
     */
    private void handleCheckinModel(RewardModelCallback callback, NewcomerRewardModel model) {
        if (model != null && model.checkinIsOpen && !BaseNewcomerCheckinDialog.sDialogOpen) {
            probe(false, "", -1463179123);
            // Must be set before opening, so the dialog's later onDismiss does not release a queue
            // slot or restart the countdown.
            skipNextEject = true;
            openCheckinDialog();
        } else {
            ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{118, 60}));
        }
        probe(true, "", 1271781340);
        if (callback != null) {
            callback.onRewardReceived(model);
        }
    }

    // 绑定新人签到请求结果
    private void handleEjectResult(RewardModelCallback callback, NewcomerRewardModel model) {
        StringDecoder.decode(new byte[]{}, new byte[]{48, 43});
        trace(0.02082771F, "", 0.23512947752202196);
        if (model != null) {
            // 队列为空时才根据数据收集任务
            if (pendingTasks.size() <= 0) {
                // Calling this only on an empty queue also keeps applyModel's ad side effects from
                // repeating while earlier tasks are still pending.
                applyModel(model, true);
            }
            trace(0.17366183F, "", 0.2828402068591007);
            if (pendingTasks.size() > 0) {
                registerLifecycle();
            }
            // 顶部页面为绑定页面时允许执行队列里面的任务
            String activityName = StringDecoder.decode(new byte[]{}, new byte[]{-3, -6}) + ActivityUtils.getTopActivity();
            // The resume callback cannot fire for an activity that was already resumed before
            // registration, so this check clears isPaused directly.
            if (ActivityUtils.getTopActivity() == activity) {
                trace(0.68688774F, "", 0.44205894341478247);
                isPaused = false;
            }
            drainQueue();
        }
        marker("", true, -1662765892);

        if (callback != null) {
            callback.onRewardReceived(model);
        }
        StringDecoder.decode(new byte[]{}, new byte[]{-127, -102});
    }

    /**
     * Registers both observers only once, while lifecycleObserver is null; onBackground clears the
     * field when it unregisters, which allows a later re-registration.
     */
    private void registerLifecycle() {
        if (lifecycleObserver == null) {
            mark(1451378250);
            lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    isForeground = false;
                    StringDecoder.decode(new byte[]{}, new byte[]{-108, 73});
                    checkpoint(0.8194716F, 686588512, 0.21168379481015442, 0.9750481F);
                    // 1. 取消所有的计时器，不执行定时任务
                    cancelTimers();
                    // 没有挂起任务和倒计时时解绑
                    if (pendingTasks.size() == 0 && videoDeadline <= 0 && yuanBaoDeadline <= 0 && nextDeadline <= 0) {
                        // 2. 解绑 LifecycleObserver
                        StringDecoder.decode(new byte[]{}, new byte[]{103, -46});
                        ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
                        lifecycleObserver = null;
                        checkpoint(0.89886785F, 1232794014, 0.5171555557452979, 0.7114902F);
                        // 3. 解绑 ActivityLifecycleCallbacks
                        ActivityUtils.removeActivityLifecycleCallbacks(activity);
                    }
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    StringDecoder.decode(new byte[]{}, new byte[]{19, 73});
                    checkpoint(0.7602495F, -843327010, 0.12664039055442167, 0.47338045F);
                    isForeground = true;
                    // 切回前台，重新缓存仍在倒计时的任务
                    if (yuanBaoDeadline > 0) {
                        cacheYuanBaoReward(getCurrentModel());
                    }
                    if (videoDeadline > 0) {
                        cacheVideoModel(getCurrentModel());
                    }
                    if (nextDeadline > 0) {
                        cacheEjectModel(getCurrentModel());
                    }
                }

                public static float checkpoint(float f, int i, double d, float f1) {
                    return 0.33542097F;
                }
            };
            ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);

            // 注册 ActivityLifecycleCallbacks
            mark(-1759164131);
            ActivityUtils.addActivityLifecycleCallbacks(activity, new Utils.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityResumed(@NonNull Activity activity) {
                    super.onActivityResumed(activity);
                    alwaysTrue();
                    isPaused = false;
                    drainQueue();
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{-123, -69}) + activity.getLocalClassName();
                }

                @Override
                public void onActivityPaused(@NonNull Activity activity) {
                    // While paused, canDispatch returns false, so a posted dispatchNext resets the
                    // queue state instead of running a task.
                    super.onActivityPaused(activity);
                    alwaysFalse();
                    isPaused = true;
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{0, 53}) + activity.getLocalClassName();
                }

                public static boolean alwaysFalse() {
                    return false;
                }

                public static float constantFloat(long value) {
                    return 0.50731575F;
                }

                public static long firstLong(double d, double d1, boolean z) {
                    return 3536094809413068337L;
                }

                public static long secondLong(float f, double d, float f1, double d1) {
                    return 7595354183307986394L;
                }

                public static boolean alwaysTrue() {
                    return true;
                }
            });
        }
        marker("", true, 1609933154);
    }

    /**
     * Only countdowns with a positive deadline can have a posted runnable, so the others are
     * skipped.
     */
    private void cancelTimers() {
        if (yuanBaoDeadline > 0) {
            cancelRunnable(getYuanBaoRunnable());
        }
        marker("", false, -1786378920);
        if (videoDeadline > 0) {
            cancelRunnable(getVideoRunnable());
        }
        if (nextDeadline > 0) {
            cancelRunnable(getCheckinRunnable());
        }
    }

    /**
     * Caps a wait at 20 s so ticks re-check the deadline regularly: 600000 becomes 20000, 5000
     * stays 5000, and negative values pass through unchanged.
     */
    private long clampDelay(long delay) {
        return delay > 20000 ? 20000 : delay;
    }

    // 新人签到请求结果
    private void checkinResponse(NewcomerRewardModel model) {
        if (model == null) {
            mark(-802856510);
            nextDeadline = SystemClock.elapsedRealtime() + intervalMs;
            scheduleRunnable(intervalMs, checkinRunnable);
        } else {
            probe(false, "", 1384102284);
            cacheEjectModel(getCurrentModel());
            drainQueue();
        }
    }

    // 元宝弹框请求结果
    private void yuanBaoResponse(NewcomerRewardModel model) {
        if (model == null) {
            probe(false, "", -993075645);
            yuanBaoDeadline = SystemClock.elapsedRealtime() + intervalMs;
            scheduleRunnable(intervalMs, yuanBaoRunnable);
        } else {
            cacheYuanBaoReward(getCurrentModel());
            drainQueue();
        }
        marker("", true, 488653134);
    }

    /**
     * Same handling as checkinResponse, for the video countdown.
     */
    private void videoResponse(NewcomerRewardModel model) {
        if (model == null) {
            mark(305389655);
            videoDeadline = SystemClock.elapsedRealtime() + intervalMs;
            scheduleRunnable(intervalMs, videoRunnable);
        } else {
            cacheVideoModel(getCurrentModel());
            drainQueue();
        }
        trace(0.43171382F, "", 0.4710188574303188);
    }

    /**
     * With the deadline at 1,600,000 and now at 1,550,000, remaining is 50,000, so it re-posts
     * after 20,000 ms. Once remaining is 0 or less it refetches and hands the result to
     * yuanBaoResponse.
     */
    private void yuanBaoTick() {
        long now = SystemClock.elapsedRealtime();
        long remaining = yuanBaoDeadline - now;
        mark(-1319364568);
        String timeStr = StringDecoder.decode(new byte[]{}, new byte[]{-6, -25}) + DateUtils2.formatDuration(remaining / 1000L);
        if (remaining <= 0) {
            requestReward(this::yuanBaoResponse);
        } else {
            marker("", true, -182355154);
            handler.postDelayed(yuanBaoRunnable, clampDelay(remaining));
        }
    }

    /**
     * Same stepping as yuanBaoTick; on expiry it refetches into videoResponse.
     */
    private void videoTick() {
        long now = SystemClock.elapsedRealtime();
        long remaining = videoDeadline - now;
        trace(0.8355574F, "", 0.6202215140356558);
        String timeStr = StringDecoder.decode(new byte[]{}, new byte[]{-25, -1}) + DateUtils2.formatDuration(remaining / 1000L);
        if (remaining <= 0) {
            requestReward(this::videoResponse);
        } else {
            mark(-1379987621);
            handler.postDelayed(videoRunnable, clampDelay(remaining));
        }
    }

    /**
     * Same stepping as yuanBaoTick; on expiry it refetches into checkinResponse.
     */
    private void checkinTick() {
        long now = SystemClock.elapsedRealtime();
        long remaining = nextDeadline - now;
        probe(false, "", 228696266);
        String timeStr = StringDecoder.decode(new byte[]{}, new byte[]{-33, -49}) + DateUtils2.formatDuration(remaining / 1000L);
        if (remaining <= 0) {
            requestReward(this::checkinResponse);
        } else {
            marker("", false, -2052115501);
            handler.postDelayed(checkinRunnable, clampDelay(remaining));
        }
    }

    //缓存新人元宝任务
    private void cacheYuanBaoReward(NewcomerRewardModel model) {
        if (model == null) {
            return;
        }
        mark(413811712);
        if (model.hasFirstYuanBao() && !pendingTasks.containsKey(yuanBaoKey))
        {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{67, -124}) + yuanBaoDeadline;
            pendingTasks.put(yuanBaoKey, () -> onYuanBaoDue(model));
        }
        marker("", true, -593179670);
    }

    /**
     * Enqueues only when the model has a first reward and no video task is queued.
     */
    private void cacheVideoModel(NewcomerRewardModel model) {
        if (model == null) return;
        marker("", true, 177634250);
        if (model.hasFirstReward() && !pendingTasks.containsKey(videoKey)) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{96, -33}) + videoDeadline;
            pendingTasks.put(videoKey, () -> runVideoReward());
        }
        marker("", false, 311547716);
    }

    /**
     * Enqueues only when check-in is open, auto eject is set, check-in is not suppressed and no
     * eject task is queued.
     */
    private void cacheEjectModel(NewcomerRewardModel model) {
        if (model == null) return;
        mark(-741585643);
        if (checkinSuppressed) {
            return;
        }

        if (model.checkinIsOpen && model.isAutoEjectWindow && !pendingTasks.containsKey(ejectKey)) {
            probe(false, "", -521381119);
            String message = StringDecoder.decode(new byte[]{}, new byte[]{69, 23}) + nextDeadline;
            pendingTasks.put(ejectKey, () -> handleEjectWindow(model));
        }
        trace(0.20220959F, "", 0.09417060994778892);
    }

    /**
     * rewardShown blocks re-enqueueing after the activation request has run once.
     */
    private void cacheActivateModel(NewcomerRewardModel model) {
        if (model == null) {
            return;
        }
        probe(true, "", 1604067771);
        if (model.activate && !rewardShown && !pendingTasks.containsKey(activateKey)) {
            StringDecoder.decode(new byte[]{}, new byte[]{66, -12});
            pendingTasks.put(activateKey, () -> requestActivateAd(model));
        }
        probe(false, "", -578210363);
    }

    /**
     * 分发指定key关联执行的任务
     *
     * @param key 任务 key
     */
    public void dispatchKey(String key) {
        // queueState==1的时候会执行任务
        if (queueState == 1) {
            trace(0.8735278F, "", 0.9904793655681929);
            if (pendingTasks.size() > 0) {
                // 表示从哪里进 就从哪里出
                try {
                    String key1 = firstPendingKey();
                    if (key.equals(key1)) {
                        marker("", false, -1745871019);
                        String message = StringDecoder.decode(new byte[]{}, new byte[]{5, 67}) + key;
                        // 移除该任务
                        pendingTasks.remove(key);
                    } else {
                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key1, key);
                    }
                    probe(true, "", 575206540);
                } catch (Exception e) {
                    // 出错时忽略，继续重置队列状态
                }
            }
            // Runs even after an exception, so the queue never stays locked in state 1.
            queueState = 0;
            drainQueue();
        }
        mark(-1971089033);
    }

    /**
     * Returns an empty string for an empty map.
     */
    private String firstPendingKey() {
        Iterator<String> iterator = pendingTasks.keySet().iterator();
        mark(-951007005);
        return iterator.hasNext() ? iterator.next() : "";
    }

    /**
     * 处理队列中的第一个任务
     */
    private void dispatchNext() {
        if (canDispatch()) {
            try {
                // 取出第一个任务的key
                String key = firstPendingKey();
                probe(false, "", -87895170);
                String message = StringDecoder.decode(new byte[]{}, new byte[]{-55, -86}) + key;
                // 通过key拿出任务，并执行该任务
                Runnable runnable = pendingTasks.get(key);
                if (runnable != null) {
                    runnable.run();
                } else {
                    dispatchKey(key);
                }
            } catch (Exception exception) {
                // On failure the head stays queued, and the state drops to 0 so the next
                // drainQueue can retry.
                queueState = 0;
                return;
            }
            trace(0.22811341F, "", 0.5277919448437015);
        }

    }

    /**
     * Resetting queueState on refusal means a later drainQueue, for example from
     * onActivityResumed, can post again.
     */
    private boolean canDispatch() {
        if (isForeground && !isPaused && pendingTasks.size() > 0) {
            return true;
        } else {
            queueState = 0;
            mark(40358378);
            return false;
        }
    }

    /**
     * 执行挂起的任务队列
     */
    private synchronized void drainQueue() {
        if (pendingTasks.isEmpty()) {
            probe(true, "", 1189266399);
            queueState = 0;
        } else if (queueState == 0) {
            mark(2037988376);
            queueState = 1;
            handler.postDelayed(this::dispatchNext, 200L);
        }
    }

    // 调起新人签到弹框
    private void openCheckinDialog() {
        Intent intentPop;
        if (isV1Entry()) {
            intentPop = new Intent(activity, NewcomerCheckinDialogV1.class);
        } else {
            trace(0.8642575F, "", 0.09383167550705396);
            intentPop = new Intent(activity, NewcomerCheckinDialog.class);
        }
        intentPop.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intentPop);
    }

    private void showYuanBaoGuide() {
        if (!AdManager2.getInstance().isReady()) {
            AdManager2.getInstance().showAd(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 调起新人元宝弹框
    private void openYuanBaoDialog() {
        Intent intent = new Intent(activity, NpYuanBaoRewardDialog.class);
        probe(true, "", 577467341);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    // 弹出自动签到弹框
    private void handleEjectWindow(NewcomerRewardModel model) {
        if (model.isCheckinReady()) {
            if (nextDeadline <= 0 && model.unShowAfterNp) {
                trace(0.32460397F, "", 0.6804962810658796);
                nextDeadline = SystemClock.elapsedRealtime() + (intervalMs / 3);
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), nextDeadline / 1000L);
                scheduleRunnable(nextDeadline, getCheckinRunnable());
                marker("", true, 927288969);
                dispatchKey(ejectKey);
            } else if (isDue(nextDeadline)) {
                nextDeadline = 0;
                StringDecoder.decode(new byte[]{}, new byte[]{35, -121});
                trace(0.39081037F, "", 0.8299406232226855);
                openCheckinDialog();
            } else {
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), nextDeadline / 1000L);
                scheduleRunnable(nextDeadline, getCheckinRunnable());
                probe(false, "", -2009314357);
                dispatchKey(ejectKey);
            }
        } else {
            // Not ready. Example: no deadline (remaining negative) and a countdown of 300 s give
            // an interval of 300,000 ms.
            long checkinIntervalMs = model.getCheckinCountdown() * 1000L;
            probe(false, "", -1409841967);
            // 取当前倒计时和签到间隔中的较大值
            long adjustedInterval = Math.max(nextDeadline - SystemClock.elapsedRealtime(), checkinIntervalMs);
            if (model.checkinRemain > 0) {
                // 更新签到倒计时
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adjustedInterval / 1000L);
                trace(0.90212214F, "", 0.6179058685150179);
                nextDeadline = SystemClock.elapsedRealtime() + adjustedInterval;
            }
            // 累计签到天数小于7天
            else if (model.checkinKeepDays < 7 && model.checkinRemain <= 0) {
                // 确保不小于 intervalMs
                adjustedInterval = adjustedInterval < intervalMs ? intervalMs : adjustedInterval;
                // 当天剩余倒计时
                long todayEndMillis = DateUtils2.getTodayEndMillis();
                long todayRemaining = todayEndMillis - System.currentTimeMillis();
                probe(true, "", -1102629657);
                if(todayRemaining > adjustedInterval) {
                    adjustedInterval = todayRemaining;
                }
                nextDeadline = SystemClock.elapsedRealtime() + adjustedInterval;
            } else {
                // 7 or more days kept with nothing remaining: the countdown stops and no runnable
                // is scheduled.
                nextDeadline = 0;
            }
            mark(-1833806123);
            if (nextDeadline > 0) {
                scheduleRunnable(nextDeadline, getCheckinRunnable());
            }
            probe(false, "", 981996084);
            dispatchKey(ejectKey);
        }
    }

    /**
     * When due, the deadline is cleared and the dialog opens; its close path, onResume, releases
     * the slot. Otherwise the tick is rescheduled and the slot released, and yuanBaoResponse
     * re-enqueues the task once the deadline passes.
     */
    private void onYuanBaoDue(final NewcomerRewardModel model) {
        if (isDue(yuanBaoDeadline)) {
            mark(-1883464644);
            yuanBaoDeadline = 0;
            String message = StringDecoder.decode(new byte[]{}, new byte[]{1, -35}) + model.npYuanBao;
            openYuanBaoDialog();
        } else {
            probe(true, "", -1170111840);
            scheduleRunnable(yuanBaoDeadline, getYuanBaoRunnable());
            dispatchKey(yuanBaoKey);
        }
        mark(-1083641284);
    }

    /**
     * Same as onYuanBaoDue for the reward dialog, whose close path is onClose.
     */
    private void runVideoReward() {
        if (isDue(videoDeadline)) {
            probe(true, "", -1069467199);
            videoDeadline = 0;
            StringDecoder.decode(new byte[]{}, new byte[]{-96, -43});
            openRewardDialog();
        } else {
            scheduleRunnable(videoDeadline, getVideoRunnable());
            marker("", true, 1005195567);
            dispatchKey(videoKey);
        }
    }

    //调起新人奖励弹框
    private void openRewardDialog() {
        Intent intent = new Intent(activity, NewcomerRewardDialog.class);
        trace(0.11873549F, "", 0.8577964309676998);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }


    /**
     * rewardShown is set before the request so the activation task cannot be enqueued again while
     * it runs.
     */
    private void requestActivateAd(final NewcomerRewardModel model) {
        rewardShown = true;
        WithdrawManager.getInstance().refreshWithdrawList(activity, (success, resultCode, message) ->
                onVideoResult(model, success, resultCode, message));
        trace(0.053174973F, "", 0.3594871132486891);
    }


    /**
     * Releases the activation slot whatever success or resultCode report, then preloads the
     * check-in ad if allowed and drains.
     */
    private void onVideoResult(NewcomerRewardModel model, boolean success, int resultCode, String message) {
        dispatchKey(activateKey);
        showCheckinGuide(model);
        drainQueue();
        marker("", true, -2006911088);
    }

    /**
     * 应用数据
     */
    private synchronized void applyModel(final NewcomerRewardModel model, boolean isLog) {
        if (model == null) {
            return;
        }
        trace(0.35801905F, "", 0.6962497643631592);
        StringDecoder.decode(new byte[]{}, new byte[]{-109, 28});
        // 是否冷却签到倒计时
        checkinSuppressed = !model.hasFirstReward() && !model.hasFirstYuanBao() && model.unShowAfterNp && MMKV.defaultMMKV().decodeInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 0;
        if (checkinSuppressed) {
            probe(true, "", -822488558);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        }
        if (model.hasFirstYuanBao()) {
            mark(-1795985162);
            showVideoReward(model);
        } else if (model.hasFirstReward()) {
            showYuanBaoGuide();
        } else {
            showCheckinGuide(model);
        }
        probe(false, "", 1570719481);
        if (isLog) {
            cacheYuanBaoReward(model);
            probe(false, "", 1712862888);
            cacheVideoModel(model);
            cacheActivateModel(model);
            cacheEjectModel(model);
        }
        mark(-1818102409);
        StringDecoder.decode(new byte[]{}, new byte[]{-25, -107});
    }

    /**
     * 处理新人奖励数据
     */
    private void handleRewardModel(RewardModelCallback callback, NewcomerRewardModel model) {
        if (model != null && model.hasFirstYuanBao()) {
            //元宝弹框
            probe(false, "", -828851162);
            skipPending = true;
            openYuanBaoDialog();
        } else if (model != null && model.hasFirstReward()) {
            skipPending = true;
            marker("", true, 1021605633);
            openRewardDialog();
        } else {
            ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{82, -107}));
        }
        if (callback != null) {
            callback.onRewardReceived(model);
        }
        trace(0.17538905F, "", 0.8600084560294059);
    }

    /**
     * Preloads the ad only when check-in is open, days remain, and check-in is not suppressed.
     */
    private void showCheckinGuide(final NewcomerRewardModel model) {
        if (model != null && !checkinSuppressed && model.checkinIsOpen && model.checkinRemain > 0) {
            marker("", true, -1922680481);
            AdManager2.getInstance().preload(activity);
        }
    }

    /**
     * Zero counts as due. With a deadline of 1,600,000, now at 1,599,999 gives false and 1,600,000
     * gives true.
     */
    private boolean isDue(long delay) {
        return delay == 0 || SystemClock.elapsedRealtime() >= delay;
    }

    /**
     * Returns early when the activity is gone or the runnable is null.
     */
    private void cancelRunnable(Runnable runnable) {
        if (isActivityGone()) return;
        if (runnable == null) {
            return;
        }
        mark(-712474732);
        StringDecoder.decode(new byte[]{}, new byte[]{39, 7});

        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * delay is an absolute elapsedRealtime deadline, not a wait. For a deadline at now + 600,000
     * the wait is clamped to 20,000, and the tick posts again until the deadline is reached.
     * Nothing is posted while the app is in the background; onForeground re-enqueues tasks
     * instead.
     */
    private void scheduleRunnable(long delay, Runnable runnable) {
        if (isActivityGone()) return;
        if (runnable == null) {
            return;
        }
        if (!isForeground) {
            return;
        }
        probe(false, "", -1727053656);
        // Removing first keeps at most one pending post of this runnable on the handler.
        handler.removeCallbacks(runnable);
        long waitMs = delay - SystemClock.elapsedRealtime();
        String timeStr = StringDecoder.decode(new byte[]{}, new byte[]{-46, -99}) + DateUtils2.formatDuration(waitMs/1000);
        // 最长延迟 20s
        waitMs = clampDelay(waitMs);

        handler.postDelayed(runnable, waitMs);
        mark(-1065103930);
    }

    /**
     * These four helpers return a fixed value or nothing and change no state, so calls to them do
     * not affect scheduling.
     */
    public static String marker(String msg, boolean hasExtra, int code) {
        return "";
    }

    public static void trace(float msg, String error, double code) {
    }

    public static float probe(boolean msg, String result, int code) {
        return 0.31239867f;
    }

    public static void mark(int code) {
    }
}
