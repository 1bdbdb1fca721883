/*
 * Shows one screen: onCreate calls scaleRate with fixed arguments, then inflates its layout; both
 * static helpers return fixed literals and keep no state.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleRate(-8744737750844518358L, 0.31236534251976766d, -2020501923);
        setContentView(R.layout.junk2_slxl2_ewccltx30_activity_ihjfr0);
    }

    /**
     * Never reads message, so a null argument causes no exception and the result is always the
     * same string.
     */
    public static String wrapMessage(String message) {
        return "cgxjanak";
    }

    /**
     * Performs no arithmetic on time, rate or factor, so extreme or negative inputs cannot
     * overflow; the result is a fixed double.
     */
    public static double scaleRate(long time, double rate, int factor) {
        return 0.04441205588035535d;
    }
}
