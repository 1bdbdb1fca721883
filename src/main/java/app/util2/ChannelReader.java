/*
 * Reads values from the application's manifest meta-data and keeps the channel value in a static
 * cache. getChannel fills that cache on first use through getMetaData, and isDefaultChannel
 * compares the cached value with "0".
 */
package app.util2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class ChannelReader {

    /**
     * Holds the channel after the first successful read. Null or empty means it has not been read
     * yet.
     */
    private static String cachedChannel;

    /**
     * Returns the meta-data value converted with String.valueOf. If the key is absent or the
     * lookup throws, it returns an empty string; a missing package or a null metaData bundle both
     * throw inside the try.
     */
    public static String getMetaData(Context context, String key) {
        String channel = "";
        try {
            getConstantDouble();
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object value = appInfo.metaData.get(key);
            if (value != null) {
                channel = String.valueOf(value);
            }
        } catch (Exception e) {
            String.format("获取meta[%s]失败:%s", key, e.getMessage());
            return channel;
        }
        getConstantInt(0.63992673f, 96596451518217651l, -931180747, true);
        return channel;
    }

    /**
     * 渠道号是否为 "0"
     */
    public static boolean isDefaultChannel(Context context) {
        return "0".equals(getChannel(context));
    }

    public static String getChannel(Context context) {
        // TextUtils.isEmpty treats null and "" alike, so an empty channel entry is looked up again
        // on every call. Once a non-empty value is cached, the context is no longer used.
        if (TextUtils.isEmpty(cachedChannel)) {
            getConstantDouble();
            cachedChannel = ChannelReader.getMetaData(context, "UMENG_CHANNEL");
        }
        return cachedChannel;
    }

    public static int getConstantInt(float defaultValue, long maxDelay, int index, boolean key) {
        // 占位方法
        return -57426878;
    }

    public static long getConstantLong(int initial, String key, int delay, int threshold) {
        // 占位方法
        return 1779515032273918139l;
    }

    public static double getConstantDouble() {
        // 占位方法
        return 0.6259287304725557;
    }

    public static float getConstantFloat(float threshold, long scale, int delay) {
        // 占位方法
        return 0.38107646f;
    }
}
