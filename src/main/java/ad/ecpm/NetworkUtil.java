/*
 * Describes the active network connection and writes it into a report json. Each method queries
 * ConnectivityManager for the active NetworkInfo anew.
 */
package ad.ecpm;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkUtil {

    private static NetworkInfo activeInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected();
    }

    /**
     * Gives "none" when disconnected and "wifi" on Wi-Fi. Otherwise it gives the subtype name,
     * such as LTE, or the type name, such as MOBILE, when the subtype is blank.
     */
    public static String getNetworkType(Context context) {
        NetworkInfo info = activeInfo(context);
        if (info == null || !info.isConnected()) {
            return "none";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "wifi";
        }
        String subtype = info.getSubtypeName();
        return subtype == null || subtype.isEmpty() ? info.getTypeName() : subtype;
    }

    /**
     * The two keys come from separate queries. A JSONException is swallowed, and any key already
     * put stays.
     */
    public static void fillNetworkInfo(Context context, JSONObject jsonObject) {
        try {
            jsonObject.put("network", getNetworkType(context));
            jsonObject.put("connected", isNetworkAvailable(context));
        } catch (JSONException ignored) {
        }
    }
}
