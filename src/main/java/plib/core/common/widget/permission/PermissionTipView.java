/*
 * Shows a full-screen permission tip over an Activity's content view, configured through Builder.
 * showTip() adds at most one tip at a time, found by its tag, and skips showing when the Builder's
 * key is already stored as true in the default MMKV store. setupTip() inflates the layout, fills
 * in the title and message, and records the key at show time. The tip goes away through
 * dismissTip() or, when dismissOnClick is set, through a click on it.
 */
package plib.core.common.widget.permission;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import plib.core.common.R;

/**
 * 描述：权限说明弹窗
 */
public class PermissionTipView extends LinearLayout {

    public PermissionTipView(Context context) {
        this(context, null);
    }

    public PermissionTipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PermissionTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PermissionTipView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void setupTip(Builder builder) {

        int layoutRes = builder.getLayoutRes();
        // A layoutRes of 0 selects the built-in layout. A custom layout needs tv_title and
        // tv_message views whenever a title or message is set, because the lookups are cast and
        // used directly.
        LayoutInflater.from(getContext()).inflate(layoutRes == 0 ? R.layout.pub_view_permission_tip : layoutRes, this);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onTipClicked(builder, v);
            }
        });
        if (!TextUtils.isEmpty(builder.getTitle())) {
            ((TextView) findViewById(R.id.tv_title)).setText(builder.getTitle());
        }
        if (!TextUtils.isEmpty(builder.getMessage())) {
            ((TextView) findViewById(R.id.tv_message)).setText(builder.getMessage());
        }

        // The key is recorded when the tip is shown, not when it is clicked, so later showTip()
        // calls with the same key return early even if this tip was never dismissed.
        if (!TextUtils.isEmpty(builder.getKey())) {
            MMKV.defaultMMKV().encode(builder.getKey(), true);
        }

    }

    private void onTipClicked(Builder builder, View v) {
        if (builder.isDismissOnClick()) {
            // Removal happens only when the tip's context is an Activity, which is how showTip()
            // creates it.
            if (getContext() instanceof Activity) {
                ((ViewGroup) ((Activity) getContext())//
                        .findViewById(android.R.id.content)) //
                        .removeView(this);
            }
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Fills the whole canvas with a fixed color before the children draw, so the tip covers
        // the content behind it.
        canvas.drawColor(Color.parseColor("#90000000"));
        super.dispatchDraw(canvas);
    }

    /**
     * 显示
     *
     * @param builder 构建
     */
    public static void showTip(final Builder builder) {

        Activity activity = builder.getActivity();
        ViewGroup rootView = activity == null ? null : (ViewGroup) activity.findViewById(android.R.id.content);
        if (null == rootView) {
            return;
        }
        String key = builder.getKey();

        // The tag check comes first, so a tip already on screen blocks a second one whatever its
        // key.
        View v = rootView.findViewWithTag("PermissionTipView");
        if (v instanceof PermissionTipView) {
            return;
        } else if (!TextUtils.isEmpty(key)) {
            if (MMKV.defaultMMKV().decodeBool(key)) {
                return;//如果不为空且已经处理过，不再提醒了
            }
        }

        PermissionTipView tipView = new PermissionTipView(activity);
        tipView.setTag("PermissionTipView");
        tipView.setupTip(builder);
        // Added as the last child of the content view, so it draws above the existing content.
        rootView.addView(tipView);

    }

    /**
     * 隐藏
     *
     * @param activity act
     */
    public static void dismissTip(Activity activity) {
        if (activity == null) {
            return;
        }
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        if (null == contentView) {
            return;
        }
        // Finds the tip by the same tag that showTip() sets and does nothing if no tip is showing.
        View childView = contentView.findViewWithTag("PermissionTipView");
        if (null != childView) {
            contentView.removeView(childView);
        }
    }

    /**
     * 权限提示配置类
     */
    public final static class Builder {

        /**
         * 是否点击时关闭界面 默认：否
         */
        private boolean dismissOnClick;
        /**
         * 提示文案
         */
        private String title, message, key;
        /**
         * 显示在哪个Activity上
         */
        private WeakReference<Activity> activityRef;
        /**
         * The default of 0 selects the built-in layout in setupTip().
         */
        @LayoutRes
        private int layoutRes;

        /**
         * The Activity is held only weakly, so a kept Builder does not keep a finished Activity
         * alive; getActivity() then returns null and showTip() does nothing.
         */
        public Builder(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        public Activity getActivity() {
            return null == activityRef ? null : activityRef.get();
        }

        public Builder setActivity(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
            return this;
        }

        /***
         * 设置只提示一次的标识
         * @param key  key
         * @return Builder
         */
        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public int getLayoutRes() {
            return layoutRes;
        }

        public Builder setLayoutRes(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public String getTitle() {
            return title;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public String getMessage() {
            return message;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public String getKey() {
            return key;
        }

        public boolean isDismissOnClick() {
            return dismissOnClick;
        }

        public Builder setDismissOnClick(boolean dismissOnClick) {
            this.dismissOnClick = dismissOnClick;
            return this;
        }

    }

}
