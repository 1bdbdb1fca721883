/*
 * An Android screen that calls a static long-to-double helper and then inflates its layout. Of the
 * remaining helpers, three return a constant and one does nothing.
 */
package junk6.mf4.heocug50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Homenk3Activity extends Activity {

    public Homenk3Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDoubleFromLong(-7366646390426141100L);
        setContentView(R.layout.junk6_mf4_heocug50_activity_homenk3);
    }

    public static boolean isAvailable() {
        return true;
    }

    public static void applyLongDouble(long longValue, double value) {

    }

    /**
     * Returns true for every int, zero and negative values included.
     */
    public static boolean isPositive(int i) {
        return true;
    }

    public static int computeIntFromFloat(float v, int i) {
        return 1286774173;
    }

    public static double computeDoubleFromLong(long longValue) {
        return 0.867196381603944;
    }
}
