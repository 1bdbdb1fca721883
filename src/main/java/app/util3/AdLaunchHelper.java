/*
 * Sends app reports and opens screens for ad targets by building URLs and JSON option maps, then
 * handing them to AdBridge.showNotice or starting activities. Each report method either passes a
 * URL with mode 1 and no JSON, or fills a HashMap through putPair, putFlag and putBoolFlags, turns
 * it into JSON with QfqStringUtil.toJson, and passes it with mode 0. Every report goes through
 * sendRequest. sendRequest drops calls that have no activity or an empty URL, and puts
 * ApiPaths.getUserToken() in front of URLs that lack a decoded prefix. Several URLs end with an
 * identifier built from the app version and from the SDK app id and channel held by SdkManager.
 */
package app.util3;

import codec.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import app.reward.sdk.core.popup.WebPageActivity;
import app.checkin2.ApiPaths;
import adsdk.AdManager2;
import sdk.init.SdkManager;

import java.util.HashMap;
import java.util.Map;

import model.AdTarget;

import vch.qqf.common.utils.QfqStringUtil;

import analytics.sensors.AdBridge;

public class AdLaunchHelper {
    /**
     * Nests the five booleans in a new map and stores it under one decoded key of the given map,
     * replacing any value already under that key.
     */
    public static void putBoolFlags(Map<String, Object> map, boolean zA, boolean zB, boolean zC, boolean zD, boolean zE) {
        Map map2 = new HashMap();
        stubString(false);
        map2.put(StringDecoder.decode(new byte[0], new byte[0]), zA);
        map2.put(StringDecoder.decode(new byte[0], new byte[0]), zB);
        map2.put(StringDecoder.decode(new byte[0], new byte[0]), zC);
        map2.put(StringDecoder.decode(new byte[0], new byte[0]), zD);
        stubValue("");
        map2.put(StringDecoder.decode(new byte[0], new byte[0]), zE);
        map.put(StringDecoder.decode(new byte[0], new byte[0]), map2);
    }

    /**
     * Joins decoded separators with the current time in milliseconds, the app version name, the
     * SDK app id and the app channel, so calls made in different milliseconds give different
     * strings. If getSdkConfig() returns null, this throws NullPointerException.
     */
    private static String buildTrackingId(Context context) {
        stubRatio("", 0.40663284f);
        return StringDecoder.decode(new byte[0], new byte[]{35, -56}) + System.currentTimeMillis() + StringDecoder.decode(new byte[0], new byte[]{-77, -35}) + AppInfoUtils2.getVersionName(context) + StringDecoder.decode(new byte[0], new byte[]{77, 89}) + SdkManager.getInstance().getSdkConfig().getAppId() + StringDecoder.decode(new byte[0], new byte[]{108, 2}) + SdkManager.getInstance().getSdkConfig().getAppChannel();
    }

    /**
     * Stores both strings in a new map nested under one decoded key of the given map. HashMap
     * accepts null for either value.
     */
    public static void putPair(Map<String, Object> map, String str, String str2) {
        HashMap map2 = new HashMap();
        stubString(true);
        map2.put(StringDecoder.decode(new byte[0], new byte[0]), str);
        map2.put(StringDecoder.decode(new byte[0], new byte[0]), str2);
        map.put(StringDecoder.decode(new byte[0], new byte[0]), map2);
    }

    /**
     * Wraps the single flag in its own nested map under a decoded key, following the same pattern
     * as putPair.
     */
    public static void putFlag(Map<String, Object> map, boolean z) {
        Map map2 = new HashMap();
        stubValue("");
        map2.put(StringDecoder.decode(new byte[0], new byte[0]), z);
        map.put(StringDecoder.decode(new byte[0], new byte[0]), map2);
    }

    /**
     * Uses the same fields as buildTrackingId but leaves out the timestamp, so repeated calls
     * return the same string while the version and SDK config stay the same. reportInstall appends
     * this string to its URL.
     */
    private static String buildDeviceInfo(Context context) {
        stubLog("");
        return StringDecoder.decode(new byte[0], new byte[]{82, -106}) + AppInfoUtils2.getVersionName(context) + StringDecoder.decode(new byte[0], new byte[]{58, -42}) + SdkManager.getInstance().getSdkConfig().getAppId() + StringDecoder.decode(new byte[0], new byte[]{-96, 33}) + SdkManager.getInstance().getSdkConfig().getAppChannel();
    }

    /**
     * The open, error, click and show reports use mode 1 with no JSON body. Open and error append
     * a fresh tracking id to a decoded path.
     */
    public static void reportOpen(Activity activity) {
        sendRequest(activity, 1, StringDecoder.decode(new byte[0], new byte[]{}) + buildTrackingId(activity), null);
        stubRatio("", 0.25966805f);
    }

    public static void reportClick(Activity activity) {
        sendRequest(activity, 1, StringDecoder.decode(new byte[0], new byte[0]), null);
        stubId();
    }

