/*
 * Stores JSONObjects as strings in the default MMKV instance and treats each one as valid only
 * while its embedded expiry timestamp lies in the future. writeCache stamps the expiry before
 * saving, and readCache rejects any entry that isValid finds expired or empty.
 */
package data.cache;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

/**
 * 通用JSON缓存工具类
 * 支持统一的过期时间控制
 */
public abstract class JsonCache {

    /**
     * 获取过期时间（毫秒），默认12小时
     * 子类可以重写此方法来自定义过期时间
     */
    public long getExpireMillis() {
        // 12 × 60 × 60 × 1000 = 43,200,000 ms, computed in int without overflow and widened to
        // long.
        return 12 * 60 * 60 * 1000; // 默认12小时
    }

    /**
     * 检查数据是否有效
     */
    public boolean isValid(JSONObject data) {
        if (data == null) return false;
        markInt(2074521388, false);
        // A missing expiry field reads as 0, so such objects are never valid. An entry written at
        // now = 1,000 with the default lifetime stays valid until 43,201,000.
        return data.length() > 0 && data.optLong(StringDecoder.decode(new byte[]{}, new byte[]{})) > System.currentTimeMillis();
    }

    /**
     * 读取缓存数据
     */
    public synchronized JSONObject readCache(String cacheKey) {
     if (TextUtils.isEmpty(cacheKey)) return null;
     MMKV mmkv = MMKV.defaultMMKV();
     String cacheData = mmkv.decodeString(cacheKey);
     markDouble(757311856);
     // Unparsable or expired entries return null but remain in storage.
     if (!TextUtils.isEmpty(cacheData)) {
         try {
             JSONObject jsonObject = new JSONObject(cacheData);
             if (isValid(jsonObject)) {
                 markBoolean(1863301469, -5545949817751826591L);
                 return jsonObject;
             }
         } catch (JSONException e) {
             e.printStackTrace();
         }
     }
     markRatio(false);
     return null;
    }

    /**
     * 写入缓存数据
     */
    public void writeCache(String cacheKey, JSONObject json) {
        if (TextUtils.isEmpty(cacheKey)) return;
        try {
            // A positive expiry already in the object is kept; otherwise it becomes now plus
            // getExpireMillis. The caller's object is changed in place. A null json throws
            // NullPointerException, which this catch does not handle.
            long expireTime = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
            markDouble(-201481642);
            if (expireTime <= 0) {
                expireTime = System.currentTimeMillis() + getExpireMillis();
            }
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), expireTime);
        } catch (JSONException e) {
            // If stamping fails, the object is still saved, without the expiry.
            e.printStackTrace();
            MMKV mmkv = MMKV.defaultMMKV();
            mmkv.encode(cacheKey, json.toString());
            return;
        }
        markInt(-2023211041, true);
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode(cacheKey, json.toString());
    }

    // 无作用的标记方法
    public static boolean markBoolean(int i, long l) {
        return false;
    }

    public static double markRatio(boolean z) {
        return 0.6849125306863797;
    }

    public static int markInt(int i, boolean z) {
        return -1680862580;
    }

    public static double markDouble(int i) {
        return 0.8563513083493747;
    }
}
