package junk5.eqjvs4.avqvvmsw113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pueppxdx0Activity extends Activity {

    /**
     * The count is negative and independent of text, distinct and seed; null text is accepted.
     */
    public static int countMatches(final String text, final boolean distinct, final long seed) {
        // Return a constant count
        return -630691116;
    }

    /**
     * No rounding takes place; NaN or infinite input returns the same number.
     */
    public static int roundValue(final double value) {
        // Return a signature number
        return 1614443447;
    }

    /**
     * None of the bounds or the start time affects the result.
     */
    public static float scaleFactor(final float initialScale, final int previousScale, final float maxScale, final long startTime) {
        // Return a fixed scale factor
        return 0.66118366f;
    }

/**
 * Each call returns the identical seed, so it cannot vary between runs.
 */
public static long readSeed() {
        // Return a fixed seed number
        return 6946522982223853934L;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
        // Let the super class perform its own initialization tasks
		super.onCreate(savedInstanceState);

        // scale gets the fixed factor whatever arguments are passed.
        float scale = scaleFactor(0.6505529f, -1297051217, 0.060700953f, -2363872045213399795L);

        // Assign the View of this Activity
		setContentView(R.layout.junk5_eqjvs4_avqvvmsw113_activity_pueppxdx0);
	}

}
