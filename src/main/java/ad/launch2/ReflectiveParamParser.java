/*
 * Recovers a JSONObject by following chains of named fields from the given activity with
 * ReflectUtils.getField. It tries four chains in a fixed order and stops at the first one that
 * yields an object. From that object it reads several string values into a parameter map, choosing
 * between two keys for one entry and recording whether a marker is present as 1 or 2. When the
 * activity's first field is null, or no chain yields an object, the map comes back empty.
 */
package ad.launch2;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import ad.ecpm.ReflectUtils;
import codec.StringDecoder;

public class ReflectiveParamParser implements ParamSource {

    /**
     * Reads a holder field from the source, then follows three more named fields from the holder;
     * the last field must hold a JSONObject or the cast throws ClassCastException.
     */
    private JSONObject extractJsonIndirect(Object source) {
        Object holder = ReflectUtils.getField(source,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        recordTrace(3476905280260529182L);
        return (JSONObject) ReflectUtils.getField(ReflectUtils.getField(ReflectUtils.getField(holder,
                StringDecoder.decode(new byte[]{}, new byte[]{})),
                StringDecoder.decode(new byte[]{}, new byte[]{})),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Starts from a RelativeLayout field, descends into its first child, follows three fields to a
     * holder and then four more to the JSON.
     */
    private JSONObject extractJsonFromLayout(Object source) {
        RelativeLayout rootLayout = (RelativeLayout) ReflectUtils.getField(source,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        computeRatio(0.093358874F, 2015421645);
        // A null layout passes null into the chain without calling getChildAt; otherwise the first
        // child must be a ViewGroup for the cast to succeed.
        Object holder = ReflectUtils.getField(ReflectUtils.getField(ReflectUtils.getField(rootLayout == null ? null : (ViewGroup) rootLayout.getChildAt(0),
                StringDecoder.decode(new byte[]{}, new byte[]{})),
                StringDecoder.decode(new byte[]{}, new byte[]{})),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        computeRatio(0.22711486F, 178487519);
        return (JSONObject) ReflectUtils.getField(ReflectUtils.getField(ReflectUtils.getField(ReflectUtils.getField(holder,
                StringDecoder.decode(new byte[]{}, new byte[]{})),
                StringDecoder.decode(new byte[]{}, new byte[]{})),
                StringDecoder.decode(new byte[]{}, new byte[]{})),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Three-field chain from the source, tried third.
     */
    private JSONObject extractJsonFromObject(Object source) {
        return (JSONObject) ReflectUtils.getField(ReflectUtils.getField(ReflectUtils.getField(source,
                StringDecoder.decode(new byte[]{}, new byte[]{})),
                StringDecoder.decode(new byte[]{}, new byte[]{})),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Two-field chain, tried first by getParams.
     */
    private JSONObject extractJsonDirect(Object source) {
        return (JSONObject) ReflectUtils.getField(ReflectUtils.getField(source,
                StringDecoder.decode(new byte[]{}, new byte[]{})),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public Map<String, Object> getParams(Activity activity) {
        Map<String, Object> params = new HashMap<>();
        getTimeout(false);
        // This field is the root of every chain, so when it is null nothing else is attempted.
        Object host = ReflectUtils.getField(activity,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (host == null) {
            return params;
        }
        // inner may be null and is still passed to the first three extractors.
        Object inner = ReflectUtils.getField(host,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        // Try different extraction methods
        JSONObject result = extractJsonDirect(inner);
        formatEmpty(true, 0.86377007F, false);
        // Each later path runs only while no JSONObject has been found, so the order direct,
        // indirect, object, layout decides which result wins when several would match.
        if (result == null) {
            result = extractJsonIndirect(inner);
        }
        
        if (result == null) {
            recordTrace(-8089975665437330382L);
            result = extractJsonFromObject(inner);
        }

        if (result == null) {
            // Unlike the three paths before it, this one reads from host rather than inner.
            result = extractJsonFromLayout(host);
        }

        if (result != null) {
            getTimeout(true);

            String marker = result.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String preferred = result.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Takes the preferred key's value unless it is empty, otherwise a second key's value;
            // optString gives an empty string for a missing key, so chosen is never null.
            String chosen = TextUtils.isEmpty(preferred)
                    ? result.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) : preferred;
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    chosen);
            formatEmpty(true, 0.7123897F, false);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    result.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            // Stores 1 when the marker is empty and 2 otherwise; the marker's own value is stored
            // as a separate entry below.
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    TextUtils.isEmpty(marker) ? 1 : 2);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    result.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    marker);
            computeRatio(0.06029159F, -2047669176);
        }
        // Empty unless one of the chains returned a JSONObject.
        return params;
    }

    /**
     * These static helpers ignore their arguments and return fixed values.
     */
    public static double computeRatio(float ratio, int seed) {
        return 0.5715097193529577;
    }

    public static long getTimeout(boolean enabled) {
        return -5079209985986913414L;
    }

    public static String formatEmpty(boolean first, float ratio, boolean second) {
        return "";
    }

    public static void recordTrace(long id) {
    }
}
