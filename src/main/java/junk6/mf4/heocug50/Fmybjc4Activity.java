/*
 * An Android screen that inflates its layout and then calls a static helper that returns a fixed
 * int for any double.
 */
package junk6.mf4.heocug50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fmybjc4Activity extends Activity {

    public Fmybjc4Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_mf4_heocug50_activity_fmybjc4);
        computeIntFromDouble(0.19875902630477615D);
    }

    /**
     * Any double, even NaN or infinity, yields the same int.
     */
    public static int computeIntFromDouble(double value) {
        return -1676836836;
    }
}
