/*
 * Keeps a view drifting back and forth inside a rectangle. show() waits for layout if needed and
 * places the view at a random spot or the top-right corner, then startMoving() runs one linear
 * animation per horizontal leg. On each frame, onMoveUpdate() derives Y from the X travelled and a
 * random angle, and it cancels the leg early at the top or bottom edge; the end listener then
 * starts the next leg with the vertical direction flipped. The initialized and stopped flags,
 * shared by show(), stop() and the end listener, decide whether a new leg starts, and a bound
 * Lifecycle pauses and resumes the running animator.
 */
package plib.core.common.widget.floated;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

/**
 * 描述：漂浮布局
 */
public class PubFloatLayout extends RelativeLayout {

    /**
     * Supplies both the per-leg angle and the random start position.
     */
    private final Random random;
    /**
     * 移动角度（默认60，移动时随机取30~69）
     */
    private int angle = 60;
    /**
     * currentX and targetX are the start and end X of the current leg; startY is the Y when the
     * leg began and is the base for the slope in onMoveUpdate().
     */
    private int currentX, targetX, startY;
    /**
     * atRightEdge picks the horizontal direction (true means heading to movingRange.left);
     * atBottom picks the vertical direction (true means Y decreases).
     */
    private boolean atRightEdge, atBottom;
    private long maxDuration = 5000;//最大时长
    /**
     * 浮动范围
     */
    private final Rect movingRange = new Rect();
    /**
     * 移动动画
     */
    private ValueAnimator moveAnimator;
    private LifecycleObserver lifecycleObserver;
    private Lifecycle boundLifecycle;
    /**
     * initialized keeps show() from starting twice; stopped tells the end listener not to chain
     * another leg; stop() resets both.
     */
    private boolean initialized, stopped;

    public PubFloatLayout(@NonNull Context context) {
        this(context, null);
    }

