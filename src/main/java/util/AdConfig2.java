/*
 * Asks an ad container to measure and lay out again after its content changes; a null container is
 * ignored.
 */
package util;

import android.view.ViewGroup;

/**
 * 广告容器布局辅助
 */
public class AdConfig2 {

    /**
     * 广告填充后让容器重新测量布局
     */
    public static void adjustLayout(ViewGroup container) {
        if (container != null) {
            container.requestLayout();
        }
    }
}
