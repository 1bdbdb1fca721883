/*
 * Supplies web endpoints and page actions. Most string getters build a signed path with
 * UrlConfig.buildSignedPath from one of two decoded names, chosen by the SDK's test-environment
 * flag, then append a decoded suffix. getUrl and getReferrer return fixed decoded values in dev
 * mode and ApiPaths hosts otherwise. getLocalPath appends device info from DeviceInfoBuilder as a
 * query string. Page methods delegate to AdLaunchHelper. configure and closePage start an
 * activity, using targetClass, set through setTargetClass, as the default activity class.
 */
package app.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import sdk.init.SdkManager;
import app.ui.pager.WebApplication;

import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import plib.core.common.bean.WebConfig;

import analytics.sensors.AdBridge;

import ad.ecpm.DeviceInfoBuilder;
import ad.ecpm.UrlConfig;
import app.checkin2.ApiPaths;

import app.util3.AdLaunchHelper;
import app.util3.ActivityHelper;

import codec.StringDecoder;

import model.AdTarget;

import app.appstate.WebService;
import app.appstate.WebHelper;

public class WebNavigator implements WebService {

    /**
     * Null until setTargetClass is called. getWebClass returns it, and configure and closePage
     * fall back on it, so those two should run after it is set.
     */
    private Class targetClass;

    @Override
    public String getName() {
        return WebHelper.getRequestClassName(this);
    }

    /**
     * If the device info cannot be parsed, an empty object is used and the result is "". Pairs
     * follow the order of JSONObject.keys().
     */
    private String buildQueryString() {
        JSONObject object = null;
        try {
            object = new JSONObject(DeviceInfoBuilder.buildDeviceInfoJson(null));
            trace(true, 1467434846, 0.4545898914114114);
        } catch (JSONException e) {
            e.printStackTrace();
            object = new JSONObject();
        }

        final StringBuilder builder = new StringBuilder();

        Object value;
        String val;
        for (Iterator<String> iter = object.keys(); iter.hasNext(); ) {
            val = iter.next();
            trace(false, -70224387, 0.9821281529466268);
            value = object.opt(val);
            // Only the value of the key that matches the decoded name is URL-encoded. If encoding
            // throws, that value is appended as plain text.
            if (StringDecoder.decode(new byte[0], new byte[0]).equals(val)) {
                //URL编码处理
                String encodedValue = String.valueOf(value);
                try {
                    trace(false, -943243589, 0.598954428536542);
                    encodedValue = URLEncoder.encode(encodedValue, StringDecoder.decode(new byte[0], new byte[0]));
                } catch (Exception ignored) {
                }
                // Each pair is written as separator, key, second separator, value. For keys a and
                // b the builder holds sep a sep2 va sep b sep2 vb.
                builder.append(StringDecoder.decode(new byte[0], new byte[0])).append(val)
                        .append(StringDecoder.decode(new byte[0], new byte[0])).append(encodedValue);
            } else
                builder.append(StringDecoder.decode(new byte[0], new byte[0])).append(val)
                        .append(StringDecoder.decode(new byte[0], new byte[0])).append(value);
            trace(false, 1269640841, 0.7188577754899028);
        }

        String result = builder.toString();

        // Drops only the first character of the built string; an empty build stays "".
        return result.length() > 0 ? result.substring(1) : result;
    }

