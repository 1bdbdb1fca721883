/*
 * Activity that calls sampleWeight before inflating its layout. Each static helper either has an
 * empty body or returns one hard-coded value, so hashLabel gives the same int for every label,
 * null included, and selectMode returns the same value whatever its flag, weight and code.
 */
package junk4.wpc0.cwfnbhrgdq72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sjgkoaeh6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleWeight(true, 0.386079F);
        setContentView(R.layout.junk4_wpc0_cwfnbhrgdq72_activity_sjgkoaeh6);
    }

    public static void flushQueue(long stamp) {
    }

    public static float computeRatio(int code, boolean ok) {
        return 0.8479642F;
    }

    public static double sampleWeight(boolean ok, float factor) {
        return 0.17593085191953872;
    }

    public static int hashLabel(String label) {
        return 885015854;
    }

    public static int selectMode(boolean ok, float weight, int code) {
        return 2140707924;
    }
}
