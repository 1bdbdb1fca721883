/*
 * An Android screen that inflates its layout and then calls one of its three static helpers. Each
 * helper returns a hard-coded number that no argument influences.
 */
package junk6.mf4.heocug50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gpsvnwj2Activity extends Activity {

    public Gpsvnwj2Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_mf4_heocug50_activity_gpsvnwj2);
        computeIntFromIntDouble(1653863496, 0.848792607758307D);
    }

    public static int computeIntFromFlags(boolean b, int i, float v, float v1) {
        return -678133094;
    }

    /**
     * Neither the int nor the double is read, so overflowing or NaN inputs cannot change the
     * result.
     */
    public static int computeIntFromIntDouble(int i, double value) {
        return -791354063;
    }

    public static double computeDoubleFromFloat(double value, float v) {
        return 0.4266600443961789;
    }
}
