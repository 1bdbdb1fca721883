/* Stand-in for the Tencent X5 (TBS) WebView SDK, which no package registry serves: thin wrappers over android.webkit so pages really load. */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * The stand-in has no X5 core to load: pages run in the system WebView. initX5Environment reports,
 * through the callback on the main looper, that the core step is done and that the X5 view was not
 * loaded (false), which is the answer the real SDK gives when it falls back to the system WebView.
 */
public class QbSdk {
    private static final Map<String, Object> tbsSettings = new HashMap<>();
    private static boolean initialized;

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    public static void initTbsSettings(Map<String, Object> settings) {
        if (settings != null) {
            tbsSettings.putAll(settings);
        }
    }

    public static Map<String, Object> getTbsSettings() {
        return tbsSettings;
    }

    public static void initX5Environment(Context context, final PreInitCallback callback) {
        initialized = true;
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        });
    }

    public static boolean isTbsCoreInited() {
        return initialized;
    }
}
