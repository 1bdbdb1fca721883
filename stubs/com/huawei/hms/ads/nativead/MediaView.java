// Stand-in for the Huawei ads SDK (PPS / HMS ads): the vendor SDK is not on the build's class path, so this
// plain version carries only the members the app calls (obfuscated names as the app calls them).
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

import app.nativead.NativeAdRenderer;

/** View that shows the media of a native ad, through the renderer it was given. */
public class MediaView extends FrameLayout {
    private NativeAdRenderer mediaViewAdapter;

    public MediaView(Context context) {
        super(context);
    }

    public void setMediaViewAdapter(NativeAdRenderer mediaViewAdapter) {
        this.mediaViewAdapter = mediaViewAdapter;
    }

    public NativeAdRenderer getMediaViewAdapter() {
        return mediaViewAdapter;
    }
}
