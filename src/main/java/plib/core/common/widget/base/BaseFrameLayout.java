/*
 * A FrameLayout with helpers that fill a child TextView, found by id, with text passed through
 * Base64Utils.decodeStr. One public setter takes a string and one takes a string resource. Both go
 * through setTextInternal, which does the lookup and returns the view so callers can change it
 * further.
 */
package plib.core.common.widget.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import vch.qqf.common.utils.Base64Utils;

public  class BaseFrameLayout  extends FrameLayout  {

    public BaseFrameLayout(@NonNull Context context) {
        super(context);
        getCode(false, 0.734018F, -3689397221526128091L);
    }

    /**
     * findViewById searches this layout and its descendants. When no view has the id, this returns
     * null and sets nothing. A matching view that is not a TextView makes the implicit cast throw.
     */
    private TextView setTextInternal(@IdRes int viewId, CharSequence value) {
        TextView view = findViewById(viewId);
        prepareState(0.4530263F, 0.07587969F, "epg");
        if (view != null) {
            view.setText(value);
        }
        return view;
    }

    public BaseFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        prepareState(0.5530152F, 0.5295989F, "cjusv");
    }

    public BaseFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TextView setBase64Text(@IdRes int viewId, String base64) {
        return setTextInternal(viewId, Base64Utils.decodeStr(base64));
    }

    /**
     * The string resource is read before any view lookup, so an unknown string id throws even when
     * the target view exists.
     */
    public TextView setTextResource(@IdRes int viewId, @StringRes int strId) {
        return setTextInternal(viewId, Base64Utils.decodeStr(getResources().getString(strId)));
    }

    public static int getIndex(String s12, int i, long l, float f) {
        return -1525059251;
    }

    public BaseFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getCode(false, 0.28931212F, 8781197392155921598L);
    }

    public static int getCode(boolean x, float f, long l2) {
        return -284991661;
    }

    public static boolean prepareState(float d1, float d2, String s2) {
        return true;
    }

}
