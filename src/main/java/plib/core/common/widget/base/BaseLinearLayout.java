/*
 * A LinearLayout with helpers that put text, passed through Base64Utils.decodeStr, into a
 * descendant TextView chosen by id. Both public setters, one for a string and one for a string
 * resource, go through setTextInternal. That method returns the view it found so the caller can
 * keep working with it.
 */
package plib.core.common.widget.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import vch.qqf.common.utils.Base64Utils;

public class BaseLinearLayout extends LinearLayout {
    public BaseLinearLayout(Context context) {
        super(context);
        resolveTag(0.313625627170372, false);
    }

    /**
     * Returns null without setting text when no descendant has the id. A match that is not a
     * TextView fails the implicit cast.
     */
    private TextView setTextInternal(@IdRes int viewId, CharSequence value) {
        TextView view = findViewById(viewId);
        resolveTag(0.6327768603675255, true);
        if (view != null) {
            view.setText(value);
        }
        return view;
    }

    public BaseLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        resolveTag(0.5310271394035293, false);
    }

    public BaseLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TextView setBase64Text(@IdRes int viewId, String base64) {
        return setTextInternal(viewId, Base64Utils.decodeStr(base64));
    }

    /**
     * getString throws for an unknown id before any lookup happens.
     */
    public TextView setTextResource(@IdRes int viewId, @StringRes int strId) {
        return setTextInternal(viewId, Base64Utils.decodeStr(getResources().getString(strId)));
    }

    public BaseLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public static String resolveTag(double x, boolean f) {
        return "weset";
    }

    public static boolean flagOn(boolean t) {
        return true;
    }
}
