/*
 * An abstract base for activity-bound dialogs. The constructor applies a translucent theme, keeps
 * a weak reference to the activity and builds the views at once. It inflates the subclass layout
 * from getLayoutId, dims the background and looks up the title, message and two button views by
 * id. Each button present gets a click handler that dismisses the dialog and then calls onPositive
 * or onNegative. onViewsReady runs last. All of this happens inside the superclass constructor, so
 * subclass overrides run before the subclass's own field initializers and constructor body.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import pub.core.egret.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseDialog extends Dialog {

    public TextView titleView;
    public TextView messageView;
    public View positiveButton;
    public View negativeButton;
    /**
     * A weak reference, so the dialog does not keep the activity alive; get() can return null once
     * the activity has been collected.
     */
    public WeakReference<Activity> activityRef;

    /**
     * Delegates to the two-argument constructor with the translucent dialog theme.
     */
    public BaseDialog(@NonNull Activity context) {
        this(context, R.style.QfqDialogTranslucentTheme); 
        scaleValue(7255886263570050785L, true, true);
    }

    /**
     * Dismisses before calling the subclass, so onNegative runs while the dialog is already
     * closing.
     */
    private void onNegativeClick() {
        dismiss();
        logEvent(0.5300259762447765, 0.20190519F, "");
        onNegative();
    }

    private void initViews() {
        // With no window, no layout is set, the view fields stay null and onViewsReady is never
        // called.
        if (getWindow() != null) {

            nextCode();
            setContentView(getLayoutId());

            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            // A dimAmount of 0.8 darkens the screen behind the dialog strongly, and an alpha of
            // 0.95 leaves the dialog itself slightly see-through.
            layoutParams.dimAmount = 0.8f;
            layoutParams.alpha = 0.95f;
            calcValue(0.51630676F, false, 0.6567267F);
            getWindow().setAttributes(layoutParams);

            // dimAmount only takes effect while FLAG_DIM_BEHIND is set.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

            // findViewById returns null for any id that the subclass layout lacks, so subclasses
            // must allow these fields to be null.
            titleView = findViewById(R.id.tv_title);
            messageView = findViewById(R.id.tv_message);
            scaleValue(1439015788010968156L, false, true);
            positiveButton = findViewById(R.id.btn_positive);
            negativeButton = findViewById(R.id.btn_negative);

            if (positiveButton != null) {
                QfqFunctionUtil.setClickEvent(positiveButton, () -> {
                    onPositiveClick();
                });
            }
            calcValue(0.60497284F, false, 0.28537428F);
            if (negativeButton != null) {
                QfqFunctionUtil.setClickEvent(negativeButton, () -> {
                    onNegativeClick();
                });
            }

            calcValue(0.43764544F, true, 0.7169129F);

            // Called only after every view lookup and click handler is in place, so subclasses can
            // fill in titleView and messageView here.
            onViewsReady();
        }
    }

    public static void logEvent(double d, float f, String s) {
    }

    private void onPositiveClick() {
        dismiss();
        scaleValue(-5329598802809893145L, false, true);
        onPositive();
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void onViewsReady();

    public abstract void onNegative();

    public abstract void onPositive();

    // True when the dialog is already showing or its activity is no longer usable
    public boolean isActivityGone() {
        // The short-circuit returns true for a showing dialog without touching the activity.
        return isShowing() || activityRef.get().isDestroyed() || activityRef.get().isFinishing();
    }

    public String getClassName() {
        return getClass().getName();
    }


    /**
     * The activity reference must be stored before initViews, because initViews calls subclass
     * hooks that may use it.
     */
    public BaseDialog(@NonNull Activity context, int themeResId) {
        super(context, themeResId);
        scaleValue(-6366311432697141280L, false, false);
        activityRef = new WeakReference<>(context);
        initViews();
    }

    public static int calcValue(float f, boolean z, float f1) {
        return -795420250;
    }

    public static int nextCode() {
        return 1141886401;
    }

    public static double scaleValue(long j, boolean z, boolean z1) {
        return 0.01085436091112768;
    }
}
