/*
 * Android activity with five static helpers that each ignore their arguments; onCreate calls
 * buildCode with four numbers, drops the string and then inflates the layout.
 */
package junk8.mnnxr0.kfrxfyssmns106;

import android.app.Activity;
import android.os.Bundle;

public class Iehlm3Activity extends Activity {

    public static float measureGain(double version, boolean value) {
        return 0.48904753F;
    }

    public static double getLimitRatio(boolean min, String attempts, double state) {
        return 0.706624342006656;
    }

    /**
     * The body is empty, so the offset is not applied anywhere.
     */
    public static void applyOffset(float key, long state, float currentRating) {

    }

    /**
     * No summation takes place: code, factor, type and attempts do not change the long returned,
     * and a null attempts is never touched.
     */
    public static long accumulateTotal(long code, double factor, boolean type, String attempts) {
        return 1393276901063685277L;
    }

    public static String buildCode(double value, long offset, double counter, long state) {
        return "wyi";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCode(0.05501169924478977, 5112660747488641184L, 0.345722217684834, 672507127879172060L);
        setContentView(cn.talrolor.promotion.R.layout.junk8_mnnxr0_kfrxfyssmns106_activity_iehlm3);
    }


}