    public PubFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PubFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PubFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        random = new Random();
        // Raises the view on the Z axis so it draws above siblings with a lower Z.
        setTranslationZ(10);
    }

    /**
     * 最大时长，默认5000
     *
     * @param l 最大时长
     */
    public void setMaxDuration(long l) {
        maxDuration = l;
    }

    /**
     * 最大浮动范围
     *
     * @param r 最大浮动范围
     */
    public void setMovingRange(Rect r) {
        // Null or empty rectangles are ignored, so the earlier range stays; if none was ever set,
        // ensureMovingRange() later falls back to the parent's visible area.
        if (r != null && !r.isEmpty()) {
            movingRange.set(r);
        }
    }

    /**
     * 确保可波动范围
     */
    private void ensureMovingRange() {
        // Requires the parent to be a ViewGroup; the range becomes the parent's visible rectangle
        // in the parent's own coordinates.
        if (movingRange.isEmpty()) {
            ((ViewGroup) getParent()).getLocalVisibleRect(movingRange);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Hiding stops all motion. Showing calls show(false), which returns at once while
        // initialized is true, so the setVisibility call inside performShow() doesn't restart
        // anything.
        if (visibility != VISIBLE) {
            stop();
        } else {
            stopped = false;
            show(false);
        }
    }

    private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            resumeMoving();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pauseMoving();
        }
    }

    /**
     * 关联生命周期
     *
     * @param lifecycle Lifecycle
     */
    public void bindLifecycle(Lifecycle lifecycle) {
        if (lifecycle != null) {
            if (lifecycleObserver != null) {
                if (boundLifecycle != null) {
                    boundLifecycle.removeObserver(lifecycleObserver);
                }
                lifecycleObserver = null;
            }
            boundLifecycle = lifecycle;
            // Only one observer is kept: the earlier one is removed from the earlier lifecycle
            // first, so events are not delivered twice.
            lifecycle.addObserver(lifecycleObserver = (LifecycleEventObserver) (source, event) -> {
                onLifecycleEvent(source, event);
            });
        }
    }

    /**
     * 暂停移动
     */
    public void pauseMoving() {
        if (moveAnimator != null && !moveAnimator.isPaused()) {
            moveAnimator.pause();
        }
    }

    /**
     * 是否运动中
     *
     * @return boolean
     */
    public boolean isMoving() {
        return moveAnimator != null && moveAnimator.isRunning() && !moveAnimator.isPaused();
    }

    /**
     * 显示
     *
     * @param hide 是否先隐藏并放到随机位置
     */
    public void show(final boolean hide) {
        if (initialized) {
            return;
        }
        initialized = true;
        stopped = false;
        if (hide) {
            super.setVisibility(INVISIBLE);
        }
        // With no range yet, the view size and the parent rectangle may not be known. The first
        // global layout pass therefore runs performShow() once, and the listener removes itself.
        if (movingRange.isEmpty()) {
            //未绘制完成监听
            getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            performShow(hide);
                        }
                    });
        } else {
            performShow(hide);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends the animator and drops its listeners, so no further leg is scheduled for a detached
        // view.
        stop();
    }

    public void stop() {
        stopped = true;
        initialized = false;
        if (moveAnimator != null) {
            // Listeners are removed before cancel(), so the end callback cannot start a new leg.
            moveAnimator.removeAllListeners();
            moveAnimator.cancel();
            moveAnimator = null;
        }
    }

    /**
     * 恢复移动
     */
    public void resumeMoving() {
        if (moveAnimator != null && moveAnimator.isPaused()) {
            moveAnimator.resume();
        }
    }

    private void performShow(boolean hide) {
        ensureMovingRange();
        if (hide) {
            // A hidden show starts from a random spot; otherwise the view starts at the top-right
            // corner.
            setRandomPosition();
        } else {
            snapToEdge();
        }
        setVisibility(VISIBLE);
        startMoving();
    }

    /**
     * 设置边界
     */
    private void snapToEdge() {
        int childWidth = getWidth();

        int childHeight = getHeight();

        // dx is the largest X the view can take: with a 1080-wide range and a 200-wide view, the
        // view goes to X 880 and Y 0.
        int dx = movingRange.right - childWidth;
        int dy = movingRange.bottom - childHeight;
        if (dx > 0) {
            setX(dx);
        }
        if (dy > 0) {
            setY(0);
        }
    }

    /**
     * 开始移动
     */
    private void startMoving() {
        // Movement needs room on both axes; if either dimension of the range is no larger than the
        // view, nothing animates.
        if (movingRange.width() <= getWidth() || movingRange.height() <= getHeight()) {
            return;//移动范围必须大于子图宽、高
        }

        if (moveAnimator != null) {
            // Listeners go first because cancel() fires onAnimationEnd, which would otherwise
            // start another leg from inside this call.
            moveAnimator.removeAllListeners();
            if (moveAnimator.isRunning()) {
                moveAnimator.cancel();
            }
            moveAnimator = null;
        }

        startY = (int) getY();
        // The angle lies between 30 and 69 degrees, since nextInt(40) yields 0 to 39.
        angle = 30 + random.nextInt(40);
        updateEdgeState();

        moveAnimator = ObjectAnimator.ofInt(currentX, targetX);
        int stepX = Math.abs(currentX - targetX);
        // Fixed speed of 6 ms per pixel: a 500 px leg lasts 3000 ms, capped at maxDuration.
        long durationCost = Math.min((long) (stepX / 0.05 * 0.3), maxDuration);

        moveAnimator.setDuration(durationCost);
        moveAnimator.setInterpolator(new LinearInterpolator());
        moveAnimator.addUpdateListener(animation -> {
            onMoveUpdate(stepX, animation);
        });
        moveAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Runs both when a leg finishes and when onMoveUpdate() cancels at a vertical
                // edge; the next leg re-reads X and Y from the view.
                if (stopped) {
                    initialized = false;
                } else {
                    startMoving();
                }
            }
        });
        moveAnimator.start();
    }

    private void onMoveUpdate(int stepX, ValueAnimator animation) {
        int eventX = (int) animation.getAnimatedValue();
        setX(eventX);

        // deltaX is the distance moved from the leg start, measured in the direction of travel.
        int deltaX = atRightEdge ? currentX - eventX : eventX - currentX;
        // Y shifts by deltaX / tan(angle): at 45 degrees, 100 px across gives 100 px vertically;
        // at 60 degrees it gives about 57 px.
        int eventY = atBottom//
                ? (int) (startY - (deltaX / Math.tan(Math.toRadians(angle)))) //
                : (int) (startY + (deltaX / Math.tan(Math.toRadians(angle))));
        setY(eventY);
        // Passing the bottom limit or the top (Y 0) flips atBottom and cancels the leg, so the end
        // listener starts a new leg from here going the other way vertically.
        if (!atBottom && eventY >= movingRange.bottom - getHeight()) {
            atBottom = true;
            moveAnimator.cancel();
        }
        if (atBottom && eventY <= 0) {
            atBottom = false;
            moveAnimator.cancel();
        }
    }

    /**
     * 更新边缘状态
     */
    private void updateEdgeState() {
        int childWidth = getWidth();
        float eventX = getX();
        // The direction flips only at exactly X 0 or the right limit; anywhere else the previous
        // atRightEdge is kept, so a leg cut short vertically keeps its horizontal direction.
        if (eventX == 0) {
            atRightEdge = false;
        }
        if (eventX == movingRange.right - childWidth) {
            atRightEdge = true;
        }
        currentX = (int) eventX;
        targetX = atRightEdge ? movingRange.left : movingRange.right - childWidth;
    }

    /**
     * 随机位置
     */
    private void setRandomPosition() {
        int childWidth = getWidth();
        int childHeight = getHeight();
        int dx = movingRange.right - childWidth;
        int dy = movingRange.bottom - childHeight;
        if (dx > 0) {
            // nextInt needs a positive bound, which dx > 0 ensures: with a range from 0 to 1080
            // and a width of 200, X falls in 0 to 879.
            int x = movingRange.left + random.nextInt(movingRange.right - childWidth);
            setX(x);
        }
        if (dy > 0) {
            int y = movingRange.top + random.nextInt(movingRange.bottom - childHeight);
            setY(y);
        }
    }

}
