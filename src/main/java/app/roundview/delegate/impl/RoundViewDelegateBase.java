/*
 * Keeps the view, the corner radius and the size last given to layout for the subclasses, which do
 * the clipping with them.
 */
package app.roundview.delegate.impl;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rounds the corners of a view. The radius is the first attribute of attrsArray; subclasses do
 * the clipping.
 */
public abstract class RoundViewDelegateBase {

    protected final View view;
    protected float cornerRadius;
    protected int width;
    protected int height;

    public RoundViewDelegateBase(View view, Context context, AttributeSet attrs, int[] attrsArray, int defStyleAttr) {
        this.view = view;
        // Without attributes the radius stays 0, giving square corners until setCornerRadius is
        // called.
        if (attrsArray != null && attrsArray.length > 0) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, attrsArray, defStyleAttr, 0);
            // Index 0 is the first entry of attrsArray, and 0 is the default when it is unset.
            cornerRadius = typedArray.getDimension(0, 0);
            // Recycled right after reading, as TypedArray requires.
            typedArray.recycle();
        }
    }

    public void layout(int left, int top, int right, int bottom) {
        // e.g. left 10 and right 110 give a width of 100.
        width = right - left;
        height = bottom - top;
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        // Redraws so the new radius takes effect.
        view.invalidate();
    }

    public abstract void draw(Canvas canvas);

    public abstract void clipToOutline(Canvas canvas);
}
