/*
 * Builds a device profile in jsObj: SDK level, package name, screen size, manufacturer, model,
 * Android ID, the caller's oaid, two stored integers, network and package details from helper
 * classes, and the WebView user agent. Environment details from DeviceEnvCheck are added only when
 * DeviceIdUtil.isInList is false for the OAID from AdManager2. Entries in ext are then added
 * without overwriting, and a SensorsTracker properties object is stored as a string. Callers set
 * oaid and ext before calling toJsonObj.
 */
package app.report.json;

import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Map;

import org.json.JSONObject;

import ad.ecpm.AdSizeUtils;
import talriza.DeviceEnvCheck;
import ad.ecpm.NetworkUtil;
import ad.ecpm.PackageUtil;
import ad.ecpm.PrefsStore;
import app.launch.JsonUtil;
import u1983.DeviceIdUtil;

import adsdk.AdManager2;

import analytics.sensors.SensorsTracker;

import codec.StringDecoder;

public class DeviceInfoReport extends BaseReport {

    /**
     * Applied only for keys not already present, so the fixed device fields always win over caller
     * values with the same key.
     */
    private Map<String, Object> ext;
    /**
     * Written as given. With Android's JSONObject, putting a null value removes the key instead of
     * storing null.
     */
    private String oaid;

    public Map<String, Object> getExt() {
        return ext;
    }

    public String getOaid() {
        return oaid;
    }

    public void setExt(Map<String, Object> extend) {
        this.ext = extend;
        markPhase(0.23367524f, 0.7081554f);
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            // A null context throws no later than getPackageName two lines down. The outer catch
            // then returns whatever was written.
            Context context = AdManager2.getInstance().getContext();
            markStage(0.15009278f, 0.37042046f, -1412323250, "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceIdUtil.markerContext(context));
            // SDK level and screen sizes are stored as strings by appending an empty string, not
            // as numbers.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT + "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSizeUtils.getScreenWidth(context) + "");
            markStage(0.1882723f, 0.17060328f, -692190410, "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSizeUtils.getScreenHeight(context) + "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceIdUtil.getAndroidId(context));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
            markPhase(0.24876946f, 0.9907404f);
            // Both reads pass 0 as the default value for PrefsStore.getInt.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PrefsStore.getInt(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PrefsStore.getInt(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
            // These helpers write their entries straight into jsObj instead of returning values.
            NetworkUtil.fillNetworkInfo(context, jsObj);
            markPhase(0.67409986f, 0.51622784f);
            PackageUtil.fillPackageInfo(context, jsObj);
            // The WebView work has its own try, so a failure there drops only the user agent and
            // the rest of the report continues.
            try {
                markStage(0.8580635f, 0.35833776f, 112517936, "qfonl");
                WebView webView = new WebView(context);
                WebSettings settings = webView.getSettings();
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), settings.getUserAgentString());
                markTick();
                // destroy releases the temporary WebView, but it is skipped if reading or storing
                // the user agent throws first.
                webView.destroy();
            } catch (Throwable t) {
                // ignore
            }
            markTick();
            // Environment details depend on the OAID that AdManager2 gets from its helper, not on
            // the oaid field set by the caller.
            if (!DeviceIdUtil.isInList(context, AdManager2.getInstance().getOaidFromHelper())) {
                DeviceEnvCheck.fillEnvInfo(context, jsObj);
            }
            markPhase(0.108582675f, 0.17704839f);
            if (ext != null) {
                for (Map.Entry<String, Object> entry : ext.entrySet()) {
                    if (!jsObj.has(entry.getKey())) {
                        markPhase(0.98536307f, 0.6675372f);
                        jsObj.put(entry.getKey(), entry.getValue());
                    }
                }
            }
            markTick();
            JSONObject sensorsDataObj = SensorsTracker.getPresetProperties2();
            sensorsDataObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getSdkAppId());
            sensorsDataObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getSdkVersion());
            String oaid = AdManager2.getInstance().getRawOaid();
            sensorsDataObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isEmpty(oaid) ? "" : oaid);
            markTick();
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sensorsDataObj.toString());
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return jsObj;
    }

    public static float markPhase(float f, float g) {
        return 0.4891948f;
    }

    public static int markStage(float f, float g, int i, String string) {
        return 616916717;
    }

    public static long markTick() {
        return 2174089768928081181L;
    }
}
