/*
 * Shows a native ad in one of two views, a video view and an image view. setAdSource binds the ad
 * only when the source is a NativeAdSource. bindAd then reads the ad's video info, takes the
 * configuration and MediaAdapter when the ad is an e, and makes exactly one view visible by
 * creative type. getDisplayView returns that same view, or null before any bind, and
 * setVideoEventListener relays the video view's playback events.
 */
package app.nativead;

import android.view.View;

import com.huawei.hms.ads.nativead.NativeAdConfiguration;
import com.huawei.openalliance.ad.inter.data.INativeAd;
import com.huawei.openalliance.ad.inter.data.VideoInfo;
import com.huawei.openalliance.ad.inter.data.e;
import com.huawei.openalliance.ad.views.NativeVideoView;
import com.huawei.openalliance.ad.views.NativeWindowImageView;

import adkit.MediaAdapter;
import adkit.NativeAdSource;
import adkit.VideoController;

/**
 * 原生广告展示渲染类
 **/
public class NativeAdRenderer {
    private NativeVideoView videoView;//原生视频view
    private NativeWindowImageView imageView;//原生图片view
    private NativeAdConfiguration adConfiguration;//原生配置
    private MediaAdapter mediaAdapter;//原生adapter
    private INativeAd nativeAd;//原生对象
    private AdStatus adSource;//原生对外状态接口
    private VideoInfo videoInfo;

    public NativeAdRenderer(NativeVideoView videoView,
                            NativeWindowImageView imageView) {
        this.videoView = videoView;
        this.imageView = imageView;
    }

    /**
     * 创意类型为13或113时返回true
     */
    private boolean isVideoCreative() {
        // nativeAd is dereferenced without a check, so this must only run after bindAd has stored
        // an ad.
        if (nativeAd.getCreativeType() == 13
                || nativeAd.getCreativeType() == 113) {
            return true;
        }
        return false;
    }

    /**
     * 绑定原生广告对象
     *
     * @param nativeAd 原生广告对象
     */
    private void bindAd(INativeAd nativeAd) {
        // A null ad is ignored, leaving the earlier ad and visibility as they were.
        if (nativeAd == null) {
            return;
        }
        this.nativeAd = nativeAd;
        videoInfo = nativeAd.getVideoInfo();
        // For other ad types the configuration and adapter keep their earlier values, or stay
        // null.
        if (this.nativeAd instanceof e) {
            adConfiguration = ((e) this.nativeAd).h();
            if (adConfiguration != null) {
                mediaAdapter = adConfiguration.ཛྷ();
            }
        }
        // When isVideoCreative is true the image view shows and the video view is hidden;
        // getDisplayView uses the same test, so it returns the visible view.
        if (isVideoCreative()) {
            videoView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化回调参数
     */
    public void setVideoEventListener(final VideoController.VideoListener listener) {
        videoView.setVideoEventListener(new NativeVideoView.VideoEventListener() {
            // Trace: a start gives onFirstStart then onPlay; a later start after a pause gives
            // onPlay only; onVideoComplete resets the flag, so the next start counts as first
            // again.
            public boolean firstStart = true;//首次播放标记

            @Override
            public void onVideoStart() {
                if (firstStart) {
                    listener.onFirstStart();
                    firstStart = false;
                }
                listener.onPlay();
            }

            @Override
            public void onVideoPause() {
                listener.onPause();
            }

            @Override
            public void onVideoStop() {

            }

            @Override
            public void onControlPanelShow(boolean z, int i) {

            }

            @Override
            public void onControlPanelHide(boolean z, int i) {

            }

            @Override
            public void onVideoComplete() {
                firstStart = true;
                listener.onComplete();
            }

            @Override
            public void onVideoMute(boolean muted) {
                listener.onMute(muted);
            }
        });
    }

    /**
     * 实际广告展现view信息
     */
    public View getDisplayView() {
        if (nativeAd == null) {
            return null;
        }
        if (isVideoCreative()) {
            return imageView;
        } else {
            return videoView;
        }
    }

    /**
     * 设置广告信息
     */
    public void setAdSource(AdStatus adSource) {
        this.adSource = adSource;
        // Other AdStatus types are stored without binding, so visibility and the display view stay
        // unchanged.
        if (this.adSource instanceof NativeAdSource) {
            bindAd(((NativeAdSource) this.adSource).getNativeAd());
        }
    }
}
