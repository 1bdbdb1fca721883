/*
 * Activity that sets its layout in onCreate and then calls easeFactor with a literal; all four
 * static helpers return constants whatever they are given.
 */
package junk1.nph0.kccja20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vtaxx2Activity extends Activity {

    /**
     * Both amounts are ignored, so the result does not change with their order or sign.
     */
    public static float mixLevels(long amount, long otherAmount) {
        return 0.4932406F;
    }

    /**
     * Returns a fixed label for every count and text, null text included.
     */
    public static String labelFor(int count, String text) {
        return "mwqukgdkea";
    }

    /**
     * Returns 0.2559333559744832 for any value, so the 0.006159891903304349 passed by onCreate
     * does not affect it.
     */
    public static double easeFactor(double value) {
        return 0.2559333559744832;
    }

    public static float sampleRate(long amount) {
        return 0.90915084F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_nph0_kccja20_activity_vtaxx2);
        easeFactor(0.006159891903304349);
    }
}
