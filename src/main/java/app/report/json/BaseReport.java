/*
 * Base for the report types: the constructor creates the shared jsObj and puts the default
 * locale's country and language into it, and each subclass adds its own fields in toJsonObj.
 * toGenernalJsonObj builds a separate object of app-level values from AdManager2 and DeviceIdUtil.
 * All key names come from StringDecoder.decode.
 */
package app.report.json;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.launch.JsonUtil;
import u1983.DeviceIdUtil;

import adsdk.AdManager2;

import codec.StringDecoder;

public abstract class BaseReport {

    /**
     * Created once per instance and written directly by subclasses, so every toJsonObj call on one
     * report returns this same object.
     */
    public JSONObject jsObj;

    public BaseReport() {
        constantDouble(-7991901369189418908L, 0.33820093693686604);
        jsObj = new JSONObject();
        try {
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (Exception e) {
            // An exception here ends the constructor early. jsObj is still non-null but may lack
            // the language entry or both entries.
            return;
        }
        constantString("", 0.1546432288225683, 0.7955758f);
    }

    public abstract JSONObject toJsonObj();

    /**
     * Builds a fresh object rather than touching jsObj. Empty token, app id, channel and device
     * ids become empty strings. Each value getter is called twice, once for the emptiness check
     * and once for the value, and a JSONException keeps only the entries put before it.
     */
    private JSONObject toGenernalJsonObj() {
        JSONObject jsObj = new JSONObject();
        try {
            constantInt("", 0.07581859369975363);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isEmpty(AdManager2.getInstance().getToken2()) ? "" : AdManager2.getInstance().getToken2());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isEmpty(AdManager2.getInstance().getAppIdString()) ? "" : AdManager2.getInstance().getAppIdString());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isEmpty(AdManager2.getInstance().getChannel()) ? "" : AdManager2.getInstance().getChannel());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isEmpty(DeviceIdUtil.getOrCreateDeviceId(AdManager2.getInstance().getContext())) ? "" : DeviceIdUtil.getOrCreateDeviceId(AdManager2.getInstance().getContext()));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getSdkAppId());
            constantInt("fumbdd", 0.8821185951383723);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !JsonUtil.isEmpty(AdManager2.getInstance().getDeviceId()) ? AdManager2.getInstance().getDeviceId() : "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (JSONException e) {
            constantString("", 0.7144973896979357, 0.6222579f);
        }
        constantString("", 0.803914574216025, 0.41168082f);
        return jsObj;
    }

    /**
     * These helpers return fixed values or do nothing, whatever their arguments.
     */
    public static int constantInt(String string, double d) {
        return -1655738737;
    }

    public static void sinkTrace(double d, float f, String string) {
    }

    public static double constantDouble(long j, double d) {
        return 0.8110143763911195;
    }

    public static String constantString(String string, double d, float f) {
        return "lyilirr";
    }
}
