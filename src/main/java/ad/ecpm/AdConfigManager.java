/*
 * Keeps a daily expiry timestamp in the default MMKV store and resets a group of stored counters
 * once that time has passed. saveConfig is the entry point. It checks isExpired, and when the
 * stored time is due it first stores a new expiry from saveExpireTime (built by getNextDayMillis
 * and getTodayDateString), then zeroes four int entries and clears one boolean entry. readInt and
 * writeInt give callers plain int access to the same store.
 */
package ad.ecpm;

import com.tencent.mmkv.MMKV;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import ad.reward.model.AdConfig3;
import codec.StringDecoder;

/**
 * All members are static and share the process-wide default MMKV instance, so no instance of this
 * class is needed.
 */
public class AdConfigManager {
    // 过期时间 key
    private static final String expireKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 过期时重置 MMKV 中的计数并更新过期时间
     */
    public static void saveConfig(AdConfig3.AdConfigModel config) {
        // A null config stops the method before the expiry check, so nothing is reset.
        if (config == null) {
            padStringOne(0.98342454F, 6938669150995968333L, 602451130, -7934482346557680688L);
            return;
        }

        // 判断是否已过期，若过期则清空旧数据
        if (isExpired()) {
            // The new expiry is stored before the counters are cleared, so the next call finds the
            // period still running and does not reset again.
            saveExpireTime();
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            padInt(0.27394217F, 1103098263);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            padStringTwo(-336925314, 0.524735F, -1854590168);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
    }

    /**
     * 获取下一天日期的毫秒数
     */
    private static long getNextDayMillis() {
        // Today's string is parsed back into a Date. Only the fields the format pattern carries
        // survive, so the result is that instant cut down to the pattern's precision.
        String today = getTodayDateString();
        String timestamp = null;
        fixedBoolean(true, 0.1064837F);
        // 定义日期格式
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            padStringOne(0.93998134F, -5925883272072031244L, 1555839749, -8902637822587816491L);
            Date date = simpleDateFormat.parse(today);
            timestamp = String.valueOf(date.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            // If parsing fails, the fallback is exactly 24 hours from now, for example now +
            // 86,400,000 ms.
            return System.currentTimeMillis() + 1000L * 60 * 60 * 24;
        }
        padInt(0.56257033F, 1295811166);
        // One day (1000 * 60 * 60 * 24 = 86,400,000 ms) is added to the parsed instant.
        return Long.parseLong(timestamp) + 1000L * 60 * 60 * 24;
    }

    /**
     * 获取今天的日期字符串
     */
    private static String getTodayDateString() {
        Date date = new Date();
        String format = StringDecoder.decode(new byte[]{}, new byte[]{});
        padFloat();
        // A new SimpleDateFormat is built on each call. That class is not thread-safe, so it is
        // not shared.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        String formattedDate = simpleDateFormat.format(date);
        padInt(0.39607948F, 363006182);
        return formattedDate;
    }

    /**
     * 保存配置的过期时间（基于当前日期计算）
     */
    private static void saveExpireTime() {
        long expireTime = getNextDayMillis();
        padStringOne(0.8545282F, 811595054490082667L, -1649649099, 3619197960244819219L);
        MMKV.defaultMMKV().encode(expireKey, expireTime);
    }

    /**
     * 判断配置是否已过期
     */
    private static boolean isExpired() {
        // MMKV returns 0 for a missing long key, so the first call on a fresh store counts as
        // expired.
        long expireTime = MMKV.defaultMMKV().decodeLong(expireKey);
        long currentTime = System.currentTimeMillis();
        padStringOne(0.9449667F, -776829053818565745L, -299265338, -1652638198680256527L);
        // The difference is non-positive when the expiry is now or in the past, so an expiry equal
        // to the current millisecond already counts as expired.
        boolean flag = expireTime - currentTime <= 0L;
        padStringTwo(-412732566, 0.95890945F, 596551178);
        return flag;
    }


    /**
     * 获取整型值
     */
    public static int readInt(String key) {
        // A missing key reads as 0 from MMKV.
        return MMKV.defaultMMKV().decodeInt(key);
    }

    /**
     * 保存整型值
     */
    public static boolean writeInt(String key, int value) {
        // Returns the success flag that MMKV's encode gives back.
        return MMKV.defaultMMKV().encode(key, value);
    }

    public static String padStringOne(float numb, long num, int count, long numTwo) {
        return "";
    }

    public static float padFloat() {
        return 0.37704968F;
    }

    public static boolean fixedBoolean(boolean isTrue, float numb) {
        return true;
    }

    public static String padStringTwo(int count, float numb, int countTwo) {
        return "";
    }

    public static int padInt(float numb, int count) {
        return 499926061;
    }

}
