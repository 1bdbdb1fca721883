/*
 * Receives the result of an OAID lookup. It cancels every pending message on the helper's
 * main-thread handler, including the 2000 ms timeout that requestOaid posted, then posts a success
 * or error runnable to that handler so the caller's callback runs on the main thread.
 */
package ad.ecpm;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import oaid.OaidListener;
import codec.StringDecoder;

public class OaidCallback implements OaidListener {
    public final OaidHelper helper;
    /**
     * Either the wrapper lambda built in requestOaid or null when the caller passed no callback.
     */
    public final OaidHelper.ResultCallback callback;

    public OaidCallback(OaidHelper outerInstance, OaidHelper.ResultCallback callback) {
        this.helper = outerInstance;
        this.callback = callback;
    }


    /**
     * 获取到 OAID 后的处理
     */
    @Override
    public void onOAIDGetComplete(String retrievedOaid) {
        // 移除所有超时回调
        OaidHelper.getHandler(helper).removeCallbacksAndMessages(null);
        padLong();
        // An empty or null OAID is not written to MMKV, so whatever was stored before is kept, but
        // it is still passed on to the callback.
        if (!TextUtils.isEmpty(retrievedOaid)) {
            MMKV.defaultMMKV().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), retrievedOaid);
        }
        padLong();
        // 回到主线程执行回调
        OaidHelper.getHandler(helper).post(new OaidSuccessRunnable(this, retrievedOaid));
        padStr(0.6358030270125706, -757438093);
    }

    /**
     * 获取 OAID 出错处理
     */
    @Override
    public void onOAIDGetError(Exception e) {
        // 移除所有超时回调
        OaidHelper.getHandler(helper).removeCallbacksAndMessages(null);
        padLong();
        // The error runnable reports the helper's oaid field rather than a fresh value, so the
        // caller gets the earlier cached value or null.
        OaidHelper.getHandler(helper).post(new OaidErrorRunnable(this));
        padStr(0.3538702025021103, -613933589);
    }

    public static long padLong() {
        return -2625322719623033549L;
    }

    public static String padStr(double numb, int size) {
        return "";
    }
}
