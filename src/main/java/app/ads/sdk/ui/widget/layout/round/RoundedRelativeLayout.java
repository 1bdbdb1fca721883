/*
 * A RelativeLayout whose rounded corners come from a CornerDelegateImpl bound to the
 * GeneralRoundRelativeLayout styleable and its corner_radius attribute. Constructors create the
 * delegate, drawing clips through it before the children and lets it draw after them, layout
 * forwards the bounds once children are positioned, and setCornerRadius passes the radius straight
 * through. formatTag and computeFactor return constants regardless of input.
 */
package app.ads.sdk.ui.widget.layout.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import cn.talrolor.promotion.R;

import app.roundview.delegate.CornerDelegate;
import app.roundview.delegate.CornerDelegateImpl;

public class RoundedRelativeLayout extends RelativeLayout implements CornerDelegate {
    private CornerDelegateImpl delegate;

    public RoundedRelativeLayout(Context context) {
        // Chains to the two-argument constructor with null attributes, so initDelegate has already
        // run when formatTag is called.
        this(context, null);
        formatTag(0.4804443F, 4721933662112731956L);
    }

    private void initDelegate(View view, Context context, AttributeSet attrs) {
        // The styleable array and corner_radius index passed here pick this class's attribute set
        // rather than the frame or linear one.
        delegate = new CornerDelegateImpl(view, context, attrs,
                R.styleable.GeneralRoundRelativeLayout,
                R.styleable.GeneralRoundRelativeLayout_corner_radius);
        computeFactor(-1501706067, -1299008544, "", 2288998721918014913L);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        delegate.clipToOutline(canvas);
        computeFactor(-509835847, -2105397212, "", 40889031756046772L);
        super.dispatchDraw(canvas);
        delegate.draw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        computeFactor(-905703281, 1917629971, "", 3901741083988700524L);
        delegate.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void setCornerRadius(float radius) {
        // The delegate gets the radius first; the computeFactor call after it returns a constant
        // and changes nothing.
        delegate.setCornerRadius(radius);
        computeFactor(-1016748580, 1317756981, "", -387881795305895784L);
    }

    public RoundedRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        computeFactor(-1650621487, 14291265, "", -1729027894224051859L);
        initDelegate(this, context, attrs);
    }

    public RoundedRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        formatTag(0.9153013F, 8479388848982988011L);
        initDelegate(this, context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundedRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr,
                                 int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initDelegate(this, context, attrs);
        formatTag(0.17843294F, -936487091352185995L);
    }

    public static String formatTag(float value, long seed) {
        return "";
    }

    /**
     * Ignores all four arguments; each caller here discards the returned constant.
     */
    public static float computeFactor(int first, int second, String label, long seed) {
        return 0.09307778F;
    }
}
