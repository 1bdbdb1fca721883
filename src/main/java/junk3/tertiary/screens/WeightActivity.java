/*
 * Shows one fixed layout in onCreate; its single static helper returns a fixed double for any
 * arguments and onCreate does not call it.
 */
package junk3.tertiary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class WeightActivity extends Activity {
    public static double computeWeight(boolean flag, double ratio, float scale, long seed) {

        return 0.9047389011500047;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_wp9_uuhafwla76_activity_biijfgc0);
    }

}
