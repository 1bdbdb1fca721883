/* Stand-in for the Sensors Data analytics SDK, which no package registry serves: nothing is sent anywhere; properties are kept in memory. */
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;

import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

/**
 * Keeps the identity, super properties, profile and preset properties in memory and tells the
 * registered listeners about identity changes and tracked events. No data leaves the device.
 */
public class SensorsDataAPI {
    public static final String VERSION = "0.0.0-standin";

    private static SensorsDataAPI instance;

    private SAConfigOptions configOptions;
    private Context context;
    /**
     * A new random ID is made each time the process starts. The real Sensors Data SDK keeps its
     * anonymous ID in storage, so the ID survives restarts.
     */
    private final String anonymousId = UUID.randomUUID().toString();
    private String distinctId;
    private final JSONObject superProperties = new JSONObject();
    private final JSONObject profile = new JSONObject();
    private final JSONObject presetProperties = new JSONObject();
    private final List<SAEventListener> listeners = new ArrayList<>();
    private boolean appInstallTracked;
    private boolean fragmentViewScreenTracked;

    private SensorsDataAPI() {
    }

    public static synchronized void startWithConfigOptions(Context context, SAConfigOptions options) {
        SensorsDataAPI api = sharedInstance();
        api.context = context == null ? null : context.getApplicationContext();
        api.configOptions = options;
        SALog.setEnableLog(options != null && options.logEnabled);
    }

    public static synchronized SensorsDataAPI sharedInstance() {
        if (instance == null) {
            instance = new SensorsDataAPI();
        }
        return instance;
    }

    public String getSDKVersion() {
        return VERSION;
    }

    public synchronized String getDistinctId() {
        return distinctId != null ? distinctId : anonymousId;
    }

    public String getAnonymousId() {
        return anonymousId;
    }

    public synchronized void addEventListener(SAEventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeEventListener(SAEventListener listener) {
        listeners.remove(listener);
    }

    public void identify(String distinctId) {
        List<SAEventListener> copy;
        synchronized (this) {
            this.distinctId = distinctId;
            copy = new ArrayList<>(listeners);
        }
        for (SAEventListener listener : copy) {
            listener.identify();
        }
    }

    public synchronized JSONObject getPresetProperties() {
        // Nothing here ever fills presetProperties, so this always returns an empty object. The
        // real SDK returns device and app facts such as $os and $app_version.
        return copy(presetProperties);
    }

    public synchronized JSONObject getSuperProperties() {
        return copy(superProperties);
    }

    public synchronized void registerSuperProperties(JSONObject properties) {
        merge(properties, superProperties, true);
    }

    public synchronized void profileSetOnce(JSONObject properties) {
        merge(properties, profile, false);
    }

    public synchronized JSONObject getProfile() {
        return copy(profile);
    }

    public void trackAppInstall(JSONObject properties) {
        synchronized (this) {
            if (appInstallTracked) {
                return;
            }
            // This flag lives only in memory, so the install event fires once per process. The
            // real SDK stores the flag and fires the event once per installation.
            appInstallTracked = true;
        }
        track("$AppInstall", properties);
    }

    public synchronized void trackFragmentAppViewScreen() {
        fragmentViewScreenTracked = true;
    }

    public synchronized boolean isTrackFragmentAppViewScreenEnabled() {
        return fragmentViewScreenTracked;
    }

    /** Builds the event with the super properties and hands it to the listeners; nothing is sent. */
    public void track(String eventName, JSONObject properties) {
        JSONObject event = new JSONObject();
        List<SAEventListener> copy;
        synchronized (this) {
            try {
                JSONObject all = copy(superProperties);
                merge(properties, all, true);
                event.put("event", eventName);
                event.put("distinct_id", getDistinctId());
                event.put("time", System.currentTimeMillis());
                event.put("properties", all);
            } catch (JSONException e) {
                SALog.printStackTrace(e);
            }
            copy = new ArrayList<>(listeners);
        }
        for (SAEventListener listener : copy) {
            listener.trackEvent(event);
        }
    }

    private static JSONObject copy(JSONObject source) {
        JSONObject target = new JSONObject();
        merge(source, target, true);
        return target;
    }

    private static void merge(JSONObject source, JSONObject target, boolean overwrite) {
        if (source == null) {
            return;
        }
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!overwrite && target.has(key)) {
                continue;
            }
            try {
                target.put(key, source.opt(key));
            } catch (JSONException e) {
                SALog.printStackTrace(e);
            }
        }
    }
}
