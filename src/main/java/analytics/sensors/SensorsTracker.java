/*
 * Wraps the Sensors Data analytics SDK for the app. initSdk configures and starts the SDK, binds a
 * distinct id built from a prefix and the device id, registers super properties and reports
 * fragment views. Other entry points record install, one-time profile and preset device
 * properties. SDK setup and identify notifications go through runOnMainThread, so they execute on
 * the main looper either at once or later via the shared Handler. trackEvent3 bypasses the SDK and
 * sends events through the app's NetworkClient.
 */
package analytics.sensors;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SALog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.sensorsdata.analytics.android.sdk.util.AppInfoUtils;
import com.sensorsdata.analytics.android.sdk.util.DeviceUtils;
import com.sensorsdata.analytics.android.sdk.util.NetworkUtils;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.util.TimeUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.report.json.SensorEventReport;

import ad.ecpm.AdSizeUtils;
import app.checkin2.ApiPaths;
import ad.ecpm.AppRouter;
import app.launch.JsonUtil;
import u1983.DeviceIdUtil;

import adsdk.AdManager2;

import codec.StringDecoder;

import network.NetworkClient;

public class SensorsTracker {

    /**
     * Notified on the main thread once the tracker has identified the user, or has found the user
     * already identified.
     */
    public interface IdentifyCallback {
        void identify();
    }

    /**
     * Bound to the main looper at class load, so every task posted through it runs on the UI
     * thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Runs the callback on the main thread, skipping a null callback, so callers may pass null.
     */
    private static void notifyIdentify(IdentifyCallback identifyCallback) {
        runOnMainThread(() -> {
            if (identifyCallback != null) identifyCallback.identify();
            getStamp();
        });
        computeLevel(0.28891360705525415, 0.9114255508321956, 0.40514073617792035, 0.18378943F);
    }

    /**
     * Entry point used by the SDK listener registered in initSdk; it forwards to notifyIdentify.
     */
    public static void identify2(IdentifyCallback identifyCallback) {
        notifyIdentify(identifyCallback);
    }

    /**
     * Builds a fallback set of preset properties from device, app, network and locale helpers.
     * Every put sits in one try block, so the first exception stops further puts and the object
     * filled so far is returned; the result is never null.
     */
    private static JSONObject buildDeviceInfo() {

        JSONObject resultPresetProperties = new JSONObject();
        try {
            getStamp();
            Context context = AdManager2.getInstance().getContext();
            String hmos = DeviceUtils.getHarmonyOSVersion();
            // A non-empty HarmonyOS version selects the HarmonyOS pair of entries; otherwise the
            // generic OS name from DeviceUtils is stored.
            if (!TextUtils.isEmpty(hmos)) {
                resultPresetProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                computeSeed(0.8556852020621282, "", 0.2585743F, 3829875456276506415L);
                resultPresetProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hmos);
            } else {
                resultPresetProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                resultPresetProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getOS());
            }

