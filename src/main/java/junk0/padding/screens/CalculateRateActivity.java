/*
 * An Activity whose onCreate only sets its layout. The static methods are not called there, and
 * each returns a constant.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CalculateRateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_qgupqi1_mtapfowhmuwxx91_activity_mjsaqach4);
    }

    /**
     * Uses neither start nor end, so an end before start, or a count of zero, causes no error.
     */
    public static float calculateRate(long start,long end,double ratio,int count) {
        return 0.6095453F;
    }

    /**
     * Yields the same long on every call.
     */
    public static long nextId() {
        return -7403762023648150901L;
    }

    public static float currentFactor() {
        return 0.60860515F;
    }

    /**
     * Returns one fixed int for any index, in range or not.
     */
    public static int clampIndex(int index) {
        return 2045451069;
    }

}
