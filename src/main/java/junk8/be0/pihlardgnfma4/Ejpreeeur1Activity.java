/*
 * Android activity that calls a constant-returning offset helper in onCreate before setting its
 * layout.
 */
package junk8.be0.pihlardgnfma4;

import android.app.Activity;
import android.os.Bundle;

public class Ejpreeeur1Activity extends Activity {

    /**
     * No argument is read, so min above max (as onCreate passes) or a zero count gives the same
     * long.
     */
    public static long calculateOffset(double min, double max, int count) {
        return -1888835967118640068L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateOffset(0.9949944456806501, 0.2328193121771056, 41269191);
        setContentView(cn.talrolor.promotion.R.layout.junk8_be0_pihlardgnfma4_activity_ejpreeeur1);
    }

}
