// Stand-in for the Noah ad SDK (com.elravo.api / com.elravo.common): the vendor SDK is not on the build's class
// path, so this plain version carries only the members the app calls.
package com.elravo.api;

import android.content.Context;
import android.widget.FrameLayout;

/** Holds the video of a native ad. */
public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public void destroy() {
        removeAllViews();
    }
}
