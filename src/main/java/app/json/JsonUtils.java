/*
 * Null-tolerant readers for org.json objects. Every getter returns null, false or a default
 * instead of throwing, whether the key is empty, the object is null, the value is missing or JSON
 * null, or its type does not match. The numeric getters read the value through getString and then
 * parse it, so the number 12 and the string "12" both yield 12. A parse failure yields the default
 * instead. The getters without a default fall back to MIN_VALUE sentinels.
 */
package app.json;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    public static JSONArray getJsonArray(String key, JSONObject jsonObject) {
        if (TextUtils.isEmpty(key)) return null;
        if (jsonObject == null) return null;
        // isNull is true both for a missing key and for an explicit JSON null, so the two cases
        // cannot be told apart.
        if (jsonObject.isNull(key)) return null;
        try {
            return jsonObject.getJSONArray(key);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Both an empty string and a parse failure yield defVal; for example "12a" or " 12" (with a
     * leading space) returns defVal.
     */
    private static long parseLong(String value, long defVal) {
        if (TextUtils.isEmpty(value)) {
            return defVal;
        }
        long ret;
        try {
            ret = Long.parseLong(value);
        } catch (Exception ignored) {
            ret = defVal;
        }
        return ret;
    }

    private static float parseFloat(String value, float defVal) {
        if (TextUtils.isEmpty(value)) {
            return defVal;
        }
        float ret;
        try {
            ret = Float.parseFloat(value);
        } catch (Exception ignored) {
            ret = defVal;
        }
        return ret;
    }

    public static float getFloat(String key, JSONObject jsonObject) {
        // Float.MIN_VALUE is the smallest positive float, about 1.4e-45, not the most negative
        // one, so this sentinel is a positive number.
        return getFloatOrDefault(key, jsonObject, Float.MIN_VALUE);
    }

    public static Boolean getBoolean(String key, JSONObject jsonObject) {
        // Every failure path returns false, so a missing key reads the same as a stored false.
        if (TextUtils.isEmpty(key)) return false;
        if (jsonObject == null) return false;
        if (jsonObject.isNull(key)) return false;
        try {
            return jsonObject.getBoolean(key);
        } catch (JSONException e) {
            return false;
        }
    }

    private static int parseInt(String value, int defVal) {
        if (TextUtils.isEmpty(value)) {
            return defVal;
        }
        int ret;
        try {
            ret = Integer.parseInt(value);
        } catch (Exception ignored) {
            ret = defVal;
        }
        return ret;
    }

    public static float getFloatOrDefault(String key, JSONObject jsonObject, float defVal) {
        // Example: for {"r":"2.5"} this gives 2.5f; for {"r":"x"} getString returns "x",
        // parseFloat fails and defVal is returned.
        String value = getString(key, jsonObject);
        return parseFloat(value, defVal);
    }

    public static int getIntOrDefault(String key, JSONObject jsonObject, int defVal) {
        String value = getString(key, jsonObject);
        // Example: {"n":1.5} becomes the string "1.5", which Integer.parseInt rejects, so defVal
        // comes back instead of 1.
        return parseInt(value, defVal);
    }

    public static long getLongOrDefault(String key, JSONObject jsonObject, long defVal) {
        String value = getString(key, jsonObject);
        return parseLong(value, defVal);
    }

    public static int getInt(String key, JSONObject jsonObject) {
        // The fallback is Integer.MIN_VALUE (-2147483648).
        return getIntOrDefault(key, jsonObject, Integer.MIN_VALUE);
    }

    public static List<String> getStringList(String key, JSONObject jsonObject) {
        if (TextUtils.isEmpty(key)) return null;
        if (jsonObject == null) return null;
        if (jsonObject.isNull(key)) return null;
        // Created before the try, so a non-array value gives an empty list and a failure partway
        // through gives the elements read so far, never null.
        List<String> aList = new ArrayList<>();
        try {
            JSONArray jsonArray = jsonObject.getJSONArray(key);
            for (int k = 0; k < jsonArray.length(); k++) {
                aList.add(jsonArray.getString(k));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return aList;
    }

    public static long getLong(String key, JSONObject jsonObject) {
        // The fallback is Long.MIN_VALUE.
        return getLongOrDefault(key, jsonObject, Long.MIN_VALUE);
    }

    public static String getString(String key, JSONObject jsonObject) {
        if (TextUtils.isEmpty(key)) return null;
        if (jsonObject == null) return null;
        if (jsonObject.isNull(key)) return null;
        try {
            return jsonObject.getString(key);
        } catch (JSONException e) {
            return null;
        }
    }

    public static JSONObject getJsonObject(String key, JSONObject jsonObject) {
        if (TextUtils.isEmpty(key)) return null;
        if (jsonObject == null) return null;
        if (jsonObject.isNull(key)) return null;
        try {
            return jsonObject.getJSONObject(key);
        } catch (JSONException e) {
            return null;
        }
    }
}
