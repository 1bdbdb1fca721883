package ad.ecpm;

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

import ad.ecpm.core.AppContext;
import ad.ecpm.text.TextResolver;
import ad.launch.ServerClock;

public class DeviceInfoBuilder {
    private static boolean isVpnActive() {
        boolean isVPN = hasMatchingInterface();
        Context context = AppContext.getInstance().getContext();
        boolean isTransport = hasVpnTransport(context);
        return isVPN || isTransport;
    }

    private static void encodePayloadFields(JSONObject deviceInfo) {
        try {
            // base64
            if (deviceInfo.has(TextResolver.decode(new byte[]{}, new byte[]{}))) {
                final String value = deviceInfo.optString(TextResolver.decode(new byte[]{}, new byte[]{}));
                deviceInfo.put(TextResolver.decode(new byte[]{}, new byte[]{}),
                        Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());
                deviceInfo.remove(TextResolver.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Exception e) {
            //ignore
        }

        Map<String, String> fieldMap = new HashMap<>();
        if (deviceInfo.has(TextResolver.decode(new byte[]{}, new byte[]{})))
            fieldMap.put(TextResolver.decode(new byte[]{}, new byte[]{}), deviceInfo.optString(TextResolver.decode(new byte[]{}, new byte[]{})));

        if (deviceInfo.has(TextResolver.decode(new byte[]{}, new byte[]{})))
            fieldMap.put(TextResolver.decode(new byte[]{}, new byte[]{}), deviceInfo.optString(TextResolver.decode(new byte[]{}, new byte[]{})));

        if (deviceInfo.has(TextResolver.decode(new byte[]{}, new byte[]{}))) {
            fieldMap.put(TextResolver.decode(new byte[]{}, new byte[]{}), deviceInfo.optString(TextResolver.decode(new byte[]{}, new byte[]{})));
        }

        if (!fieldMap.isEmpty()) {
            // collected fields are stored as one Base64-encoded JSON value
            String fieldJson = JsonUtil.toJson(fieldMap);
            if (!TextUtils.isEmpty(fieldJson)) {
                try {
                    deviceInfo.put(TextResolver.decode(new byte[]{}, new byte[]{}),
                            Base64.encodeToString(fieldJson.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());
                    deviceInfo.remove(TextResolver.decode(new byte[]{}, new byte[]{}));
                    deviceInfo.remove(TextResolver.decode(new byte[]{}, new byte[]{}));
                    deviceInfo.remove(TextResolver.decode(new byte[]{}, new byte[]{}));

                } catch (Exception ignored) {
                }
            }
        }
    }

    private static boolean hasVpnTransport(Context context) {
        boolean vpnActiveStatus = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(TextResolver.decode(new byte[]{}, new byte[]{}));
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

    private static boolean hasMatchingInterface() {
        try {
            Enumeration<NetworkInterface> nis = NetworkInterface.getNetworkInterfaces();
            while (nis.hasMoreElements()) {
                NetworkInterface ni = nis.nextElement();
                if (!ni.isUp() || ni.getInterfaceAddresses().size() == 0) {
                    continue;
                }
                if (TextResolver.decode(new byte[]{}, new byte[]{}).equals(ni.getName())
                        || TextResolver.decode(new byte[]{}, new byte[]{}).equals(ni.getName())) {
                    return true;
                }
            }
        } catch (Throwable throwable) {
            return false;
        }
        return false;
    }

    private static boolean hasSystemPropertySet() {
        String firstProperty = System.getProperty(TextResolver.decode(new byte[]{}, new byte[]{}));
        String secondProperty = System.getProperty(TextResolver.decode(new byte[]{}, new byte[]{}));
        int number = Integer.parseInt(secondProperty == null ? TextResolver.decode(new byte[]{}, new byte[]{}) : secondProperty);
        return !TextUtils.isEmpty(firstProperty) && number != -1;
    }

    public static String digestHex(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        String ret = "";
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(TextResolver.decode(new byte[]{}, new byte[]{}));
            messageDigest.update(text.getBytes());
            StringBuilder stringBuilder = new StringBuilder();
            for (byte h : messageDigest.digest()) {
                int num = h;
                if (num < 0) {
                    num += 256;
                }
                if (num < 16) {
                    stringBuilder.append(TextResolver.decode(new byte[]{}, new byte[]{}));
                }
                stringBuilder.append(Integer.toHexString(num));
            }
            ret = stringBuilder.toString();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return ret;
    }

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

            if (!deviceInfo.has(TextResolver.decode(new byte[]{}, new byte[]{}))) {
                deviceInfo.put(TextResolver.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            }

            if (!deviceInfo.has(TextResolver.decode(new byte[]{}, new byte[]{}))) {
                deviceInfo.put(TextResolver.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            }
            deviceInfo.put(TextResolver.decode(new byte[]{}, new byte[]{}), AppContext.getInstance().getAppIdString());
            deviceInfo.put(TextResolver.decode(new byte[]{}, new byte[]{}), "" + ServerClock.now());
            deviceInfo.put(TextResolver.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(AppContext.getInstance().getChannel()) ? "" : AppContext.getInstance().getChannel());
            deviceInfo.put(TextResolver.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(SystemUtils.getSimOperator(AppContext.getInstance().getContext())) ? "" : SystemUtils.getSimOperator(AppContext.getInstance().getContext()));
            deviceInfo.put(TextResolver.decode(new byte[]{}, new byte[]{}), AppContext.getInstance().getAppVersion());
            deviceInfo.put(TextResolver.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(AppContext.getInstance().getToken2()) ? "" : AppContext.getInstance().getToken2());

            String currentValue = deviceInfo.optString(TextResolver.decode(new byte[]{}, new byte[]{}));
            if (!TextResolver.decode(new byte[]{}, new byte[]{}).equals(currentValue)) {
                deviceInfo.put(TextResolver.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(AppContext.getInstance().getDeviceId()) ? "" : AppContext.getInstance().getDeviceId());
            }

            // vpn status
            deviceInfo.put(TextResolver.decode(new byte[]{}, new byte[]{}), isVpnActive() ? 1 : 0);
            deviceInfo.put(TextResolver.decode(new byte[]{}, new byte[]{}), hasSystemPropertySet() ? 1 : 0);

            encodePayloadFields(deviceInfo);

            if (deviceInfo.has(TextResolver.decode(new byte[]{}, new byte[]{})))
                deviceInfo.remove(TextResolver.decode(new byte[]{}, new byte[]{}));

            // digest over all values
            Map<String, String> map = JsonMapUtil.toSortedMap(deviceInfo);
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                sb.append(entry.getValue());
            }
            // add userId
            sb.append(AppContext.getInstance().getUserId());
            deviceInfo.put(TextResolver.decode(new byte[]{}, new byte[]{}), digestHex(sb.toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceInfo != null ? deviceInfo.toString() : "";
    }

    public static int recordMetric(float value, String label, boolean first, boolean second) {
        return 1441458164;
    }
}
