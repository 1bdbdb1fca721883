/*
 * Declares each request the app makes to its server as one method, so callers such as
 * NetworkClient depend only on this interface. Methods that take a Callback2 hand back their
 * result through it. reportSync and reportSyncRaw return the response text directly, and
 * fetchAuthCredentials returns credentials. reportEvent, reportCode, reportEventWithData,
 * reportData, reportRegister and reportSensor take no callback, so the caller gets no result from
 * them.
 */
package network;

import org.json.JSONObject;

import net.security.device.api.SecurityToken;

import app.auth.AuthCredentials;
import app.report.json.AdEventReport;
import app.report.json.DeviceInfoReport;
import app.report.json.SensorEventReport;

import device.DeviceInfo;

/**
 * Requests and reports sent to the app server; implemented by report.ReportClient.
 */
public interface ReportApi {

    void report(JSONObject eventObj, Callback2 callback);

    void reportRaw(String url, String body, Callback2 callback);

    void reportJson(String url, JSONObject eventObj, Callback2 callback);

    void reportEvent(String channel, String sdkName, JSONObject data);

    /**
     * Returns the response text directly instead of through a callback.
     */
    String reportSync(String url, JSONObject eventObj);

    void sendRaw(String url, String body, Callback2 callback);

    String reportSyncRaw(String url, String body);

    void fetch(Callback2 callback);

    void reportPath(JSONObject body, Callback2 callback);

    void reportCode(String path, int statusCode);

    void reportNoBody(Callback2 callback);

    AuthCredentials fetchAuthCredentials();

    void reportEventWithData(String sdkName, JSONObject extraData);

    void reportData(AdEventReport data);

    void reportDeviceInfo(DeviceInfo deviceInfo, Callback2 callback);

    void reportAction(JSONObject actionObj, Callback2 callback);

    void reportToken(SecurityToken token, Callback2 callback);

    void reportId(String ads, Callback2 callback);

    void reportConfig(JSONObject configObj, Callback2 callback);

    void reportRegister();

    void reportDeviceInfoReport(DeviceInfoReport deviceInfoReport, Callback2 callback);

    void reportInstall(Callback2 callback);

    void reportPush(String token, Callback2 callback);

    void reportDeviceIds(JSONObject body, Callback2 callback);

    void reportSensor(SensorEventReport sensorEventReport);

    void fetchStatus(Callback2 callback);
}
