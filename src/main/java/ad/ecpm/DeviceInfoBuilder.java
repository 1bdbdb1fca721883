/*
 * Builds a JSON object of device and app details for a request and signs it. buildDeviceInfoJson
 * accepts an existing JSONObject, a JSON string, or anything else (which starts an empty object).
 * It fills in locale defaults, values from the AdManager2 singleton and ServerClock, and two 0/1
 * flags from the VPN and system-property checks. encodePayloadFields then folds some fields into
 * Base64 values and one key is dropped. A hex digest of the values from JsonUtil.toSortedMap, with
 * the user id appended, is stored last. Every key comes from StringDecoder at run time.
 */
package ad.ecpm;

import app.launch.JsonUtil;
import u1983.DeviceIdUtil;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Base64;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import adsdk.AdManager2;
import codec.StringDecoder;
import ad.launch.ServerClock;

public class DeviceInfoBuilder {
    /**
     * Both checks always run before the OR. A VPN is reported when either an interface name
     * matches or any network carries the VPN transport, and each check returns false on its own
     * errors.
     */
    private static boolean isVpnActive() {
        boolean isVPN = hasMatchingInterface();
        Context context = AdManager2.getInstance().getContext();
        boolean isTransport = hasVpnTransport(context);
        return isVPN || isTransport;
    }

