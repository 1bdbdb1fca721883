/*
 * Exposes native operations to JavaScript running in a WebView. Each @JavascriptInterface method
 * takes string or numeric arguments from the page and either hands them to helpers such as
 * AppRouter, AesUtils, DeviceIdUtil, UserSession and AdManager2, or builds and starts an Intent.
 * The host is held only through a WeakReference to an ActivityCallback, and most methods reach the
 * current Activity through getActivity, which asks that callback. The reward-video path runs from
 * showRewardVideo onto the UI thread, then through doShowRewardVideo into loadRewardAd.
 * loadRewardAd builds an AdConfig2 and either shows a RewardAd or calls the host's onShow
 * directly. share writes the three public share fields, which remain set after it returns.
 */
package app.jsbridge;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.webkit.JavascriptInterface;

import java.lang.ref.WeakReference;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import adapter.callbacks.ActivityCallback;

import ad.reward.model.AdConfig2;
import ad.reward.model.AdEventReporter;
import app.ad.model.AdClickInfo;

import app.reward.sdk.core.popup.WebPageActivity;
import app.reward.popup.BrowserActivity;
import app.reward.popup.PageAdActivity;

import ad.ecpm.AdEventTracker;
import ad.ecpm.AesUtils;
import ad.ecpm.AppRouter;
import ad.ecpm.DeviceInfoBuilder;
import ad.ecpm.PageLauncher;
import u1983.DeviceIdUtil;

import ad.launch.PendingAdQueue;

import ads.AdManager2;
import ads.RewardAd;

import app.checkin2.UserSession;

import codec.StringDecoder;

public class JsBridge {
    /**
     * The share fields hold the values from the most recent share call; each call overwrites them,
     * and they stay null until share runs.
     */
    public String shareTitle;
    public String shareUrl;
    public String shareType;

    /**
     * Held weakly so the bridge does not keep the host alive; getActivity, loadRewardAd and
     * onRewardVerify all read the host through this reference.
     */
    private WeakReference<ActivityCallback> hostRef;


    /**
     * Wraps the host in a WeakReference; computeHash returns a constant and has no other effect
     * here.
     */
    public JsBridge(ActivityCallback hostImpl) {
        computeHash(false, 0.56491244F, 4722927208303129571L, true);
        hostRef = new WeakReference<>(hostImpl);
    }

    /**
     * Static accessor that lets code holding a bridge reach its host reference, returned as a raw
     * WeakReference.
     */
    public static WeakReference getHostRef(JsBridge bridge) {
        return bridge.hostRef;
    }

    /**
     * Finishes the host Activity when one is available and does nothing otherwise.
     */
    @JavascriptInterface
    public void exit() {
        if (getActivity() != null) {
            logTiming(-8957295012488652565L, 0.720840932220935, 0.022859752F, 0.9328846871757912);
            getActivity().finish();
        }
    }

    /**
     * Gets the Activity from the host callback's getActivity2 and returns null only when hostRef
     * is null; most callers use the result without checking it.
     */
    private Activity getActivity() {
        if (hostRef != null) {
            logTiming(922287317366845063L, 0.9618920877856209, 0.68730617F, 0.45406343312660113);
            return hostRef.get().getActivity2();
        }
        return null;
    }

    /**
     * Returns a fixed constant for every call; the calls in this class discard the result.
     */
    public static double getDelayFactor() {
        return 0.6725449041409226;
    }

    /**
     * Passes the page's event JSON unchanged to AppRouter.logEvent.
     */
    @JavascriptInterface
    public void popAdWindowFinish(String eventJson) {
        AppRouter.logEvent(eventJson);
        getSessionId(-377719886, false, "");
    }

