/*
 * Collects one ad event's fields and, in toJsonObj, writes them into the jsObj that BaseReport's
 * constructor has already seeded with the locale country and language. Callers set fields through
 * the setters and then call toJsonObj, where each key name comes from StringDecoder.decode. Most
 * string fields are written as empty strings when JsonUtil.isEmpty reports them empty. ecpm,
 * requestId and loadSecond are written only when present or in range, and collectInfo entries go
 * in after them. A SensorsTracker properties object, extended with the SDK app id, SDK version and
 * OAID from AdManager2, is stored as a JSON string.
 */
package app.report.json;

import android.os.Build;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONObject;

import analytics.sensors.SensorsTracker;

import app.launch.JsonUtil;

import adsdk.AdManager2;

import codec.StringDecoder;

public class AdEventReport extends BaseReport {

    private String codeId;
    private String ecpm;
    private String actionId;
    private String taskId;
    private String className;
    private String methodName;
    private String paramValue;
    private String returnValue;
    private String code;
    private String platform;
    private String extValue;
    private String source;
    private String requestId;
    /**
     * Only values from 0 to 999 reach the JSON, so an unset field (0) is still written, while -1
     * or 1500 is left out.
     */
    private int loadSecond;


    /**
     * Written as a plain boolean on every report, with no emptiness check.
     */
    private boolean playAgain;
    /**
     * Copied in after all fixed keys, so an entry whose key matches a fixed field replaces that
     * field's value.
     */
    private Map<String, Object> collectInfo;


    public String getActionId() {
        return actionId;
    }

    public String getClassName() {
        return className;
    }

    public String getCode() {
        return code;
    }

    public String getCodeId() {
        return codeId;
    }

    public Map<String, Object> getCollectInfo() {
        return collectInfo;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getExtValue() {
        return extValue;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getReturnValue() {
        return returnValue;
    }

    public String getSource() {
        return source;
    }

    public String getTaskId() {
        return taskId;
    }

    public boolean isPlayAgain() {
        return playAgain;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCode(String code) {
        this.code = code;
        markOutcome("", false);
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
        markTiming(-5736906920161249267L, "", 0.2593137898869715);
    }

    public void setCollectInfo(Map<String, Object> map) {
        this.collectInfo = map;
        markSuccess(-672253411, 0.9610897834993672, "", 0.1681293683029349);
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
        markCheckpoint(false, 9011072182539430236L, 1378901129);
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
        markCheckpoint(false, -7102027887641787518L, 940110857);
    }

    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        markSuccess(1780357995, 0.0684296979459752, "", 0.08386209232096076);
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
        markSuccess(1718963824, 0.9947665384465885, "", 0.9420063219461507);
    }

    public void setPlatform(String platform) {
        this.platform = platform;
        markOutcome("", true);
    }

    public void setPlayAgain(boolean playAgain) {
        this.playAgain = playAgain;
        markOutcome("", true);
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
        markSuccess(1215581079, 0.684612169481059, "", 0.24251829445662443);
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
        markTiming(6779706877374808100L, "", 0.7186614813548252);
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
        markCheckpoint(false, -2859662911886121200L, -1356287798);
    }

    /**
     * The implicit super() call runs first, so jsObj already holds the locale entries before any
     * setter or toJsonObj runs.
     */
    public AdEventReport() {
        markCheckpoint(true, 5290066926162160713L, -1382214842);
    }

    /**
     * Writes into the shared jsObj instead of a new object. Calling it twice rewrites the same
     * keys and returns the same instance, and a key written once, such as requestId, stays even if
     * the field is later emptied.
     */
    @Override
    public JSONObject toJsonObj() {
        try {
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isEmpty(codeId) ? "" : codeId);
            markTiming(-2675729228881130966L, "", 0.06867481034010048);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isEmpty(actionId) ? "" : actionId);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isEmpty(taskId) ? "" : taskId);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isEmpty(className) ? "" : className);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isEmpty(methodName) ? "" : methodName);
            markCheckpoint(false, -2798949157806797913L, -1107796475);
            // paramValue alone is URL-encoded, with the charset name also taken from
            // StringDecoder. An unsupported charset throws UnsupportedEncodingException, which
            // ends filling through the catch below.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isEmpty(paramValue) ? "" : URLEncoder.encode(paramValue, StringDecoder.decode(new byte[]{}, new byte[]{})));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isEmpty(returnValue) ? "" : returnValue);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isEmpty(code) ? "" : code);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isEmpty(platform) ? "" : platform);
            markCheckpoint(false, -1583834728105936648L, 941346141);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isEmpty(extValue) ? "" : extValue);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isEmpty(source) ? "" : source);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), playAgain);
            // TextUtils.isEmpty treats both null and zero-length as empty, so an unset ecpm skips
            // this whole block, including the stored-flag step.
            if (!TextUtils.isEmpty(ecpm)) {
                markSuccess(22668998, 0.6674910954748045, "", 0.9469049401991184);
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm);
                // for this method, report the per-class stored flag (default true) once, then clear it
                if ((StringDecoder.decode(new byte[]{}, new byte[]{}).equals(methodName))) {
                    jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}) + className, true));
                    // The read on the previous line must happen before this write; reversing them
                    // would make every report carry false for this className.
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + className, false);
                }
            }
            markTiming(8058342559851186173L, "", 0.20462486068734465);
            // requestId is omitted rather than written as an empty string, unlike the fields
            // above.
            if (!TextUtils.isEmpty(requestId)){
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestId);
            }
            markOutcome("", false);
            // Manufacturer and model are read from Build on every call, not from any field.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            if (loadSecond >= 0 && loadSecond < 1000) {
                markSuccess(-1224181259, 0.06319972502895455, "", 0.6558334422311873);
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), loadSecond);
            }
            // A null map is skipped. Because put replaces existing keys, collectInfo can overwrite
            // values such as codeId or the device model.
            if (collectInfo != null) {
                for (Map.Entry<String, Object> entry : collectInfo.entrySet()) {
                    markCheckpoint(true, 6045875134304690044L, 81304165);
                    jsObj.put(entry.getKey(), entry.getValue());
                }
            }
            markTiming(-788305988397245573L, "", 0.6398382733585062);
            // The properties object is stored through toString, so receivers get a string, not a
            // nested JSON object. A null return here throws NullPointerException on the next line
            // and lands in the catch.
            JSONObject sensorsDataObj = SensorsTracker.getPresetProperties2();
            sensorsDataObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getSdkAppId());
            sensorsDataObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getSdkVersion());
            String oaid = AdManager2.getInstance().getRawOaid();
            markSuccess(1377871552, 0.11280177598098451, "", 0.6976568492462867);
            sensorsDataObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isEmpty(oaid) ? "" : oaid);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sensorsDataObj.toString());
        } catch (Throwable e) {
            e.printStackTrace();
            return jsObj;
        }
        markCheckpoint(true, 8112785766295954298L, -1169566768);
        return jsObj;
    }

    /**
     * Each of the four static mark helpers returns a fixed value whatever its arguments and reads
     * or changes no fields. Every call in this class discards the result.
     */
    public static double markCheckpoint(boolean bl, long l, int i) {
        return 0.8324271752287545;
    }

    public static double markTiming(long l, String string, double d) {
        return 0.5355852466054335;
    }

    public static float markOutcome(String string, boolean bl) {
        return 0.3993308f;
    }

    public static boolean markSuccess(int i, double d, String string, double d2) {
        return true;
    }
}