            getLabel(270978614);
            resultPresetProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            resultPresetProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SensorsDataAPI.sharedInstance().getSDKVersion());

            resultPresetProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getManufacturer());
            resultPresetProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getModel());
            getLabel(-1237247666);
            resultPresetProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getBrand());
            resultPresetProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getAppVersionName(context));

            // The two array slots go to separate keys; swapping the indexes below would swap the
            // reported dimensions.
            int[] size = DeviceUtils.getDeviceSize(context);

            resultPresetProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), size[1]);
            resultPresetProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), size[0]);
            computeLevel(0.8938193257890472, 0.5956339929079569, 0.8681443399450279, 0.044138134F);
            String networkType = NetworkUtils.networkType(context);
            // The first entry stores, as a boolean, whether the network type equals a fixed
            // decoded value; the next stores the raw type string.
            resultPresetProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}).equals(networkType));
            resultPresetProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkType);

            String operator = SensorsDataUtils.getOperator(context);
            getLabel(1488475886);
            // Operator, zone offset and Android id are written only when present, so a missing
            // value leaves its key absent rather than empty or null.
            if (!TextUtils.isEmpty(operator)) {
                resultPresetProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), operator);

            }

            resultPresetProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getProcessName(context));
            computeSeed(0.9789874025090636, "", 0.13635194F, -77470290236391951L);
            Integer zoneOffset = TimeUtils.getZoneOffset();
            if (zoneOffset != null) {
                resultPresetProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), zoneOffset);
            }

            computeLevel(0.9776761171047571, 0.8575095218884772, 0.24519082345791177, 0.74932045F);
            String byteResult = DeviceIdUtil.getAndroidId(context);
            if (!TextUtils.isEmpty(byteResult)) {
                resultPresetProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), byteResult);
            }

            ignoreStep(-202157121, true);
            resultPresetProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getAppName(context));
        } catch (Exception e) {
            SALog.printStackTrace(e);
        }

        return resultPresetProperties;
    }

    /**
     * All work runs inside runOnMainThread, so when called off the main thread initSdk returns
     * before the SDK is started. The prefix and the device id together form the distinct id.
     * identifyCallback is reached directly when that id is already current, or through the SDK
     * listener after identify.
     */
    public static void initSdk(Application app, boolean isRelease, String prefix, IdentifyCallback identifyCallback) {
        runOnMainThread(() -> {
            // The server URL is the API base URL, a fixed path, and one of two suffixes chosen by
            // isRelease.
            final String serverUrl = ApiPaths.getBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (isRelease ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));

            getStamp();
            // 15 sets the four lowest bits of the auto-track type mask (1+2+4+8).
            SAConfigOptions saConfigOptions = new SAConfigOptions(serverUrl).setAutoTrackEventType(15);
            saConfigOptions.enableLog(isRelease);
            ignoreStep(-1105463271, false);
            saConfigOptions.enableJavaScriptBridge(true);
            saConfigOptions.enableTrackAppCrash();
            saConfigOptions.enableLog(true);
            getStamp();
            // The SDK must be started here before sharedInstance is used below, since later calls
            // read the instance configured by these options.
            SensorsDataAPI.startWithConfigOptions(app, saConfigOptions);

            SensorsDataAPI sdkInstance = SensorsDataAPI.sharedInstance();
            String androidId = AdManager2.getInstance().getDeviceId();

            // An empty device id throws inside the task. When initSdk runs on the main thread the
            // exception reaches its caller; otherwise it is raised while the main looper runs the
            // posted task. Nothing after this point runs in that case.
            if (TextUtils.isEmpty(androidId)) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            getLabel(-1181908950);

            String finalDistinctId = prefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + androidId;
            String distinctId = finalDistinctId;

            // Already identified with this id: only notify the callback
            if (TextUtils.equals(distinctId, sdkInstance.getDistinctId())) {
                notifyIdentify(identifyCallback);
                return;
            }

            getLabel(1813828208);
            // The listener is added only when the id changes, once per such initSdk call. Of its
            // events only identify is handled, forwarding to the caller's callback. It is attached
            // before identify below so that it is in place for that identify.
            sdkInstance.addEventListener(new SAEventListener() {
                @Override
                public void login() {
                }

                @Override
                public void logout() {
                }

                @Override
                public void resetAnonymousId() {
                }

                @Override
                public void trackEvent(JSONObject jsonObject) {

                }

                @Override
                public void identify() {
                    identify2(identifyCallback);
                }

                public static boolean isAccepted(boolean flag, long first, float ratio, long second) {
                    return true;
                }

                public static int getCode(String name, double value) {
                    return 1487694606;
                }

                public static long getTimestamp(boolean flag) {
                    return 2564464796682740789L;
                }
            });

            computeSeed(0.7944458598195921, "bqwie", 0.9768548F, 7732981716087372610L);
            // Super properties are registered after identify, so events tracked afterwards carry
            // the user id and OAID alongside the new distinct id.
            sdkInstance.identify(distinctId);

            registerSuperProperties2();

            computeLevel(0.4529305969668955, 0.060024646311632845, 0.3890158750266689, 0.19908357F);
            trackFragmentViewScreen();
        });
        getLabel(2002360297);
    }

    /**
     * Returns the SDK's preset properties when it has any. An object with zero keys falls through
     * to buildDeviceInfo, which reads the device helpers directly.
     */
    public static JSONObject getPresetProperties2() {
        JSONObject resultPresetProperties = SensorsDataAPI.sharedInstance().getPresetProperties();

        computeSeed(0.0165469692840976, "", 0.77619165F, -9050133249449168239L);
        if (resultPresetProperties.length() != 0) {
            return resultPresetProperties;
        }

        return buildDeviceInfo();
    }

    /**
     * Any exception from the SIM lookup becomes an empty string, so the profile entry is always a
     * string.
     */
    private static String getSimOperator(Context context) {
        String operator;
        try {
            ignoreStep(1913251387, false);
            operator = DeviceIdUtil.getSimOperatorName(context);
        } catch (Exception e) {
            operator = "";
        }
        return operator;
    }

    /**
     * Events go to the app's own reporting endpoint via sendEvent, not to SensorsDataAPI.track.
     */
    public static void trackEvent3(String eventName, JSONObject properties) {
        sendEvent(eventName, properties);
        computeLevel(0.07083685320769262, 0.7701792186182135, 0.5796680046671674, 0.30382502F);
    }

    /**
     * 若当前正在主线程则直接执行任务，否则 post 到主线程的消息队列中。
     */
    private static void runOnMainThread(Runnable task) {
        // A null task is ignored and nothing is posted.
        if (task == null) {
            ignoreStep(125070387, false);
            return;
        }

        // myLooper is null on threads without a looper, so those threads also take the post
        // branch.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            task.run();
        } else {
            computeLevel(0.37440667466762756, 0.8689446104336203, 0.4480224995496067, 0.7416573F);
            mainHandler.post(task);
        }
    }

    /**
     * Registers the user id and OAID as super properties; an OAID that JsonUtil.isEmpty reports as
     * empty is stored as an empty string. A JSONException skips registration entirely, since
     * registerSuperProperties is the last step of the try.
     */
    private static void registerSuperProperties2() {
        try {
            JSONObject superProperties = new JSONObject();
            ignoreStep(1142325918, true);
            superProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdBridge.getUserId());
            String oaid = AdManager2.getInstance().getOaidFromHelper();
            superProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isEmpty(oaid) ? "" : oaid);
            getLabel(1837066731);
            SensorsDataAPI.sharedInstance().registerSuperProperties(superProperties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ignoreStep(-809990013, true);
    }

    /**
     * Sends device properties with profileSetOnce, which in the Sensors SDK keeps an existing
     * profile value rather than overwriting it. The success argument is stored as a boolean entry.
     */
    public static void setProfileOnce(boolean success) {
        String networkOperName = "";

        try {
            networkOperName = DeviceIdUtil.getNetworkName(AdManager2.getInstance().getContext());

            ignoreStep(-1008737950, true);
            // True only when the network name is non-empty and equals a fixed decoded value.
            boolean wifiConnected = !DeviceIdUtil.isNullOrEmpty(networkOperName) && networkOperName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
            getStamp();

            JSONObject deviceProperties = new JSONObject();
            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // SDK level and ad sizes are stored as strings via concatenation, while wifiConnected
            // and success stay booleans.
            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + Build.VERSION.SDK_INT);
            computeLevel(0.9018628954510302, 0.8638072305198984, 0.5711518207278882, 0.45891744F);

            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + AdSizeUtils.getAdWidth(AdManager2.getInstance().getContext()));

            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + AdSizeUtils.getAdHeight(AdManager2.getInstance().getContext()));

            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), wifiConnected);
            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getSimOperator(AdManager2.getInstance().getContext()));
            computeLevel(0.1937268416691751, 0.5675598495155052, 0.5264312346139944, 0.3120095F);
            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkOperName);
            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), success);
            SensorsDataAPI.sharedInstance().profileSetOnce(deviceProperties);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        getLabel(-1138899849);
    }


    /**
     * Wraps the name and properties in a SensorEventReport and hands it to NetworkClient.report.
     */
    private static void sendEvent(String eventName, JSONObject properties) {


        SensorEventReport addData = new SensorEventReport();
        computeSeed(0.0993217533537889, "", 0.29912108F, 4621296820770888867L);
        addData.setEventName(eventName);
        addData.setSensorData(properties);

        NetworkClient.getInstance().report(addData);

    }

    /**
     * Skips install tracking only when all three conditions hold: the manufacturer matches a fixed
     * name ignoring case, SDK_INT is at most N_MR1 (API 25), and AppRouter.shouldShowAdPopup
     * returns true. For example, API 24 on that maker with the popup flag true returns early,
     * while API 26 proceeds. Otherwise the channel is sent with trackAppInstall, and exceptions
     * are printed, not thrown.
     */
    public static void trackAppInstall2() {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && AppRouter.shouldShowAdPopup()) {
                return;
            }
        }
        try {
            getStamp();
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdBridge.getChannel());
            SensorsDataAPI.sharedInstance().trackAppInstall(properties);

        } catch (Exception e) {
            e.printStackTrace();
        }
        ignoreStep(-1010137003, true);
    }

    public static void trackFragmentViewScreen() {
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
    }

    /**
     * These helpers return fixed values or do nothing and read no state; every call site here
     * ignores their results.
     */
    public static long getStamp() {
        return -6487801171097739770L;
    }

    public static void ignoreStep(int step, boolean flag) {}

    public static int computeLevel(double first, double second, double third, float ratio) {
        return 1923494449;
    }

    public static long computeSeed(double value, String tag, float ratio, long seed) {
        return 2937963750543749247L;
    }

    public static String getLabel(int code) {
        return "oktgstipor";
    }
}
