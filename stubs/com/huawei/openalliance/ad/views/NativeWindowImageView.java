// Stand-in for the Huawei ads SDK (PPS / HMS ads): the vendor SDK is not on the build's class path, so this
// plain version carries only the members the app calls (obfuscated names as the app calls them).
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.widget.ImageView;

/** View that shows a native image creative. */
public class NativeWindowImageView extends ImageView {
    public NativeWindowImageView(Context context) {
        super(context);
    }
}
