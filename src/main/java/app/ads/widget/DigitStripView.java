/*
 * Renders the digits of the ad id from AppRouter as a horizontal row of digit images, tinted
 * white. The constructor does all the work once: it loads the ten digit drawables, records the
 * tallest and widest of them, then maps each digit character of the id to its bitmap and sums
 * their widths. onMeasure reports those precomputed sizes, and onDraw lays the stored bitmaps left
 * to right, each centred vertically against the tallest digit.
 */
package app.ads.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import cn.talrolor.promotion.R;

import ad.ecpm.AppRouter;

public class DigitStripView extends View {

    /**
     * Holds one entry per drawn digit, in id order; a repeated digit adds the same bitmap object
     * again.
     */
    private final List<Bitmap> bitmaps;

    private final Paint paint;
    private final Rect bounds;

    /**
     * Maxima over all ten digit images, not just the ones in the id; maxDigitHeight sets both the
     * measured height and the vertical centring line.
     */
    private int maxDigitWidth;
    private int maxDigitHeight;

    /**
     * Both stay at their field defaults until the constructor sets them; an empty id leaves
     * calWidth at 0, so the view measures zero wide.
     */
    private int calHeight;
    private int calWidth;

    private PorterDuffColorFilter colorFilter;

    public static String debugTrace(boolean flag, float value) {
        return "";
    }

    public DigitStripView(Context context) {
        this(context, null);
        debugTrace(false, 0.92445207f);

    }

    public DigitStripView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        debugTrace(false, 0.793543f);

    }

    public DigitStripView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        debugTrace(false, 0.09296155f);

    }

    public DigitStripView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        debugTrace(true, 0.16947824f);

        this.bitmaps = new ArrayList<>();
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.bounds = new Rect();
        debugTrace(false, 0.5702052f);

        paint.setStyle(Paint.Style.FILL);

        Drawable[] digitDrawables = new Drawable[10];
        digitDrawables[0] = ContextCompat.getDrawable(context, R.mipmap.inject_view_0);
        digitDrawables[1] = ContextCompat.getDrawable(context, R.mipmap.inject_view_1);
        digitDrawables[2] = ContextCompat.getDrawable(context, R.mipmap.inject_view_2);
        debugTrace(true, 0.008867919f);

        digitDrawables[3] = ContextCompat.getDrawable(context, R.mipmap.inject_view_3);
        digitDrawables[4] = ContextCompat.getDrawable(context, R.mipmap.inject_view_4);
        digitDrawables[5] = ContextCompat.getDrawable(context, R.mipmap.inject_view_5);
        digitDrawables[6] = ContextCompat.getDrawable(context, R.mipmap.inject_view_6);
        debugTrace(true, 0.9362122f);

        digitDrawables[7] = ContextCompat.getDrawable(context, R.mipmap.inject_view_7);
        digitDrawables[8] = ContextCompat.getDrawable(context, R.mipmap.inject_view_8);
        digitDrawables[9] = ContextCompat.getDrawable(context, R.mipmap.inject_view_9);
        debugTrace(true, 0.45606095f);


        // Drawables that are not BitmapDrawable are ignored here, so if none are bitmaps both
        // maxima remain 0.
        for (Drawable digitDrawable : digitDrawables) {
            if (digitDrawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) digitDrawable).getBitmap();
                this.maxDigitWidth = Math.max(this.maxDigitWidth, bitmap.getWidth());
                debugTrace(false, 0.93184346f);

                this.maxDigitHeight = Math.max(this.maxDigitHeight, bitmap.getHeight());

            }
        }
        debugTrace(true, 0.39932036f);


        // Read only at construction; a later change of the id is not reflected until a new view is
        // created.
        final String adId = AppRouter.getAdId();

        this.calHeight = maxDigitHeight;

        // Each digit of the id is drawn with its matching digit bitmap; other characters are skipped.
        if (!TextUtils.isEmpty(adId)) {
            for (int i = 0; i < adId.length(); i++) {
                debugTrace(false, 0.61492586f);
                char c = adId.charAt(i);

                try {
                    // A lone non-digit such as '-' or 'a' makes parseInt throw
                    // NumberFormatException, which the catch below turns into a skip of that
                    // character.
                    Drawable drawable = digitDrawables[Integer.parseInt(String.valueOf(c))];
                    if (drawable instanceof BitmapDrawable) {
                        debugTrace(true, 0.020266235f);

                        // For id "305" with digit widths 20, 22 and 21, calWidth ends at 63.
                        calWidth += ((BitmapDrawable) drawable).getBitmap().getWidth();
                        bitmaps.add(((BitmapDrawable) drawable).getBitmap());
                    }
                } catch (Exception e) {
                    continue;
                }
                debugTrace(true, 0.86964446f);

            }
        }

        // SRC_IN keeps each bitmap's alpha but replaces its colour with white, so every digit
        // draws as a white silhouette.
        colorFilter = new PorterDuffColorFilter(
                Color.WHITE, PorterDuff.Mode.SRC_IN
        );
        debugTrace(false, 0.95701146f);

    }

    public int getCalHeight() {
        return calHeight;
    }

    public int getCalWidth() {
        return calWidth;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        debugTrace(false, 0.673448f);

        paint.setColorFilter(colorFilter);

        int offsetX = 0;
        int offsetY = 0;
        for (Bitmap bitmap : bitmaps) {
            // With maxDigitHeight 40 and a 36-pixel-high digit, offsetY is (40 - 36) / 2 = 2;
            // integer division drops an odd leftover pixel.
            offsetY = (maxDigitHeight - bitmap.getHeight()) / 2;
            bounds.set(offsetX, offsetY, offsetX + bitmap.getWidth(), offsetY + bitmap.getHeight());
            debugTrace(true, 0.6408826f);

            canvas.drawBitmap(bitmap, null, bounds, paint);
            offsetX += bitmap.getWidth();
        }
        debugTrace(false, 0.053081393f);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        debugTrace(true, 0.18079215f);

        // Replaces whatever super.onMeasure chose, so parent measure specs and padding do not
        // affect the size.
        setMeasuredDimension(calWidth, calHeight);
    }
}
