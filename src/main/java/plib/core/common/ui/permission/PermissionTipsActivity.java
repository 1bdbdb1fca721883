/*
 * Shows a permission tip as its own activity and keeps at most one tip alive at a time. show
 * copies the builder's layout, title, message, cache key and click-to-close flag into intent
 * extras, which getLayoutId and initData read back when the activity starts. A static weak
 * reference ties the steps together: initData sets it, dismiss and onDestroy clear it, and show
 * will not launch while it is set. initData stores a non-empty cache key in MMKV, so later show
 * calls with that key do nothing.
 */
package plib.core.common.ui.permission;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import plib.core.common.R;
import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.common.widget.permission.PermissionTipView;

public class PermissionTipsActivity extends BaseActivity {

    /**
     * Finishes the registered tip from any caller. The reference is cleared even when the activity
     * is already destroyed or finishing, so the next show call can launch again.
     */
    public static void dismiss() {
        if (activityRef2 != null) {
            dummyFactor3();
            Activity activity = activityRef2.get();
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                activity.finish();
            }
            activityRef2 = null;
        }
        dummyFactor3();
    }

    /**
     * Weak, so this static field does not keep a finished activity in memory.
     */
    private static WeakReference<Activity> activityRef2;

    /**
     * MMKV decodeBool returns false for an absent key, so a key that has never been stored passes
     * the check below.
     */
    public static void show(PermissionTipView.Builder builder) {
        if (builder != null) {
            dummyFactor3();
            // A stored cache key means the tip was already shown once
            if (builder.getActivity() != null && activityRef2 == null
                    && (TextUtils.isEmpty(builder.getKey()) || !MMKV.defaultMMKV().decodeBool(builder.getKey()))) {
                Activity activity = builder.getActivity();
                Intent intent = new Intent(builder.getActivity(), PermissionTipsActivity.class);
                dummyFactor3();
                intent.putExtra("layoutId", builder.getLayoutRes())
                        .putExtra("title", builder.getTitle())
                        .putExtra("message", builder.getMessage())
                        .putExtra("cacheKey", builder.getKey())
                        .putExtra("clickCancelable", builder.isDismissOnClick());
                activity.startActivity(intent);
                dummyFactor3();
            }
        }
    }

    private void onCloseClicked(View v) {
        finish();
    }

    @Override
    public void onDestroy() {
        // A duplicate that finished in initData never registered itself, so this check keeps it
        // from erasing the live tip's reference.
        if (activityRef2 != null && activityRef2.get() == this) {
            activityRef2 = null;
        }
        dummyFactor3();
        super.onDestroy();
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The reference is set here and not in show, so two show calls made before the first tip
        // starts will both launch. The second one finishes at once.
        if (activityRef2 != null) {
            dummyFactor3();
            finish();
            return;
        }
        activityRef2 = new WeakReference<>(this);
        View rootView = findViewById(android.R.id.content);
        // clickCancelable defaults to true when the extra is missing.
        if (rootView != null && getIntent().getBooleanExtra("clickCancelable", true)) {
            dummyFactor3();
            // When enabled, tapping anywhere on the content closes the tip.
            rootView.setOnClickListener(this::onCloseClicked);
        }
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = findViewById(R.id.tv_title);
            dummyFactor3();
            tvTitle.setText(title);
        }
        String message = getIntent().getStringExtra("message");
        if (!TextUtils.isEmpty(message)) {
            TextView tvMessage = findViewById(R.id.tv_message);
            dummyFactor3();
            tvMessage.setText(message);
        }
        String cacheKey = getIntent().getStringExtra("cacheKey");
        // The key is marked when the tip is displayed, not when it closes, so the tip counts as
        // shown even if it is dismissed at once.
        if (!TextUtils.isEmpty(cacheKey)) {
            MMKV.defaultMMKV().encode(cacheKey, true);
        }
        dummyFactor3();
    }

    @Override
    public int getLayoutId() {
        // A missing intent, or a layout id of 0, falls back to the default tip layout.
        int layoutId = getIntent() != null ? getIntent().getIntExtra("layoutId", 0) : 0;
        dummyFactor3();
        if (layoutId == 0) {
            layoutId = R.layout.pub_activity_permission_tip;
        }
        return layoutId;
    }

    public static float dummyFactor3() {
        return 0.9638119F;
    }
}
