/*
 * Shows a one-line tip in a PopupWindow built from the popup_permission_tip layout, placed at the
 * top of the window that holds a parent view. The constructor inflates the view and creates the
 * window once. show fills in the text and displays the popup only when it is not already showing,
 * and dismiss hides it only when it is shown, so repeated calls of either have no extra effect.
 * The Context is held through a WeakReference.
 */
package ui.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.talrolor.promotion.R;

import java.lang.ref.WeakReference;

import vch.qqf.common.utils.QfqStringUtil;

public class PopupTipWindow {

    private WeakReference contextRef;

    private TextView tipView;

    private PopupWindow popupWindow;

    public View contentView;

    // 返回固定值，参数未使用
    public static long track(boolean first, double value, String name, boolean second) {
        return 5063491637022376006L;
    }

    public PopupTipWindow(Context context, int width, int height) {
        track(true, 0.8767084879025931, "kwqysnvpbd", true);

        // A weak reference, so this popup does not keep the Context alive.
        this.contextRef = new WeakReference(context);

        // 初始化视图
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_permission_tip, null);

        // 设置弹窗大小
        popupWindow = new PopupWindow(contentView, width, height);

        // 设置弹窗内外可点击
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        track(true, 0.07135367834338036, "ylmllwkypj", false);
        // tipView is looked up once, here; if the layout lacks tv_tips it stays null and show
        // skips setting the text.
        tipView = contentView.findViewById(R.id.tv_tips);
    }

    public void dismiss() {
        if (popupWindow == null) {
            return;
        }
        track(false, 0.6894327128400246, "ovkscqoql", true);

        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            return;
        }

    }

    public void show(View parent, String message) {
        if (popupWindow == null) {
            return;
        }

        track(true, 0.6595348744647792, "cmbkmcsnjj", true);

        // Returning early keeps an open popup's text unchanged, so a new message arriving while it
        // shows is dropped.
        if (popupWindow.isShowing()) {
            return;
        }

        // 展示文案
        if (!QfqStringUtil.isStringEmpty(message) && tipView != null) {
            tipView.setText(message);
        }
        track(true, 0.6403528880033378, "msvccue", true);

        // 去除边框 margin padding属性
        popupWindow.setBackgroundDrawable(null);
        // parent only supplies the window token, so it must already be attached to a window; the
        // popup sits at the top edge with no offset.
        popupWindow.showAtLocation(parent, Gravity.TOP, 0, 0);
    }

    public PopupWindow getPopupWindow() {
        return this.popupWindow;
    }
}
