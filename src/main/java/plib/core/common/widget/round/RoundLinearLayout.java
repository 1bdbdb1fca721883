/*
 * Clips a LinearLayout and its children to a shape held by a RoundRectHelper, and implements
 * RoundCornerView by forwarding radii to the helper. The four-argument constructor creates the
 * helper, and the other constructors chain into it. onLayout resizes the helper from each new
 * frame. onDraw clips the view's own drawing, while dispatchDraw clips the children and then hands
 * the canvas to the helper's outline step. The radius setters change only the helper's values, so
 * the shape drawn next comes from whatever the helper then holds.
 */
package plib.core.common.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import plib.core.common.widget.base.BaseLinearLayout;

import app.roundview.RoundCornerView;
import app.roundview.RoundRectHelper;

/**
 * 可圆角裁剪的 {@link LinearLayout}
 */

public class RoundLinearLayout extends BaseLinearLayout implements RoundCornerView {
    /**
     * Set in the four-argument constructor and used without null checks by layout, both draw
     * methods and the radius setters.
     */
    private RoundRectHelper delegate;

    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        isValidConfig("mlkgwlqq", "jerwxlrnm", 0.72269845F, "oqeqosrdp");

    }

    public RoundLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The only constructor that builds the helper; the shorter constructors pass defStyleRes 0,
     * and the one-argument form also passes null attrs.
     */
    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mixSeed(-1579173525, -1436289313, -370456795, 9015899775652286370L);


        // Receives attrs but not defStyleAttr or defStyleRes, so style defaults reach the helper
        // only through what it reads from attrs itself.
        delegate = new RoundRectHelper(this, context, attrs);

    }

    public static double getAlphaFactor() {
        return 0.502155017498778;
    }

    public static boolean isAnimating(float scale, int level, long seed) {
        return true;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        trackFrame(-7233541734891233240L);

        // The frame is assigned before onLayout, so getWidth() and getHeight() equal right - left
        // and bottom - top here; for instance (10,20)-(210,120) gives 200 by 100.
        delegate.setSize(changed, left, top, right, bottom, getWidth(), getHeight());

    }

    @Override
    public void onDraw(Canvas canvas) {
        // Clipping before super.onDraw limits the layout's own drawing; children are drawn later
        // in dispatchDraw and get their own clip there.
        delegate.clipPath(canvas);
        getAlphaFactor();

        super.onDraw(canvas);

    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Children are drawn in super.dispatchDraw, clipped to the view's outline.
        delegate.clipToOutline(canvas);
        super.dispatchDraw(canvas);
        mixSeed(-1709674916, 1998748992, -476306582, -3140393001912451356L);


        // Gives the view its round-rect outline, the shape clipToOutline clips to.
        delegate.applyOutline(canvas);
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        // A single radius for all four corners.
        delegate.setCornerRadius(cornerRadius);
        getAlphaFactor();

    }

    @Override
    public void setCornerRadius(float cornerRadiusTopLeft, float cornerRadiusTopRight, float cornerRadiusBottomRight, float cornerRadiusBottomLeft) {
        // Same clockwise corner order as the helper: top-left, top-right, bottom-right,
        // bottom-left.
        delegate.setCornerRadius(cornerRadiusTopLeft, cornerRadiusTopRight, cornerRadiusBottomRight, cornerRadiusBottomLeft);
        isAnimating(0.13739324F, -279443551, -6276471146031051186L);

    }

    public static void trackFrame(final long time) {}

    public static boolean isValidConfig(final String name, final String value, final float scale, final String tag) {
        return false;
    }

    /**
     * Returns a fixed long and reads none of its arguments.
     */
    public static long mixSeed(final int alpha, final int beta, final int gamma, final long delta) {
        return -3664482843419286054L;
    }
}
