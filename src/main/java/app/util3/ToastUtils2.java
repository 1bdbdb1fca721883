/*
 * Shows toasts through one shared Toast, moving to the main thread when called from elsewhere and
 * skipping null or empty messages. Wrappers fix gravity and duration. The two message methods look
 * up a string resource by a decoded name and fall back to a decoded literal when the id is 0. The
 * static toast and yOffset are shared by all callers.
 */
package app.util3;

import app.support.ResourceUtil;
import codec.StringDecoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toast 工具类
 */
public class ToastUtils2 {
    /**
     * Built on the first show and reused after that, so a new message replaces the text of the
     * shown toast rather than queueing a second one.
     */
    private static Toast toast;
    /**
     * Written only by showAtBottom and read only when the toast is first built.
     */
    private static int yOffset;

    /**
     * 显示 Toast
     */
    public static void show(Context context, CharSequence message, int duration, int gravity) {
        if (message == null || message.length() == 0) {
            return;
        }
        // 如果不在主线程, 切到主线程
        if (Looper.getMainLooper() != Looper.myLooper()) {
            // The lambda captures the arguments and runs later on the main looper, so show returns
            // before the toast appears.
            new Handler(Looper.getMainLooper()).post(() -> showInternal(context, message, duration, gravity));
        } else {
            showInternal(context, message, duration, gravity);
        }
    }
    /**
     * 显示 Toast 的内部实现
     */
    private static void showInternal(Context context, CharSequence message, int duration, int gravity) {
        try {
            if (toast == null) {
                toast = Toast.makeText(context, message, duration);
                // Gravity and offset are set only here, so whichever call builds the toast fixes
                // its placement and later calls with other gravity keep it.
                toast.setGravity(gravity, 0, yOffset);
            }
            toast.setText(message);
            toast.show();
        } catch (Exception e) {
        }
    }
    /**
     * 居中弹出
     */
    public static void showCentered(Context context, CharSequence message, int duration) {
        show(context, message, duration, Gravity.CENTER);
    }
    /**
     * 底部弹出
     */
    public static void showAtBottom(Context context, CharSequence message) {
        // 距离底部 100dp
        yOffset = (int) (context.getResources().getDisplayMetrics().density * 100 + 0.5f);
        // yOffset is stored first; at density 2.625 it is 262.5 + 0.5, cast to 263 px, but it
        // takes effect only if the toast is not yet built.
        show(context, message, Toast.LENGTH_SHORT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }
    /**
     * 居中短暂弹出
     */
    public static void showCenteredShort(Context context, CharSequence message) {
        showCentered(context, message, Toast.LENGTH_SHORT);
    }
    /**
     * Message one
     */
    public static void showMessageOne(Context context) {
        int resourceId = ResourceUtil.getStringId(context,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // An id of 0 means no string by that name was found, so the decoded fallback text is shown
        // instead.
        if (resourceId != 0) {
            showCenteredShort(context, context.getResources().getString(resourceId));
        } else {
            showCenteredShort(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Message two
     */
    public static void showMessageTwo(Context context) {
        int resourceId = ResourceUtil.getStringId(context,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Same lookup and fallback as showMessageOne, with a different decoded name and fallback.
        if (resourceId != 0) {
            showCenteredShort(context, context.getResources().getString(resourceId));
        } else {
            showCenteredShort(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
