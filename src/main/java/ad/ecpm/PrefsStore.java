/*
 * Reads and writes the "ad_prefs" SharedPreferences file, private to the app. Ints and strings are
 * kept by key, and each call gets the preferences from the context it is given.
 */
package ad.ecpm;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small key/value store over the app's SharedPreferences. A key that holds a value of another type
 * reads as the default.
 */
public class PrefsStore {
    private static final String NAME = "ad_prefs";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        // Reading through getAll avoids the ClassCastException that getString throws for a key
        // stored as another type; the default comes back instead.
        Object value = prefs(context).getAll().get(key);
        return value instanceof String ? (String) value : defValue;
    }

    public static void setString(Context context, String key, String value) {
        // apply writes to disk in the background, but a read right after it already sees the new
        // value in memory.
        prefs(context).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        Object value = prefs(context).getAll().get(key);
        return value instanceof Integer ? (Integer) value : defValue;
    }

    public static void putValue(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }
}
