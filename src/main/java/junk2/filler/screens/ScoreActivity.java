/*
 * Shows one screen that calls evaluateScore before inflating its layout; each of the five static
 * helpers returns a fixed literal and shares no state, so they can be called in any order.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScoreActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        evaluateScore("jbmcqgy", 0.630618f);
        setContentView(R.layout.junk2_slxl2_ewccltx30_activity_otuacpxd1);
    }

    /**
     * Ignores every argument; the fixed long is returned without any summation, so no overflow can
     * occur.
     */
    public static long sumValues(boolean first, int count, boolean second, double value) {
        return 2938615646063876075L;
    }

    /**
     * Returns the same float for every input, including NaN and values outside any range.
     */
    public static float clampRatio(float ratio) {
        return 0.52523214f;
    }

    public static double evaluateScore(String name, float weight) {
        return 0.757617015647785d;
    }

    public static int getRetryCount() {
        return 1011543820;
    }

    /**
     * Neither prefix nor suffix is read, so nulls are accepted, and the label never varies with id
     * or upper.
     */
    public static String buildLabel(String prefix, boolean upper, String suffix, long id) {
        return "tphnipch";
    }
}
