/*
 * Gathers view details that are reported with an ad impression. These are the platform, the view's
 * screen position, size and shown state, and, when an activity is given, its class name.
 */
package ad.launch;

import android.app.Activity;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告展示时采集的视图信息（随展示事件上报）
 */
public class AdHelper {

    /**
     * 以 Activity 的窗口视图为广告视图采集信息
     */
    public static Map<String, Object> getAdParams(Activity activity, String platform) {
        // Without an activity or a window, the map holds only the platform, plus the page when the
        // activity exists.
        View view = null;
        if (activity != null && activity.getWindow() != null) {
            view = activity.getWindow().getDecorView();
        }
        Map<String, Object> params = buildViewInfo(view, platform);
        if (activity != null) {
            params.put("page", activity.getClass().getName());
        }
        return params;
    }

    /**
     * 采集广告视图的位置、尺寸与可见性
     */
    public static Map<String, Object> buildViewInfo(View view, String platform) {
        Map<String, Object> params = new HashMap<>();
        params.put("platform", platform);
        if (view != null) {
            int[] location = new int[2];
            // Coordinates are relative to the whole screen, not the window.
            view.getLocationOnScreen(location);
            params.put("x", location[0]);
            params.put("y", location[1]);
            params.put("width", view.getWidth());
            params.put("height", view.getHeight());
            // isShown is true only when the view and all its ancestors are visible and the view is
            // attached to a window. It says nothing about whether the view is covered.
            params.put("visible", view.isShown());
        }
        return params;
    }
}
