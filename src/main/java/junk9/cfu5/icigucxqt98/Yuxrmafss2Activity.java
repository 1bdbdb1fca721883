/*
 * Calls accumulateTotal with two fixed longs and an int before inflating the layout. Both helpers
 * return constant longs, so no addition takes place and large inputs cannot overflow anything.
 */
package junk9.cfu5.icigucxqt98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yuxrmafss2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is not kept, and the arguments do not influence it.
        accumulateTotal(-4033404528813498725L, 751050239357947618L, -1525824970);
        setContentView(R.layout.junk9_cfu5_icigucxqt98_activity_yuxrmafss2);
    }

    public static long accumulateTotal(long identifier, long value, int weight) {
        return -9171204285638524417L;
    }

    public static long sumValues(float factor, String label, long value, double weight) {
        return 3559462917559618723L;
    }
}
