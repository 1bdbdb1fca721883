/*
 * Turns a SurfaceView into a video player output: it sizes itself through a VideoMeasurer and
 * passes surface lifecycle events on to registered listeners. The size, sample aspect ratio, scale
 * type and rotation setters store their values in the measurer and request layout, and onMeasure
 * then takes its dimensions from the measurer. The nested SurfaceCallback is registered on the
 * holder during construction. It keeps the latest holder, format and size, and wraps the holder in
 * a SurfaceWrapper for each event it forwards. A listener added later is given the current state
 * at once, so it does not wait for the next surface event.
 */
package com.norveza.controller.player.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import media.Session;
import video.player.VideoMeasurer;
import video.player.VideoPlayer;

public class PlayerSurfaceView extends SurfaceView implements VideoPlayer {
  /**
   * Holds the video size, aspect and scale settings that onMeasure turns into this view's size;
   * each of the four constructors creates it before calling initSurface.
   */
  private final VideoMeasurer surfaceLayout;
  private SurfaceCallback surfaceCallback;

  public PlayerSurfaceView(Context context) {
    super(context);
    surfaceLayout = new VideoMeasurer();
    initSurface(context);
  }

  /**
   * Shared by all four constructors; the callback must exist before addSurfaceListener runs,
   * because that method uses it without a null check.
   */
  private void initSurface(Context context) {
    surfaceCallback = new SurfaceCallback(this);

    //此处将View放置到手机显示最上层
    setZOrderOnTop(true);
    setZOrderMediaOverlay(true);

    // This registration is what sends surface creation, change and destruction into
    // SurfaceCallback.
    getHolder().addCallback(surfaceCallback);
  }

  public PlayerSurfaceView(Context context, AttributeSet attrs) {
    super(context, attrs);
    surfaceLayout = new VideoMeasurer();
    initSurface(context);
  }

