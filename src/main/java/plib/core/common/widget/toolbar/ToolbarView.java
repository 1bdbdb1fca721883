/*
 * Inflates a toolbar layout into this linear container and styles its title from android
 * attributes on the view's XML tag. The layout comes from android:layout or a default. The title
 * view and an optional Toolbar are looked up by id, so each method also works with layouts that
 * lack them. The navigation methods fall back to a plain back view when the layout has no Toolbar.
 */
package plib.core.common.widget.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import plib.core.common.R;
import plib.core.common.widget.base.BaseLinearLayout;

public class ToolbarView extends BaseLinearLayout {
    public ToolbarView(Context context) {
        this(context, null);
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ToolbarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Without attributes the default layout is used; with them, an android:layout reference
        // replaces it, and inflating into this attaches the children directly.
        int layoutId = attrs == null ? R.layout.pub_toolbar_view : attrs.getAttributeResourceValue(
                "http://schemas.android.com/apk/res/android",// xmlns:android
                "layout",
                R.layout.pub_toolbar_view
        );
        LayoutInflater.from(getContext()).inflate(layoutId, this);
        TextView titleTv = getTitleTv();

        // Title styling needs both a title view in the inflated layout and XML attributes;
        // otherwise the layout's own title settings stay.
        if (titleTv != null && attrs != null) {
            // 设置标题文字
            int textRes = attrs.getAttributeResourceValue(
                    "http://schemas.android.com/apk/res/android",// xmlns:android
                    "text",
                    -1
            );
            // A string resource reference wins; otherwise the literal text is used, which is null
            // when android:text is absent.
            if (textRes != -1) {
                titleTv.setText(textRes);
            } else {
                titleTv.setText(
                        attrs.getAttributeValue(
                                "http://schemas.android.com/apk/res/android",// xmlns:android
                                "text"
                        )
                );
            }
            // 设置文字颜色
            int textColor = attrs.getAttributeIntValue(
                    "http://schemas.android.com/apk/res/android",// xmlns:android
                    "textColor",
                    -1
            );
            // The int is read twice with different defaults because a result of -1 alone cannot
            // tell an absent attribute from a color literal whose int is -1. If the read with
            // default 0 also gives -1, the literal is real. When the attribute is absent the two
            // reads give -1 and 0, so control falls through to the resource lookup, which also
            // yields -1 and sets nothing.
            if (textColor != -1 || attrs.getAttributeIntValue(
                    "http://schemas.android.com/apk/res/android",// xmlns:android
                    "textColor",
                    0
            ) == -1) {
                titleTv.setTextColor(textColor);
            } else {
                textRes = attrs.getAttributeResourceValue(
                        "http://schemas.android.com/apk/res/android",// xmlns:android
                        "textColor",
                        -1
                );
                // Reached only when the value is not a plain int, so it is treated as a color
                // resource reference.
                if (textRes != -1) {
                    titleTv.setTextColor(context.getColor(textRes));
                }
            }

            // 设置文字大小
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view, defStyleAttr, 0);
            int textSize = typedArray.getDimensionPixelSize(
                    R.styleable.pub_round_view_android_textSize, -1);
            typedArray.recycle();
            if (textSize != -1) {
                    // The value is already in pixels, so the unit must be PX; the default unit
                    // would scale it again as sp.
                    titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }

            // 设置文字样式
            int textStyle = attrs.getAttributeIntValue(
                    "http://schemas.android.com/apk/res/android",// xmlns:android
                    "textStyle",
                    -1
            );
            // The int holds Typeface style flags, so bold|italic arrives combined; a null typeface
            // picks the default family in that style.
            if (textStyle != -1) {
                titleTv.setTypeface(null, textStyle);
            }
        }
    }

    /**
     * Returns null when the inflated layout has no view with this id.
     */
    public TextView getTitleTv() {
        return findViewById(R.id.toolbar_title);
    }

    /**
     * The listener is set even when menu is 0, which skips inflation; inflateMenu adds items to
     * the existing menu, so repeated calls with a menu id add them again. Nothing happens without
     * a Toolbar.
     */
    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener listener,
                                         int menu) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setOnMenuItemClickListener(listener);
            if (menu != 0) {
                toolbar.inflateMenu(menu);
            }
        }
    }

    /**
     * Clears both icon and listener on a Toolbar; in a layout without one, the back view is hidden
     * with INVISIBLE, which keeps its space.
     */
    public void clearNavigationIcon() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        } else {
            View backViewIcon = findViewById(R.id.iv_page_back);
            if (backViewIcon != null) {
                backViewIcon.setVisibility(INVISIBLE);
            }
        }
    }

    /**
     * In the fallback layout resId is not used: the existing back view is only made visible again
     * and given the listener.
     */
    public void setNavigationIcon(@DrawableRes int resId, View.OnClickListener listener) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(resId);
            toolbar.setNavigationOnClickListener(listener);
        } else {
            View backViewIcon = findViewById(R.id.iv_page_back);
            if (backViewIcon != null) {
            backViewIcon.setVisibility(VISIBLE);
                backViewIcon.setOnClickListener(listener);
            }
        }
    }
}
