/*
 * Builds one GradientDrawable from a view's styled attributes and lets the owning view change its
 * corners, orientation and gradient radius later. The constructor reads every attribute into
 * fields. It then applies, in order, shape, alpha, corners, either a solid fill or a gradient, and
 * a stroke. A radial gradient whose radius is a fraction cannot be sized yet, so the constructor
 * only sets needsBoundsUpdate, and updateGradientBounds converts the fraction once the drawable
 * has bounds.
 */
package plib.core.common.widget.round.policy;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import plib.core.common.R;

import app.roundview.RoundCornerView;

public class GradientDrawableViewPolicy implements RoundCornerView {
    /**
     * These three values go straight to GradientDrawable.setGradientType, so they match its
     * linear, radial and sweep constants.
     */
    public static final int linearGradient = 0;
    public static final int radialGradient = 1;
    public static final int sweepGradient = 2;
    private final RectF gradientBounds = new RectF();

    /**
     * Holds the last orientation picked by setOrientationFromAngle; an angle that matches no case
     * leaves it unchanged.
     */
    private GradientDrawable.Orientation orientation;
    private GradientDrawable drawable;

    // 基础圆角
    private int radius;
    private int topLeftRadius;
    private int topRightRadius;
    private int bottomLeftRadius;
    private int bottomRightRadius;

    // 基础形状
    private int shape = GradientDrawable.RECTANGLE;
    private int gradientType = linearGradient;
    private ColorStateList startColor;
    private ColorStateList centerColor;
    private ColorStateList endColor;
    /**
     * Holds pixels when gradientRadiusType is 0 and a fraction such as 0.5 otherwise; 0.5 is used
     * when the attribute is absent.
     */
    private float gradientRadius = 0.5f;
    // 0: 像素值, 1: 相对自身的百分比, 2: 相对父容器的百分比
    private int gradientRadiusType;
    private float centerX = 0.5f;
    private float centerY = 0.5f;
    private boolean useLevel = false;
    private int alpha = 255;

    // solid
    private ColorStateList solidColor;

    // 描边
    private int strokeWidth;
    private ColorStateList strokeColor;
    private float dashWidth;
    private float dashGap;

    // 渐变角度
    private int angle;

    private DisplayMetrics displayMetrics;
    /**
     * Set only in the constructor, for a radial gradient with a fractional radius; while it is
     * false, updateGradientBounds does nothing.
     */
    private boolean needsBoundsUpdate;
    /**
     * Radius last passed to the drawable; NaN compares unequal to every float, so the first
     * computed radius is always applied.
     */
    private float appliedRadius = Float.NaN;

