/*
 * An activity that calls an empty static helper during creation and then inflates its layout; the
 * other static helpers return fixed values and share no state.
 */
package junk2.twnw3.kjlicnfkncj52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Apgler2Activity extends Activity {

    public static double ratio(double value) {
        return 0.8760591504729571;
    }

    public static void prepare(boolean flag, int number, double value, String text) {
    }

    public static float offset() {
        return (float) 0.19374675;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first, because Activity requires the superclass onCreate before any other
        // setup.
        super.onCreate(savedInstanceState);
        prepare(true, 15456588, 0.11459818882797768, "jcocqljon");
        setContentView(R.layout.junk2_twnw3_kjlicnfkncj52_activity_apgler2);
    }
}
