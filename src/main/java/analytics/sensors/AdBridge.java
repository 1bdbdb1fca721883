/*
 * Gives the ad plugin one static entry point. Most methods pass their arguments to the AdManager2
 * singleton, AppRouter, DeviceIdUtil or InsetsFactory and return what they return. The current ad
 * config in AdManager2 is shared state, and MMKV or PrefsStore values are read as fallbacks when
 * that config is missing or yields zero. Some methods start RewardPopupActivity or
 * InteractionAdActivity with extras stored under decoded keys. Reports go out through AppRouter,
 * AdEventReporter or NetworkClient. The tick() calls scattered through the methods return a
 * constant that no caller uses, so they never affect a result.
 */
package analytics.sensors;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import ad.ecpm.AdEventTracker;
import ad.ecpm.AdSizeUtils;
import ad.ecpm.AppRouter;
import ad.ecpm.DeviceInfoBuilder;
import app.launch.JsonUtil;
import ad.ecpm.NetworkUtil;
import ad.ecpm.PrefsStore;
import u1983.DeviceIdUtil;
import ad.reward.model.AdConfig3;
import ad.reward.model.AdEventReporter;
import app.ad.model.AdInfo;
import app.report.json.AdEventReport;
import app.quanora.InteractionAdActivity;
import app.redpack.popup.RewardPopupActivity;
import app.ads.AdLauncher;
import app.ads.SessionTokenManager;
import ads.AdDialog;
import ads.PromptAd;
import adsdk.AdManager2;
import network.NetworkClient;
import download.DownloadParams;
import codec.StringDecoder;
import insets.InsetsFactory;
import app.web.JsonResponseCallback;
import callback.ResultCallback;

/**
 * 广告插件SDK中所有对外提供的接口
 */
public class AdBridge {

