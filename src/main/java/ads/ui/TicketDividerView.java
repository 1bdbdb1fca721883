/*
 * Draws a ticket-shaped backdrop behind its children: a white circle with a thin outline at the
 * top centre and, below a fixed offset, a white body whose top edge is a line broken where the
 * circle sits. Sizes are converted from dp once in the constructor. onMeasure stores the measured
 * width and height that onDraw relies on, so drawing depends on a measure pass having run first.
 */
package ads.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import codec.StringDecoder;

import app.util3.ScreenUtils;

public class TicketDividerView extends ConstraintLayout {
    private final int strokeWidth;
    private final int topOffset;

    private final Paint fillPaint, strokePaint;
    private final int radius;
    private int viewWidth, viewHeight;

    public TicketDividerView(Context context) {
        this(context, null);
    }

    public TicketDividerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TicketDividerView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public TicketDividerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(0xFFFFFFFF);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);

        strokeWidth = ScreenUtils.dpToPx(context, 0.5f);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.parseColor(StringDecoder.decrypt(new byte[]{}, new byte[]{})));

        int topCaseHeight = ScreenUtils.dpToPx(context, 5),
            circleDiameter = ScreenUtils.dpToPx(context, 42);

        // 5dp plus half of 42dp gives 26dp; since the circle is centred at y = radius, its top
        // touches the view's top edge.
        radius = topCaseHeight + circleDiameter / 2;

        topOffset = ScreenUtils.dpToPx (context, 23);
        // A ViewGroup skips onDraw by default; without this call nothing would be painted.
        setWillNotDraw(false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Circle centred horizontally at the top
        float centerX = viewWidth / 2.0f;
        canvas.drawCircle(centerX, radius, radius, fillPaint);
        canvas.drawCircle(centerX, radius, radius, strokePaint);

        // Body below the offset, with a divider line broken around the circle
        canvas.drawRect(0, topOffset, viewWidth, viewHeight, fillPaint);
        // Shifting by half the stroke width keeps the whole line inside the body rather than
        // centred on its edge.
        float line1Y = topOffset + strokeWidth / 2.0f;
        // The gap runs from centerX − radius to centerX + radius, the circle's full 52dp diameter.
        canvas.drawLine(0, line1Y, centerX - radius, line1Y, strokePaint);
        canvas.drawLine(centerX + radius, line1Y, viewWidth, line1Y, strokePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }
}
