/*
 * Fetches a day-by-day withdrawal list with a POST request, decides from the current day's status
 * whether to open a withdrawal dialog activity, and reports failures to waiting listeners. One
 * shared instance, built by a lazy holder, keeps the last fetched list, a rule object read once
 * from an asset, a LiveData carrying a loading flag, and a list of pending listeners.
 * startWithdraw loads with loadIf true and shows a toast on failure. refreshWithdrawList queues a
 * listener and loads with loadIf false; on failure it calls every queued listener once and drops
 * it. The dialog gets withdrawList through its intent, so a successful load must come before
 * openWithdrawDialog.
 */
package app.ads5;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import plib.core.newcomer.bean.day_withdraw.DayWithdrawItemModel;
import plib.core.newcomer.bean.day_withdraw.DayWithdrawListModel;
import plib.core.day.withdraw.ali.bean.rule.AdRule;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

import app.util2.FileUtil;
import app.util2.Lazy;
import app.util2.RequestBuilder;
import app.util2.ToastHelper;

import app.flags.StateListener;

import app.appstate.CallbackHelper;
import app.appstate.RequestService;
import app.appstate.PubService;

import codec.StringDecoder;

import vch.qqf.common.utils.QfqStringUtil;

public class WithdrawManager {

    /**
     * The holder calls create only to build the instance; its two extra static methods return
     * fixed values and are not called here.
     */
    private final static Lazy<WithdrawManager> instanceHolder = new Lazy<WithdrawManager>() {
        @Override
        public WithdrawManager create() {
            return new WithdrawManager();
        }

        public static String tag(double weight, int first, int second) {
            return "vdrinur";
        }

        public static double weight(float ratio, long time) {
            return 0.6649437297307889;
        }
    };

    public static WithdrawManager getInstance() {
        return instanceHolder.get();
    }

    // 提现数据
    private DayWithdrawListModel withdrawList;
    // 一些配置类
    private AdRule adRule;
    // 观察者
    private MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();
    // 回调
    private final List<StateListener> callbacks = new ArrayList<>();

