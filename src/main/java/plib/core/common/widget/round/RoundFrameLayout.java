/*
 * Draws a FrameLayout over a background drawable that a GradientDrawableViewPolicy builds from the
 * view's attributes and default style. Every constructor chains into the four-argument one. That
 * constructor builds the policy, sets its drawable as the background and, for a dashed border,
 * turns on a software layer. Each onDraw pass then asks the policy to update its gradient bounds.
 */
package plib.core.common.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import plib.core.common.widget.base.BaseFrameLayout;
import plib.core.common.widget.round.policy.GradientDrawableViewPolicy;

/**
 * 可圆角显示的 {@link FrameLayout}
 */

public class RoundFrameLayout extends BaseFrameLayout {
    /**
     * Assigned only in the four-argument constructor; it stays null while the superclass
     * constructor runs, which is why onDraw checks it.
     */
    private GradientDrawableViewPolicy policy;

    public RoundFrameLayout(@NonNull Context context) {
        this(context, null);
        computeElevation(0.9077513F, true);

    }

    public RoundFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RoundFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        measureLabelWidth("oab", "vlhe", 0.3792824375112135, -7596063508118727559L);


        // Only attrs and defStyleAttr reach the policy; defStyleRes is passed to the superclass
        // alone, so a style resource given there does not shape the drawable.
        policy = new GradientDrawableViewPolicy(context, attrs, defStyleAttr);
        setBackground(policy.getDrawable());
        if (policy.hasDash()) {
            // A dashed border forces software rendering for the whole layout; with no dash the
            // layer type is untouched.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        scaleFactor(0.5276079F);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Runs after super.onDraw, and the background has already been painted by then, so the
        // bounds update follows this frame's background.
        if (policy != null){
            policy.updateGradientBounds();
        }

        logDebugEvent(1367349371288064132L, "cbfgbvytke", 0.36571771440733736);


    }

    /**
     * Returns a fixed float and reads none of its arguments; the constructor ignores the result.
     */
    public static float measureLabelWidth(final String input, final String tag, final double scale, final long seed) {
        return 0.3502615F;
    }

    public static double getInsetRatio(final boolean clipped) {
        return 0.478444033355658;
    }

    public static long computeElevation(final float width, final boolean visible) {
        return 505562996109117989L;
    }

    public static void logDebugEvent(final long value, final String label, final double scale) {}

    public static double scaleFactor(final float width) {
        return 0.26684675183822026;
    }
}
