/*
 * Builds a label before inflating its layout, but the label is discarded, and both static helpers
 * return fixed values whatever their arguments.
 */
package junk7.go5.wukrghlfjkp81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ovkfdkggc6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but buildLabel touches no state, so the order has no effect
        // on the displayed layout.
        buildLabel(5354141367556087539L, true, true);
        setContentView(R.layout.junk7_go5_wukrghlfjkp81_activity_ovkfdkggc6);
    }

    public static float computeFactor(int order, int offset) {
        return 0.6297374f;
    }

    public static String buildLabel(long seed, boolean reverse, boolean invert) {
        return "hrubhpvu";
    }
}