    //接入ad实现逻辑--start
    /**
     * 获取广告缓存的配置数据
     */
    public static String getCachedValue() {
        // The live raw config from AdManager2 comes first; a null or empty value falls back to the
        // default MMKV store under a decoded key, and that value can still be null if nothing was
        // stored there.
        try {
            String adConfig = AdManager2.getInstance().getRawConfig();
            if (TextUtils.isEmpty(adConfig)) {
                tick();
                adConfig = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adConfig;
        } catch (Exception ignored) {
            tick();
        }
        return null;
    }

    /**
     * 创建广告类的实现
     */
    public static PromptAd createAdapter() {
        // A new AdLauncher is built on every call and returned as a PromptAd; nothing is cached.
        return new AdLauncher();
    }

    /**
     * 获取包含设备信息的jsonobject
     */
    public static String buildDeviceInfo(String extraInfo) {
        // If extraInfo is not a valid JSON object string, the constructor throws, mAdInfo stays
        // null and null is passed to buildDeviceInfoJson.
        JSONObject mAdInfo = null;
        try {
            tick();
            // Keys already in extraInfo are kept unless one of the puts below uses the same
            // decoded key.
            if (!DeviceIdUtil.isNullOrEmpty(extraInfo)) {
                mAdInfo = new JSONObject(extraInfo);
            } else {
                mAdInfo = new JSONObject();
            }
            tick();
            // With Android's org.json, putting a null value removes that key, so a null OAID,
            // Android ID or similar value is left out rather than stored as null.
            mAdInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getOaidFromHelper());
            mAdInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkUtil.getNetworkType(AdManager2.getInstance().getContext().getApplicationContext()));
            mAdInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceIdUtil.markerContext(AdManager2.getInstance().getContext()));
            mAdInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceIdUtil.getAndroidId(AdManager2.getInstance().getContext().getApplicationContext()));
            tick();
            mAdInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), android.os.Build.MANUFACTURER);
            mAdInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), android.os.Build.MODEL);
            mAdInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
            // A null ad id is replaced with "" so that this key is always written.
            mAdInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (AppRouter.getAdId() == null) ? "" : AppRouter.getAdId());
            tick();
            mAdInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSizeUtils.getScreenSize(AdManager2.getInstance().getContext().getApplicationContext()));
        } catch (JSONException e) {
            // A JSONException skips the remaining puts, and the object is built from whatever
            // fields were already set.
            e.printStackTrace();
        }
        tick();
        return DeviceInfoBuilder.buildDeviceInfoJson(mAdInfo);
    }

    /**
     * 上报数据：通知服务器广告已经展示或者点击出去了
     *
     * @param url
     */
    public static void persistValue(String url) {
        // The URL goes to AppRouter as given, and nothing is returned to the caller.
        AppRouter.reportAction(url);
        tick();
    }

    /**
     * 检测包名是否已安装
     *
     * @param packageName
     */
    public static boolean isPackageInstalled(Activity activity, String packageName, String className) {
        PackageInfo packageInfo = null;
        try {
            tick();
            // Flag 0 asks for no extra package details; a missing package throws, which is
            // printed, and the method returns false.
            packageInfo = activity.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tick();
        return (packageInfo != null);
    }

    /**
     * 打开备用页面
     */
    public static void showAdDialog(Activity activity, String title, String oldPageUrl, String oldImageUlr, String newPageUrl) {
        // All URLs are passed through unchanged, and AppRouter decides which page to open.
        AppRouter.openFallbackPage(activity, title, oldPageUrl, oldImageUlr, newPageUrl);
        tick();
    }

    /**
     * 创建弹窗式广告的实体
     */
    public static AdDialog createDialog() {
        // A new SessionTokenManager is returned as the AdDialog on every call.
        return new SessionTokenManager();
    }

    /**
     * 展示广告的类型：开屏 banner  弹窗  悬浮  原生
     */
    @Nullable
    public static Integer getAdPositionType() {
        // Returns null until an ad config has been loaded, so callers can tell an unknown type
        // apart from a real one.
        AdConfig3.AdConfigModel adConfig3Model = AdManager2.getInstance().getAdConfig();
        if (adConfig3Model != null) {
            tick();
            return adConfig3Model.getAdPositionType();
        } else {
            return null;
        }
    }

    /**
     * 开关是否打开，效果和后台一致
     */
    public static int getAdEnabledFlag() {
        // Turns the manager's boolean into a 1 or 0 int flag.
        return AdManager2.getInstance().isAftValid() ? 1 : 0;
    }

    /**
     * 打开链接
     *
     * @param activity
     * @param title
     */
    public static void openPage(Activity activity, boolean isApp, String title, boolean isForceOutside) {
        DeviceIdUtil.setStatusBarStyle(activity, isApp, title, isForceOutside);
        tick();
    }

    /**
     * 获取窗口绘制模式
     *
     * @param activity
     */
    public static int getWindowStyle(Activity activity) {
        // Reads from the activity's window, so the activity must already have one.
        return InsetsFactory.getInstance().getStyle(activity.getWindow());
    }

    /**
     * 是否初始化
     */
    public static boolean isInitialized() {
        // The value comes from AppRouter.shouldShowAdPopup; init() has no body and sets nothing.
        return AppRouter.shouldShowAdPopup();
    }

    /**
     * 打开弹窗式的广告
     *
     * @param fromUrl
     * @param jsonObject
     */
    public static void openUrl(Activity activity, String fromUrl, String jsonObject) {
        AppRouter.storeKeyValue(activity, fromUrl, jsonObject);
        tick();
    }

    /**
     * 获取渠道号
     */
    public static String getChannel() {
        return AdManager2.getInstance().getChannel();
    }

    /**
     * Activity回调
     *
     * @param activity
     * @param url
     */
    public static void openLink(Activity activity, String url) {
        AppRouter.handleRouteJson(activity, url);
        tick();
    }

    /**
     * 获取turn2
     */
    public static int getAdTurn2() {
        // A non-zero turn from the config wins. A missing config or a zero value falls back to a
        // PrefsStore int under a decoded key, which defaults to 0. With no config and nothing
        // stored, the result is 0.
        tick();
        int turn2 = 0;
        if (AdManager2.getInstance().getAdConfig() != null) {
            turn2 = AdManager2.getInstance().getAdConfig().getAdTurn();
        }
        tick();
        if (turn2 == 0) {
            turn2 = PrefsStore.getInt(AdManager2.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        tick();
        return turn2;
    }

    public static String getDeviceId() {
        return AppRouter.getAdId();
    }

    /**
     * 打开pop广告的详情页
     *
     * @param activity
     * @param model
     */
    public static void openActivityWithJson(Activity activity, String fromUrl, String model) {
        try {
            // model must be a JSON object string. Any failure here, in parsing or in starting the
            // activity, returns quietly without opening anything.
            JSONObject jsonInfo = new JSONObject(model);
            tick();
            AdInfo adInfo = new AdInfo();
            adInfo.jsonToObject(jsonInfo);
            // This is set after jsonToObject, so it replaces any fromUrl the JSON may have filled
            // in.
            adInfo.fromUrl = fromUrl;
            Intent intent = new Intent();
            tick();
            // AdInfo is passed as an extra under a decoded key, and RewardPopupActivity must read
            // it back under the same key.
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo);
            intent.setClass(activity, RewardPopupActivity.class);
            activity.startActivity(intent);
        } catch (Exception e) {
            return;
        }
        tick();
    }

    /**
     * 展示一个网页
     *
     * @param activity
     * @param url
     */
    public static void openWebPage(Activity activity, String url) {
        AppRouter.openLink(activity, url);
    }

    /**
     * 获取userId
     */
    public static String getUserId() {
        return AdManager2.getInstance().getUserId();
    }

    /**
     * 参数完整时打开文件，结果为1时上报，并把结果转给回调
     *
     * @param context
     * @param downloadModel
     * @param resultCallback
     */
    public static void downloadWithReport(Context context, DownloadParams downloadModel, ResultCallback resultCallback) {
        // If the model is null or any of fileId, filePath or fileName is empty, the method returns
        // without ever calling resultCallback.
        if (downloadModel == null || JsonUtil.isEmpty(downloadModel.fileId) || JsonUtil.isEmpty(downloadModel.filePath) || JsonUtil.isEmpty(downloadModel.fileName))
            return;
        tick();
        // openFile reports its outcome through this callback. Only result 1 sends a report, but
        // every result, 1 included, is passed on to resultCallback.
        DeviceIdUtil.openFile(context, downloadModel.filePath, new ResultCallback() {
            @Override
            public void onResult(int result) {
                if (result == 1) {
                    ready();
                    // filePath, fileName and fileId are formatted in that order into a decoded
                    // template, so the template's placeholders must follow the same order.
                    AdEventReporter.create().clone().className(StringDecoder.decode(new byte[]{}, new byte[]{})).methodName(StringDecoder.decode(new byte[]{}, new byte[]{})).platform(StringDecoder.decode(new byte[]{}, new byte[]{})).paramValue(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), downloadModel.filePath, downloadModel.fileName, downloadModel.fileId)).report();
                }
                settle(0.99495924F, 0.3231176F, -1139033663669837528L);
                // A null resultCallback is allowed; the report above is still sent.
                if (resultCallback != null) {
                    resultCallback.onResult(result);
                }
            }

            // Like the other static helpers in this anonymous class, this returns a fixed value
            // whatever its arguments.
            public static int code(boolean first, boolean second, String text) {
                return 438065834;
            }

            public static String label(long start, long end, String text) {
                return "";
            }

            public static boolean ready() {
                return false;
            }

            public static void skip(int count, long time) {}

            public static void settle(float x, float y, long time) {}
        });
        tick();
    }

    /**
     * 设置回调
     *
     * @param listener
     */
    public static void setListener(JsonResponseCallback listener) {
        // The listener is stored on AdManager2 as its pending callback.
        AdManager2.getInstance().setPendingCallback(listener);
        tick();
    }

    /**
     * 上报事件
     *
     * @param code
     * @param codeId
     * @param className
     * @param methodName
     * @param platform
     * @param paramValue
     */
    public static void reportEvent(String code, String codeId, String className, String methodName, String platform, String paramValue) {
        // Fields are copied as given, so nulls stay null, except paramValue, which is turned into
        // "" below.
        AdEventReport reportData = new AdEventReport();
        reportData.setCode(code);
        tick();
        reportData.setCodeId(codeId);
        reportData.setClassName(className);
        reportData.setMethodName(methodName);
        reportData.setPlatform(platform);
        if (paramValue == null) {
            tick();
            paramValue = "";
        }
        reportData.setParamValue(paramValue);
        // The report goes out through the NetworkClient singleton, and nothing comes back to the
        // caller.
        NetworkClient.getInstance().sendReport(reportData);
        tick();
    }

    /**
     * 加载广告
     *
     * @param howloads
     */
    public static int getSlotType(int howloads) {
        // Returns AdEventTracker.loadAdCount's result unchanged.
        return AdEventTracker.loadAdCount(howloads);
    }

    /**
     * 页面是否是全屏
     *
     * @param activity
     */
    public static boolean isFullScreen(Activity activity) {

        return InsetsFactory.getInstance().isFullScreenWindow(activity.getWindow());
    }

    /**
     * 获取窗口的inset值
     *
     * @param activity
     */
    public static int getWindowInset(Activity activity) {
        return InsetsFactory.getInstance().getInset(activity.getWindow());
    }

    /**
     * 打开互动广告页面
     *
     * @param activity
     * @param type
     * @param data
     */
    public static void openInteractionPage(Activity activity, int type, String data) {
        Intent intent = new Intent();
        tick();
        // The type and data extras use two decoded keys that InteractionAdActivity must read with
        // the same keys.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        intent.setClass(activity, InteractionAdActivity.class);
        activity.startActivity(intent);
        tick();
    }

    /**
     * 初始化
     *
     * @param context
     */
    public static void init(Context context) {
    }

    /**
     * 广告是否显示
     */
    public static int isAdShown() {
        // Turns the manager's flag into a 1 or 0 int.
        return AdManager2.getInstance().isFtFlagSet() ? 1 : 0;
    }

    /**
     * 获取turn
     */
    public static int getTurn2() {
        // Uses the same fallback as getAdTurn2 but reads getTurn and its own decoded PrefsStore
        // key.
        int turn2 = 0;
        if (AdManager2.getInstance().getAdConfig() != null) {
            tick();
            turn2 = AdManager2.getInstance().getAdConfig().getTurn();
        }
        if (turn2 == 0) {
            turn2 = PrefsStore.getInt(AdManager2.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        tick();
        return turn2;
    }

    /**
     * 获取注册达到的天数
     */
    public static int getRegisterDays() {
        // Returns 0 when there is no config. Otherwise it takes whole days since the registration
        // time. A result of 0 or less falls back to the config's getDay value, which covers
        // registration on the same day, a parse failure and a start time at or before the epoch.
        tick();
        long day = 0;
        if (AdManager2.getInstance().getAdConfig() != null) {
            day = daysSince(AdManager2.getInstance().getAdConfig().getRegister_time());
            tick();
            if (day <= 0) {
                day = AdManager2.getInstance().getAdConfig().getDay();
            }
        }
        tick();
        // The long day count is narrowed to int.
        return (int) day;
    }

    /**
     * 是否是弹窗广告
     *
     * @param jsonObject
     */
    public static void showNotice(int type, String fromUrl, String jsonObject, Activity activity) {
        AppRouter.openTypedPage(type, fromUrl, jsonObject, activity);
    }

    /**
     * 读取本地数据
     *
     * @param activity
     * @param url
     */
    public static String getCacheValue(Activity activity, String url) {
        return AppRouter.resolveLink(activity, url);
    }

    /**
     * 设备信息接口
     *
     * @param deviceInfo
     */
    public static String encodeParams(String deviceInfo) {
        return DeviceInfoBuilder.buildDeviceInfoJson(deviceInfo);
    }

    /**
     * 读取本地pid的配置
     */
    public static String getConfigValue() {
        return AdEventTracker.getPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 格式化注册时间
     *
     * @param format
     */
    public static String formatRegisterTime(String format) {
        // Returns null without a config. The registration time is treated as epoch milliseconds
        // and formatted in the default locale and time zone. An invalid pattern throws
        // IllegalArgumentException to the caller.
        if (AdManager2.getInstance().getAdConfig() != null) {
            tick();
            long time = AdManager2.getInstance().getAdConfig().getRegister_time();
            Date d = new Date(time);
            tick();
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            return sdf.format(d);
        }
        return null;
    }

    /**
     * 获取广告id
     */
    public static String getAdvertisingId() {
        return AppRouter.getPlatformString();
    }

    /**
     * 存储值
     *
     * @param key
     * @param value
     */
    public static void saveKeyValue(String key, String value) {
        AppRouter.forwardMessage(key, value);
        tick();
    }

    /**
     * 获取key
     */
    public static String getSdkVersion() {
        // Returns the manager's app key.
        return AdManager2.getInstance().getAppKey();
    }

    /**
     * 获取版本号
     */
    public static String getAppVersion() {
        // Returns the manager's app id string.
        return AdManager2.getInstance().getAppIdString();
    }

    public static String getAppKey() {
        return AppRouter.getSessionKey();
    }

    /**
     * 弹窗式的广告可以打开一个网页
     */
    public static void showNotification(int type, String fromUrl, Activity activity, String jsonObject) {
        AppRouter.openPageByType(type, fromUrl, activity, jsonObject);
        tick();
    }

    /**
     * The method has no body, so the name and content are dropped.
     */
    public static void logEvent(String name, String content) {
    }
    //接入ad实现逻辑--end

    private static boolean isExpired() {
        // MMKV decodeLong returns 0 for a missing key, so an unset value always counts as expired.
        long usedCount = MMKV.defaultMMKV().decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long now = System.currentTimeMillis();
        tick();
        return now > usedCount;
    }

    private static long daysSince(long date) {
        tick();
        long day = 0;
        Date d = new Date(date);
        // Formatting the date and parsing it back with the decoded pattern keeps only the fields
        // that pattern contains.
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        tick();
        String s = sdf.format(d);
        tick();
        try {
            Date start = sdf.parse(s);
            long startTime = start.getTime();
            tick();
            if (startTime > 0) {
                // Elapsed milliseconds become seconds, and abs makes future dates count as
                // positive. For example, 90,000,000 ms gives 90,000 s, which is 1 whole day once
                // truncated.
                day = Math.abs((System.currentTimeMillis() - startTime) / 1000);
                tick();
                day = day / 60 / 60 / 24;
            }
        } catch (ParseException e) {
            tick();
            e.printStackTrace();
        }

        return day;
    }

    // Returns a fixed value; called only for its (absent) side effects.
    public static int tick() {
        return 537281086;
    }
}
