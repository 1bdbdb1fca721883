/*
 * Implements VideoController by connecting a video listener to the NativeAdRenderer behind a
 * MediaView, whichever of setAdListener and setMediaView is called first. videoEnabled comes from
 * the options and stays false when none are given.
 */
package app.nativead;

import com.huawei.hms.ads.nativead.MediaView;

import adkit.AdOptions;
import adkit.VideoController;

public class NativeAdVideoHolder implements VideoController {

    private VideoController.VideoListener listener;

    private MediaView mediaView;
    private NativeAdRenderer renderer;
    private boolean videoEnabled = false;
    private AdOptions config;

    public NativeAdVideoHolder(AdOptions config) {
        this.config = config;
        if (config != null) {
            videoEnabled = config.isVideoEnabled();
        }
    }

    @Override
    public final void setAdListener(VideoController.VideoListener listener) {
        // The listener is kept even without a renderer, so setMediaView can attach it later.
        this.listener = listener;
        if (renderer != null) {
            renderer.setVideoEventListener(listener);
        }
    }

    public final void setMediaView(MediaView mediaView) {
        this.mediaView = mediaView;
        // mediaView must not be null, since it is dereferenced here.
        this.renderer = mediaView.getMediaViewAdapter();
        if (this.listener != null) {
            setAdListener(this.listener);
        }
    }
}
