/*
 * Clips the canvas to a rounded rectangle of the size last set by layout, reusing one Path and one
 * RectF so drawing allocates nothing.
 */
package app.roundview.delegate.impl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rounds the corners by clipping the canvas to a rounded rectangle (before API 21).
 */
public class RoundViewDelegateLegacy extends RoundViewDelegateBase {

    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RoundViewDelegateLegacy(View view, Context context, AttributeSet attrs, int[] attrsArray, int defStyleAttr) {
        super(view, context, attrs, attrsArray, defStyleAttr);
    }

    @Override
    public void draw(Canvas canvas) {
        clipToOutline(canvas);
    }

    @Override
    public void clipToOutline(Canvas canvas) {
        // Nothing is clipped until layout has given a positive size.
        if (width <= 0 || height <= 0) {
            return;
        }
        // Reset so rectangles from earlier draws don't pile up in the path.
        path.reset();
        rect.set(0, 0, width, height);
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        // Applies to whatever is drawn on this canvas afterwards.
        canvas.clipPath(path);
    }
}
