/* Stand-in for the Sensors Data analytics SDK, which no package registry serves: nothing is sent anywhere; properties are kept in memory. */
package com.sensorsdata.analytics.android.sdk;

import android.util.Log;

public final class SALog {
    private static final String TAG = "SA.SensorsDataAPI";
    private static boolean enableLog;

    private SALog() {
    }

    public static void setEnableLog(boolean enable) {
        enableLog = enable;
    }

    public static void i(String tag, String msg) {
        if (enableLog) {
            Log.i(tag, msg);
        }
    }

    public static void printStackTrace(Exception e) {
        if (enableLog && e != null) {
            Log.e(TAG, "", e);
        }
    }
}
