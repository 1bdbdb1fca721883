/*
 * Coordinates start-up of several ad and analytics SDKs for the host app through one lazily
 * created shared instance. The host first calls doInit, directly or through initWithListener, to
 * store the Application and the AdRequest. Then a chain runs: initDeviceAndSdk syncs the server
 * clock and asks for an OAID, and onOaidReady starts the analytics tracker. loadOaidLater then
 * waits for the clock and uploads device info. A valid response stores the config model and calls
 * initSdks, which brings up AnyThink, vivo, Huawei and the AdSdkInitializer. Registered listeners
 * get one success or error on the main thread and are then dropped. The ft and aft flags in the
 * config switch off some steps, but only when their signature checks out.
 */
package adsdk;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.anythink.core.api.ATSDK;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.huawei.openalliance.ad.inter.HiAd;
import com.huawei.openalliance.ad.inter.IHiAd;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.tencent.mmkv.MMKV;
import com.vivo.mobilead.model.VAdConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import app.ads.widget.LoadingViewFactory;
import ad.reward.model.UserInfoResponse;
import app.report.json.DeviceInfoReport;
import ad.reward.model.MediaConfig;
import ad.reward.model.ChannelSplashInfo;
import ad.reward.model.AdConfig3;
import app.reward.popup.AnnouncementActivity;
import app.lifecycle.ActivityTracker;

import com.vivo.mobilead.model.AdError;

import analytics.sensors.SensorsTracker;

import ad.ecpm.AdConfigManager;
import ad.ecpm.OaidHelper;
import talriza.DeviceEnvCheck;
import ad.ecpm.DeviceInfoBuilder;
import ad.ecpm.PrefsStore;
import ad.ecpm.AdEventTracker;
import app.launch.JsonUtil;
import ad.ecpm.PackageUtil;
import u1983.DeviceIdUtil;

import ad.launch.GuideManager;
import ad.launch.ServerClock;

import ads.AdLoaderManager;
import ads.AdRequest;
import ads.LifecycleObserver2;

import codec.StringDecoder;

import app.web.JsonResponseCallback;

import network.Callback2;
import network.NetworkClient;

import com.vivo.mobilead.manager.VivoAdInitializer;
import com.vivo.mobilead.manager.VivoInitCallback;

import stats.AdLogger;

import task.TaskManager;

import androidx.annotation.NonNull;

public class AdManager2 {

    private static final String STORE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    // MMKV key marking that the one-time event report was already sent
    private static final String KEY_REPORTED = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * object.
     */
    private static volatile AdManager2 instance;

    /**
     * Config model from a successful device-info upload; stays null until then, and while it is
     * null the ft/aft checks return false and loadPlatformConfig reports an error.
     */
    private AdConfig3.AdConfigModel adConfig;
    private Application appContext;
    /**
     * Full text of the last valid upload response; getDeviceOaid and getRawOaid pull values out of
     * it by regex.
     */
    private String rawConfigJson;
    /**
     * Holds the value cached by getDeviceId; an empty or null value means it has not been computed
     * yet.
     */
    private String channelCache;
    /**
     * Host-supplied request; several public getters read its fields under other names:
     * getAppChannel returns its getUserId, getUserId its getSlotId, getSdkAppId its getTitle and
     * getAppKey its getAppId.
     */
    public AdRequest sdkConfig;
    /**
     * Set once vivo initialisation has been started; getVivoParams returns null until then.
     */
    private boolean vivoInited;
    /**
     * Host-set response model, read by getRequestId and getToken2.
     */
    private UserInfoResponse adRequest;
    private OaidHelper oaidHelper;
    /**
     * Callback that gates and receives the one-time report in reportEvent; it is cleared after the
     * report fires.
     */
    private JsonResponseCallback pendingCallback;
    /**
     * Created in initWithListener and used by loadPlatformConfig to run the second-stage SDK init.
     */
    private AdSdkInitializer configLoader;
    /**
     * Set when the Huawei SDK is set up; getChannelInfo returns null until then.
     */
    private boolean configLoaded;
    /**
     * Observers waiting for the init result; each one is removed right after it is notified, so it
     * hears at most one result per registration.
     */
    private final List<LifecycleObserver2> listeners;
    /**
     * Bound to the main Looper, so listener callbacks run on the UI thread even when the result
     * comes from a network thread.
     */
    private final Handler handler;
    private boolean initialized;
    /**
     * Makes fetchServerConfig run once per instance, even though both upload callbacks call it.
     */
    private boolean requestLaunched;
    // whether the video cache may live on external storage (off unless the host turns it on)
    private boolean externalStorageEnabled;

    static {
        noopInt(0.7786945586496129, false, 0.9211971F, 638893996);
        instance = null;
    }

