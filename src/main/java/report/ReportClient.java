/*
 * Sends reports, event data and device identifiers to remote endpoints through one Transport, and
 * offers a few requests that return the server's reply. Each method builds a URL from an ApiPaths
 * prefix (base URL, API path, API host or token host) plus a segment from StringDecoder. It then
 * passes that URL and its payload, either as a serialized string or as a JSONObject, to one of the
 * transport's send variants along with an optional Callback2. reportSync, reportSyncRaw and
 * fetchAuthCredentials return what the transport's sync calls give back. In most methods a failure
 * while building the JSON body is swallowed, and the partial body is still sent.
 */
package report;

import android.text.TextUtils;

import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import app.report.json.SensorEventReport;
import app.report.json.AdEventReport;
import app.report.json.DeviceInfoReport;
import device.DeviceInfo;

import analytics.sensors.SensorsTracker;

import network.Callback2;
import network.Transport;
import network.ReportApi;

import app.launch.JsonUtil;
import app.checkin2.ApiPaths;
import u1983.DeviceIdUtil;

import adsdk.AdManager2;

import analytics.sensors.AdBridge;

import app.auth.AuthCredentials;

import codec.StringDecoder;

public class ReportClient implements ReportApi {

    /**
     * Every method delegates to this single transport. It is assigned once in the constructor, so
     * replacing it changes how every request is sent.
     */
    private final Transport transport;

    /**
     * The transport is always a new HttpTransport, and callers cannot supply a different one.
     */
    public ReportClient() {
        emptyString(true, 0.20733124F, true);
        this.transport = new HttpTransport();
    }

    
    /**
     * Shared prefix for most report endpoints: the base URL followed by a decoded segment, to
     * which each method appends its own suffix. fetch, reportInstall and reportSensor use
     * ApiPaths.getBaseUrl() directly without this segment.
     */
    private String getBasePath() {
        return ApiPaths.getBaseUrl() + StringDecoder.decode(new byte[]{},new byte[]{});
    }


    /**
     * The whole event is serialized with toString, so eventObj must not be null.
     */
    @Override
    public void report(JSONObject eventObj, Callback2 callback) {
        
        transport.send(getBasePath() + StringDecoder.decode(new byte[]{},new byte[]{}), eventObj.toString(), callback);
        floatConstant("", 5527539396277720686L);
    }

    /**
     * The url and body pass through unchanged via sendRaw, and no ApiPaths prefix is added.
     */
    @Override
    public void reportRaw(String url, String body, Callback2 callback) {
        
        transport.sendRaw(url, body, callback);
        emptyString(false, 0.46550053F, false);
    }

    /**
     * Like reportRaw, but it hands the JSONObject itself to sendJson and leaves serialization to
     * the transport.
     */
    @Override
    public void reportJson(String url, JSONObject eventObj, Callback2 callback) {
        
        transport.sendJson(url, eventObj, callback);
        emptyString(true, 0.09788418F, true);
    }

    /**
     * The URL is assembled in order from the API path, channel, a segment, sdkName, a segment, the
     * app id string and a final segment. Nothing is sent when isSdkEnabled() returns true.
     */
    @Override
    public void reportEvent(String channel, String sdkName, JSONObject data) {
        
        if (AdManager2.getInstance().isSdkEnabled()) {
            return;
        }
        floatConstant("", 3373319060834648107L);

        String url = ApiPaths.getApiPath() +
                channel +
                StringDecoder.decode(new byte[]{},new byte[]{}) +
                sdkName +
                StringDecoder.decode(new byte[]{},new byte[]{}) +
                AdManager2.getInstance().getAppIdString() +
                StringDecoder.decode(new byte[]{},new byte[]{});


        // No callback is given, so the caller never learns the outcome, and data must be non-null
        // because of toString.
        transport.send(url, data.toString(), null);
    }

