/*
 * Wraps a FrameLayout so that corner rounding is handled by a CornerDelegateImpl configured from
 * the GeneralRoundFrameLayout styleable and its corner_radius attribute. Each constructor builds
 * the delegate right after the super call chain, and the draw, layout and radius overrides forward
 * to it. checkState and computeFactor return constants whatever they are given.
 */
package app.ads.sdk.ui.widget.layout.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import cn.talrolor.promotion.R;

import app.roundview.delegate.CornerDelegate;
import app.roundview.delegate.CornerDelegateImpl;

public class RoundedFrameLayout extends FrameLayout implements CornerDelegate {
    /**
     * Set in initDelegate by every constructor path; dispatchDraw and onLayout dereference it
     * without a check.
     */
    private CornerDelegateImpl delegate;

    public RoundedFrameLayout(Context context) {
        this(context, null);
    }

    private void initDelegate(View view, Context context, AttributeSet attrs) {
        delegate = new CornerDelegateImpl(view, context, attrs,
                R.styleable.GeneralRoundFrameLayout,
                R.styleable.GeneralRoundFrameLayout_corner_radius);
        computeFactor(8781865263804426629L, 0.35846698F, 0.7439083F);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The delegate clips before the children are drawn and draws after them, so its own
        // drawing lands on top of the children.
        delegate.clipToOutline(canvas);
        checkState();
        super.dispatchDraw(canvas);
        delegate.draw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The frame positions its children first, then the delegate receives the same changed flag
        // and bounds.
        super.onLayout(changed, left, top, right, bottom);
        computeFactor(-8315370343749435059L, 0.2018702F, 0.93267053F);
        delegate.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void setCornerRadius(float radius) {
        delegate.setCornerRadius(radius);
    }

    public RoundedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        checkState();
        initDelegate(this, context, attrs);
    }

    public RoundedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDelegate(this, context, attrs);
        checkState();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr,
                              int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeFactor(-2223541204634816983L, 0.6606017F, 0.82688075F);
        initDelegate(this, context, attrs);
    }

    /**
     * Returns false for any call; the calls in this class ignore the result.
     */
    public static boolean checkState() {
        return false;
    }

    public static float computeFactor(long seed, float first, float second) {
        return 0.51296175F;
    }
}
