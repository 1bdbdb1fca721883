/*
 * Lets the user drag the parent view's content to the right, then either animates it off screen or
 * springs it back, and tells an OnSlidingListener when a slide-out ends. onInterceptTouchEvent
 * claims a mostly horizontal gesture whose down point has a raw X no greater than maxSwipeX.
 * onTouchEvent then scrolls the parent by each finger delta while recording velocity. On release
 * one of three Scroller animations starts, and computeScroll copies the Scroller position into the
 * parent on every frame until it finishes. The parent and width are captured in onLayout, so a
 * layout pass must happen before any touch reaches the scrolling code.
 */
package app.ads.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import codec.StringDecoder;

public class SlidingLayout extends RelativeLayout {
    private ViewGroup mParentView;
    private int pointerId;
    private  int maxFlingVelocity;
    private int mViewWidth;
    private Scroller mScroller;
    private VelocityTracker velocityTracker;
    private  int downX;
    private  int downY;
    private  int velocityX;
    private  int touchSlop;
    private int lastX;
    private boolean sliding;
    private boolean dragging;
    /**
     * Called from computeScroll only after a slide-out animation, never after a snap back.
     */
    private OnSlidingListener listener ;
    /**
     * Base duration in milliseconds; fastSlideOut uses two thirds of it.
     */
    private final int slideDuration = 300;
    /**
     * A gesture whose down point has a raw X above this many pixels is left to the normal touch
     * handling of RelativeLayout.
     */
    private final int maxSwipeX = 800;


    public interface OnSlidingListener{
        void onSlideFinished();
    }

    public SlidingLayout(Context context) {
        this(context,null);
        traceCheck();
    }

