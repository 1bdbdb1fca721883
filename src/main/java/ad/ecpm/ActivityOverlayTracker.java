/*
 * Shows a tips bar over whichever activity is on top while a reward video plays. init builds the
 * TextView once, from the activity held weakly. showOverlay attaches the view to the content view
 * of the top activity, which it gets from ActivityTracker, falling back to the constructor's
 * activity. hide detaches the view from wherever it sits, and destroy also drops it. showOverlay
 * does nothing until init has run, so a destroyed tracker needs init again.
 */
package ad.ecpm;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import app.lifecycle.ActivityTracker;
import cn.talrolor.promotion.R;

/**
 * 激励视频播放时在最上层页面（广告页）显示的提示条
 */
public class ActivityOverlayTracker {

    /**
     * Held weakly so a tracker that outlives its activity does not keep that activity alive; init
     * then does nothing.
     */
    private final WeakReference<Activity> activityRef;
    private TextView tipsView;

    public ActivityOverlayTracker(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * 创建提示视图
     */
    public void init() {
        Activity activity = activityRef.get();
        if (activity == null || tipsView != null) {
            return;
        }
        // Built on the application context, so the view holds no reference to one activity and can
        // be attached to the content view of another.
        tipsView = new TextView(activity.getApplicationContext());
        tipsView.setText(R.string.reward_video_tips);
        tipsView.setTextColor(Color.WHITE);
        // Alpha 0x99 on black, about 60% opaque.
        tipsView.setBackgroundColor(0x99000000);
        tipsView.setGravity(Gravity.CENTER);
    }

    /**
     * 广告展示后，把提示条加到当前最上层的页面
     */
    public void showOverlay() {
        if (tipsView == null) {
            return;
        }
        Activity top = ActivityTracker.getInstance().getTopActivity();
        if (top == null) {
            top = activityRef.get();
        }
        if (top == null || top.isFinishing()) {
            return;
        }
        ViewGroup content = top.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        // A view can have only one parent, and addView throws if the view is still attached
        // elsewhere. Detaching it first also makes repeated calls move the bar rather than fail.
        hide();
        // Full width and its own height, pinned to the top of the content FrameLayout.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        content.addView(tipsView, params);
    }

    /**
     * 移除提示条
     */
    public void hide() {
        if (tipsView == null) {
            return;
        }
        ViewParent parent = tipsView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(tipsView);
        }
    }

    /**
     * 移除提示条并释放
     */
    public void destroy() {
        hide();
        tipsView = null;
    }
}
