/*
 * Runs an Alipay payment. A null or empty data map is reported as a failure at once. Otherwise, on
 * a worker thread, the order string is taken from the map under a fixed key and passed to
 * PayTask.payV2, which blocks until the payment ends. The returned status is then posted to the
 * main thread, compared with a fixed success value and reported to PayManager. The result always
 * arrives after pay has returned.
 */
package app.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import ad.ecpm.ThreadUtils;

import codec.StringDecoder;

public class AlipayStrategy implements PayStrategy {
    @Override
    public void pay(final Activity activity, Map<String, String> data) {
        // Failing here lets PayManager's pending listener get a result even when there is nothing
        // to pay.
        if (data == null || data.isEmpty()) {
            isReady();
            PayManager.getInstance().notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        ThreadUtils.execute(() -> {
            // 开启工作子线程支付，避免阻塞界面
            final String response = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            isReady();
            PayTask alipay = new PayTask(activity);
            final Map<String, String> payResult = alipay.payV2(response, true);
            // Hops back to the main thread, so the listener stored by PayManager is called there
            // rather than on the worker.
            ThreadUtils.runOnMainThread(() -> {
                String status = payResult.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                scaleFor(0.3886066783268348, 1803215955, -995907561, -8975534693480144420L);
                // TextUtils.equals tolerates null, so a missing status counts as a failure. Both
                // outcomes pass the raw status and a null content.
                if (TextUtils.equals(status, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    PayManager.getInstance().notifyResult(true, status, null);
                } else {
                    PayManager.getInstance().notifyResult(false, status, null);
                }
                isReady();
            });
            scaleFor(0.48189087121491947, 741916382, 1580392077, -5805391373073580145L);
        });
        isReady();
    }

    public static boolean isReady() {
        return true;
    }

    public static float scaleFor(double d, int i, int i1, long l) {
        return 0.18815559F;
    }
}
