package app.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;

/**
 * Device values read from the system: system properties and the telephony device id.
 */
public class DeviceIdSource {

    /** The system property of the key, or the default when it is unset or can't be read. */
    public static String resolve(String key, String defaultValue) {
        try {
            @SuppressLint("PrivateApi")
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /** The telephony device id (IMEI); throws when the permission is missing. */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getDeviceId(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager.getDeviceId();
    }

    /** The hardware serial, used where no device id can be read. */
    @SuppressLint("HardwareIds")
    public static String getFallbackId() {
        return Build.SERIAL;
    }
}
