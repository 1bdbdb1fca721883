/*
 * Activity that calls blendRates before inflating its layout. Every static helper here returns a
 * single hard-coded number or, for logMetrics, does nothing. readLimit and selectSlot therefore
 * give identical results on each call, and blendRates ignores both flags and both rates.
 */
package junk4.wpc0.cwfnbhrgdq72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yqcvpclax2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendRates(false, true, 0.3698064657013366, 0.4731942898041165);
        setContentView(R.layout.junk4_wpc0_cwfnbhrgdq72_activity_yqcvpclax2);
    }

    public static int selectSlot(boolean ok, float factor) {
        return -1013044024;
    }

    public static int readLimit() {
        return 1370243056;
    }

    public static float sampleLevel(double minDepth, String label) {
        return 0.19977069F;
    }

    public static void logMetrics(double minRate, boolean ok, boolean ok2, double maxRate) {
    }

    public static float blendRates(boolean ok, boolean ok2, double delta, double gain) {
        return 0.64489305F;
    }
}
