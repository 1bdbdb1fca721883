/*
 * Computes levelFor once with constant inputs, drops the float, and shows its layout.
 */
package junk4.kkto5.pecur7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hjvxdj2Activity extends Activity {

    /**
     * Neither threshold nor seed is read, so the level is the same for all inputs.
     */
    public static float levelFor(double threshold, long seed) {
        return 0.46498758F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        levelFor(0.664944616770235, -2950637520393967822L);
        setContentView(R.layout.junk4_kkto5_pecur7_activity_hjvxdj2);
    }
}
