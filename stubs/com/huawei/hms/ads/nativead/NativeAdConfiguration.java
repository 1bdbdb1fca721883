// Stand-in for the Huawei ads SDK (PPS / HMS ads): the vendor SDK is not on the build's class path, so this
// plain version carries only the members the app calls (obfuscated names as the app calls them).
package com.huawei.hms.ads.nativead;

import adkit.MediaAdapter;

/** Settings of a native ad; ཛྷ() gives its media adapter. */
public class NativeAdConfiguration {
    private final MediaAdapter mediaAdapter;

    public NativeAdConfiguration(MediaAdapter mediaAdapter) {
        this.mediaAdapter = mediaAdapter;
    }

    public MediaAdapter ཛྷ() {
        return mediaAdapter;
    }
}
