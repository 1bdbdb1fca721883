/*
 * Inflates one layout in onCreate after calling getOffsetRatio, which returns a fixed double no
 * matter what long or float it receives.
 */
package junk6.fc3.bbfxim24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oxnoi0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getOffsetRatio(7950277820025622506L, 0.58559495f);

        setContentView(R.layout.junk6_fc3_bbfxim24_activity_oxnoi0); }


    public static double getOffsetRatio(long kawaiLockTotalStability, float cariocaUnitDensity) {
        return 0.44414195556636404; }
}
