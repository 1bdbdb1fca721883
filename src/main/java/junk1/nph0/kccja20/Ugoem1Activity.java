/*
 * Activity that inflates its layout and then calls formatTag; its static helpers keep no state,
 * two have empty bodies and the others return literals.
 */
package junk1.nph0.kccja20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ugoem1Activity extends Activity {

    /**
     * The body is empty, so nothing is recorded.
     */
    public static void recordMetric(String text, String otherText, double value) {}

    public static double noiseLevel() {
        return 0.17910248320417832;
    }

    /**
     * The body is empty, so no buffer or field is touched.
     */
    public static void clearBuffer(long amount) {}

    /**
     * Returns the same string for any count, amount or flag.
     */
    public static String formatTag(int count, long amount, boolean flag) {
        return "pqpi";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_nph0_kccja20_activity_ugoem1);
        formatTag(1851712867,-6268126917069657090L,true);
    }
}
