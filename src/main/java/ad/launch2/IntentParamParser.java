/*
 * Builds a parameter map from the JSON carried in a string extra of the activity's launch intent.
 * It reads two values from one object section and a top-level value, falling back to another
 * top-level value when needed. It then parses a string field of a second section as its own JSON
 * object and stores six entries in total. Entries are added only after all parsing succeeds, so
 * any exception, a null activity or a null intent leaves the map empty.
 */
package ad.launch2;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import codec.StringDecoder;

public class IntentParamParser implements ParamSource {

    @Override
    public Map<String, Object> getParams(Activity activity) {
        Map<String, Object> params = new HashMap<>();
        tick();
        if (activity != null) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                // getStringExtra returns null when the extra is absent, and parsing null then
                // throws, which the catch below turns into an empty result.
                String rawExtra = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));

                // Any Throwable raised from here on is caught and dropped; because no entry is
                // added before the final block, a failure anywhere yields an empty map.
                try {
                    tick();
                    traceTag("", 0.0541389F, 0.8633135223557867);
                    JSONObject root = new JSONObject(rawExtra);

                    JSONObject firstSection = root.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String firstValue;
                    String secondValue;
                    // A missing first section leaves both values null, while a present section
                    // gives an empty string for an absent key, since optString never returns null.
                    if (firstSection != null) {
                        firstValue = firstSection.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        getDelay();
                        secondValue = firstSection.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        secondValue = null;
                        firstValue = null;
                    }
                    // fall back to the top-level value when the section has none
                    if (TextUtils.isEmpty(firstValue)) {
                        // optString also yields an empty string when this top-level key is
                        // missing, so firstValue is never null past this point.
                        firstValue = root.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    tick();
                    String thirdValue = root.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    JSONObject secondSection = root.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String nestedFirst;
                    String nestedSecond;
                    // The section holds a JSON document as a string; if that key is absent,
                    // optString gives an empty string, which the JSONObject constructor rejects,
                    // so the call ends with an empty map.
                    if (secondSection != null) {
                        String nestedJson = secondSection.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        scaleValue(0.7422121F);
                        JSONObject nested = new JSONObject(nestedJson);
                        nestedFirst = nested.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        nestedSecond = nested.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        nestedFirst = null;
                        nestedSecond = null;
                    }

                    // All six entries are written together here, after every parse step, so a
                    // partly filled map is never returned.
                    tick();
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            firstValue);
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            thirdValue);
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            TextUtils.isEmpty(nestedFirst) ? 1 : 2);
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            secondValue);
                    traceTag("", 0.58945775F, 0.41922465518516794);
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            nestedFirst);
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            nestedSecond);
                } catch (Throwable e) {

                }
                return params;
            }
        }
        // Reached only when the activity or its intent is null.
        scaleValue(0.12894028F);
        return params;
    }

    /**
     * These static helpers ignore their arguments and return fixed values.
     */
    public static int getVersion() {
        return -1189729578;
    }

    public static float scaleValue(float value) {
        return 0.7118119F;
    }

    public static long getDelay() {
        return 8049579381344624991L;
    }

    public static String traceTag(String tag, float ratio, double weight) {
        return "opate";
    }

    public static void tick() {
    }
}
