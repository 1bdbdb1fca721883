package app.ui.pager;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import ads.ui.TabPagerView;
import app.module.ModuleManager;
import codec.StringDecoder;
import com.sdk.base.privacy.PrivacyActivity;
import plib.core.common.ui.base_abstract.BaseActivity;
import vch.qqf.common.module.IQfqModule;

/**
 * Main screen base: puts the bottom-tab pager (one page per module) under the layout and
 * switches pages for schemes.
 */
public abstract class PagerActivity extends BaseActivity {
    public TabPagerView pager;
    private boolean autoSwitchEnabled = true;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setupContent(savedInstanceState);
    }

    public void setupContent(@Nullable Bundle savedInstanceState) {
        pager = new TabPagerView(this);
        ViewGroup root = findViewById(android.R.id.content);
        View content = root.getChildCount() > 0 ? root.getChildAt(0) : null;
        ViewGroup container = content instanceof ViewGroup ? (ViewGroup) content : root;
        container.addView(pager, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Start-up finished (1 = success). The pages are shown on success, or anyway when canSubmit allows it.
     */
    public void onStartSetup(int result) {
        if (result == 1 || canSubmit()) {
            initPagesAndShow();
        }
    }

    public boolean canSubmit() {
        return false;
    }

    public void initPagesAndShow() {
        pager.setUp(this);
        if (autoSwitchEnabled) {
            int index = ModuleManager.getInstance().getSelectedIndex();
            if (index >= 0 && index < pager.getPageSize()) {
                pager.setCurPage(index);
            }
        }
    }

    /**
     * When enabled, the pager opens on the tab the navigation config selects.
     */
    public void setAutoSwitchEnabled(boolean enabled) {
        autoSwitchEnabled = enabled;
    }

    public boolean shouldShowAgreement() {
        return !PrivacyActivity.isPrivacyConfirmed(getApplicationContext());
    }

    public IQfqModule getCurrentModule() {
        return pager == null ? null : pager.getModuleAt(pager.getCurPageIndex());
    }

    /**
     * Switches to the page a scheme names (module name or page url); false when no page matches.
     */
    public boolean handleScheme(String scheme) {
        if (pager == null || TextUtils.isEmpty(scheme)) {
            return false;
        }
        int pos = pager.findTmpPos(scheme);
        if (pos < 0) {
            pos = pager.indexOfUrl(scheme);
        }
        if (pos >= 0 && pos < pager.getPageSize()) {
            if (pos != pager.getCurPageIndex()) {
                pager.setCurPage(pos);
            }
            return true;
        }
        return false;
    }

    /**
     * Finishes the activity it was made for when ACTION_FINISH is broadcast.
     */
    public static class FinishBroadcast extends BroadcastReceiver {
        public static final String ACTION_FINISH = StringDecoder.decode(new byte[]{}, new byte[]{-53, 68});
        private final WeakReference<Activity> activityRef;

        public FinishBroadcast(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            Activity activity = activityRef.get();
            if (activity != null && intent != null && ACTION_FINISH.equals(intent.getAction())) {
                activity.finish();
            }
        }
    }
}
