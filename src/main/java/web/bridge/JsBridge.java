/*
 * Exposes methods to page JavaScript through @JavascriptInterface and turns each call into work on
 * the hosting Activity. The Activity and an optional Fragment are held weakly, and every
 * JavaScript-facing action funnels through invokeWithActivity, which drops the call if the
 * Activity is gone and otherwise posts it to the UI thread, skipping it if the Activity is
 * finishing by then. Pages reload from the PagerActivity's current module config into a
 * WebViewFragment, or open in a new activity through an Intent.
 */
package web.bridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import analytics.sensors.AdBridge;
import codec.StringDecoder;
import app.ui.pager.PagerActivity;
import app.util3.ActivityHelper;
import app.web.fragment.WebViewFragment;
import app.reward.popup.BrowserActivity;

import java.lang.ref.WeakReference;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class JsBridge {

    /**
     * Weak references keep the bridge from holding the Activity or Fragment alive; either may read
     * null later.
     */
    public final WeakReference<Activity> activityRef;
    public final WeakReference<Fragment> fragmentRef;

    public JsBridge(Activity activity) {
        this(activity, null);
    }

    public JsBridge(Activity activity, Fragment fragment) {
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * 重新加载当前配置的内容
     */
    @JavascriptInterface
    public void reloadPage() {
        // Runs openConfiguredPage on the UI thread, where the fragment reload touches views.
        invokeWithActivity(JsBridge.this::openConfiguredPage);
    }

    /**
     * 跳转到指定的tab
     */
    @JavascriptInterface
    public void switchTab(final String id) {
        invokeWithActivity(activity -> {
            // Any other host activity ignores the request silently.
            if (activity instanceof PagerActivity) {
                ((PagerActivity) activity).handleScheme(id);
            }
        });
    }

    /**
     * 打开内部 web 页面
     */
    @JavascriptInterface
    public void openInnerWeb(final String url, String title) {
        openCustomWeb(url, title, BrowserActivity.class);
    }

    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String title) {
        // Type 0 opens BrowserActivity like openInnerWeb; every other value, including negatives,
        // goes to AdBridge.showNotice.
        if (type == 0) {
            openCustomWeb(url, title, BrowserActivity.class);
        } else {
            invokeWithActivity(activity -> {
                AdBridge.showNotice(type, url, title, activity);
            });
        }
    }


    /*
     * 根据 PagerActivity 中的配置，重新加载页面
     */
    private void openConfiguredPage(Activity activity) {
        // Falls through to the toast when the host is not a PagerActivity, the config is null, the
        // url or serialised ext is empty, or the fragment is absent or not a WebViewFragment.
        if (activity instanceof PagerActivity) {
            QfqModuleConfig config = ((PagerActivity) activity).getCurrentModule().getConfig();
            if (config != null) {
                String url = config.getUrl();
                String ext = QfqStringUtil.toJson(config.getExt());
                if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(ext)) {
                    Fragment fragment = fragmentRef.get();
                    if (fragment instanceof WebViewFragment) {
                        ((WebViewFragment) fragment).loadPage(url, ext);
                        // Returning here skips the failure toast below.
                        return;
                    }
                }
            }
        }
        Toast.makeText(activity.getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
    }

    /**
     * target is the Activity class to launch; the url is always added as an extra, the title only
     * when non-empty, plus a boolean extra set to true.
     */
    public void openCustomWeb(final String url, String title, final Class target) {
        invokeWithActivity(activity -> {
            Intent intent = new Intent(activity, target);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
            if (!TextUtils.isEmpty(title)) {
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
            }
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            ActivityHelper.startActivity(activity, intent);
        });
    }

    /**
     * 在 activity 上下文中运行一段任务
     */
    public void invokeWithActivity(final ActivityAction action) {
        // Read once on the calling thread, so the posted task uses this same instance.
        final Activity activity = activityRef.get();
        if (activity == null) {
            // With the Activity collected there is no context to run in, so the call is dropped
            // without notice.
            return;
        }
        // JavascriptInterface methods arrive on a WebView background thread, so the work is posted
        // to the UI thread.
        activity.runOnUiThread(() -> {
            // Checked again inside the task because the Activity may start finishing between
            // posting and running; a null action is ignored instead of throwing.
            if (action != null && !activity.isFinishing()) {
                action.run(activity);
            }
        });
    }

    /**
     * Static helpers unrelated to bridge state: checkpoint does nothing, and sampleWeight returns
     * a fixed value whatever its arguments.
     */
    public static void checkpoint(int first, int second, float weight) {
    }

    public static double sampleWeight(float weight, double factor) {
        return 0.10738115031413853;
    }

    /**
     * 在 Activity 上下文中运行代码
     */
    public interface ActivityAction {
        /**
         * Receives the live, non-finishing Activity that invokeWithActivity resolved.
         */
        void run(@NonNull Activity activity);
    }
}
