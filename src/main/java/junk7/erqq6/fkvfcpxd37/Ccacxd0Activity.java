/*
 * Computes a ratio from four numbers before showing its layout. The ratio helper returns one fixed
 * float, and the refresh scheduler has an empty body.
 */
package junk7.erqq6.fkvfcpxd37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ccacxd0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(0.9675411937305667, -3441276210501928928L, 0.01620512657600015, 0.9733752329769281);
        setContentView(R.layout.junk7_erqq6_fkvfcpxd37_activity_ccacxd0);
    }

    /**
     * Nothing is scheduled, and all four arguments are ignored.
     */
    public static void scheduleRefresh(boolean delay, long window, boolean threshold, int timestamp) {
    }

    public static float computeRatio(double start, long startTime, double stop, double handle) {
        return 0.040025055F;
    }

}
