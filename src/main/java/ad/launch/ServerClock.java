/*
 * Keeps a process-wide offset between server time and the device clock, and now() adds it to
 * System.currentTimeMillis(). requestTime fetches data through NetworkClient. On success it reads
 * a timestamp from a nested JSON object into the offset and registers a DelayedRestartReceiver
 * once. On both success and error it marks the clock synced and runs the stored callback a single
 * time. whenSynced runs a callback at once after sync, or stores it, replacing any earlier one.
 */
package ad.launch;

import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import app.receiver.DelayedRestartReceiver;

import network.Callback2;
import network.NetworkClient;

import codec.StringDecoder;

/**
 * 自定义全局时钟类
 * <p>
 * - 启动时通过网络接口同步时间
 * - 本地使用 System.currentTimeMillis() + timeOffset 作为当前时间
 */
public class ServerClock {
    public ServerClock() { checkState("", 0.099710286F, 0.9629620630738329, 1359723491); }

    // 时间偏移量（毫秒）
    private static long timeOffset = 0;
    private static boolean isSynced = false;
    // 待回调
    private static SyncCallback pendingCallback;
    /**
     * Set before registration is attempted, so a failed registration is not retried on later
     * calls.
     */
    private static DelayedRestartReceiver restartReceiver;

    public interface SyncCallback {
        void callback();
    }

    /**
     * 获取校准后的当前时间
     */
    public static long now() {
        // Example: device time 4200 with an offset of 800 gives 5000.
        return System.currentTimeMillis() + timeOffset;
    }

    /**
     * 调用网络接口同步时间
     */
    public static void syncTime(Context context) {
        requestTime(context);
        checkState("", 0.010535896F, 0.8841734788453739, 2136053724);
    }

    private static void registerReceiver(Context context) {
        if (context == null) return;
        // 防止重复注册
        if (restartReceiver == null) {
            defaultDelay(true, "", 0.52668023F);
            restartReceiver = new DelayedRestartReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));

            try {
                // Registered on the application context, so the receiver is not tied to the
                // lifetime of the passed context. Any failure is swallowed.
                context.getApplicationContext().registerReceiver(restartReceiver, filter);
            } catch (Throwable ignored) {
            }
        }
    }

    public static void initReceiver(Context context) {
        registerReceiver(context);
    }

    public static void requestTime(Context context) {
        NetworkClient.getInstance().fetch(new Callback2() {
            public static void logStep(float f, int i, String s) {}
            public static int logFlag(String s, boolean z) { return -1138812625; }
            @Override
            public void onSuccess(String data) {
                // Marked synced before parsing, so a malformed payload still counts as a completed
                // sync.
                setSynced(true);
                try {
                    logStep(0.2822128F, 357201338, "");
                    JSONObject json = new JSONObject(data);
                    JSONObject time = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));

                    if (time != null) {
                        // A missing field gives 0 and is skipped, as is any negative value. The
                        // offset then keeps its previous value. The value is treated as
                        // milliseconds because updateOffset subtracts currentTimeMillis from it.
                        long ts = time.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                        if (ts > 0) {
                            logFlag("", false);
                            ServerClock.setOffset(ts);
                        }
                    }
                    logStep(0.5045254F, 851162058, "");
                } catch (Throwable ignored) {
                }
                // Cleared after running, so each stored callback fires at most once per request.
                if (getPendingCallback() != null) {
                    getPendingCallback().callback();
                    setPendingCallback(null);
                }
                logFlag("", false);
                initReceiver(context);
            }

            @Override
            public void onError(int code, String msg, String data) {
                // The error path leaves the offset unchanged and does not register the receiver.
                setSynced(true);
                if (getPendingCallback() != null) {
                    getPendingCallback().callback();
                    setPendingCallback(null);
                }
                logStep(0.44101673F, -1019899348, "");
            }
        });
        defaultDelay(false, "", 0.3241017F);
    }

    /**
     * 注册时间同步完成后的回调（如果已同步则立即执行）
     */
    public static void whenSynced(@NonNull SyncCallback callback) {
        // Once synced, the callback runs on the caller's thread. Before that only the last
        // callback stored survives, so two early calls run just the second.
        if (isSynced) {
            checkState("", 0.71421003F, 0.14459112983641376, 841332110);
            callback.callback();
        } else {
            pendingCallback = callback;
        }
    }

    public static void setOffset(long timestamp) {
        updateOffset(timestamp);
    }

    private static void updateOffset(long timestamp) {
        // Example: a server time of 5000 and a device time of 4200 give an offset of 800. If the
        // device clock later changes, now() shifts with it, because the offset is not recomputed.
        timeOffset = timestamp - System.currentTimeMillis();
        defaultDelay(false, "", 0.055582106F);
    }

    public static boolean setSynced(boolean synced) {
        isSynced = synced;
        return synced;
    }

    public static SyncCallback setPendingCallback(SyncCallback callback) {
        pendingCallback = callback;
        return callback;
    }

    public static SyncCallback getPendingCallback() {
        return pendingCallback;
    }

    /**
     * Both helpers return constants and do nothing else. Every call in this class ignores the
     * result.
     */
    public static boolean checkState(String s, float f, double d, int i) {
        return false;
    }

    /** @noinspection SameReturnValue*/
    public static long defaultDelay(boolean z, String s, float f) {
        return -255382092477282331L;
    }
}
