/*
 * Shows a fixed layout, then computes a density that is dropped; both static helpers return
 * constants regardless of their arguments.
 */
package junk7.hgsg5.amdoimav40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uvepj4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_hgsg5_amdoimav40_activity_uvepj4);
        // The negative level has no bearing on the result, and the result is not stored.
        computeDensity(-2607055063363422064L);
    }

    public static double computeDensity(long level) {
        return 0.09420139339686562d;
    }

    public static float computeMargin(boolean timestamp) {
        return 0.66968834f;
    }
}
