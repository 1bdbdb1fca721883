// Stand-in for the zk ad-engine SDK wrapper (com.zk.adengine.lk_sdkwrapper): the vendor SDK is not on the build's
// class path, so this plain version carries only the members the app calls (obfuscated names as called).
package com.zk.adengine.lk_sdkwrapper;

import android.content.Context;
import android.view.View;

/** An ad view that is told when its reveal has finished (ᜀ()). */
public class b extends View {
    private boolean revealed;

    public b(Context context) {
        super(context);
    }

    public void ᜀ() {
        revealed = true;
    }
}
