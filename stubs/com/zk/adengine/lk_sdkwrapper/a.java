// Stand-in for the zk ad-engine SDK wrapper (com.zk.adengine.lk_sdkwrapper): the vendor SDK is not on the build's
// class path, so this plain version carries only the members the app calls (obfuscated names as called).
package com.zk.adengine.lk_sdkwrapper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** Animated layer put over a host view: ძ() attaches it and runs the end runnable once laid out. */
public class a extends View {
    private final ViewGroup host;
    private final String tag;
    private Runnable animEndRunnable;

    public a(Context context, ViewGroup host, String tag) {
        super(context);
        this.host = host;
        this.tag = tag;
    }

    public void setAnimEndRunable(Runnable runnable) {
        this.animEndRunnable = runnable;
    }

    public void ძ() {
        if (getParent() == null) {
            host.addView(this);
        }
        if (animEndRunnable != null) {
            post(animEndRunnable);
        }
    }
}
