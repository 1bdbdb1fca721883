/*
 * Wraps one analytics event. toJsonObj takes the SensorsTracker preset properties, adds the SDK
 * app id, SDK version and OAID, and merges in the caller's sensorData without replacing keys
 * already present. It stores the merged object as a JSON string in jsObj beside the event name.
 * Callers set eventName and sensorData before calling toJsonObj.
 */
package app.report.json;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.sensors.SensorsTracker;

import app.launch.JsonUtil;

import adsdk.AdManager2;

import codec.StringDecoder;

public class SensorEventReport extends BaseReport {

    private String eventName;
    private JSONObject sensorData;

    /**
     * Copies only keys that target lacks, so preset and SDK entries win over same-named caller
     * data. A null source returns target unchanged, and a JSONException stops the copy while
     * keeping keys already added.
     */
    private JSONObject writeToJson(JSONObject target, JSONObject source) {
        if (source != null) {
            try {
                Iterator<String> keyIterator = source.keys();
                while (keyIterator.hasNext()) {
                    String key = keyIterator.next();
                    traceMarker(-1126056062);
                    Object value = source.opt(key);
                    if (!target.has(key)) {
                        target.put(key, value);
                    }
                }
            } catch (JSONException e) {
                setFlag(false);
                e.printStackTrace();
            }
        }
        traceMarker(-1866621423);
        return target;
    }

    public void setEventName(String key) {
        this.eventName = key;
        logHit(0.57721996f, 1596306076);
    }

    public void setSensorData(JSONObject data) {
        this.sensorData = data;
        traceMarker(294880500);
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            JSONObject sensorsDataObj = SensorsTracker.getPresetProperties2();
            traceMarker(-716207385);
            sensorsDataObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getSdkAppId());
            sensorsDataObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getSdkVersion());
            String oaid = AdManager2.getInstance().getRawOaid();
            sensorsDataObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isEmpty(oaid) ? "" : oaid);
            setFlag(false);
            // writeToJson modifies sensorsDataObj in place and returns it, so this assignment
            // keeps the same object.
            sensorsDataObj = writeToJson(sensorsDataObj, sensorData);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sensorsDataObj.toString());
            // Written after the properties string. A null eventName makes put remove this key
            // instead of storing it.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
        } catch (Throwable t) {
            // Keys put before the failure remain, so a caller may get a report missing the
            // properties or the event name.
            t.printStackTrace();
            return jsObj;
        }
        logHit(0.5353736f, 1104680794);
        return jsObj;
    }

    public static float traceMarker(int i) {
        return 0.79054815f;
    }

    public static void logHit(float f, int i) {
    }

    public static void setFlag(boolean bl) {
    }
}
