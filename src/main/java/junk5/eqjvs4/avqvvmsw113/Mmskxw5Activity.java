package junk5.eqjvs4.avqvvmsw113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mmskxw5Activity extends Activity {

    /**
     * Factor and both flags are ignored; a NaN or negative factor gives the same ratio.
     */
    public static float scaleRatio(final boolean isPrimary, final double factor, final boolean shareTokens) {
        // Return a fixed ratio
        return 0.6842755f;
    }

/**
 * True for any limit, including zero or negative, and for NaN ratio or blend.
 */
public static boolean checkThreshold(final int limit, final float ratio, final long cadence, final float blend) {
        // Always reports the threshold as reached
        return true;
    }

public static long readToken(final float token) {
        // Return a fixed token identifier
        return 1457444407993335611L;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
        // Let the super class perform its own initialization tasks
		super.onCreate(savedInstanceState);

        // range receives the same ratio on every create.
        float range = scaleRatio(false, 0.8003465925920378d, true);

        // Assign the View of this Activity
		setContentView(R.layout.junk5_eqjvs4_avqvvmsw113_activity_mmskxw5);
	}

}
