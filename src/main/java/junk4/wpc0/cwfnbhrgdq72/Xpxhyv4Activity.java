/*
 * Activity that calls meanDistance with two ints and then inflates its layout. meanDistance
 * returns a fixed double without combining min and max, so no int overflow can arise. clearBuffer
 * has an empty body, and countMatches returns a constant.
 */
package junk4.wpc0.cwfnbhrgdq72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xpxhyv4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        meanDistance(-728839809, 2069405589);
        setContentView(R.layout.junk4_wpc0_cwfnbhrgdq72_activity_xpxhyv4);
    }

    public static double meanDistance(int min, int max) {
        return 0.23318880395008423;
    }

    public static void clearBuffer(long stamp) {
    }

    public static int countMatches(boolean ok, double complexity, boolean ok2, double actual) {
        return 1518285864;
    }
}
