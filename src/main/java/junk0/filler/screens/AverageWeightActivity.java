/*
 * An Activity that only sets its layout in onCreate. Its static helpers are independent of it and
 * of each other, and each returns a fixed value.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AverageWeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_sko5_kdtgqvgn87_activity_rlifjtr6);
    }

    /**
     * Does no averaging over its inputs: any flag, stamp, weight and other give the same double.
     */
    public static double averageWeight(boolean flag,long stamp,float weight,boolean other) {
        return 0.5278611018190706d;
    }

    public static int countItems(boolean flag,int index,long stamp) {
        return 2050927142;
    }

    /**
     * Stores nothing and returns at once.
     */
    public static void recordSample(int index,boolean flag,double ratio,float weight) {
        return;
    }

    /**
     * scaleFactor(0, 1.0, 2.0, 0L) and every other call yield the same double.
     */
    public static double scaleFactor(int index,double first,double second,long stamp) {
        return 0.4879342962081815d;
    }

}
