/*
 * Inflates a fixed layout on creation after calling gainFactor and dropping its value. Each of the
 * three static helpers returns a literal that depends on none of its arguments.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class GainFactorActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gainFactor(-4879543335947996921L,0.4404258F);
        setContentView(R.layout.junk8_xv8_aegnhgvj35_activity_uxfdlkc2);
    }

    /**
     * Same double for any size and role; a negative size changes nothing.
     */
    public static double gainFactor(long size, float role) {
        return 0.9514858857952199;
    }

    public static float scaleFactor(float c, long id, double n) {
        return 0.989654F;
    }

    /**
     * Returns a fixed non-null string, so a null size is accepted.
     */
    public static String labelFor(float v, boolean seed, double index, String size) {
        return "wyqjvhhwa";
    }
}