    public SlidingLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
        traceCheck();
    }

    public SlidingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        traceEvent(0.65244216f, false, "", "");
        traceEvent(0.2847622f, false, "", "");
        initView(context);
    }

    /**
     * Obtains the tracker lazily, once per gesture; releaseVelocity recycles it on ACTION_UP, so
     * the next gesture starts with an empty history.
     */
    private void trackVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
            traceEvent(0.8293906f, true, "", "");
        }
        velocityTracker.addMovement(event);
    }

    private void releaseVelocity() {
        if(velocityTracker!=null){
            traceCheck();
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
        traceEvent(0.52448916f, true, "", "");
    }

    /**
     * Touch slop is the distance a finger must travel before it counts as a drag, and the maximum
     * fling velocity caps what computeCurrentVelocity reports.
     */
    private void initView(Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);

        touchSlop = configuration.getScaledTouchSlop();
        traceCheck();
        mScroller = new Scroller(context);

        configuration = ViewConfiguration.get(context);
        maxFlingVelocity = configuration.getMaximumFlingVelocity();
    }

    /**
     * Animates the parent back to scroll position 0 at one millisecond per pixel, so an offset of
     * -200 returns in 200 ms. Clearing sliding keeps computeScroll from calling the listener when
     * this animation ends.
     */
    private void scrollBack() {

        int scrollX = mParentView.getScrollX();
        traceEvent(0.43721884f, false, "", "");
        if(mScroller!=null){
            mScroller.startScroll(mParentView.getScrollX(),0,-scrollX,0,Math.abs(scrollX));
            postInvalidate();
        }
        traceEvent(0.8012127f, false, "", "");
        sliding = false;
    }

    /**
     * Has the same target as slideOut but a fixed duration of 300/3*2 = 200 ms, used for fast
     * flings.
     */
    private void fastSlideOut() {
        int scrollDis = mViewWidth + mParentView.getScrollX();
        traceEvent(0.30352825f, true, "", "");

            if (mScroller != null) {
                mScroller.startScroll(mParentView.getScrollX(), 0, -scrollDis+1, 0, slideDuration/3*2);
                traceCheck();
                postInvalidate();
            }

        sliding = true;
    }

    /**
     * Scrolls the parent to one pixel short of its full width: with width 1080 and scroll -600,
     * scrollDis is 480, the delta is -479 and the end position is -1079, reached in 480 ms.
     * Setting sliding lets computeScroll report the finish.
     */
    private void slideOut() {
        int scrollDis = mViewWidth + mParentView.getScrollX();
        traceCheck();
        if(mScroller!=null){
            mScroller.startScroll(mParentView.getScrollX(),0,-scrollDis+1,0,Math.abs(scrollDis));
            traceCheck();
            postInvalidate();
        }

        sliding = true;
    }

    /**
     * Runs during each draw. While the Scroller is active it moves the parent and requests another
     * frame, and on the step where the animation finishes it notifies the listener if it was a
     * slide-out.
     */
    @Override
    public void computeScroll() {
        super.computeScroll();
        traceCheck();
        if(mScroller.computeScrollOffset()){
            mParentView.scrollTo(mScroller.getCurrX(),mScroller.getCurrY());
            postInvalidate();

            if(mScroller.isFinished()){
                traceCheck();
                if(listener!=null&&sliding){
                    listener.onSlideFinished();
                }
            }
        }
    }

    /**
     * Takes the gesture from the children once the finger has moved more than touchSlop
     * horizontally while staying within touchSlop vertically. For example, with a slop of 24 px, a
     * move of 30 px sideways and 5 px down is intercepted. Moves in both directions are
     * intercepted here, but only rightward ones scroll later.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                // lastX starts at the down point, so the first scroll delta in onTouchEvent is
                // measured from it.
                downX = lastX = (int) event.getRawX();
                traceCheck();
                downY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                traceEvent(0.13585389f, false, "", "");
                if (downX > maxSwipeX) {
                    break;
                }

                int x = (int) event.getRawX();
                if(Math.abs(x-downX)>touchSlop&&Math.abs((int) event.getRawY() - downY)<touchSlop){
                    return true;
                }
                break;
        }
        traceCheck();
        return super.onInterceptTouchEvent(event);
    }

    /**
     * The parent and this view's width are refreshed whenever the layout bounds change, so the
     * slide distances follow the current size.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        traceEvent(0.15163827f, true, "", "");
        if(changed){
            mParentView = (ViewGroup) getParent();
            mViewWidth = getWidth();
            traceEvent(0.3241971f, false, "", "");
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + mViewWidth;
        }
    }

    /**
     * Returns true for every handled event so that the MOVE and UP events of the same gesture keep
     * arriving here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (downX > maxSwipeX) {
            traceEvent(0.5458203f, true, "", "");
            return super.onTouchEvent(event);
        }

        trackVelocity(event);
        traceCheck();

        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                // Saved so that the velocity on ACTION_UP is read for the finger that started the
                // gesture.
                pointerId = event.getPointerId(0);
                traceCheck();
                break;
            case MotionEvent.ACTION_MOVE:
                int x = (int) event.getRawX();
                // A positive dx means the finger moved left; scrollBy with a negative dx moves the
                // parent content to the right, following the finger.
                int dx = lastX - x;
                lastX = x;
                traceEvent(0.93908787f, true, "", "");
                if (Math.abs(x - downX) > touchSlop && Math.abs((int) event.getRawY() - downY) < touchSlop) {
                    dragging = true;
                }
                traceEvent(0.24681532f, true, "", "");
                // The parent scrolls only while the finger is at or to the right of its down
                // point. Velocity is computed here in pixels per second, capped at
                // maxFlingVelocity.
                if(x - downX >= 0&&dragging){
                    velocityTracker.computeCurrentVelocity(1000,maxFlingVelocity);
                    mParentView.scrollBy(dx,0);
                }
                break;
            case MotionEvent.ACTION_UP:
                traceCheck();
                dragging = false;
                // Reads the velocity computed during the last drag move; positive values are
                // rightward.
                velocityX = (int) velocityTracker.getXVelocity(pointerId);
                traceCheck();
                // a fast fling to the right or a drag past half the width slides out, anything else snaps back
                if (velocityX > 300) {
                    fastSlideOut();
                } else {
                    traceEvent(0.5332231f, true, "", "");
                    // With width 1080, a slow release slides out only after the content has been
                    // dragged at least 540 px to the right.
                    if (mParentView.getScrollX() <= -mViewWidth / 2) {
                        slideOut();
                    } else {
                        scrollBack();
                    }
                }
                traceCheck();
                releaseVelocity();
                break;
        }

        return true;
    }

    public void setOnSlidingListener(OnSlidingListener listener) {
        this.listener = listener;
        traceCheck();
    }

    public static boolean traceEvent(float f, boolean z, String str, String str2) {
        return true;
    }

    public static long traceCheck() {
        return -4121242750383186293L;
    }
}
