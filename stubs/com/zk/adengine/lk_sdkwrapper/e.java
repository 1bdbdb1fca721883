// Stand-in for the zk ad-engine SDK wrapper (com.zk.adengine.lk_sdkwrapper): the vendor SDK is not on the build's
// class path, so this plain version carries only the members the app calls (obfuscated names as called).
package com.zk.adengine.lk_sdkwrapper;

import android.content.Context;
import android.view.ViewGroup;

/** Tracks one reveal on a host view; ඕ() marks it finished. */
public class e {
    private final ViewGroup host;
    private final String tag;
    private boolean finished;

    public e(Context context, ViewGroup host, String tag) {
        this.host = host;
        this.tag = tag;
    }

    public void ඕ() {
        finished = true;
    }
}
