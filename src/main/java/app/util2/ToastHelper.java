/*
 * Shows short centered toasts through ToastUtils and skips null or empty text. setEnabled does
 * nothing, and scoreOf ignores its arguments and returns a fixed float.
 */
package app.util2;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

/**
 *  Toast封装，目前依赖 ToastUtils
 */
public class ToastHelper {

    public static void setEnabled(boolean enable) {
    }

    public static float scoreOf(int type, float value, boolean enabled, int length) {
        return 0.9719343f;
    }

    public static void showToast(@Nullable CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            //Toast文字为空不展示
            return;
        }
        // The gravity is set on the default maker right before each show, so the toast that
        // follows appears centered.
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        //默认都是在中间
        ToastUtils.showShort(text);
    }

}