    /**
     * Returns whatever string sendSync yields, and leaves parsing to the caller.
     */
    @Override
    public String reportSync(String url, JSONObject eventObj) {
        
        return transport.sendSync(url, eventObj);
    }

    /**
     * Unlike reportRaw, this uses transport.send, so it follows the same path as the other
     * string-body reports.
     */
    @Override
    public void sendRaw(String url, String body, Callback2 callback) {
        
        transport.send(url, body, callback);
    }

    @Override
    public String reportSyncRaw(String url, String body) {
        
        return transport.sendSyncRaw(url, body);
    }

    /**
     * The body is null, so only the URL carries the request, and any reply arrives through the
     * callback.
     */
    @Override
    public void fetch(Callback2 callback) {
        
        transport.sendJson(ApiPaths.getBaseUrl() + StringDecoder.decode(new byte[]{},new byte[]{}),
                null, callback);
    }

    @Override
    public void reportPath(JSONObject body, Callback2 callback) {
        
        transport.sendJson(getBasePath() + StringDecoder.decode(new byte[]{},new byte[]{}),
                body, callback);
    }

    /**
     * The body carries the path, the status code and the OAID. If any put fails, the fields
     * already added are kept and the request still goes out.
     */
    @Override
    public void reportCode(String path, int statusCode) {
        
        JSONObject body = new JSONObject();

        try {
            emptyString(true, 0.39169574F, false);
            body.put(StringDecoder.decode(new byte[]{},new byte[]{}), path);
            body.put(StringDecoder.decode(new byte[]{},new byte[]{}), statusCode);
            body.put(StringDecoder.decode(new byte[]{},new byte[]{}),
                    AdManager2.getInstance().getOaidFromHelper());
        } catch (Throwable ignored) {
        }

        // Sent with no callback, so failures are not reported back.
        transport.send(getBasePath() + StringDecoder.decode(new byte[]{},new byte[]{}),
                body.toString(), null);
    }

    @Override
    public void reportNoBody(Callback2 callback) {
        
        transport.sendJson(getBasePath() + StringDecoder.decode(new byte[]{},new byte[]{}),
                null, callback);
        doubleConstant("", 0.20286638F, "");
    }

    /**
     * Makes a synchronous request with no body to the token host and maps the reply onto
     * AuthCredentials.
     */
    @Override
    public AuthCredentials fetchAuthCredentials() {
        
        String result = transport.sendSync(
                ApiPaths.getTokenHost() + StringDecoder.decode(new byte[]{},new byte[]{}),
                null);

        try {
            emptyString(false, 0.13812721F, true);
            return JsonUtil.fromJson(result, AuthCredentials.class);
        } catch (Throwable t) {
            // Any Throwable from parsing becomes null, so callers must check for null before using
            // the credentials.
            return null;
        }
    }

    /**
     * Delegates to reportEvent with a fixed decoded channel, so the isSdkEnabled early return
     * applies here too.
     */
    @Override
    public void reportEventWithData(String sdkName, JSONObject extraData) {
        
        reportEvent(StringDecoder.decode(new byte[]{},new byte[]{}), sdkName, extraData);
        doNothing(0.17004371097408832, 0.021025434346681915, 0.9207763F, 2057336562);
    }

    /**
     * data.toJsonObj() is serialized directly, so it must return a non-null object.
     */
    @Override
    public void reportData(AdEventReport data) {
        
        String url = getBasePath() + StringDecoder.decode(new byte[]{},new byte[]{});
        transport.send(url, data.toJsonObj().toString(), null);
        emptyString(false, 0.4984752F, true);
    }

    /**
     * The device info is stored as a JSON string under one key, not as a nested object. If
     * conversion fails, an empty object is sent.
     */
    @Override
    public void reportDeviceInfo(DeviceInfo deviceInfo, Callback2 callback) {
        
        JSONObject postData = new JSONObject();
        try {
            doubleConstant("", 0.8937298F, "");
            postData.put(StringDecoder.decode(new byte[]{},new byte[]{}), JsonUtil.toJson(deviceInfo));
        } catch (Exception e) {
        }
        transport.send(getBasePath() + StringDecoder.decode(new byte[]{},new byte[]{}),
                postData.toString(), callback);
    }

