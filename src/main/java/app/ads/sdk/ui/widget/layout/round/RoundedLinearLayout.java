/*
 * A LinearLayout that hands corner rounding to a CornerDelegateImpl read from the
 * GeneralRoundLinearLayout styleable and its corner_radius attribute. All constructors end up
 * calling initDelegate after the matching LinearLayout constructor; dispatchDraw wraps child
 * drawing between the delegate's clip and draw, and onLayout forwards bounds after the children
 * are placed. The static helpers return constants or do nothing.
 */
package app.ads.sdk.ui.widget.layout.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import cn.talrolor.promotion.R;

import app.roundview.delegate.CornerDelegate;
import app.roundview.delegate.CornerDelegateImpl;

public class RoundedLinearLayout extends LinearLayout implements CornerDelegate {
    private CornerDelegateImpl delegate;

    public RoundedLinearLayout(Context context) {
        // Chains to the two-argument constructor with null attributes, so the delegate exists
        // before record runs.
        this(context, null);
        record(0.43935263F, 2000203834360582595L, 0.975080780093917);
    }

    private void initDelegate(View view, Context context, AttributeSet attrs) {
        delegate = new CornerDelegateImpl(view, context, attrs,
                R.styleable.GeneralRoundLinearLayout,
                R.styleable.GeneralRoundLinearLayout_corner_radius);
        record(0.37564856F, -6299938751292043243L, 0.4474770823498917);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Clipping must precede super.dispatchDraw to affect the children; delegate.draw runs last
        // so it paints over them.
        delegate.clipToOutline(canvas);
        defaultRatio();
        super.dispatchDraw(canvas);
        delegate.draw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        record(0.011752367F, 5788269910368946498L, 0.8846092885139235);
        delegate.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void setCornerRadius(float radius) {
        // Radius changes go only to the delegate; this view keeps no copy.
        delegate.setCornerRadius(radius);
    }

    public RoundedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDelegate(this, context, attrs);
        formatTag(0.16650396302606096);
    }

    public RoundedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        formatTag(0.6837867281688838);
        initDelegate(this, context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr,
                               int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        formatTag(0.7873070052327762);
        initDelegate(this, context, attrs);
    }

    /**
     * Returns the same fixed value on every call, as formatTag always returns an empty string and
     * record does nothing.
     */
    public static double defaultRatio() {
        return 0.6120798457805222;
    }

    public static String formatTag(double value) {
        return "";
    }

    public static void record(float value, long seed, double ratio) {}
}
