/*
 * Answers each config call by parsing AdManager2's raw config string afresh and passing the result
 * straight to the caller's callback on the calling thread. fetchConfig and initConfig hand out the
 * whole object. loadConfig and requestConfig pick one entry from it. refresh only asks AdManager2
 * to fetch the server config and calls no callback.
 */
package serviceimpl;

import org.json.JSONException;
import org.json.JSONObject;

import adsdk.AdManager2;
import app.appstate.ConfigService;

/**
 * Answers config requests from the config the ad SDK fetched from the server at start.
 */
public class ConfigServiceImpl implements ConfigService {
    @Override
    public String getName() {
        return ConfigServiceImpl.class.getName();
    }

    @Override
    public String getVersion() {
        return null;
    }

    /**
     * Null when no raw config is held or it is not valid JSON, so every caller passes null on in
     * that case.
     */
    private JSONObject currentConfig() {
        String raw = AdManager2.getInstance().getRawConfig();
        if (raw == null) {
            return null;
        }
        try {
            return new JSONObject(raw);
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public void fetchConfig(ConfigJsonCallback callback) {
        callback.onResponse(currentConfig());
    }

    @Override
    public void initConfig(ConfigJsonCallback callback) {
        callback.onResponse(currentConfig());
    }

    @Override
    public void loadConfig(String pid, ConfigResponseListener responseListener) {
        JSONObject config = currentConfig();
        // Null when there is no config or the pid has no entry; a pid whose value is a string or
        // number also gives null, since optJSONObject accepts only objects.
        JSONObject entry = config == null ? null : config.optJSONObject(pid);
        responseListener.onResponse(entry == null ? null : entry.toString());
    }

    @Override
    public void refresh() {
        AdManager2.fetchServerConfigStatic(AdManager2.getInstance());
    }

    @Override
    public void requestConfig(int state, ConfigResponseListener listener) {
        JSONObject config = currentConfig();
        // The state number is used as a string key, e.g. state 3 reads key "3"; a missing key
        // gives null rather than an empty string.
        listener.onResponse(config == null ? null : config.optString(String.valueOf(state), null));
    }
}
