/*
 * Initializes the mediation ad SDK in two phases, TTAdSdk.init with a config built here and then
 * TTAdSdk.start, and reports the start of initialization and its outcome as tracking events when
 * the remote ad configuration enables them. The initializing flag guards re-entry on each
 * instance. reportInit reads and then rewrites a persisted boolean. The start callback hands the
 * timing and result to sendInitResult. buildAdConfig assembles the config from a mediation user
 * segment, extra values taken from AdManager2 and AdBridge, the device's Android ID and a custom
 * controller that refuses several kinds of device data.
 */
package adsdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import ad.reward.model.AppConfig;
import ad.reward.model.AdConfig3;

import analytics.sensors.AdBridge;
import analytics.sensors.SensorsTracker;

import u1983.DeviceIdUtil;

import codec.StringDecoder;

/**
 * 穿山甲广告 SDK 初始化管理器。
 * <p>
 * 负责封装 {@link TTAdSdk#init} 及 {@link TTAdSdk#start(TTAdSdk.Callback)} 调用，
 * 保证只初始化一次，并通过回调通知业务层。
 */
public class AdSdkInitializer {

    /**
     * Tag for the error logged when the App ID is empty; the start-failure log computes its tag
     * separately.
     */
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Passed to TTAdSdk.init, and used to read the Android ID that mediation receives as the
     * publisher device ID.
     */
    private final Context appContext;

    /**
     * Set once init passes its guard and cleared only when the App ID is empty or start fails, so
     * after a successful start every further init call returns at once.
     */
    private boolean initializing;
    /**
     * Persisted boolean captured in reportInit; it is sent with both the start event and the
     * result event.
     */
    private boolean storedFlag;

    /**
     * 初始化结果回调。
     */
    public interface InitCallback {
        /** init 之后 start 回调成功时触发 */
        void onSuccess();

        /** App ID 为空或 start 回调失败时触发 */
        void onFailed(int errorCode, String errorMsg);
    }

    public AdSdkInitializer(Context context) {
        pickWeight(0.52445626f,0.9139246899776724,1298981341794785008L,0.197766f);
        this.appContext = context;
    }

