/*
 * Shows one layout on creation. Before that it calls isEnabled, which always returns false and
 * whose result is ignored. Every other static helper also returns a fixed literal or does nothing,
 * whatever it is passed.
 */
package junk3.cx6.lfkaeyh66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Opifm6Activity extends Activity {

	public static boolean isEnabled(double ratio, long factor) {
		return false;
	}

	public static long computeKey(long factor, String status, int id) {
		return -7207458077988087630L;
	}

	public static float scaleValue(String status, float rate, int id, long timestamp) {
		return 0.9706468F;
	}

	public static String getTag() {
		return "kqbinpnpga";
	}

	/**
	 * Empty body, so calling it has no effect.
	 */
	public static void adjustLevel(long factor, boolean enabled, int zoom, double latitude) {

	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabled(0.5248309223964092, 2389053362012728620L);
		setContentView(R.layout.junk3_cx6_lfkaeyh66_activity_opifm6);
	}
}
