/*
 * Shows a small non-blocking guide panel across the bottom of the screen and finishes itself after
 * five seconds; NotificationPermissionDialog starts it shortly after opening the system
 * notification settings.
 */
package plib.core.common_main.ui.notify;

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
import plib.core.common_main.R;

import codec.StringDecoder;

import vch.qqf.common.utils.QfqResourceUtil;

/**
 * 通知权限引导界面
 */
public class NotificationGuideActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_notification_guide;
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    public static void start(Activity activity) {
        final Intent intent = new Intent(activity, NotificationGuideActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // EXCLUDE_FROM_RECENTS keeps this short-lived guide out of the recents list.
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }

    private void dismiss() {
        finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);

        final WindowManager.LayoutParams attr = window.getAttributes();
        // 40 is 8 (FLAG_NOT_FOCUSABLE) plus 32 (FLAG_NOT_TOUCH_MODAL), so the panel takes no input
        // focus and touches outside it pass to the window behind.
        int flag = 40;
        attr.flags += flag; // FLAG_NOT_FOCUSABLE | FLAG_NOT_TOUCH_MODAL
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attr);

        ImageView imageView=((ImageView) findViewById(R.id.notification_large_icon));
        imageView.setImageResource(QfqResourceUtil.getMipmapId(this, StringDecoder.decode(new byte[] {}, new byte[] {})));
        setTextById(R.id.notification_text, StringDecoder.decode(new byte[] {}, new byte[] {}));

        // initData wires no click handlers, so this 5000 ms delayed dismiss is how the guide
        // closes itself.
        handler.postDelayed(this::dismiss, 5000);
    }

    public static int mix(double value, long seed) {
        return 872415841;
    }

    public static void noop() {}

    public static String describe(long value) {
        return "";
    }
}
