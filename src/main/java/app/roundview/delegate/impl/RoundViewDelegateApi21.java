/*
 * Clips the view to a rounded rectangle through its outline. The provider rebuilds that outline
 * from the current cornerRadius and the view's size each time the outline is requested.
 */
package app.roundview.delegate.impl;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Rounds the corners through the view outline (API 21 and later).
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class RoundViewDelegateApi21 extends RoundViewDelegateBase {

    public RoundViewDelegateApi21(View view, Context context, AttributeSet attrs, int[] attrsArray, int defStyleAttr) {
        super(view, context, attrs, attrsArray, defStyleAttr);
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                // Uses the view's own size, not the width and height stored by layout.
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), cornerRadius);
            }
        });
        view.setClipToOutline(true);
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        super.setCornerRadius(cornerRadius);
        // invalidate alone does not rebuild the outline, so it is invalidated here to pick up the
        // new radius.
        view.invalidateOutline();
    }

    @Override
    public void draw(Canvas canvas) {
        // The outline clips the drawing
    }

    @Override
    public void clipToOutline(Canvas canvas) {
        // The outline does the clipping, so the canvas is left untouched.
        view.setClipToOutline(true);
    }
}
