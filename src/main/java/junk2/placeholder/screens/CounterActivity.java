/*
 * Shows one screen that only inflates its layout; the static helpers alongside it keep no state,
 * and each either does nothing or returns a fixed literal regardless of its arguments.
 */
package junk2.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CounterActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_sej0_nlagimkhctit3_activity_cnfthx3);
    }

    /**
     * Empty body: no counter is stored, so the count passed has no effect.
     */
    public static void resetCounter(int count) {
    }

    /**
     * Neither string is read, so nulls are accepted and the hash is identical for all inputs.
     */
    public static long computeHash(int seed, String first, String second) {
        return 8571645261240361855L;
    }

    public static float scaleValue(long base, double factor, float scale, int steps) {
        return 0.59610856f;
    }

    /**
     * Returns the same long for any rate and tick count, zero and negatives included.
     */
    public static long measureDelay(float rate, int ticks) {
        return -5161419695881666772L;
    }

    public static long mixValues(double first, long weight, double second, float ratio) {
        return -8007196594817920640L;
    }
}
