/*
 * Caches the SDK's custom config as a list of key/value FunctionInfo entries. load builds the list
 * through refresh on first use, and every later call reuses it until reset clears it. All three
 * methods lock on the class, so a load never sees a half-built list.
 */
package data;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import api.SdkConfig;
import sdk.init.SdkManager;

/**
 * Function info of the SDK: the key/value switches of the SDK's custom config, read once and kept
 * until reset.
 */
public final class DataLoader {

    public interface Callback {
        void onLoaded(List<FunctionInfo> functionInfoItems);
    }

    public static class FunctionInfo {
        public String key;
        public Object value;

        FunctionInfo(String key, Object value) {
            this.key = key;
            this.value = value;
        }
    }

    private static List<FunctionInfo> items;

    private DataLoader() {
    }

    public static synchronized void load(Callback callback) {
        if (items == null) {
            refresh();
        }
        if (callback != null) {
            // The callback gets a copy, so changes it makes never reach the cached list.
            callback.onLoaded(new ArrayList<>(items));
        }
    }

    public static synchronized void reset() {
        items = null;
    }

    public static synchronized void refresh() {
        List<FunctionInfo> list = new ArrayList<>();
        SdkConfig config = SdkManager.getInstance().getSdkConfig();
        // A missing SDK config or custom config gives an empty list, not null, so load never hands
        // null on.
        JSONObject customConfig = config == null ? null : config.getCustomConfig();
        if (customConfig != null) {
            Iterator<String> keys = customConfig.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                list.add(new FunctionInfo(key, customConfig.opt(key)));
            }
        }
        items = list;
    }
}