  public PlayerSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    surfaceLayout = new VideoMeasurer();
    initSurface(context);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public PlayerSurfaceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    surfaceLayout = new VideoMeasurer();
    initSurface(context);
  }

  @Override
  public View getView() {
    return PlayerSurfaceView.this;
  }

  @Override
  public boolean isPlaying() {
    return true;
  }

  @Override
  public void setVideoSize(int width, int height) {
    // Non-positive sizes are ignored, so setVideoSize(0, 720) returns with the measurer and buffer
    // size unchanged.
    if (width <= 0 || height <= 0) {
      return;
    }

    surfaceLayout.setVideoSize(width, height);
    // Fixes the surface buffer at the video's pixel size, while the view's own size comes from
    // onMeasure.
    getHolder().setFixedSize(width, height);
    requestLayout();
  }

  @Override
  public void setDisplaySize(int sar_num, int sar_den) {
    // Both ratio parts must be positive, so a zero denominator never reaches the measurer.
    if (sar_num <= 0 || sar_den <= 0) {
      return;
    }

    surfaceLayout.setSampleAspectRatio(sar_num, sar_den);
    requestLayout();
  }

  @Override
  public void setScaleType(int scaleType) {
    surfaceLayout.setScaleType(scaleType);
    requestLayout();
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Every setter that changes measurer state calls requestLayout, which leads back here to
    // recompute the size.
    surfaceLayout.onMeasure(widthMeasureSpec, heightMeasureSpec);
    setMeasuredDimension(surfaceLayout.getMeasuredWidth(), surfaceLayout.getMeasuredHeight());
  }

  @Override
  public void addSurfaceListener(@NonNull SurfaceListener surfaceListener) {
    // The listener may be called right away on this thread with the stored surface state.
    surfaceCallback.addCallback2(surfaceListener);
  }

  @Override
  public void removeSurfaceListener(@NonNull SurfaceListener surfaceListener) {
    surfaceCallback.removeCallback(surfaceListener);
  }

  @Override
  public void setRotation(int layoutRatio) {
    // Takes an int, so it implements the VideoPlayer method rather than View's float setRotation;
    // only the measurer gets the value.
    surfaceLayout.setRotation(layoutRatio);
    requestLayout();
  }

  /**
   * Listeners are keys of a ConcurrentHashMap, so adding one twice keeps a single entry, and an
   * event loop can run while listeners are added or removed.
   */
  public static final class SurfaceCallback implements SurfaceHolder.Callback {
    private final PlayerSurfaceView view;
    private final Map<SurfaceListener, Object> callbacks = new ConcurrentHashMap<>();
    private SurfaceHolder holder;
    private int format;
    private int width;
    private int height;
    /**
     * Set only by surfaceChanged and cleared on create and destroy; it marks that format, width
     * and height hold reported values.
     */
    private boolean surfaceReady;

    public SurfaceCallback(@NonNull PlayerSurfaceView view) {
      this.view = view;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
      this.holder = holder;
      this.surfaceReady = true;
      this.format = format;
      this.width = width;
      this.height = height;

      SurfaceWrapper surfaceWrapper = new SurfaceWrapper(view, holder);
      for (SurfaceListener cb : callbacks.keySet()) {
        cb.onSurfaceChanged(surfaceWrapper, format, width, height);
      }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
      this.holder = holder;
      // At creation no size is known, so the stored values reset to zero and listeners get
      // onSurfaceSizeChanged(wrapper, 0, 0).
      this.surfaceReady = false;
      this.format = 0;
      this.width = 0;
      this.height = 0;

      SurfaceWrapper surfaceWrapper = new SurfaceWrapper(view, holder);
      for (SurfaceListener cb : callbacks.keySet()) {
        cb.onSurfaceSizeChanged(surfaceWrapper, 0, 0);
      }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
      // Clearing the holder stops addCallback2 from replaying state to listeners added after
      // destruction.
      this.holder = null;
      this.surfaceReady = false;
      this.format = 0;
      this.width = 0;
      this.height = 0;

      // Built from the parameter, not the cleared field, so listeners still receive the holder
      // being destroyed.
      SurfaceWrapper surfaceWrapper = new SurfaceWrapper(view, holder);
      for (SurfaceListener cb : callbacks.keySet()) {
        cb.onSurfaceDestroyed(surfaceWrapper);
      }
    }

    /**
     * If a holder is known, the new listener first gets onSurfaceSizeChanged with the stored size;
     * if surfaceChanged has run, it then gets onSurfaceChanged. Both calls share one wrapper, e.g.
     * after a change to 1920x1080 it gets size(1920, 1080) and then changed(format, 1920, 1080).
     */
    public void addCallback2(@NonNull SurfaceListener cb) {
      // Only the keys are read, so the listener is stored as its own value.
      callbacks.put(cb, cb);
      SurfaceWrapper surfaceWrapper = null;
      if (holder != null) {
        surfaceWrapper = new SurfaceWrapper(view, holder);
        cb.onSurfaceSizeChanged(surfaceWrapper, width, height);
      }

      if (surfaceReady) {
        if (surfaceWrapper == null) {
          surfaceWrapper = new SurfaceWrapper(view, holder);
        }
        cb.onSurfaceChanged(surfaceWrapper, format, width, height);
      }
    }

    public void removeCallback(@NonNull SurfaceListener cb) {
      callbacks.remove(cb);
    }
  }

  /**
   * Pairs the view with a holder that may be null, as after destruction.
   */
  public static final class SurfaceWrapper implements RenderTarget {
    private PlayerSurfaceView view;
    private SurfaceHolder holder;

    public SurfaceWrapper(@NonNull PlayerSurfaceView view, @Nullable SurfaceHolder holder) {
      this.view = view;
      this.holder = holder;
    }

    @NonNull
    @Override
    public VideoPlayer getVideoPlayer() {
      return view;
    }

    @Nullable
    @Override
    public SurfaceHolder getSurfaceHolder() {
      return holder;
    }

    @Nullable
    @Override
    public Surface getSurface() {
      if (holder == null) {
        return null;
      }
      return holder.getSurface();
    }

    @Override
    public void attachSession(Session session) {
      // A null session is ignored; otherwise the session is given this wrapper's holder as it
      // stands.
      if (session != null) {
        session.setSurfaceHolder(holder);
      }
    }

    @Nullable
    @Override
    public SurfaceTexture getSurfaceTexture() {
      // This target exposes only a holder and surface; no SurfaceTexture is returned.
      return null;
    }
  }
}
