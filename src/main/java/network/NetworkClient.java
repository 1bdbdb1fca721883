/*
 * Gives the app one shared, lazily created client for the app server. Its request methods pass
 * their arguments straight to the ReportClient held in api and return what it returns. Several of
 * them are aliases: send and sendReport both go to reportData, and getDefault returns getInstance.
 * shouldSign checks a url against the current base url. saveToken stores a token and its expiry
 * time, but no other method shown here reads them.
 */
package network;

import android.text.TextUtils;

import org.json.JSONObject;

import app.auth.AuthCredentials;
import app.checkin2.ApiPaths;
import app.report.json.AdEventReport;
import app.report.json.DeviceInfoReport;
import app.report.json.SensorEventReport;

import report.ReportClient;

/**
 * Single entry point to the app server; the requests themselves are made by {@link ReportApi}.
 */
public class NetworkClient {

    /**
     * volatile makes a thread that reads a non-null instance also see the fully constructed
     * client, which double-checked locking depends on.
     */
    private static volatile NetworkClient instance;

    private final ReportApi api = new ReportClient();

    private String token;
    private long tokenExpireAt;

    /**
     * The outer check skips the lock once the client exists. The inner check, made under the lock,
     * stops two threads that both saw null from each creating a client.
     */
    public static NetworkClient getInstance() {
        if (instance == null) {
            synchronized (NetworkClient.class) {
                if (instance == null) {
                    instance = new NetworkClient();
                }
            }
        }
        return instance;
    }

    public static NetworkClient getDefault() {
        return getInstance();
    }

    /** Whether the url goes to the app server, so its requests are signed and encoded. */
    public boolean shouldSign(String url) {
        String base = ApiPaths.getBaseUrl();
        // This is a plain prefix match: with base "B", the url "B/path" matches and "C/path" does
        // not. An empty url or an empty base always gives false.
        return !TextUtils.isEmpty(url) && !TextUtils.isEmpty(base) && url.startsWith(base);
    }

    /** Keeps the server token; expire is its lifetime in seconds. */
    public synchronized void saveToken(String token, int expire) {
        this.token = token;
        // The 1000L literal makes the multiplication run in long, so large second counts cannot
        // overflow int; for example, expire 7200 gives now plus 7,200,000 ms. The synchronized
        // keyword keeps the token and its expiry updated together.
        this.tokenExpireAt = System.currentTimeMillis() + expire * 1000L;
    }

    public void fetch(Callback2 callback) {
        api.fetch(callback);
    }

    public void fetchConfig(Callback2 callback) {
        api.fetchStatus(callback);
    }

    public void request(Callback2 callback) {
        api.reportNoBody(callback);
    }

    public void enqueue(Callback2 callback) {
        api.reportInstall(callback);
    }

    public AuthCredentials fetchCredentials() {
        return api.fetchAuthCredentials();
    }

    /**
     * This is synchronous: the response text is returned rather than passed to a callback.
     */
    public String get(String url, JSONObject body) {
        return api.reportSync(url, body);
    }

    public String post(String url, String content) {
        return api.reportSyncRaw(url, content);
    }

    public void verify(String token, Callback2 callback) {
        api.reportId(token, callback);
    }

    public void requestAccount(JSONObject params, Callback2 callback) {
        api.reportDeviceIds(params, callback);
    }

    public void uploadDeviceInfo(DeviceInfoReport deviceInfoReport, Callback2 callback) {
        api.reportDeviceInfoReport(deviceInfoReport, callback);
    }

    public void logEvent(String sdkName, JSONObject data) {
        api.reportEventWithData(sdkName, data);
    }

    public void report(SensorEventReport sensorEventReport) {
        api.reportSensor(sensorEventReport);
    }

    public void send(AdEventReport event) {
        api.reportData(event);
    }

    public void sendReport(AdEventReport reportData) {
        api.reportData(reportData);
    }
}