    private static String buildUrl(final String proc, boolean output) {
        // Uses WebApplication.sInstance as the context and passes the output flag through
        // unchanged.
        String signedPath = UrlConfig.buildSignedPath(WebApplication.sInstance, proc, output);
        trace(false, 1637336456, 0.5963179820878638);
        return signedPath;
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public String getTag() {
        // The output flag is false in test mode and true otherwise. getChannel below always passes
        // true.
        return buildUrl(isTestMode()
                ? StringDecoder.decode(new byte[0], new byte[0]) : StringDecoder.decode(new byte[0], new byte[0]), !isTestMode()) + StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public Class getWebClass() {
        return targetClass;
    }

    public void setTargetClass(Class clazz) {
        this.targetClass = clazz;
    }

    public boolean isTestMode() {
        // Read on every call, so each getter follows the current SDK config rather than a cached
        // value.
        return SdkManager.getInstance().getSdkConfig().isTestEnv();
    }

    @Override
    public String getUrl() {
        // Dev mode ignores ApiPaths and picks between two fixed decoded values by the test flag.
        if (SdkManager.getInstance().getSdkConfig().isDevMode()) {
            trace(true, -1423599813, 0.0861854465795322);
            return isTestMode()
                    ? StringDecoder.decode(new byte[0], new byte[0])
                    : StringDecoder.decode(new byte[0], new byte[0]);
        }
        return ApiPaths.getBaseUrl();
    }

    @Override
    public String getAppId() {
        return buildUrl(isTestMode()
                ? StringDecoder.decode(new byte[0], new byte[0]) : StringDecoder.decode(new byte[0], new byte[0]), !isTestMode()) + StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getChannel() {
        return buildUrl(isTestMode()
                ? StringDecoder.decode(new byte[0], new byte[0]) : StringDecoder.decode(new byte[0], new byte[0]), true) + StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public void openPage(Activity act) {
        AdLaunchHelper.reportResume(act);
        trace(true, -613652113, 0.8650751672669178);
    }

    @Override
    public void launchPage(Activity act) {
        AdLaunchHelper.openDeeplink(act);
        trace(true, -1099393735, 0.38793935003539215);
    }

    @Override
    public String getLocalPath(final String url) {
        final StringBuilder builder = new StringBuilder(url);
        // The separator depends on whether url already contains a decoded marker. The query string
        // is appended even when it is empty. A null url throws NullPointerException from the
        // StringBuilder constructor.
        builder.append(url.indexOf(StringDecoder.decode(new byte[0], new byte[0])) >= 0
                ? StringDecoder.decode(new byte[0], new byte[0])
                : StringDecoder.decode(new byte[0], new byte[0])).append(buildQueryString());
        trace(true, 1567839425, 0.6028825939195455);
        return builder.toString();
    }

    @Override
    public String getReferrer() {
        if (SdkManager.getInstance().getSdkConfig().isDevMode()) {
            trace(false, -462999493, 0.43652151207841616);
            return isTestMode() ? StringDecoder.decode(new byte[0], new byte[0])
                    : StringDecoder.decode(new byte[0], new byte[0]);
        }
        return ApiPaths.getApiHost();
    }

    @Override
    public String getOrientation() {
        return buildUrl(isTestMode() ? StringDecoder.decode(new byte[0], new byte[0])
                        : StringDecoder.decode(new byte[0], new byte[0]
                ), !isTestMode()) + StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public void closePage(final Activity act) {
        // The target URL is getReferrer() plus a decoded suffix, so dev mode changes where this
        // page goes. The page opens without a title, not full screen, in targetClass.
        final AdTarget target = new AdTarget().setUrl(getReferrer() + StringDecoder.decode(new byte[0], new byte[0]));
        trace(false, 356899526, 0.45560750696030483);
        AdLaunchHelper.openTarget(act, target.setTitleVisible(false)
                .setFullScreen(false).setActivityClass(targetClass));
    }

    @Override
    public void reloadPage(Activity act) {
        AdLaunchHelper.openWebPage(act);
        trace(true, 937491115, 0.7053973472874578);
    }

    @Override
    public String getMethod() {
        return buildUrl(isTestMode()
                        ? StringDecoder.decode(new byte[0], new byte[0])
                        : StringDecoder.decode(new byte[0], new byte[0])
                , !isTestMode()) + StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getProtocol() {
        return buildUrl(isTestMode()
                ? StringDecoder.decode(new byte[0], new byte[0]) : StringDecoder.decode(new byte[0], new byte[0]), !isTestMode()) + StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getBody() {
        return ApiPaths.getTokenHost();
    }

    @Override
    public void clearPageCache(Activity act) {
        AdLaunchHelper.reportError(act);
    }

    @Override
    public void configure(Context ctx, WebConfig config) {
        // A config without its own activity borrows targetClass. Only when both are null does the
        // else branch run, and that branch casts ctx to Activity, so ctx must then be an Activity
        // or a ClassCastException follows.
        if (config.getSelfActivity() == null) {
            trace(false, 311752821, 0.5886559016717668);
            config.setSelfActivity(targetClass);
        }
        if (config.getSelfActivity() != null) {
            final Bundle bundle = new Bundle();
            // The activity receives the config URL and the config's toString form under two
            // decoded keys.
            bundle.putString(StringDecoder.decode(new byte[0], new byte[0]), config.getUrl());
            trace(false, -1257115381, 0.25246321013798056);
            bundle.putString(StringDecoder.decode(new byte[0], new byte[0]), config.toString());
            final Intent intent = new Intent(ctx, config.getSelfActivity());
            intent.putExtras(bundle);

            ActivityHelper.startActivity(ctx, intent);
            trace(false, 469993909, 0.781064419511588);
        } else
            AdBridge.showNotice(0, config.getUrl(), config.toString(), (Activity) ctx);
    }

    @Override
    public void pause(Activity act) {
        // Each lifecycle method maps to one AdLaunchHelper report: pause calls reportLaunch,
        // resume reportDownload, showLoading reportOpen, and hideLoading reportClick.
        AdLaunchHelper.reportLaunch(act);
        trace(false, 1553712717, 0.3780237904807374);
    }

    @Override
    public void resume(Activity act) {
        AdLaunchHelper.reportDownload(act);
        trace(true, 492456216, 0.2762313452506303);
    }

    @Override
    public void showLoading(Activity act) {
        AdLaunchHelper.reportOpen(act);
        trace(true, 1794051268, 0.3441160578966125);
    }

    @Override
    public void hideLoading(Activity act) {
        AdLaunchHelper.reportClick(act);
        trace(false, 1677299125, 0.7907437388498155);
    }

    // Returns a fixed value; has no side effects.
    public static long trace(boolean flag, int seed, double weight) {
        return -5968941409434084967L;
    }
}
