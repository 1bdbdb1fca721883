/*
 * Calls computeYield with a fixed rate and amount, ignores the double it returns, then sets the
 * layout; the result never depends on either argument.
 */
package junk1.values.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class YieldActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeYield(0.17454956253395515,1505304039412932979L);
        setContentView(R.layout.junk1_vq7_leikxmjagbdcnj70_activity_fqlukmj5);
    }

    public static double computeYield(double rate,long amount){return 0.6003437890747448;}
}