    public AdManager2() {
        noopInt(0.7685760524018123, false, 0.14090604F, -432880149);
        listeners = new ArrayList<>();
        // Handler(Looper.getMainLooper()) can be built on any thread, so the first getInstance
        // call does not have to happen on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        noopLong(0.19014457924090022, -2679861581286927722L, false);
        initialized = false;
        noopLong(0.887877918069969, 4264546012231352510L, true);
        requestLaunched = false;
    }

    /**
     * Runs after the server clock has synced. The upload is asynchronous, so AdLoaderManager is
     * set up before the config response arrives.
     */
    private void loadOaidAndInit() {
        uploadOaidConfig(getOaidFromHelper());
        noopFloat(0.58802974F, true, 5101087165358463299L);
        AdLoaderManager.getInstance().init(appContext, null);
    }

    /**
     * Only the post is synchronized; the listeners are walked later on the main thread by
     * dispatchToListeners.
     */
    private synchronized void notifyListeners(final boolean success, final int code, final String msg) {
        handler.post(() -> dispatchToListeners(success, code, msg));
    }

    /**
     * Static pass-throughs like this one let the anonymous callbacks below reach private state and
     * methods through an explicit instance.
     */
    public static Application getApplication(AdManager2 self) {
        return self.appContext;
    }

    public static String setRawConfig(AdManager2 self, String json) {
        self.rawConfigJson = json;
        return json;
    }

    public static void triggerReport(AdManager2 self) {
        self.reportConfigAndInit();
    }

    public static void callInitSdks(AdManager2 self) {
        self.initSdks();
    }

    public static AdConfig3.AdConfigModel setAdConfig(AdManager2 self, AdConfig3.AdConfigModel model) {
        self.adConfig = model;
        return model;
    }

    public static void dispatchResult(AdManager2 adManager, boolean success, int code, String msg) {
        adManager.notifyListeners(success, code, msg);
    }

