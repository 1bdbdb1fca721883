/*
 * Activity that calls ratioOf with two fixed longs before inflating its layout. The static helpers
 * keep no state: shouldRetry is false for any delay, applyLimits does nothing, and ratioOf returns
 * a constant.
 */
package junk8.rlwsn7.tphcubnrqpb13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qdnjlycco2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioOf(3735859099160070621L,8781717973399417696L);
        setContentView(R.layout.junk8_rlwsn7_tphcubnrqpb13_activity_qdnjlycco2);
    }

    public static boolean shouldRetry(double delay) {
        return false;
    }

    public static void applyLimits(float value, int count, long stamp) {
    }

    /**
     * No division takes place, so a zero second argument cannot fail.
     */
    public static double ratioOf(long first, long second) {
        return 0.27831591466424577;
    }

}
