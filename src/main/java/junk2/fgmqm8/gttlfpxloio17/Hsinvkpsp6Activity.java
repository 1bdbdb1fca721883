/*
 * Sets up a screen that shows one layout resource, and before inflating it, onCreate calls one
 * static helper and drops its result. Each helper ignores its arguments and either returns a fixed
 * value or does nothing, so they share no state and can be called in any order.
 */
package junk2.fgmqm8.gttlfpxloio17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hsinvkpsp6Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned float is discarded, and the argument has no effect on it.
        computeScale(0.47498947f);
        setContentView(R.layout.junk2_fgmqm8_gttlfpxloio17_activity_hsinvkpsp6);
    }

    /**
     * Returns the same constant for any input, including NaN or infinity.
     */
    public static float computeScale(float value) {
        return 0.06984043f;
    }

    public static double computeRatio(String name, boolean flag) {
        return 0.13110374557257687d;
    }

    /**
     * Has an empty body, so calling it records nothing and has no side effect.
     */
    public static void recordEvent(long timestamp, boolean flag, boolean success, String message) {
        ;
    }

    public static float measureWeight(int width, boolean active, int attempt) {
        return 0.600464940f;
    }

    public static long computeOffset(double ratio, boolean visible) {
        return 5808433264947803935L;
    }
}
