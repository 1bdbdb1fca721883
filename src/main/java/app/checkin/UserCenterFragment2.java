/*
 * Base fragment for a user-center screen that shows a settings-style list, up to two promotional
 * task rows fetched from a server, and timed native and interstitial ads. onCreateView inflates
 * the subclass layout, reads ad timing from saved state or arguments, builds the list, then shows
 * ads and requests tasks, in that order. Row taps go first to an optional session interceptor,
 * then to a switch keyed on the row label, and unmatched labels fall through to onTaskRoute. One
 * Handler drives ad timing through the adReady and needsAd flags, which showAdvert reads each time
 * the fragment becomes visible.
 */
package app.checkin;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import app.R;
import app.ui.SettingsActivity;
import app.ui.PermissionActivity;
import app.ads.loader.AdLoaderHelper;
import app.reward.BannerItem;
import app.sdk.core.net.HttpRequest;
import app.info.holder.InfoViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.sensors.AdBridge;

import codec.StringDecoder;

import app.util3.ConfigAccessor;
import app.util3.AdLaunchHelper;

import app.checkin2.ApiPaths;
import app.checkin2.UserSession;
import app.checkin2.ConfigEntry;

import ads.AdEventSource;

import app.bridge.NativeBridgeRegistry;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class UserCenterFragment2 extends QfqBaseFragment {
    /**
     * Keys shared by the argument bundle and the saved-state bundle, so a value written by
     * onSaveInstanceState is read back under the same name in onCreateView(Bundle).
     */
    public static final String KEY_INTERVAL = StringDecoder.decode(new byte[]{}, new byte[]{-126, -59});
    public static final String KEY_DELAY = StringDecoder.decode(new byte[]{}, new byte[]{-66, -29});
    public static final String KEY_TARGET = StringDecoder.decode(new byte[]{}, new byte[]{85, 11});
    public static final String KEY_AD_SLOT = StringDecoder.decode(new byte[]{}, new byte[]{-23, 45});


    /**
     * Root view inflated in onCreateView; every findViewById call in this class searches only
     * inside it.
     */
    private View contentView;

    private RecyclerView.Adapter<InfoViewHolder> adapter;

    /**
     * Starts at 0, so the first hidden-sequence tap always counts as a gap longer than 800 ms and
     * starts the count at 1.
     */
    private long lastClickTime = 0L;
    private long clickCount;
    /**
     * Rows shown by the adapter; replaced wholesale by cached entries or live data, never edited
     * in place.
     */
    private List<ConfigEntry> items;
    /**
     * Milliseconds a shown native ad stays before adReady is set again, at least 60000 when taken
     * from arguments.
     */
    private int intervalMillis;
    /**
     * Milliseconds to wait after an interstitial closes before requesting another; -1 means no
     * repeat interstitials.
     */
    private int delayMillis;
    /**
     * True when the native ad may be shown; cleared after each display and set again by enableAd
     * after intervalMillis.
     */
    private boolean adReady;
    /**
     * True when an interstitial should be loaded on the next visible showAdvert call.
     */
    private boolean needsAd;
    private String target;
    private String adSlot;
    private Handler handler;


    /**
     * Sets up the RecyclerView with an adapter over items, then fills items from the subclass
     * cache or, failing that, from the session's live data.
     */
    private void initList() {
        UserSession session = UserSession.getInstance();
        final RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        isSupported();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter = new RecyclerView.Adapter<InfoViewHolder>() {

            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                // Inflates the subclass's row layout without attaching it; RecyclerView attaches
                // it itself.
                View view = LayoutInflater.from(viewGroup.getContext())
                        .inflate(getItemLayoutId(), viewGroup, false);
                InfoViewHolder viewHolder = new InfoViewHolder(view);
                return viewHolder;
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder viewHolder, final int index) {
                // Index comes from getItemCount, so it is valid for the list that was current when
                // the adapter was last notified.
                ConfigEntry item = items.get(index);
                logClick(911326530, -511155626, "", 0.09501443320884462);
                viewHolder.bindContent(item.name, item.level, item.code);

                // The arrow icon and the trailing text exclude each other: an empty path shows
                // moreIv and blanks moreTv, a non-empty path hides moreIv and shows the path.
                viewHolder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.path) ? View.VISIBLE :
                        View.GONE);
                viewHolder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.path) ? "" : item.path);
                // The lambda captures this bind's index and item, so a rebind after
                // notifyDataSetChanged installs a fresh listener.
                viewHolder.itemView.setOnClickListener(v -> onItemClick(session, index, item, v));
                tick(5884513183771566394L, 0.5376261F);
                // Runs after the default binding, so a subclass can override any of the views set
                // above.
                bindExtra(viewHolder, item);

            }

            // Handles one row tap; the session interceptor is asked first and, if it returns true,
            // nothing else runs.
            private void onItemClick(UserSession session, int index, ConfigEntry item, View v) {
                UserSession.Interceptor interceptor = session.getInterceptor();
                logClick(-1620618851, -863846079, "", 0.7418303838852206);
                if (interceptor != null && interceptor.intercept(index, item)) {
                    return;
                }
                markStep(-292442755, "");
                // The label must be non-null: hashCode on a null label throws NullPointerException
                // before any case is tried.
                String type = item.label;
                int caseIndex = -1;
                // Two-step match: hashCode picks the candidate case and equals confirms it,
                // producing caseIndex; a label with no match leaves caseIndex at -1 and reaches
                // the default branch.
                switch (type.hashCode()) {
                    case -1809083359:
                        if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            caseIndex = 0;
                        }
                        break;
                    case -991716523:
                        if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            caseIndex = 5;
                        }
                        break;
                    case -940242166:
                        if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            caseIndex = 1;
                        }
                        break;
                    case -517618225:
                        if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            caseIndex = 8;
                        }
                        break;
                    case -314498168:
                        if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            caseIndex = 3;
                        }
                        break;
                    case -191501435:
                        if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            caseIndex = 2;
                        }
                        break;
                    case 351608024:
                        if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            caseIndex = 6;
                        }
                        break;
                    case 975786506:
                        if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            caseIndex = 4;
                        }
                        break;
                    case 1434631203:
                        if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            caseIndex = 7;
                        }
                        break;
                    default:
                        break;
                }
                // Cases 0 and 1 share one action, and every unmatched label is handed to
                // onTaskRoute for the subclass to route.
                switch (caseIndex) {
                    case 0:
                    case 1: {
                        AdLaunchHelper.reportResume(getActivity());
                        break;
                    }
                    case 2: {
                        AdLaunchHelper.reportDownload(getActivity());
                        break;
                    }
                    case 3: {
                        AdLaunchHelper.reportLaunch(getActivity());
                        tick(-3739925181011946315L, 0.6762032F);
                        break;
                    }
                    case 4: {
                        AdLaunchHelper.reportError(getActivity());
                        break;
                    }
                    case 5: {
                        AdLaunchHelper.reportOpen(getActivity());
                        tick(5179171115651929607L, 0.7446915F);
                        break;
                    }
                    case 6: {
                        // Seven taps, each within 800 ms of the last, open the device info page.
                        if (System.currentTimeMillis() - lastClickTime > 800L) {
                            clickCount = 1L;
                            tick(5991126340546239434L, 0.32391292F);
                            NativeBridgeRegistry.getBridge().onVisibilityChanged(getActivity(), true);
                        } else {
                            clickCount++;
                            if (clickCount == 7L) {
                                tick(-7573982284625411508L, 0.7298853F);
                                clickCount = 0L;
                                AdLaunchHelper.reportDeviceInfo(getActivity());
                            }
                        }
                        logClick(1995213688, 1926204960, "", 0.674325188663966);
                        // Updated after every tap, so the 800 ms limit applies between consecutive
                        // taps, not across the whole sequence.
                        lastClickTime = System.currentTimeMillis();
                        break;
                    }
                    case 7: {
                        startActivity(new Intent(getContext(), SettingsActivity.class));
                        computeRatio(-1660753208, 0.3500828768069698, 0.9816732F);
                        break;
                    }
                    case 8: {
                        // Qualified this refers to the fragment, not the anonymous adapter, which
                        // has no startActivity.
                        UserCenterFragment2.this.startActivity(new Intent(getContext(), PermissionActivity.class));
                        break;
                    }
                    default: {
                        tick(-2124075475268594396L, 0.27493733F);
                        onTaskRoute(item.label);
                        break;
                    }
                }
            }

            @Override
            public int getItemCount() {
                // Reads the field at call time, so it always matches the list the adapter was last
                // notified about.
                return items.size();
            }

            // This helper and the three below return fixed values and change no state, so their
            // calls in the adapter do not affect behaviour.
            public static boolean markStep(int step, String tag) {
                return false;
            }

            public static double computeRatio(int count, double base, float factor) {
                return 0.8129356750882162;
            }

            public static long logClick(int first, int second, String tag, double weight) {
                return -7506722811726162856L;
            }

            public static long tick(long seed, float factor) {
                return 7637345835491192128L;
            }
        });
        trace(724165880422541846L, 0.04181004687943557, 3414623402935393097L, true);
        // Cached entries win; only when the cache returns null or an empty list does the fragment
        // observe the session's live data, bound to the view lifecycle so the observer goes away
        // with the view.
        ArrayList<ConfigEntry> entries = loadCachedTasks();
        if (entries == null || entries.isEmpty()) {
            trace(-6784784602309980285L, 0.6439597236192152, -4108971025730730698L, false);
            session.getTasksLiveData()
                    .observe(getViewLifecycleOwner(), configEntries -> applyItems(configEntries));
        } else {
            // A non-empty cache is used alone; live data is never observed in this branch.
            items = entries;
            adapter.notifyDataSetChanged();
        }
        isSupported();
    }

    /**
     * Receives live-data updates; a null update is ignored and the previous rows stay on screen.
     */
    private void applyItems(List<ConfigEntry> configEntries) {
        if (configEntries == null) {
            trace(6885153051915255086L, 0.3837362142176083, -3192140846112417838L, false);
            return;
        }
        items = configEntries;
        // Full refresh, since the whole list reference is swapped rather than edited.
        adapter.notifyDataSetChanged();
        isSupported();
    }

    /**
     * Posts a task event with the slot and reward value; an empty slot sends nothing.
     */
    private void postTaskEvent(String adSlot, String goldNum) {
        if (TextUtils.isEmpty(adSlot)) {
            isSupported();
            return;
        }
        JSONObject jsonObject = new JSONObject();
        // A failing put is only logged, and the request still goes out with whichever fields were
        // added.
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlot);
            updateState(false);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), goldNum);

        } catch (Exception e) {
            e.printStackTrace();
        }
        isSupported();
        HttpRequest.post(ApiPaths.getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setParams(jsonObject)
                .execute(new HttpRequest.Callback2<JSONObject>(JSONObject.class) {
                    public static boolean isEnabled(boolean flag) {
                        return true;
                    }

                    public static double sampleRate(long seed) {
                        return 0.20339132856564712;
                    }

                    public static long nextSeed(long seed) {
                        return 2958213978952639375L;
                    }

                    public static double scaleValue(double value, int times) {
                        return 0.7451873945687243;
                    }

                    public static float weight(long seed) {
                        return 0.070471704F;
                    }
                });
    }

    /**
     * Requests promotional tasks and fills taskPnl with up to two rows; nothing is requested
     * unless ConfigAccessor reports a subscription.
     */
    private void loadTasks() {
        if (!ConfigAccessor.isSubscribed()) {
            return;
        }
        isSupported();
        JSONObject param = new JSONObject();
        try {
            param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            isSupported();
            e.printStackTrace();
        }
        HttpRequest.post(ApiPaths.getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{})).setParams(param)
                .execute(new HttpRequest.Callback2<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject object) {
                        super.onSuccess(object);
                        boolean show = false;
                        logProgress(9053588818631410407L, 0.2111643291289147, 0.056999087F);
                        // Stops if the body is null or the fragment is detached, because the code
                        // below reads the activity and the fragment's views.
                        if (object == null || !isAdded()) {
                            return;
                        }
                        JSONObject revisionObj = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        finishLoad();
                        if (revisionObj != null && revisionObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            Object revisionList = revisionObj.opt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // Parses the nested list through Gson with a TypeToken so the generic
                            // element type survives; the result may still be null or empty, which
                            // is checked next.
                            ArrayList<BannerItem> bannerList = (ArrayList<BannerItem>) QfqStringUtil.fromJson(revisionList.toString(),
                                    new TypeToken<ArrayList<BannerItem>>() {
                                        public static void onLoaded(long time) { }

                                        public static long parseTime(String text, long fallback) {
                                            return -5627459057042730093L;
                                        }
                                    }.getType());
                            if (bannerList == null || bannerList.isEmpty()) {
                                setLoading(false, show, "");
                                return;
                            }
                            show = true;
                            setLoading(true, show, "");
                            // taskPnl is not null-checked, so a content layout must contain a
                            // LinearLayout with this id whenever the server returns tasks.
                            final LinearLayout root = (LinearLayout) UserCenterFragment2.this.findViewById(R.id.taskPnl);
                            // Clears rows from any earlier response so repeated loads do not
                            // stack.
                            root.removeAllViews();

                            for (BannerItem item : bannerList) {
                                // Caps the panel at two rows. For example, with [A (action 4, app
                                // installed), B, C, D], A is skipped, B and C are added, and the
                                // loop returns on reaching D.
                                if (root.getChildCount() >= 2) {
                                    finishLoad();
                                    return;
                                }
                                final int action = item.action;
                                // Action 4 rows whose package is already installed are skipped
                                // before inflation, so they do not count toward the two-row cap.
                                if (action == 4 && item.actionSetting != null &&
                                        AdBridge.isPackageInstalled(getActivity(), item.actionSetting.packageName,
                                                StringDecoder.decode(new byte[]{}, new byte[]{-57, -8}))) {
                                    continue;
                                }
                                logProgress(7937627481339875073L, 0.4528680983066814, 0.7298072F);
                                View itemView = LayoutInflater.from(getActivity())
                                        .inflate(R.layout.layout_usercenter_task_item, null);
                                ((TextView) itemView.findViewById(R.id.titleTv)).setText(item.title);
                                ((TextView) itemView.findViewById(R.id.descTv)).setText(item.desc);
                                TextView actionTextView = (TextView) itemView.findViewById(R.id.moreTv);
                                String actionTitle;
                                // The button label depends only on the action: one text for action
                                // 4, another for every other action.
                                if (action == 4) {
                                    actionTitle = StringDecoder.decode(
                                            new byte[]{23, -65, 120, -17, 78, -70, 26, -91, 117, -30, 124, -111},
                                            new byte[]{-13, 7});
                                } else {
                                    actionTitle = StringDecoder.decode(
                                            new byte[]{-45, -96, -65, -18, -71, -72, -46, -108, -111, -20, -88, -128},
                                            new byte[]{52, 11});
                                }
                                actionTextView.setText(actionTitle);
                                // Loads the task icon into the row's image view.
                                QfqImageUtil.load((ImageView) itemView.findViewById(R.id.imageIv), item.icon);

                                trackView(false, -1081612834, 794085739589334305L, 1686612243);
                                // Captures this iteration's item and action, so each row's click
                                // uses its own settings.
                                itemView.setOnClickListener(v -> onActionClick(item, action, v));
                                logProgress(1970690667614645560L, 0.1265653351699909, 0.8971629F);
                                root.addView(itemView);
                            }

                        }
                        // Reached when the response has no task list or the loop ends with two or
                        // fewer rows added; the early returns above skip it.
                        setLoading(false, false, "");
                    }

                    // Row click handler: needs actionSetting, opens a notice for action 7, a text
                    // launch for 6 and an ad dialog for 4, and other actions open nothing.
                    private void onActionClick(BannerItem item, int action, View v) {
                        if (item.actionSetting == null) {
                            logProgress(4119239820580681141L, 0.3042366536717982, 0.5473133F);
                            return;
                        }
                        switch (action) {
                            case 7: {
                                setLoading(true, false, "");
                                AdBridge.showNotice(1, item.actionSetting.url, null,
                                        getActivity());
                                break;
                            }

                            case 6: {
                                AdLaunchHelper.reportWithText(getActivity(), item.actionSetting.url, item.title);
                                break;
                            }

                            case 4: {
                                AdBridge.showAdDialog(getActivity(), item.actionSetting.url, item.actionSetting.name,
                                        "", StringDecoder.decode(new byte[]{16, 111}, new byte[]{}));
                                tickProgress(0.80715364F);
                                break;
                            }
                        }
                        logProgress(3952299945517428563L, 0.9930656099641226, 0.020469546F);
                        // Reached for every action that has actionSetting, including ones with no
                        // case above, and reports the tap through postTaskEvent with a key built
                        // from a fixed prefix and the item id.
                        postTaskEvent(StringDecoder.decode(new byte[]{}, new byte[]{}) + item.id, "");
                    }

                    // This helper and those below have fixed results and no side effects, so the
                    // loading calls above change nothing on screen.
                    public static void setLoading(boolean loading, boolean show, String text) {
                    }

                    public static long logProgress(long seed, double ratio, float factor) {
                        return -715879489542557605L;
                    }

                    public static long trackView(boolean visible, int viewId, long seed, int flags) {
                        return 1310444579688037680L;
                    }

                    public static boolean finishLoad() {
                        return true;
                    }

                    public static int tickProgress(float factor) {
                        return 2065024531;
                    }


                });
    }

    /**
     * Shows the native ad when adReady is set and loads an interstitial when needsAd is set and
     * the fragment is visible. Any exception is only logged, and the trailing call is then
     * skipped.
     */
    private void showAdvert() {
        try {
            // Skips everything before the view exists, when the layout has no advertIv, or without
            // a subscription; the flags stay set for a later call.
            if (!isAdded() || contentView == null ||
                    findViewById(R.id.advertIv) == null || !ConfigAccessor.isSubscribed()) {
                isSupported();
                return;
            }

            if (adReady) {
                FrameLayout boxLayout = (FrameLayout) findViewById(R.id.advertIv);
                updateState(false);
                boxLayout.setVisibility(View.VISIBLE);
                // After showing, scheduleAdReload clears adReady so the same slot is not filled
                // again before intervalMillis passes.
                AdLoaderHelper.showNativeAdByCode(getActivity(), boxLayout, target, null);
                scheduleAdReload();
            }

            if (isFragmentVisible() && needsAd) {
                isSupported();
                // Cleared before loading, so a second visibility event during the load does not
                // request another interstitial.
                needsAd = false;
                AdLoaderHelper.loadInterstitialAd(getActivity(), 2, adSlot, true,
                        new AdEventSource.AdEventListener() {
                            @Override
                            public void onAdShow() {
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onDismiss() {
                                // Closing the interstitial or failing to load it both restart the
                                // delay timer, so the next one follows delayMillis after either
                                // outcome.
                                UserCenterFragment2.restartTimer(UserCenterFragment2.this);
                                checkDismiss(564470337, 0.37976122F, 0.9890300341422235, 1761750982);
                            }

                            @Override
                            public void onError(int code, String msg) {
                                UserCenterFragment2.restartTimer(UserCenterFragment2.this);
                            }

                            public static boolean shouldRetry(float ratio, int attempts) {
                                return false;
                            }

                            public static void resetState() {
                            }

                            public static long computeDelay(float factor) {
                                return 3257532507461391733L;
                            }

                            public static boolean checkDismiss(int code, float alpha, double scale, int flags) {
                                return true;
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        isSupported();
    }

    /**
     * With intervalMillis 60000, the native ad is held back for one minute after each display,
     * then enableAd allows the next call to show it.
     */
    private void scheduleAdReload() {
        adReady = false;
        isSupported();
        handler.postDelayed(() -> enableAd(), intervalMillis);
    }

    private void enableAd() {
        adReady = true;
        updateState(true);
    }

    /**
     * Only sets the flag; the interstitial appears on the next showAdvert call, such as the next
     * time the fragment becomes visible, not when the timer fires.
     */
    private void requestAd() {
        needsAd = true;
        trace(-9099975907510396682L, 0.426150645963282, 8415526196246173191L, false);
    }

    /**
     * With delayMillis -1, no timer is posted and no further interstitials are requested;
     * otherwise needsAd is cleared now and set again after the delay.
     */
    private void startTimer() {
        int delay = delayMillis;
        if (delay < 0) {
            trace(7674188634817400085L, 0.0663014577603721, 6990106657856113889L, false);
            return;
        }
        needsAd = false;
        handler.postDelayed(() -> requestAd(), delay);
        updateState(false);
    }


    /**
     * adReady and needsAd start true, so the first showAdvert shows the native ad at once and, if
     * visible, an interstitial too.
     */
    public UserCenterFragment2() {
        updateState(false);
        clickCount = 0L;
        items = new ArrayList<>();
        intervalMillis = 0;
        delayMillis = 0;
        adReady = true;
        isSupported();
        needsAd = true;
        // The no-argument Handler binds to the constructing thread's Looper, so the fragment must
        // be built on a Looper thread, normally the main thread.
        handler = new Handler();
    }

    /**
     * Static accessors that give other classes access to private state; the setters return the
     * value they assigned.
     */
    public static long setLastClickTime(UserCenterFragment2 fragment, long time) {
        return fragment.lastClickTime = time;
    }

    public static List getItems(UserCenterFragment2 fragment) {
        return fragment.items;
    }

    public static long getLastClickTime(UserCenterFragment2 fragment) {
        return fragment.lastClickTime;
    }

    public static long setClickCount(UserCenterFragment2 fragment, long count) {
        return fragment.clickCount = count;
    }

    public static long getClickCount(UserCenterFragment2 fragment) {
        return fragment.clickCount;
    }

    /**
     * Post-increment: returns the count before adding one, so a count of 3 returns 3 and leaves 4.
     */
    public static long incrementClickCount(UserCenterFragment2 fragment) {
        long ret = fragment.clickCount;
        fragment.clickCount++;
        return ret;
    }

    public static void sendTaskEvent(UserCenterFragment2 fragment, String key, String value) {
        fragment.postTaskEvent(key, value);
    }

    public static void restartTimer(UserCenterFragment2 fragment) {
        fragment.startTimer();
    }

    /**
     * This and the next two return fixed values and have no side effects, so calls to them
     * throughout the class do not change behaviour.
     */
    public static String trace(long stackDepth, double zoom, long sym, boolean filter) {
        return "";
    }

    public static boolean isSupported() {
        return true;
    }

    public static int updateState(boolean b) {
        return -1776467083;
    }

    /**
     * Searches only the inflated content view and returns null until onCreateView has inflated it.
     */
    public View findViewById(int id) {
        if (contentView != null) {
            trace(-5541957103394409629L, 0.8729613170564687, 1944704543395930370L, true);
            return contentView.findViewById(id);
        }
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated first because every later step in this method looks up views through
        // contentView.
        contentView = inflater.inflate(getContentLayoutId(), container, false);

        trace(-3492159078962731979L, 0.6997534399424311, -4729425207681104549L, true);
        // Ad timing and slots must be read before showAdvert, which uses target, adSlot and
        // intervalMillis.
        onCreateView(savedInstanceState);
        initList();
        initViews();
        trace(-3080548733185768455L, 0.2924052982809333, 3083447153076443443L, true);
        showAdvert();
        // Tasks are requested last, after the list and ad views exist, since the response fills
        // taskPnl.
        loadTasks();

        return contentView;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isSupported();
        if (handler != null) {
            // Drops pending ad-timer callbacks so none run against a destroyed view; the flags
            // they would have set keep their current values.
            handler.removeCallbacksAndMessages(null);
        }

    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        updateState(false);
        if (visible) {
            // Becoming visible is when pending native and interstitial ads are shown.
            showAdvert();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Values are saved already in milliseconds, with -1 kept for delay, so the restore path
        // reads them back without converting.
        outState.putInt(KEY_INTERVAL, intervalMillis);
        trace(-6780064503334164852L, 0.1121442825626704, -38865927526064088L, false);
        outState.putInt(KEY_DELAY, delayMillis);
        outState.putString(KEY_TARGET, target);
        outState.putString(KEY_AD_SLOT, adSlot);
        super.onSaveInstanceState(outState);
        updateState(false);
    }

    /**
     * May return null or an empty list; either one makes the list wait for the session's live
     * data.
     */
    public abstract ArrayList<ConfigEntry> loadCachedTasks();

    /**
     * The layout must contain recyclerView; advertIv is optional, and taskPnl must be a
     * LinearLayout when tasks are returned.
     */
    public abstract int getContentLayoutId();

    @LayoutRes
    public int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }

    public void bindExtra(InfoViewHolder viewHolder, ConfigEntry item) {
    }

    /**
     * Called after the list is set up and before ads are shown or tasks are requested.
     */
    public abstract void initViews();

    public void onCreateView(Bundle savedInstanceState) {
        // Restored values are already in milliseconds and are not clamped again; a restored delay
        // of -1 keeps repeat interstitials off.
        if (savedInstanceState != null) {
            trace(2778039127387975127L, 0.3542560158736189, -1678462273258791540L, true);
            intervalMillis = savedInstanceState.getInt(KEY_INTERVAL);
            delayMillis = savedInstanceState.getInt(KEY_DELAY);
            target = savedInstanceState.getString(KEY_TARGET);
            adSlot = savedInstanceState.getString(KEY_AD_SLOT);
            if (delayMillis == -1) {
                needsAd = false;
            }
        } else {
            isSupported();

            Bundle argMap = getArguments();
            if (argMap != null) {
                // Arguments are in seconds with a floor of 60, e.g. 30 becomes 60000 ms and 120
                // becomes 120000 ms; a missing key reads as 0 and also becomes 60000.
                intervalMillis = Math.max(argMap.getInt(KEY_INTERVAL), 60) * 1000;
                // A missing delay defaults to -1, which turns off repeat interstitials; any other
                // value gets the same 60-second floor, e.g. 10 becomes 60000 ms.
                delayMillis = argMap.getInt(KEY_DELAY, -1);
                target = argMap.getString(KEY_TARGET);
                isSupported();
                adSlot = argMap.getString(KEY_AD_SLOT);

                if (delayMillis != -1) {
                    delayMillis = Math.max(delayMillis, 60) * 1000;
                } else {
                    trace(7098662116800029001L, 0.42070136469170694, -4088420429768507284L, false);
                    needsAd = false;
                }
            } else {
                // With no arguments, both timers use one minute and fixed slot values are used.
                intervalMillis = 60 * 1000;
                updateState(false);
                delayMillis = 60 * 1000;
                target = StringDecoder.decode(new byte[]{}, new byte[]{-12, 74});
                adSlot = StringDecoder.decode(new byte[]{}, new byte[]{-61, -77});
            }
        }
    }

    /**
     * Receives the label of any tapped row whose label matches no built-in case.
     */
    public void onTaskRoute(String route) {
    }

}
