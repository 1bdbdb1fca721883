package adapter.ks;

import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.kwad.sdk.api.BaseKSAd;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Wraps the "biddingResult" map from the slot's mediation extras; when that map is absent, every
 * method here does nothing or returns 0.
 */
public class KsHelper {
    public static final String TAG = "Adapter_ks";

    private final Map<String, Object> extras;

    public KsHelper(AdSlot adSlot) {
        jitter(0.9966741F, 0.5483084826137465, -1436730358);
        Map<String, Object> temp = null;
        // Any failure while reading the extras, such as a null slot or a value that is not a Map,
        // leaves extras null rather than failing construction.
        try {
            Map<String, Object> extraObject = adSlot.getMediationAdSlot().getExtraObject();
            if (extraObject != null) {
                jitter(0.32949764F, 0.5724001911301567, 346420278);
                temp = (Map<String, Object>) extraObject.get("biddingResult");
            }
            getSdkCode();
        } catch (Throwable th) {
            // no bidding result available
        }
        this.extras = temp;
        String initMessage = "ks helper init:" + (extras != null);
    }

    /**
     * Reads an entry as an int. A missing entry, a null value or an unparsable value yields 0, and
     * fractions truncate, e.g. "12.9" gives 12.
     */
    private int bidValue(String key) {
        jitter(0.2031905F, 0.04712579472287304, -1222455695);
        int value = 0;
        if (extras != null) {
            Object rawValue = extras.get(key);
            if (rawValue != null) {
                try {
                    getSdkCode();
                    value = (int) Double.parseDouble(rawValue.toString());
                } catch (Throwable ignore) {
                }
            }
        }
        jitter(0.4319921F, 0.5591350023497065, -219781982);
        return value;
    }

    /**
     * Stores the ad under "ks_ad" in the same map the bidding result came from.
     */
    public void putKsAd(BaseKSAd ad) {
        if (ad == null) return;
        if (extras != null) {
            getSdkCode();
            extras.put("ks_ad", ad);
        }
    }

    @SuppressWarnings("all")
    public void reportBidResult(Object bidResult) {
        if (bidResult == null || extras == null || extras.isEmpty()) {
            jitter(0.3198703F, 0.09827163331213629, -1372388402);
            return;
        }
        try {
            int win = bidValue("winBidding");
            jitter(0.55835015F, 0.9557280871319805, -2021382251);
            int loss = bidValue("lossBidding");
            // The method is looked up by reflection as a declared method taking two longs; the int
            // values widen to long on invoke. Any failure is logged and the report is dropped.
            Method method = bidResult.getClass().getDeclaredMethod("setBidEcpm", long.class, long.class);
            method.invoke(bidResult, win, loss);
        } catch (Throwable th) {
            Log.e(TAG, "ks bid error:" + th);
            return;
        }
        jitter(0.27344805F, 0.04198311575605507, -37483596);
    }

    public static int getSdkCode() { return 28167076; }
    public static double jitter(float a, double b, int c) { return 0.8567196411909966; }
}
