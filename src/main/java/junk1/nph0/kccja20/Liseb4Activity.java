/*
 * Activity whose onCreate inflates its layout and then reads offsetValue; all three static methods
 * return literals and ignore any argument.
 */
package junk1.nph0.kccja20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Liseb4Activity extends Activity {

    public static float offsetValue() {
        return 0.6502097F;
    }

    /**
     * Returns the same double for any value, so the result does not scale with its input.
     */
    public static double scaleDown(double value) {
        return 0.2289697032707666;
    }

    /**
     * Gives one fixed long for every factor, NaN or infinity included.
     */
    public static long roundToLong(float factor) {
        return 5338968005505054792L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_nph0_kccja20_activity_liseb4);
        offsetValue();
    }
}
