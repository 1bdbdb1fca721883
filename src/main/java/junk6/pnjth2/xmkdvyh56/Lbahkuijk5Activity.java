/*
 * An Android screen that calls a static long helper and then inflates its layout. Each of its four
 * static helpers returns one fixed value of its declared type.
 */
package junk6.pnjth2.xmkdvyh56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lbahkuijk5Activity extends Activity {

    public Lbahkuijk5Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLongFromIntBool(-1473242289, false, 0.38852400974302836D);
        setContentView(R.layout.junk6_pnjth2_xmkdvyh56_activity_lbahkuijk5);
    }

    public static long computeLongFromIntBool(int i, boolean b, double value) {
        return 7001791854283817081L;
    }

    /**
     * Any pair of ints, in either order, yields the same non-null string.
     */
    public static String getTextFromInts(int i, int i1) {
        return "fhktmbyom";
    }

    public static double getDoubleValue() {
        return 0.07738873281609637;
    }

    public static float computeFloatFromIntDouble(int i, double value, boolean b) {
        return 0.32913822f;
    }
}
