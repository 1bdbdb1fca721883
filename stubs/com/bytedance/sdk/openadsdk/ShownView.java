// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): the vendor SDK is not on the build's
// class path, so this plain version carries only the members the app calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.widget.FrameLayout;

/** The view of a loaded ad: once it is on a window it plays the ad (runs onShown once, posted). */
class ShownView extends FrameLayout {
    private Runnable onShown;

    ShownView(Context context) {
        super(context);
    }

    void setOnShown(Runnable onShown) {
        this.onShown = onShown;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        final Runnable task = onShown;
        onShown = null;
        if (task != null) {
            post(task);
        }
    }
}
