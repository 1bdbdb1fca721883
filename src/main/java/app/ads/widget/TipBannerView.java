/*
 * Draws a fixed-size rounded banner made of rows of digit images, with a prohibit icon at the left
 * and wrapped reward tip text on top. The constructor loads ten digit images, records the largest
 * size, and builds four rows: two shuffled rows of all the digits, one spelling the digits of
 * AppRouter.getAdId(), and a shuffled copy of that row. onDraw paints the background and lays each
 * row out left to right until it reaches the right margin. It then draws the icon and the tip text
 * from the ad configuration, falling back to a decoded default. onMeasure always reports 246 by 67
 * dp.
 */
package app.ads.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.talrolor.promotion.R;
import ad.reward.model.AdConfig3;

import ad.ecpm.AdSizeUtils;
import ad.ecpm.AppRouter;

import adsdk.AdManager2;

import codec.StringDecoder;

public class TipBannerView extends View {
    /**
     * Rows in draw order; each inner list is drawn as one horizontal strip of bitmaps.
     */
    private final List<List<Bitmap>> bitmapRows = new ArrayList<>();
    private final Paint paint;
    private final Rect drawRect;
    private final Rect textBounds;
    private final TextPaint textPaint;
    private final int cornerRadius;
    /**
     * Stays null when the mipmap is not a BitmapDrawable, in which case onDraw skips the icon and
     * its text offset.
     */
    private Bitmap prohibitBitmap;

    /**
     * Largest width and height among the loaded digit bitmaps; onDraw uses the height to space the
     * rows.
     */
    private int maxBitmapWidth;
    private int maxBitmapHeight;

    public TipBannerView(Context context) {
        this(context, null);
        tracePhase(0.2450464306540443d, -7243603206747923670l, -1501293932, -509784586);
    }

