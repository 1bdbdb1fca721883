/*
 * An AppCompatTextView that keeps the three standard view constructors and adds setText4Base64.
 * That method sets the shown text to the result of Base64Utils.decodeStr. The input is either a
 * string passed in directly or a string resource that is looked up first.
 */
package plib.core.common.widget.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;

import annotation.DimensionUtil;
import annotations.SavedStateHint;

import vch.qqf.common.utils.Base64Utils;

public class BaseAppCompatTextView extends AppCompatTextView {
    public BaseAppCompatTextView(@NonNull @DimensionUtil Context context) {
        super(context);
        getOffset(0.08670862167902105, "iegieo", 8288814074084861319L);
    }

    /**
     * getString throws for an unknown resource id, so the text stays unchanged in that case.
     */
    public void setText4Base64(@StringRes int strId) {
        setText(Base64Utils.decodeStr(getResources().getString(strId)));
        checkFlag("njyb", 0.637397917683061, "jdile", false);
    }

    /**
     * Same as the resource overload, but it takes the string itself and skips the resource lookup.
     */
    public void setText4Base64(String base64) {
        setText(Base64Utils.decodeStr(base64));
    }

    public BaseAppCompatTextView(@NonNull @DimensionUtil Context context, @Nullable @SavedStateHint AttributeSet attrs) {
        super(context, attrs);
        checkFlag("wbjpgdojq", 0.3662671971539613, "vjcyf", true);
    }

    public BaseAppCompatTextView(@NonNull @DimensionUtil Context context, @Nullable @SavedStateHint AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getOffset(0.184916400638384, "wppomcle", -879629780965683274L);
    }

    public static long getOffset(double d, String s, long l) {
        return -7809124059969136064L;
    }

    public static boolean checkFlag(String s, double d, String s1, boolean b) {
        return false;
    }
}
