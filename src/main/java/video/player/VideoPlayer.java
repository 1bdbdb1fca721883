/*
 * Contract for a view that draws video frames. It takes size, aspect ratio, rotation and scale
 * inputs that match VideoMeasurer's setters. It reports its drawing surface through a RenderTarget
 * to the SurfaceListeners added to it.
 */
package video.player;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import media.Session;

/**
 * 视频画面视图：按视频尺寸和缩放方式测量自己，并通知画面 Surface 的变化
 */
public interface VideoPlayer {

    View getView();

    boolean isPlaying();

    void setVideoSize(int width, int height);

    /**
     * 像素宽高比（sample aspect ratio），如 4:3
     */
    void setDisplaySize(int sarNum, int sarDen);

    void setScaleType(int scaleType);

    void setRotation(int degrees);

    void addSurfaceListener(@NonNull SurfaceListener surfaceListener);

    void removeSurfaceListener(@NonNull SurfaceListener surfaceListener);

    /**
     * 画面输出目标
     */
    interface RenderTarget {
        /**
         * A target can expose its surface as a holder, a Surface or a SurfaceTexture, each
         * nullable, so a user must check the form it needs.
         */
        @NonNull
        VideoPlayer getVideoPlayer();

        @Nullable
        SurfaceHolder getSurfaceHolder();

        @Nullable
        Surface getSurface();

        void attachSession(Session session);

        @Nullable
        SurfaceTexture getSurfaceTexture();
    }

    interface SurfaceListener {
        /**
         * Each callback passes its target, so one listener can serve several views.
         */
        void onSurfaceSizeChanged(@NonNull RenderTarget target, int width, int height);

        void onSurfaceChanged(@NonNull RenderTarget target, int format, int width, int height);

        void onSurfaceDestroyed(@NonNull RenderTarget target);
    }
}