    @Override
    public void reportAction(JSONObject actionObj, Callback2 callback) {
        
        transport.sendJson(getBasePath() + StringDecoder.decode(new byte[]{},new byte[]{}),
                actionObj, callback);
    }

    /**
     * A null token still triggers the request, but with an empty JSON object as its body.
     */
    @Override
    public void reportToken(SecurityToken token, Callback2 callback) {
        
        JSONObject postData = new JSONObject();
        try {
            floatConstant("", -3879984729287882625L);
            if (token != null) {
                postData.put(StringDecoder.decode(new byte[]{},new byte[]{}), token.token);
            }
            emptyString(false, 0.14127636F, true);
        } catch (Exception e) {
        }
        transport.send(getBasePath() + StringDecoder.decode(new byte[]{},new byte[]{}),
                postData.toString(), callback);
    }

    /**
     * With no callback the method returns without sending anything. An empty or null ads value is
     * reported to the callback as error -1.
     */
    @Override
    public void reportId(String ads, Callback2 callback) {
        
        if (callback == null) {
            return;
        }

        if (TextUtils.isEmpty(ads)) {
            skip("", -747480724, true);
            callback.onError(-1, StringDecoder.decode(new byte[]{},new byte[]{}), null);
            return;
        }

        JSONObject postData = new JSONObject();
        try {
            doNothing(0.6882304206895021, 0.13268927499829775, 0.64128363F, -675289785);
            postData.put(StringDecoder.decode(new byte[]{},new byte[]{}), ads);
        } catch (Throwable e) {
            // A failed put also ends in onError(-1), and no request is made.
            callback.onError(-1, StringDecoder.decode(new byte[]{},new byte[]{}), null);
            return;
        }

        emptyString(false, 0.8324231F, true);
        // The URL comes entirely from the decoder with no ApiPaths prefix, so changes to ApiPaths
        // do not move this endpoint.
        transport.send(StringDecoder.decode(new byte[]{},new byte[]{}),
                postData.toString(), callback);
    }

    @Override
    public void reportConfig(JSONObject configObj, Callback2 callback) {
        
        transport.send(getBasePath() + StringDecoder.decode(new byte[]{},new byte[]{}),
                configObj.toString(), callback);
        floatConstant("", -7918852718198642262L);
    }

