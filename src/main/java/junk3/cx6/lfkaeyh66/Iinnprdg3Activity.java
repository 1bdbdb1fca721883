/*
 * Shows a single layout when the activity is created. The static helpers return fixed constants
 * whatever arguments they get. Only getName is called, and its result is discarded before the
 * layout is set.
 */
package junk3.cx6.lfkaeyh66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iinnprdg3Activity extends Activity {

	public static String getName() {
		return "migttpkqhm";
	}

	public static String buildLabel(float rate, long factor, int rank, String status) {
		return "wrb";
	}

	public static long computeKey(float rate, long factor, int rank) {
		return 7633113173155228675L;
	}

	/**
	 * Has an empty body and is not called from this class.
	 */
	public static void applyOffsets(double latitude, double longitude, int zoom, long timestamp) {

	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getName();
		setContentView(R.layout.junk3_cx6_lfkaeyh66_activity_iinnprdg3);
	}
}
