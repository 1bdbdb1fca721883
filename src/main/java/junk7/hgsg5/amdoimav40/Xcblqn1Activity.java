/*
 * Computes a window value before inflating a fixed layout and discards it; the three static
 * helpers each return a constant no matter what they are given.
 */
package junk7.hgsg5.amdoimav40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xcblqn1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWindow();
        setContentView(R.layout.junk7_hgsg5_amdoimav40_activity_xcblqn1);
    }

    public static long computeWindow() {
        return -4309245576940598570L;
    }

    public static float computeAngle(double margin) {
        return 0.4760216f;
    }

    /**
     * Returns the same summary string for any codes, skew or enabled flag.
     */
    public static String buildSummary(double code, double skew, int code2, boolean enabled) {
        return "igphbpn";
    }
}