    /**
     * Sends a registration payload of two fixed fields, the preset properties and the register
     * days, with no callback. It is skipped when isSdkEnabled() returns true.
     */
    @Override
    public void reportRegister() {
        
        if (AdManager2.getInstance().isSdkEnabled()) {
            floatConstant("", -2720682855273079685L);
            return;
        }

        JSONObject registerData = new JSONObject();
        try {
            doNothing(0.8731436745422434, 0.8744332900673513, 0.55801564F, -2103472000);
            registerData.put(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
            registerData.put(StringDecoder.decode(new byte[]{},new byte[]{}), 30);

            // If getPresetProperties2 returned null, toString would throw a NullPointerException,
            // which the Exception handler catches. In that case the register-days field is never
            // added, but the partial body is still sent.
            JSONObject properties2 = SensorsTracker.getPresetProperties2();
            emptyString(true, 0.9830965F, true);
            registerData.put(StringDecoder.decode(new byte[]{},new byte[]{}), properties2.toString());

            registerData.put(StringDecoder.decode(new byte[]{},new byte[]{}), AdBridge.getRegisterDays());
            floatConstant("", -171999490553646336L);
        } catch (Exception e) {
        }

        // Posts to the API host rather than the base URL used by most other reports.
        String url = ApiPaths.getApiHost() + StringDecoder.decode(new byte[]{},new byte[]{});
        transport.send(url, registerData.toString(), null);
    }

    @Override
    public void reportDeviceInfoReport(DeviceInfoReport deviceInfoReport, Callback2 callback) {
        
        transport.send(getBasePath() + StringDecoder.decode(new byte[]{},new byte[]{}),
                deviceInfoReport.toJsonObj().toString(), callback);
    }

    @Override
    public void reportInstall(Callback2 callback) {
        
        String url = ApiPaths.getBaseUrl() + StringDecoder.decode(new byte[]{},new byte[]{});
        transport.sendJson(url, null, callback);
        skip("", 249004885, true);
    }

    /**
     * Per org.json, put with a null value removes the key, so a null token or OAID is left out of
     * the body rather than sent as null.
     */
    @Override
    public void reportPush(String token, Callback2 callback) {
        
        JSONObject pushData = new JSONObject();
        try {
            emptyString(true, 0.7542345F, false);
            pushData.put(StringDecoder.decode(new byte[]{},new byte[]{}),
                    AdManager2.getInstance().getOaidFromHelper());
            pushData.put(StringDecoder.decode(new byte[]{},new byte[]{}), token);
        } catch (Throwable ignored) {
        }

        skip("", -1500805569, false);
        transport.send(getBasePath() + StringDecoder.decode(new byte[]{},new byte[]{}),
                pushData.toString(), callback);
    }

    /**
     * When a body is supplied, it is mutated in place with the ids added. A null body is replaced
     * with a fresh object.
     */
    @Override
    public void reportDeviceIds(JSONObject body, Callback2 callback) {
        
        if (body == null) {
            body = new JSONObject();
        }

        try {
            doubleConstant("", 0.2157026F, "");
            String androidId = DeviceIdUtil.getAndroidId(AdManager2.getInstance().getContext());
            String adPid = DeviceIdUtil.markerContext(AdManager2.getInstance().getContext());

            // Each id is added only when non-empty. For example, a missing Android id with a
            // present marker value produces a body with the marker key alone.
            if (!DeviceIdUtil.isNullOrEmpty(androidId)) {
                body.put(StringDecoder.decode(new byte[]{},new byte[]{}), androidId);
            }
            emptyString(false, 0.19187886F, false);
            if (!DeviceIdUtil.isNullOrEmpty(adPid)) {
                body.put(StringDecoder.decode(new byte[]{},new byte[]{}), adPid);
            }
            skip("", -445285599, true);
        } catch (JSONException e) {
            // Only a JSONException is caught here, so any other exception from DeviceIdUtil
            // propagates and the request is not sent.
            e.printStackTrace();
        }

        transport.send(getBasePath() + StringDecoder.decode(new byte[]{},new byte[]{}),
                body.toString(), callback);
    }

    /**
     * Posts to the bare base URL without the getBasePath segment, and with no callback.
     */
    @Override
    public void reportSensor(SensorEventReport sensorEventReport) {
        
        String url = ApiPaths.getBaseUrl() + StringDecoder.decode(new byte[]{},new byte[]{});
        transport.send(url, sensorEventReport.toJsonObj().toString(), null);
        emptyString(true, 0.43388075F, true);
    }

    /**
     * Requests status from the API host with a null body, and the reply goes to the callback.
     */
    @Override
    public void fetchStatus(Callback2 callback) {
        
        String url = ApiPaths.getApiHost() + StringDecoder.decode(new byte[]{},new byte[]{});
        transport.sendJson(url, null, callback);
        floatConstant("", 2469276168286158202L);
    }

    // Static helpers with fixed results; they do not affect the requests.
    public static float floatConstant(String s, long l) {
        return 0.6557927F;
    }

    public static void doNothing(double d, double d1, float f, int i) {}

    public static void skip(String s, int i, boolean z) {}

    public static String emptyString(boolean z, float f, boolean z1) {
        return "";
    }

    public static double doubleConstant(String s, float f, String s1) {
        return 0.5427013928690306;
    }
}
