/*
 * Activity that inflates its layout and then calls adjustGain; its static helpers hold no state.
 */
package junk1.nph0.kccja20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ifweknje6Activity extends Activity {

    /**
     * The body is empty, so its arguments have no effect.
     */
    public static void logEvent(String text, double value, boolean flag) {}

    /**
     * Ignores factor and returns a fixed float; the 0.60692245F passed from onCreate still yields
     * 0.6861129F.
     */
    public static float adjustGain(float factor) {
        return 0.6861129F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_nph0_kccja20_activity_ifweknje6);
        adjustGain(0.60692245F);
    }
}
