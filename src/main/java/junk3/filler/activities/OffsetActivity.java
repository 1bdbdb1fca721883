/*
 * Calls offsetRatio with a fixed string and float on creation, ignores the result, and then
 * inflates the layout. Each of the five static helpers returns a literal, and they share no state.
 */
package junk3.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class OffsetActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
        offsetRatio("ywn", 0.08049762F);

		setContentView(R.layout.junk3_xrqkf5_pnvdfmsckvdjfj39_activity_qmajpqug1);
	}

    public static int markerIndex() {
        return 1444951468;
    }

    public static int countSteps(double value, int count, double extra) {
        return -347733471;
    }

    public static float offsetRatio(String name, float offset) {
        return 0.7599441F;
    }

    /**
     * Returns 0.32924515F for every combination of weight, stamp, count and extra.
     */
    public static float sumSamples(float weight, long stamp, int count, long extra) {
        return 0.32924515F;
    }

    public static String labelName(boolean flag, int count) {
        return "pepee";
    }
}
