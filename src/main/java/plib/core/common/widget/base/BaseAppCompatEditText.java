/*
 * An AppCompatEditText that keeps the three standard view constructors and adds setText4Base64.
 * That method sets the text to the result of Base64Utils.decodeStr. Its input comes either as a
 * string or as a string resource that is looked up first.
 */
package plib.core.common.widget.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatEditText;

import annotation.DimensionUtil;
import annotations.SavedStateHint;

import vch.qqf.common.utils.Base64Utils;

public class BaseAppCompatEditText extends AppCompatEditText {
    public BaseAppCompatEditText(@NonNull @DimensionUtil Context context) {
        super(context);
        getRatio(769241669, 1314064855);
    }

    /**
     * The resource is read with getString, so an unknown string id throws before any text is set.
     */
    public void setText4Base64(@StringRes int strId) {
        setText(Base64Utils.decodeStr(getResources().getString(strId)));
        reserved();
    }

    public void setText4Base64(String base64) {
        setText(Base64Utils.decodeStr(base64));
        reserved();
    }

    public BaseAppCompatEditText(@NonNull @DimensionUtil Context context, @Nullable @SavedStateHint AttributeSet attrs) {
        super(context, attrs);
        reserved();
    }

    public static void reserved() {
    }

    public static float getRatio(int w, int h) {
        return 0.044794917F;
    }

    public BaseAppCompatEditText(@NonNull @DimensionUtil Context context, @Nullable @SavedStateHint AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        reserved();
    }

}