    @JavascriptInterface
    public void gameAdWindowFinish(String pkgName) {
        // The queue key is a decoded prefix followed by the hex digest of the package name, so the
        // same package always produces the same key.
        PendingAdQueue.getInstance().notifyCallback(StringDecoder.decode(new byte[]{}, new byte[]{}) + DeviceInfoBuilder.digestHex(pkgName), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @JavascriptInterface
    public void writeData(String key, String value) {
        // writeData, readData and removeData give the page key-value storage backed by
        // DeviceIdUtil's cache; readData returns whatever getCached gives for a missing key.
        DeviceIdUtil.saveCached(key, value);
        logTiming(-5477567005854488691L, 0.4218564676727743, 0.9353044F, 0.902487760650452);
    }

    @JavascriptInterface
    public String readData(String key) {
        return DeviceIdUtil.getCached(key);
    }

    @JavascriptInterface
    public void removeData(String key) {
        DeviceIdUtil.removeCached(key);
        logTiming(9106107192394851576L, 0.3073943662036003, 0.3931346F, 0.8509389058806076);
    }

    @JavascriptInterface
    public String formatParams(String value) {
        // formatParams and resolveParams are the primary AesUtils encrypt and decrypt pair, so the
        // page must decrypt with the same pair it used to encrypt.
        return AesUtils.encryptPrimary(value);
    }

    @JavascriptInterface
    public String resolveParams(String value) {
        return AesUtils.decryptPrimary(value);
    }

    @JavascriptInterface
    public String formatParams2(String value) {
        // In the secondary pair, decryption goes through decryptWithCharset with UTF-8.
        return AesUtils.encryptSecondary(value);
    }

    @JavascriptInterface
    public String resolveParams2(String value) {
        return AesUtils.decryptWithCharset(value, StandardCharsets.UTF_8);
    }

    @JavascriptInterface
    public int getVideoCountWithType(int code) {
        // Returns AdEventTracker's stored ad count for the given type code.
        return AdEventTracker.loadAdCount(code);
    }

    @JavascriptInterface
    public void synchronizeCoin(int coin) {
        // The coin value is applied only when a session account exists, so a call made before
        // login has no effect.
        if (UserSession.getInstance().getAccount() != null && UserSession.getInstance().getAccount() != null) {
            getDelayFactor();
            UserSession.getInstance().getAccount().setCoin(coin);
        }
    }

    @JavascriptInterface
    public void synchronizeCash(double cash) {
        // Cash follows the same rule as coin: it is applied only when a session account exists.
        if (UserSession.getInstance().getAccount() != null && UserSession.getInstance().getAccount() != null) {
            computeHash(false, 0.33706176F, 2750991699031029630L, true);
            UserSession.getInstance().getAccount().setCash(cash);
        }
    }

    @JavascriptInterface
    public void showRewardVideo(final String adId, final String idMaps) {
        // The show is posted to the UI thread because WebView calls JavaScript interface methods
        // on a background thread, and displaying an ad works with views.
        getActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                JsBridge.doShowRewardVideo(JsBridge.this, adId, idMaps);
                readProgress("", 0.07605355680468107);
            }

            public static boolean checkReady(String tag, double ratio, float progress) {
                return true;
            }

            // Returns a fixed value; run discards it.
            public static float readProgress(String tag, double ratio) {
                return 0.2081396F;
            }
        });
        getSessionId(-2044806658, true, "");
    }

    /**
     * 展示广告
     */
    public static void doShowRewardVideo(JsBridge bridge, final String adId, final String idMaps) {
        // A static entry point so the anonymous Runnable can reach the private loadRewardAd
        // through the bridge it receives.
        bridge.loadRewardAd(adId, idMaps);
    }


    /**
     * 加载激励广告
     */
    private void loadRewardAd(String adId, String idMaps) {
        getDelayFactor();
        // Both ids default to empty strings, and they stay empty when idMaps is null, empty or not
        // valid JSON.
        String actionId = "";
        String taskId = "";
        if (!DeviceIdUtil.isNullOrEmpty(idMaps)) {
            try {
                getSessionId(-644750979, false, "");
                // optString returns an empty string for a missing key, so an object without either
                // field still leaves that id empty.
                JSONObject jsonObject = new JSONObject(idMaps);
                actionId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                computeHash(true, 0.019310176F, -8568781577597689207L, false);
            } catch (JSONException e) {
                // A malformed idMaps is only logged, and the ad still loads with empty ids.
                e.printStackTrace();
            }
        }

        AdConfig2.Builder builder = new AdConfig2.Builder()
                .adCode(adId);
        computeHash(true, 0.9609021F, 8061776787355913685L, true);
        // Requests a 1080x1920 ad view and tags the config with the session user id and the parsed
        // action and task ids.
        AdConfig2.Builder sizedBuilder = builder
                .adViewAcceptedSize(1080, 1920)
                .userId(UserSession.getInstance().getUserId())
                .actionId(actionId)
                .taskId(taskId);
        logTiming(-3919123686776602629L, 0.0713020076676667, 0.7460645F, 0.6435658745958138);
        AdConfig2 rewardAdConfig = sizedBuilder.build();
        // When the feature check fails, no ad is fetched and the host's onShow is called at once,
        // the same callback that onRewardVerify fires after a reward.
        if (!DeviceIdUtil.isFeatureEnabled()) {
            logTiming(2887935681608496364L, 0.8403862304939758, 0.25938475F, 0.6157543410413747);
            if (hostRef != null) {
                hostRef.get().onShow();
            }
        } else {
            computeHash(false, 0.04920286F, -2502654573398758747L, false);
            RewardAd rewardAd = AdManager2.getInstance().fetchRewardAd(rewardAdConfig, getActivity());
            // fetchRewardAd may return null; the method then returns before showing anything, and
            // no host callback fires.
            if (rewardAd == null) {
                return;
            }
            logTiming(-9130057307192279514L, 0.10177138251603335, 0.88132715F, 0.14991781711306618);
            rewardAd.showRewardAd(new RewardAd.Listener() {
                @Override
                public void onCacheReady(String creativeUrl) {
                }

                @Override
                public void onLoadError(int code, String message) {
                }

                @Override
                public void onError(int code, String message) {
                }

                @Override
                public void onAdShow(String admId) {
                }

                @Override
                public void onAdVideoBarClick() {
                }

                @Override
                public void onDownloadFinished() {
                }

                @Override
                public void onInstalled() {
                }

                @Override
                public void onRewardVerify() {
                    // Of all the listener events, only reward verification reaches the host,
                    // through onShow, followed by the static onRewardGranted.
                    if (hostRef != null) {
                        hostRef.get().onShow();
                    }
                    onRewardGranted();
                }

                public static String formatLabel(float scale, double ratio, int index) {
                    return "";
                }

                // Has an empty body; onRewardVerify calls it after notifying the host.
                public static void onRewardGranted() {
                }

                public static void applyScale(float scale) {
                }

                @Override
                public void onSkippedVideo() {
                }
            });
        }
        getSessionId(-1676216041, false, "");
    }

    /**
     * 跳转插屏
     */
    @JavascriptInterface
    public void openPopAdWindow(String params) {
        // Delegates to AppRouter.openDetailPage with the raw params string and the current
        // Activity.
        AppRouter.openDetailPage(getActivity(), params);
        getDelayFactor();
    }

    @JavascriptInterface
    public void openPageAd(String params) {
        try {
            // Reads a URL field from params and starts PageAdActivity with it as an extra; invalid
            // JSON is logged and nothing starts.
            JSONObject jSONObject = new JSONObject(params);
            logTiming(3518066589584787180L, 0.6366969410288059, 0.35960126F, 0.8538817516871574);
            // A missing field gives an empty string, and the activity still starts with that
            // value.
            String pageUrl = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), pageUrl);
            intent.setClass(getActivity(), PageAdActivity.class);
            getActivity().startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        getDelayFactor();
    }


    /**
     * Returns a fixed value for any arguments; the callers in this class ignore it.
     */
    public static long getSessionId(int seed, boolean flag, String tag) {
        return -2585962824712501383L;
    }

    @JavascriptInterface
    public void openInnerUrl(String nativePath, String pkgName, String adId) {
        // openInnerUrl routes through AppRouter.openWebPage, and openX5InnerUrl routes through
        // openHomePage with the same three kinds of argument.
        AppRouter.openWebPage(getActivity(), nativePath, pkgName, adId);
        getSessionId(-123798354, false, "");
    }

    @JavascriptInterface
    public void openX5InnerUrl(String url, String pkgName, String adId) {
        AppRouter.openHomePage(getActivity(), url, pkgName, adId);
        computeHash(false, 0.62194777F, -176904459860328130L, false);
    }

    /**
     * 查看是否安装
     */
    @JavascriptInterface
    public boolean hasInstall(String pak, String newurl) {
        // Both arguments go unchanged to AppRouter.isAppInstalled, with the current Activity as
        // the context.
        return AppRouter.isAppInstalled(getActivity(), pak, newurl);
    }


    @JavascriptInterface
    public void downloadApp(String pkgName, String pak, String userId, String code) {
        // All four arguments are forwarded to AppRouter.openFallbackPage.
        AppRouter.openFallbackPage(getActivity(), pkgName, pak, userId, code);
        getSessionId(-10491158, false, "");
    }

    /**
     * 启动插件
     */

    @JavascriptInterface
    public void launchPluginType(String pluginType) {
        // The argument is handed to handleRouteJson, so it is read as route JSON rather than as a
        // bare type name.
        AppRouter.handleRouteJson(getActivity(), pluginType);
    }

    /**
     * 打开外部链接
     */

    @JavascriptInterface
    public void openOuterUrl(String stringPkg, String eventJson) {
        // The click is reported before anything opens; passing -1 makes reportAdEvent send an
        // empty returnValue, because -1 is below zero.
        reportAdEvent(eventJson, StringDecoder.decode(new byte[]{}, new byte[]{}), stringPkg, -1);
        computeHash(true, 0.5902395F, -3679338582292947861L, true);
        Intent intent = new Intent();
        intent.setData(Uri.parse(stringPkg));//Url 就是你要打开的网址
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The intent carries only data and an action, so Android chooses the handling app;
        // startActivity throws ActivityNotFoundException if nothing matches.
        getActivity().startActivity(intent);
        logTiming(7346733419803961536L, 0.9908663256337708, 0.98202205F, 0.8739104244809635);
    }

    /**
     * 打开游戏
     */
    @JavascriptInterface
    public void openApp(String pkgName, String eventJson) {
        // The event is reported before the launch, again with -1 and so with an empty returnValue.
        reportAdEvent(eventJson, StringDecoder.decode(new byte[]{}, new byte[]{}), pkgName, -1);
        logTiming(-721446169107299506L, 0.9714546533732407, 0.84942794F, 0.5037019658758297);
        // A pkgName that contains the decoded marker is opened as a URI intent; any other value is
        // treated as a package name and launched through its launcher intent.
        if (pkgName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            Intent viewIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            viewIntent.setData(Uri.parse(pkgName));
            viewIntent.setFlags(270532608);
            getSessionId(-1839990712, true, "");
            getActivity().startActivity(viewIntent);
        } else {
            // getLaunchIntentForPackage returns null for a package that is not installed or has no
            // launcher entry, and then nothing starts.
            Intent intent =
                    getActivity().getPackageManager().getLaunchIntentForPackage(pkgName);
            if (intent != null) {
                // setFlags replaces the flags the launcher intent already carried, leaving only
                // FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                computeHash(false, 0.76126057F, -8607267664171050619L, false);
                getActivity().startActivity(intent);
            }
        }
    }

    /**
     * Builds one AdEventReporter record from three fields of eventJson plus the caller's method
     * name and parameter, then sends it. stringStat selects the returnValue: a positive value
     * gives one decoded label, zero gives the other, and a negative value gives an empty string.
     */
    public void reportAdEvent(String eventJson, String methodName, String stringPkg, int stringStat) {
        try {
            JSONObject jSONObject = new JSONObject(eventJson);
            AdEventReporter adEventReporter =
                    AdEventReporter.create();
            computeHash(false, 0.23287016F, -1136423609964365388L, true);
            // optString returns an empty string, not null, for a missing key, so an absent field
            // is reported as empty.
            AdEventReporter reporter = adEventReporter
                    .actionId(jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .taskId(jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .code(jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .className(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logTiming(8590470139154195845L, 0.9476219293547241, 0.32010567F, 0.01410575323358565);
            reporter.methodName(methodName)
                    .paramValue(stringPkg)
                    .returnValue(stringStat >= 0 ? stringStat > 0 ? StringDecoder.decode(new byte[]{}, new byte[]{})
                            : StringDecoder.decode(new byte[]{}, new byte[]{}) : "")
                    .report();
        } catch (JSONException ex) {
            // Invalid JSON, or any failure while building or sending the report, is logged and
            // swallowed, so the caller still goes on to open its target.
            ex.printStackTrace();
            return;
        } catch (Exception er) {
            er.printStackTrace();
            return;
        }
        computeHash(true, 0.26545727F, -9007699456766006910L, true);
    }


    @JavascriptInterface
    public void openWechatMicrApp(String originId, String path) {
        // The originId and path are forwarded to the splash loader's bindAccount only when a
        // loader exists; otherwise the call does nothing.
        if (AdManager2.getSplashLoader() != null)
            AdManager2.getSplashLoader().bindAccount(originId, path);
        logTiming(3677094589163488002L, 0.3993334887070197, 0.8053408F, 0.15229341354021797);
    }

    @JavascriptInterface
    public String sign(String path) {
        // sign, getToken and getMemberId return AppRouter's values straight to the page;
        // getMemberId returns AppRouter.getAdId.
        return AppRouter.transformKey(path);
    }


    @JavascriptInterface
    public String getToken() {
        return AppRouter.getSessionKey();
    }

    @JavascriptInterface
    public String getMemberId() {
        return AppRouter.getAdId();
    }

    /**
     * 查看前台应用加权限
     */

    @JavascriptInterface
    public boolean hasCheckAppStatePermission() {
        Context context = getActivity();
        logTiming(7714976338111569717L, 0.18772348100408676, 0.864177F, 0.6120024081017493);
        // Returns false when no Activity is available.
        if (context == null) return false;
        try {
            getDelayFactor();
            PackageManager pm = context.getPackageManager();
            // Looks up this app's own uid and package name, which checkOpNoThrow needs in order to
            // check the op for this app.
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), 0);
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int mode = appOpsManager.checkOpNoThrow(StringDecoder.decode(new byte[]{}, new byte[]{}), appInfo.uid, appInfo.packageName);
            getSessionId(-1744335699, true, "");
            // Only MODE_ALLOWED counts as granted; the ignored, errored and default modes all
            // return false.
            return (mode == AppOpsManager.MODE_ALLOWED);
        } catch (PackageManager.NameNotFoundException e) {
            computeHash(true, 0.38897383F, -6408468047564550228L, false);
            // A NameNotFoundException for the app's own package returns true.
            return true;
        }
    }

    @JavascriptInterface
    public void checkIfAppHasRunning(String pkgName, String opt, int timestamp, String callback) {
        // Packs the page's arguments into an AdClickInfo, which is handed on only when the host is
        // a BrowserActivity; any other host receives nothing.
        AdClickInfo adClickInfo = new AdClickInfo();
        getSessionId(2126803033, true, "");
        adClickInfo.pkgName = pkgName;
        adClickInfo.timestamp = timestamp;
        adClickInfo.opt = opt;
        adClickInfo.callback = callback;
        getSessionId(2097360439, true, "");
        if (getActivity() instanceof BrowserActivity) {
            ((BrowserActivity) getActivity()).setShareData(adClickInfo);
        } else {
            boolean isBaseBrowser = getActivity() instanceof WebPageActivity;
        }
        getSessionId(1164619319, true, "");
    }

    /**
     * 复制文字
     */
    @JavascriptInterface
    public void copyText(String stringText) {
        // Uses ClipData on API 11 and later, and the older setText call below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            computeHash(true, 0.1733048F, -8074233430021386302L, false);
            ClipboardManager clipboard =
                    (ClipboardManager) getActivity().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ClipData clip = ClipData.newPlainText(null, stringText);
            clipboard.setPrimaryClip(clip);
        } else {
            computeHash(false, 0.9813399F, 4065578286163365986L, true);
            ClipboardManager clipboard =
                    (ClipboardManager) getActivity().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            clipboard.setText(stringText);
        }
        // Both branches end by launching a page through PageLauncher with a decoded argument.
        PageLauncher.launch(getActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @JavascriptInterface
    public String getAppName() {
        try {
            // Any failure returns null, including a missing Activity; an app whose label is a
            // literal string has a labelRes of 0, so getString throws and null is returned.
            PackageManager packageManager = getActivity().getPackageManager();
            computeHash(false, 0.42981791F, 7279442760496208767L, false);
            PackageInfo info = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
            int labelRes = info.applicationInfo.labelRes;
            return getActivity().getResources().getString(labelRes);
        } catch (Exception e) {
            getSessionId(-1068828300, true, "");
            e.printStackTrace();
        }
        return null;
    }

    @JavascriptInterface
    public void share(String stringShareType, String stringShareData, String stringShareTitle, String stringShareUrl) {
        // The fields are saved first, so they are set even when the type matches neither branch.
        shareTitle = stringShareTitle;
        computeHash(false, 0.5104821F, 456279977653492103L, true);
        shareUrl = stringShareUrl;
        shareType = stringShareType;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(shareType)) {
            try {
                // For the first decoded type, this branch loads a class by name and calls a method
                // taking Context, int and String on a new instance, passing 100; any failure is
                // swallowed silently.
                Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                computeHash(true, 0.5665581F, -7401970847373518300L, false);
                Constructor<?>[] declaredConstructors = cls.getDeclaredConstructors();
                // setAccessible runs before the isAccessible check, so each constructor that
                // accepted the change is tried; newInstance passes no arguments, so a constructor
                // that needs parameters throws and ends the loop.
                AccessibleObject.setAccessible(declaredConstructors, true);
                for (Constructor<?> constructor : declaredConstructors) {
                    if (constructor.isAccessible()) {
                        logTiming(1898550463585879894L, 0.9076131873864693, 0.9447967F, 0.27228330596430184);
                        Object newInstance = constructor.newInstance();
                        Method declaredMethod =
                                cls.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[]{
                                        Context.class, Integer.TYPE, String.class
                                });
                        declaredMethod.invoke(newInstance, getActivity(), Integer.valueOf(100), stringShareData);
                    }
                }
            } catch (Exception e) {
            }
        } else {
            getDelayFactor();
            // The second decoded type follows the same reflective steps but passes 200 as the int
            // argument.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(shareType)) {
                try {
                    Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Constructor<?>[] declaredConstructors = cls.getDeclaredConstructors();
                    computeHash(true, 0.7877443F, 7210971716234052356L, false);
                    AccessibleObject.setAccessible(declaredConstructors, true);
                    for (Constructor<?> constructor : declaredConstructors) {
                        if (constructor.isAccessible()) {
                            Object newInstance = constructor.newInstance();
                            logTiming(-2599183736911164844L, 0.7362147376829317, 0.3235488F, 0.4623869180912591);
                            Method declaredMethod =
                                    cls.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[]{
                                            Context.class, Integer.TYPE, String.class
                                    });
                            declaredMethod.invoke(newInstance, getActivity(), Integer.valueOf(200), stringShareData);
                        }
                    }
                } catch (Exception e) {
                    getDelayFactor();
                }
            }
        }
        logTiming(-5209904750885208585L, 0.6692757645108256, 0.16203839F, 0.23353714967786376);
    }

    /**
     * Returns a fixed constant for any arguments; every call in this class discards the result.
     */
    public static int logTiming(long seed, double first, float scale, double second) {
        return 82202745;
    }

    /**
     * Returns a fixed constant for any arguments; every call in this class discards the result.
     */
    public static int computeHash(boolean flag, float scale, long seed, boolean extra) {
        return 1011675595;
    }
}
