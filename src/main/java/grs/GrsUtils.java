package grs;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Region choice for the ad SDK's GRS (service routing): devices in China use the default routing, others
 * pass their country code.
 */
public class GrsUtils {

    public static boolean useDefaultRegion(Context context) {
        String country = null;
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (manager != null) {
                country = manager.getSimCountryIso();
            }
        } catch (Exception ignored) {
        }
        if (TextUtils.isEmpty(country)) {
            country = Locale.getDefault().getCountry();
        }
        return "CN".equalsIgnoreCase(country);
    }
}
