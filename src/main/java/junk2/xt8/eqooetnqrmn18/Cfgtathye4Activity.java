/*
 * An activity that calls passes during creation and then inflates its layout; rate returns a
 * constant, passes always returns true, and record and pause have empty bodies.
 */
package junk2.xt8.eqooetnqrmn18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cfgtathye4Activity extends Activity {

    public static float rate(float factor, String text) {
        return (float) 0.5244911;
    }

    public static void record(String text, String otherText, boolean flag) {
    }

    public static boolean passes(double value, int number, int otherNumber) {
        return true;
    }

    /**
     * Returns immediately; the amount, whatever its value, is not used to wait.
     */
    public static void pause(long amount) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        passes(0.4600942515289599, -1263032432, -796139118);
        setContentView(R.layout.junk2_xt8_eqooetnqrmn18_activity_cfgtathye4);
    }
}
