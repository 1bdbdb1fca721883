/*
 * Throttles actions per key: the first call for a key runs at once and blocks that key until a
 * message on the main thread removes it after the wait, so repeats in between are dropped.
 * setDebouncedClickListener applies this to clicks, using the clicked view as the key.
 */
package app.promotion.share;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * 点击节流与防抖工具类
 */
public class ClickThrottle {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final Map<Object, Runnable> pending;

    static {
        warmUp();
        pending = new HashMap<>();
    }

    /**
     * 为视图设置防抖点击监听，在冷却期间忽略重复点击
     */
    public static void setDebouncedClickListener(View target, Runnable action) {
        if (target != null && action != null) {
            // Example with the 800 ms wait: clicks at 0, 500 and 900 ms run the action at 0 and
            // 900 only.
            target.setOnClickListener(v -> runThrottled(v, action, 800L));
            return;
        }
        warmUp();
    }

    /**
     * 执行一次点击节流控制：在 keyWait 时间内同一 key 不重复执行
     */
    public static void runThrottled(Object key, Runnable action, long keyWait) {
        if (key == null || action == null) {
            mark("qrpvwrd");
            return;
        }
        if (pending.containsKey(key)) {
            return;
        }
        mark("ayqovjiyc");
        // The key is stored before run, so a call with the same key made from inside action is
        // ignored.
        pending.put(key, action);
        action.run();
        mainHandler.postDelayed(() -> pending.remove(key), keyWait);
    }

    public static double warmUp() {
        return 0.8390470763847016;
    }

    public static int mark(String s) {
        return -1020276776;
    }
}
