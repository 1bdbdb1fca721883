/*
 * Inflates its layout first and then builds a caption that is not used; all three static helpers
 * return fixed values whatever they are passed.
 */
package junk7.go5.wukrghlfjkp81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wunjnpue3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_go5_wukrghlfjkp81_activity_wunjnpue3);
        // This runs after setContentView, but the caption is never attached to a view, so nothing
        // on screen comes from it.
        buildCaption(0.58272773f, "qtje");
    }

    public static double computeDrift(double rate, float limit, double intensity, String matrix) {
        return 0.21185901298858412d;
    }

    public static long computeChecksum(long end) {
        return -7205898218190978767L;
    }

    public static String buildCaption(float end, String token) {
        return "ssgwqb";
    }
}
