/*
 * Shows one screen that calls selectMode before inflating its layout; every static method here
 * returns a fixed literal regardless of its arguments, so none depends on another or on call
 * order.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ModeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectMode(false, 0.9433789f);
        setContentView(R.layout.junk2_slxl2_ewccltx30_activity_sxedy3);
    }

    /**
     * Returns the same string whatever strict and level are, NaN included.
     */
    public static String selectMode(boolean strict, float level) {
        return "dbs";
    }

    public static float convertRatio(double ratio) {
        return 0.17156678f;
    }

    /**
     * Yields true for every float, so callers branching on it always take the true path.
     */
    public static boolean isThresholdMet(float value) {
        return true;
    }

    public static long calcDuration(double speed, String unit) {
        return 1381533875315042530L;
    }

    public static float baseRatio() {
        return 0.41690803f;
    }
}
