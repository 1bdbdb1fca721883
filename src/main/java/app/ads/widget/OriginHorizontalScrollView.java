/*
 * A horizontal scroll view that returns to a start offset from its XML attributes after every
 * layout pass and, unless touchDisabled is set, takes every touch gesture for itself.
 */
package app.ads.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import cn.talrolor.promotion.R;

public class OriginHorizontalScrollView extends HorizontalScrollView {

    private int scrollOriginX = 0;
    public boolean touchDisabled = false;

    public OriginHorizontalScrollView(Context context) {
        super(context);
    }

    public OriginHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor reads origin_x; views built by the other two start at offset 0.
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.QfqHorizontalScrollView);
        scrollOriginX = (int)array.getDimension(R.styleable.QfqHorizontalScrollView_origin_x, 0f);
        array.recycle();
    }

    public OriginHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Any relayout discards the user's scroll position and jumps back to scrollOriginX.
        scrollTo(scrollOriginX,0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(touchDisabled) {
            return false;
        }

        // Intercepting everything keeps touches from children, and asking the parent not to
        // intercept keeps an enclosing scroller from taking the gesture.
        if(getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }
}
