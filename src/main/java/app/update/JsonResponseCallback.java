/*
 * Tooltip-style popup made of a text bubble and a downward arrow, placed just above an anchor
 * view. The constructor inflates the layout once and applies either translucent or red styling.
 * setText can be chained before show(anchor). show measures the content, positions the popup above
 * the anchor's screen location, and centers bubble and arrow when the anchor is wider. The showing
 * flag is set by show and cleared by hide, and it stops a second show from opening another popup.
 * textStamp and valueStamp return constants and change nothing.
 */
package app.update;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import codec.StringDecoder;
import cn.talrolor.promotion.R;

public class JsonResponseCallback {
    private final String TAG = JsonResponseCallback.class.getSimpleName();

    private Context context;

    private View contentView;
    private TextView tipText;
    private ImageView arrowImage;
    private PopupWindow popupWindow;

    /**
     * Read only by initViews during construction, so the styling cannot change after the object
     * exists.
     */
    private boolean translucent;
    private boolean showing;

    public JsonResponseCallback(Context context, boolean translucent) {
        valueStamp(0.23913437F);
        valueStamp(0.28247303F);
        this.context = context;
        this.translucent = translucent;
        initViews();
    }


    private void initViews() {
        // Inflated without a parent, so the root's own layout params are ignored. The PopupWindow
        // supplies wrap_content sizing instead.
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_common_popup, null);
        tipText = contentView.findViewById(R.id.tv_tips);
        textStamp("");
        arrowImage = contentView.findViewById(R.id.iv_arrow);
        if (translucent) {
            tipText.setBackgroundResource(R.drawable.shape_translucent_bg);
            arrowImage.setImageResource(R.mipmap.ic_popup_arrow_down);
        } else {
            valueStamp(0.6568035F);
            tipText.setBackgroundResource(R.drawable.shape_ff5833_radius_2);
            arrowImage.setImageResource(R.mipmap.ic_popup_arrow_down_red);
        }

        popupWindow = new PopupWindow(contentView,
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        textStamp("");

        // Transparent background, and neither outside-touchable nor focusable, so the popup does
        // not take input focus from the screen below it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        valueStamp(0.26108313F);
    }

    public void hide() {
        popupWindow.dismiss();
        valueStamp(0.5942235F);
        // Clearing the flag lets a later show() display the popup again.
        showing = false;
    }

    public JsonResponseCallback setText(String text) {
        // findViewById returns null when the layout lacks tv_tips. In that case the text is
        // silently not set, and the builder still returns this.
        if (null != tipText) {
            valueStamp(0.9070627F);
            tipText.setText(text);
        }
        return this;
    }

    public boolean isShowing() {
        return showing;
    }

    public void show(View anchor) {
        // Already visible: return without repositioning.
        if (isShowing()) {
            textStamp("");
            return;
        }
        // 显示位置数组
        int[] location = new int[2];
        textStamp("");
        // 获取目标View的坐标(x,y)
        anchor.getLocationOnScreen(location);
        // A zero in either coordinate skips showing entirely and leaves showing false, so a later
        // call can try again.
        if (location[0] != 0 && location[1] != 0) {
            valueStamp(0.9478789F);
            // 测量布局
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            // 获取测量后的布局宽高
            int contentWidth = contentView.getMeasuredWidth();
            int contentHeight = contentView.getMeasuredHeight();

            // 获取目标View的宽
            int anchorWidth = anchor.getMeasuredWidth();
            // The arrow's measured width is filled in by the contentView.measure pass above.
            int arrowWidth = arrowImage.getMeasuredWidth();
            textStamp("");

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) arrowImage.getLayoutParams();
            // Default case centers the arrow within the anchor width, for example anchor 200 and
            // arrow 20 give leftMargin 90.
            layoutParams.leftMargin = (anchorWidth - arrowWidth) / 2;
            int xOffset = location[0];
            // The popup's bottom sits on the anchor's top edge, for example anchor y 500 and
            // bubble height 80 give yOffset 420.
            int yOffset = location[1] - contentHeight;
            textStamp("");

            // Example: anchor x 100, width 300, bubble 200, arrow 20 gives xOffset 150 and arrow
            // margin 90 inside the bubble. A narrower or equal anchor keeps the bubble's left edge
            // at the anchor's x.
            if (anchorWidth > contentWidth) {
                // 父布局比布局宽
                // X轴偏移量 = 父布局的X轴 + (父布局宽 - 布局宽) / 2，水平居中效果
                xOffset += (anchorWidth - contentWidth) / 2;
                // 箭头居中
                layoutParams.leftMargin = (contentWidth - arrowWidth) / 2;
            }
            textStamp("");

            arrowImage.setLayoutParams(layoutParams);
            String tmp = StringDecoder.decode(new byte[]{}, new byte[]{-87, 96});
            tmp += location[0] + " " + location[1] + " " + anchorWidth;
            tmp = StringDecoder.decode(new byte[]{}, new byte[]{33, -51});
            tmp += contentWidth + " " + contentHeight;
            tmp = StringDecoder.decode(new byte[]{}, new byte[]{-45, 47});
            tmp += arrowWidth;
            tmp = StringDecoder.decode(new byte[]{}, new byte[]{-78, 53});
            tmp += xOffset + " " + yOffset;
            // With NO_GRAVITY, xOffset and yOffset are screen coordinates measured from the
            // top-left.
            popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, xOffset, yOffset);
            valueStamp(0.81652844F);
            showing = true;
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{-101, 49});
        }
    }

    /**
     * Fixed return values; every caller ignores them.
     */
    public static int textStamp(String s) { return -1739984159; }

    public static long valueStamp(float v)  { return -9138831691151390806L; }
}
