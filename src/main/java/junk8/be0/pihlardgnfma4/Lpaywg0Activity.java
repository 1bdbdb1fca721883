/*
 * Android activity with three static helpers that ignore their inputs; onCreate calls buildLabel,
 * drops its string and then sets the layout.
 */
package junk8.be0.pihlardgnfma4;

import android.app.Activity;
import android.os.Bundle;

public class Lpaywg0Activity extends Activity {

    public static String buildLabel(long seed, float input) {
        return "lcxmuigx";
    }

    public static String getCaption() {
        return "wytynq";
    }

    /**
     * The body is empty, so a call changes no state and has no result.
     */
    public static void adjustLevel(float offset, double value, boolean threshold) {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(7607438960475915349L, 0.83125925F);
        setContentView(cn.talrolor.promotion.R.layout.junk8_be0_pihlardgnfma4_activity_lpaywg0);
    }


}
