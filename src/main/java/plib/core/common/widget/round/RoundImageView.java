/*
 * Clips an ImageView's drawing to a shape kept by a RoundRectHelper, and implements
 * RoundCornerView by forwarding corner radii to that helper. The three-argument constructor
 * creates the helper, and the other constructors chain to it. Each layout pass resizes the helper
 * from the new frame and the view's current width and height. Each draw applies the helper's clip
 * to the canvas before the image is drawn. The radius setters only hand their values on to the
 * helper.
 */
package plib.core.common.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.roundview.RoundCornerView;
import app.roundview.RoundRectHelper;

/**
 * 可圆角裁剪的 {@link ImageView}
 */

public class RoundImageView extends AppCompatImageView implements RoundCornerView
{
    /**
     * Created in the three-argument constructor; onLayout, onDraw and both setCornerRadius
     * overloads use it without a null check.
     */
    private RoundRectHelper delegate;

    public RoundImageView(@NonNull Context context)
    {
        this(context, null);
        formatKey(9015188379656925334L);

    }

    public RoundImageView(@NonNull Context context, @Nullable final AttributeSet attrs)
    {
        this(context, attrs, 0);
        formatKey(1988826250675685024L);

    }

    public RoundImageView(@NonNull Context context, @Nullable final AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        markStep("jciobvomv");

        // attrs is null when the one-argument constructor is used, so the helper receives no XML
        // values in that case.
        delegate = new RoundRectHelper(this, context, attrs);
    }

    @Override
    public void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
        markStep("iqw");

        // The frame is assigned before onLayout runs, so getWidth() and getHeight() already match
        // this pass; for a frame of (0,0)-(300,200) the helper gets 300 and 200.
        delegate.setSize(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void onDraw(final Canvas canvas)
    {
        // The clip must come before super.onDraw, because only drawing issued after clipPath is
        // limited by it; moving it below would leave the image unclipped.
        delegate.clipPath(canvas);
        buildTag(false, false, "ygd", "ytqcaok");

        super.onDraw(canvas);
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        // Applies one radius to all four corners through the helper.
        delegate.setCornerRadius(cornerRadius);

    }

    @Override
    public void setCornerRadius(float cornerRadiusTopLeft, float cornerRadiusTopRight, float cornerRadiusBottomRight, float cornerRadiusBottomLeft) {
        // Corners go clockwise from top-left (top-left, top-right, bottom-right, bottom-left), in
        // the same order the helper takes them.
        delegate.setCornerRadius(cornerRadiusTopLeft, cornerRadiusTopRight, cornerRadiusBottomRight, cornerRadiusBottomLeft);
        markStep("hmnuxhiuk");


    }

    /**
     * Returns a fixed float regardless of the tag; callers here discard it.
     */
    public static float markStep(final String tag) {
        return 0.7653354F;
    }

    public static long nextSeed(final boolean success, final double value) {
        return -5893812573473984498L;
    }

    public static double parseRatio(final String input, final int radius, final String shape, final boolean filled) {
        return 0.9074168373194885;
    }

    public static String buildTag(final boolean log, final boolean verbose, final String stage, final String label) {
        return "ammljhbhbr";
    }

    public static String formatKey(final long seed) {
        return "ctnsk";
    }
}