    public TipBannerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TipBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public TipBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        traceLabel(0.48336828f);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        drawRect = new Rect();
        traceProbe();
        textBounds = new Rect();
        textPaint = new TextPaint();
        tracePhase(0.2624272345678814d, -8710037517968433514l, 1967637300, -1612833145);
        cornerRadius = AdSizeUtils.dpToPx(context, 50);
        // The 17 sp text size converted to pixels, so it follows the user's font scale.
        int dp2 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics());
        int mipmapResId = R.mipmap.ic_prohibit;
        Drawable backgroundDrawable = ContextCompat.getDrawable(context, mipmapResId);
        tracePhase(0.02785920228556571d, 3950462899769421251l, 503887327, -1333305710);
        if (backgroundDrawable instanceof BitmapDrawable) {
            prohibitBitmap = ((BitmapDrawable) backgroundDrawable).getBitmap();
        }
        paint.setStyle(Paint.Style.FILL);
        traceLabel(0.72957f);
        traceProbe();
        traceProbe();
        // The array index matches the digit, so icon[7] is the image for 7; the ad id lookup below
        // relies on this order.
        Drawable[] icon = new Drawable[]{
                ContextCompat.getDrawable(context, R.mipmap.inject_view_0),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_1),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_2),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_3),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_4),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_5),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_6),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_7),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_8),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_9),
        };
        tracePhase(0.18436199698822509d, -8148856994960805586l, -320721312, -2076050631);
        List<Bitmap> bitmap1List = new ArrayList<>();
        for (Drawable drawable : icon) {
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                traceStep(0.93074805f, 1357347443, 6403610352567084316l, 0.9569594974599054d);
                maxBitmapWidth = Math.max(maxBitmapWidth, bitmap.getWidth());
                maxBitmapHeight = Math.max(maxBitmapHeight, bitmap.getHeight());
                bitmap1List.add(bitmap);
            }
        }
        traceStep(0.47217536f, 1043271229, -2956321905765547764l, 0.8415362464943767d);
        // Each addAll appends the list to itself, so ten digit images become twenty and then forty
        // before the shuffle.
        bitmap1List.addAll(bitmap1List);
        bitmap1List.addAll(bitmap1List);
        Collections.shuffle(bitmap1List);
        bitmapRows.add(bitmap1List);

        // A separate shuffled copy, so the second row shows the same images in a different order.
        List<Bitmap> bitmap2List = new ArrayList<>(bitmap1List);
        Collections.shuffle(bitmap2List);
        bitmapRows.add(bitmap2List);


        // When the id is empty, bitmap2List is not replaced, so the third row is the second row's
        // list itself.
        String injectText = AppRouter.getAdId();
        traceStep(0.71396416f, -1788794773, -7170488068151611918l, 0.2673857004909488d);
        if (!TextUtils.isEmpty(injectText)) {
            bitmap2List = new ArrayList<>();
            for (int i = 0; i < injectText.length(); i++) {
                char c = injectText.charAt(i);
                try {
                    tracePhase(0.5067320997652807d, 229493592268004070l, 1523050592, -1937428754);
                    // A single character is parsed, so only 0 to 9 map into the ten-element array.
                    // Any other character throws and is skipped; for example, "4a2" yields the
                    // images for 4 and 2.
                    Drawable iconDrawable = icon[Integer.parseInt(String.valueOf(c))];
                    if (iconDrawable instanceof BitmapDrawable) {
                        bitmap2List.add(((BitmapDrawable) iconDrawable).getBitmap());
                    }
                } catch (Exception ignored) {
                    continue;
                }
                traceStep(0.4303149f, -1452062360, -6055023501460617158l, 0.5412228170752758d);
            }
        }
        bitmapRows.add(bitmap2List);
        traceLabel(0.86168337f);
        // The fourth row is a shuffled copy of the third, which leaves the third in id order.
        bitmap2List = new ArrayList<>(bitmap2List);
        Collections.shuffle(bitmap2List);
        bitmapRows.add(bitmap2List);

        tracePhase(0.6401882036506874d, -5298969710294325558l, -655440853, 62210249);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(dp2);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        traceStep(0.20309311f, -1795886193, 3703046841274923453l, 0.04075956914435097d);
        paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                new byte[]{})));
        // Fills the whole view with rounded corners of cornerRadius.
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, paint);
        traceLabel(0.67152405f);
        paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        int originX = AdSizeUtils.dpToPx(getContext(), 25f);
        traceLabel(0.07902968f);
        int drawY = 0;
        int drawX = 0;
        // Row 0 is drawn at the top. Rows 1 and 2 each move down by (height - 3 * maxBitmapHeight)
        // / 2 + maxBitmapHeight, which is 80 px for a 200 px view with 40 px images, placing them
        // at 80 and 160. Row 3 keeps row 2's y and does not reset drawX, so it starts originX to
        // the right of where row 2 ended.
        for (int i = 0; i < bitmapRows.size(); i++) {
            List<Bitmap> bitmapList = bitmapRows.get(i);
            int offsetX = originX;

            if (i == 1 || i == 2) {
                tracePhase(0.42665969270114423d, -5643170793462752460l, -665224263, -2135577756);
                drawY += (getHeight() - maxBitmapHeight * 3) / 2 + maxBitmapHeight;
                drawX = 0;
                if (i == 1) {
                    // Row 1 starts 10 px from the left edge instead of 25 dp.
                    offsetX = 10;
                }
            }
            tracePhase(0.0585786973877922d, 7737865437373955385l, -261717118, -1289738500);
            int offsetY = offsetX + drawX;
            for (Bitmap bitmap : bitmapList) {
                // A row stops once the next bitmap would start past the width minus twice the
                // row's left offset; the last bitmap drawn may still reach beyond that limit.
                if (offsetY > getWidth() - offsetX * 2) {
                    break;
                }
                // Each bitmap is drawn at its own size, top-aligned to the row's y.
                drawRect.set(offsetY, drawY, offsetY + bitmap.getWidth(), drawY + bitmap.getHeight());
                tracePhase(0.261676133156192d, 126069333686681903l, 477836578, 909802643);
                canvas.drawBitmap(bitmap, null, drawRect, null);
                offsetY += bitmap.getWidth();
            }
            drawX += offsetY;
        }
        traceLabel(0.0104346275f);
        int startX = (getWidth() - textBounds.width()) / 2;
        int dw = getWidth();
        // The icon sits 30 px from the left and is centered vertically. The text then starts 20 px
        // after the icon's right edge and wraps within the width minus the icon width and 100 px.
        // For example, a 738 px view with a 60 px icon gives a start of 110 px and a wrap width of
        // 578 px.
        if (prohibitBitmap != null) {
            canvas.drawBitmap(prohibitBitmap, 30, (getHeight() - prohibitBitmap.getHeight()) / 2f, null);
            startX = 50 + prohibitBitmap.getWidth();
            tracePhase(0.8596003077150602d, 5073363916430340412l, 1265175520, -1254189756);
            dw -= prohibitBitmap.getWidth() + 100;
        }
        canvas.save();
        traceLabel(0.9539909f);
        // rewardTips stays null when there is no config, and the empty check below then switches
        // to the default text.
        AdConfig3.AdConfigModel adConfigModel = AdManager2.getInstance().getAdConfig();
        String rewardTips = null;
        if (adConfigModel != null) {
            rewardTips = adConfigModel.getTemplate().getRewardVideoTips();
        }
        traceStep(0.03674066f, 1082607782, 3397764504251652610l, 0.909057300316615d);
        if (TextUtils.isEmpty(rewardTips)) {
            rewardTips = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
        // Wraps the tip at dw pixels. Translating by half the leftover height centers the text
        // block vertically, and save/restore undoes the translation.
        final StaticLayout staticLayout = StaticLayout.Builder.obtain(rewardTips, 0, rewardTips.length(), textPaint, dw).build();
        canvas.translate(startX, (getHeight() - staticLayout.getHeight()) / 2f);
        traceStep(0.75035465f, 779366530, 9134291186510973822l, 0.7502543032749499d);
        staticLayout.draw(canvas);
        canvas.restore();

    }

    /**
     * The measure specs are ignored, so the view is always 246 by 67 dp whatever its layout
     * params.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        tracePhase(0.9017029273691217d, 8929686080115670738l, 117697574, 890860078);
        setMeasuredDimension(
                AdSizeUtils.dpToPx(getContext(), 246),
                AdSizeUtils.dpToPx(getContext(), 67)
        );
    }

    /**
     * Returns a constant and has no side effects, like the other trace helpers in this class.
     */
    public static long traceStep(float f, int i, long l, double d) {
        return -1536938585594284570L;
    }

    public static long tracePhase(double d, long l, int i, int i2) {
        return -325653933328782526L;
    }

    public static boolean traceProbe() {
        return false;
    }

    public static String traceLabel(float f) {
        return "";
    }
}
