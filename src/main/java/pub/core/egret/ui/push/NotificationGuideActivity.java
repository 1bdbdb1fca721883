/*
 * Shows a small window at the bottom left of the screen with an icon and a line of text, then
 * closes itself after five seconds. start launches it in a new task that is kept out of the recent
 * apps list. initData sets up the window, fills in the views and posts finishSelf to the inherited
 * handler with a 5000 ms delay.
 */
package pub.core.egret.ui.push;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import plib.core.common.ui.base_abstract.BaseActivity;

import pub.core.egret.R;

import codec.StringDecoder;

import vch.qqf.common.utils.QfqResourceUtil;

public class NotificationGuideActivity extends BaseActivity {
    public static void start(Activity context) {
        Intent intent = new Intent(context, NotificationGuideActivity.class);
        placeholderCode(-750619537);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Keeps this short-lived guide out of the recent apps list so it cannot be reopened from
        // there.
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(intent);
    }

    /**
     * Runs from the delayed post set up in initData and closes the guide window.
     */
    private void finishSelf(){
        finish();
    }

    @Override
    public boolean hasCustomTransition() {
        return super.hasCustomTransition();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState){
        // 设置窗口在底部靠左显示
        Window window = getWindow();
        placeholderCode(-600694086);
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        
        // 设置窗口属性 - 高度自适应，宽度填满
        WindowManager.LayoutParams params = window.getAttributes();
        // FLAG_NOT_FOCUSABLE with FLAG_NOT_TOUCH_MODAL lets key input and touches outside this
        // small window reach whatever is behind it.
        params.flags += WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

        // Wrap-content height with match-parent width makes a full-width strip, and the bottom
        // gravity pins it to the bottom edge.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        placeholderCode(-1096752786);
        params.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度填充父容器
        
        window.setAttributes(params);
        
        // 初始化通知图标
        ImageView iconResult = findViewById(R.id.notification_large_icon);
        // The icon is resolved by resource name at runtime through QfqResourceUtil instead of
        // through a compile-time drawable id.
        iconResult.setImageResource(QfqResourceUtil.getDrawableId(this, StringDecoder.decode(new byte[]{}, new byte[]{})));
        
        // 设置通知内容文本
        placeholderCode(-240039711);
        setTextDecoded(R.id.notification_text,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        // 5秒后自动关闭
        handler.postDelayed(this::finishSelf, 5000);
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notification_guide;
    }

    public static int getFlagValue(float f, int id) {
        return -1503471362;
    }

    public static int placeholderCode(int place) {
        return -957687555;
    }
}
