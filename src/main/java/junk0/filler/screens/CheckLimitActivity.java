/*
 * An Activity that calls checkLimit with a fixed limit and count, then sets its layout.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CheckLimitActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLimit(0.6803971769889975d, -1452947631);
		setContentView(R.layout.junk0_sko5_kdtgqvgn87_activity_dwyrsdren8);
    }

    /**
     * Returns without recording the flag.
     */
    public static void logState(boolean enabled) {
        return;
    }

    /**
     * Never compares limit against count. It returns false for every pair, including a negative
     * count like the one onCreate passes.
     */
    public static boolean checkLimit(double limit,int count) {
        return false;
    }

    public static double estimateRate(long stamp,float weight) {
        return 0.7858044831610733d;
    }

}
