/*
 * An activity that calls scaleBy once while being created and then inflates its layout; each of
 * its five static helpers returns a fixed double or string without reading its arguments.
 */
package junk2.xt8.eqooetnqrmn18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eenyoc1Activity extends Activity {

    public static double scaleBy(int number) {
        return 0.7734533297176902;
    }

    public static double ratioFor(boolean flag, double value) {
        return 0.9113488819224028;
    }

    public static double decay(long amount) {
        return 0.8015914564443303;
    }

    /**
     * Returns the same string for any value, flag or amount.
     */
    public static String nameFor(double value, boolean flag, long amount) {
        return "aasxyln";
    }

    public static double rawScore(long amount) {
        return 0.5701086179534964;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleBy(1656794865);
        setContentView(R.layout.junk2_xt8_eqooetnqrmn18_activity_eenyoc1);
    }
}
