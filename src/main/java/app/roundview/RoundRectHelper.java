/*
 * Holds corner radii for a view and rounds it in two ways. One is an outline provider that uses
 * the single shared radius; the other is a canvas clip path that uses the four per-corner radii.
 * The constructor reads the radii from styled attributes. setSize must store the view's width and
 * height before clipPath can clip anything.
 */
package app.roundview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import plib.core.common.R;

import app.util2.ScreenUtils;

public class RoundRectHelper implements RoundCornerView {

    public View view;

    public float width;
    public float height;
    private float radius;
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;

    /**
     * Fallback for unset attributes. The shared radius uses it converted from dp, while the
     * corners use it as a raw value.
     */
    public float defaultRadius = 4;

    public RoundRectHelper(View view, Context context, AttributeSet attributeSet) {
        this.view = view;
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.pub_round_view);
        radius = typedArray.getDimension(R.styleable.pub_round_view_pubRadius, ScreenUtils.dpToPx(context, defaultRadius));
        topLeftRadius = typedArray.getDimension(R.styleable.pub_round_view_pubTopLeftRadius, defaultRadius);
        topRightRadius = typedArray.getDimension(R.styleable.pub_round_view_pubTopRightRadius, defaultRadius);
        bottomLeftRadius = typedArray.getDimension(R.styleable.pub_round_view_pubBottomLeftRadius, defaultRadius);
        bottomRightRadius = typedArray.getDimension(R.styleable.pub_round_view_pubBottomRightRadius, defaultRadius);
        typedArray.recycle();

        // 未单独设置的角使用统一圆角
        if (defaultRadius == topLeftRadius) {
            // A corner still equal to defaultRadius (attribute absent or resolved to exactly 4)
            // takes the shared radius. For example, pubRadius 12px with only top-left set to 20
            // gives corners of 20, 12, 12 and 12.
            topLeftRadius = radius;
        }
        if (defaultRadius == topRightRadius) {
            topRightRadius = radius;
        }
        if (defaultRadius == bottomLeftRadius) {
            bottomLeftRadius = radius;
        }
        if (defaultRadius == bottomRightRadius) {
            bottomRightRadius = radius;
        }
    }

    @Override
    public void setCornerRadius(float radius) {
        this.radius = radius;
        // Changes both the shared radius used by the outline and all four clip-path corners.
        this.setCornerRadius(radius, radius, radius, radius);
    }

    public void clipToOutline(Canvas canvas) {
        // Only turns on outline clipping. The shape comes from the provider installed by
        // applyOutline, and the canvas is not used.
        view.setClipToOutline(true);
    }

    public void applyOutline(Canvas canvas) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Reads the view's current size whenever the outline is requested and applies only
                // the shared radius, so per-corner values have no effect here.
                outline.setRoundRect(0, 0, RoundRectHelper.this.view.getWidth(), RoundRectHelper.this.view.getHeight(), getRadius(RoundRectHelper.this));
            }
        });
    }


    public void clipPath(Canvas canvas) {
        float maxTopCorner = Math.max(topLeftRadius, bottomLeftRadius);
        float maxWidth = maxTopCorner + Math.max(topRightRadius, bottomRightRadius);
        float maxBottomCorner = Math.max(topLeftRadius, topRightRadius) + Math.max(bottomLeftRadius, bottomRightRadius);
        // Skips clipping when the corners do not fit. For example, width 100, height 10 and all
        // radii 8 give 16 for both sums, so height 10 <= 16 returns. Before setSize, height is 0,
        // so non-negative radii always return here.
        if (width < maxWidth || height <= maxBottomCorner) {
            return;
        }
        Path path = new Path();
        path.moveTo(topLeftRadius, 0);
        path.lineTo(width - topRightRadius, 0);
        // Each corner is a quadratic curve whose control point is the rectangle's corner.
        path.quadTo(width, 0, width, topRightRadius);
        path.lineTo(width, height - bottomRightRadius);
        path.quadTo(width, height, width - bottomRightRadius, height);
        path.lineTo(bottomLeftRadius, height);
        path.quadTo(0, height, 0, height - bottomLeftRadius);
        path.lineTo(0, topLeftRadius);
        path.quadTo(0, 0, topLeftRadius, 0);
        canvas.clipPath(path);
    }


    public void setSize(boolean changed, int left, int top, int right, int bottom, float width, float height) {
        // Only width and height are kept; the bounds and the changed flag are ignored.
        this.width = width;
        this.height = height;
    }

    @Override
    public void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius) {
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
        this.bottomRightRadius = bottomRightRadius;
    }


    public static float getRadius(RoundRectHelper roundRectHelper) {
        return roundRectHelper.radius;
    }
}
