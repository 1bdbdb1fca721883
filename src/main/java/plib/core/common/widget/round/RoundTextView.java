/*
 * Draws a TextView over a background drawable that a GradientDrawableViewPolicy builds from the
 * view's attributes and default style. The three-argument constructor creates the policy, sets its
 * drawable as the background and, when a dash is present, switches to a software layer. The
 * shorter constructors chain into it. After the text is drawn, onDraw refreshes the policy's
 * gradient bounds.
 */
package plib.core.common.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import plib.core.common.widget.base.BaseAppCompatTextView;
import plib.core.common.widget.round.policy.GradientDrawableViewPolicy;

/**
 * 可圆角显示的 {@link android.widget.TextView}
 */

public class RoundTextView extends BaseAppCompatTextView {

    /**
     * Assigned after super() returns in the three-argument constructor; until then it is null,
     * which the check in onDraw covers.
     */
    private GradientDrawableViewPolicy policy;


    public RoundTextView(@NonNull Context context) {
        this(context, null);
        computeTextSeed(0.58269566F, false, -463902149, "funj");

    }

    public RoundTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTextStyle(0.9553751453021782, "sgragrbdn", 0.95096F, 0.7826818F);


        // With the one-argument constructor, attrs is null and defStyleAttr 0 when the policy is
        // built.
        policy = new GradientDrawableViewPolicy(context, attrs, defStyleAttr);
        setBackground(policy.getDrawable());

        if (policy.hasDash()) {
            nextTextId(1444056883);

            // A dashed border makes the text view render in software; without a dash nothing
            // changes.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The text and background are already drawn for this frame when the bounds are refreshed.
        if (policy != null) {
            policy.updateGradientBounds();
        }

        computeTextSeed(0.6137998F, true, 78604783, "qeb");
    }

    /**
     * Returns a fixed long and reads none of its arguments.
     */
    public static long computeTextSeed(final float length, final boolean bold, final int color, final String content) {
        return 5178303854480689515L;
    }

    public static void applyTextStyle(final double lineSpacing, final String typeface, final float scale, final float alpha) {}

    public static float getLineSpacingRatio(final float lineSpacing) {
        return 0.29245234F;
    }

    public static long mixTextHash(final int A, final long B, final boolean flag, final double C) {
        return 377985580314071548L;
    }

    public static long nextTextId(final int salt) {
        return 1366545591802929449L;
    }
}
