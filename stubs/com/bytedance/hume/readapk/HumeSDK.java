// Stand-in for the ByteDance Hume channel reader (com.bytedance.hume): the vendor library is not on the build's
// class path. The real one reads a channel written into the APK signing block; this build carries none.
package com.bytedance.hume.readapk;

import android.content.Context;

public final class HumeSDK {
    private HumeSDK() {
    }

    /** No channel is written into this APK, so there is none to read. */
    public static String getChannel(Context context) {
        return "";
    }
}
