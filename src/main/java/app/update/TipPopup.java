/*
 * Builds a white-on-red rounded text badge inside a PopupWindow that does not take touches, and
 * places it relative to an anchor view. The constructor creates the view and the window once.
 * setText changes the label and returns the same object so calls can be chained, show places or
 * moves the badge, and hide dismisses it if it is visible.
 */
package app.update;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Small red badge with a short text, shown over the top-right corner of a view (e.g. a bottom tab).
 */
public class TipPopup {

    private final TextView badgeView;
    private final PopupWindow popupWindow;

    public TipPopup(Context context, String tag) {
        badgeView = new TextView(context);
        badgeView.setTag(tag);
        badgeView.setTextColor(Color.WHITE);
        badgeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        badgeView.setGravity(Gravity.CENTER);
        // Converts 4 dp to pixels with the screen density; at density 3.0 the side padding is 12
        // px, and the vertical padding stays 0.
        int padding = (int) (4 * context.getResources().getDisplayMetrics().density);
        badgeView.setPadding(padding, 0, padding, 0);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.RED);
        // The 100 px radius rounds the short ends of the small badge into a pill shape instead of
        // leaving square corners.
        background.setCornerRadius(100);
        badgeView.setBackground(background);
        popupWindow = new PopupWindow(badgeView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Taps pass through the badge to whatever lies under it, such as the tab it sits on.
        popupWindow.setTouchable(false);
    }

    public TipPopup setText(String text) {
        badgeView.setText(text);
        return this;
    }

    public void show(View anchor) {
        // An anchor without a window token is not attached to a window, so the badge is not shown
        // for it.
        if (anchor == null || anchor.getWindowToken() == null) {
            return;
        }
        badgeView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // showAsDropDown offsets from the anchor's bottom-left corner, so these values put the
        // badge's top-left at the anchor's top center; a 200x120 anchor gives (100, -120).
        int x = anchor.getWidth() / 2;
        int y = -anchor.getHeight();
        if (popupWindow.isShowing()) {
            // A badge that is already showing is moved in place; -1 for width and height keeps its
            // current size.
            popupWindow.update(anchor, x, y, -1, -1);
        } else {
            popupWindow.showAsDropDown(anchor, x, y);
        }
    }

    public void hide() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
