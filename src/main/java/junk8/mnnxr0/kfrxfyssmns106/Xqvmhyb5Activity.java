/*
 * Android activity with five static helpers that return literals or do nothing; onCreate calls
 * computeRatio with a threshold, a string, a long and an int, discards the double, then inflates
 * the layout.
 */
package junk8.mnnxr0.kfrxfyssmns106;

import android.app.Activity;
import android.os.Bundle;

public class Xqvmhyb5Activity extends Activity {

    public static double scoreMatch(boolean key, String name, float index) {
        return 0.4059158086699457;
    }

    public static float mixWeights(long hash, double reference, float id, long min) {
        return 0.8374129F;
    }

    /**
     * The body is empty, so no window is kept between calls.
     */
    public static void updateWindow(float min, long score, int duration) {

    }

    /**
     * None of the four inputs is used; the ratio is the same for any threshold, needle, attempts
     * or value.
     */
    public static double computeRatio(float threshold, String needle, long attempts, int value) {
        return 0.5498344290618548;
    }

    public static long getBase(int key) {
        return -5630096368853798611L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(0.16911751F, "rjwjolm", 3212995616937517009L, 391138581);
        setContentView(cn.talrolor.promotion.R.layout.junk8_mnnxr0_kfrxfyssmns106_activity_xqvmhyb5);
    }


}
