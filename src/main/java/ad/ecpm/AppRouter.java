package ad.ecpm;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.EncryptUtils;
import com.tencent.mmkv.MMKV;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import ad.reward.model.AdConfig3;
import ad.reward.model.WebPageConfig;
import adsdk.AdManager2;
import analytics.sensors.AdBridge;
import app.checkin2.ApiPaths;
import app.reward.sdk.core.popup.WebPageActivity;
import network.NetworkClient;

/**
 * Routes the ad plugin's requests to the host app: ids and token of the current user, the pages it opens
 * (web pages, pop ad details, outside links) and the small values it keeps.
 */
public class AppRouter {

    private static OkHttpClient client;

    /**
     * id of the signed-in member
     */
    public static String getAdId() {
        return AdManager2.getInstance().getUserId();
    }

    /**
     * token of the signed-in member
     */
    public static String getSessionKey() {
        return AdManager2.getInstance().getToken2();
    }

    /**
     * advertising id (oaid) of the device
     */
    public static String getPlatformString() {
        return AdManager2.getInstance().getOaidFromHelper();
    }

    /**
     * whether the ad config asks for ad popups to be confirmed (its adPopConfirm is 1)
     */
    public static boolean shouldShowAdPopup() {
        AdConfig3.AdConfigModel config = AdManager2.getInstance().getAdConfig();
        return config != null && config.getAdPopConfirm() == 1;
    }

    /**
     * tells the server (by calling the given url) that an ad was shown or clicked
     */
    public static void reportAction(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            Request request = new Request.Builder().url(url).build();
            getClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response) {
                    response.close();
                }
            });
        } catch (IllegalArgumentException ignored) {
        }
    }

    /**
     * the popup ad window finished: its event (json) goes to the server's event log
     */
    public static void logEvent(String eventJson) {
        if (TextUtils.isEmpty(eventJson)) {
            return;
        }
        try {
            NetworkClient.getInstance().logEvent("popAdWindowFinish", new JSONObject(eventJson));
        } catch (JSONException ignored) {
        }
    }

    /**
     * opens the new page, or the old one when there is no new page
     */
    public static void openFallbackPage(Activity activity, String title, String oldPageUrl, String oldImageUrl, String newPageUrl) {
        openLink(activity, TextUtils.isEmpty(newPageUrl) ? oldPageUrl : newPageUrl);
    }

    /**
     * opens a popup ad from its json
     */
    public static void storeKeyValue(Activity activity, String fromUrl, String jsonObject) {
        AdBridge.openActivityWithJson(activity, fromUrl, jsonObject);
    }

    /**
     * opens the details page of a popup ad
     */
    public static void openDetailPage(Activity activity, String params) {
        AdBridge.openActivityWithJson(activity, null, params);
    }

    /**
     * hands a route (app link or url) to the system
     */
    public static void handleRouteJson(Activity activity, String url) {
        PageLauncher.launch(activity, url);
    }

    /**
     * shows a web page in the app
     */
    public static void openLink(Activity activity, String url) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        WebPageConfig config = new WebPageConfig.Builder().url(url).build();
        WebPageActivity.startActivity(activity, config);
    }

    public static void openWebPage(Activity activity, String url, String pkgName, String adId) {
        openLink(activity, url);
    }

    public static void openHomePage(Activity activity, String url, String pkgName, String adId) {
        openLink(activity, url);
    }

    /**
     * opens a web page of the given type
     */
    public static void openTypedPage(int type, String fromUrl, String jsonObject, Activity activity) {
        openLink(activity, fromUrl);
    }

    /**
     * a popup ad opens a web page
     */
    public static void openPageByType(int type, String fromUrl, Activity activity, String jsonObject) {
        openLink(activity, fromUrl);
    }

    public static boolean isAppInstalled(Activity activity, String packageName, String url) {
        return AdBridge.isPackageInstalled(activity, packageName, url);
    }

    /**
     * reads a value kept by {@link #forwardMessage}
     */
    public static String resolveLink(Activity activity, String key) {
        return MMKV.defaultMMKV().decodeString(key);
    }

    /**
     * keeps a value
     */
    public static void forwardMessage(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    /**
     * signs a path with the app secret
     */
    public static String transformKey(String path) {
        return EncryptUtils.encryptMD5ToString(path + ApiPaths.getSecretKey()).toLowerCase();
    }

    private static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }
}