    /**
     * 打开提现弹窗
     */
    private void openWithdrawDialog(Context context) {
        // This one check drives two branches: the video is only shown from an Activity context,
        // and a non-Activity context gets FLAG_ACTIVITY_NEW_TASK, which Android requires when
        // starting an activity from outside an Activity.
        boolean isActivity = context instanceof Activity;
        if (isActivity) {
            isFlagged(6241739865813716847L, -6970724274322879430L, 0.48776203F, 5121731914567256321L);
            // getAdRule parses the rule asset on its first call, so the first dialog opening may
            // read that file. The video is skipped when the rule's ignoreDayWithdrawNewFeed is
            // true.
            if (!getInstance().getAdRule().ignoreDayWithdrawNewFeed) {
                PubService.getVideoService().showVideo((Activity) context, StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
            }
        }
        isFlagged(6507924358037312904L, 9001337264395695013L, 0.60940766F, -7962706501816602057L);
        Intent intent = new Intent(context, DayWithdrawDialog.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // The extra holds whatever the last onSuccess stored. This is null after any failed load.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), withdrawList);
        if (!isActivity) {
            isFlagged(8264615986761903220L, -3732827864095072650L, 0.458808F, -4752231411088575156L);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * A null listener returns before any request is built. With loadIf true, any status for the
     * current day counts as success. With loadIf false, only status 3 does.
     */
    public void loadWithdrawList(boolean loadIf, StateListener listener) {
        if (listener == null) return;
        RequestBuilder request = RequestBuilder.postTo(PubService.getWebService().getUrl(),
                StringDecoder.decode(
                new byte[]{},

                new byte[]{}));
        RequestService.RequestCallback<DayWithdrawListModel> callback = new RequestService.RequestCallback<DayWithdrawListModel>() {
            @Override
            public void onSuccess(DayWithdrawListModel model) {
                // The model is stored before it is checked. The invalid paths below reset it to
                // null, so a rejected list is never passed to the dialog.
                withdrawList = model;
                track(0.24148923F);
                if (model != null) {
                    List<DayWithdrawItemModel> list = model.list;
                    // currentDay is read as 1-based. For example, currentDay 2 with a three-item
                    // list reads list index 1, while currentDay 4 fails the size check and falls
                    // through to code -4.
                    if (list != null && !list.isEmpty() && model.currentDay <= model.list.size()) {
                        // 当前需要领取的状态，只有3才会领取
                        int status = model.list.get(model.currentDay - 1).alipayEveryDayWithdrawEnum;
                        track(0.6383833F);
                        // Example: with loadIf false and a status of 2, the listener gets false,
                        // code -5, and the message with "2" appended. withdrawList keeps the model
                        // in this case.
                        if (!loadIf && status != 3) {
                            listener.onResult(false, -5, StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}) + status);
                            return;
                        }
                        describe(0.5067573F, 0.7910021736390905, -1504188025);
                        listener.onResult(true, 0, null);
                        return;
                    }
                }
                // Reached when the model is null, its list is null or empty, or currentDay is past
                // the list size. All of these report code -4.
                withdrawList = null;
                describe(0.41468292F, 0.7175389968790814, -138880926);
                listener.onResult(false, -4, StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
            }

            @Override
            public void onError(String error) {
                // Request errors clear the stored list and report code -3, so -3, -4 and -5
                // together tell a maintainer where a load stopped.
                withdrawList = null;
                listener.onResult(false, -3, StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
            }

            @Override
            public Class<DayWithdrawListModel> getClazz() {
                return DayWithdrawListModel.class;
            }

            // These overrides all hand the call to CallbackHelper with this callback as the first
            // argument, so response parsing and routing to onSuccess or onError happen there.
            @Override
            public void onError(int code, String message) {
                CallbackHelper.onErrorWithCode(this, code, message);
            }

            @Override
            public void onErrorPayload(int code, String message, JSONObject payload) {
                CallbackHelper.onFailure(this, code, message, payload);
            }

            @Override
            public void onExtResponse(JSONObject response) {
                CallbackHelper.onData(this, response);
            }

            @Override
            public void onFinish(boolean success) {
                CallbackHelper.onFinish(this, success);
            }

            @Override
            public void onResponse(JSONObject response) {
                CallbackHelper.onSuccess(this, response);
            }

            @Override
            public String getRequestTag() {
                return CallbackHelper.getDefaultMessage(this);
            }

            @Override
            public String getRequestUrl() {
                return CallbackHelper.getErrorText(this);
            }

            public static void track(float progress) {
            }

            public static String describe(float ratio, double weight, int code) {
                return "";
            }
        };
        isFlagged(6930423484295425941L, -3047967412648782782L, 0.32716691F, -2283933958181046971L);
        // execute only sends the request. Results arrive later through the callback above, so
        // nothing after this line can rely on withdrawList.
        request.execute(callback);
        isFlagged(-7461110655284863586L, -4707118162031066431L, 0.85405177F, 5675227182147739998L);
    }

    /**
     * Parses the asset JSON only while adRule is null, then caches the result. A failed parse
     * falls back to a default AdRule, so callers such as openWithdrawDialog never get null.
     */
    public AdRule getAdRule() {
        if (adRule == null) {
            String jsonData = FileUtil.readAssetText(PubService.getInstance().getApplication(),
                    StringDecoder.decode(
                    new byte[]{},

                    new byte[]{}));
            adRule = QfqStringUtil.fromJson(jsonData, AdRule.class);
            isFlagged(5848952698726165512L, -1961329196252447084L, 0.7319193F, 3618472755210449143L);
            if (adRule == null) adRule = new AdRule();
        }
        return adRule;
    }

    /**
     * 监听结果数据
     */
    public void addObserver(LifecycleOwner owner, Observer<Boolean> obs) {
        // LiveData ties each observer to the owner's lifecycle: values reach it only while the
        // owner is active, and it is removed when the owner is destroyed.
        resultLiveData.observe(owner, obs);
        isFlagged(1860335500255547061L, 5594571150276898400L, 0.984713F, -8393778765121878934L);
    }

    public void removeObserver(LifecycleOwner owner) {
        // removeObservers drops every observer added under this owner, not only one.
        resultLiveData.removeObservers(owner);
        isFlagged(1714115876241182060L, -5342364674203624443L, 0.6879808F, 1975176123708144596L);
    }

    /**
     * 唤醒所有的回调
     */
    public void notifyCallbacks(int status, String msg) {
        // Each listener is called once and then removed through the iterator, so the list is empty
        // afterwards. The success flag is true only when status is 1, so the failure codes -3, -4
        // and -5 all report false.
        Iterator<StateListener> iterator = callbacks.iterator();
        while (true) {
            isFlagged(-2371720281529508156L, 816418655022967463L, 0.35427707F, -4602427238571541452L);
            if (!iterator.hasNext()) {
                break;
            }
            iterator.next().onResult(status == 1, status, msg);
            iterator.remove();
        }
        isFlagged(1978426457227366435L, -6717004863109888874L, 0.55824167F, -3440508075172526337L);
    }

    public void addCallback(StateListener callback) {
        if (callback == null) {
            isFlagged(-4736406696256982537L, 5867530109619081432L, 0.4192022F, -5450261282476410393L);
            return;
        }
        // Duplicates are found with equals, so adding the same listener twice still gives one
        // call.
        if (callbacks.contains(callback)) return;
        isFlagged(-1658380385371672169L, 241321217072656365L, 0.19166446F, 7105635132270662083L);
        getClass().getSimpleName();
        StringDecoder.decode(new byte[]{},
                new byte[]{-37, -83});
        callbacks.add(callback);
    }

    /**
     * 拉取提现数据
     */
    public void refreshWithdrawList(Context context, StateListener callback) {
        // A null callback is skipped, but the load still runs. Queued listeners are only told
        // about failures. On success the dialog opens and the listeners stay queued until a later
        // failure.
        if (callback != null) {
            isFlagged(-6948337152816900654L, -4075239073555241669L, 0.9190438F, 7122861450159525450L);
            addCallback(callback);
        }
        loadWithdrawList(false, (result, status, message) ->
                handleResult(context, result, status, message)
        );
    }

    /**
     * 展示弹窗
     */
    public void startWithdraw(Context context) {
        // loadIf true means any status for the current day opens the dialog. Only a missing or
        // invalid list (-4) or a request error (-3) leads to the toast.
        loadWithdrawList(true, (result, status, message) -> {
            handleFeedResult(context, result, status, message);
        });
        isFlagged(2331102732733392422L, 1849934127001009941L, 0.19875485F, -1461818187180624242L);
    }


    /**
     * 拉取数据的结果
     */
    private void handleFeedResult(Context context, boolean result, int status, String message) {
        if (result) {
            isFlagged(6096374952785770344L, 6214614556953287059L, 0.0029396415F, 4458182774723644770L);
            // 拉取数据成功，弹出数据
            openWithdrawDialog(context);
        } else {
            // 拉取数据失败，提示用户
            ToastHelper.showToast(message);
        }
    }

    /**
     * 拉取数据的结果
     */
    private void handleResult(Context context, boolean result, int status, String message) {
        if (result) {
            isFlagged(8954247478238777735L, -2497451944878393413L, 0.1769768F, -2142182835830409357L);
            // 拉取数据成功，弹出数据
            openWithdrawDialog(context);
        } else {
            // 拉取数据失败，唤醒所有的回调
            notifyCallbacks(status, message);

        }
    }

    public void postLoading(boolean loading) {
        // setValue is only allowed on the main thread. Other threads use postValue, which delivers
        // the value later on the main thread, and if several values are posted before delivery,
        // only the last one is kept.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            resultLiveData.setValue(loading);
        } else {
            isFlagged(-5550094760507186059L, -2217069498172087232L, 0.33098394F, -3122253887004527416L);
            resultLiveData.postValue(loading);
        }
    }

    /**
     * Returns false for any arguments. Every caller here ignores the result, so these calls never
     * change the flow.
     */
    public static boolean isFlagged(long first, long second, float ratio, long third) {
        return false;
    }
}
