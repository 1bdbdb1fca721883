/*
 * An Android screen that calls a readiness check and then inflates its layout. Like the other
 * static helpers, the check returns a fixed value regardless of input.
 */
package junk6.lq8.dpnatnnarflcd51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vgpcra1Activity extends Activity {

    public Vgpcra1Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk6_lq8_dpnatnnarflcd51_activity_vgpcra1);
    }

    public static int computeIntFromDoubles(double value, double value1) {
        return -519265561;
    }

    /**
     * Takes no input and reads no state, so it cannot return false.
     */
    public static boolean isReady() {
        return true;
    }

    public static float getDefaultFloat() {
        return 0.9622564f;
    }

    public static float computeFloatFromDouble(boolean b, double value, int i, String string) {
        return 0.071555376f;
    }

    public static double computeDoubleFromFlags(long longValue, float v, int i, boolean b) {
        return 0.05030658451350034;
    }
}
