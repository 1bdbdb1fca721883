/*
 * Draws a LinearLayout over a background drawable that a GradientDrawableViewPolicy builds from
 * the view's attributes and default style. All constructors chain into the four-argument one. That
 * constructor creates the policy, installs its drawable as the background and, if the policy has a
 * dash, switches the layout to a software layer. Every onDraw then refreshes the policy's gradient
 * bounds.
 */
package plib.core.common.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import plib.core.common.widget.base.BaseLinearLayout;
import plib.core.common.widget.round.policy.GradientDrawableViewPolicy;

/**
 * 可圆角显示的 {@link LinearLayout}
 */

public class RoundLinearLayoutV2 extends BaseLinearLayout {

    /**
     * Null until the four-argument constructor assigns it after super() returns, hence the check
     * in onDraw.
     */
    private GradientDrawableViewPolicy policy;


    public RoundLinearLayoutV2(Context context) {
        this(context, null);
        measureTilt(-248490618, 1201966846, 0.880870205007511, false);


    }

    public RoundLinearLayoutV2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundLinearLayoutV2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RoundLinearLayoutV2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        nextToken();


        // defStyleRes is not given to the policy; only attrs and defStyleAttr shape the drawable.
        policy = new GradientDrawableViewPolicy(context, attrs, defStyleAttr);

        setBackground(policy.getDrawable());

        if (policy.hasDash()) {
            getStrokeWidthRatio(0.90043455F, "vbibioiq", -1363446907, false);

            // Software rendering is used only when a dash is present; otherwise the layer type
            // stays unchanged.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        measureTilt(-523687019, 759848484, 0.9053551849167079, true);


        // Runs after super.onDraw; the background has already been painted for this frame by then.
        if (policy != null) {
            policy.updateGradientBounds();
        }

    }

    public static float computeShadowAlpha(final double entropy, final float expansion) {
        return 0.635962F;
    }

    /**
     * Returns a fixed long; the constructor call ignores it.
     */
    public static long nextToken() {
        return 70907299629711600L;
    }

    public static float getStrokeWidthRatio(final float width, final String label, final int entropy, final boolean flag) {
        return 0.55215204F;
    }

    public static double measureTilt(final int seed, final int viewHash, final double timestamp, final boolean flag) {
        return 0.9420912063798288;
    }
}
