/*
 * Activity that calls isAllowed with a fixed string before inflating its layout. isAllowed returns
 * false for any label, and onCreate does not branch on the result. scoreLabel and pickIndex also
 * return constants.
 */
package junk4.wpc0.cwfnbhrgdq72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vjesct1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed("qpwww");
        setContentView(R.layout.junk4_wpc0_cwfnbhrgdq72_activity_vjesct1);
    }

    public static float scoreLabel(String label, double max) {
        return 0.7747806F;
    }

    public static int pickIndex(float min, boolean ok, double delta) {
        return 475812218;
    }

    public static boolean isAllowed(String label) {
        return false;
    }
}