    /**
     * Rewrites the object in place in two independent steps. First, when one decoded key is
     * present, its value's UTF-8 bytes are Base64-encoded with default flags, and trim strips the
     * trailing newline those flags add. The result is put under a decoded key and a decoded key is
     * removed. Any exception here is swallowed and the second step still runs.
     */
    private static void encodePayloadFields(JSONObject deviceInfo) {
        try {
            // base64
            if (deviceInfo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                final String value = deviceInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());
                deviceInfo.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Exception e) {
            //ignore
        }

        // Up to three fields are collected, and a field absent from the object is simply left out
        // of the map.
        Map<String, String> fieldMap = new HashMap<>();
        if (deviceInfo.has(StringDecoder.decode(new byte[]{}, new byte[]{})))
            fieldMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));

        if (deviceInfo.has(StringDecoder.decode(new byte[]{}, new byte[]{})))
            fieldMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));

        if (deviceInfo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            fieldMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }

        // With none of the three present, the object is not touched by this step.
        if (!fieldMap.isEmpty()) {
            // collected fields are stored as one Base64-encoded JSON value
            String fieldJson = JsonUtil.toJson(fieldMap);
            if (!TextUtils.isEmpty(fieldJson)) {
                try {
                    // The put and the three removes share one try, so if the put throws, none of
                    // the removals happen.
                    deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            Base64.encodeToString(fieldJson.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());
                    deviceInfo.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    deviceInfo.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    deviceInfo.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));

                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Checks every network the ConnectivityManager lists and stops at the first with the VPN
     * transport. Any throwable, such as a null capabilities object for a network, makes the result
     * false rather than a partial answer.
     */
    private static boolean hasVpnTransport(Context context) {
        boolean vpnActiveStatus = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Network[] networks = cm.getAllNetworks();
            for (Network n : networks) {
                NetworkCapabilities nc = cm.getNetworkCapabilities(n);
                if (nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    vpnActiveStatus = true;
                    break;
                }
            }
        } catch (Throwable throwable) {
            return false;
        }
        return vpnActiveStatus;
    }

    /**
     * Interfaces that are down or have no addresses are skipped. Otherwise the first interface
     * whose name equals either decoded name gives true, and failures such as a null enumeration
     * are caught and give false.
     */
    private static boolean hasMatchingInterface() {
        try {
            Enumeration<NetworkInterface> nis = NetworkInterface.getNetworkInterfaces();
            while (nis.hasMoreElements()) {
                NetworkInterface ni = nis.nextElement();
                if (!ni.isUp() || ni.getInterfaceAddresses().size() == 0) {
                    continue;
                }
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(ni.getName())
                        || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(ni.getName())) {
                    return true;
                }
            }
        } catch (Throwable throwable) {
            return false;
        }
        return false;
    }

    /**
     * True only when the first property is non-empty and the second parses to a value other than
     * -1. A missing second property is replaced by a decoded default before parsing. A non-numeric
     * value throws NumberFormatException out of this method, and buildDeviceInfoJson's catch then
     * skips all its later steps.
     */
    private static boolean hasSystemPropertySet() {
        String firstProperty = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String secondProperty = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int number = Integer.parseInt(secondProperty == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : secondProperty);
        return !TextUtils.isEmpty(firstProperty) && number != -1;
    }

    /**
     * Null or empty text gives null. Otherwise the text's default-charset bytes are hashed with
     * the algorithm named by a decoded string and each byte becomes lowercase hex: a negative byte
     * gets 256 added, so -1 becomes 255 and then "ff". A value under 16 gets a decoded prefix
     * before Integer.toHexString, so 10 yields that prefix then "a". On failure the trace is
     * printed and "" is returned.
     */
    public static String digestHex(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        String ret = "";
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            messageDigest.update(text.getBytes());
            StringBuilder stringBuilder = new StringBuilder();
            for (byte h : messageDigest.digest()) {
                int num = h;
                if (num < 0) {
                    num += 256;
                }
                if (num < 16) {
                    stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                stringBuilder.append(Integer.toHexString(num));
            }
            ret = stringBuilder.toString();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return ret;
    }

    /**
     * A JSONObject argument is edited in place as well as returned as a string. Country and
     * language are added only when absent, so caller values win, while the app id, clock time,
     * channel, SIM operator, SDK version and token always overwrite. Blank channel, operator and
     * token become "". If a step throws, what was added so far is still returned; a string that
     * fails to parse leaves deviceInfo null and the result is "".
     */
    public static String buildDeviceInfoJson(Object jsonObject) {
        JSONObject deviceInfo = null;
        try {
            if (jsonObject instanceof JSONObject) {
                deviceInfo = (JSONObject) jsonObject;
            } else if (jsonObject instanceof String) {
                deviceInfo = new JSONObject((String) jsonObject);
            } else {
                // no source create new
                deviceInfo = new JSONObject();
            }

            if (!deviceInfo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            }

            if (!deviceInfo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            }
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getAppIdString());
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ServerClock.now());
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(AdManager2.getInstance().getChannel()) ? "" : AdManager2.getInstance().getChannel());
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(DeviceIdUtil.getSimOperator(AdManager2.getInstance().getContext())) ? "" : DeviceIdUtil.getSimOperator(AdManager2.getInstance().getContext()));
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getSdkVersion());
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(AdManager2.getInstance().getToken2()) ? "" : AdManager2.getInstance().getToken2());

            // The device id is written unless the value under one decoded key already equals a
            // decoded string, so a caller can keep that value in place.
            String currentValue = deviceInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(currentValue)) {
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(AdManager2.getInstance().getDeviceId()) ? "" : AdManager2.getInstance().getDeviceId());
            }

            // vpn status
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isVpnActive() ? 1 : 0);
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hasSystemPropertySet() ? 1 : 0);

            // Runs after all fields are set and before hashing, so the digest sees the encoded
            // forms rather than the raw fields.
            encodePayloadFields(deviceInfo);

            // This key is removed before hashing, so it neither appears in the output nor affects
            // the digest.
            if (deviceInfo.has(StringDecoder.decode(new byte[]{}, new byte[]{})))
                deviceInfo.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // digest over all values
            Map<String, String> map = JsonUtil.toSortedMap(deviceInfo);
            // Only values are joined, in the map's iteration order and with no separator. For
            // example, values "a" and "bc" plus user id "7" give "abc7", and a null user id
            // appends "null".
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                sb.append(entry.getValue());
            }
            // add userId
            sb.append(AdManager2.getInstance().getUserId());
            // The digest is written last and is not part of its own input, so any field changed
            // after this point would no longer match it.
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), digestHex(sb.toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceInfo != null ? deviceInfo.toString() : "";
    }

    public static int recordMetric(float value, String label, boolean first, boolean second) {
        return 1441458164;
    }
}
