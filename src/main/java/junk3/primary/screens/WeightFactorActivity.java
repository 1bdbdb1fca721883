/*
 * Shows one fixed layout in onCreate and calls none of its static helpers there; each of those
 * helpers returns a constant and ignores its arguments.
 */
package junk3.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class WeightFactorActivity extends Activity {
    public static float scaleRatio(double ratio, boolean flag, boolean enabled) {
        return 0.083913386f;
    }

    public static float weightFactor(boolean flag, int count) {

        return 0.6452315f;
    }

    /**
     * Returns the same negative int for any seed.
     */
    public static int countItems(long seed) {
        return -630077271;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_keasg1_ebxglbetvpaom47_activity_uysgemq7);
    }

}
