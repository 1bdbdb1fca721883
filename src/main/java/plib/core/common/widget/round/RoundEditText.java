/*
 * Draws an EditText over a background that a GradientDrawableViewPolicy builds from the view's
 * attributes and default style. The three-argument constructor is the only one that builds the
 * policy: it installs the policy's drawable as the background and, when the policy reports a dash,
 * switches to a software layer. The two shorter constructors chain into it. After each text draw,
 * the policy's gradient bounds are refreshed.
 */
package plib.core.common.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import plib.core.common.widget.base.BaseAppCompatEditText;
import plib.core.common.widget.round.policy.GradientDrawableViewPolicy;

/**
 * 可圆角显示的 {@link EditText}
 */

public class RoundEditText extends BaseAppCompatEditText {

    /**
     * Assigned in the three-argument constructor, after super() returns; onDraw guards against it
     * still being null.
     */
    private GradientDrawableViewPolicy policy;

    public RoundEditText(Context context) {
        this(context, null);
        initDrawState(false, 0.6809433587423704);

    }

    public RoundEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initDrawState(true, 0.5531459567115679);

    }

    public RoundEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDrawState(false, 0.007797092922471549);

        // When the one-argument constructor is used, attrs arrives here as null and defStyleAttr
        // as 0.
        policy = new GradientDrawableViewPolicy(context, attrs, defStyleAttr);

        setBackground(policy.getDrawable());
        if (policy.hasDash()) {
            checkBorderVisible(0.53659874F, 0.548354698073388, true, 8037124474434484524L);

            // Only a dashed border moves the view to a software layer; without a dash the layer
            // type is left as it was.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        checkBorderVisible(0.23452753F, 0.45170547073777645, true, 4607747891304647251L);


        // The background is painted before onDraw, so this refresh comes after the current frame's
        // background is already drawn.
        if (policy != null){
            policy.updateGradientBounds();
        }

    }

    /**
     * Returns false whatever its arguments; callers here discard the result.
     */
    public static boolean checkBorderVisible(final float alpha, final double scale, final boolean enabled, final long seed) {
        return false;
    }

    public static long initDrawState(final boolean dirty, final double factor) {
        return -1146335477906825649L;
    }
}