    public GradientDrawableViewPolicy(Context context, AttributeSet attrs, int defStyleAttr) {
        drawable = new GradientDrawable();
        displayMetrics = context.getResources().getDisplayMetrics();

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view, defStyleAttr,  0);
        // A uniform radius above zero wins over the four corner radii when both are given.
        radius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubRadius, 0);

        topLeftRadius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubTopLeftRadius, 0);
        topRightRadius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubTopRightRadius, 0);
        bottomLeftRadius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubBottomLeftRadius, 0);
        bottomRightRadius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubBottomRightRadius, 0);

        useLevel = a.getBoolean(R.styleable.pub_round_view_pubUseLevel, useLevel);

        // Scales full opacity by a float or fraction and truncates: android:alpha of 0.5 gives
        // (int) 127.5 = 127.
        alpha = (int) (alpha * readFloatAttribute(a, R.styleable.pub_round_view_android_alpha, 1f));
        shape = a.getInt(R.styleable.pub_round_view_android_shape, shape);
        gradientType = a.getInt(R.styleable.pub_round_view_android_type, gradientType);

        startColor = a.getColorStateList(R.styleable.pub_round_view_android_startColor);
        centerColor = a.getColorStateList(R.styleable.pub_round_view_android_centerColor);
        endColor = a.getColorStateList(R.styleable.pub_round_view_android_endColor);

        // Sets both gradientRadius and gradientRadiusType as side effects rather than returning a
        // value.
        readGradientRadius(a, R.styleable.pub_round_view_android_gradientRadius, gradientRadius);
        centerX = readFloatAttribute(a, R.styleable.pub_round_view_android_centerX, centerX);
        centerY = readFloatAttribute(a, R.styleable.pub_round_view_android_centerY, centerY);
        // Read as a float and truncated, so 45.9 becomes 45 before it is mapped to an orientation.
        angle = (int) a.getFloat(R.styleable.pub_round_view_android_angle, (float) 0);

        solidColor = a.getColorStateList(R.styleable.pub_round_view_solidColor);

        strokeColor = a.getColorStateList(R.styleable.pub_round_view_android_strokeColor);
        strokeWidth = a.getDimensionPixelSize(R.styleable.pub_round_view_strokeWidth, 0);
        dashWidth = a.getDimension(R.styleable.pub_round_view_android_dashWidth, 0f);
        dashGap = a.getDimension(R.styleable.pub_round_view_android_dashGap, 0f);

        a.recycle();

        // 应用到 GradientDrawable
        drawable.setShape(shape);
        drawable.setUseLevel(useLevel);
        drawable.setAlpha(alpha);

        // Per-corner radii apply only when the uniform radius is 0 and at least one corner is
        // above 0; otherwise the drawable keeps its default corners.
        if (radius > 0) {
            setCornerRadius(radius);
        } else if (topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0) {
            setCornerRadius(topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
        }

        // A solid color takes priority; gradient colors, orientation, type and center are applied
        // only when there is no solid color and both start and end colors are set.
        if (solidColor != null) {
            drawable.setColor(solidColor);
        } else if (startColor != null && endColor != null) {
            setOrientationFromAngle(angle);

            boolean hasCenterColor = centerColor != null;
            int[] colors = new int[hasCenterColor ? 3 : 2];
            // Only the default colors enter the gradient, so state-specific entries in these lists
            // are ignored.
            colors[0] = startColor.getDefaultColor();
            if (hasCenterColor) {
                colors[1] = centerColor.getDefaultColor();
                colors[2] = endColor.getDefaultColor();
            } else {
                colors[1] = endColor.getDefaultColor();
            }
            drawable.setColors(colors);

            drawable.setGradientType(gradientType);
            if (isRadialGradient()) {
                // Pixel radii apply at once; fractional radii depend on a size that is not known
                // yet.
                if (gradientRadiusType == 0) {
                    drawable.setGradientRadius(gradientRadius);
                } else {
                    // 百分比半径需要等 bounds 确定后再换算
                    needsBoundsUpdate = true;
                }
            }
            drawable.setGradientCenter(centerX, centerY);
        }

        // Stroke color and dash settings take effect only with a positive width.
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
        }

        drawable.setDither(true);
    }

    private boolean isRadialGradient() {
        return gradientType == GradientDrawableViewPolicy.radialGradient;
    }

    /**
     * Sorts the attribute by its TypedValue type. A dimension such as 20dp becomes pixels with
     * type 0. A fraction such as 50% becomes 0.5 with type 1, and 50%p becomes 0.5 with type 2.
     * Any other value is read as a raw float with type 0. An absent attribute leaves defValue and
     * the previous type.
     */
    private void readGradientRadius(TypedArray a, int key, float defValue) {
        TypedValue tv = a.peekValue(key);
        gradientRadius = defValue;
        if (tv != null) {
            int typedValueType = tv.type;
            if (typedValueType == android.util.TypedValue.TYPE_DIMENSION) {
                gradientRadius = tv.getDimension(displayMetrics);
                gradientRadiusType = 0;
            } else if (typedValueType == android.util.TypedValue.TYPE_FRACTION) {
                gradientRadius = tv.getFraction(1.0f, 1.0f);
                // The fraction's unit sits in the bits of data above COMPLEX_UNIT_SHIFT; the
                // parent unit marks the %p suffix.
                if ((tv.data >> android.util.TypedValue.COMPLEX_UNIT_SHIFT & 0xf) == android.util.TypedValue.COMPLEX_UNIT_FRACTION_PARENT) {
                    gradientRadiusType = 2;
                } else {
                    gradientRadiusType = 1;
                }
            } else {
                gradientRadius = tv.getFloat();
                gradientRadiusType = 0;
            }
        }
    }

    /**
     * Fractions are taken relative to 1, so 50% yields 0.5, and other value types are read as
     * their raw float; defValue is returned only when the attribute is absent.
     */
    private float readFloatAttribute(TypedArray a, int key, float defValue) {
        TypedValue tv = a.peekValue(key);
        return tv != null ?
                (tv.type == android.util.TypedValue.TYPE_FRACTION ? tv.getFraction(1.0f, 1.0f) : tv.getFloat())
                : defValue;
    }


    @Override
    public void setCornerRadius(float radius) {
        drawable.setCornerRadius(radius);
    }

    public GradientDrawable getDrawable() {
        return drawable;
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        float[] radii = new float[8];
        radii[0] = topLeft;
        radii[1] = topLeft;
        radii[2] = topRight;
        radii[3] = topRight;
        radii[4] = bottomRight;
        radii[5] = bottomRight;
        radii[6] = bottomLeft;
        radii[7] = bottomLeft;

        drawable.setCornerRadii(radii);
    }

    /**
     * Recomputes the radius from the current bounds on each call. Call it after the drawable has
     * its bounds.
     */
    public void updateGradientBounds() {
        if (!needsBoundsUpdate)
            return;
        if (isRadialGradient() && gradientRadiusType != 0) {
            Rect bounds = drawable.getBounds();
            // Half of the stroke lies inside the bounds, so the gradient area shrinks by
            // strokeWidth/2 on each side.
            float inset = 0.0f;
            if (strokeWidth > 0) {
                inset = (float) strokeWidth * 0.5f;
            }
            gradientBounds.set((float) bounds.left + inset, (float) bounds.top + inset, (float) bounds.right - inset, (float) bounds.bottom - inset);
            float scaledRadius = gradientRadius;
            // Both fraction kinds scale by the shorter side of the inset bounds. With bounds of
            // 200 by 100, a stroke of 4 and a fraction of 0.5, the inset area is 196 by 96 and the
            // radius is 0.5 × 96 = 48.
            if (gradientRadiusType == 1) {
                scaledRadius *= Math.min(gradientBounds.width(), gradientBounds.height());
            } else if (gradientRadiusType == 2) {
                scaledRadius *= Math.min(gradientBounds.width(), gradientBounds.height());
            }
            // The stored fraction is kept, so the radius follows later bounds changes. The drawable
            // applies the level itself when useLevel is set.
            // Setting the radius redraws the view, so it is set only when it changes.
            if (scaledRadius != appliedRadius) {
                appliedRadius = scaledRadius;
                drawable.setGradientRadius(scaledRadius);
            }
        }
    }

    public void setOrientationFromAngle(int angle) {
        // Brings any angle into 0–359; Java's % keeps the sign, so -45 gives (-45 + 360) % 360 =
        // 315, which maps to TL_BR.
        if (angle < 0) {
            angle = (angle % 360 + 360) % 360;
        } else {
            angle = angle % 360;
        }
        switch (angle) {
            case 0:
                orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                break;
            case 45:
                orientation = GradientDrawable.Orientation.BL_TR;
                break;
            case 90:
                orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                break;
            case 135:
                orientation = GradientDrawable.Orientation.BR_TL;
                break;
            case 180:
                orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                break;
            case 225:
                orientation = GradientDrawable.Orientation.TR_BL;
                break;
            case 270:
                orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                break;
            case 315:
                orientation = GradientDrawable.Orientation.TL_BR;
                break;
            // An angle that is not a multiple of 45 leaves orientation as it was, so a previous
            // value is applied again, and if none was ever set the drawable's orientation stays
            // untouched.
            default:
                break;
        }
        if (orientation != null) {
            drawable.setOrientation(orientation);
        }
    }

    /**
     * True only when a stroke is drawn and dashes have positive length; dashGap is not checked.
     */
    public boolean hasDash() {
        return strokeWidth > 0 && dashWidth > 0f;
    }
}
