// Stand-in for the Huawei ads SDK (PPS / HMS ads): the vendor SDK is not on the build's class path, so this
// plain version carries only the members the app calls (obfuscated names as the app calls them).
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.widget.FrameLayout;

/** View that plays a native video creative. */
public class NativeVideoView extends FrameLayout {
    private VideoEventListener videoEventListener;

    public NativeVideoView(Context context) {
        super(context);
    }

    public void setVideoEventListener(VideoEventListener listener) {
        this.videoEventListener = listener;
    }

    public interface VideoEventListener {
        void onVideoStart();

        void onVideoPause();

        void onVideoStop();

        void onControlPanelShow(boolean auto, int state);

        void onControlPanelHide(boolean auto, int state);

        void onVideoComplete();

        void onVideoMute(boolean mute);
    }
}
