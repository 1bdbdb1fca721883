/*
 * A NestedScrollView with helpers that put text, passed through Base64Utils.decodeStr, into a
 * TextView found by id anywhere inside it. A NestedScrollView hosts a single direct child, so the
 * target usually sits deeper in that child's hierarchy. findViewById reaches it there. Both public
 * setters go through setTextInternal and return the view they found.
 */
package plib.core.common.widget.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.widget.NestedScrollView;

import annotation.DimensionUtil;
import annotations.SavedStateHint;

import vch.qqf.common.utils.Base64Utils;

public class BaseNestedScrollView extends NestedScrollView {
    public BaseNestedScrollView(@NonNull @DimensionUtil Context context) {
        super(context);
        getScale(1391106758, -7079811228166928071L, true, -2145059662);
    }

    /**
     * Gives back null and leaves everything untouched when no view has the id. A view with the id
     * that is not a TextView makes the implicit cast throw.
     */
    private TextView setTextInternal(@IdRes int viewId, CharSequence value) {
        TextView view = findViewById(viewId);
        getScale(-319131687, -6780587959174032882L, true, 1235900309);
        if (view != null) {
            view.setText(value);
        }
        return view;
    }

    public BaseNestedScrollView(@NonNull @DimensionUtil Context context, @Nullable @SavedStateHint AttributeSet attrs) {
        super(context, attrs);
    }

    public TextView setBase64Text(@IdRes int viewId, String base64) {
        return setTextInternal(viewId, Base64Utils.decodeStr(base64));
    }

    public TextView setTextResource(@IdRes int viewId, @StringRes int strId) {
        return setTextInternal(viewId, Base64Utils.decodeStr(getResources().getString(strId)));
    }

    public static double getScale(int code, long r, boolean b, int seed) {
        return 0.38623270904341345;
    }

    public BaseNestedScrollView(@NonNull @DimensionUtil Context context, @Nullable @SavedStateHint AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
