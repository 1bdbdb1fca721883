/*
 * Contract for the config module, looked up through PubService.getConfigService. Results come back
 * either as a raw JSON string through ConfigResponseListener or as a JSONObject through
 * ConfigJsonCallback.
 */
package app.appstate;

import org.json.JSONObject;

public interface ConfigService extends SdkModule {
    @Override
    String getName();

    void fetchConfig(ConfigJsonCallback callback);

    void initConfig(ConfigJsonCallback callback);

    void loadConfig(String pid, ConfigResponseListener responseListener);

    /**
     * Takes no callback, so a caller must fetch or load again to see the refreshed data.
     */
    void refresh();

    void requestConfig(int state, ConfigResponseListener listener);

    public interface ConfigResponseListener {
        void onResponse(String json);
    }

    public interface ConfigJsonCallback {
        void onResponse(JSONObject json);
    }
}
