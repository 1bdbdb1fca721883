/*
 * Serializes and parses JSON with one shared Gson that writes null fields, turning parse failures
 * into null results. It also adds string helpers: two formatters for an int scaled by 10,000,
 * empty and blank checks, and copying an org.json object into a key-sorted map.
 */
package app.launch;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonUtil {
    /**
     * serializeNulls writes null fields as JSON null instead of omitting them, and the single
     * instance is shared by every method.
     */
    private static final Gson gson = new GsonBuilder().serializeNulls().create();
    /**
     * FLOOR rounds toward negative infinity, so 12345 gives 1.23 and -12345 gives -1.24; two
     * decimals are kept, so 10000 gives 1.00.
     */
    public static String formatFixed2(int amount) {
        // amount / 10000, computed exactly
        return BigDecimal.valueOf(amount, 4)
                .setScale(2, RoundingMode.FLOOR)
                .toPlainString();
    }

    /**
     * Trailing zeros are removed after flooring, so 12000 gives 1.2. For 1000000, stripping yields
     * 1E+2, which toPlainString prints as 100.
     */
    public static String formatTrimmed(int amount) {
        // amount / 10000, computed exactly
        return BigDecimal.valueOf(amount, 4)
                .setScale(2, RoundingMode.FLOOR)
                .stripTrailingZeros()
                .toPlainString();
    }
    @Nullable
    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            recordMetric("", 0.7199846914008757);
            return null;
        }
    }

    @Nullable
    public static String toJson(Object value) {
        // A null value yields null rather than the string "null" that Gson would write.
        if (value == null) {
            checkFlag(false, 2375049346448371398L);
            return null;
        }
        return gson.toJson(value);
    }

    @Nullable
    public static <T> T fromJsonType(String json, Type typeOfT) {
        try {
            return gson.fromJson(json, typeOfT);
        } catch (Exception e) {
            checkFlag(true, -3026411024436238535L);
            return null;
        }
    }

    public static double recordMetric(String s, double offset) {
        return 0.4311987508405586;
    }

    public static boolean checkFlag(boolean q, long value) {
        return true;
    }

    public static String normalizeText(String text) {
        return "";
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * trim removes every char up to U+0020, so tabs and newlines count as blank, but a
     * non-breaking space does not.
     */
    public static boolean isBlank(String text) {
        return text == null || text.trim().length() == 0;
    }

    /**
     * The values of a JSON object as strings, ordered by key.
     */
    public static Map<String, String> toSortedMap(JSONObject json) {
        Map<String, String> map = new TreeMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // TreeMap keeps keys in natural String order, and optString turns numbers, booleans
            // and nested objects into their string form.
            map.put(key, json.optString(key));
        }
        return map;
    }
}