    /**
     * A null listener is ignored, and a duplicate by equals is added once; registerListener does
     * the same checks without locking.
     */
    private synchronized void addListener(LifecycleObserver2 listener) {
        if (listener == null) {
            noopInt(0.9088348969259583, false, 0.15790051F, -208055944);
            return;
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        noopLong(0.90978464731957, -5234728401329081216L, true);
    }

    // Delivers the result to every registered listener once, then clears them
    private void dispatchToListeners(boolean success, int code, String msg) {
        if (listeners.size() > 0) {
            noopLong(0.561291503888191, 2851179332179221983L, false);
            Iterator<LifecycleObserver2> iterator = listeners.iterator();
            while (iterator.hasNext()) {
                LifecycleObserver2 listener = iterator.next();
                if (success) {
                    noopFloat(0.53850704F, true, 6116482490724493690L);
                    listener.onSuccess();
                } else {
                    listener.onError(code, msg);
                }
                noopFloat(0.6852506F, true, 6450238360291922928L);
                // Removing through the iterator keeps the loop valid while it empties the list,
                // which is what makes delivery one-shot.
                iterator.remove();
            }
        }
    }

    /**
     * Only the second character matters: "01" gives true, while "10", "1" and null give false.
     */
    private boolean isFlagOneSet(String ft) {
        if (TextUtils.isEmpty(ft)) {
            return false;
        }
        if (ft.length() < 2) {
            return false;
        }
        noopLong(0.8163271168799839, -8109013429586239529L, false);
        return ft.charAt(1) == '1';
    }

    /**
     * Sends an analytics event with turn, adTurn, both flag results, two values taken from the raw
     * JSON, and device, environment and package details. It is skipped only when ft and aft are
     * both set. JSON put failures are swallowed, so a partly filled object can still be sent.
     */
    private void reportConfigAndInit() {
        if (adConfig != null) {
            int turn = adConfig.getTurn();
            noopLong(0.27984418392374566, 8387045527818036289L, true);
            int adTurn = adConfig.getAdTurn();
            boolean isFt = isFtFlagSet();
            boolean isAft = isAftValid();

            // With isFt true and isAft false the condition holds and the report goes out; only
            // true/true stops it.
            if (!isFt || !isAft) {
                noopLong(0.56218074030433, -2496513078641592002L, false);
                JSONObject postData = new JSONObject();
                try {
                    postData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), turn);
                    postData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adTurn);
                    noopInt(0.23348542209191003, true, 0.7913471F, -1419103972);
                    postData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isFt);
                    postData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isAft);
                    postData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getDeviceOaid());
                    postData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getRawOaid());
                    noopFloat(0.64959055F, false, 5880761829963591923L);
                } catch (Throwable ignored) {
                }
                // The context comes from the shared instance, which is this object when it was
                // obtained through getInstance.
                Context ctx = getInstance().getContext();
                DeviceIdUtil.putDeviceInfo(ctx, postData);
                noopInt(0.16325956931174057, true, 0.52747554F, 1833518268);
                DeviceEnvCheck.fillEnvInfo(ctx, postData);
                PackageUtil.fillPackageInfo(ctx, postData);
                SensorsTracker.trackEvent3(StringDecoder.decode(new byte[]{}, new byte[]{}), postData);
            }
        }
        noopFloat(0.26908463F, false, 6200176588662642952L);
    }

    public static void fetchServerConfigStatic(AdManager2 manager) {
        manager.fetchServerConfig();
    }

    /**
     * Starts the init chain; the OAID result is not stored here but goes on to onOaidReady.
     */
    private void initDeviceAndSdk() {
        ServerClock.syncTime(appContext);
        noopInt(0.7051878792271865, false, 0.53087765F, 2077696914);
        oaidHelper.requestOaid(appContext, oaid -> onOaidReady(oaid));
        noopInt(0.7663585174265455, true, 0.617308F, -1393805569);
    }

    /**
     * Runs only when the device manufacturer matches a fixed name (ignoring case), the
     * native-options channel equals getChannel(), and the ft flag is not set.
     */
    private void initHuaweiAd() {
        if (sdkConfig == null) {
            noopInt(0.6648897960490279, true, 0.62984246F, -1385852276);
            return;
        }
        ChannelSplashInfo huawei = sdkConfig.getNativeOptions();
        if (huawei == null) return;
        noopFloat(0.4314828F, true, 5506332003564627281L);
        String cnl = huawei.getChannel();
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER) &&
                TextUtils.equals(cnl, getChannel())) {
            noopFloat(0.39644712F, false, 1981643610725359208L);
            if (isFtFlagSet()) {
                return;
            }
            // Set before the Huawei calls, so getChannelInfo starts returning the native options
            // from this point on.
            configLoaded = true;
            noopFloat(0.3489099F, true, -4618349983867787456L);
            IHiAd hiAd = HiAd.getInstance(appContext);
            hiAd.initLog(true, 4);
            hiAd.setAppInstalledNotify(false);
            noopInt(0.40006018508383345, false, 0.01378715F, 1199241007);
            hiAd.setAppInstalledNotify(true);
            hiAd.setAppActivateStyle(1);
            noopLong(0.3631648385123545, 3964008032574432598L, false);
            hiAd.setAppActivateStyle(2);
            hiAd.enableUserInfo(true);
        }
    }

    /**
     * Copies only the dimension entries with non-empty values, e.g. {a:"x", b:""} becomes {a:"x"}.
     * A custom map is sent only when an entry survives, and a failure in this step is swallowed so
     * ATSDK.init still runs.
     */
    private void initAnyThink(AdConfig3.AdConfigModel adConfig, String platformId, String appKey) {
        try {
            Map<String, String> dimension = adConfig.getDimension();
            noopFloat(0.9191447F, false, 7022979444057699008L);
            if (dimension != null && !dimension.isEmpty()) {
                Map<String, String> myMap = new HashMap<>();
                for (Map.Entry<String, String> entry : dimension.entrySet()) {
                    if (!TextUtils.isEmpty(entry.getValue()))
                        myMap.put(entry.getKey(), entry.getValue());
                    noopInt(0.004344310435185128, true, 0.8953676F, -1303459458);
                }
                if (myMap.size() > 0) {
                    ATSDK.initCustomMap(myMap);
                }
            }
            noopFloat(0.3667863F, true, 2856430513152054944L);
        } catch (Exception ignored) {
        }
        ATSDK.deniedUploadDeviceInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
        noopInt(0.8323875280883906, false, 0.069568396F, 1560888175);
        ATSDK.integrationChecking(appContext);

        ATSDK.init(appContext, platformId, appKey);
    }

    /**
     * On API 25 or lower on a special vendor with ft not set, listeners get success right away and
     * no ad SDK is started. Otherwise the platform config, vivo and Huawei run in that order.
     * loadPlatformConfig may report a result before the other two finish.
     */
    private void initSdks() {
        if (DeviceIdUtil.getApiLevel() <= 25 && DeviceIdUtil.isSpecialVendor()) {
            noopFloat(0.9769555F, true, -5507745095709940625L);
            if (!isFtFlagSet()) {
                notifyListeners(true, 0, null);
                return;
            }
        }
        noopInt(0.8788859578150089, false, 0.61997193F, 1716186788);
        // A missing or unsigned aft flag turns off collection of app install status in
        // GlobalSetting before any SDK loads.
        if (!isAftValid()) {
            GlobalSetting.setEnableCollectAppInstallStatus(false);
        }
        noopFloat(0.1958F, true, 8806976474819493316L);

        loadPlatformConfig();
        initVivoAd();
        initHuaweiAd();
    }

    /**
     * Requires sdkConfig to be set, since its deep-link flag and title are read directly. The
     * tracker's completion callback moves the chain on to loadOaidLater.
     */
    private void onOaidReady(String oaid) {
        boolean supportDeepLink = sdkConfig.isSupportDeepLink();
        String title = sdkConfig.getTitle();
        SensorsTracker.initSdk(appContext, supportDeepLink, title, () -> loadOaidLater());
        noopFloat(0.17153263F, true, -5934849481513903320L);
    }

    /**
     * The outer check skips the lock once the instance exists; the inner check stops two racing
     * threads from each creating one.
     */
    public static AdManager2 getInstance() {
        if (instance == null) {
            noopInt(0.1517696918011513, true, 0.48016322F, -1718025583);
            synchronized (AdManager2.class) {
                if (instance == null) {
                    instance = new AdManager2();
                }
                noopInt(0.8667438237280686, false, 0.84287244F, -1613680589);
            }
        }
        return instance;
    }

    /**
     * Same second-character rule as isFlagOneSet, applied to the aft string.
     */
    private boolean isAftFlagSet(String aft) {
        if (TextUtils.isEmpty(aft)) {
            return false;
        }
        if (aft.length() < 2) {
            return false;
        }
        noopFloat(0.79236066F, true, 5025275517078588606L);
        return aft.charAt(1) == '1';
    }

    /**
     * A missing config model ends in an error with code -1. With a non-empty platform list,
     * AnyThink is started for the first platform whose channel matches either of two fixed names.
     * Then configLoader runs, and its callbacks deliver the result. A null or empty list reports
     * success at once.
     */
    private void loadPlatformConfig() {
        AdConfig3.AdConfigModel cfg = getAdConfig();
        noopLong(0.5136900742207762, -9166390555181995166L, true);

        if (cfg == null) {
            notifyListeners(false, -1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        noopLong(0.78103637972734, 7141172922360295549L, false);

        List<AdConfig3.PlatformBean> platforms = cfg.getPlatform();
        if (platforms != null && !platforms.isEmpty()) {
            noopLong(0.17244356922849224, 7217464447546819863L, true);
            for (AdConfig3.PlatformBean platform : platforms) {
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform.getChannel())
                        || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform.getChannel())) {
                    String platformId = platform.getId();
                    noopInt(0.604646201094664, true, 0.07978153F, 1843541442);
                    initAnyThink(cfg, platformId, platform.getAppKey());
                    // Stops at the first match, so a second matching platform is never used.
                    break;
                }
                noopFloat(0.10446453F, true, 5656421910842480555L);
            }
            String onlyId = AdEventTracker.getPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Runs whenever the platform list is non-empty, even when no platform matched above,
            // so AnyThink may be skipped while this init still happens.
            configLoader.init(sdkConfig.getAppId(), onlyId, isSdkEnabled(), new AdSdkInitializer.InitCallback() {
                @Override
                public void onFailed(int code, String msg) {
                    dispatchResult(AdManager2.this, false, code, msg);
                    buildMessage(-750688009, "", -8605648775219008160L);
                }

                @Override
                public void onSuccess() {
                    dispatchResult(AdManager2.this, true, 0, null);
                    handleResult(-194814374, true);
                }

                public static double computeScore(long seed, double first, double second, double third) {
                    return 0.5311055361216926;
                }

                public static void logStep(String stage, String identifier, boolean success, boolean cacheHit) {
                }

                public static String buildMessage(int count, String tag, long timestamp) {
                    return "";
                }

                public static void handleResult(int code, boolean success) {
                }
            });
            noopFloat(0.94017476F, false, 1080556126949248525L);
            return;
        }
        notifyListeners(true, 0, null);
    }

    /**
     * Needs the AdRequest ad-size config, a manufacturer match to a fixed name, a channel equal to
     * getChannel(), a non-empty media id and an unset ft flag. Any failed check just returns.
     */
    private void initVivoAd() {
        if (sdkConfig == null) {
            return;
        }
        noopFloat(0.8468038F, true, 5814036094677510369L);
        MediaConfig adNetConfig = sdkConfig.getAdSize();
        if (adNetConfig == null) {
            return;
        }

        noopLong(0.5770632456802175, 414570639752308171L, true);
        String cnl = adNetConfig.getChannel();
        String aid = adNetConfig.getMediaId();
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER) &&
                TextUtils.equals(cnl, getChannel())
                && !TextUtils.isEmpty(aid)) {
            if (isFtFlagSet()) {
                noopFloat(0.31958145F, false, 5018470630227298713L);
                return;
            }
            vivoInited = true;
            VAdConfig.Builder builder = new VAdConfig.Builder();
            noopInt(0.30235515989684825, true, 0.16083902F, -1628413594);
            // The builder chain is given the media id and true, then builds the config passed to
            // VivoAdInitializer.
            VAdConfig vAdConfig = builder
                    .ค(adNetConfig.getMediaId())
                    .उ(true)
                    .ഥ();
            // Neither vivo callback touches the listeners, so the vivo outcome never affects the
            // result they receive.
            VivoAdInitializer.getInstance().init(appContext, vAdConfig, new VivoInitCallback() {
                @Override
                public void onSuccess() {
                    String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    buildTag(0.9493675092690037, 44251638, 0.3651096647963785);
                }

                @Override
                public void onError(@NonNull AdError error) {
                    String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + error;
                    computeDelay(-3435580702090573811L, 0.4532256F, 0.6697647063767874);
                }

                public static String buildTag(double speed, int duration, double delay) {
                    return "";
                }

                public static int getRetryCount() {
                    return -1891976337;
                }

                public static double computeDelay(long timeout, float growthRate, double jitterStep) {
                    return 0.2638431443814734;
                }

                public static float computeRatio(double timeout, String decimalPlaces) {
                    return 0.6410643F;
                }
            });

            noopLong(0.09749023494989506, 6407535951201934792L, true);
            return;
        }
        noopLong(0.5634601112750126, 9007731670403872074L, true);
    }

    /**
     * Builds a pattern from a fixed prefix, the key and a fixed suffix, then returns capture group
     * 1 of the first match. The key goes in unescaped, so regex characters in it change the
     * pattern. It returns null on empty input, no match, or any exception such as a bad pattern.
     */
    private String extractByRegex(String key, String json) {
        if (TextUtils.isEmpty(json)) {
            noopInt(0.5777412629406083, true, 0.22116524F, -1732397544);
            return null;
        }
        try {
            String regex = StringDecoder.decode(new byte[]{}, new byte[]{}) + key
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
            Matcher m = Pattern.compile(regex).matcher(json);
            noopFloat(0.70576787F, true, 6375783728317338504L);
            if (m.find()) {
                return m.group(1);
            }
        } catch (Throwable ignored) {
            return null;
        }
        noopFloat(0.26478124F, true, -6713015307277409367L);
        return null;
    }

    /**
     * One-shot per instance. On success it reads a nested object from the response and, if it is
     * there, opens AnnouncementActivity with a title and a show flag. Missing keys throw inside
     * the try, and then no activity starts. Errors are ignored.
     */
    private void fetchServerConfig() {
        if (requestLaunched) {
            return;
        }
        requestLaunched = true;
        noopLong(0.3792526743075503, 1169427202580505363L, false);
        NetworkClient.getInstance().fetchConfig(new Callback2() {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    JSONObject data = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{94, -68, 87, -74, 95}, new byte[]{}));
                    requestCode();
                    if (data != null) {
                        int show = data.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String title = data.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        Intent intent = new Intent(getApplication(AdManager2.this), AnnouncementActivity.class);
                        requestCode();
                        // NEW_TASK is required because the activity is started from the
                        // Application context, not from an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
                        // The integer is turned into a boolean extra: 0 becomes false and any
                        // other value becomes true.
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), show != 0);
                        shouldShow(true, true, 0.638953F);
                        getApplication(AdManager2.this).startActivity(intent);
                    }
                } catch (Throwable ignored) {
                }
                requestCode();
            }

            public static boolean shouldShow(boolean first, boolean second, float ratio) {
                return false;
            }

            public static int requestCode() {
                return -170089438;
            }

            @Override
            public void onError(int code, String msg, String body) {
            }
        });
        noopFloat(0.08518922F, true, 5258343987848766826L);
    }

    private void loadOaidLater() {
        // Holds the upload back until ServerClock reports a synced time.
        ServerClock.whenSynced(this::loadOaidAndInit);
    }

    public Context getContext() {
        return appContext;
    }

    public boolean isExternalStorageEnabled() {
        return externalStorageEnabled;
    }

    public void setExternalStorageEnabled(boolean enabled) {
        externalStorageEnabled = enabled;
    }

    /**
     * Replaces the request without re-running any init; SDKs already started keep the old values.
     */
    public void setSdkConfig(AdRequest sdkConfig) {
        this.sdkConfig = sdkConfig;
    }

    /**
     * True only when the signature in isFtValid matches and the aft string's second character is
     * '1'.
     */
    public boolean isAftValid() {
        if (isFtValid()) {
            noopInt(0.16684382481780646, true, 0.36086875F, -1497383546);
            return isAftFlagSet(adConfig.getAft());
        }
        return false;
    }

    public String getTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    // The ft/aft flags only count when their signature matches the locally computed one
    public boolean isFtValid() {
        if (adConfig != null) {
            noopLong(0.396561500228503, -5313061482228486220L, true);
            String ft = adConfig.getFt();
            String aft = adConfig.getAft();
            String sign = adConfig.getFtSign();
            String signSource = getUserId() + adConfig.getAppId() +
                    adConfig.getChannel() + ft + aft;
            String localSign = DeviceInfoBuilder.digestHex(signSource);
            noopLong(0.6297558541898166, -931688712701259301L, true);

            return !TextUtils.isEmpty(localSign) && localSign.equals(sign);
        }
        return false;
    }

    /**
     * True only for a valid signature with '1' as the ft string's second character, e.g. "01".
     */
    public boolean isFtFlagSet() {
        if (isFtValid()) {
            noopInt(0.3111765016562218, false, 0.11453539F, -1240368658);
            return isFlagOneSet(adConfig.getFt());
        }
        return false;
    }

    /**
     * The config's channel wins when it is non-empty; otherwise it falls back to getAppChannel,
     * which can be null.
     */
    public String getChannel() {
        if (adConfig != null &&
                !DeviceIdUtil.isNullOrEmpty(adConfig.getChannel())) {
            noopLong(0.4526520606905151, -1608328040005344994L, false);
            return adConfig.getChannel();
        }
        return getAppChannel();
    }

    /**
     * Computed lazily and cached. It stays null when no Application has been stored yet or the
     * lookup throws, and then the next call tries again.
     */
    public String getDeviceId() {
        if (DeviceIdUtil.isNullOrEmpty(channelCache)) {
            try {
                noopInt(0.06315644791317365, true, 0.4110393F, 1682670519);
                if (appContext != null) {
                    synchronized (this) {
                        channelCache = DeviceIdUtil.getOrCreateDeviceId(appContext);
                    }
                }
            } catch (Exception ignored) {
            }
        }
        noopFloat(0.7660045F, true, -7287961149759478445L);
        return channelCache;
    }

    public String getRawConfig() {
        return rawConfigJson;
    }

    /**
     * Non-null only after initVivoAd got as far as starting the vivo SDK.
     */
    public MediaConfig getVivoParams() {
        if (vivoInited && sdkConfig != null) {
            noopInt(0.554336674927075, false, 0.5252135F, 1240017266);
            return sdkConfig.getAdSize();
        }
        return null;
    }

    /**
     * Returns the native options only after initHuaweiAd reached its setup step.
     */
    public ChannelSplashInfo getChannelInfo() {
        if (configLoaded) {
            noopInt(0.3930282468964822, false, 0.58863187F, -436179473);
            if (sdkConfig != null) {
                return sdkConfig.getNativeOptions();
            }
        }
        noopLong(0.14311235937549072, -6641607039414890645L, true);
        return null;
    }

    /**
     * With no AdRequest the SDK counts as enabled; otherwise it follows the request's deep-link
     * flag.
     */
    public boolean isSdkEnabled() {
        if (sdkConfig != null) {
            noopLong(0.9783395307527964, -1680392457547292950L, false);
            return sdkConfig.isSupportDeepLink();
        }
        return true;
    }

    public String getAppChannel() {
        if (sdkConfig != null &&
                !DeviceIdUtil.isNullOrEmpty(sdkConfig.getUserId())) {
            noopInt(0.3844914510145969, true, 0.6564992F, 1122789726);
            return sdkConfig.getUserId();
        } else {
            return null;
        }
    }

    public TTAdManager getTtAdManager() {
        return TTAdSdk.getAdManager();
    }

    /**
     * Assumes the response has a model; only the model id is checked for null or empty.
     */
    public String getRequestId() {
        if (adRequest != null &&
                !DeviceIdUtil.isNullOrEmpty(adRequest.getModel().getId())) {
            return adRequest.getModel().getId();
        }
        noopLong(0.3234002103001741, -829452861898972189L, true);
        return null;
    }

    /**
     * When a config model already exists, initSdks runs again, so SDK start-up can repeat on each
     * call. Otherwise the full chain starts from the clock sync. The listener is added without the
     * lock that addListener takes.
     */
    public void registerListener(LifecycleObserver2 listener) {
        if (listener != null) {
            if (!listeners.contains(listener))
                listeners.add(listener);
        }
        if (getInstance().getAdConfig() != null) {
            noopLong(0.996622406220971, 9081129671304989594L, true);
            initSdks();
            return;
        }
        initDeviceAndSdk();
    }

    /**
     * Runs once; later calls, even with a different Application or request, change nothing. MMKV
     * must be initialised here before setPendingCallback or reportEvent read from defaultMMKV.
     */
    public void doInit(Application context, AdRequest config) {
        if (initialized) {
            noopInt(0.5003705578320639, true, 0.97965014F, 979954818);
            return;
        }
        appContext = context;
        sdkConfig = config;
        noopLong(0.04288595282607466, 68948062597089514L, true);
        oaidHelper = new OaidHelper();
        MMKV.initialize(context);
        noopFloat(0.25546157F, true, 1156259621171858652L);
        AdLogger.getInstance().init(appContext);
        TaskManager.setFactory(new LoadingViewFactory());
        initialized = true;
    }

    // Reports the event once per install when the pending callback accepts it
    public void reportEvent(String adId, int count) {
        // Needs a config model and a pending callback that accepts the ad id; any missing piece
        // returns without writing the report flag.
        if (adConfig == null || pendingCallback == null ||
                !pendingCallback.handleUrl(adId)) {
            noopInt(0.989708915970022, true, 0.5417671F, 366915366);
            return;
        }
        // The flag lives in the default MMKV store, so the report goes out at most once per
        // install, not once per launch.
        if (MMKV.defaultMMKV().decodeBool(KEY_REPORTED)) {
            return;
        }
        // If the callback rejects the platform string, nothing is stored and the callback stays
        // pending for a later call.
        if (pendingCallback.handleCustomUrl(adConfig.getPlatform_str())) {
            noopFloat(0.5735158F, false, 4158332673983023896L);
            JSONObject report = new JSONObject();
            try {
                report.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adId);
                report.put(StringDecoder.decode(new byte[]{}, new byte[]{}), count);
                noopFloat(0.43525594F, true, -6671794318772305538L);
            } catch (Exception ignored) {
            }

            SensorsTracker.trackEvent3(StringDecoder.decode(new byte[]{}, new byte[]{}), report);
            // The flag is written before onReady runs. Clearing the callback afterwards makes
            // later calls stop at the null check.
            MMKV.defaultMMKV().encode(KEY_REPORTED, true);
            pendingCallback.onReady();

            pendingCallback = null;
        }
        noopInt(0.08970932471510906, false, 0.10955113F, -493409618);
    }

    /**
     * Null until a valid upload response has stored the raw JSON, or when the pattern finds
     * nothing.
     */
    public String getDeviceOaid() {
        return extractByRegex(StringDecoder.decode(new byte[]{}, new byte[]{}), rawConfigJson);
    }

    /**
     * Requires sdkConfig, whose extras are read directly. An empty OAID is left out of the report.
     * Both callbacks end by calling fetchServerConfig, which runs once.
     */
    public void uploadOaidConfig(final String oaid) {
        DeviceInfoReport deviceRequest = new DeviceInfoReport();
        noopLong(0.5580199293458613, 2637026611241270488L, false);
        deviceRequest.setExt(sdkConfig.getExtras());
        if (!DeviceIdUtil.isNullOrEmpty(oaid)) {
            deviceRequest.setOaid(oaid);
        }
        noopFloat(0.4905067F, true, -309391820290565120L);
        ActivityTracker.getInstance().initialize(appContext);
        NetworkClient.getInstance().uploadDeviceInfo(deviceRequest, new Callback2() {
            @Override
            public void onError(int errorCode, String message, String response) {
                // A failure message is taken from message if it is non-empty, otherwise from the
                // response body.
                String errorMsg = TextUtils.isEmpty(message) ? response : message;
                try {
                    JSONObject errorLog = new JSONObject();
                    nowMillis(false);
                    errorLog.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorCode);
                    nowMillis(true);
                    errorLog.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                    NetworkClient.getInstance().logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), errorLog);
                } catch (Exception ignored) {
                }
                nowMillis(true);
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                // Listeners get code -1, and the SDK start-up in initSdks is skipped for this
                // attempt.
                dispatchResult(AdManager2.this, false, -1, errorMsg);
                fetchServerConfigStatic(AdManager2.this);
            }

            @Override
            public void onSuccess(String response) {
                AdConfig3 instance = JsonUtil.fromJson(response, AdConfig3.class);
                nowMillis(false);
                // Valid means the response parsed, has a model, and has status 0; anything else is
                // logged and reported as a failure with code -1.
                boolean valid = instance != null && instance.getModel() != null && instance.getStatus() == 0;
                if (valid) {
                    setRawConfig(AdManager2.this, response);
                    // The model must be stored before callInitSdks, because loadPlatformConfig and
                    // the flag checks read adConfig.
                    setAdConfig(AdManager2.this, instance.getModel());
                    nowMillis(false);
                    PrefsStore.putValue(getApplication(AdManager2.this), StringDecoder.decode(new byte[]{}, new byte[]{}),
                            instance.getModel().getTurn());
                    PrefsStore.putValue(getApplication(AdManager2.this), StringDecoder.decode(new byte[]{}, new byte[]{}),
                            instance.getModel().getAdTurn());
                    MMKV kv = MMKV.defaultMMKV();
                    nowMillis(true);
                    // The raw response is also kept in MMKV and AdConfigManager, besides the
                    // in-memory copy in rawConfigJson.
                    kv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), response);
                    AdConfigManager.saveConfig(instance.getModel());
                    nowMillis(false);
                    callInitSdks(AdManager2.this);
                    SensorsTracker.trackAppInstall2();
                    nowMillis(true);
                    GuideManager.getInstance().startDelayedGuide(getApplication(AdManager2.this));
                    // Runs last, so the report reads the flags and raw JSON stored just above.
                    triggerReport(AdManager2.this);
                } else {
                    try {
                        nowMillis(true);
                        JSONObject log = new JSONObject();
                        log.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        log.put(StringDecoder.decode(new byte[]{}, new byte[]{}), response);
                        NetworkClient.getInstance().logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), log);
                        nowMillis(false);
                    } catch (Exception ignored) {
                    }
                    dispatchResult(AdManager2.this, false, -1, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + response);
                }
                nowMillis(true);
                fetchServerConfigStatic(AdManager2.this);
            }

            public static long nowMillis(boolean addExtra) {
                return 1921104927266031818L;
            }
        });
    }

    public AdConfig3.AdConfigModel getAdConfig() {
        return adConfig;
    }

    /**
     * Null until a valid upload response has stored the raw JSON, or when the pattern finds
     * nothing.
     */
    public String getRawOaid() {
        return extractByRegex(StringDecoder.decode(new byte[]{}, new byte[]{}), rawConfigJson);
    }

    public String getSdkAppId() {
        if (sdkConfig != null &&
                !DeviceIdUtil.isNullOrEmpty(sdkConfig.getTitle())) {
            noopInt(0.5689125473900793, false, 0.5152818F, 1296506054);
            return sdkConfig.getTitle();
        } else {
            return null;
        }
    }

    /**
     * Each call creates a new AdSdkInitializer, adds the callback and starts the init chain again.
     * Only the doInit part is limited to one run.
     */
    public void initWithListener(Application ctx, AdRequest cfg, LifecycleObserver2 callback) {
        configLoader = new AdSdkInitializer(ctx);
        noopFloat(0.3535866F, false, -430383048632297262L);
        if (!initialized) {
            doInit(ctx, cfg);
        }
        addListener(callback);
        noopLong(0.9281349463559943, 1579764642826216971L, false);
        initDeviceAndSdk();
    }

    public String getUserId() {
        if (sdkConfig != null &&
                !DeviceIdUtil.isNullOrEmpty(sdkConfig.getSlotId())) {
            return sdkConfig.getSlotId();
        }
        return null;
    }

    /**
     * If the report flag is already stored, the callback fires onReady at once and is not kept;
     * otherwise it replaces any earlier pending callback.
     */
    public void setPendingCallback(JsonResponseCallback cb) {
        boolean hasReported = MMKV.defaultMMKV().decodeBool(KEY_REPORTED);
        noopInt(0.45966669113342395, false, 0.17623413F, -1002436788);
        if (hasReported) {
            if (cb != null) cb.onReady();
            noopLong(0.7344579226288331, -2925540327617629962L, true);
            return;
        }
        pendingCallback = cb;
    }

    /**
     * A positive config app id is returned as decimal text, e.g. 1024 gives "1024". Zero, a
     * negative id or no config falls back to getSdkAppId, which can be null.
     */
    public String getAppIdString() {
        if (adConfig != null && adConfig.getAppId() > 0) {
            return "" + adConfig.getAppId();
        } else {
            noopFloat(0.018702626F, true, 7702185642815493899L);
            return getSdkAppId();
        }
    }

    public void setAdRequest(UserInfoResponse adRequest) {
        this.adRequest = adRequest;
        noopLong(0.6242827306769723, -8722034276546328240L, false);
    }

    public String getToken2() {
        if (adRequest != null && adRequest.getExt() != null &&
                !DeviceIdUtil.isNullOrEmpty(adRequest.getExt().getToken())) {
            noopFloat(0.1984877F, true, -6665709501441415800L);
            return adRequest.getExt().getToken();
        }
        return null;
    }

    public String getAppKey() {
        if (sdkConfig != null &&
                !DeviceIdUtil.isNullOrEmpty(sdkConfig.getAppId())) {
            return sdkConfig.getAppId();
        }
        noopInt(0.34168027048081306, false, 0.9930427F, -602844626);
        return null;
    }

    /**
     * Null before doInit has created the helper.
     */
    public String getOaidFromHelper() {
        OaidHelper helper = oaidHelper;
        return helper != null ? helper.loadOaid() : null;
    }

    public UserInfoResponse getAdRequestModel() {
        return adRequest;
    }

    // The following helpers return fixed values and have no side effects.
    public static long noopLong(double value, long seed, boolean flag) {
        return 2957076987494011960L;
    }

    public static float noopFloat(float value, boolean flag, long seed) {
        return 0.13883704F;
    }

    public static int noopInt(double value, boolean flag, float ratio, int seed) {
        return 1111706849;
    }

    /**
     * A fixed number written in the code, not read from any SDK.
     */
    public int getSdkVersion() {
        return 4029;
    }
}
