// Stand-in for the Noah ad SDK (com.elravo.api / com.elravo.common): the vendor SDK is not on the build's class
// path, so this plain version carries only the members the app calls.
package com.elravo.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** Wraps the app's own ad layout and the ad bound to it. */
public class NativeAdView extends FrameLayout {
    private View customView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public void setCustomView(View customView) {
        this.customView = customView;
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
