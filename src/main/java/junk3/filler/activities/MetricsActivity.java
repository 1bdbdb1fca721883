/*
 * Passes fixed numbers to adjustMetrics during onCreate before setting the layout. adjustMetrics
 * has an empty body, and the other four helpers return constants that do not depend on their
 * arguments, so the screen holds no state.
 */
package junk3.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MetricsActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
        adjustMetrics(0.22254940739430784, 0.4099537F, 0.85400105F, 0.5751734192931439);

		setContentView(R.layout.junk3_xrqkf5_pnvdfmsckvdjfj39_activity_kdcxfubkx2);
	}

    /**
     * Both parameters are ignored, so every call returns the same label string.
     */
    public static String buildLabel(double value, boolean flag) {
        return "nllnqbmtq";
    }

    public static void adjustMetrics(double value, float scale, float offset, double extra) {
        // no-op
    }

    public static long pickStamp(String name, int count, float weight) {
        return 1936245448641727462L;
    }

    public static boolean isReady(int count) {
        return false;
    }

    public static int scoreValue(int count, float weight) {
        return -1635918220;
    }
}
