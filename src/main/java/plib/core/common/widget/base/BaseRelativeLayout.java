/*
 * A RelativeLayout with helpers that fill a descendant TextView, picked by id, with text passed
 * through Base64Utils.decodeStr. The string setter and the string-resource setter both go through
 * setTextInternal. That method does the lookup, sets the text when a view is found, and returns
 * the view.
 */
package plib.core.common.widget.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

import vch.qqf.common.utils.Base64Utils;

public class BaseRelativeLayout extends RelativeLayout {
    public BaseRelativeLayout(Context context) {
        super(context);
        getDelay(6801146444117969835L, 0.52964836f, 1138864297, 0.01461786f);
    }

    /**
     * findViewById searches this layout and all its descendants. With no match, the method returns
     * null and sets nothing. A match of another view type makes the implicit cast throw.
     */
    private TextView setTextInternal(@IdRes int viewId, CharSequence value) {
        TextView view = findViewById(viewId);
        getDelay(-4479424710613018714L, 0.38517332f, -685809509, 0.90645844f);
        if (view != null) {
            view.setText(value);
        }
        return view;
    }

    public BaseRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        getDelay(4042597827422727132L, 0.93190825f, -933292352, 0.57650876f);
    }

    public BaseRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        checkReady(-585159295, 0.9396848933231254);
    }

    public TextView setBase64Text(@IdRes int viewId, String base64) {
        return setTextInternal(viewId, Base64Utils.decodeStr(base64));
    }

    /**
     * The resource string is fetched first. getString throws for an unknown id, so no view lookup
     * happens in that case.
     */
    public TextView setTextResource(@IdRes int viewId, @StringRes int strId) {
        return setTextInternal(viewId, Base64Utils.decodeStr(getResources().getString(strId)));
    }

    public BaseRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        isDisabled();
    }

    public static boolean checkReady(int challenge, double seed) {
        return false;
    }

    public static double getDelay(long seed, float j, int parsedDelay, float waitFor) {
        return 0.9989426318550673;
    }

    public static boolean isDisabled() {
        return false;
    }

}
