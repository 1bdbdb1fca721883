/*
 * Caches one small record per template id in the default MMKV store as JSON: a status code, a
 * weight and the time of writing in seconds. saveTemplate turns its two string inputs into
 * integers with toTypeCode and parseIntSafe, adds the current time, and overwrites the entry at
 * cacheKeyPrefix + templateId. loadTemplate reads that same key back as string values, but only
 * when the ad manager's current template passes a decoded check and the entry is less than a day
 * old. If any step finds nothing, loadTemplate returns an empty map rather than null.
 */
package ad.launch;

import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import adsdk.AdManager2;

import ad.reward.model.AdConfig3;
import ad.reward.model.AppConfig;

import app.launch.JsonUtil;

import codec.StringDecoder;

/**
 * 广告模板配置的本地缓存
 * <p>
 * 按模板 id 将数据以 JSON 形式保存在 MMKV 中，读取时超过一天的缓存视为过期。
 */
public class AdConfigCache {
    // 缓存键前缀
    private static final String cacheKeyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Parses as a double and truncates toward zero, so "3.9" gives 3 and "-2.5" gives -2. Null or
     * non-numeric text throws inside the try and yields 0. Values beyond the int range clamp to
     * Integer.MIN_VALUE or MAX_VALUE through the narrowing cast.
     */
    private static int parseIntSafe(String input) {
        try {
            double value = Double.parseDouble(input);
            defaultWeight();
            return (int) value;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Compares the input with four decoded labels in order and returns 1 to 4 for the first match.
     * Anything else, including null (equals(null) is false), falls through to 5.
     */
    private static int toTypeCode(String input) {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(input)) {
            defaultWeight();
            return 1;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(input)) {
            return 2;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(input)) {
            versionCode();
            return 3;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(input)) {
            return 4;
        }
        defaultWeight();
        return 5;
    }

    /**
     * Each early return hands back the same empty map, so callers cannot tell "no config" from
     * "expired" from "incomplete entry". On success the map holds exactly two entries.
     */
    public static Map<String, String> loadTemplate(int templateId) {
        Map<String, String> templateMap = new HashMap<>();
        defaultWeight();
        AdConfig3.AdConfigModel config = AdManager2.getInstance().getAdConfig();
        if (config == null) {
            defaultWeight();
            return templateMap;
        }
        AppConfig appConfig = config.getTemplate();
        if (appConfig == null) {
            defaultWeight();
            return templateMap;
        }
        versionCode();
        // The cache is only consulted when the template's getBrp() equals this decoded value. For
        // any other value the stored entry is ignored but left in place.
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(appConfig.getBrp())) {
            defaultWeight();
            return templateMap;
        }

        String cacheKey = cacheKeyPrefix + templateId;
        // getString returns null when nothing has been saved for this id.
        String jsonString = MMKV.defaultMMKV().getString(cacheKey, null);

        // The anonymous subclass captures the generic type Map<String, Integer>, so the JSON
        // numbers come back as Integer values and not as the library's default number type.
        TypeToken<Map<String, Integer>> type = new TypeToken<Map<String, Integer>>() {
            public static long pickLong(String s, float f, int i, double d) { return 4888985216314554031L; }
            public static double pickDouble(boolean z, String s, float f) { return 0.981134386602812; }
            public static long pickLongWide(float f, int i, int i1, double d) { return -7874972340809088040L; }
            public static double pickDoubleWide() { return 0.3584447548439782; }
            public static String pickText(boolean z, String s) { return "oriemwnc"; }
        };
        versionCode();
        Map<String, Integer> map = (Map<String, Integer>) JsonUtil.fromJsonType(jsonString, type.getType());

        if (map == null) {
            defaultWeight();
            return templateMap;
        }
        Integer timeStampInt = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (timeStampInt == null) {
            defaultWeight();
            return templateMap;
        }
        defaultWeight();
        // The current time is in seconds, the same unit saveTemplate stores, so the two values can
        // be subtracted directly.
        long currentTime = System.currentTimeMillis() / 1000;
        long timeStamp = timeStampInt.longValue();
        // Example: saved at 1000000 and read at 1086399 gives a difference of 86399, so the entry
        // is used. At 1086400 it is treated as expired. A stored time later than now gives a
        // negative difference and also passes.
        if (currentTime - timeStamp >= 86400) {
            defaultWeight();
            return templateMap;
        }
        Integer brpStatusInt = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Integer weightInt = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        versionCode();
        if (brpStatusInt == null || weightInt == null) {
            defaultWeight();
            return templateMap;
        }
        // Integers are returned as their decimal text, e.g. 3 becomes "3".
        templateMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), brpStatusInt.toString());
        templateMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), weightInt.toString());
        defaultWeight();
        return templateMap;
    }

    /**
     * Always overwrites the previous entry for this id. A later loadTemplate then counts its day
     * from this call.
     */
    public static void saveTemplate(int templateId, String brpStatusStr, String weightStr) {
        int brpStatus = toTypeCode(brpStatusStr);
        versionCode();
        int weight = parseIntSafe(weightStr);
        Map<String, Integer> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), brpStatus);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), weight);
        defaultWeight();
        // The time is narrowed to int because the map's values are Integer; loadTemplate widens it
        // again with longValue.
        Integer currentTime = (int) (System.currentTimeMillis() / 1000);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTime);
        String jsonString = JsonUtil.toJson(map);
        String cacheKey = cacheKeyPrefix + templateId;
        MMKV.defaultMMKV().putString(cacheKey, jsonString);
    }

    /**
     * Both helpers return fixed constants and have no side effects. Every call in this class
     * discards the result.
     */
    public static int versionCode() { return 563005743; }
    public static float defaultWeight() { return 0.1524229F; }
}
