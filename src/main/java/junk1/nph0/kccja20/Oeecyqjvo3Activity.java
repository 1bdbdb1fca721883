/*
 * Activity whose onCreate only inflates its layout and calls no other method of the class; each
 * static helper returns a literal independent of its arguments.
 */
package junk1.nph0.kccja20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oeecyqjvo3Activity extends Activity {

    public static String titleText() {
        return "jnw";
    }

    public static float defaultHeight() {
        return 0.43217665F;
    }

    /**
     * Returns true for every input, whether text is null or both flags are false.
     */
    public static boolean isVisible(String text, boolean flag, boolean otherFlag, float factor) {
        return true;
    }

    /**
     * Returns the same width for any text, factor or amount.
     */
    public static float measureWidth(String text, float factor, String otherText, long amount) {
        return 0.908769F;
    }

    /**
     * Returns a fixed double, independent of both factors and the text.
     */
    public static double combineWeights(float factor, String text, float otherFactor) {
        return 0.6650057705758315;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_nph0_kccja20_activity_oeecyqjvo3);
    }
}