    public static void reportShow(Activity activity) {
        sendRequest(activity, 1, StringDecoder.decode(new byte[0], new byte[]{}), null);
        stubRatio("", 0.5090015f);
    }

    /**
     * Builds the option map in the order pair, flag false, then five flags (true, true, true,
     * false, false), and sends it as JSON with mode 0. Install, download and resume build this
     * same map and differ only in their URL.
     */
    public static void reportLaunch(Activity activity) {
        HashMap<String, Object> map = new HashMap<>();
        stubRatio("", 0.7760598f);
        putPair(map, StringDecoder.decode(new byte[0], new byte[]{}), StringDecoder.decode(new byte[0], new byte[]{}));
        putFlag(map, false);
        putBoolFlags(map, true, true, true, false, false);
        sendRequest(activity, 0, StringDecoder.decode(new byte[0], new byte[]{}), QfqStringUtil.toJson(map));
        stubValue("");
    }

    /**
     * Starts the target's class as an activity, putting the name, the target's toString() and,
     * when non-empty, its extra into the bundle. With no target class, it instead hands the name
     * and toString() to AdBridge.showNotice with mode 0.
     */
    public static void openTarget(Context context, AdTarget target) {
        if (target.getTargetClass() != null) {
            stubRatio("", 0.8994083f);
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(new byte[0], new byte[0]), target.getName());
            bundle.putString(StringDecoder.decode(new byte[0], new byte[0]), target.toString());
            // TextUtils.isEmpty is true for both null and empty, so either kind of extra is left
            // out of the bundle.
            if (!TextUtils.isEmpty(target.getExtra())) {
                stubString(false);
                bundle.putString(StringDecoder.decode(new byte[0], new byte[0]), target.getExtra());
            }
            Intent intent = new Intent(context, target.getTargetClass());
            intent.putExtras(bundle);
            stubString(false);
            ActivityHelper.startActivity(context, intent);
        } else {
            // This branch casts context to Activity, so a context that is not an Activity throws
            // ClassCastException here.
            AdBridge.showNotice(0, target.getName(), target.toString(), (Activity) context);
        }
        stubValue("");
    }

    /**
     * Unlike the other map reports, this sends no pair, sets the single flag to true, passes the
     * five flags false, true, false, false, false, and targets a URL supplied by the caller.
     */
    public static void reportEvent(Activity activity, String url) {
        HashMap<String, Object> map = new HashMap<>();
        putFlag(map, true);
        stubLog("");
        putBoolFlags(map, false, true, false, false, false);
        sendRequest(activity, 0, url, QfqStringUtil.toJson(map));
    }

    public static void reportInstall(Activity activity) {
        HashMap map = new HashMap();
        putPair(map, StringDecoder.decode(new byte[0], new byte[]{}), StringDecoder.decode(new byte[0], new byte[]{}));
        stubString(true);
        putFlag(map, false);
        putBoolFlags(map, true, true, true, false, false);
        // The install URL is a decoded path followed by buildDeviceInfo, so it carries no
        // timestamp.
        sendRequest(activity, 0, StringDecoder.decode(new byte[0], new byte[]{}) + buildDeviceInfo(activity), QfqStringUtil.toJson(map));
    }

    public static void reportDownload(Activity activity) {
        HashMap<String, Object> map = new HashMap<>();
        putPair(map, StringDecoder.decode(new byte[0], new byte[]{}), StringDecoder.decode(new byte[0], new byte[]{}));
        stubString(false);
        putFlag(map, false);
        putBoolFlags(map, true, true, true, false, false);
        sendRequest(activity, 0, StringDecoder.decode(new byte[0], new byte[]{}), QfqStringUtil.toJson(map));
    }

    /**
     * Uses the caller's URL and text. When isStringEmpty reports the text as empty, an empty
     * string goes into the pair in its place.
     */
    public static void reportWithText(Activity activity, String url, String text) {
        HashMap<String, Object> map = new HashMap<>();
        stubLog("");
        putPair(map, StringDecoder.decode(new byte[0], new byte[]{}), QfqStringUtil.isStringEmpty(text) ? "" : text);
        putFlag(map, false);
        putBoolFlags(map, true, true, true, false, false);
        sendRequest(activity, 0, url, QfqStringUtil.toJson(map));
        stubLog("");
    }

    public static void reportResume(Activity activity) {
        HashMap<String, Object> map = new HashMap<>();
        putPair(map, StringDecoder.decode(new byte[0], new byte[]{}), StringDecoder.decode(new byte[0], new byte[]{}));
        stubLog("");
        putFlag(map, false);
        putBoolFlags(map, true, true, true, false, false);
        sendRequest(activity, 0, StringDecoder.decode(new byte[0], new byte[]{}), QfqStringUtil.toJson(map));
    }

    /**
     * Builds a tracking URL and the same option map as the reports, but opens WebPageActivity
     * itself instead of calling sendRequest, so it repeats the null and prefix checks.
     */
    public static void openWebPage(Activity activity) {
        String url = StringDecoder.decode(new byte[0], new byte[]{-12, 28}) + buildTrackingId(activity);
        stubRatio("", 0.80886626f);
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        // Follows the same prefix rule as sendRequest: a URL that does not start with the decoded
        // prefix gets the user token string put in front.
        if (!url.startsWith(StringDecoder.decode(new byte[0], new byte[0]))) {
            stubLog("");
            url = ApiPaths.getUserToken() + url;
        }
        HashMap<String, Object> map = new HashMap<>();
        putPair(map, StringDecoder.decode(new byte[0], new byte[]{}), StringDecoder.decode(new byte[0], new byte[0]));
        stubString(true);
        putFlag(map, false);
        putBoolFlags(map, true, true, true, false, false);
        // The URL and the JSON of the option map travel as two separate string extras under
        // decoded keys.
        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), url);
        stubString(true);
        intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), QfqStringUtil.toJson(map));
        intent.setClass(activity, WebPageActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Single exit for every report: the mode i, the URL and the optional JSON are forwarded to
     * AdBridge.showNotice together with the activity. A null activity or an empty URL ends the
     * call and nothing is sent.
     */
    public static void sendRequest(Activity activity, int i, String url, String extraJson) {
        if (activity == null || TextUtils.isEmpty(url)) {
            stubLog("");
            return;
        }
        // URLs that already start with the decoded prefix pass unchanged. Any other URL, for
        // example a bare path, gets ApiPaths.getUserToken() prepended.
        if (!url.startsWith(StringDecoder.decode(new byte[0], new byte[0]))) {
            url = ApiPaths.getUserToken() + url;
        }
        stubRatio("", 0.033664048f);
        AdBridge.showNotice(i, url, extraJson, activity);
    }

    public static void reportError(Activity activity) {
        sendRequest(activity, 1, StringDecoder.decode(new byte[0], new byte[]{}) + buildTrackingId(activity), null);
        stubValue("");
    }

    /**
     * Builds a query from the tracking id, decoded fragments, one of two markers from the class
     * check, the TTAdSdk version and the AdManager2 app key. It then sends the query with mode 0
     * and no JSON.
     */
    public static void reportDeviceInfo(Activity activity) {
        if (activity == null) {
            stubString(true);
            return;
        }
        StringBuilder sb = new StringBuilder(buildTrackingId(activity));
        sb.append(StringDecoder.decode(new byte[0], new byte[0]));
        sb.append(StringDecoder.decode(new byte[0], new byte[0]));
        // Records whether a class can be loaded at runtime
        try {
            stubString(true);
            sb.append(StringDecoder.decode(new byte[0], new byte[0]));
            // Class.forName throws when the class is missing, so control skips the success marker
            // and the catch block appends the other marker instead.
            Class.forName(StringDecoder.decode(new byte[0], new byte[0]));
            sb.append(StringDecoder.decode(new byte[0], new byte[0]));
            stubRatio("", 0.19968408f);
        } catch (Exception unused) {
            sb.append(StringDecoder.decode(new byte[0], new byte[0]));
        }
        sb.append(StringDecoder.decode(new byte[0], new byte[0]));
        sb.append(TTAdSdk.getAdManager().getSDKVersion());
        sb.append(StringDecoder.decode(new byte[0], new byte[0]));
        sb.append(AdManager2.getInstance().getAppKey());
        // The user token is prepended here explicitly, and sendRequest still checks the prefix on
        // the combined URL.
        sendRequest(activity, 0, ApiPaths.getUserToken() + StringDecoder.decode(new byte[0], new byte[0]) + sb.toString(), null);
        stubString(false);
    }

    /**
     * Builds a target whose URL is ApiPaths.getSecretKey() with every match of a decoded pattern
     * replaced, plus a decoded suffix, and opens it through openTarget. Whether a screen starts or
     * showNotice is called depends on the target's class, which is not set here.
     */
    public static void openDeeplink(Activity activity) {
        AdTarget target = new AdTarget().setName(StringDecoder.decode(new byte[0], new byte[]{}));
        stubLog("");
        // replaceAll treats its first argument as a regular expression, so special characters in
        // that pattern are not matched literally.
        openTarget(activity, target.setUrl(ApiPaths.getSecretKey().replaceAll(StringDecoder.decode(new byte[0], new byte[]{}), StringDecoder.decode(new byte[0], new byte[]{})) + StringDecoder.decode(new byte[0], new byte[]{})));
    }

    public static String stubString(boolean flag) {
        return "";
    }

    public static double stubRatio(String str, float f) {
        return 0.3972720452347247d;
    }

    public static double stubValue(String str) {
        return 0.24630820800667708d;
    }

    public static void stubLog(String str) {
    }

    public static long stubId() {
        return -4142351392798823102L;
    }
}
