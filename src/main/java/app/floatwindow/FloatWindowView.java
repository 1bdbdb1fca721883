/*
 * A draggable floating view that consumes every touch: press records the start point and time,
 * refreshes the drag bounds from the parent and stops any running snap. Each move shifts it by the
 * raw finger delta, clamped inside the parent. On release, it animates horizontally to the nearer
 * side edge and reports a click when the gesture was short and nearly stationary. The touch
 * handler and helpers share the last raw position, the bounds and the snap animator.
 */
package app.floatwindow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.R;

/**
 * 悬浮窗，可拖动，自动贴边，点击回调
 */
public class FloatWindowView extends FrameLayout {
    
    /**
     * A release within this many milliseconds of the press can count as a click.
     */
    private final long clickTimeoutMs = 500;
    private long touchDownTime;
    private float downRawX;
    private float downRawY;
    
    /**
     * The previous raw position; each move applies only the delta since it.
     */
    private float lastRawX;
    private float lastRawY;
    
    /**
     * Parent size minus view size, recomputed on every press.
     */
    private int maxX;
    private int maxY;
    
    /**
     * Called from the release handling rather than through View's own click dispatch.
     */
    private OnClickListener clickListener;
    /**
     * Non-null only while a snap animation is running.
     */
    private ValueAnimator snapAnimator;
    
    public FloatWindowView(@NonNull Context context) {
        this(context, null);
    }
    
    public FloatWindowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }
    
    private void initView(Context context) {
        inflate(context, R.layout.layout_float_window, this);
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Actions other than these three, including cancel, are ignored but still consumed.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                downRawX = lastRawX;
                downRawY = lastRawY;
                touchDownTime = System.currentTimeMillis();
                // Bounds are read per gesture so size changes between drags are picked up.
                updateBounds();
                // Stopping the snap keeps the animator from overwriting X while the finger drags.
                cancelSnap();
                break;
            case MotionEvent.ACTION_MOVE:
                moveWithTouch(event);
                break;
            case MotionEvent.ACTION_UP:
                // The snap starts before the click test, so a click still fires while it animates.
                snapToEdge();
                long time = System.currentTimeMillis() - touchDownTime;
                if (time <= clickTimeoutMs) {
                    float rawX = event.getRawX();
                    float rawY = event.getRawY();
                    // Example: press at (100,200), release at (115,190) within 400 ms; offsets 15
                    // and 10 are both within 20, so the listener fires.
                    if (Math.abs(rawX - downRawX) <= 20 && Math.abs(rawY - downRawY) <= 20) {
                        if (clickListener != null) {
                            clickListener.onClick(this);
                        }
                    }
                }
                break;
        }
 

        // Consuming the down event is what keeps move and up events arriving.
        return true;
    }
    
    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
    
    /**
     * Listeners are removed before cancel so the end callback cannot re-enter this method.
     */
    private void cancelSnap() {
        if (snapAnimator != null) {
            snapAnimator.removeAllUpdateListeners();
            snapAnimator.removeAllListeners();
            snapAnimator.cancel();
            snapAnimator = null;
        }
    }

    /**
     * Example: X 50, last raw X 300, new raw X 340 gives target 90; with maxX 80 it clamps to 80,
     * and last raw X still becomes 340.
     */
    private void moveWithTouch(MotionEvent event) {
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        float dx = rawX - lastRawX;
        float dy = rawY - lastRawY;
        float x = getX();
        float y = getY();
        float targetX = x + dx;
        float targetY = y + dy;
        if (targetX < 0) {
            targetX = 0;
        } else if (targetX > maxX) {
            targetX = maxX;
        }
        if (targetY < 0) {
            targetY = 0;
        } else if (targetY > maxY) {
            targetY = maxY;
        }
        setX(targetX);
        setY(targetY);
        lastRawX = rawX;
        lastRawY = rawY;
    }
    
    /**
     * Example: maxX 600, X 250 is below the midpoint 300, so the offset animates from 0 to -250
     * over 300 ms; Y is left unchanged.
     */
    private void snapToEdge() {
        float startX = getX();
        float endX;

        boolean toLeft = startX < maxX / 2f;
        endX = toLeft ? 0 : maxX;
        
        snapAnimator = ValueAnimator.ofFloat(0, endX - startX);
        snapAnimator.setDuration(300);
        snapAnimator.addUpdateListener(animation -> {
            Float offset = (Float) animation.getAnimatedValue();
            setX(startX + offset);
        });
        snapAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears the field once the snap finishes.
                cancelSnap();
            }
        });
        snapAnimator.start();
    }
    
    private void updateBounds() {
        ViewGroup parent = (ViewGroup) getParent();
        // Without a parent, the previous bounds are kept.
        if (parent != null) {
            maxX = parent.getWidth() - getWidth();
            maxY = parent.getHeight() - getHeight();
        }
    }
}
