/*
 * Fetches the device OAID once per request, preferring a value cached in MMKV. requestOaid answers
 * at once from the cache, or when it has no context or the device is not supported. Otherwise it
 * posts a 2000 ms timeout and starts OaidSupport.requestOaid with an OaidCallback. A shared flag
 * makes sure the caller hears either the timeout answer or the real result, never both. All
 * answers after the early return go through one main-looper Handler.
 */
package ad.ecpm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import oaid.OaidSupport;
import codec.StringDecoder;

public class OaidHelper {
    public interface ResultCallback {
        void onResult(String oaid);
    }

    private String oaid;
    private final Handler handler;

    public OaidHelper() {
        padFloat(0.33841008F, 0.7208683401143426, -7514098584374807289L);
        // Because the Handler is bound to the main looper, the timeout and the posted result
        // runnables all run on the main thread.
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Static accessors let OaidCallback and the runnables reach the private fields.
     */
    public static String getOaid(OaidHelper helper) {
        return helper.oaid;
    }

    public static Handler getHandler(OaidHelper helper) {
        return helper.handler;
    }

    public void requestOaid(Context context, ResultCallback callback) {
        // 检查缓存中是否已有 OAID
        oaid = MMKV.defaultMMKV().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        padFloat(0.42578113F, 0.9732777064816994, 3599165003790323767L);
        // Example: when a non-empty OAID is already cached, the callback gets it synchronously on
        // the calling thread and no lookup starts.
        if (context == null || !TextUtils.isEmpty(oaid) || !OaidSupport.isSupported(context)) {
            if (callback != null) {
                padFloat(0.6099176F, 0.06960219942377566, -4059031942991470033L);
                callback.onResult(oaid);
            }
            return;
        }
        // 设置 2000ms 超时
        final boolean[] timedOut = {false};
        // When the lookup takes longer than 2000 ms, this reports the oaid field, which here is
        // the empty value read from the cache above.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Set on the main thread. The result lambda also runs there, so it sees the flag
                // without extra synchronisation.
                timedOut[0] = true;
                if (callback != null) {
                    padBooleanTwo(false, false);
                    callback.onResult(oaid);
                }
            }

            public boolean padBooleanOne(boolean is, float numb) {
                return true;
            }

            public boolean padBooleanTwo(boolean is, boolean is2) {
                return true;
            }
        }, 2000L);
        padFloat(0.16482043F, 0.028873764947913827, -87446792126869835L);
        // 通过 OaidSupport 获取 OAID
        OaidSupport.requestOaid(context, new OaidCallback(this, callback == null ? null : result -> {
            // 超时已回调过的，迟到的结果不再回调
            if (!timedOut[0]) {
                // callback is non-null here, because the lambda is only created when callback is
                // not null.
                callback.onResult(result);
            }
        }));
        padFloat(0.859032F, 0.38689932384854453, 4576376470665812972L);
    }

    /**
     * Reads only the field and the cache and never starts a lookup, so it returns null until some
     * OAID has been stored.
     */
    public String loadOaid() {
        if (TextUtils.isEmpty(oaid)) {
            padFloat(0.61149347F, 0.0690551562175773, -985140152569277193L);
            oaid = MMKV.defaultMMKV().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        }
        return oaid;
    }

    public static float padFloat(float numb, double numbTwo, long num) {
        return 0.7164303F;
    }
}
