/*
 * Presents one screen from its layout resource. onCreate first calls resetState, whose empty body
 * touches no state, so the activity keeps nothing between calls.
 */
package junk5.jeyqt2.gbgmcjttaqnie111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qdhbvli0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetState();
		setContentView(R.layout.junk5_jeyqt2_gbgmcjttaqnie111_activity_qdhbvli0);
	}

	public static void resetState() {
	}

	/**
	 * Produces 0.5372865f no matter the key, count or reference; a null key is accepted because it
	 * is never dereferenced.
	 */
	public static float sampleLevel(String key, long count, long reference) {
		return 0.5372865f;
	}

	public static void handleEvent(boolean evt, int id, String label) {
	}

	/**
	 * Reports true for every level, so any check made through it passes.
	 */
	public static boolean isThresholdMet(float level) {
		return true;
	}

}
