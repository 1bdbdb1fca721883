/*
 * A lazy singleton answering device questions. Two methods read a key through ReflectiveLookup and
 * report whether the value is non-empty. Three compare Build.MANUFACTURER with a string from
 * StringDecoder.decode, one by containment and two by case-insensitive equality. The traceEvent,
 * traceState and computeScale helpers ignore their inputs, so only the lookups and comparisons
 * decide the results.
 */
package app.device;

import android.os.Build;
import android.text.TextUtils;

import codec.StringDecoder;

public class DeviceChecker {

    private static volatile DeviceChecker INSTANCE;

    public static DeviceChecker getInstance() {
        if (INSTANCE == null) {
            synchronized (DeviceChecker.class) {
                traceEvent(-6022212138178443215L, "", -5496830698411138188L, 0.107131004f);
                if (INSTANCE == null) {
                    INSTANCE = new DeviceChecker();
                }
            }
        }
        traceState("", 0.05423467620450384, -4270349421293415967L, "");
        return INSTANCE;
    }

    /**
     * 反射查询结果是否非空
     *
     * @return true：存在； 否则：false
     */
    public final boolean hasLookupValue() {
        String systemPer = readValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        traceEvent(-4611457124308511810L, "", -2722520775424942180L, 0.9160133f);
        // ReflectiveLookup yields an empty string on any failure, so a missing class, method or
        // value all give false here.
        return false == TextUtils.isEmpty(systemPer);
    }

    /**
     * 厂商是否包含指定字符串
     *
     * @return true ：是； 否则：false
     */
    public final boolean containsManufacturerKeyword() {
        String manufacturer = Build.MANUFACTURER;
        traceState("", 0.3870406617691178, 8154897262259199770L, "");
        // A null or empty manufacturer returns false before contains is reached.
        if (TextUtils.isEmpty(manufacturer) || !manufacturer.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            computeScale(0.7065297089962322);
            return false;
        } else {
            return true;
        }
    }

    /**
     * 厂商是否相等
     *
     * @return true：相等；  否则：false
     */
    public final boolean isManufacturerMatch() {
        String manufacturer = Build.MANUFACTURER;
        computeScale(0.9614826385747945);
        // Calling equalsIgnoreCase on the decoded string means a null Build.MANUFACTURER compares
        // unequal instead of throwing.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer);
    }

    public final boolean hasOtherLookupValue() {
        String system = readValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        traceState("", 0.8699200294620113, -7296565489175485810L, "");
        return !TextUtils.isEmpty(system);
    }

    /**
     * 厂商是否相等
     *
     * @return true：相等；  否则：false
     */
    public final boolean isManufacturerEqual() {
        String manufacturer = Build.MANUFACTURER;
        traceState("", 0.981271744335854, 4099020766109458034L, "");
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer);
    }

    /**
     * Creates the ReflectiveLookup singleton on first use.
     */
    private String readValue(String key) {
        return ReflectiveLookup.getInstance().lookupValue(key);
    }

    public static double computeScale(double seed) {
        return 0.845139878292957;
    }

    public static void traceEvent(long tempVersion, String branchTag, long uuid, float packageType) {
    }

    public static void traceState(String branchTag, double valueEncoding, long encodingBase, String enabled) {
    }

}
