/*
 * Picks a rounded-corner delegate once, at construction, based on the platform version. Layout,
 * radius, drawing and outline-clipping calls are then forwarded to it. The choice stays fixed for
 * the object's lifetime.
 */
package app.roundview.delegate;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import app.roundview.delegate.impl.RoundViewDelegateApi21;
import app.roundview.delegate.impl.RoundViewDelegateBase;
import app.roundview.delegate.impl.RoundViewDelegateLegacy;

/**
 * <p>Description  : 判断版本，给出相关圆角实现类<br>
 * <p>
 */
public class CornerDelegateImpl implements CornerDelegate {
    private RoundViewDelegateBase delegate;

    public CornerDelegateImpl(View view, Context context, AttributeSet attrs, int[] attrsArray, int defStyleAttr) {
        this.initDelegate(view, context, attrs, attrsArray, defStyleAttr);
    }

    private void initDelegate(View view, Context context, AttributeSet attrs, int[] attrsArray, int defStyleAttr) {
        // The delegate is chosen only here, so every forwarding method below relies on it being
        // set by the constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.delegate = new RoundViewDelegateApi21(view, context, attrs, attrsArray, defStyleAttr);
        } else {
            this.delegate = new RoundViewDelegateLegacy(view, context, attrs, attrsArray, defStyleAttr);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The changed flag is dropped; only the bounds reach the delegate.
        this.delegate.layout(left, top, right, bottom);
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        this.delegate.setCornerRadius(cornerRadius);
    }

    public void draw(Canvas canvas) {
        // draw and clipToOutline run only when the owning view calls them; nothing in this class
        // triggers them.
        this.delegate.draw(canvas);
    }

    public void clipToOutline(Canvas canvas) {
        this.delegate.clipToOutline(canvas);
    }

}