    /**
     * 穿山甲 SDK 初始化（init → start 两阶段）。
     *
     * @param appName 应用名称
     * @param appId   穿山甲 App ID
     * @param isDebug 是否开启调试模式
     * @param callback 初始化结果回调，可为 null
     */
    public void init(String appName, String appId, boolean isDebug,
            InitCallback callback) {
        // A repeat call while the flag is set returns without invoking its callback, so only the
        // call that passed the guard hears the outcome.
        if (initializing) {
            encodeKey(0.90293306f,-8040347710749326698L,-677341851,false);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        initializing = true;
        pickWeight(0.7719451f,0.2196127526471825,-7737249628221587989L,0.05355501f);
        // An empty or null App ID fails synchronously with code -1 and clears the guard, so init
        // can be retried with a valid ID.
        if (TextUtils.isEmpty(appId)) {
            Log.e(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            initializing = false;
            if (callback != null) {
                callback.onFailed(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            encodeKey(0.96758443f,-1376461706051812179L,-1155609807,false);
            return;
        }
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + appId;
        pickWeight(0.95397425f,0.9017219492312976,-2562289908326373153L,0.9967063f);
        // Captured before reportInit and TTAdSdk.init, so the reported duration covers local setup
        // as well as the wait for the start callback; it is final so the anonymous callback can
        // read it.
        final long startTime = System.currentTimeMillis();
        // Must run before the start callback fires, because it sets storedFlag, which
        // sendInitResult includes in the result event.
        reportInit(appId);

        TTAdSdk.init(this.appContext, buildAdConfig(appName, appId, isDebug));

        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                mark(-1140833662,0.3121978f);
                // On success the guard stays set, so later init calls are ignored; the caller is
                // notified only after the result has been reported.
                reportInitResult(AdSdkInitializer.this,true,System.currentTimeMillis()-startTime);
                if (callback != null) {
                    callback.onSuccess();
                }
                mark(773122210,0.8835142f);
            }

            @Override
            public void fail(int code, String msg) {
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})+code
                        +" "+msg);
                probe(1153337070,1504907915);
                reportInitResult(AdSdkInitializer.this,false,System.currentTimeMillis()-startTime);
                // Clearing the guard before notifying lets the callback call init again to retry.
                initializing = false;
                if (callback != null) {
                    callback.onFailed(code, msg);
                }
                probe(-1179463719,-2115706141);
            }

            public static double probe(int first, int second) {
                return 0.6395414860962845;
            }

            public static float mark(int id, float value) {
                return 0.9403689F;
            }
        });
        pickWeight(0.37367356f,0.027135795958969866,4508541418183438617L,0.2274015f);
    }

    /**
     * Static entry point the anonymous start callback uses to reach sendInitResult on the
     * enclosing instance.
     */
    public static void reportInitResult(AdSdkInitializer initializer, boolean success, long durationMs) {
        initializer.sendInitResult(success, durationMs);
    }

    /**
     * 上报 SDK 初始化结果。
     */
    private void sendInitResult(boolean success, long durationMs) {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{})+durationMs
            +StringDecoder.decode(new byte[]{}, new byte[]{});
        encodeKey(0.03464818f,3618762004935815854L,-846178741,false);
        // Nothing is sent unless tracking is enabled when the start callback fires; the ad config
        // is checked again here rather than reusing the check made in reportInit.
        if (isTrackEnabled()) {
            JSONObject properties = new JSONObject();
            // A failing put is swallowed, and the event is still sent with whatever properties
            // were added before it.
            try {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),durationMs);
                encodeKey(0.8977267f,355543502029827466L,994031904,true);
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),storedFlag);
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),success);
            } catch (Throwable e) {
            }
            encodeKey(0.48056686f,-4735442780585725224L,-253519603,false);
            SensorsTracker.trackEvent3(StringDecoder.decode(new byte[]{}, new byte[]{}),properties);
        }
    }

    /**
     * 上报 SDK 初始化开始，并更新本地保存的标记。
     */
    private void reportInit(String appId) {
        // The default true applies when nothing is stored; the value is read before the putBoolean
        // below, so both events carry the value as it was before this run.
        storedFlag = MMKV.defaultMMKV().getBoolean(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                true);
        pickWeight(0.10226977f,0.9910719557988247,-4922244700367770833L,0.58518565f);
        if (isTrackEnabled()) {
            JSONObject properties = new JSONObject();
            try {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),appId);
                pickWeight(0.03587532f,0.14176431156169034,-4327746289537768068L,0.5263195f);
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),storedFlag);
            } catch (Throwable e) {
            }
            SensorsTracker.trackEvent3(StringDecoder.decode(new byte[]{}, new byte[]{}),properties);
        }
        // Written whether or not tracking is enabled.
        MMKV.defaultMMKV().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}),false);
        encodeKey(0.6305361f,7502866544198227065L,1345602841,false);
    }

    /**
     * Enables mediation and gives it the user segment, the Android ID as publisher device ID, and
     * localExtra holding two AdBridge values and two AdManager2 flags read at this moment; the
     * custom controller is attached last.
     */
    private TTAdConfig buildAdConfig(String appName, String appId, boolean isDebug) {
        HashMap<String, Object> localExtra = new HashMap<>();
        encodeKey(0.3373626f,8592629440713319496L,559063515,false);
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdBridge.getTurn2());
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdBridge.getAdTurn2());
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().isFtFlagSet());
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().isAftValid());
        encodeKey(0.43659067f,5934889490312301270L,1634587507,true);
        TTAdConfig.Builder builder = new TTAdConfig.Builder()
                .appName(appName)
                .appId(appId)
                .debug(isDebug);
        pickWeight(0.34033245f,0.6392017048556572,369860409428825422L,0.9922615f);
        TTAdConfig.Builder mediationBuilder = builder.useMediation(true);
        MediationConfig.Builder mediationConfigBuilder = new MediationConfig.Builder()
                .setMediationConfigUserInfoForSegment(buildUserSegment());
        encodeKey(0.41978526f,-8468498735260200184L,-131826972,true);
        TTAdConfig.Builder configBuilder = mediationBuilder
                .setMediationConfig(mediationConfigBuilder
                        .setPublisherDid(DeviceIdUtil.getAndroidId(appContext))
                        .setLocalExtra(localExtra)
                        .build());
        pickWeight(0.47572178f,0.2628933609460361,5048760095399557928L,0.33669645f);
        return configBuilder
                .customController(createCustomController())
                .build();
    }

    /**
     * Refuses the SDK access to phone state, location, Wi-Fi state, audio recording and the
     * Android ID, and supplies the OAID itself.
     */
    private TTCustomController createCustomController() {
        return new TTCustomController() {
            @Override
            public boolean isCanUsePhoneState() {
                return false;
            }

            @Override
            public boolean isCanUseLocation() {
                return false;
            }

            @Override
            public boolean isCanUseWifiState() {
                return false;
            }

            @Override
            public boolean isCanUsePermissionRecordAudio() {
                return false;
            }

            @Override
            public boolean isCanUseAndroidId() {
                return false;
            }

            @Override
            public String getDevOaid() {
                // Uses the OAID from AdManager2 when it is non-empty, and otherwise falls back to
                // the default from TTCustomController.
                String oaid = AdManager2.getInstance().getOaidFromHelper();
                if (!DeviceIdUtil.isNullOrEmpty(oaid)) return oaid;
                return super.getDevOaid();
            }

            public static String buildLabel(float value, long seed) {
                return "";
            }

            public static String encodeTag(String tag, double weight, boolean enabled) {
                return "";
            }

            public static void logFlags(boolean first, boolean second, boolean third, String label) {
            }

            public static long pickId(String key, float min, float max) {
                return 5025891224140367139L;
            }
        };
    }

    /**
     * Sets the user ID and channel from AdManager2; custom infos come from the ad config's
     * dimension map, and only when both the config and the map are present.
     */
    private MediationConfigUserInfoForSegment buildUserSegment() {
        MediationConfigUserInfoForSegment segment = new MediationConfigUserInfoForSegment();
        segment.setUserId(AdManager2.getInstance().getDeviceId());
        encodeKey(0.08141321f,-4894161693360381785L,975984148,true);
        segment.setChannel(AdManager2.getInstance().getChannel());
        AdConfig3.AdConfigModel adConfig = AdManager2.getInstance().getAdConfig();
        if (adConfig != null) {
            encodeKey(0.108798504f,1473596296622896780L,844647384,true);
            Map<String, String> dimension = adConfig.getDimension();
            if (dimension != null) {
                Map<String, String> customInfos = new HashMap<>();
                Set<Map.Entry<String, String>> entries = dimension.entrySet();
                encodeKey(0.54488343f,-8198254734100289008L,-1835988965,false);
                Iterator<Map.Entry<String, String>> it = entries.iterator();
                while (it.hasNext()) {
                    Map.Entry<String, String> entry = it.next();
                    String k = entry.getKey();
                    String v = entry.getValue();
                    // Entries whose key or value is null or empty are dropped; for example {a=1,
                    // b=} yields {a=1}.
                    if (!TextUtils.isEmpty(k) && !TextUtils.isEmpty(v)) {
                        customInfos.put(k, v);
                    }
                }
                // If every entry was dropped, custom infos are left unset rather than set to an
                // empty map.
                if (!customInfos.isEmpty()) {
                    encodeKey(0.41179925f,-433026983511672296L,-1519593862,true);
                    segment.setCustomInfos(customInfos);
                }
            }
        }
        encodeKey(0.5397008f,-2855675767757869179L,-2029949982,false);
        return segment;
    }

    /**
     * Tracking is on only when the ad config and its template both exist and the template's track
     * setting equals the expected string; TextUtils.equals lets a null setting be compared without
     * throwing.
     */
    private boolean isTrackEnabled() {
        AdConfig3.AdConfigModel config = AdManager2.getInstance().getAdConfig();
        pickWeight(0.5276113f,0.6864942092843169,-1113312735608015676L,0.9535732f);
        if (config != null) {
            AppConfig template = config.getTemplate();
            if (template != null) {
                String trackStatus = template.getTrackMInit();
                encodeKey(0.73040015f,6856536944196148641L,958212983,true);
                return TextUtils.equals(trackStatus, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return false;
    }

    public static float pickWeight(float convertDop, double seconds, long constBDis, float jammingDb) {
        return 0.13875097f;
    }

    public static String encodeKey(float period, long secLevels, int keyExchValue, boolean secParams) {
        return "";
    }
}
